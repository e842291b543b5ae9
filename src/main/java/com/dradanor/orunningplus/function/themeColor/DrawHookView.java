/*
 * Draws an animated check mark. Each frame adds one step to a progress count and sweeps a circular
 * arc in proportion to it. Once the circle is complete, each frame grows the two strokes of the
 * tick by a pixel. All counters live in fields, so the animation advances only through repeated
 * onDraw calls, which the view keeps requesting itself.
 */
package com.dradanor.orunningplus.function.themeColor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dradanor.orunningplus.ColorIds;

public class DrawHookView extends View {

    /**
     * Counts onDraw calls and is never reset, so the circle closes on the 100th frame.
     */
    private int progress = 0;
    private int line1_x = 0;
    private int line1_y = 0;
    private int line2_x = 0;
    private int line2_y = 0;


    public DrawHookView(Context context) {
        super(context);
    }

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawHookView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        progress++;

        Paint p = new Paint();
        p.setColor(getResources().getColor(ColorIds.green_heart_color));
        p.setStrokeWidth(5);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);

        int center = getWidth() / 2;//中心位置
        int lineWidth = getWidth() / 5;//直线宽度


        int top = getWidth() / 2 - 5;
        // For a width of 100, top is 45 and the bounds run from 4 to 96 on both axes, a square
        // centred on the middle.
        RectF oval = new RectF(center - top - 1, center - top - 1, center + top + 1, center + top + 1); //用于定义的圆弧的形状和大小的界限

        // The negative sweep runs counter-clockwise from 235 degrees: at progress 50 it is -180,
        // and at 100 it is the full circle.
        canvas.drawArc(oval, 235, -360 * progress / 100, false, p);
        //绘制一个和内侧一样大的弧线，用以来做进度的动画


        if (progress >= 100) {
            // The first stroke grows down and right one pixel per frame until its x offset reaches
            // top / 3, which is 15 for a width of 100.
            if (line1_x < (top / 3)) {
                line1_x++;
                line1_y++;
            }
            canvas.drawLine(center - lineWidth, center,
                    center - lineWidth + line1_x,
                    center + line1_y, p);
            //小勾绘制完成的时候
            if (line1_x == (top / 3)) {

                // Runs once: the second stroke starts at the first stroke's end, and the extra
                // increment below pushes line1_x past top / 3, so the equality check is not met
                // again.
                line2_x = line1_x;
                line2_y = line1_y;

                line1_x++;
                line1_y++;
            }

            // The second stroke then climbs up and right until line2_x passes top; for a width of
            // 100 the tick ends near x 76, y 34.
            if (line1_x >= (top / 3) && line2_x <= top) {

                line2_x++;
                line2_y--;
            }
            canvas.drawLine(center - lineWidth + line1_x - 1,
                    center + line1_y,
                    center - lineWidth + line2_x,
                    center + line2_y, p);

        }

        // Requested on every frame, including after the tick is complete, so the view keeps
        // redrawing.
        postInvalidateDelayed(10);
        //每 10ms 重绘一次
    }

}
