/*
 * Spacing for grid lists: columns are separated by the horizontal space and rows by the vertical
 * space (both in dp), with no spacing at the outer edges. Non-grid lists get the horizontal space
 * after and the vertical space below each item except the last.
 */
package com.github.gzuliyujiang.scaffold.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDecoration(@NonNull Context context, float horizontalDp, float verticalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.horizontalSpace = (int) (horizontalDp * density + 0.5f);
        this.verticalSpace = (int) (verticalDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + lookup.getSpanSize(position)) * horizontalSpace / spanCount;
            outRect.top = row > 0 ? verticalSpace : 0;
            return;
        }
        int count = state.getItemCount();
        if (position < count - 1) {
            outRect.right = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }
}
