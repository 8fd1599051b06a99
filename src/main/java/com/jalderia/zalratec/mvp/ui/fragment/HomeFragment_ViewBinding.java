package com.jalderia.zalratec.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.CarouselView;
import com.jalderia.zalratec.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewTvResidentialName;

  public View viewIvResidentialArrow;

  public View viewLlResidential;

  public View viewTvAfficheRecord;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.widget_banner_view, "field 'bannerView'", CarouselView.class);
    view = Utils.findRequiredView(source, R.id.ll_residential, "field 'llResidential' and method 'onClick'");
    target.llResidential = Utils.castView(view, R.id.ll_residential, "field 'llResidential'", LinearLayout.class);
    viewLlResidential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_residential_name, "field 'tvResidentialName' and method 'onClick'");
    target.tvResidentialName = Utils.castView(view, R.id.tv_residential_name, "field 'tvResidentialName'", TextView.class);
    viewTvResidentialName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlHomeList = Utils.findRequiredViewAsType(source, R.id.rl_home_list, "field 'rlHomeList'", RecyclerView.class);
    target.rl_center_list = Utils.findRequiredViewAsType(source, R.id.rl_center_list, "field 'rl_center_list'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.rlCommunityNewsHeadline = Utils.findRequiredViewAsType(source, R.id.rl_community_news_headline, "field 'rlCommunityNewsHeadline'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_affiche_record, "field 'tv_affiche_record' and method 'onClick'");
    target.tv_affiche_record = Utils.castView(view, R.id.tv_affiche_record, "field 'tv_affiche_record'", TextView.class);
    viewTvAfficheRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_residential_arrow, "method 'onClick'");
    viewIvResidentialArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.llResidential = null;
    target.tvResidentialName = null;
    target.mSwipeRefreshLayout = null;
    target.rlHomeList = null;
    target.rl_center_list = null;
    target.tvTitleName = null;
    target.rlCommunityNewsHeadline = null;
    target.tv_affiche_record = null;
    target.tv_not_data = null;

    viewTvResidentialName.setOnClickListener(null);
    viewTvResidentialName = null;
    viewIvResidentialArrow.setOnClickListener(null);
    viewIvResidentialArrow = null;
    viewLlResidential.setOnClickListener(null);
    viewLlResidential = null;
    viewTvAfficheRecord.setOnClickListener(null);
    viewTvAfficheRecord = null;
  }
}
