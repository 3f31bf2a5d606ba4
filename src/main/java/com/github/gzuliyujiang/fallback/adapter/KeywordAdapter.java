/*
 * Shows search keywords as clickable items, starting with four disabled skeleton entries.
 */
package com.github.gzuliyujiang.fallback.adapter;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;

import app.text.StringUtils;
import util.RandomUtils;

public class KeywordAdapter extends RecyclerViewAdapter {

    public KeywordAdapter() {
        ArrayList<KeywordItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            KeywordItemBean keywordBean = new KeywordItemBean();
            keywordBean.setSkeleton(true);
            // Skeleton names are runs of spaces cut to a random length from
            // RandomUtils.randomInt(2, 49), so the placeholder chips get varied widths.
            keywordBean.setName(StringUtils.truncate("                                                 ",
                    RandomUtils.randomInt(2, 49)));
            itemBeans.add(keywordBean);
        }
        setData(itemBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_keyword;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder,
                                 @NonNull Object rawItem) {
        KeywordItemBean itemBean = (KeywordItemBean) rawItem;
        // Skeleton rows are disabled and get no click registration. Real rows re-enable the view,
        // since a recycled holder may have been disabled, and register clicks on the keyword name.
        if (itemBean.isSkeleton()) {
            holder.itemView.setEnabled(false);
        } else {

            holder.itemView.setEnabled(true);
            holder.addOnClickListener(R.id.keyword_name);
        }
        // The name is set in both cases, so skeleton rows show their blank-space text.
        holder.setText(R.id.keyword_name, itemBean.getName());
    }

}
