/*
 * Connects the activity's annotated view fields to views found by id under a root view, and routes
 * clicks on four of them to the activity's onClick. The constructor fills each field on the target
 * and keeps the four clickable views in its own fields. unbind reverses this by nulling the
 * target's fields and detaching the listeners. It may run only once, because a second call finds
 * target null and throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class ApplyKeyNewActivityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that is how a repeated unbind is detected.
     */
    public ApplyKeyNewActivityActivity target;

    /**
     * The clickable views are held here too, because unbind detaches their listeners after the
     * target's fields are already null.
     */
    public View viewIbBack;
    public View viewIvBackSel;
    public View viewTvGetAuthCode;
    public View viewTvConfirmSubmit;

    @UiThread
    public ApplyKeyNewActivityActivity_ViewBinding(final ApplyKeyNewActivityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, naming the field and method
        // from the quoted text. castView then fails if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // Each of the four listeners is a DebouncingOnClickListener that forwards to
        // target.onClick, whose switch on the view id picks the action. The debounce filters out
        // rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Non-clickable views are found and cast in one call, so a view of the wrong type fails
        // here rather than at its first use.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_sel, "field 'ivBackSel' and method 'onClick'");
        target.ivBackSel = Utils.castView(view, R.id.iv_back_sel, "field 'ivBackSel'", ImageView.class);
        viewIvBackSel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSelRoomNo = Utils.findRequiredViewAsType(source, R.id.rl_sel_room_no, "field 'rlSelRoomNo'", RelativeLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etInputUserName = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'etInputUserName'", ClearableEditText.class);
        // Fields declared as plain View need no cast.
        target.viewUserName = Utils.findRequiredView(source, R.id.view_user_name, "field 'viewUserName'");
        target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
        target.viewPhoneNoValue = Utils.findRequiredView(source, R.id.view_phone_no_value, "field 'viewPhoneNoValue'");
        target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
        target.etInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_input_verification_code, "field 'etInputVerificationCode'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_authCode, "field 'tv_get_authCode' and method 'onClick'");
        target.tv_get_authCode = Utils.castView(view, R.id.tv_get_authCode, "field 'tv_get_authCode'", TextView.class);
        viewTvGetAuthCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlInputInfo = Utils.findRequiredViewAsType(source, R.id.rl_input_info, "field 'rlInputInfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onClick'");
        target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
        viewTvConfirmSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvShowSelCity = Utils.findRequiredViewAsType(source, R.id.tv_show_sel_city, "field 'tvShowSelCity'", TextView.class);
        target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyKeyNewActivityActivity target = this.target;
        // A second unbind throws IllegalStateException rather than touching already-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views, so nothing is used
        // after unbinding.
        target.ibBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvRoomNo = null;
        target.ivBackSel = null;
        target.rlSelRoomNo = null;
        target.tvUserName = null;
        target.etInputUserName = null;
        target.viewUserName = null;
        target.tvPhoneNo = null;
        target.viewPhoneNoValue = null;
        target.tvVerificationCode = null;
        target.etInputVerificationCode = null;
        target.tv_get_authCode = null;
        target.rlInputInfo = null;
        target.tvConfirmSubmit = null;
        target.tvShowSelCity = null;
        target.etInputPhone = null;

        // Removing the listeners matters because each anonymous listener captures target and would
        // otherwise keep it reachable from its view.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewIvBackSel.setOnClickListener(null);
        viewIvBackSel = null;
        viewTvGetAuthCode.setOnClickListener(null);
        viewTvGetAuthCode = null;
        viewTvConfirmSubmit.setOnClickListener(null);
        viewTvConfirmSubmit = null;
    }
}
