/*
 * Queues target views inside an Activity's content view and overlays a HightLightView above them.
 * addTarget measures each target against the content view and queues a HighlightItem; show builds
 * the overlay from that queue, attaches it above the content, and either steps through items one
 * at a time or passes all of them to the view, depending on the view's h flag. removeHighlight
 * detaches the overlay and clears the cache that getHighlightView refills. The manager owns a
 * HighlightHandler and listens for a single global layout, after which it sends dismissMessage.
 */
package highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import shapes.BasicShapeOptions;
import tips.OffsetTipOptions;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.view.HightLightView;

public final class HighlightManager implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final View contentView;
    public final HighlightHandler handler;
    /**
     * Filled by addTarget in call order and handed to the overlay by show; targets with empty
     * bounds never enter it.
     */
    public final ArrayList items;

    public boolean clickable = true;
    /**
     * Read by HighlightClickListener on each click; when true the overlay is removed before
     * showMessage is sent.
     */
    public boolean dismissOnClick = true;
    public HightLightView highlightView;
    public boolean multiMode = false;
    /**
     * Template that is copied and sent on each click when non-null; it needs a target Handler, or
     * sendToTarget fails.
     */
    public Message showMessage;

    /**
     * Template that is copied and sent once, after the first global layout of the content view.
     */
    public Message dismissMessage;

    public HighlightManager(Context context) {
        this.context = context;
        this.items = new ArrayList();
        // context must be an Activity, or this cast throws ClassCastException;
        // android.R.id.content is the framework container that holds the Activity's layout.
        View content_View = ((Activity)context).findViewById(android.R.id.content);
        this.contentView = content_View;
        this.handler = new HighlightHandler(this);
        content_View.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * resourceId must name a view under the content view, because a null target makes
     * getRectInParent throw NullPointerException. A target whose bounds are empty is skipped
     * without error: bounds (10, 20, 10, 50) have left equal to right, so isEmpty is true and
     * nothing is queued.
     */
    public final void addTarget(int resourceId, int index, OffsetTipOptions tipOptions, BasicShapeOptions shapeOptions) {
        ViewGroup group = (ViewGroup)this.contentView;
        View targetView = group.findViewById(resourceId);

        RectF rectF = new RectF(getRectInParent(group, targetView));
        if (!rectF.isEmpty()) {
            HighlightItem highlightItem = new HighlightItem();
            highlightItem.rect = rectF;
            highlightItem.targetView = targetView;
            Position anchor = new Position();
            anchor.y = group.getWidth() - rectF.right;
            group.getHeight();
            anchor.x = rectF.top + rectF.height() + tipOptions.offset;
            highlightItem.anchor = anchor;
            highlightItem.tipOptions = tipOptions;
            highlightItem.shapeOptions = shapeOptions;
            highlightItem.index = index;
            this.items.add(highlightItem);
        }
    }

    /** The child's bounds in the parent's coordinates, summing the offsets of the views between them. */
    static android.graphics.Rect getRectInParent(ViewGroup parent, View child) {
        // getDrawingRect gives the child's area in its own coordinates, scroll included, before
        // the parent shifts it; a 100x40 unscrolled child at (30, 200) yields (30, 200, 130, 240).
        // The child must be a descendant of parent, or offsetDescendantRectToMyCoords throws
        // IllegalArgumentException.
        android.graphics.Rect rect = new android.graphics.Rect();
        child.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(child, rect);
        return rect;
    }

    /**
     * Returns the cached view; otherwise searches the Activity by id and caches the result, which
     * is null when no overlay is attached.
     */
    public final HightLightView getHighlightView() {
        if (this.highlightView != null) {
            return this.highlightView;
        }
        HightLightView highlight_view = (HightLightView)((Activity)this.context).findViewById(HighlightIds.high_light_view);
        this.highlightView = highlight_view;
        return highlight_view;
    }


    public final void removeHighlight() {
        HightLightView highlightView = getHighlightView();
        if (highlightView != null) {
            ViewGroup parent = (ViewGroup)highlightView.getParent();
            // An overlay parent that is neither a RelativeLayout nor a FrameLayout is treated as a
            // wrapper, and its first child is put into the grandparent in the wrapper's place,
            // with the wrapper's layout params.
            if (!(parent instanceof RelativeLayout) && !(parent instanceof FrameLayout)) {
                parent.removeView((View)this.highlightView);
                View childAt = parent.getChildAt(0);
                ViewGroup parent2 = (ViewGroup)parent.getParent();
                parent2.removeView((View)parent);
                parent2.addView(childAt, parent.getLayoutParams());
            }
            else {
                parent.removeView((View)this.highlightView);
            }
            // Clearing the cache makes the next getHighlightView search the Activity again.
            this.highlightView = null;
        }
    }

    public final void show() {
        // An overlay that already exists, cached or found by id, is reused: show copies its h flag
        // into multiMode and leaves items untouched.
        HightLightView highLightView = getHighlightView();
        if (highLightView != null) {
            this.highlightView = getHighlightView();
            this.multiMode = this.highlightView.h;
            return;
        }
        ArrayList mutableList = this.items;
        // With no queued targets nothing is created, so show does nothing if every addTarget call
        // met empty bounds.
        if (mutableList.isEmpty()) {
            return;
        }
        else {
            // static read; the value itself is not used
            Object sharedState = HightLightView.k;
            HightLightView view = new HightLightView(this.context, this, mutableList, this.multiMode);
            // This id is what lets getHighlightView, and through it removeHighlight and the
            // handler, find this view later.
            view.setId(HighlightIds.high_light_view);
            View contentView = this.contentView;
            // A FrameLayout content view takes the overlay as its last child, drawn above the
            // others; -1 is MATCH_PARENT for both sides.
            if (contentView instanceof FrameLayout) {
                ViewGroup group = (ViewGroup)contentView;
                group.addView((View)view, group.getChildCount(), new ViewGroup.LayoutParams(-1, -1));
            }
            else {
                // Otherwise a new FrameLayout takes the content view's place and layout params in
                // the old parent, then holds the content full-size with the overlay on top.
                FrameLayout parent = new FrameLayout(this.context);
                ViewGroup contentPar = (ViewGroup)contentView.getParent();
                contentPar.removeView(contentView);
                contentPar.addView(parent, contentView.getLayoutParams());
                parent.addView(contentView, new ViewGroup.LayoutParams(-1, -1));
                parent.addView((View)view);
            }
            // Without this listener, dismissOnClick and showMessage have no effect.
            if (this.clickable) {
                view.setOnClickListener(new HighlightClickListener(this));
            }

            // Stepping with three items: i of -1 becomes 0, i of 1 becomes 2, i of 2 removes the
            // overlay and returns, and any other i, such as 5, resets to 0.
            if (view.h) {
                int i = view.i;
                HighlightManager highlightManager = (HighlightManager) view.e;
                if (i >= -1 && i <= view.d_3.size() - 1) {
                    if (!(view.i == view.d_3.size() - 1)) {
                        view.i++;
                    }
                    else {
                        highlightManager.removeHighlight();
                        this.highlightView = view;
                        return;
                    }
                } else {
                    view.i = 0;
                }
                // Only the chosen item goes to view.b, after the view's children are cleared.
                view.j = (HighlightItem)(view.d_3.get(view.i));
                view.removeAllViews();
                view.b(view.j);
                if (highlightManager != null) {
                    // A manager held in view.e must have multiMode set, or stepping throws
                    // IllegalArgumentException.
                    if (highlightManager.multiMode) {
                        if (highlightManager.getHighlightView() != null) {
                            highlightManager.getHighlightView().getCurentViewPosInfo();
                        }
                    }
                    else {
                        throw new IllegalArgumentException("only for isNext mode,please invoke enableNext() first");
                    }
                }
            }
            else {
                // Without stepping, every item in view.d_3 goes to view.b in list order.
                for (HighlightItem item : (List<HighlightItem>) (List<?>) view.d_3) {
                    view.b(item);
                }
            }

            this.highlightView = view;
        }
    }
    @Override
    public final void onGlobalLayout() {
        View view = this.contentView;
        // Unregistered first, so the message goes out once, for the first layout pass only.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Message layoutMessage = this.dismissMessage;
        if (layoutMessage != null) {
            // A copy is sent so the stored dismissMessage is not consumed and recycled by the
            // queue.
            Message.obtain(layoutMessage).sendToTarget();
        }
    }
}
