/*
 * View holder that caches child lookups by id and offers one-line setters for the common view
 * properties. addOnClickListener routes a child's clicks to the adapter's OnItemChildClickListener.
 */
package com.github.gzuliyujiang.scaffold.adapter;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder is reused across binds, so each id is looked up once for its whole life rather than on
 * every bind.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException at the
     * caller's assignment. An id absent from the layout yields null, which the setters then
     * dereference.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /**
     * Every setter returns this, so calls chain, for example holder.setText(a, x).setSelected(b,
     * true).
     */
    public RecyclerViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = findView(id);
        view.setTextColor(color);
        return this;
    }

    public RecyclerViewHolder setTextSize(@IdRes int id, float sp) {
        TextView view = findView(id);
        // Sizes are in sp, so the text follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public RecyclerViewHolder setBold(@IdRes int id, boolean bold) {
        TextView view = findView(id);
        // This replaces the whole typeface with the default or default bold, so any custom font on
        // the view is lost.
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    /**
     * Hidden views keep their space (INVISIBLE).
     */
    public RecyclerViewHolder setVisible(@IdRes int id, boolean visible) {
        findView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Hidden views give up their space (GONE).
     */
    public RecyclerViewHolder setDisplayed(@IdRes int id, boolean displayed) {
        findView(id).setVisibility(displayed ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setSelected(@IdRes int id, boolean selected) {
        findView(id).setSelected(selected);
        return this;
    }

    public RecyclerViewHolder setChecked(@IdRes int id, boolean checked) {
        View view = findView(id);
        // Checkable views such as CheckBox take the checked state; other views fall back to
        // selected, so state_selected selectors can show it.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
        return this;
    }

    public RecyclerViewHolder setAlpha(@IdRes int id, float alpha) {
        findView(id).setAlpha(alpha);
        return this;
    }

    public RecyclerViewHolder setBackgroundResource(@IdRes int id, @DrawableRes int resId) {
        findView(id).setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder setBackgroundColor(@IdRes int id, @ColorInt int color) {
        findView(id).setBackgroundColor(color);
        return this;
    }

    public RecyclerViewHolder setImageResource(@IdRes int id, @DrawableRes int resId) {
        ImageView view = findView(id);
        view.setImageResource(resId);
        return this;
    }

    /**
     * This replaces any earlier listener on that view, including one from addOnClickListener, and
     * the same holds the other way round.
     */
    public RecyclerViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder addOnClickListener(@IdRes int id) {
        findView(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter and position are looked up at click time. getBindingAdapter gives
                // the adapter that bound this holder even inside a ConcatAdapter, and a holder
                // bound by another adapter type ignores the click.
                RecyclerView.Adapter<?> adapter = getBindingAdapter();
                if (adapter instanceof RecyclerViewAdapter) {
                    ((RecyclerViewAdapter<?>) adapter).dispatchChildClick(v, getBindingAdapterPosition());
                }
            }
        });
        return this;
    }
}
