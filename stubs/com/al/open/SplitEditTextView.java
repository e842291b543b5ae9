// Stand-in for SplitEditTextView (library com.al.open, not served by any registry): an EditText drawn as a row of
// boxes, one character per box (as many boxes as android:maxLength, default 6), with a blinking cursor in the
// next empty box. The app reads the cursor paint (u) and the blink interval in ms (z); the input listener is told
// every change and the full text once all boxes are filled.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import input.OnInputListener;

public class SplitEditTextView extends AppCompatEditText {

    /** Paint of the cursor; its alpha blinks between 0 and 255. */
    public final Paint u = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Blink interval of the cursor, ms. */
    public long z = 500L;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int boxCount = 6;
    private OnInputListener onInputListener;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            u.setAlpha(u.getAlpha() == 0 ? 255 : 0);
            invalidate();
            postDelayed(this, z);
        }
    };

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                int max = ((InputFilter.LengthFilter) filter).getMax();
                if (max > 0) boxCount = max;
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getCurrentTextColor());
        u.setColor(Color.DKGRAY);
        u.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) return;
                String text = s.toString();
                if (text.length() >= boxCount) onInputListener.onInputFinished(text);
                else onInputListener.onInputChanged(text);
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    public int getBoxCount() {
        return boxCount;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(blink);
        postDelayed(blink, z);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        float gap = 8f * getResources().getDisplayMetrics().density;
        float side = Math.min(height - boxPaint.getStrokeWidth(), (width - gap * (boxCount - 1)) / boxCount);
        float left = (width - (side * boxCount + gap * (boxCount - 1))) / 2f;
        float top = (height - side) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(side * 0.5f);
        for (int i = 0; i < boxCount; i++) {
            float x = left + i * (side + gap);
            box.set(x, top, x + side, top + side);
            canvas.drawRoundRect(box, side / 8f, side / 8f, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(),
                        box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            } else if (i == text.length() && isFocused()) {
                canvas.drawLine(box.centerX(), top + side / 4f, box.centerX(), top + side * 3f / 4f, u);
            }
        }
    }
}
