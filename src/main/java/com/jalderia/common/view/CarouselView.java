package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.common.call.CallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner carousel: one page per CallRecord (its image, a URL or a drawable id), dots for the
 * pages at the bottom, and paging on a timer while autoPlay is true. A tap on a page reports its
 * position.
 */
public class CarouselView extends FrameLayout {

    public interface OnPageItemClickListener {
        void onPageItemClick(int position);
    }

    /**
     * Mode for setData: after the last page the carousel starts again at the first.
     */
    public static final int MODE_LOOP = 1;

    public static final int DEFAULT_INTERVAL_MS = 3000;

    /**
     * Paging on the timer; set false to pause (startAutoPlay resumes when it is true again).
     */
    public boolean autoPlay = true;

    private final List<CallRecord> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager pager;
    private LinearLayout dots;
    private BannerAdapter adapter;
    private OnPageItemClickListener listener;
    private int interval = DEFAULT_INTERVAL_MS;
    private int mode = MODE_LOOP;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay || items.size() < 2 || pager == null) {
                return;
            }
            int next = pager.getCurrentItem() + 1;
            if (next >= items.size()) {
                if (mode != MODE_LOOP) {
                    return;
                }
                next = 0;
            }
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, interval);
        }
    };

    public CarouselView(Context context) {
        super(context);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        adapter = new BannerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setOnPageItemClickListener(OnPageItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows records from the first page, keeping the interval and mode.
     */
    public void setData(List<CallRecord> records) {
        setData(records, interval, mode);
    }

    /**
     * Shows records from the first page, paging every intervalMs while autoPlay; mode MODE_LOOP
     * starts over after the last page, any other mode stops there.
     */
    public void setData(List<CallRecord> records, int intervalMs, int mode) {
        this.interval = intervalMs > 0 ? intervalMs : DEFAULT_INTERVAL_MS;
        this.mode = mode;
        replace(records);
        pager.setCurrentItem(0, false);
        markDot(0);
        startAutoPlay();
    }

    /**
     * Replaces the pages, staying on the current page when it still exists.
     */
    public void updateData(List<CallRecord> records) {
        int current = pager.getCurrentItem();
        replace(records);
        int page = current < items.size() ? current : 0;
        pager.setCurrentItem(page, false);
        markDot(page);
    }

    /**
     * (Re)starts the paging timer when autoPlay is true and there is more than one page.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(advance);
        if (autoPlay && items.size() > 1) {
            handler.postDelayed(advance, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void replace(List<CallRecord> records) {
        items.clear();
        if (records != null) {
            items.addAll(records);
        }
        adapter.notifyDataSetChanged();
        dots.removeAllViews();
        if (items.size() > 1) {
            for (int i = 0; i < items.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object source = items.get(position).getImage();
            if (source instanceof Integer) {
                if ((Integer) source != 0) {
                    image.setImageResource((Integer) source);
                }
            } else {
                Glide.with(container.getContext()).load(source).into(image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPageItemClick(position);
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
