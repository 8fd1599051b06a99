/*
 * Binds the use-help detail screen's views to the activity's fields and routes its clicks to the
 * activity. The constructor looks up each view by id in the given root and casts it to the field's
 * type. For three ids it also keeps the view and sets a debouncing listener that forwards to the
 * activity's single onClick(View), which has to tell the sources apart by id. unbind reverses
 * this: it clears every field the constructor set, detaches the three listeners, and can run only
 * once per binding.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.help;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.CicleView;
import com.jalderia.zalratec.R;

public class UseHelpDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign it already ran.
     */
    public UseHelpDetailActivity target;
    /**
     * These views are kept only so unbind can remove their listeners; the activity's own fields
     * hold the same objects cast to their types.
     */
    public View tvGoApplyView;
    public View ivGoApplyView;
    public View ibBackView;

    @UiThread
    public UseHelpDetailActivity_ViewBinding(UseHelpDetailActivity useHelpDetailActivity, View view) {
        this.target = useHelpDetailActivity;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, if the id is missing from the layout or the view has another type,
        // so dropping any of these ids fails at bind time rather than later as a null.
        useHelpDetailActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.layout_viewpager, "field 'mViewPager'", ViewPager.class);
        useHelpDetailActivity.tvKey = Utils.findRequiredViewAsType(view, R.id.tv_key, "field 'tvKey'", TextView.class);
        // The view is looked up untyped once so the same object can be cast into the field and
        // also receive the listener; the description names both uses for the error message.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_go_apply, "field 'tvGoApply' and method 'onClick'");
        useHelpDetailActivity.tvGoApply = Utils.castView(viewFindRequiredView, R.id.tv_go_apply, "field 'tvGoApply'", TextView.class);
        this.tvGoApplyView = viewFindRequiredView;
        // ButterKnife's debouncing listener ignores further clicks, on any view it wraps, until a
        // re-enable it posts to the main thread has run, so a fast double tap reaches onClick
        // once.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                useHelpDetailActivity.onClick(view2);
            }
        });
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.iv_go_apply, "field 'ivGoApply' and method 'onClick'");
        useHelpDetailActivity.ivGoApply = Utils.castView(viewFindRequiredView2, R.id.iv_go_apply, "field 'ivGoApply'", ImageView.class);
        this.ivGoApplyView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                useHelpDetailActivity.onClick(view2);
            }
        });
        useHelpDetailActivity.cicleView = Utils.findRequiredViewAsType(view, R.id.cicle_view, "field 'cicleView'", CicleView.class);
        useHelpDetailActivity.rlHelpDescription = Utils.findRequiredViewAsType(view, R.id.rl_help_description, "field 'rlHelpDescription'", RelativeLayout.class);
        useHelpDetailActivity.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        useHelpDetailActivity.ibBack = Utils.castView(viewFindRequiredView3, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        this.ibBackView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                useHelpDetailActivity.onClick(view2);
            }
        });
        useHelpDetailActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        useHelpDetailActivity.tv_one_hint = Utils.findRequiredViewAsType(view, R.id.tv_one_hint, "field 'tv_one_hint'", TextView.class);
        useHelpDetailActivity.tv_text_hint = Utils.findRequiredViewAsType(view, R.id.tv_text_hint, "field 'tv_text_hint'", TextView.class);
        useHelpDetailActivity.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        useHelpDetailActivity.cicleViewTwo = Utils.findRequiredViewAsType(view, R.id.cicle_view_two, "field 'cicleViewTwo'", CicleView.class);
        useHelpDetailActivity.tvNumberTwo = Utils.findRequiredViewAsType(view, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
        useHelpDetailActivity.tvOneHintTwo = Utils.findRequiredViewAsType(view, R.id.tv_one_hint_two, "field 'tvOneHintTwo'", TextView.class);
        useHelpDetailActivity.tvTextHintTwo = Utils.findRequiredViewAsType(view, R.id.tv_text_hint_two, "field 'tvTextHintTwo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UseHelpDetailActivity useHelpDetailActivity = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (useHelpDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before anything else, so a repeat call is rejected even if a later
        // step here throws.
        this.target = null;
        useHelpDetailActivity.mViewPager = null;
        useHelpDetailActivity.tvKey = null;
        useHelpDetailActivity.tvGoApply = null;
        useHelpDetailActivity.ivGoApply = null;
        useHelpDetailActivity.cicleView = null;
        useHelpDetailActivity.rlHelpDescription = null;
        useHelpDetailActivity.tvCount = null;
        useHelpDetailActivity.ibBack = null;
        useHelpDetailActivity.tvTitleName = null;
        useHelpDetailActivity.tv_one_hint = null;
        useHelpDetailActivity.tv_text_hint = null;
        useHelpDetailActivity.tv_number = null;
        useHelpDetailActivity.cicleViewTwo = null;
        useHelpDetailActivity.tvNumberTwo = null;
        useHelpDetailActivity.tvOneHintTwo = null;
        useHelpDetailActivity.tvTextHintTwo = null;
        // Removing the listeners drops the anonymous instances, which capture the activity, so
        // these views no longer reference it through them.
        this.tvGoApplyView.setOnClickListener(null);
        this.tvGoApplyView = null;
        this.ivGoApplyView.setOnClickListener(null);
        this.ivGoApplyView = null;
        this.ibBackView.setOnClickListener(null);
        this.ibBackView = null;
    }
}
