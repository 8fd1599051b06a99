package com.jalderia.zalratec.mvp.ui.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.zalratec.contract.KeyOperationView;
import barcode.decode.BarcodeDecoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.ScanerCodeModel;
import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫: scans a QR code with the camera (or decodes one from a picked picture) and posts the
 * text on the event bus as a ScanCodeResultEntity of the ui_type the screen was started with
 * (1201 keys tab, 1202 community picker), then closes.
 */
public class ScanerCodeActivity extends BaseActivity<ScanerCodePresenter> implements KeyOperationView, SurfaceHolder.Callback {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_PICTURE = 21;

    public int uiType;
    public SurfaceView surfaceView;
    public Camera camera;
    public boolean surfaceReady;
    public boolean finished;
    public final MultiFormatReader reader = new MultiFormatReader();
    public final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScanerCodePresenter scanerCodePresenter = new ScanerCodePresenter(new ScanerCodeModel(appComponent.repositoryManager()), this);
        scanerCodePresenter.mErrorHandler = appComponent.rxErrorHandler();
        scanerCodePresenter.mApplication = appComponent.application();
        presenter = scanerCodePresenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = barText("返回");
        back.setOnClickListener(v -> finish());
        TextView title = barText("扫一扫");
        title.setGravity(Gravity.CENTER);
        TextView album = barText("相册");
        album.setOnClickListener(v -> openAlbum());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(album);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        TextView hint = barText("将二维码放入框内，即可自动扫描");
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(pad, pad, pad, pad * 3);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        uiType = getIntent().getIntExtra("ui_type", 0);
        presenter.setupDecodeHints();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                ToastUtils.showShort("请开启相机权限，否则无法扫码");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }

    /**
     * Opens the back camera on the preview surface once both the surface and the permission are
     * there, and starts asking for frames.
     */
    public final void startCamera() {
        if (camera != null || !surfaceReady || finished
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            e.printStackTrace();
            stopCamera();
            ToastUtils.showShort("相机打开失败！");
        }
    }

    public final void stopCamera() {
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }

    /**
     * Asks the camera for one preview frame; the frame is decoded off the main thread and the next
     * one is asked for only when nothing was found.
     */
    public final void requestFrame() {
        if (camera == null || finished) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size;
            try {
                size = cam.getParameters().getPreviewSize();
            } catch (Exception e) {
                return;
            }
            final int width = size.width;
            final int height = size.height;
            decodeExecutor.execute(() -> {
                String text = decodeFrame(data, width, height);
                handler.post(() -> {
                    if (!TextUtils.isEmpty(text)) {
                        handleDecode(text);
                    } else {
                        handler.postDelayed(this::requestFrame, 300);
                    }
                });
            });
        });
    }

    public final String decodeFrame(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result == null ? null : result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    public final void openAlbum() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getPath())) {
            ToastUtils.showShort("未获取到图片！");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(images.get(0).getPath());
        Result result = BarcodeDecoder.decode(bitmap);
        if (result == null || TextUtils.isEmpty(result.getText())) {
            ToastUtils.showShort("未识别到二维码！");
            return;
        }
        handleDecode(result.getText());
    }

    /**
     * A code was read: hands it to whoever asked for the scan and closes the screen.
     */
    public void handleDecode(String text) {
        if (finished) {
            return;
        }
        finished = true;
        stopCamera();
        EventBus.getDefault().post(new ScanCodeResultEntity(uiType, text));
        finish();
    }

    @Override
    protected void onDestroy() {
        stopCamera();
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }
}
