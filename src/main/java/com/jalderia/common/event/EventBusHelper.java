package com.jalderia.common.event;

import android.app.Activity;
import android.app.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registration with the default EventBus, safe to call twice or for a class without @Subscribe
 * methods; and a plain loading indicator per activity for the screens' showLoading/hideLoading.
 */
public class EventBusHelper {

    private static final Map<Activity, ProgressDialog> LOADING = new WeakHashMap<>();

    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // no @Subscribe method: nothing to deliver to this subscriber
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Shows an indeterminate "加载中..." dialog over activity (once; a second call keeps the first).
     */
    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProgressDialog dialog = LOADING.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            LOADING.put(activity, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void hideLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        ProgressDialog dialog = LOADING.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void onShowLoading(Activity activity) {
        showLoading(activity);
    }

    public static void onHideLoading(Activity activity) {
        hideLoading(activity);
    }
}
