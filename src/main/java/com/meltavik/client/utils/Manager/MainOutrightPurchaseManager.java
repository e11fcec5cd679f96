/*
 * Staggered-grid layout manager for a RecyclerView that keeps the base class's scrolling and
 * layout behavior as it is; both constructors pass straight through to StaggeredGridLayoutManager.
 */
package com.meltavik.client.utils.Manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MainOutrightPurchaseManager extends StaggeredGridLayoutManager {

    public MainOutrightPurchaseManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds the grid in code. For example, spanCount 2 with StaggeredGridLayoutManager.VERTICAL
     * gives two columns that scroll vertically.
     */
    public MainOutrightPurchaseManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollHorizontally() {
        return super.canScrollHorizontally();
    }

    private void setCanScroll(boolean isCanScroll) {
    }
}
