/*
 * Gives each grid cell equal-width gaps: the horizontal space is split by column so every column
 * loses the same width, every cell gets a bottom gap, and the first row also gets a top gap.
 */
package com.weltedor.Publicinterest.ItemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * function: 网格列表的间距
 */

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public RecyclerItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 30 and spanCount 3: column 0 gets left 30 and right 10, column 1 gets
        // 20 and 20, and column 2 gets 10 and 30, so each cell loses 40.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.bottom = space;
        if (position < spanCount) {
            outRect.top = space;
        }
    }
}
