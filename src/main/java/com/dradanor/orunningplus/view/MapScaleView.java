/*
 * Draws a map scale bar: a distance label centred above a horizontal line with short end ticks.
 * refreshScaleView(MapController) maps the camera zoom to a rounded distance in the level table,
 * formats it, and requests a new layout and a redraw. onMeasure sizes the view from the line width
 * and the last text bounds. onDraw measures the text into rect and draws the label and the ruler.
 * viewHeight and rect carry values from measuring to drawing, and destroy clears the paints and
 * text.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.OSportApplication;
import mapdelegate.MapController;

public final class MapScaleView extends View {
    private static final int maxWidth = 200;
    private Paint linePaint;
    private Rect rect;
    private Paint textPaint;
    private String text = "";
    /**
     * Starts at 140 pixels and is set to a fixed 100 by each refresh that succeeds; it is both the
     * bar length and the width the label is centred over.
     */
    private int lineWidth = maxWidth - 60;
    private float dp1 = 0;
    /**
     * Added before float-to-int truncation in the heights and at the tick ends.
     */
    private static final float roundingOffset = 0.8f;
    // 按缩放级别取整的比例尺距离（米）
    private final int[] level = {10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000
            , 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};
    /**
     * Set by onMeasure and read by onDraw to anchor the text and the bar to the bottom edge.
     */
    private int viewHeight;
    private Point point;


    /**
     * Only changes the paints and does not invalidate, so the new color shows at the next redraw.
     */
    public void refreshScaleView(int composeColor){
        textPaint.setColor(composeColor);
        linePaint.setColor(composeColor);
    }


    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MapScaleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    public void refreshScaleView(MapController map) {
        if (map == null) {
            return;
        }
        Log.d("TAG", "refreshScaleView:lineText ." );
        try {
            // The zoom is truncated to an index: zoom 15.7 gives index 15, which is 200 and shows
            // as "200m". A zoom of 21 or more runs past the 21-entry table; the exception is
            // caught below and the previous text stays.
            float zoom = map.getCameraPosition().zoom;
            // point is null only after destroy, so a destroyed view ignores refreshes.
            if (point != null) {
                String lineText = formatDistance(level[(int) zoom]);
                Log.d("TAG", "refreshScaleView:lineText ." +lineText );
                this.lineWidth =100;
                text = "  " + lineText + "  ";
                // The width depends on lineWidth and the text bounds, so a new layout is needed,
                // not only a redraw.
                requestLayout();
                invalidate();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static int getDp1(Context context) {
        // Rounds the density to whole pixels: 2.75 gives 3.25, which truncates to 3.
        return (int) (1 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 1000m以下用“m”显示  1000m以上用“km”显示
    public static String formatDistance(int distance) {
        String result;
        if (distance < 1000) {
            result = distance + "m";
        } else {
            // Integer division truncates, so 1500 would show as "1km"; every table value of 1000
            // or more is a whole number of kilometres.
            result = (distance / 1000) + "km";
        }
        return result;
    }


    /**
     * Content height is the text height plus 15, three dp and the offset: a 20-pixel rect with dp1
     * of 3 gives 20+15+9+0.8, truncated to 44. AT_MOST returns this even above the limit,
     * UNSPECIFIED returns the larger of this and the spec size, and EXACTLY returns the spec size.
     */
    private int getHeightSize(int measureSpec) {
        int heightSpecMode = MeasureSpec.getMode(measureSpec);
        int height = 0;
        if (heightSpecMode != MeasureSpec.AT_MOST) {
            if (heightSpecMode != MeasureSpec.UNSPECIFIED) {
                if (heightSpecMode == MeasureSpec.EXACTLY) {
                    height = MeasureSpec.getSize(measureSpec);
                }
            } else {
                height = Math.max((int) (rect.height() + 15 + 3 * dp1 + roundingOffset),
                        MeasureSpec.getSize(measureSpec));
            }
        } else {
            height = (int) (rect.height() + 15 + 3 * dp1 + roundingOffset);
        }
        return height;
    }

    /**
     * 初始化画笔和文本框的rect
     */
    private void init(Context context) {
        // Width 0 and height 20 until onDraw first writes text bounds into it, so the first
        // measure pass uses these values.
        rect = new Rect(10, 0, 10, 20);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        int colorTint = ColorIds.white_date_text_color;
        UiHelpers.setPaintColor(OSportApplication.instance, colorTint, linePaint);
        linePaint.setStrokeWidth(8f);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        UiHelpers.setPaintColor(OSportApplication.instance, ColorIds.white_date_text_color, textPaint);
        textPaint.setTextSize(32);
        dp1 = getDp1(context);
        point = new Point();
    }

    /**
     * After this, onDraw returns early because text is null, and refreshScaleView(MapController)
     * returns because point is null.
     */
    public void destroy() {
        linePaint = null;
        textPaint = null;
        rect = null;
        text = null;
        point = null;
    }

    /**
     * 这里要注意坐标系 很容易搞混  以该view控件的左上角为原点
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.equals("") || lineWidth == 0) {
            return;
        }
        // text.length()  如果 text是null  则会出现异常
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // 文字左起点
        int textLeft = (lineWidth - rect.width()) / 2;
        // 文字底部Y
        int textBottom = viewHeight - rect.height() + 5;

        // The text's baseline sits rect.height() minus 5 pixels above the bottom edge.
        canvas.drawText(text, textLeft, textBottom, textPaint);
        // 下方线左起点X
        int lineLeft = 1;
        // 下方线底部Y
        int lineBottom = textBottom + rect.height() - 5;

        // 画标尺
        float dp1s = 1f * dp1;
        // lineBottom equals viewHeight, because (viewHeight - h + 5) + h - 5 cancels; ticks rise 3
        // dp from it at x = 1 and x = lineWidth, joined by a line one pixel above the bottom.
        canvas.drawLine(lineLeft, lineBottom - 3 * dp1s, lineLeft, lineBottom + roundingOffset, linePaint);
        canvas.drawLine(lineLeft, lineBottom - 1, lineWidth, lineBottom - 1, linePaint);
        canvas.drawLine(lineWidth, lineBottom - 3 * dp1s, lineWidth, lineBottom + roundingOffset, linePaint);
    }

    // 根据要显示的文字动态设置大小
    @Override
    public void onMeasure(int i, int i2) {
        int viewWidth = MeasureSpec.getSize(i);
        int mode = MeasureSpec.getMode(i);
        int width = viewWidth;
        // rect holds the bounds of the text drawn last, so a new label's width reaches measurement
        // only on a later pass. Example: lineWidth 100, rect width 120 and AT_MOST 500 give 120.
        if (mode != MeasureSpec.EXACTLY) {
            width = Math.max(lineWidth, rect.width()); // rect.width()动态
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(width, viewWidth);
            }
        }
        viewHeight = getHeightSize(i2);
        // 50 pixels are added in every mode, EXACTLY included, so 120 becomes 170.
        setMeasuredDimension(width + 20 + 30, viewHeight);
    }
}
