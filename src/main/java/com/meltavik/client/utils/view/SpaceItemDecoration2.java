package com.meltavik.client.utils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list or grid the same spacing on each side (in pixels). With hasHeader,
 * the first position is a header and gets none.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private boolean hasHeader;

    public SpaceItemDecoration2(int left, int top, int right, int bottom, boolean hasHeader) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasHeader && parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(left, top, right, bottom);
    }
}
