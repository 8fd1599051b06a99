/*
 * Binds the often-key settings layout to OftenKeySettingActivity. The constructor fills six view
 * fields by id and sends clicks on the back button and the save text to onClick(View); unbind
 * clears both, and only once. Every id is required, so a missing or wrongly typed view makes
 * construction throw IllegalStateException.
 */
package com.jalderia.zalratec.mvp.ui.activity.often;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class OftenKeySettingActivity_ViewBinding implements Unbinder {
    public OftenKeySettingActivity target;
    /**
     * Kept so unbind can detach the listeners after the activity's fields are nulled.
     */
    public View ibBackView;
    public View tvSaveView;

    @UiThread
    public OftenKeySettingActivity_ViewBinding(final OftenKeySettingActivity oftenKeySettingActivity, View view) {
        this.target = oftenKeySettingActivity;
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        oftenKeySettingActivity.ibBack = Utils.castView(viewFindRequiredView, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = viewFindRequiredView;
        // Forwards to the activity's onClick, which branches on the view id; the debouncing
        // listener drops further taps until its re-enable has run on the main thread.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oftenKeySettingActivity.onClick(view);
            }
        });
        oftenKeySettingActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        oftenKeySettingActivity.tvSettingHint = Utils.findRequiredViewAsType(view, R.id.tvSettingHint, "field 'tvSettingHint'", TextView.class);
        oftenKeySettingActivity.rlSettingHint = Utils.findRequiredViewAsType(view, R.id.rlSettingHint, "field 'rlSettingHint'", RelativeLayout.class);
        // The field rcvKeyList comes from id rclKeyList; the id decides the binding, and the text
        // only feeds the error message.
        oftenKeySettingActivity.rcvKeyList = Utils.findRequiredViewAsType(view, R.id.rclKeyList, "field 'rcvKeyList'", RecyclerView.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        oftenKeySettingActivity.tvSave = Utils.castView(viewFindRequiredView2, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oftenKeySettingActivity.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OftenKeySettingActivity oftenKeySettingActivity = this.target;
        // A second unbind throws, because the first one nulled target.
        if (oftenKeySettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        oftenKeySettingActivity.ibBack = null;
        oftenKeySettingActivity.tvTitleName = null;
        oftenKeySettingActivity.tvSettingHint = null;
        oftenKeySettingActivity.rlSettingHint = null;
        oftenKeySettingActivity.rcvKeyList = null;
        oftenKeySettingActivity.tvSave = null;
        // Detaching the listeners means these views no longer reference the activity through the
        // anonymous listeners.
        this.ibBackView.setOnClickListener(null);
        this.ibBackView = null;
        this.tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
    }
}
