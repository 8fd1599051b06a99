/*
 * Hosts the multi-step apply-key form: an id-card step, a residence-info step and a face step,
 * each a fragment in one container, with a timeline above them. initData reads skip_type and the
 * community id and name from the intent, asks the presenter for the timeline labels, then builds
 * the fragments. The first step shown is chosen from skipType and the user's stored id-card and
 * face flags. Finished steps report back through onStepSelected, which shows the next fragment,
 * and showFragment adds the target and hides every other listed fragment in one transaction.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.zalratec.contract.StringListView2;
import app.core.doorban.di.component.DaggerApplyKeyInfoFillInComponent;
import app.core.doorban.listener.FillInStepListener;
import app.manager.UserSessionStore;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.TimeLineView;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.IdCardFragment;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.ResideInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请钥匙
 */
public class ApplyKeyInfoFillInActivity extends BaseActivity<ApplyKeyInfoFillInPresenter> implements StringListView2,
        FillInStepListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_titleName)
    public TextView tvTitleName;
    @BindView(R2.id.timeLineView)
    public TimeLineView timeLineView;
    @BindView(R2.id.apply_key_container_content)
    public FrameLayout applyKeyContainerContent;

    public IdCardFragment idCardFragment;
    public ResideInfoFragment resideInfoFragment;
    public FaceDiscernFragment faceDiscernFragment;
    /**
     * Static, so it outlives this instance: when the intent carries no extras, the value left by
     * an earlier instance is used.
     */
    public static int skipType;
    /**
     * Empty unless the intent supplies them; copied into the residence fragment in initFragments.
     */
    public String communityId = "";
    public String communityName = "";

    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    public FragmentTransaction fragmentTransaction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyKeyInfoFillInComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_key_info_fill_in;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before initFragments, which copies the community fields into the residence
        // fragment and picks the first step from skipType.
        readIntentExtras();

        /**
         * 加载数据
         */
        presenter.loadFillInItems();


        /*
         * 添加Fragment到列表
         */
        initFragments();

        initTitle();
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
        AppManager.getInstance().killActivity(ApplyKeyInfoFillInActivity.class);
    }

    public final void readIntentExtras() {
        // 获取传递过来的bundle
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing skip_type reads as 0, which falls to the final else branch in both
            // initFragments and onStepSelected.
            skipType = bundle.getInt("skip_type");
            communityId = bundle.getString("communityId", "");
            communityName = bundle.getString("communityName", "");
        }
    }

    public final void initTitle() {
        tvTitleName.setText("申请钥匙");
    }

    @Override
    public void showStringList(ArrayList<String> stringList) {
        // The presenter's loaded labels become the timeline steps.
        timeLineView.setData(stringList, 1.0F);
    }

    public final void initFragments() {

        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();

        resideInfoFragment = new ResideInfoFragment();
        faceDiscernFragment = new FaceDiscernFragment();
        idCardFragment = new IdCardFragment();

        //设置监听
        resideInfoFragment.setListener(this);
        resideInfoFragment.communityName = communityName;
        resideInfoFragment.communityId = communityId;
        idCardFragment.setListener(this);

        // 添加到列表
        fragments.add(idCardFragment);
        fragments.add(resideInfoFragment);
        fragments.add(faceDiscernFragment);

        // skip_type 101 is sent by ApplyKeyActivity
        if (skipType == 100) {
            if (UserSessionStore.getInstance().getIdentificationCorrect(
                    getApplicationContext()) == 0 &&
                    UserSessionStore.getInstance().getFaceCorrect(
                            getApplicationContext()) == 0) {
                showFragment(idCardFragment, true);
            } else if (UserSessionStore.getInstance().getIdentificationCorrect(
                    getApplicationContext()) == 0) {
                showFragment(idCardFragment, true);
            } else if (UserSessionStore.getInstance().getFaceCorrect(
                    getApplicationContext()) == 0) {
                showFragment(faceDiscernFragment, true);
            }

        } else if (skipType == 101) {
            if (UserSessionStore.getInstance().getIdentificationCorrect(getApplicationContext()) == 1) {
                showFragment(resideInfoFragment, true);
            } else {
                showFragment(idCardFragment, true);
            }

        } else {
            if (UserSessionStore.getInstance().getIdentificationCorrect(getApplicationContext()) == 1) {
                showFragment(resideInfoFragment, true);
            } else {
                showFragment(idCardFragment, true);
            }

        }
    }

    //显示Fragment
    public void showFragment(Fragment fragment, boolean add) {

        // Adding, showing and hiding go into one transaction, so the changes are applied together
        // at commit.
        fragmentTransaction = fragmentManager.beginTransaction();


        if (add) {
            fragmentTransaction.add(R.id.apply_key_container_content, fragment);
        }

        // Every listed fragment other than the target is hidden, so only one step is visible in
        // the container at a time.
        for (Fragment fragment1 : fragments) {
            if (fragment.equals(fragment1)) {
                fragmentTransaction.show(fragment1);
            } else {
                fragmentTransaction.hide(fragment1);
            }
        }

        fragmentTransaction.commit();

    }


    @Override
    public void onStepSelected(int resId) {
        // The id-card step leads to the face step when skipType is 100 and to the residence step
        // otherwise; the residence step leads to the face step, and other ids are ignored.
        switch (resId) {
            case R.id.ll_fragment_id_card:

                if (skipType == 100) {
                    showFragment(faceDiscernFragment, true);
                } else if (skipType == 101) {
                    showFragment(resideInfoFragment, true);
                } else {
                    showFragment(resideInfoFragment, true);
                }
                break;
            case R.id.ll_fragment_reside_info:
                showFragment(faceDiscernFragment, true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment references after the base teardown so the activity no longer holds
        // them.
        resideInfoFragment = null;
        faceDiscernFragment = null;
        idCardFragment = null;
    }
}
