/*
 * Connects the broadcast list activity's views to the layout and routes back-button clicks to its
 * onClick, then undoes both in unbind. The constructor looks up five views by id. It fails with
 * the quoted field description if any view is missing or of the wrong type, so the layout must
 * contain all of them.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class AccordingTypeShowMessageActivity_ViewBinding implements Unbinder {
    private AccordingTypeShowMessageActivity target;

    private View ibBackView;

    @UiThread
    public AccordingTypeShowMessageActivity_ViewBinding(AccordingTypeShowMessageActivity target, View source){
        this.target = target;
        View view;
        view = Utils.findRequiredView(source,R.id.ib_back,"field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view,R.id.ib_back,"field 'ibBack'",ImageButton.class);
        this.ibBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled on the main thread, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClick();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source,R.id.tv_title_name,"field 'tv_title_name'",TextView.class);
        target.rcvMessage = Utils.findRequiredViewAsType(source,R.id.rcv_message,"field 'rcvMessage'",RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,R.id.swipe_refresh_layout,"field 'mSwipeRefreshLayout'",SwipeRefreshLayout.class);
        target.rl_not_data = Utils.findRequiredViewAsType(source,R.id.rl_not_data,"field 'rl_not_data'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        AccordingTypeShowMessageActivity target = this.target;
        // The first unbind nulls target, so a second call finds it null and throws.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ibBack = null;
        target.tv_title_name = null;
        target.rcvMessage = null;
        target.mSwipeRefreshLayout = null;
        target.rl_not_data = null;
        // The kept button reference is needed to detach the listener, because ibBack on the
        // activity has just been cleared.
        this.ibBackView.setOnClickListener(null);
        this.ibBackView = null;
    }
}
