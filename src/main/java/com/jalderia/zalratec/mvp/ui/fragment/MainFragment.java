/*
 * Hosts the main screen as a ViewPager of child pages driven by a TabLayout with custom tab views.
 * After Dagger injects the presenter, initData calls initViews. initViews shows a one-time prompt
 * guarded by a flag in UserSessionStore, sets up the pager, then builds one tab per icon. Pager
 * and tabs are linked both ways: swipes update the selected tab, and tab taps move the pager. The
 * fragment also supplies register and unregister hooks for EventBusHelper.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.core.common.helper.AppExitUtils;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import app.module.zalratec.di.component.DaggerMainFragmentComponent;
import app.zalratec.contract.SpareView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.MainFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class MainFragment extends BaseFragment<MainFragmentPresenter> implements SpareView, ViewPager.OnPageChangeListener {


    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    public PagerAdapter pagerAdapter;
    /**
     * Titles and icons are paired by index, and each index is also the page position that a tap on
     * that tab selects.
     */
    public final int[] tabTitleIds = {
            R.string.main,
            R.string.message,
            R.string.my
    };
    public final int[] tabIconIds = {
            R.drawable.shouye_anniu_zhengchang,
            R.drawable.xiaoxi_anniu_zhengchang,
            R.drawable.wode_anniu_zhengchang
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component with this fragment as the
        // view, then injects this fragment's dependencies.
        DaggerMainFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public final void initViews() {
        // Show the keep-running prompt only once
        if (!UserSessionStore.getInstance().isWhiteList(getActivity())) {
            AppExitUtils.showTip(getActivity(), "轨迹跟踪服务的持续运行");
            // The flag is stored right after the tip is shown, so the tip does not appear again
            // while isWhiteList returns true.
            UserSessionStore.getInstance().setWhiteList(getActivity(), true);
        }

        // The adapter is attached before any tabs exist. When the tabs are added next, TabLayout
        // automatically selects the first one, which fires onTabSelected with position 0.
        setupViewPager();
        addTabs(tabLayout, getLayoutInflater(), tabTitleIds, tabIconIds);
    }


    public final void setupViewPager() {
        // Pages are managed by this fragment's child manager, not the activity's fragment manager.
        pagerAdapter = new MainFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the selected tab in step with swipes; the tab listener below provides the reverse
        // link.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the smooth-scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

    }


    public final void addTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitleIds, int[] tabIconIds) {
        // The loop length comes from the icon array, so the title array must have at least as many
        // entries or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < tabIconIds.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflating with a null root means layout params on the tab item's root element are
            // not applied; the tab sizes the custom view instead.
            View view = inflater.inflate(R.layout.tab_item_view, null);
            tab.setCustomView(view);
            TextView tvTabTitle = view.findViewById(R.id.tv_tab_title);
            tvTabTitle.setText(tabTitleIds[i]);
            ImageView ivTabIcon = view.findViewById(R.id.iv_tab_icon);
            ivTabIcon.setImageResource(tabIconIds[i]);

            // Tabs are appended in array order, so tab position i matches pager position i only if
            // the adapter lists its pages in the same order.
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
