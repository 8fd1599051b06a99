/*
 * Decides whether a server-supplied update entity offers a newer build than the installed app and,
 * if it does, downloads the APK and hands it to the system package installer. checkUpdate reads
 * the download URL and file name from the entity's JSON softwareUrl and clears the APK directory.
 * It then compares versions, either as dotted strings through compareVersion or as integer codes,
 * and calls downloadApk. The download's success callback goes through launchInstaller to
 * installApk. Results reach the caller as UpgradeCallback failure codes "2" and "3" or
 * onStartInstall, and every toast is posted to the main looper so it can be raised from any
 * thread.
 */
package app.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.FileProvider;

import app.ipc.AppPaths;
import common.http.HttpManager;
import app.base.common.callback.UpgradeCallback;
import common.http.callback.DownloadCallback;
import app.core.base.utils.FileUtils;
import com.jalderia.common.utils.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.zalratec.entity.AppUpdateEntity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

import okhttp3.ResponseBody;

public class AppUpdater {

    public static volatile AppUpdater instance;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each building one, and the volatile field makes the finished object
     * visible to them.
     */
    public static AppUpdater getInstance() {
        if (instance == null) {
            synchronized (AppUpdater.class) {
                if (instance == null) {
                    instance = new AppUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Failure code "3" means the offered version is not newer than the installed one, and "2"
     * means the check itself threw. An empty URL or version returns without any callback, so the
     * caller hears nothing in that case.
     */
    public void checkUpdate(AppUpdateEntity entity, UpgradeCallback callback) {

        String softwareUrl = entity.getSoftwareUrl();
        // softwareUrl is a JSON object string: picUrl is the download URL and picName the
        // preferred file name. Both parses run before the try block, so a parse failure here
        // propagates to the caller instead of becoming code "2".
        String url = JSON.parseObject(softwareUrl).getString("picUrl");
        // 获取新版本号
        String version = entity.getVersion();
        String picName = JSON.parseObject(softwareUrl).getString("picName");
        // 下载地址或版本号为空则不升级
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
            return;
        }

        // 删除已经缓存的APK
        try {
            // Runs before the version comparison, so the APK directory is cleared even when no
            // newer version turns out to be available; a delete failure is only printed and the
            // check goes on.
            FileUtils.deleteFile(new File(AppPaths.apkDir));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // 如果包含.代表是版本字符串校验升级，反之按版本号校验
            if (version.contains(".")) {
                String appVersion = ServiceUtils.getVersionName(BaseApplication.getInstance());
                // A null installed version counts as not newer and takes the "3" branch.
                if (appVersion != null && compareVersion(version, appVersion) > 0) {
                    downloadApk(url, version, picName, callback);
                } else {
                    if (callback != null) {
                        callback.onUpgradeFail("3");
                    }
                    // The toast goes through a main-looper Handler so ToastUtils runs on the UI
                    // thread whichever thread called checkUpdate.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("升级失败，升级版本过低");
                        }
                    });
                }
            } else {
                Integer appVersion = ServiceUtils.getVersionCode(BaseApplication.getInstance());
                if (appVersion != null && Integer.parseInt(version) > appVersion) {
                    downloadApk(url, version, picName, callback);
                } else {
                    if (callback != null) {
                        callback.onUpgradeFail("3");
                    }
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("升级失败，升级版本过低");
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.e("AppUpdateUtil", "版本校验失败", e);
            if (callback != null) {
                callback.onUpgradeFail("2");
            }
        }
    }

    /**
     * 下载apk
     */
    public final void downloadApk(String url, final String suffix, final String fileName, final UpgradeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String dest = AppPaths.apkDir;
        String mFileName;
        // picName is kept only when it is non-empty and resolves inside the APK directory.
        // Otherwise the name becomes the current epoch milliseconds, an underscore, the version
        // and ".apk", for example "<millis>_2.10.0.apk".
        if (TextUtils.isEmpty(fileName) || !isInsideDir(dest, fileName)) {
            mFileName = new Date().getTime() + "_" + suffix + ".apk";
        } else {
            mFileName = fileName;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array so the anonymous callback can update the last shown percentage.
        // Because it starts at 0, a first progress report of 0% produces no toast.
        final int[] otp = {0};
        HttpManager.getInstance().download(url, new DownloadCallback<ResponseBody>(dest, mFileName) {
            @Override
            public void onSuccess(ResponseBody data, String path, String name) {
                Log.e("AppUpdateUtil", "apk文件下载完成");
                // The path and name are joined with no separator added, so this relies on
                // DownloadCallback's path ending in one.
                String filePath = path + name;
                launchInstaller(AppUpdater.this, filePath, callback);
            }

            @Override
            public void onProgress(final long total, long max) {
                // 保留两位小数点
                int value = (int)(new BigDecimal((float) total / max).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
                // A toast appears only when the whole percentage changes, so repeated reports at
                // the same value stay silent.
                if (otp[0] == value) {
                    return;
                }
                if (value == 100) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("下载完成，开始升级");
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("正在下载升级包，下载进度：" + value + "%" );
                        }
                    });
                }
                otp[0] = value;
            }

            @Override
            public void onError(Throwable error) {
                Log.e("AppUpdateUtil", "升级包下载失败");
                if (callback != null) {
                    callback.onUpgradeFail("2");
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("升级包下载失败" + error.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Re-entry guard for installApk. Because the finally block clears it as soon as startActivity
     * returns, it only blocks calls that overlap the method body itself.
     */
    public boolean installing = false;
    public final void installApk(String path, final UpgradeCallback callback) {
        if (installing) return;
        Log.i("AppUpdateUtil", "准备开始升级apk");
        installing = true;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (android.os.Build.VERSION.SDK_INT >= 24) { //如果 SDK 版本>=24，即：Build.VERSION.SDK_INT >= 24
                File apkFile = new File(path);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);//使intent的访问具有可读性
                intent.setDataAndType(FileProvider.getUriForFile(BaseApplication.getInstance(), BaseApplication.getInstance().getApplicationContext().getPackageName() + ".provider", apkFile), "application/vnd.android.package-archive"); //设置一个intent的数据和显式的类型

            } else {
                File apkFile = new File(path);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            if (callback != null) {
                // onStartInstall fires before startActivity, so if startActivity throws, the
                // callback sees onStartInstall and then onUpgradeFail("2").
                callback.onStartInstall();
            }
            // The activity is started from the application context, which is why both branches set
            // FLAG_ACTIVITY_NEW_TASK.
            BaseApplication.getInstance().startActivity(intent);
        } catch (final Exception e) {
            e.printStackTrace();
            Log.i("AppUpdateUtil", "升级失败:"+e.getMessage());
            if (callback != null) {
                callback.onUpgradeFail("2");
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("升级失败:" + e.getMessage(), Gravity.CENTER);
                }
            });
        } finally {
            installing = false;
        }
    }

    /**
     * Static bridge that the download success callback uses to reach installApk on the given
     * updater.
     */
    public static void launchInstaller(AppUpdater appUpdater, String filePath, UpgradeCallback callback) {
        appUpdater.installApk(filePath, callback);
    }

    /**
     * Compares dot-separated segments left to right and pads the shorter list with "0", so "1.2"
     * equals "1.2.0" and "1.10" beats "1.9" (10 > 9). A segment pair that is not all-numeric falls
     * back to String.compareTo, where "0b" beats "0a". The first non-zero segment result is
     * returned.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name like "../x.apk" falls outside.
     * The appended separator stops a sibling such as "apk2" from matching base "apk". A name
     * resolving to the directory itself fails the test, and an IOException also yields false.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
