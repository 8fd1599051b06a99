package com.jalderia.common.bus.event;

/**
 * 页面消息事件
 */

public class SnackbarMessage extends SingleLiveEvent<Integer> {
}
