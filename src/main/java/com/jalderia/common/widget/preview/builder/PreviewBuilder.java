package com.jalderia.common.widget.preview.builder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.PreViewImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a list of images: swipe between them, pinch to zoom, an indicator of
 * the position ("2/5" or dots). Built with from(activity), then setData ... start().
 */
public class PreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    private final AppCompatActivity activity;
    private final List<UserViewInfo> images = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean showIndicator = true;
    private IndicatorType type = IndicatorType.Dot;

    private PreviewBuilder(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder from(AppCompatActivity activity) {
        return new PreviewBuilder(activity);
    }

    public PreviewBuilder setData(List<UserViewInfo> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        return this;
    }

    /**
     * The image shown first (an index into the data; out of range shows the first).
     */
    public PreviewBuilder setCurrentIndex(int index) {
        this.currentIndex = index;
        return this;
    }

    /**
     * true: a single tap on an image closes the preview.
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        this.type = type == null ? IndicatorType.Dot : type;
        return this;
    }

    public PreviewBuilder setShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    /**
     * Opens the preview; nothing happens without images or with a finishing activity.
     */
    public void start() {
        if (activity == null || activity.isFinishing() || images.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView number = new TextView(activity);
        number.setTextColor(Color.WHITE);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final LinearLayout dots = new LinearLayout(activity);
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = dp(24);
        if (showIndicator && images.size() > 1) {
            if (type == IndicatorType.Number) {
                root.addView(number, bottom);
            } else {
                for (int i = 0; i < images.size(); i++) {
                    View dot = new View(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
                    params.leftMargin = dp(4);
                    params.rightMargin = dp(4);
                    dots.addView(dot, params);
                }
                root.addView(dots, bottom);
            }
        }

        pager.setAdapter(new PagerAdapter() {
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
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PreViewImageView image = new PreViewImageView(container.getContext());
                image.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
                Glide.with(activity).load(images.get(position).getUrl()).into(image);
                if (singleFling) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position, number, dots);
            }
        });
        int start = currentIndex >= 0 && currentIndex < images.size() ? currentIndex : 0;
        pager.setCurrentItem(start, false);
        showPosition(start, number, dots);

        dialog.setContentView(root);
        dialog.show();
    }

    private void showPosition(int position, TextView number, LinearLayout dots) {
        number.setText((position + 1) + "/" + images.size());
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.GRAY);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
