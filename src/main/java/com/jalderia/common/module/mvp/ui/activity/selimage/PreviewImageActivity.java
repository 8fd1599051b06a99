package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalderia.common.model.Image;
import com.jalderia.common.widget.PreViewImageView;
import com.jalderia.zalratec.R;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Full-screen preview of picked pictures, one page each, with "n/total" on top. Extras: images
 * (ArrayList of Image) and position (the page to start on).
 */
public class PreviewImageActivity extends AppCompatActivity {

    public ViewPager mViewPager;
    public TextView mCount;
    public ArrayList<Image> images;
    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.viewPager);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView count = new TextView(this);
        count.setId(R.id.tv_count);
        count.setTextColor(Color.WHITE);
        count.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        count.setPadding(pad, pad, pad, pad);
        count.setOnClickListener(v -> finish());
        root.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        unbinder = ButterKnife.bind(this);

        images = getIntent().getParcelableArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                PreViewImageView imageView = new PreViewImageView(container.getContext());
                Glide.with(imageView.getContext()).load(images.get(index).getPath()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCount(index);
            }
        });
        if (position >= 0 && position < images.size()) {
            mViewPager.setCurrentItem(position);
        }
        showCount(mViewPager.getCurrentItem());
    }

    public final void showCount(int index) {
        mCount.setText(images.isEmpty() ? "0/0" : (index + 1) + "/" + images.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }
}
