/*
 * Binds a FamilyPersonActivity to its layout with ButterKnife. Each required view under the source
 * root is found, cast to the field's declared type and written into the activity. Four of those
 * views also get debounced click listeners that forward to the activity's onClick(View). The four
 * clickable views are held in this object's fields so their listeners can still be removed after
 * the activity's fields are cleared. Construct once on the UI thread; unbind may run once, and a
 * second call throws because target is already null.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class FamilyPersonActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    public FamilyPersonActivity target;

    /**
     * One field per clickable view: the back button, the confirm button, the room row and the
     * phone text. unbind detaches each listener through these.
     */
    public View viewIbBack;
    public View viewBtnConfirmAuthorization;
    public View viewRlAuthorizationRoom;
    public View viewTvPhone;

    @UiThread
    public FamilyPersonActivity_ViewBinding(final FamilyPersonActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched with findRequiredView and cast separately. This lets the same
        // reference be stored in the typed field and kept as a plain View for the listener. A
        // missing id throws, with the description text in the message.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // Passes the clicked view along, so the shared onClick must branch on its id. The
        // debouncing listener filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
        target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
        viewBtnConfirmAuthorization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are fetched and cast in one call.
        target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
        target.ivFamilyPersonBg = Utils.findRequiredViewAsType(source, R.id.iv_family_person_bg, "field 'ivFamilyPersonBg'", ImageView.class);
        target.tvAuthorizationRoom = Utils.findRequiredViewAsType(source, R.id.tv_authorization_room, "field 'tvAuthorizationRoom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_authorization_room, "field 'rlAuthorizationRoom' and method 'onClick'");
        target.rlAuthorizationRoom = Utils.castView(view, R.id.rl_authorization_room, "field 'rlAuthorizationRoom'", RelativeLayout.class);
        viewRlAuthorizationRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
        target.etInputFamilyName = Utils.findRequiredViewAsType(source, R.id.et_input_family_name, "field 'etInputFamilyName'", ClearableEditText.class);
        target.rlFamilyName = Utils.findRequiredViewAsType(source, R.id.rl_family_name, "field 'rlFamilyName'", RelativeLayout.class);
        // viewFamilyName and viewFamilyPhone are bound as plain View with no cast, so any view
        // type in the layout satisfies them.
        target.viewFamilyName = Utils.findRequiredView(source, R.id.view_family_name, "field 'viewFamilyName'");
        target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
        target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
        target.rlFamilyPhone = Utils.findRequiredViewAsType(source, R.id.rl_family_phone, "field 'rlFamilyPhone'", RelativeLayout.class);
        target.viewFamilyPhone = Utils.findRequiredView(source, R.id.view_family_phone, "field 'viewFamilyPhone'");
        // tv_phone is a TextView, yet it still takes clicks, and they go to the same onClick as
        // the buttons.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
        target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlFamilyNamePhone = Utils.findRequiredViewAsType(source, R.id.rl_family_name_phone, "field 'rlFamilyNamePhone'", RelativeLayout.class);
        target.rvFamilyUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_family_upload_img, "field 'rvFamilyUploadImg'", RecyclerView.class);
        target.rlAddFamilyPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_family_photo, "field 'rlAddFamilyPhoto'", RelativeLayout.class);
        target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyPersonActivity target = this.target;
        // Fails fast on a second unbind, because the first call has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference the activity holds, so the activity no longer points into
        // the released view hierarchy.
        target.ibBack = null;
        target.tvTitleName = null;
        target.btnConfirmAuthorization = null;
        target.tvAddPhoto = null;
        target.ivFamilyPersonBg = null;
        target.tvAuthorizationRoom = null;
        target.rlAuthorizationRoom = null;
        target.tvFamilyName = null;
        target.etInputFamilyName = null;
        target.rlFamilyName = null;
        target.viewFamilyName = null;
        target.tvFamilyPhone = null;
        target.etInputPhone = null;
        target.rlFamilyPhone = null;
        target.viewFamilyPhone = null;
        target.tv_phone = null;
        target.rlFamilyNamePhone = null;
        target.rvFamilyUploadImg = null;
        target.rlAddFamilyPhoto = null;
        target.tv_room_name = null;

        // Listener removal runs after the activity fields are nulled. It still works because the
        // views are reached through this object's own fields. It also ends each anonymous
        // listener's hold on the activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnConfirmAuthorization.setOnClickListener(null);
        viewBtnConfirmAuthorization = null;
        viewRlAuthorizationRoom.setOnClickListener(null);
        viewRlAuthorizationRoom = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
    }
}
