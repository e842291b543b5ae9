// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (not served): the frame around the grouped list.
// This stand-in keeps no header pinned; c(...) (the callers' name for refreshing the sticky header) only asks
// for a new layout.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {
    /** Tag of the sticky header view. */
    public static final int h = -101;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void c(boolean imperative) {
        requestLayout();
    }
}
