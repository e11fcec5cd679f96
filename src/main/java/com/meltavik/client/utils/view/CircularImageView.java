/*
 * Draws the round picture through the parent class, then a white stroked ring on top once setup
 * has set a positive width. setup also sets up the paint and asks for a redraw.
 */
package com.meltavik.client.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round image view with an optional white ring; setup(width) sets the ring width in pixels
 * (0 for none).
 */
public class CircularImageView extends CircleImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until setup is called, and the ring is skipped while it is 0.
     */
    private int borderWidth;

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0) {
            // A stroke is centred on its circle, so pulling the radius in by half the width keeps
            // the whole ring inside the clip: radius 50 with width 4 draws at 48 and covers 46 to
            // 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius() - borderWidth / 2f, borderPaint);
        }
    }
}
