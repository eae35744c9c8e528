/*
 * Looping image carousel. setImages builds itemCount + 2 page views, with a copy of the last image
 * in front and a copy of the first at the end. start hands them to a BannerViewPager through
 * BannerAdapter and arms the auto-play timer, and the page listener jumps silently from either
 * copy to its real twin so swiping and auto-play seem endless. Pager positions 1..itemCount hold
 * the real items; toRealPosition maps them to 0-based data indexes for listeners, clicks and dots.
 * Call setImageLoader before setImages, and setImages before start, since pages and dots are built
 * eagerly.
 */
package com.ralvanix.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvanix.widget.R;

import common.widget.banner.support.BannerHandler;
import common.widget.banner.support.BannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    // 页码之间的间隔
    private int indicatorMargin = 5;
    // 页码的宽度
    private int indicatorWidth;
    // 页码的高度
    private int indicatorHeight;
    // 图片列表
    private List<View> pageViews;
    // 图片自定义加载器
    private ImageLoaderInterface imageLoader;
    // ViewPager适配器
    private BannerAdapter adapter;
    // 页码容器
    private LinearLayout indicatorLayout;
    // 数据数量
    private int itemCount = 0;
    // 当前显示图片位置
    private int currentPosition;
    // 是否自动播放
    private boolean autoPlay = true;
    // 定时器
    private BannerHandler handler = new BannerHandler();
    // 定时器执行时间间隔
    private int delayTime = 5000;
    // ViewPager滚动速度
    private int scrollTime = 800;
    // 是否允许滚动
    private boolean scrollable = true;
    // 图片点击事件
    private BannerListener bannerListener;
    // 页码未选中的样式
    private int unselectedDrawable = R.drawable.white_radius;
    // 页码选中时的样式
    private int selectedDrawable = R.drawable.gray_radius;
    // 页码集合，设置样式时使用
    private List<ImageView> indicatorViews = new ArrayList<>();
    // ViewPager控制器
    private BannerViewPager viewPager;
    // ViewPager滚动速度控制器
    private BannerScroller scroller;
    /**
     * The constructor replaces this with screen width / 80. It serves only as the fallback
     * indicator width and height.
     */
    private int defaultIndicatorSize = 10;
    /**
     * The banner_layout attribute may replace this before inflation, so any layout used must still
     * provide bannerViewPager and circleIndicator.
     */
    private int layoutId = R.layout.banner;
    /**
     * Pager position of the dot last highlighted. 1 matches the first dot, which initIndicators
     * selects.
     */
    private int previousPosition = 1;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 13-pixel indicators (1080 / 80 = 13.5,
        // truncated).
        defaultIndicatorSize = (int) (screenWidth / 80);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read before inflating because banner_layout can change layoutId.
        initAttributes(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        viewPager = findViewById(R.id.bannerViewPager);
        indicatorLayout = findViewById(R.id.circleIndicator);
        pageViews = new ArrayList<>();
        // Runs after findViewById, since the scroller is installed into the viewPager found there.
        initScroller();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Without attributes every field keeps its initializer, so indicator width and height stay
        // 0.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        indicatorWidth = typedArray.getDimensionPixelSize(
                R.styleable.Banner_indicator_width, defaultIndicatorSize);
        indicatorHeight = typedArray.getDimensionPixelSize(
                R.styleable.Banner_indicator_height, defaultIndicatorSize);
        indicatorMargin = typedArray.getDimensionPixelSize(
                R.styleable.Banner_indicator_margin, 5);
        selectedDrawable = typedArray.getResourceId(
                R.styleable.Banner_indicator_drawable_selected, R.drawable.gray_radius);
        unselectedDrawable = typedArray.getResourceId(
                R.styleable.Banner_indicator_drawable_unselected, R.drawable.white_radius);
        layoutId = typedArray.getResourceId(R.styleable.Banner_banner_layout, layoutId);
        delayTime = typedArray.getInt(R.styleable.Banner_delay_time, 5000);
        scrollTime = typedArray.getInt(R.styleable.Banner_scroll_time, 800);
        autoPlay = typedArray.getBoolean(R.styleable.Banner_is_auto_play, true);
        typedArray.recycle();
    }

    /**
     * 初始化ViewPager滚动速度
     */
    private void initScroller() {
        try {
            // Stores a BannerScroller with scrollTime as its duration in ViewPager's field "mScroller".
            // Any failure is ignored and the pager is left unchanged.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(scrollTime);
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
        }
    }

    /**
     * 设置图片列表
     *
     * @param imagesUrl 图片列表对象
     */
    public <T> Banner setImages(List<T> imagesUrl) {
        // A null or empty list only resets itemCount; earlier pages and dots stay in place.
        if (imagesUrl == null || imagesUrl.isEmpty()) {
            itemCount = 0;
            return this;
        }
        itemCount = imagesUrl.size();
        pageViews.clear();
        // The loop runs itemCount + 2 times; for example, images [a, b, c] give pages [c, a, b, c,
        // a].
        for (int i = 0; i <= itemCount + 1; i++) {
            View image = null;
            if (imageLoader != null) {
                image = imageLoader.createImageView(getContext());
            }
            if (image == null) {
                // Fallback when no loader is set or the loader returns null.
                image = new ImageView(getContext());
            }
            ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
            T url = null;
            if (i == 0) {
                url = imagesUrl.get(itemCount - 1);
            } else if (i == itemCount + 1) {
                url = imagesUrl.get(0);
            } else {
                url = imagesUrl.get(i - 1);
            }
            pageViews.add(image);
            // Without a loader the pages stay blank ImageViews.
            if (imageLoader != null) imageLoader.displayImage(getContext(), url, image);
        }
        initIndicators();
        return this;
    }

    /**
     * 初始化页码
     */
    private void initIndicators() {
        indicatorViews.clear();
        indicatorLayout.removeAllViews();
        // One dot per real image; the wrap-around copies get none.
        for (int i = 0; i < itemCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.leftMargin = params.rightMargin = indicatorMargin;
            if (i == 0) indicator.setImageResource(selectedDrawable);
            else indicator.setImageResource(unselectedDrawable);
            indicatorViews.add(indicator);
            indicatorLayout.addView(indicator, params);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != pageChangeListener) pageChangeListener.onPageScrollStateChanged(state);
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动中
                // When a drag starts on a copy page, the pager jumps without animation to the
                // matching real page, so the swipe continues from there. With 3 items, position 4
                // goes to 1 and position 0 goes to 3.
                if (currentPosition == itemCount + 1) viewPager.setCurrentItem(1, false);
                else if (currentPosition == 0) viewPager.setCurrentItem(itemCount, false);
                break;
            case ViewPager.SCROLL_STATE_IDLE:// 滑动结束
                // The same correction runs once a scroll settles, covering flings and auto-play
                // moves that land on a copy.
                if (currentPosition == 0) viewPager.setCurrentItem(itemCount, false);
                else if (currentPosition == itemCount + 1) viewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != pageChangeListener)
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Updating currentPosition here keeps auto-play stepping from the page the user left.
        currentPosition = position;
        if (null != pageChangeListener) pageChangeListener.onPageSelected(toRealPosition(position));
        // The dot index is (position - 1 + itemCount) % itemCount, so both copies light their real
        // twin. With 3 items, position 0 gives dot 2 and position 4 gives dot 0.
        indicatorViews.get((previousPosition - 1 + itemCount) % itemCount).setImageResource(unselectedDrawable);
        indicatorViews.get((position - 1 + itemCount) % itemCount).setImageResource(selectedDrawable);
        previousPosition = position;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holding a finger down pauses the timer; lifting or cancelling restarts it with a full
        // delayTime.
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;
            }
        }
        // The event is always passed on, so the pager still receives the swipe.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置页码变更监听
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 获取数据数量
     *
     * @return itemCount
     */
    public int getCount() {
        return itemCount;
    }

    /**
     * 将ViewPager位置转换为数据位置
     *
     * @return 数据位置
     */
    public int toRealPosition(int position) {
        // Java's % keeps the sign, so position 0 gives -1, which the next line turns into
        // itemCount - 1. With 3 items: 0 -> 2, 1 -> 0, 4 -> 0.
        int realPosition = (position - 1) % itemCount;
        if (realPosition < 0) realPosition += itemCount;
        return realPosition;
    }

    /**
     * 设置自定义图片加载器
     *
     * @return this
     */
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * 设置图片监听事件
     *
     * @return this
     */
    public Banner setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
        return this;
    }

    /**
     * 启动方法
     *
     * @return this
     */
    public Banner start() {
        currentPosition = 1;
        // The adapter and page listener are created only once, so calling start again does not
        // register this banner twice.
        if (adapter == null) {
            adapter = new BannerAdapter();
            viewPager.addOnPageChangeListener(this);
        }
        viewPager.setAdapter(adapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(currentPosition);
        viewPager.setScrollable(true);
        // Swiping stays enabled only when scrollable is set and there is more than one image.
        if (scrollable && itemCount > 1) viewPager.setScrollable(true);
        else viewPager.setScrollable(false);
        if (autoPlay) startAutoPlay();
        return this;
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        // Removing first keeps at most one pending tick, however often this is called.
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, delayTime);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * 轮播委托事件
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With a single image or autoPlay off, nothing reposts and the chain stops.
            if (itemCount > 1 && autoPlay) {
                // Steps through 1 -> 2 -> ... -> itemCount + 1, then wraps to 1; with 3 items the
                // sequence is 1, 2, 3, 4, 1.
                currentPosition = currentPosition % (itemCount + 1) + 1;
                if (currentPosition == 1) {
                    // Reaching 1 follows the animated move onto the first-image copy. So it jumps
                    // silently, then reposts at once to animate on to 2 with no extra pause.
                    viewPager.setCurrentItem(currentPosition, false);
                    handler.post(autoPlayRunnable);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    handler.postDelayed(autoPlayRunnable, delayTime);
                }
            }
        }
    };

    /**
     * 图片轮播适配器
     */
    public class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // itemCount + 2 pages, copies included.
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = pageViews.get(position);
            container.addView(view);
            // The listener is read when a page is created, so one set later only affects pages
            // instantiated afterwards.
            if (bannerListener != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the pager index; clients receive the 0-based data index.
                        bannerListener.onBannerClick(toRealPosition(position));
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
}
}
