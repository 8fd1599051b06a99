/*
 * Hosts the property complaint and suggestion screen: a two-tab TabLayout over a ViewPager whose
 * pages come from ComplaintSuggestNewAdapter. initView sets it up in a fixed order: presenter
 * init, the title, two custom tab views, a tab margin change made only when the device has no
 * navigation bar, and then the ViewPager wiring that keeps tabs and pages in step in both
 * directions. The back button and handleBack both close the screen through AppManager. A
 * "refresh_data" event-bus message moves the pager to the second page.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.utils.DeviceUtils;
import com.app.main.di.component.DaggerComplaintSuggestComponent;
import app.zalratec.contract.StringListView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.ComplaintSuggestPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.ComplaintSuggestNewAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业投诉与建议
 */
public class ComplaintSuggestActivity extends BaseActivity<ComplaintSuggestPresenter> implements StringListView, ViewPager.OnPageChangeListener {
    /**
     * Created in initViewPager from the support fragment manager and null until then.
     */
    public ComplaintSuggestNewAdapter adapter;
    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.iv_complaint_suggest)
    public ImageView iv_complaint_suggest;


    /**
     * String resource ids for the two tab labels, read by index in initTabs. Index 0 is the
     * complaint tab and index 1 is the feedback tab, which is the page receiveMessage selects.
     */
    public final int[] tabTitles = new int[]{
            R.string.property_complaint_title,
            R.string.property_feedback_title
    };

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complaintsuggest;
    }

    @Override
    public void handleBack() {
        stopTimer();
    }

    /**
     * Closes this screen by asking the shared AppManager to finish ComplaintSuggestActivity by
     * class. handleBack and the back button both call it.
     */
    public final void stopTimer() {
        AppManager.getInstance().finishActivity(ComplaintSuggestActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onStringListLoaded(ArrayList<String> stringList) {

    }

    public final void initTitle() {
        tvTitleName.setText("物业投诉与建议");
    }

    //===================ViewPager

    public final void initViewPager() {
        adapter = new ComplaintSuggestNewAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // This listener and the tab listener below form a two-way link. A swipe selects the
        // matching tab, and a tab tap smooth-scrolls the pager to that position.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));//给viewpager直接添加layout改变监听事件.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.v("==", "onTabSelected" + tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    Log.v("==", "onTabUnselected" + tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.v("==", "onTabReselected");
            }
        });
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects it. The presenter that initView uses is set only by this injection.
        DaggerComplaintSuggestComponent.builder().appComponent(appComponent).complaintSuggestView(ComplaintSuggestActivity.this).build().inject(ComplaintSuggestActivity.this);
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
        stopTimer();
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object message) {
        // The parameter is Object, so any posted event reaches this method on the main thread.
        // Only the exact string "refresh_data" acts, and every other message is ignored.
        if ("refresh_data".equals(message)) {
            // viewPager is null once the view binding is cleared, so a late message is dropped
            // rather than dereferenced.
            if (viewPager != null) {
                // Index 1 is the feedback page, the second entry in tabTitles.
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        List<Object> complaintEntities = new ArrayList<>();
        List<Object> anonymityEntities = new ArrayList<>();


        // Order matters here. The tabs are added before the presenter's margin adjustment receives
        // the TabLayout, and before initViewPager links the TabLayout to the pager.
        presenter.init();
        initTitle();
        initTabs(tabLayout, getLayoutInflater(), tabTitles);
        // The margin change runs only when DeviceUtils reports no navigation bar. API levels up to
        // and including O use the older variant, and both variants receive the same value of 120.
        if (!DeviceUtils.hasNavigationBar(this)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                presenter.adjustTabMarginOld(tabLayout, 120);
            } else {
                presenter.adjustTabMargin(tabLayout, 120);
            }
        }
        initViewPager();
    }

    public final void initTabs(TabLayout tab, LayoutInflater layoutInflater, int[] mTabResTextArray) {
        // The count is fixed at 2, so mTabResTextArray needs at least two entries or the loop
        // throws ArrayIndexOutOfBoundsException. Any entries past the second are ignored.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab1 = tab.newTab();
            // Each tab gets its own layout_tab_item, inflated with no parent, and its label is set
            // on tv_tab_title inside that view.
            View view = layoutInflater.inflate(R.layout.layout_tab_item, null);
            tab1.setCustomView(view);

            TextView textView = view.findViewById(R.id.tv_tab_title);
            textView.setText(mTabResTextArray[i]);
            tab.addTab(tab1);
        }

    }

    @Override
    public void showLoading() {
        EventBusHelper.showLoading(ComplaintSuggestActivity.this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.hideLoading(ComplaintSuggestActivity.this);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        //监听页卡变化
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //页卡滑动中访问
    }

    @Override
    public void onPageSelected(int position) {
        //页卡切换


    }
}
