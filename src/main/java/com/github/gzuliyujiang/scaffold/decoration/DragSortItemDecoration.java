/*
 * Drag-to-reorder for a RecyclerView: a drag starts when a touch goes down on the child with id
 * dragSortViewId and is carried by an ItemTouchHelper. The list's data is not changed here: on
 * drop, OnItemMovedListener receives the start and drop positions and applies the change. Register
 * the same object both as item decoration and as item touch listener.
 */
package com.github.gzuliyujiang.scaffold.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Needs both registrations: drawing creates and attaches the helper, and until then
 * onInterceptTouchEvent starts no drag.
 */
public class DragSortItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    @IdRes
    public int dragSortViewId = View.NO_ID;
    private OnItemMovedListener onItemMovedListener;
    private OnDragStateChangedListener onDragStateChangedListener;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Adapter positions of the drag in progress, NO_POSITION outside a drag; both are reset in
     * clearView.
     */
    private int fromPosition = RecyclerView.NO_POSITION;
    private int toPosition = RecyclerView.NO_POSITION;

    public void setOnItemMovedListener(OnItemMovedListener listener) {
        this.onItemMovedListener = listener;
    }

    public void setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.onDragStateChangedListener = listener;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
        // The helper adds its own decoration, which must not happen while drawing.
        if (itemTouchHelper == null) {
            // Built on the first draw, the first point at which the RecyclerView is known; later
            // draws skip this block.
            itemTouchHelper = new ItemTouchHelper(new DragCallback());
            parent.post(new Runnable() {
                @Override
                public void run() {
                    itemTouchHelper.attachToRecyclerView(parent);
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only the first finger's down event can start a drag.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN || itemTouchHelper == null) {
            return false;
        }
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return false;
        }
        View handle = dragSortViewId == View.NO_ID ? child : child.findViewById(dragSortViewId);
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Handle bounds in RecyclerView coordinates: a 48x48 handle at (300, 20) inside a child
        // whose top is 100 gives (300, 120)-(348, 168), so a touch at (310, 130) starts a drag.
        Rect rect = new Rect(0, 0, handle.getWidth(), handle.getHeight());
        rv.offsetDescendantRectToMyCoords(handle, rect);
        if (rect.contains((int) e.getX(), (int) e.getY())) {
            // The helper's own touch listener sees this same down event next and follows the drag.
            itemTouchHelper.startDrag(rv.getChildViewHolder(child));
        }
        // Always false, so the RecyclerView keeps the gesture and onTouchEvent here is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int flags;
            // GridLayoutManager extends LinearLayoutManager, so grids are excluded here and get
            // all four directions: a vertical list drags UP|DOWN, a horizontal one LEFT|RIGHT.
            if (layoutManager instanceof LinearLayoutManager
                    && !(layoutManager instanceof GridLayoutManager)) {
                flags = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL
                        ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            // Swipe flags are 0, so only dragging is possible.
            return makeMovementFlags(flags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Off, so drags begin only from the handle check in onInterceptTouchEvent.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            // Asked before each search for a drop target: the drop falls back to the item's own
            // place unless onMove reports a hovered target in the same pass.
            toPosition = fromPosition;
            return super.getMoveThreshold(viewHolder);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false tells the helper that nothing moved, so the adapter stays unchanged
            // while the dragged view floats over the target; only the position is kept for the
            // drop.
            toPosition = target.getBindingAdapterPosition();
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // toPosition starts equal to fromPosition, so a drop without any target reports no
                // move.
                fromPosition = viewHolder.getBindingAdapterPosition();
                toPosition = fromPosition;
                if (onDragStateChangedListener != null) {
                    onDragStateChangedListener.onDragStart();
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Read and reset before any listener runs, so the state is already clean whatever the
            // listeners do.
            int from = fromPosition;
            int to = toPosition;
            fromPosition = RecyclerView.NO_POSITION;
            toPosition = RecyclerView.NO_POSITION;
            if (onDragStateChangedListener != null) {
                onDragStateChangedListener.onDragStop();
            }
            // onDragStop fires on every drop, onItemMoved only for a real move: a drag from 2
            // dropped over 5 calls onItemMoved(2, 5), while a drop back on its own place calls
            // nothing.
            if (onItemMovedListener != null && from != RecyclerView.NO_POSITION
                    && to != RecyclerView.NO_POSITION && from != to) {
                onItemMovedListener.onItemMoved(from, to);
            }
        }
    }

    public interface OnItemMovedListener {
        /**
         * Both are binding adapter positions; moving the data and notifying the adapter is the
         * listener's job.
         */
        void onItemMoved(int fromPos, int toPos);
    }

    public interface OnDragStateChangedListener {
        void onDragStart();

        void onDragStop();
    }
}
