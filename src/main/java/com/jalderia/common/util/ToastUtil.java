package com.jalderia.common.util;

import com.jalderia.common.utils.ToastUtils;

/**
 * Short toast on the application context, from any thread.
 */
public class ToastUtil {

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
