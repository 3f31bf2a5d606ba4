/*
 * Spacing in dp between the items of a vertical list (none above the first item).
 */
package com.github.gzuliyujiang.scaffold.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public VerticalItemDecoration(@NonNull Context context, float dp) {
        // dp to pixels, rounded to the nearest: 10 dp at density 1.5 gives 15 + 0.5, which becomes
        // 15.
        this.space = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views with no adapter position (NO_POSITION, -1) fail this test, so they
        // get no top gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
