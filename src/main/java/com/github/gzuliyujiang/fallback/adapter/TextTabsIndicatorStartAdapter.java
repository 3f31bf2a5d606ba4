/*
 * Binds string tabs. The tab whose adapter position equals selectedPosition is selected, gets size
 * 13 instead of 9 and shows its indicator view. Only the layout differs from the indicator-end
 * adapter; the binding rules match.
 */
package com.github.gzuliyujiang.fallback.adapter;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class TextTabsIndicatorStartAdapter extends RecyclerViewAdapter {
    public int selectedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_text_tabs_indicator_start;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object rawItem) {
        String text = (String) rawItem;
        holder.setText(R.id.text_tab_item_text, text);
        // selectedPosition starts at 0, so the first tab is highlighted until the field changes.
        boolean checked = holder.getAdapterPosition() == selectedPosition;
        holder.setSelected(R.id.text_tab_item_text, checked);
        holder.setTextSize(R.id.text_tab_item_text, checked ? 13 : 9);
        holder.setVisible(R.id.text_tab_item_indicator, checked);
    }

}
