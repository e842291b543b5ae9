/*
 * Lays out children in a grid of two equal-width columns, so every second visible child ends a
 * row. onMeasure computes the column width from the measured width, padding and horizontal
 * spacing. It forces each child to that width, measures it and records its bounds in viewList.
 * onLayout only replays those stored bounds, so it depends on a measure pass having run first. A
 * row is as tall as its tallest child, and rows are separated by the vertical spacing; both
 * spacings can come from XML attributes.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.StyleableResIds;

import java.util.ArrayList;
import java.util.List;

public class CustomFlowLayoutWithWeight extends ViewGroup {
    private static final int HORIZONTAL_SPACING = 0;
    private static final int VERTICAL_SPACING = 30;
    /**
     * Divisor for the column width; the wrap test fits exactly this many columns because one
     * horizontal gap is subtracted from the width.
     */
    private static final int VIEW_COUNT_IN_ROW = 2;
    // 左右的之间的间距
    private int horizontalSpacing = HORIZONTAL_SPACING;
    // 上下之间的间距
    private int verticalSpacing = VERTICAL_SPACING;
    /**
     * Rebuilt from scratch on every onMeasure and read by onLayout; each entry pairs a child with
     * its bounds in this layout's coordinates.
     */
    private List<ChildViewPositionWidthViewV2> viewList = new ArrayList<>();

    public CustomFlowLayoutWithWeight(Context context) {
        this(context, null);
    }

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initData(attributeSet);
    }

    private void initData(AttributeSet attributeSet) {
        Context context = getContext();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,
                    StyleableResIds.CustomFlowLayoutWithWeight);
            // Defaults apply when an attribute is absent and are returned unchanged, so the
            // vertical default of 30 is raw pixels, not dp.
            this.horizontalSpacing = obtainStyledAttributes.getDimensionPixelSize(StyleableResIds.CustomFlowLayoutWithWeight_horizontal_spacing, HORIZONTAL_SPACING);
            this.verticalSpacing = obtainStyledAttributes.getDimensionPixelSize(StyleableResIds.CustomFlowLayoutWithWeight_vertical_spacing, VERTICAL_SPACING);
            // Returns the TypedArray to the framework's pool; it must not be read after this.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Positions come only from the last onMeasure; the bounds passed to this method are
        // ignored.
        for (ChildViewPositionWidthViewV2 viewLocationModel : this.viewList) {
            viewLocationModel.getView().layout(viewLocationModel.getLeft(),
                    viewLocationModel.getTop(), viewLocationModel.getRight(), viewLocationModel.getBottom());
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Called only for its side effects; the setMeasuredDimension at the end replaces the size
        // it sets.
        super.onMeasure(i, i2);
        this.viewList.clear();
        int leftSpace = getPaddingLeft();
        int rightSpace = getPaddingRight();
        int topSpace = getPaddingTop();
        int bottomSpace = getPaddingBottom();
        int selfWidth = MeasureSpec.getSize(i);
        int selfHeight = MeasureSpec.getSize(i2);
        // Example: width 1000, padding 20 on each side and spacing 20 give (1000 - 40 - 20) / 2 =
        // 470; integer division drops any odd pixel.
        int itemWidth = (selfWidth - leftSpace - rightSpace - (this.horizontalSpacing * 1)) / VIEW_COUNT_IN_ROW;
        int maxChildViewHeight = 0;
        int childViewCount = getChildCount();
        ChildViewPositionWidthViewV2 latestChildView = null;
        // aefLeft is the right edge of the last item placed in the current row (the left padding
        // when the row is empty), and aefTop is the top of the current row.
        int aefLeft = leftSpace;
        int aefTop = topSpace;
        int index = 1;
        while (index <= childViewCount) {
            View childViewItem = getChildAt(index - 1);
            // Children that are gone are neither measured nor positioned, so they take no
            // slot in the grid and onLayout leaves them alone.
            if (childViewItem.getVisibility() != GONE) {
                LayoutParams layoutParams = childViewItem.getLayoutParams();
                // Overwrites the width in the child's own layout params, so any width set on the
                // child is replaced; the height it asked for is kept.
                layoutParams.width = itemWidth;
                childViewItem.measure(getChildMeasureSpec(i, leftSpace + rightSpace,
                        itemWidth), getChildMeasureSpec(i2, topSpace + bottomSpace,
                        layoutParams.height));
                int currentViewHeight = childViewItem.getMeasuredHeight();
                // Wraps when one more column plus a gap would pass the right padding. With the
                // numbers above: the first child gives 470+20+20+20=530 and fits, the second gives
                // 470+490+20+20=1000 and fits, the third gives 470+980+20+20=1510 and wraps.
                if (!(itemWidth + aefLeft + this.horizontalSpacing + rightSpace <= selfWidth)) {
                    aefLeft = leftSpace;
                    // The next row starts below the tallest child of the finished row plus the
                    // vertical spacing.
                    aefTop += maxChildViewHeight + this.verticalSpacing;
                    maxChildViewHeight = 0;
                }
                ChildViewPositionWidthViewV2 itemPositionModel = new ChildViewPositionWidthViewV2();
                itemPositionModel.setView(childViewItem);

                // The first item in a row sits at the left padding, and later items sit one gap
                // after the previous item: lefts 20 and 510 above, right edges 490 and 980.
                itemPositionModel.setLeft(aefLeft == leftSpace ? leftSpace : (
                        this.horizontalSpacing + aefLeft));
                aefLeft = aefLeft == leftSpace ? (aefLeft + itemWidth) : (aefLeft +
                        this.horizontalSpacing + itemWidth);

                itemPositionModel.setTop(aefTop);
                itemPositionModel.setRight(itemPositionModel.getLeft() + itemWidth);
                itemPositionModel.setBottom(itemPositionModel.getTop() + currentViewHeight);
                // Children in a row share a top but keep their own heights; only the advance to
                // the next row uses the maximum.
                maxChildViewHeight = Math.max(maxChildViewHeight, currentViewHeight);
                this.viewList.add(itemPositionModel);
                latestChildView = itemPositionModel;
            }
            index++;
        }
        int mode = MeasureSpec.getMode(i2);
        // Under EXACTLY the given height is kept. Under AT_MOST or UNSPECIFIED the height wraps to
        // the last row's bottom plus bottom padding. With no visible child the spec size
        // is used.
        setMeasuredDimension(selfWidth, Integer.MIN_VALUE != mode && mode != 0 ? selfHeight :
                latestChildView == null ? selfHeight : (
                        aefTop + maxChildViewHeight + bottomSpace));
    }

    /**
     * Pairs a child with the bounds onMeasure computed for it; the private constructor means only
     * the enclosing layout creates these.
     */
    public static class ChildViewPositionWidthViewV2 {

        private int bottom;
        private int left;
        private int right;
        private int top;
        private View view;

        private ChildViewPositionWidthViewV2() {
        }

        public int getBottom() {
            return this.bottom;
        }

        public int getLeft() {
            return this.left;
        }

        public int getRight() {
            return this.right;
        }

        public int getTop() {
            return this.top;
        }

        public View getView() {
            return this.view;
        }

        public void setBottom(int i) {
            this.bottom = i;
        }

        public void setLeft(int i) {
            this.left = i;
        }

        public void setRight(int i) {
            this.right = i;
        }

        public void setTop(int i) {
            this.top = i;
        }

        public void setView(View view) {
            this.view = view;
        }
    }
}
