package com.jalderia.zalratec.entity;

import java.io.Serializable;

/**
 * Credentials for joining a video-call channel, as the server issues them per channel and user.
 * Serializable because it is handed to the call screens in an Intent.
 */
public class RTCAuthInfo implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String appid;
        public String userid;
        public String nonce;
        public long timestamp;
        public String token;
        public String[] gslb;
    }
}
