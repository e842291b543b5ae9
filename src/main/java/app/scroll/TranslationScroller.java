package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.touch.TouchFilter;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/** Pull-to-translate scroller that slides header/footer pin views and the content by touch delta. */
public final class TranslationScroller implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The view translated as a whole when no header or footer pin claims the offset; never
     * reassigned after construction.
     */
    public final View rootView;
    /**
     * View scrolled by animation frames; starts as the root view and may be left null, in which
     * case prepareScroll declines.
     */
    public View target;
    /** View whose scroll edges are checked; initially the root view. */
    public View contentView;

    /** Pin header translated together when content pulled downward. */
    public View headerView;
    /** Pin footer translated together when content pulled upward. */
    public View footerView;

    /**
     * Animated value applied on the previous frame; onAnimationUpdate scrolls by the difference
     * from it, so it must be reset before each new animation.
     */
    public int lastAnimatedOffset;
    public boolean bottomEnabled;
    public boolean topEnabled;
    public TouchFilter edgeChecker;

    public TranslationScroller(@NonNull View rootView) {
        lastAnimatedOffset = 0;
        bottomEnabled = true;
        topEnabled = true;
        edgeChecker = new TouchFilter();
        this.target = rootView;
        this.rootView = rootView;
        this.contentView = rootView;
    }

    /**
     * Resolve the deepest scrollable view under {@code point}, given in {@code parent}'s
     * coordinate space. Returns {@code defaultResult} when no child is hit.
     */
    public static View findDeepestChild(View parent, PointF point, View defaultResult) {
        // Children are scanned from the topmost one down; the first hit wins.
        View result;

        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;

            result = defaultResult;
            int count = vg.getChildCount();

            // Filled by the hit test with the child's offset relative to the parent.
            PointF offsetPoint = new PointF();

            // Iterates from the last child to the first, so later-drawn children that overlap
            // earlier ones are tested first.
            while (count > 0) {
                View child = vg.getChildAt(--count);

                if (SmartUtil.isTransformedTouchPointInView(vg, child, point.x, point.y, offsetPoint)) {
                    // Pagers and non-scrollable children are searched further.
                    if (child instanceof ViewPager
                            || !SmartUtil.isScrollableView(child)) {
                        result = child;
                        // Shifts point into the child's coordinate space for the recursive search,
                        // and the matching negative offset afterwards restores the caller's point,
                        // since the PointF is shared.
                        point.offset(offsetPoint.x, offsetPoint.y);
                        // Then recurse for transformed coordinates.
                        result = findDeepestChild(result, point, defaultResult);
                        point.offset(-offsetPoint.x, -offsetPoint.y);
                    } else {
                        // A scrollable child that is not a pager ends the search here, even if it
                        // has scrollable descendants.
                        result = child;
                    }
                    return result;
                }
            }
        } else {
            result = defaultResult;
        }
        return result;
    }

    public final boolean canPullDown() {
        return topEnabled && edgeChecker.isTouchable(contentView);
    }

    public final boolean canPullUp() {
        return bottomEnabled && edgeChecker.isClickable(contentView);
    }

    /**
     * Bring in or slide out the header and footer, translating the whole pin region.
     *
     * @param offset vertical offset to apply (px)
     * @param headerViewId id of the header view, or {@link View#NO_ID}
     * @param footerViewId id of the footer view, or {@link View#NO_ID}
     */
    public final void translateHeaders(int offset, int headerViewId, int footerViewId) {
        // Set when a header or footer takes the offset; the root then stays at zero instead of
        // moving too.
        boolean bounce = false;

        if (headerViewId != View.NO_ID) {
            View header = rootView.findViewById(headerViewId);

            if (header != null) {
                // Positive offsets pull the header down; a non-positive offset only resets a
                // header left translated from an earlier pull.
                if (offset > 0) {
                    header.setTranslationY(offset);
                    bounce = true;
                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }

        if (footerViewId != View.NO_ID) {
            View footer = rootView.findViewById(footerViewId);

            if (footer != null) {
                // Negative offsets pull the footer up, mirroring the header branch.
                if (offset < 0) {
                    footer.setTranslationY(offset);
                    bounce = true;
                } else if (footer.getTranslationY() < 0) {
                    footer.setTranslationY(0);
                }
            }
        }

        if (!bounce) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }

        // Pin views follow only their own direction: an offset of 40 moves the header to 40 and
        // the footer to 0, and -40 moves the footer to -40 and the header to 0.
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }

        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * Records {@code fullAmount} as the starting offset and returns this scroller when the
     * target can still scroll in that direction; returns {@code null} otherwise.
     */
    public final TranslationScroller prepareScroll(int fullAmount) {
        // A negative amount needs room to scroll down and a positive one room to scroll up; zero
        // is always refused.
        if (target != null
                && fullAmount != 0
                && (fullAmount < 0 && target.canScrollVertically(1)
                || fullAmount > 0 && target.canScrollVertically(-1))) {
            lastAnimatedOffset = fullAmount;
            return this;
        }
        return null;
    }

    /** Scrolls the target by the animated delta since the last frame. */
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        // The animator is expected to produce Integer values; a Float animator would fail this
        // cast.
        int animatedValue = (Integer) anim.getAnimatedValue();
        try {
            // Delta since the last frame, scaled by the target's vertical scale.
            float scaledDelta = (animatedValue - lastAnimatedOffset) * target.getScaleY();

            if (target instanceof AbsListView) {
                ((AbsListView) target).scrollListBy((int) scaledDelta);
            } else {
                target.scrollBy(0, (int) scaledDelta);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Updated even when scrolling threw, so a failed frame is not replayed on the next one.
        lastAnimatedOffset = animatedValue;
    }

}
