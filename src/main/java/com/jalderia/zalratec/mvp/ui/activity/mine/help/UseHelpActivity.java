package com.jalderia.zalratec.mvp.ui.activity.mine.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.UseHelpActivityComponent;
import app.zalratec.contract.UseHelpView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UseHelpEntity;
import com.jalderia.zalratec.mvp.presenter.UseHelpPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.UseHelpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助: the help topics; a tap opens the topic's picture pages.
 */
public class UseHelpActivity extends BaseActivity<UseHelpPresenter> implements UseHelpView {

    public final List<UseHelpEntity> helpList = new ArrayList<>();
    public UseHelpAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UseHelpActivityComponent.builder()
                .appComponent(appComponent)
                .useHelpView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextSize(16);
        back.setTextColor(Color.parseColor("#333333"));
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("使用帮助");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UseHelpAdapter(this, helpList, R.layout.item_use_help);
        adapter.setOnItemClickListener(this::openDetail);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter.loadUseHelp();
    }

    @Override
    public void showUseHelp(List<UseHelpEntity> list) {
        helpList.clear();
        if (list != null) {
            helpList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public final void openDetail(int position) {
        if (position < 0 || position >= helpList.size()) {
            return;
        }
        Intent intent = new Intent(this, UseHelpDetailActivity.class);
        intent.putExtra("use_help_index", position);
        intent.putExtra("use_help_title", helpList.get(position).getUseHelpItemName());
        startActivity(intent);
    }
}
