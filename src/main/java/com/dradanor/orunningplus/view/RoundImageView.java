/*
 * Clips the image view's drawing to a circle centred in the view; the circle path is rebuilt
 * whenever the size changes.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to the largest circle that fits the view (the round dial
 * background of the dial designer).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The diameter is the shorter side: a 200 by 120 view gets a circle of radius 60 at its
        // centre.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first size change the path is empty and drawing is unclipped. The clip must
        // come before super.onDraw to affect the image.
        if (!clipPath.isEmpty()) canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
