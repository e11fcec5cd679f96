package com.meltavik.client.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ratio-keeping image view under the name the share page uses for its code picture.
 */
public class MyImageViewForRatio1 extends MyImageViewForRatio {

    public MyImageViewForRatio1(Context context) {
        super(context);
    }

    public MyImageViewForRatio1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
