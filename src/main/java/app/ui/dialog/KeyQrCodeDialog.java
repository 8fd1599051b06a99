/*
 * Shows a QR code rendered from a content string and reports user actions and timed ticks to a
 * KeyQrCallback as numeric action codes: 0 for back or cancel, 1 each minute, 5 every two seconds,
 * and 7 on close. showQrCode stores the data, starts both timers and shows the dialog. The views
 * are built in onCreate, which runs on the first show, so the QR image is drawn there from the
 * stored content. The timers post to the main thread. Only closeDialog, reached from the close
 * button or the back key, stops them. Every callback here passes null for the entity and the
 * current mode unchanged.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;
import com.jalderia.common.utils.QrCodeEncoder;

import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Timer;
import java.util.TimerTask;

public class KeyQrCodeDialog extends AppBaseDialog implements View.OnClickListener {

    /**
     * Passed as the last argument of every callback; nothing in this class changes it from 0.
     */
    public int mode = 0;
    public KeyQrCallback listener;

    /**
     * Stays null until onCreate runs initViews, which is why loadQrCode checks it.
     */
    public ImageView qrImage;

    public TextView moreText;
    public ImageView moreIcon;
    public String qrContent;
    public CreateQrCodeResponse.Data qrData;
    public Context context;
    /**
     * fastTimer and fastTask drive the two-second ticks; minuteTimer and minuteTask drive the
     * one-minute ticks. Each pair is created by its start method and nulled by its stop method.
     */
    public Timer fastTimer;
    public TimerTask fastTask;
    public Timer minuteTimer;
    public TimerTask minuteTask;

    public KeyQrCodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public interface KeyQrCallback {
        void onQrAction(KeyQrCodeDialog dialog, RemoteKeyListEntity remoteKeyListEntity,  CreateQrCodeResponse.Data data, int act, int mode);
    }

    /**
     * The layout and position are set here rather than in the constructor, so the child views
     * exist only after the first show().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qrcode_show_dialog);
        this.setWindowPosition(0, 20);
        setCanceledOnTouchOutside(false);
        initViews();
    }


    public final void initViews() {
        RelativeLayout root = (RelativeLayout)findViewById(R.id.dialog_layout);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_dialog_bg).placeholder(R.mipmap.ic_dialog_bg);
        if (context != null) {
            // The background bitmap loads asynchronously and is set on the root when it is ready.
            // The load is skipped when context is null.
            Glide.with(context).asBitmap().load(R.mipmap.ic_dialog_bg)
                    .apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource,
                                            Transition<? super Bitmap> transition) {
                    BitmapDrawable bgDraw = new BitmapDrawable(resource);
                    root.setBackground(bgDraw);
                }
            });
        }
        qrImage = findViewById(R.id.qrcode);
        ImageView closeBtn = findViewById(R.id.close_x);
        ImageView backBtn = findViewById(R.id.back_btn);

        TextView cancelText = findViewById(R.id.cancel_text);
        ImageView saveBtn = findViewById(R.id.save_qrcode);
        moreText = findViewById(R.id.more_text);
        moreIcon = findViewById(R.id.more_img);
        moreText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // This draws content stored by showQrCode, whose own loadQrCode call returned early
        // because the image view did not exist yet.
        loadQrCode(qrContent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.v("onBackPressed", "onBackPressed");
        closeDialog();
    }


    /**
     * Timers start before the data is stored, but their first ticks come 2 and 60 seconds later,
     * so they see the new data. A repeat call restarts both timers from zero.
     */
    public void showQrCode(CreateQrCodeResponse.Data data, String content) {
        Log.v("=KeyQrCodeDialog==","=KeyQrCodeDialog=showDialog==");
        startMinuteTimer();
        startCountdown();
        this.qrData = data;
        this.qrContent = content;
        loadQrCode(qrContent);
        show();
    }

    public final void startCountdown() {
        // Stopping first nulls both fields, so the checks below always create a fresh Timer and
        // task; a cancelled java.util.Timer cannot schedule new tasks.
        stopCountdown();
        if (fastTimer == null) {
            fastTimer = new Timer();
        }
        if(fastTask == null){
            fastTask = new TimerTask(){
                public void run() {
                    // The task runs on the Timer's background thread, so the callback is posted to
                    // the main looper to let the listener touch views.
                    Handler  mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(new Runnable() {
                        public void run() {
                            if(listener !=null){
                                Log.v("==startTime==","==5秒==");

                                // action 5: periodic tick every 2 seconds
                                listener.onQrAction(KeyQrCodeDialog.this,
                                        null, qrData,
                                        5,
                                        mode);
                            }
                        }
                    });
                }
            };
            // First tick after 2000 ms, then at a fixed rate: shown at t=0, ticks arrive near 2, 4
            // and 6 seconds.
            fastTimer.scheduleAtFixedRate(fastTask, 2000, 2000);
        }

    }
    public final void startMinuteTimer() {
        stopMinuteTimer();
        if (minuteTimer == null) {
            minuteTimer = new Timer();
        }
        if(minuteTask == null){
            minuteTask = new TimerTask(){
                public void run() {
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.post(new Runnable() {
                        public void run() {
                            if(listener !=null){
                                Log.v("==startTime==","==一分钟=");

                                // action 1: periodic tick every minute
                                listener.onQrAction(KeyQrCodeDialog.this,
                                        null, qrData,
                                        1,
                                        mode);
                            }
                        }
                    });
                }
            };
            // First tick after 60 seconds, then every 60 seconds.
            minuteTimer.scheduleAtFixedRate(minuteTask, 60000, 60000);
        }

    }

    /**
     * purge drops cancelled tasks from the timer's queue, and nulling the fields lets the next
     * start build new objects.
     */
    public void stopCountdown() {
        if (fastTask != null) {
            fastTask.cancel();
            fastTask = null;
        }
        if (fastTimer != null) {
            fastTimer.cancel();
            fastTimer.purge();
            fastTimer = null;
        }
    }
    public void stopMinuteTimer() {
        if (minuteTimer != null) {
            minuteTimer.cancel();
            minuteTimer = null;
        }
        if(minuteTask!=null){
            minuteTask.cancel();
            minuteTask  = null;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_x://关闭
                closeDialog();
                break;
            // Back and cancel report action 0 but neither stop the timers nor dismiss; the
            // listener decides what happens next.
            case R.id.back_btn://返回
            case R.id.cancel_text://取消
                if (listener != null) {
                    listener.onQrAction(KeyQrCodeDialog.this, null, qrData,
                            0, mode);
                }
                break;
            // Each click builds a new popup anchored below the clicked view.
            case R.id.more_text:
                showPopupWindow(moreText);

                break;
            case R.id.more_img:
                showPopupWindow(moreIcon);
                break;
            default:
                break;
        }
    }

    /**
     * The callback fires while the dialog is still showing and the timers are still running; both
     * are stopped afterwards.
     */
    public void closeDialog() {
        if (listener != null) {
            // action 7: dialog closed
            listener.onQrAction(KeyQrCodeDialog.this, null,
                    qrData, 7, mode);
        }
        stopCountdown();
        stopMinuteTimer();
        dismiss();

    }


    /**
     * Returns early before the views exist or when the content is null or empty. The content is
     * encoded as a 300 by 300 bitmap; if the encoder returns null, the previous image stays.
     */
    public void loadQrCode(String qrcode) {

        if(null == qrImage || TextUtils.isEmpty(qrcode))
            return;

        Bitmap qrbitmap = QrCodeEncoder.createQrBitmap(qrcode, 300, 300);

        if(qrbitmap != null) {
            Glide.with(context).load(qrbitmap).into(qrImage);
        }
    }
    public void setListener(KeyQrCallback listener) {
        this.listener = listener;
    }

    public PopupWindow showPopupWindow(View view) {
            // 一个自定义的布局，作为显示的内容
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_sharekey_popwind, null);
            // Measuring with unspecified specs gives the content its natural size, which then
            // becomes the popup's width and height.
            contentView.measure(0,0);
            // 创建PopupWindow对象，指定宽度和高度
            PopupWindow window = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(),
                     false);
            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
            // This listener removes itself on the first layout pass and does nothing else.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }
            });
            // An empty ColorDrawable background is set together with outside-touchable so that
            // touches outside the popup can close it.
            window.setBackgroundDrawable(new ColorDrawable());
            // 设置触摸外部可关闭
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            // The popup stays non-focusable, so key events such as back still go to the dialog.
            window.setFocusable(false);
            // Returning false lets every touch go through normal handling.
            window.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
             //显示在view下方
            window.showAsDropDown(view);
             // The popup is returned to the caller, but onClick does not keep it.
             return window;
    }
}
