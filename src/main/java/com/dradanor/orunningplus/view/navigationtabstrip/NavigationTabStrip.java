/*
 * Lays out a horizontal row of equal-width TextView tabs from a title array and marks the selected
 * one with the active text colour and a short bar beneath it. setTitles rebuilds the children.
 * setTabIndex changes the shared tabIndex, recolours the tabs and redraws. dispatchDraw paints the
 * bar after the children, so it sits over them. A tap goes through setTabIndex without force, so
 * tapping the tab that is already selected tells the listener nothing.
 */
package com.dradanor.orunningplus.view.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal tab titles with a strip under the selected one. A tap selects a tab and tells the
 * {@link OnTabStripSelectedIndexListener} (start, then end of the selection).
 */
public class NavigationTabStrip extends LinearLayout {

    /** Told the title and index of the tab being selected. */
    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] titles = new String[0];
    /**
     * -1 means no tab is selected: dispatchDraw then draws no bar, and updateColors paints every
     * tab inactive.
     */
    private int tabIndex = -1;
    private int activeColor = 0xFFFFFFFF;
    private int inactiveColor = 0x99FFFFFF;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        stripPaint.setColor(activeColor);
    }

    /**
     * Resolves each string resource and hands the texts to setTitles(String...).
     */
    public void setTitles(int... titleResIds) {
        String[] texts = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            texts[i] = getContext().getString(titleResIds[i]);
        }
        setTitles(texts);
    }

    public void setTitles(String... titles) {
        this.titles = titles == null ? new String[0] : titles;
        // Old tabs are dropped first, so repeated calls replace the row instead of adding to it.
        removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabIndex(index, false);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A selection beyond the end of a shorter title list is cleared, so tabIndex indexes
        // titles or is -1.
        if (tabIndex >= this.titles.length) {
            tabIndex = -1;
        }
        updateColors();
    }

    /** Selects the tab; force tells the listener even when it is already selected. */
    public void setTabIndex(int index, boolean force) {
        // Out-of-range indexes are ignored. With force, the current tab is announced again.
        if (index < 0 || index >= titles.length || (index == tabIndex && !force)) {
            return;
        }
        tabIndex = index;
        // The listener hears start before the colours change and end after the redraw is
        // requested, both with the same title and index.
        if (listener != null) {
            listener.onStartTabSelected(titles[index], index);
        }
        updateColors();
        invalidate();
        if (listener != null) {
            listener.onEndTabSelected(titles[index], index);
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    public void setActiveColor(int color) {
        activeColor = color;
        updateColors();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateColors();
    }

    private void updateColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == tabIndex ? activeColor : inactiveColor);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabIndex >= 0 && tabIndex < getChildCount()) {
            View tab = getChildAt(tabIndex);
            float height = 3 * getResources().getDisplayMetrics().density;
            // The bar is 3 dp tall at the bottom edge and spans the middle half of the tab. A 200
            // px tab gets an inset of 50, so the bar runs from left + 50 to right - 50.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), stripPaint);
        }
    }
}
