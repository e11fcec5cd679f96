/*
 * Holds one on/off state. A tap flips it, redraws, and then calls the listener's on or off method
 * for the new state. setOpened changes the state and redraws without calling the listener, so code
 * can set a starting state quietly. The default size is 50x30 dp, and the track and knob are drawn
 * from the actual width and height.
 */
package com.meltavik.client.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a tap toggles it and tells the listener; drawn as a rounded track (red when
 * on, grey when off) with a white knob at the matching end.
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        // Goes through the two-argument constructor so both ways of creating the view install the
        // tap handler.
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The state is flipped first, so the callback chosen and isOpened inside the callback
            // both see the new value.
            setOpened(!opened);
            if (listener != null) {
                if (opened) {
                    listener.toggleToOn(this);
                } else {
                    listener.toggleToOff(this);
                }
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps 50x30 dp unless the parent's spec is exact or smaller; at density 2.0
        // the default is 100x60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(opened ? Color.parseColor("#D74443") : Color.parseColor("#CCCCCC"));
        // A corner radius of half the height gives the track semicircular ends.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float radius = h / 2 - 2;
        // The knob centre sits half a height in from the matching end, with a radius 2 px smaller
        // so a rim of track shows. For example, a 100x60 switch that is on has its knob at x 70
        // with radius 28.
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}
