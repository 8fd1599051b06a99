/*
 * Connects MessageDetailActivity to its layout. The constructor looks up each required view under
 * source by id, casts it to the field's type and stores it on the target. It also attaches a click
 * listener to the back button that calls target.onClick. unbind nulls the same fields and detaches
 * that listener, and a second call throws because target is cleared on the first.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public MessageDetailActivity target;

    /**
     * The back button view, kept so unbind can remove its listener.
     */
    public View clickView;

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        //返回按钮
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        // The view was found by id without a type check; castView confirms it is an ImageButton
        // before storing it.
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        clickView = view;
        // The debouncing listener from ButterKnife filters rapid repeated taps before they reach
        // target.onClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) { target.onClick(); }
        });
        //标题名称
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        //消息标题
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
        //时间
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        //消息内容
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tvMessageContent, "field 'tvMessageContent'", TextView.class);
        // The empty-state layout that showDetail shows when there are no details to display.
        target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
        target.rl_message_detail = Utils.findRequiredViewAsType(source, R.id.rl_message_detail, "field 'rl_message_detail'", RelativeLayout.class);
        //图片列表
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
        //滑动布局
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        //返回按钮
        target.ibBack = null;
        //标题名称
        target.tvTitleName = null;
        //消息标题
        target.tvMessageTitle = null;
        //时间
        target.tvDate = null;
        //消息内容
        target.tvMessageContent = null;
        target.rl_not_data = null;
        target.rl_message_detail = null;
        //图片列表
        target.rcvList = null;
        //滑动布局
        target.scrollView = null;
        // Removing the listener releases the anonymous class's hold on the activity captured in
        // the constructor.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
