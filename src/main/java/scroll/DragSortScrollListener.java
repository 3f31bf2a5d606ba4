package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.scaffold.decoration.DragSortItemDecoration;

/**
 * Redraws the drag-sort decoration while its list scrolls, so a dragged row follows the scroll.
 */
public class DragSortScrollListener extends RecyclerView.OnScrollListener {

    public DragSortScrollListener(DragSortItemDecoration decoration) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        recyclerView.invalidateItemDecorations();
    }
}
