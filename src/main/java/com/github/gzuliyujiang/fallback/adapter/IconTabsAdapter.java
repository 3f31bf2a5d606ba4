/*
 * Renders icon-and-label tabs and marks the one at selectedPosition with a selected label and a
 * visible indicator. The selection field is read only during binding, so changing selectedPosition
 * takes effect only when rows are rebound.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.bean.IconTextBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class IconTabsAdapter extends RecyclerViewAdapter {
    public int selectedPosition = 0;
    /**
     * Captured from the first bound label before any transparent colour is applied, so it holds
     * the layout's own text colours.
     */
    private ColorStateList textColors;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_icon_tabs;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object rawItem) {
        IconTextBean itemBean = (IconTextBean) rawItem;
        TextView textView = holder.itemView.findViewById(R.id.data_tab_item_text);
        if (textColors == null) {
            textColors = textView.getTextColors();
        }
        if (itemBean.isSkeleton()) {
            holder.setImageResource(R.id.data_tab_item_icon, R.drawable.skeleton);

            holder.setBackgroundResource(R.id.data_tab_item_text, R.drawable.skeleton);
            holder.setText(R.id.data_tab_item_text, "");
            // Text colour is made transparent for skeleton rows and restored in the real
            // branch.
            holder.setTextColor(R.id.data_tab_item_text, Color.TRANSPARENT);
        } else {
            holder.setImageResource(R.id.data_tab_item_icon, itemBean.getIcon());

            holder.setBackgroundResource(R.id.data_tab_item_text, R.drawable.transparent);
            holder.setText(R.id.data_tab_item_text, itemBean.getName());
            textView.setTextColor(textColors);
        }
        // Selection is by adapter position, so a skeleton row can show as selected too. A holder
        // with no position (-1) never matches the default of 0.
        boolean checked = holder.getAdapterPosition() == selectedPosition;
        holder.setSelected(R.id.data_tab_item_text, checked);
        holder.setVisible(R.id.data_tab_item_indicator, checked);
    }

}
