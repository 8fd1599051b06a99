/*
 * Binds MainCommonActivity's four view fields to views found by id under source.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls
 * the fields and drops the target.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;
import com.google.android.material.tabs.TabLayout;

public class MainCommonActivity_ViewBinding implements Unbinder {
  public MainCommonActivity target;

  @UiThread
  public MainCommonActivity_ViewBinding(MainCommonActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.sbDown = Utils.findRequiredViewAsType(source, R.id.sb_down, "field 'sbDown'", SeekBar.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCommonActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.sbDown = null;
    target.tvDown = null;
  }
}
