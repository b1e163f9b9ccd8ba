package com.drateza.foodpro.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the cells of a grid list. Every cell gets half the space on each side, so two
 * neighbouring cells end up space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    /**
     * 1 spaces the columns as well as the rows; any other value spaces the rows only.
     */
    private final int spaceColumns;

    public SpaceItemDecoration(int space, int spaceColumns) {
        this.space = space;
        this.spaceColumns = spaceColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.top = half;
        outRect.bottom = half;
        if (spaceColumns == 1) {
            outRect.left = half;
            outRect.right = half;
        }
    }
}
