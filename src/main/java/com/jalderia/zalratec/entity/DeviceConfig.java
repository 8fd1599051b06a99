package com.jalderia.zalratec.entity;

import java.io.Serializable;

/**
 * Device configuration pushed over MQTT (command 1007) and kept in the cache.
 */
public class DeviceConfig implements Serializable {
}
