/*
 * Shows a list of banner models as ViewPager pages and turns them automatically. The chained
 * setters only store values; start() attaches a new adapter, builds the indicator dots and posts
 * the first turn, and pages read the padding, radius, colours and sizes when they are built. The
 * turnPage runnable moves one page forward with wrap-around and reposts itself on a main-looper
 * handler while turning is true. Touching the pager pauses it, lifting a finger resumes it, and
 * detaching from the window stops it. Each page is a padded card with a gradient background; its
 * images are laid out once the card has a size, scaled from the banner's reference size to the
 * card's pixels.
 */
package com.dradanor.orunningplus.view.superbanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.view.superbanner.banner_definition.SuperBannerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The rotating banner of the home, sport and settings pages: one page per banner, each with its
 * background colours and its images placed on it as the banner's size describes. Pages turn by
 * themselves every few seconds (executeDelayedTask / killDelayedTask) and by swiping; a tap tells
 * the {@link OnItemClickListener} the banner and the image (-1: the banner itself).
 */
public class SuperBanner extends FrameLayout {

    /** Told a tap: the banner's index and the image's index in it, or -1 for the banner itself. */
    public interface OnItemClickListener {
        /**
         * imageIndex is -1 when the card background was tapped, and otherwise the image's position
         * in the model's image list.
         */
        void onItemClick(int bannerIndex, int imageIndex);
    }

    /**
     * The gap between automatic turns, and also the wait after a finger lifts before the next
     * turn.
     */
    private static final long TURN_DELAY_MS = 4000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only non-null models; the adapter's page count and the number of dots both come from
     * it.
     */
    private final List<ListBannerModel> banners = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private LinearLayout indicatorLayout;
    private int indicatorRes;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    private int itemPadding;
    private int roundRadius;
    private List<String> backColors;
    private String backColorDirection;
    private int bannerWidth;
    private int bannerHeight;
    /**
     * Checked before each repost, so killDelayedTask ends the loop even while the runnable is
     * running.
     */
    private boolean turning;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = banners.size();
            // With 0 or 1 banners nothing turns, but the runnable keeps reposting while turning is
            // true. With 3 banners, page 2 goes to page 0.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            if (turning) {
                handler.postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public SuperBanner(Context context) {
        this(context, null);
    }

    public SuperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A generated id gives the pager, which is created in code, an id unique among views.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Returns false from handleTouch, so the pager still gets every event and swipes work; the
        // listener only pauses and resumes the timer.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(SuperBanner.this, v, event);
            }
        });
        // Keeps the dots in step with both swipes and automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private int dp(int value) {
        // Converts dp to pixels for the current display.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ settings (chained)

    /** The banners to show; the second list (what the caller keeps per banner for its clicks) is not read here. */
    public SuperBanner setDataOrigin(List<? extends ListBannerModel> data, List<?> perBanner) {
        // Replaces the earlier data; the pager shows the new list only after start() installs a
        // new adapter.
        banners.clear();
        if (data != null) {
            for (ListBannerModel model : data) {
                if (model != null) {
                    banners.add(model);
                }
            }
        }
        return this;
    }

    /**
     * Width, height and margin are in dp and are converted in buildIndicator.
     */
    public SuperBanner setIndicatorLayoutParam(LinearLayout layout, int drawableRes, int width, int height, int margin) {
        this.indicatorLayout = layout;
        this.indicatorRes = drawableRes;
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        this.indicatorMargin = margin;
        return this;
    }

    /** How long a page turn takes, in milliseconds. */
    public SuperBanner setViewPagerScroller(int duration) {
        try {
            // Reflection swaps the pager's private scroller for one with the given duration; if
            // anything fails, the pager keeps its default scroller and the chain continues.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            SuperBannerScroller scroller = new SuperBannerScroller(getContext());
            scroller.setDuration(duration);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the pager keeps its own scroller
        }
        return this;
    }

    public SuperBanner setItemPadding(int padding) {
        this.itemPadding = padding;
        return this;
    }

    public SuperBanner setRoundRadius(int radius) {
        this.roundRadius = radius;
        return this;
    }

    /** One or two colours ("#rrggbb"); the direction names the gradient's orientation (0 left-right, 1 top-bottom). */
    public SuperBanner setBannerBackColor(List<String> colors, String direction) {
        this.backColors = colors;
        this.backColorDirection = direction;
        return this;
    }

    /** The size the image positions of the banners refer to. */
    public SuperBanner setBannerSize(int width, int height) {
        this.bannerWidth = width;
        this.bannerHeight = height;
        return this;
    }

    public SuperBanner setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Shows the banners and starts turning the pages. */
    public SuperBanner start() {
        // A new adapter each time makes the pager read the current banners list; dots and timer
        // are then rebuilt for the same count.
        viewPager.setAdapter(new BannerAdapter());
        buildIndicator();
        executeDelayedTask();
        return this;
    }

    /** Shows the banners of the list (its ListBannerModel items) and starts turning. */
    public void addBannerItem(Activity activity, List<?> items) {
        List<ListBannerModel> list = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof ListBannerModel) {
                    list.add((ListBannerModel) item);
                }
            }
        }
        // Entries that are not ListBannerModel are dropped before the banners are shown.
        setDataOrigin(list, null).start();
    }

    public void executeDelayedTask() {
        // Removing first keeps a single chain of turns when this runs repeatedly, for example on
        // every ACTION_UP.
        handler.removeCallbacks(turnPage);
        turning = true;
        handler.postDelayed(turnPage, TURN_DELAY_MS);
    }

    public void killDelayedTask() {
        turning = false;
        handler.removeCallbacks(turnPage);
    }

    /** Touch on the pages: turning pauses while a finger is down and resumes when it lifts. */
    public static boolean handleTouch(SuperBanner banner, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // ACTION_MOVE repeats this on each event, which only removes the pending turn
                // again.
                banner.killDelayedTask();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                banner.executeDelayedTask();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the handler holds no pending turn for a view that is off screen.
        killDelayedTask();
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ indicator and pages

    private void buildIndicator() {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.removeAllViews();
        // With fewer than two banners the layout stays empty and no dots are shown.
        if (banners.size() < 2) {
            return;
        }
        for (int i = 0; i < banners.size(); i++) {
            ImageView dot = new ImageView(getContext());
            if (indicatorRes != 0) {
                dot.setImageResource(indicatorRes);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(indicatorHeight));
            // The margin is split between both sides: 6 dp gives 3 dp each side, so 6 dp lies
            // between neighbouring dots.
            lp.leftMargin = dp(indicatorMargin) / 2;
            lp.rightMargin = dp(indicatorMargin) / 2;
            indicatorLayout.addView(dot, lp);
        }
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        if (indicatorLayout == null) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View dot = indicatorLayout.getChildAt(i);
            // The selected state serves state-list drawables, and the alpha of 1 or 0.4 marks the
            // dot for plain images.
            dot.setSelected(i == position);
            dot.setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private GradientDrawable background(List<String> colors) {
        GradientDrawable drawable = new GradientDrawable();
        // roundRadius is in dp.
        drawable.setCornerRadius(dp(roundRadius));
        List<Integer> parsed = new ArrayList<>();
        if (colors != null) {
            for (String c : colors) {
                try {
                    // Entries that throw while parsing are left out.
                    parsed.add(Color.parseColor(c));
                } catch (RuntimeException e) {
                    // a colour that does not parse is left out
                }
            }
        }
        // Only the first two colours are used. "1" gives top to bottom and anything else gives
        // left to right; one colour paints a solid background and none leaves it transparent.
        if (parsed.size() >= 2) {
            drawable.setOrientation("1".equals(backColorDirection)
                    ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{parsed.get(0), parsed.get(1)});
        } else if (parsed.size() == 1) {
            drawable.setColor(parsed.get(0));
        } else {
            drawable.setColor(Color.TRANSPARENT);
        }
        return drawable;
    }

    private final class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself serves as the adapter's key object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ListBannerModel model = banners.get(position);
            final FrameLayout page = new FrameLayout(getContext());
            int pad = dp(itemPadding);
            page.setPadding(pad, 0, pad, 0);
            final FrameLayout card = new FrameLayout(getContext());
            // The banner's own colours win when it has any; otherwise the shared colours apply.
            card.setBackground(background(model.getBannerBackColor() != null && !model.getBannerBackColor().isEmpty()
                    ? model.getBannerBackColor() : backColors));
            // Clips the images to the rounded outline of the background.
            card.setClipToOutline(true);
            page.addView(card, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, -1);
                    }
                }
            });
            final List<BannerImageModel> images = model.getBannerImage();
            // The banner's own size wins when it is positive; otherwise setBannerSize supplies the
            // reference.
            final int refWidth = model.getBannerBackWidth() > 0 ? model.getBannerBackWidth() : bannerWidth;
            final int refHeight = model.getBannerBackHeight() > 0 ? model.getBannerBackHeight() : bannerHeight;
            card.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    // Skips the work when the size is unchanged and images are already placed;
                    // placeImages removes all children first, so a repeated call never duplicates
                    // them.
                    if (r - l == or - ol && b - t == ob - ot && card.getChildCount() > 0) {
                        return;
                    }
                    placeImages(card, images, refWidth, refHeight, position, r - l, b - t);
                }
            });
            // The page is added to the container and returned as the key that isViewFromObject
            // compares.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Places the banner's shown images at their positions, scaled from the banner size to the card. */
    private void placeImages(FrameLayout card, List<BannerImageModel> images, int refWidth, int refHeight,
                             final int bannerIndex, int width, int height) {
        card.removeAllViews();
        if (images == null || width <= 0 || height <= 0) {
            return;
        }
        // With a reference of 750x300 and a card of 375x150, both scales are 0.5, so an image at x
        // 100 with width 200 gets a margin of 50 and a width of 100. A reference of 0 keeps a
        // scale of 1.
        float sx = refWidth > 0 ? (float) width / refWidth : 1f;
        float sy = refHeight > 0 ? (float) height / refHeight : 1f;
        for (int i = 0; i < images.size(); i++) {
            BannerImageModel image = images.get(i);
            // Hidden images are skipped, but i still counts them, so imageIndex matches the
            // position in the model's list.
            if (image == null || !image.isShow()) {
                continue;
            }
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            LayoutParams lp = new LayoutParams(Math.round(image.getImageW() * sx), Math.round(image.getImageH() * sy));
            lp.leftMargin = Math.round(image.getImageX() * sx);
            lp.topMargin = Math.round(image.getImageY() * sy);
            card.addView(view, lp);
            if (image.getImageUrl() != null && !image.getImageUrl().isEmpty()) {
                // With no URL the ImageView stays empty but still takes taps.
                Glide.with(view).load(image.getImageUrl()).into(view);
            }
            final int imageIndex = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bannerIndex, imageIndex);
                    }
                }
            });
        }
    }
}
