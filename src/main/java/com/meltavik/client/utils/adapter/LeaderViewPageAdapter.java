package com.meltavik.client.utils.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class LeaderViewPageAdapter implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {

        // Pages with position within ±1 are scaled by distance from center; beyond that they stay at
        // the minimum. At 0 the scale is 1, at ±0.5 it is 0.925, at ±1 it is 0.85.
        if (Math.abs(position) <= MAX_SCALE) {
            float scaleValue = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

            page.setScaleX(scaleValue);

            // Offsets pull side pages slightly toward center; at the center page translation is
            // left as it was.
            if (position > 0) {
                page.setTranslationX(-2 * scaleValue);
            } else if (position < 0) {
                page.setTranslationX(2 * scaleValue);
            }

            page.setScaleY(scaleValue);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
