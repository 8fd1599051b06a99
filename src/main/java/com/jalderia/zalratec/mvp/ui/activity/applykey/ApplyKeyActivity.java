/*
 * Shows the apply-key menu as a vertical list and opens the chosen follow-up screen. initData
 * creates an empty list, asks the presenter to load items, then sets the title and builds the
 * adapter; the presenter returns items through showApplyKeyList. Item selections come back through
 * accept, the IntCallback this activity registers with the adapter. The back button and handleBack
 * both close the screen through stopTimer.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.zalratec.contract.ApplyKeyListView;
import app.core.doorban.di.component.DaggerApplyKeyComponent;
import app.manager.ForegroundUtils;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import app.callback.IntCallback;
import com.jalderia.common.event.EventBusHelper;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.entity.ApplyKeyListEntity;
import com.jalderia.zalratec.mvp.presenter.ApplyKeyPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.ApplyKeyAdapter;

import java.util.ArrayList;

/**
 * 申请钥匙
 */
public class ApplyKeyActivity extends BaseActivity<ApplyKeyPresenter> implements ApplyKeyListView, IntCallback {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_titleName)
    public TextView tvTitleName;
    @BindView(R2.id.tv_text_authorizationType)
    public TextView tvTextAuthorizationType;
    @BindView(R2.id.tv_text_typeHint)
    public TextView tvTextTypeHint;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    /**
     * The adapter is given the list this field holds when initRecyclerView runs.
     */
    public ArrayList<ApplyKeyListEntity> applyKeyList;
    public ApplyKeyAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyKeyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_key;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before initRecyclerView passes it to the adapter. If the presenter delivers
        // through showApplyKeyList first, the delivered list replaces this one and is the list the
        // adapter receives.
        applyKeyList = new ArrayList<>();
        /**
         * 加载数据
         */
        presenter.loadKeyItems();

        initTitle();
        initRecyclerView();
    }

    @Override
    public void register() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregister() {
        EventBusHelper.unregister(this);
    }

    @OnClick(R2.id.ib_back)
    public void onClick() {
        stopTimer();
    }

    @Override
    public void handleBack() {
        stopTimer();
    }

    public void stopTimer() {
        // Asks AppManager to close this activity class.
        AppManager.getInstance().killActivity(ApplyKeyActivity.class);
    }

    public final void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ApplyKeyAdapter(this, applyKeyList, R.layout.item_layout_apply_key);
        // Passes this activity, an IntCallback, as the item listener; selections are handled in
        // accept.
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        // Verbose log of whether the app is in the foreground, using the inherited tag.
        Log.v(tag, "====Mainactivity-skip===initViewHandler" + ForegroundUtils.isAppInForeground());
        tvTitleName.setText("申请钥匙");
    }

    @Override
    public void showApplyKeyList(ArrayList<ApplyKeyListEntity> applyKeyList) {
        this.applyKeyList = applyKeyList;
    }

    @Override
    public void accept(int position) {
        // Position 0 opens the info fill-in screen with skip_type 101, which makes it start at the
        // id-card or residence step. Position 1 opens GetKeyActivity, and any other position does
        // nothing.
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                // ApplyKeyInfoFillInActivity reads this value into its skipType in
                // readIntentExtras.
                bundle.putInt("skip_type", 101);
                Intent intent = new Intent(ApplyKeyActivity.this, ApplyKeyInfoFillInActivity.class);
                intent.putExtras(bundle);
                AppManager.getInstance().startActivity(intent);
                break;

            case 1:
                AppManager.getInstance().startActivity(GetKeyActivity.class);

                break;
        }
    }
}
