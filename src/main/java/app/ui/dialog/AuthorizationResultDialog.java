/*
 * Shows the result of an authorization in a dialog placed at a given window offset. The title, and
 * whether an extra section is shown, depend on the hint entity's status code. The constructor
 * copies the status and builds the view at once, so the content reflects the status at
 * construction time. Each button dismisses the dialog and passes the hint entity to the listener,
 * true from the "goon" button and false from "ok". showAt positions and shows the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.entity.AuthorizationHintEntity;
import com.jalderia.zalratec.R;

import app.core.common.listener.AuthorizationListener;

public class AuthorizationResultDialog extends Dialog {

    public String status = "";
    public Window window = null;
    private AuthorizationHintEntity hintEntity;
    private AuthorizationListener listener;

    public AuthorizationResultDialog(Context context, AuthorizationHintEntity hintEntity) {
        super(context);
        this.hintEntity = hintEntity;
        if (hintEntity != null) {
            // A null entity or an empty status leaves status as "", which matches neither branch
            // in initView.
            this.status = TextUtils.isEmpty(hintEntity.getStatus()) ? "" : hintEntity.getStatus();
        }
        initView();
    }

    public void setListener(AuthorizationListener listener) {
        this.listener = listener;
    }

    public void setWindowPosition(int x, int y) {
        try {
            if (window == null)
                window = getWindow();
            window.setWindowAnimations(R.style.Dialog_Center_Animation);
            window.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            // x and y are written as LayoutParams offsets, which the window manager measures
            // relative to the window's gravity.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.x = x;
            attributes.y = y;
            window.setAttributes(attributes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void initView() {
        setContentView(R.layout.dialog_authorization_result);

        LinearLayout lin = findViewById(R.id.lin_house_hold_title);
        TextView titleTV = findViewById(R.id.tv_title);
        // "101" shows the extra section with the pending-review title, and "200" hides it with the
        // completed title. Any other status leaves the section and title as the layout defines
        // them.
        if ("101".equals(status)) {
            // 需要审批
            lin.setVisibility(View.VISIBLE);
            titleTV.setText("授权完成，待物业审核！");
        } else if ("200".equals(status)) {
            // 授权成功
            lin.setVisibility(View.GONE);
            titleTV.setText("授权完成！");
        }

        TextView goon = findViewById(R.id.goon);
        TextView ok = findViewById(R.id.ok);
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The listener receives the
                // entity as given, which can be null.
                dismiss();
                if (listener != null)
                    listener.onResult(hintEntity, true);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onResult(hintEntity, false);
            }
        });
    }

    public void showAt(int x, int y) {
        setWindowPosition(x, y);
        // Only outside touches are blocked here, so the back key can still cancel the dialog, and
        // that path does not call the listener.
        setCanceledOnTouchOutside(false);
        show();
    }
}
