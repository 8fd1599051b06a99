package com.jalderia.zalratec.mvp.ui.activity.mine.help;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.zalratec.contract.UseHelpImageView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.view.CicleView;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UseHelpImageEntity;
import com.jalderia.zalratec.mvp.model.UseHelpDetailModel;
import com.jalderia.zalratec.mvp.presenter.UseHelpDetailPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.zalratec.mvp.ui.adapter.UseHelpDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 使用帮助详情: the picture pages of one topic (extras use_help_index, use_help_title), the two
 * steps of the topic, "n/total", and a button that leads to the key application.
 */
public class UseHelpDetailActivity extends BaseActivity<UseHelpDetailPresenter> implements UseHelpImageView {

    public ViewPager mViewPager;
    public TextView tvKey;
    public TextView tvGoApply;
    public ImageView ivGoApply;
    public CicleView cicleView;
    public RelativeLayout rlHelpDescription;
    public TextView tvCount;
    public ImageButton ibBack;
    public TextView tvTitleName;
    public TextView tv_one_hint;
    public TextView tv_text_hint;
    public TextView tv_number;
    public CicleView cicleViewTwo;
    public TextView tvNumberTwo;
    public TextView tvOneHintTwo;
    public TextView tvTextHintTwo;

    public final List<UseHelpImageEntity> images = new ArrayList<>();
    public UseHelpDetailPagerAdapter pagerAdapter;
    public int helpIndex;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        presenter = new UseHelpDetailPresenter(new UseHelpDetailModel(appComponent.repositoryManager()), this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        ImageButton back = new ImageButton(this);
        back.setId(R.id.ib_back);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setBackgroundColor(Color.TRANSPARENT);
        bar.addView(back);
        bar.addView(text(R.id.tv_title_name, 17, "#333333"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text(R.id.tv_count, 14, "#999999"));
        root.addView(bar);

        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.layout_viewpager);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        RelativeLayout description = new RelativeLayout(this);
        description.setId(R.id.rl_help_description);
        LinearLayout steps = new LinearLayout(this);
        steps.setOrientation(LinearLayout.VERTICAL);
        steps.setPadding(pad, pad, pad, pad);
        steps.addView(text(R.id.tv_key, 15, "#333333"));
        steps.addView(stepRow(R.id.cicle_view, R.id.tv_number, R.id.tv_one_hint, R.id.tv_text_hint));
        steps.addView(stepRow(R.id.cicle_view_two, R.id.tv_number_two, R.id.tv_one_hint_two, R.id.tv_text_hint_two));
        LinearLayout apply = new LinearLayout(this);
        apply.setGravity(Gravity.CENTER_VERTICAL);
        apply.addView(text(R.id.tv_go_apply, 15, "#4353BE"));
        ImageView goApplyIcon = new ImageView(this);
        goApplyIcon.setId(R.id.iv_go_apply);
        goApplyIcon.setImageResource(android.R.drawable.ic_media_play);
        apply.addView(goApplyIcon);
        steps.addView(apply);
        description.addView(steps);
        root.addView(description);
        setContentView(root);
        unbinder = ButterKnife.bind(this);

        pagerAdapter = new UseHelpDetailPagerAdapter(images);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
    }

    private TextView text(int id, int size, String color) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    private LinearLayout stepRow(int circleId, int numberId, int hintId, int textId) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, 8, 0, 8);
        CicleView circle = new CicleView(this);
        circle.setId(circleId);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        row.addView(circle, new LinearLayout.LayoutParams(size, size));
        row.addView(text(numberId, 14, "#4353BE"));
        row.addView(text(hintId, 14, "#333333"));
        row.addView(text(textId, 14, "#999999"));
        return row;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        helpIndex = getIntent().getIntExtra("use_help_index", 0);
        String title = getIntent().getStringExtra("use_help_title");
        tvTitleName.setText(TextUtils.isEmpty(title) ? "使用帮助" : title);
        tvKey.setText("操作步骤");
        String[] steps = presenter.getSteps(helpIndex);
        tv_number.setText(" 1 ");
        tv_one_hint.setText("第一步：");
        tv_text_hint.setText(steps[0]);
        tvNumberTwo.setText(" 2 ");
        tvOneHintTwo.setText("第二步：");
        tvTextHintTwo.setText(steps[1]);
        tvGoApply.setText("去申请钥匙");
        presenter.loadHelpImages(helpIndex);
    }

    @Override
    public void onUseHelpImagesLoaded(List<UseHelpImageEntity> imageEntities) {
        images.clear();
        if (imageEntities != null) {
            images.addAll(imageEntities);
        }
        pagerAdapter.notifyDataSetChanged();
        showCount(mViewPager.getCurrentItem());
    }

    public final void showCount(int position) {
        tvCount.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_go_apply || id == R.id.iv_go_apply) {
            navigateToAndReplace(ApplyKeyActivity.class);
        }
    }
}
