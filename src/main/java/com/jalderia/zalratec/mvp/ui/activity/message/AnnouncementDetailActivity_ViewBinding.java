/*
 * Connects AnnouncementDetailActivity to its layout. The constructor looks up each view under
 * source by id, casts it to the field's type, stores it on the target, and wires the back button
 * to target.onClick. unbind reverses this by nulling the same fields and removing the click
 * listener, and it may run only once per binding.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class AnnouncementDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    public AnnouncementDetailActivity target;

    /**
     * Kept so unbind can detach the listener it attached to the back button.
     */
    public View clickView;

    @UiThread
    public AnnouncementDetailActivity_ViewBinding(final AnnouncementDetailActivity target, View source) {
        this.target = target;

        View view;
        //公告内容
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tvMessageContent, "field 'tvMessageContent'", TextView.class);
        //图片列表
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
        //标记为急的
        target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tvUrgent, "field 'tvUrgent'", TextView.class);
        //消息类型
        target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tvMsgType, "field 'tvMsgType'", TextView.class);
        //消息发送时间
        target.tvMsgDate = Utils.findRequiredViewAsType(source, R.id.tvMsgDate, "field 'tvMsgDate'", TextView.class);
        //返回按钮
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        // findRequiredView fails when the id is missing from the layout and puts the description
        // string in its message; castView then checks that the view is an ImageButton.
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        clickView = view;
        // ButterKnife's debouncing listener filters rapid repeated taps before calling
        // target.onClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) { target.onClick(); }
        });
        //标题名
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        //分隔线
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouncementDetailActivity target = this.target;
        // A second unbind call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        //公告内容
        target.tvMessageContent = null;
        //图片列表
        target.rcvList = null;
        //标记为急的
        target.tvUrgent = null;
        //消息类型
        target.tvMsgType = null;
        //消息发送时间
        target.tvMsgDate = null;
        //返回按钮
        target.ibBack = null;
        //标题名
        target.tvTitleName = null;
        //分隔线
        target.viewLine = null;
        // Detaching the listener drops the anonymous class's reference to the activity captured in
        // the constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
