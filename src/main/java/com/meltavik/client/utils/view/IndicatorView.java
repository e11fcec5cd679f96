package com.meltavik.client.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot of a banner's page indicator; setDrawble switches it between the normal and the
 * current-page picture.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawble(Drawable drawable) {
        setBackground(drawable);
    }
}
