/*
 * Draws a Lorenz scatter plot in which each successive pair of intervals becomes one dot.
 * updateData converts HRV records into a double array and schedules a redraw. onDraw renders into
 * an offscreen bitmap: it clears it, draws the axes, which also resets the padding, then draws the
 * dots, and copies the result to the screen. onMeasure keeps the layout at a 4:3 width-to-height
 * ratio.
 */
package com.evmero.protocol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.util.HrvScoreUtil;

import java.util.List;

public class LorenzChartView extends View {

    Bitmap bitmap=null;
    Canvas bitmapCanvas=null;
    int lineWidth=2;//线宽
    int dotSize =1;//点的大小
    int dotColor;//点的颜色
    int lineColor;//线的颜色
    int textColor=0;//文字颜色
    private int viewWidth;//view宽度
    private int viewHeight;//view高度
    float padding = 20;//绘图边距
    double[] lorenData =null;//洛伦兹数据
    Context context;

    private Paint linePaint;
    private Paint dotPaint;
    private Paint textPaint;

    /**
     * Maps a value in 0..max to a pixel column inside the padding; with viewWidth 600, padding 60
     * and max 2000, a value of 1000 lands at 60 + 480 × 0.5 = 300.
     */
    private float xCoordinate(double value,int max){
        return padding + (viewWidth -2* padding)*((float)value/max);
    }

    /**
     * Same mapping for rows, flipped so larger values sit higher; with viewHeight 450, padding 60
     * and max 2000, a value of 500 gives 450 − 60 − 330 × 0.25 = 307.5.
     */
    private float yCoordinate(double value,int max){
        return viewHeight -padding-(viewHeight-2*padding)*((float)value/max);
    }

    public LorenzChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dotColor = Color.parseColor("#ec1a3b");
        lineColor = Color.parseColor("#888888");
        textColor = Color.parseColor("#888888");
        initPaints();
    }

    /**
     * This multiplies by the density factor. At 480 dpi the factor is 3, so 10 becomes 30.
     */
    private float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getConfiguration().densityDpi / 160f);
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(5);
        textPaint.setTextSize(35);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(1);
    }

    /**
     * Starting at 2000 keeps the scale at 2000 ms or more; a larger value raises it to its whole
     * part, so 2350.7 gives 2350.
     */
    private int findMaxValue(double[] data){
        int nextDValue = 2000;
        for (double value : data){
            if (value>nextDValue){
                nextDValue = (int)value;
            }
        }
        return nextDValue;
    }

    private void drawAxes(Canvas canvas){
        Rect rect = new Rect();
        textPaint.getTextBounds("2000",0,4,rect);
        int textWidth = rect.width();
        int textHeight = rect.height();
        // Padding is recomputed on every draw from the label's text width, so the coordinate
        // mappers give correct positions only after this has run.
        padding = 1.2f*textWidth;
        canvas.drawText("2000",0,textWidth,textPaint);

        canvas.save();
        canvas.rotate(90,textWidth/4,viewHeight /2-padding);
        canvas.drawText("RRN+1(ms)",textWidth/4,viewHeight /2-padding,textPaint);
        canvas.restore();

        canvas.drawText("0",textWidth/2,viewHeight -textHeight,textPaint);
        canvas.drawText("RRN(ms)",padding+(viewWidth -2*padding)/2.0f-textWidth/2,viewHeight -textHeight,textPaint);
        canvas.drawText("2000",viewWidth -textWidth,viewHeight -textHeight,textPaint);

        canvas.drawLine(padding,viewHeight -padding,padding,padding,linePaint);
        canvas.drawLine(padding,viewHeight -padding,viewWidth -padding+padding,viewHeight -padding,linePaint);
        // Diagonal from the origin towards the top-right, where points with equal consecutive
        // intervals fall.
        canvas.drawLine(padding,viewHeight -padding,viewWidth -padding,padding,linePaint);
    }

    private void ensureBitmap() {
        if (bitmap == null) {
            // Sized once from the dimensions measured before the first draw, then reused for every
            // later draw.
            bitmap = Bitmap.createBitmap(viewWidth,viewHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    private void drawContent(Canvas canvas){
        // Clearing to white erases the previous frame's dots because the same bitmap is drawn into
        // each time; with no data only the axes appear.
        bitmapCanvas.drawColor(Color.WHITE);
        drawAxes(canvas);
        if (lorenData ==null||lorenData.length<=0){
            return;
        }
        drawDots(canvas, lorenData);
    }

    private void drawDots(Canvas canvas, double[] data){
        int maxValue = findMaxValue(data);
        // Each dot pairs an interval with the next one, so n values yield n − 1 dots and a single
        // value yields none.
        for (int i = 0; i < data.length-1; i++) {
            float x = xCoordinate(data[i],maxValue);
            float y = yCoordinate(data[i+1],maxValue);
            canvas.drawCircle(x, y, dotSize, dotPaint);
        }
    }

    private void updateLayoutSize() {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Returning when the size already matches keeps requestLayout below from setting off
        // another measure pass each time.
        if (params.width == viewWidth && params.height == viewWidth/4*3) {
            return;
        }
        params.width = viewWidth;
        // Height is three quarters of the width, dividing first: a width of 802 gives 200 × 3 =
        // 600.
        params.height = viewWidth/4*3;
        this.setLayoutParams(params);
        this.invalidate();
        this.requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        updateLayoutSize();
        setMeasuredDimension(viewWidth ,viewHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureBitmap();
        drawContent(bitmapCanvas);
        canvas.drawBitmap(bitmap,0,0,new Paint());
    }

    /**
     * These setters change paints or sizes without invalidating, so the change shows on the next
     * draw.
     */
    public void setDotColor(int color) {
        this.dotPaint.setColor(color);
    }

    public void setDotSize(int size) {
        this.dotSize = (int)dpToPx(size, this.context);
    }

    public void setLineColor(int color) {
        this.linePaint.setColor(color);
    }

    public void setLineWidth(int width) {
        this.linePaint.setStrokeWidth(dpToPx(width, this.context));
    }

    public void setTextColor(int color) {
        this.textPaint.setColor(color);
    }

    public void setTextSize(int size) {
        this.textPaint.setTextSize(dpToPx(size, this.context));
    }

    public void updateData(List<HRVOriginData> originData){
        new HrvScoreUtil();
        lorenData = HrvScoreUtil.getLorenData(originData);
        // Schedules onDraw, which rebuilds the whole plot from the new array.
        invalidate();
    }
}
