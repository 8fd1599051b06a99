package com.jalderia.common.util;

import app.core.common.utils.RxUtils;

/**
 * Ends a request stream when its screen is destroyed (see RxUtils).
 */
public class RxLifecycleUtil {

    public static <T> RxUtils.LifecycleTransformer<T> bindToLifecycle(Object view) {
        return RxUtils.bindToLifecycle(view);
    }
}
