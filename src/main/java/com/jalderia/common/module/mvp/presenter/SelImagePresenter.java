/*
 * Holds helpers for image files. It creates a uniquely named JPEG file in the public Pictures
 * directory, tells the system media scanner about a saved file, and checks whether a permission is
 * not granted. None of the methods use the model; each takes the Context it needs as an argument.
 */
package com.jalderia.common.module.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import elevator.call.contract.ScanModel;
import elevator.call.contract.ScanView;
import elevator.call.app.module.mvp.util.MediaScanner;

import com.jalderia.common.mvp.BasePresenter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelImagePresenter extends BasePresenter<ScanModel, ScanView> {


    public RxErrorHandler rxErrorHandler;

    public SelImagePresenter(ScanModel model, ScanView rootView) {
        super(model, rootView);
    }

    // 图片存放的路径
    public File createImageFile(Context context) {
        // Create an image file name
        String timeStamp =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        // The stamp has fourteen digits, from year to second. createTempFile adds a random part
        // between this prefix and the .jpg suffix, so two calls in the same second still get
        // distinct files.
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            // Returns null when creation fails, for example if the directory cannot be written,
            // since the IOException is only printed.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 广播通知系统扫描指定文件
     *
     * @param context   参数
     * @param imageFile 文件
     */
    public void notifyMediaScanner(Context context, File imageFile) {
        // Each guard returns silently, so a null context, a null file or an empty path triggers no
        // broadcast.
        if (context == null)
            return;
        if (imageFile == null)
            return;
        if (TextUtils.isEmpty(imageFile.getAbsolutePath()))
            return;
        // On API 19 and later, the scan-file broadcast is sent only after MediaScanner reports
        // completion, using the uri it returns. Older versions broadcast a media-mounted intent
        // for the file's parent directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4+ ，使用MediaScanner扫描新的文件
            new MediaScanner(context, imageFile, new MediaScanner.ScanListener() {
                @Override
                public void onScanCompleted(Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                }
            });
        } else {
            // 旧的方式
            String rootPath = imageFile.getParent();
            File scanRoot = new File(rootPath);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(scanRoot.getAbsoluteFile())));
        }
    }

    /**
     * 是否被禁止访问权限
     */
    public boolean isPermissionDenied(Context context, String permission) {
        try {
            // Returns true both when the permission is not granted and when the check throws a
            // RuntimeException, so false means the check ran and the permission is granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (RuntimeException e) {
            return true;
        }
        return false;
    }

}
