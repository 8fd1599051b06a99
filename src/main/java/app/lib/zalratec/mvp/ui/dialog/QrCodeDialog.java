package app.lib.zalratec.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

import com.jalderia.common.utils.QrCodeEncoder;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner's dynamic door QR code of one room. Every action asks the host for a fresh code:
 * 0 refresh tapped, 1 the code is a minute old, 3 another room was picked (with that room).
 * The host answers through updateQrCode.
 */
public class QrCodeDialog extends AppBaseDialog {

    public static final long REFRESH_INTERVAL = 60 * 1000L;

    public interface ActionCallback {
        void onAction(QrCodeDialog dialog, RemoteKeyListEntity info, int action, int position);
    }

    public ActionCallback callback;
    public List<RemoteKeyListEntity> rooms = new ArrayList<>();
    public int position;
    public final ImageView qrImage;
    public final TextView roomText;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            notifyAction(1);
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public QrCodeDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        roomText = new TextView(context);
        roomText.setTextSize(16);
        roomText.setTextColor(Color.parseColor("#333333"));
        roomText.setGravity(Gravity.CENTER);
        roomText.setOnClickListener(v -> nextRoom());
        root.addView(roomText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        qrImage = new ImageView(context);
        int size = (int) (220 * context.getResources().getDisplayMetrics().density);
        root.addView(qrImage, new LinearLayout.LayoutParams(size, size));

        TextView hint = new TextView(context);
        hint.setText("请将二维码对准门禁扫码口，点击刷新");
        hint.setTextSize(13);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setGravity(Gravity.CENTER);
        hint.setOnClickListener(v -> notifyAction(0));
        root.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.parseColor("#4353BE"));
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, pad, 0, 0);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setOnDismissListener(d -> handler.removeCallbacks(refreshTask));
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the code of the room at position; the code refreshes every minute while shown.
     */
    public void showQrCode(List<RemoteKeyListEntity> rooms, String content, int position) {
        this.rooms = rooms == null ? new ArrayList<>() : rooms;
        this.position = position;
        showRoom();
        updateQrCode(content);
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL);
        showAt(0, 20);
    }

    public void updateQrCode(String content) {
        if (TextUtils.isEmpty(content)) {
            qrImage.setImageBitmap(null);
            return;
        }
        int size = (int) (220 * getContext().getResources().getDisplayMetrics().density);
        Bitmap bitmap = QrCodeEncoder.createQrBitmap(content, size, size);
        qrImage.setImageBitmap(bitmap);
    }

    /**
     * Stops the refresh timer; the dialog can be shown again afterwards.
     */
    public void release() {
        handler.removeCallbacks(refreshTask);
    }

    public final void nextRoom() {
        if (rooms.size() < 2) {
            return;
        }
        position = (position + 1) % rooms.size();
        showRoom();
        notifyAction(3);
    }

    public final void showRoom() {
        if (position >= 0 && position < rooms.size()) {
            RemoteKeyListEntity room = rooms.get(position);
            String name = room.getSelRoomName();
            roomText.setText(TextUtils.isEmpty(name) ? room.getRoom_name() : name);
        } else {
            roomText.setText("");
        }
    }

    public final void notifyAction(int action) {
        if (callback == null) {
            return;
        }
        RemoteKeyListEntity info = position >= 0 && position < rooms.size() ? rooms.get(position) : null;
        callback.onAction(this, info, action, position);
    }
}
