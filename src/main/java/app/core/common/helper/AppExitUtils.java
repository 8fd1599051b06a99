package app.core.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.jalderia.common.utils.ToastUtils;

/**
 * Leaving the app (back twice, or an explicit exit) and keeping it alive in the background
 * (the battery-optimisation whitelist its call service needs).
 */
public class AppExitUtils {

    public static final long EXIT_INTERVAL = 2000L;
    private static long lastBackTime;

    /**
     * Finishes activity and every activity below it in the task.
     */
    public static void exitApp(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    /**
     * The first back press only shows a hint; a second one within EXIT_INTERVAL ms exits.
     */
    public static void handleBackPressed(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            ToastUtils.showShort("再按一次退出程序");
        } else {
            lastBackTime = 0;
            exitApp(activity);
        }
    }

    private static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the system to exempt the app from battery optimisation, so that reason (e.g. the call
     * service) keeps running. Nothing happens when the app is exempt already.
     */
    public static void requestWhiteList(Context context, String reason) {
        if (context == null || isIgnoringBatteryOptimizations(context)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showLong("为保证" + reason + "，请在设置中允许本应用忽略电池优化");
        }
    }

    /**
     * Explains why the whitelist is needed and, on "去设置", asks for it.
     */
    public static void showTip(final Context context, final String reason) {
        if (context == null || isIgnoringBatteryOptimizations(context)) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("为保证" + reason + "，请允许本应用忽略电池优化。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestWhiteList(context, reason);
                    }
                })
                .show();
    }
}
