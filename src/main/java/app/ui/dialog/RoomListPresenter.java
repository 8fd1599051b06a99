package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.dialog.AppBaseDialog;

/**
 * Shown when a room can take no more people (the room check answered code 2 with the room's
 * limit): tells the user the limit and closes on its button.
 */
public class RoomListPresenter extends AppBaseDialog {

    public RoomListPresenter(Context context, int limit) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView message = new TextView(context);
        message.setText(limit > 0 ? "该房屋授权人数已达上限（" + limit + "人），无法继续授权！" : "该房屋授权人数已达上限，无法继续授权！");
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView ok = new TextView(context);
        ok.setText("知道了");
        ok.setTextSize(16);
        ok.setTextColor(Color.parseColor("#4353BE"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Shows the notice at the x/y offset.
     */
    public void loadPage(int x, int y) {
        setCanceledOnTouchOutside(false);
        showAt(x, y);
    }
}
