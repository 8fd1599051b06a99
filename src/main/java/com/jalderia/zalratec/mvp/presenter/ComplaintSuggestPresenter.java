package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.zalratec.contract.ReportModel;
import app.zalratec.contract.StringListView;

import com.google.android.material.tabs.TabLayout;
import com.jalderia.common.mvp.BasePresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 物业投诉与建议: the tab names of the hub and the spacing of its tabs.
 */
public class ComplaintSuggestPresenter extends BasePresenter<ReportModel, StringListView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ComplaintSuggestPresenter(ReportModel model, StringListView view) {
        super(model, view);
    }

    /**
     * Hands the view the names of the two pages: the complaint form and my complaints.
     */
    public void init() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("投诉建议");
        titles.add("我的投诉");
        view.onStringListLoaded(titles);
    }

    /**
     * Gives each tab a margin on both sides (px). The tab strip is the TabLayout's first child.
     */
    public void adjustTabMargin(final TabLayout tabLayout, final int margin) {
        tabLayout.post(() -> {
            if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
                setTabMargins((ViewGroup) tabLayout.getChildAt(0), margin);
            }
        });
    }

    /**
     * The same for older systems, where the strip is read from TabLayout's mTabStrip field when
     * the library has one.
     */
    public void adjustTabMarginOld(final TabLayout tabLayout, final int margin) {
        tabLayout.post(() -> {
            ViewGroup strip = null;
            try {
                Field field = TabLayout.class.getDeclaredField("mTabStrip");
                field.setAccessible(true);
                strip = (ViewGroup) field.get(tabLayout);
            } catch (Exception e) {
                if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
                    strip = (ViewGroup) tabLayout.getChildAt(0);
                }
            }
            if (strip != null) {
                setTabMargins(strip, margin);
            }
        });
    }

    public final void setTabMargins(ViewGroup strip, int margin) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams lp = tabView.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
            }
            tabView.invalidate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
