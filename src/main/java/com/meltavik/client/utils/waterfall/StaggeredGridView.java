/*
 * A RecyclerView that sets up a two-column vertical staggered layout when it is created, so the
 * code that uses it only needs to give it an adapter.
 */
package com.meltavik.client.utils.waterfall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Waterfall list: a RecyclerView laid out in two staggered vertical columns.
 */
public class StaggeredGridView extends RecyclerView {

    public StaggeredGridView(Context context) {
        // Goes through the two-argument constructor so both ways of creating it get the layout
        // manager.
        this(context, null);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items keep their own heights.
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
}
