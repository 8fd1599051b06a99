/*
 * Connects AboutAppActivity's annotated fields and click handlers to the views under a given root.
 * The constructor looks up each id, casts it where the field has a concrete type, stores it on the
 * target and attaches a debouncing listener that forwards to target.onClick. Clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. The expected
 * order is construct, then a single unbind, which clears the target's fields and the listeners.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target is how a second unbind is detected.
   */
  public AboutAppActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its click listener after the target's
   * fields are cleared.
   */
  public View rlVersionView;
  public View rlPrivacyView;
  public View changePhoneView;
  public View recommendView;
  public View clearCacheView;
  public View logoutView;
  public View checkUpdateView;
  public View backView;

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is not under source or has the wrong type, so a layout without one of these views fails at
    // bind time instead of leaving a null field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvVersionNo = Utils.findRequiredViewAsType(source, R.id.tv_version_no, "field 'tvVersionNo'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    // DebouncingOnClickListener ignores further clicks on any view it wraps until a posted
    // re-enable runs, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewRedPoint = Utils.findRequiredView(source, R.id.view_red_point, "field 'viewRedPoint'");
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    target.viewClearCache = Utils.findRequiredView(source, R.id.view_clear_cache, "field 'viewClearCache'");
    target.rlOpinionFeedback = Utils.findRequiredViewAsType(source, R.id.rl_opinion_feedback, "field 'rlOpinionFeedback'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onClick'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Buttons with no field are looked up only to attach a listener; the description names the
    // method, so a missing id reports which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onClick'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend_download, "method 'onClick'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_check, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvVersionNo = null;
    target.rlVersion = null;
    target.viewRedPoint = null;
    target.tv_clear_cache = null;
    target.viewClearCache = null;
    target.rlOpinionFeedback = null;
    target.rlPrivacy = null;

    // The listeners are detached as well as the references dropped, so views that outlive this
    // binding no longer call back into the activity.
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
