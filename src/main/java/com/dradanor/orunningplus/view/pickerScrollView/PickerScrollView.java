/*
 * Draws a vertical list of strings around a selected index, sizing and fading each row by its
 * distance from the centre line, and moves the selection by drag. The shared state is the selected
 * index plus moveOffset, the pixel shift of the current drag. onTouchEvent keeps moveOffset within
 * about half a row by shifting selected, onDraw lays the rows out from both values, and release
 * resets the offset and reports the selection. The programmatic setters change the selection
 * without calling the listener.
 */
package com.dradanor.orunningplus.view.pickerScrollView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text picker (goal values of the motion settings): the selected entry sits in the middle
 * in a large font, its neighbours above and below in smaller, fainter text. Dragging moves through
 * the entries; on release the entry nearest the middle is selected and reported to the listener.
 */
public class PickerScrollView extends View {

    /** Told the text of the entry that was selected. */
    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * The entries are copied into this list, and getData hands out the list itself.
     */
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    /**
     * Drag shift in pixels, positive downward. It stays within about half a row either way, except
     * when dragging past either end of the list.
     */
    private float moveOffset;
    private float lastY;
    private float maxTextSize;
    private float minTextSize;
    private int textColor = 0xFF333333;
    private onSelectListener selectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    /** Entries to pick from; the middle one is selected. */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) data.addAll(list);
        // Picks the middle entry: 5 entries select index 2, 4 entries also select index 2, and an
        // empty list gives 0.
        selected = data.size() / 2;
        moveOffset = 0f;
        invalidate();
    }

    public List<String> getData() {
        return data;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    /** Selects an entry by index without telling the listener. */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveOffset = 0f;
            invalidate();
        }
    }

    /** Selects the entry with this text, if any, without telling the listener. */
    public void setSelected(String text) {
        // indexOf gives -1 for text not in the list, and setSelected(int) ignores that.
        setSelected(data.indexOf(text));
    }

    public String getSelectedText() {
        // Returns null when there are no entries.
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /**
     * Row height, 1.8 times the 28 sp centre text size.
     */
    private float itemHeight() {
        return maxTextSize * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height the view asks for five rows; the width is taken as given.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (itemHeight() * 5);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        float h = itemHeight();
        // Rows drawn on each side of the centre: one more than fit in half the height, so a partly
        // scrolled row still shows. A view five rows high gives 2 + 1 = 3.
        int visible = (int) (getHeight() / h / 2) + 1;
        for (int i = -visible; i <= visible; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * h + moveOffset;
            // 0 at the centre line, 1 at half the height or farther.
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            // Text size falls linearly from 28 sp at the centre to 16 sp at distance 1.
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            paint.setColor(textColor);
            // Opacity falls from 255 at the centre to (int) 76.5 = 76 at distance 1.
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(data.get(index), cx, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no entries, touches are not consumed, so the data.get calls below never see an
        // empty list.
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier entries. With h = 100, an offset of 130 passes 50,
                // so selected drops by one and the offset becomes 30.
                float h = itemHeight();
                // Each full item of travel moves the selection by one, stopping at both ends.
                while (moveOffset > h / 2f && selected > 0) {
                    selected--;
                    moveOffset -= h;
                }
                while (moveOffset < -h / 2f && selected < data.size() - 1) {
                    selected++;
                    moveOffset += h;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back to the selected row and reports it, even when the drag did
                // not change it.
                moveOffset = 0f;
                invalidate();
                if (selectListener != null) selectListener.onSelect(data.get(selected));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
