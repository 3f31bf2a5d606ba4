/*
 * Shows one row per champion with its nickname, its title and a nested grid of that champion's
 * skins. Each grid is driven by a fresh LOLMySkinItemAdapter. Construction fills nine skeleton
 * rows, each with a skeleton champion and six skeleton skins, so the list has shape before setData
 * supplies real rows.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinListBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LOLMySkinListAdapter extends RecyclerViewAdapter<LOLSkinListBean> {
    public LOLMySkinListAdapter() {
        List<LOLSkinListBean> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            LOLSkinListBean bean = new LOLSkinListBean();
            bean.setSkeleton(true);
            LOLChampionBean championBean = new LOLChampionBean();
            championBean.setSkeleton(true);
            bean.setChampion(championBean);
            bean.setSkins(new ArrayList<>());
            for (int j = 0; j < 6; j++) {
                LOLSkinItemBean itemBean = new LOLSkinItemBean();
                itemBean.setSkeleton(true);
                bean.getSkins().add(itemBean);
            }
            list.add(bean);
        }
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_skin_list;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLSkinListBean bean) {
        // Skeleton rows only clear the two texts and leave the nested grid untouched.
        if (bean.isSkeleton()) {
            holder.setText(R.id.lol_my_skin_list_nick, "");
            holder.setText(R.id.lol_my_skin_list_title, "");
        } else {
            RecyclerView listView = holder.findView(R.id.lol_my_skin_list_list);
            // The view tag marks that the spacing decoration is already attached. RecyclerView
            // keeps decorations across rebinds, so without this check every bind of a recycled row
            // would add another decoration and the spacing would keep growing.
            if (listView.getTag() == null) {
                listView.addItemDecoration(new GridItemDecoration(listView.getContext(), 13, 10));
                listView.setTag(true);
            }
            // A new item adapter is made on each bind. Its constructor loads nine skeleton tiles,
            // and the setData call that follows hands it this row's skins.
            RecyclerViewAdapter<LOLSkinItemBean> itemAdapter = new LOLMySkinItemAdapter();
            listView.setAdapter(itemAdapter);
            itemAdapter.setData(bean.getSkins());
            LOLChampionBean championBean = bean.getChampion();
            if (championBean != null) {
                holder.setText(R.id.lol_my_skin_list_nick, championBean.getNickname());
                holder.setText(R.id.lol_my_skin_list_title, championBean.getTitle());
            } else {
                holder.setText(R.id.lol_my_skin_list_nick, "");
                holder.setText(R.id.lol_my_skin_list_title, "");
            }
        }
    }
}
