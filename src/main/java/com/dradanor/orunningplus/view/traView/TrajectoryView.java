/*
 * Custom view that draws a recorded track as a connected line over a solid background. Colours and
 * stroke width come from XML attributes at construction. setLocationList copies the coordinates
 * and refresh invalidates the view. onDraw then projects the coordinates through LocationTransfer
 * into the width and height recorded by the last onMeasure and joins consecutive points.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.StyleableResIds;

import java.util.ArrayList;
import java.util.List;

public class TrajectoryView extends View {

    private static final String TAG = "TrajectoryView";
    private LocationTransfer mLocationTransfer;
    private int width, height;
    private int heightMode;
    /**
     * Holds a private copy of the caller's list, so later changes to the caller's list are not
     * drawn.
     */
    private List<LatLng> listLocationPoint = new ArrayList<>();
    private int lineColor;
    private int BackGroundColor;
    private int lineSize;

    public TrajectoryView(Context context) {
        super(context);
        obtainStyledAttributes(null);
        mLocationTransfer = new LocationTransfer(context);
    }

    public TrajectoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(attrs);
        mLocationTransfer = new LocationTransfer(context);
    }

    public TrajectoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
        mLocationTransfer = new LocationTransfer(context);
    }

    private void obtainStyledAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResIds.TrajectoryView);
        // Colours are kept as resource IDs and are only resolved to colour values in onDraw.
        lineColor = a.getResourceId(StyleableResIds.TrajectoryView_traView_LineColor, ColorIds.colorAccent);
        BackGroundColor = a.getResourceId(StyleableResIds.TrajectoryView_traView_BackG,ColorIds.gray_light_color);
        // The line size is read as a dimension in pixels, or the default 10, and used as the
        // stroke width.
        lineSize = a.getDimensionPixelSize(StyleableResIds.TrajectoryView_traView_LineSize, 10);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The projection is recomputed on every draw, so a new list or size takes effect on the
        // next invalidate.
        List<Point> point = mLocationTransfer.makeScreenPoint(listLocationPoint , width, height);
        canvas.drawColor(getResources().getColor(BackGroundColor));
        if (point.size() > 0) {
            Paint localPaint = new Paint();
            localPaint.setAntiAlias(true);
            localPaint.setColor(getResources().getColor(lineColor));
            localPaint.setStrokeWidth(lineSize);
            for (int i = 0; i < point.size(); i++) {
                int j = i + 1;
                if (j < point.size()) {
                    // Each segment joins point i to point i+1, shifted 20 px right and down from
                    // the view's top-left corner.
                    canvas.drawLine(point.get(i).x + 20, point.get(i).y + 20, point.get(j).x + 20, point.get(j).y + 20, localPaint);
                } else {
                    // The last point has no successor, so a zero-length line is drawn there; with
                    // a single point this is the only mark.
                    canvas.drawLine(point.get(i).x + 20, point.get(i).y + 20, point.get(i).x + 20, point.get(i).y + 20, localPaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken from the specs as given, whatever their mode, and set the diagonal that
        // the projection scales to.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    public void refresh() {
        this.invalidate();
    }

    /**
     * Returns this so refresh can be chained; the view is not redrawn until then or until another
     * invalidate.
     */
    public TrajectoryView setLocationList(List<LatLng> list) {
        listLocationPoint.clear();
        listLocationPoint.addAll(list);
        return this;
    }
}
