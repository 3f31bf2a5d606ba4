/*
 * Builds a fixed legend of sixteen icon-and-label pairs in the constructor, where list order is
 * display order. Binding casts each item to IconTextBean and sets the row image from its icon
 * resource and the row text from its name.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.bean.IconTextBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLIconExplainAdapter extends RecyclerViewAdapter {

    /**
     * The entries are hard-coded and this class never changes them, so adding or reordering a
     * symbol means editing this list. Each IconTextBean pairs a mipmap resource id with its label.
     */
    public LOLIconExplainAdapter() {
        List<IconTextBean> iconList = new ArrayList<>();
        iconList.add(new IconTextBean(R.mipmap.icon_lol_big_dragon, "大龙(男爵)"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_small_dragon, "小龙(巨龙)"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_tower, "防御塔"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_me, "我自己"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_kill_3, "三杀"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_kill_4, "四杀"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_kill_5, "五杀"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_carry_king, "Carry大神"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_gold_king, "大土豪"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_tank_king, "坦克王"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_flee, "跑路了"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_assist_king, "助攻王(老打工人)"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_kill_minion_king, "补刀大师"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_super_god, "超神"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_kill_king, "人头王"));
        iconList.add(new IconTextBean(R.mipmap.icon_lol_turret_king, "推塔王"));
        // setData is called once, after all sixteen entries have been added.
        setData(iconList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        // The raw adapter type lets any object be set as data, but an item that is not an
        // IconTextBean would fail this cast.
        IconTextBean bean = (IconTextBean) item;
        holder.setImageResource(R.id.lol_icon_explain_item_icon, bean.getIcon());
        holder.setText(R.id.lol_icon_explain_item_text, bean.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_icon_explain;
    }

}
