/*
 * Binds IssueFeedbackActivity's fifteen view fields from a root view in Butter Knife style. Clicks
 * on six of them go to the activity's single onClick(View): the residential, building and room
 * name views, the type selector view, submit and back. Each clickable view is also kept in its own
 * field here so unbind can detach its listener after the activity's fields are nulled. unbind may
 * run only once, and a second call throws IllegalStateException.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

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

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class IssueFeedbackActivity_ViewBinding implements Unbinder {
    public IssueFeedbackActivity target;

    /**
     * One field per clickable view. unbind uses these to remove the click listeners, because by
     * then the matching activity fields are already null.
     */
    public View viewTvResidentialName;
    public View viewTvBuildingName;
    public View viewTvRoomName;
    public View viewTvSelType;
    public View viewTvSubmit;
    public View viewIbBack;

    @UiThread
    public IssueFeedbackActivity_ViewBinding(final IssueFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tvResidentialName, "field 'tvResidentialName' and method 'onClick'");
        target.tvResidentialName = Utils.castView(view, R.id.tvResidentialName, "field 'tvResidentialName'", TextView.class);
        viewTvResidentialName = view;
        // All six listeners pass the clicked view to the same target.onClick(v), so that method
        // must tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No cast is applied, so tvLineOne is held as a plain View, unlike the typed fields around
        // it. The same applies to tvLineTwo.
        target.tvLineOne = Utils.findRequiredView(source, R.id.tv_line_one, "field 'tvLineOne'");
        view = Utils.findRequiredView(source, R.id.tvBuildingName, "field 'tvBuildingName' and method 'onClick'");
        target.tvBuildingName = Utils.castView(view, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
        viewTvBuildingName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLineTwo = Utils.findRequiredView(source, R.id.tv_line_two, "field 'tvLineTwo'");
        view = Utils.findRequiredView(source, R.id.tvRoomName, "field 'tvRoomName' and method 'onClick'");
        target.tvRoomName = Utils.castView(view, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
        viewTvRoomName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tvDescriptionDetail, "field 'tvDescriptionDetail'", TextView.class);
        // findRequiredViewAsType throws if the view at this id is not a ClearableEditText.
        target.etDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.etDescriptionDetail, "field 'etDescriptionDetail'", ClearableEditText.class);
        target.rlDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.rlDescriptionDetail, "field 'rlDescriptionDetail'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelType, "field 'tvSelType' and method 'onClick'");
        target.tvSelType = Utils.castView(view, R.id.tvSelType, "field 'tvSelType'", TextView.class);
        viewTvSelType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tvUploadImg, "field 'tvUploadImg'", TextView.class);
        target.rlUploadImgList = Utils.findRequiredViewAsType(source, R.id.rlUploadImgList, "field 'rlUploadImgList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // The back button also passes the clicked view and shares onClick(View) with the other
        // five clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueFeedbackActivity target = this.target;
        // Clearing target first makes a repeat call fail here instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResidentialName = null;
        target.tvLineOne = null;
        target.tvBuildingName = null;
        target.tvLineTwo = null;
        target.tvRoomName = null;
        target.rlTitle = null;
        target.tvDescriptionDetail = null;
        target.etDescriptionDetail = null;
        target.rlDescriptionDetail = null;
        target.tvSelType = null;
        target.tvUploadImg = null;
        target.rlUploadImgList = null;
        target.tvSubmit = null;
        target.ibBack = null;
        target.tvTitleName = null;

        // Each listener is removed through the saved view, because the activity's fields were
        // nulled just above.
        viewTvResidentialName.setOnClickListener(null);
        viewTvResidentialName = null;
        viewTvBuildingName.setOnClickListener(null);
        viewTvBuildingName = null;
        viewTvRoomName.setOnClickListener(null);
        viewTvRoomName = null;
        viewTvSelType.setOnClickListener(null);
        viewTvSelType = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
