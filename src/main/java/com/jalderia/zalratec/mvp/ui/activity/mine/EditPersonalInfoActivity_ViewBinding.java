/*
 * Binds the nickname/email editor's seven views from its layout and sends taps on back and save to
 * its onClick(View). The constructor assigns the activity fields and keeps the two clickable views
 * in this class. unbind() nulls the fields, then removes both listeners, and throws if it is
 * called a second time.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
    public EditPersonalInfoActivity target;
    public View viewIbBack;
    public View viewTvSave;

    @UiThread
    public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity editPersonalInfoActivity, View view) {
        this.target = editPersonalInfoActivity;
        View ibBack = Utils.findRequiredView(view, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        editPersonalInfoActivity.ibBack = Utils.castView(ibBack, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        this.viewIbBack = ibBack;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled. Because it captures the activity, unbind() must clear it.
        ibBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editPersonalInfoActivity.onClick(v);
            }
        });
        editPersonalInfoActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        View tvSave = Utils.findRequiredView(view, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        editPersonalInfoActivity.tvSave = Utils.castView(tvSave, R.id.tvSave, "field 'tvSave'", TextView.class);
        this.viewTvSave = tvSave;
        tvSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editPersonalInfoActivity.onClick(v);
            }
        });
        editPersonalInfoActivity.rlTitle = Utils.findRequiredViewAsType(view, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        editPersonalInfoActivity.etInfo = Utils.findRequiredViewAsType(view, R.id.etInfo, "field 'etInfo'", ClearableEditText.class);
        // viewLine is a plain View, so no cast is needed. The activity recolours it when the user
        // types.
        editPersonalInfoActivity.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
        editPersonalInfoActivity.tv_hint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPersonalInfoActivity editPersonalInfoActivity = this.target;
        if (editPersonalInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind() fail at the check above instead of
        // dereferencing the cleared listener views.
        this.target = null;
        editPersonalInfoActivity.ibBack = null;
        editPersonalInfoActivity.tvTitleName = null;
        editPersonalInfoActivity.tvSave = null;
        editPersonalInfoActivity.rlTitle = null;
        editPersonalInfoActivity.etInfo = null;
        editPersonalInfoActivity.viewLine = null;
        editPersonalInfoActivity.tv_hint = null;
        // Removing the listeners drops the anonymous classes that hold the activity.
        this.viewIbBack.setOnClickListener(null);
        this.viewIbBack = null;
        this.viewTvSave.setOnClickListener(null);
        this.viewTvSave = null;
    }
}
