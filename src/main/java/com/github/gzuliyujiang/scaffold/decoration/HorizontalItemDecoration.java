/*
 * Spacing in dp between the items of a horizontal list (none before the first item).
 */
package com.github.gzuliyujiang.scaffold.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(@NonNull Context context, float dp) {
        // dp to pixels, rounded to the nearest: 8 dp at density 2.75 gives 22 + 0.5, which becomes
        // 22.
        this.space = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views with no adapter position (NO_POSITION, -1) fail this test, so they
        // get no left gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
