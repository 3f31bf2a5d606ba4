/*
 * Holds the six game-mode choices for a filter dialog, built in the constructor with only "全部"
 * checked. A checked item gets the highlight background and the checked state, and the others get
 * the plain background. selectByName moves the check mark and rebinds every row.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLFilterBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LOLFilterAdapter extends RecyclerViewAdapter<LOLFilterBean> {

    public LOLFilterAdapter() {
        List<String> menuList = Arrays.asList("全部", "活动模式", "灵活5V5", "单双排", "匹配赛", "大乱斗");
        List<LOLFilterBean> filterList = new ArrayList<>();
        for (String name : menuList) {
            LOLFilterBean bean = new LOLFilterBean();
            bean.setName(name);
            bean.setChecked(TextUtils.equals(name, "全部"));
            filterList.add(bean);
        }
        setData(filterList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLFilterBean item) {
        holder.setBackgroundColor(R.id.dialog_lol_filter_item_text, item.isChecked() ? 0xFF00FBD0 : 0xFFF9F9F9);
        holder.setChecked(R.id.dialog_lol_filter_item_text, item.isChecked());
        holder.setText(R.id.dialog_lol_filter_item_text, item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_filter;
    }

    // Checks only the item whose name matches
    public void selectByName(String name) {
        // A name that matches nothing leaves every item unchecked. For example,
        // selectByName("单双排") checks the fourth item and unchecks the other five.
        for (Object item : items) {
            LOLFilterBean bean = (LOLFilterBean) item;
            bean.setChecked(TextUtils.equals(bean.getName(), name));
        }
        // Every row is rebound, since any number of items may have changed state.
        notifyDataSetChanged();
    }

}
