/*
 * Fits single-line text to the view's width. A copy of the paint is stepped down one pixel at a
 * time from the starting size until the text fits or a floor of 8 sp is reached, and that size is
 * then applied. It refits on every text change and every width change, always starting again from
 * the original size, so shorter text grows back.
 */
package com.meltavik.client.utils.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view that shrinks its text size until the text fits its width (amounts
 * that grow long), and grows back up to the size it was given.
 */
public class AutoFitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE = 8;
    /**
     * Taken from the size set at construction (from the layout or the default), in pixels; every
     * refit starts here.
     */
    private float maxTextSize;
    private final Paint testPaint = new Paint();

    public AutoFitTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    private void refitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so refits are skipped; onSizeChanged fits the text once a
        // width is known.
        if (available <= 0) {
            return;
        }
        float minSize = MIN_TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity;
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        // Example: starting at 48 px with 200 px available, text that measures 240 px steps down
        // until it measures at most 200, or until it reaches the floor (24 px at a scaled density
        // of 3.0).
        while (size > minSize && testPaint.measureText(text) > available) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        // The size is already in pixels; the default sp unit would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
