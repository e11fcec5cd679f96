/*
 * Passes each scroll change on to one listener after ScrollView has handled it. The view itself is
 * passed along with the new and old offsets, so one listener can serve several scroll views.
 */
package com.meltavik.client.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view that reports each scroll change to its listener.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Null until it is set, and scroll changes are then only handled by ScrollView; setting it
     * again replaces the earlier one.
     */
    private OnScollChangedListener onScollChangedListener;

    public interface OnScollChangedListener {
        void onScollChanged(View view, int x, int y, int oldx, int oldy);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // ScrollView's own handling runs before the listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScollChanged(this, x, y, oldx, oldy);
        }
    }
}
