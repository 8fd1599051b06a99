package com.jalderia.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.jalderia.common.base.BaseApplication;

/**
 * App-wide toasts on the application context. Callable from any thread: the toast is posted to
 * the main thread. Empty texts are not shown. The many names are kinds of message (error, tip,
 * warning ...); they differ only in length and position.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    /**
     * Shows text for duration (Toast.LENGTH_SHORT/LONG); gravity 0 keeps the default position.
     */
    private static void display(final String text, final int duration, final int gravity) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getInstance().getApplicationContext();
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(context, text, duration);
                if (gravity != 0) {
                    current.setGravity(gravity, 0, 0);
                }
                current.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void show(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void show(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showToast(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showToast(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showToastWithGravity(String text) {
        display(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showToastWithGravity(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showShort(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShortToast(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShortAt(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showLong(String text) {
        display(text, Toast.LENGTH_LONG, 0);
    }

    public static void showLongAt(String text, int gravity) {
        display(text, Toast.LENGTH_LONG, gravity);
    }

    public static void showCenterToast(String text) {
        display(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCenterToast(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showText(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showMessage(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showMessage(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showError(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showError(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showErrorToast(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showErrorToast(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showServerError(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showServerMessage(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showFailure(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showWarning(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showWarningToast(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showTip(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showTipToast(String text, int gravity) {
        display(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showInfo(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showNotice(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showSuccess(String text) {
        display(text, Toast.LENGTH_SHORT, 0);
    }
}
