package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jalderia.common.view.NoScrollViewPager;
import com.jalderia.zalratec.R;

public class SelectPlotActivity_ViewBinding implements Unbinder {
  public SelectPlotActivity target;

  public View viewIbBack;

  public View viewTvSearch;

  public View viewIvScan;

  @UiThread
  public SelectPlotActivity_ViewBinding(SelectPlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPlotActivity_ViewBinding(final SelectPlotActivity target, View source) {
    this.target = target;

    View view;
    target.rlvSelectCity = Utils.findRequiredViewAsType(source, R.id.rlvSelectCity, "field 'rlvSelectCity'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tvCityLocation, "field 'tvCityLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpagerLocation = Utils.findRequiredViewAsType(source, R.id.viewpagerLocation, "field 'viewpagerLocation'", NoScrollViewPager.class);
    target.llSelectCityItem = Utils.findRequiredViewAsType(source, R.id.llSelectCityItem, "field 'llSelectCityItem'", LinearLayout.class);
    target.layoutSelectCity = Utils.findRequiredViewAsType(source, R.id.layoutSelectCity, "field 'layoutSelectCity'", LinearLayout.class);
    target.rlSelectCity = Utils.findRequiredViewAsType(source, R.id.rlSelectCity, "field 'rlSelectCity'", RelativeLayout.class);
    target.rl_not_area_room = Utils.findRequiredViewAsType(source, R.id.rl_not_area_room, "field 'rl_not_area_room'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.tvSelCommunity = Utils.findRequiredViewAsType(source, R.id.tvSelCommunity, "field 'tvSelCommunity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSelectCity = null;
    target.tvTitleName = null;
    target.tvCityLocation = null;
    target.ibBack = null;
    target.ivScan = null;
    target.rlTitle = null;
    target.tablayout = null;
    target.viewpagerLocation = null;
    target.llSelectCityItem = null;
    target.layoutSelectCity = null;
    target.rlSelectCity = null;
    target.rl_not_area_room = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.tvSelCommunity = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
