/*
 * Linear layout manager that makes a RecyclerView page one item at a time. Each constructor
 * creates a PagerSnapHelper, which is bound to the RecyclerView once the manager is attached to a
 * window, so a fling settles with one child snapped into place. A layout pass that throws
 * IndexOutOfBoundsException is caught and its stack trace printed, so the app does not crash.
 */
package com.meltavik.client.utils.Manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {

    /**
     * Created in every constructor, so it is non-null by the time onAttachedToWindow binds it.
     */
    private PagerSnapHelper pagerSnapHelper;

    public PagerLayoutManager(Context context) {
        super(context);
        pagerSnapHelper = new PagerSnapHelper();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        pagerSnapHelper = new PagerSnapHelper();
    }

    public PagerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        pagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        pagerSnapHelper.attachToRecyclerView(view);

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        try {
            super.onLayoutChildren(recycler,state);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }
}
