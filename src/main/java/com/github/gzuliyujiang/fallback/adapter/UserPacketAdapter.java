/*
 * Lists membership packets as cards showing an icon, name, total price and a per-month price hint.
 * Three disabled skeleton cards fill the list until real data is set. Real cards take one of four
 * colour and icon schemes chosen by adapter position modulo 4, so the scheme repeats every four
 * rows. The item root view must be a CardView, since binding casts it.
 */
package com.github.gzuliyujiang.fallback.adapter;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.PacketItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class UserPacketAdapter extends RecyclerViewAdapter {

    public UserPacketAdapter() {
        ArrayList<BaseBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PacketItemBean itemBean = new PacketItemBean();
            itemBean.setSkeleton(true);
            itemBeans.add(itemBean);
        }
        setData(itemBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_user_packet;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder,
                                     @NonNull Object rawItem) {
        PacketItemBean itemBean = (PacketItemBean) rawItem;
        // Position is read once and reused to choose the scheme. A holder with no position yields
        // -1, and -1 % 4 is -1 in Java, which matches none of the first three checks and falls to
        // the last scheme.
        int position = holder.getAdapterPosition();
        // This cast throws ClassCastException if the layout's root is not a CardView.
        CardView itemView = (CardView) holder.itemView;
        // Skeleton cards are disabled and get a fixed card colour and placeholder drawables. Real
        // cards reset the backgrounds to transparent so skeleton styling on a recycled card is
        // cleared.
        if (itemBean.isSkeleton()) {
            holder.itemView.setEnabled(false);
            itemView.setCardBackgroundColor(-592138);
            holder.setImageResource(R.id.user_packet_item_icon, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.user_packet_item_name, R.drawable.skeleton);
            holder.setText(R.id.user_packet_item_name, "");
            holder.setBackgroundResource(R.id.user_packet_item_price, R.drawable.skeleton);
            holder.setText(R.id.user_packet_item_price, "");
            holder.setBackgroundResource(R.id.user_packet_item_hint, R.drawable.skeleton);
            holder.setText(R.id.user_packet_item_hint, "");
        } else {
            holder.itemView.setEnabled(true);
            holder.setBackgroundResource(R.id.user_packet_item_name, R.drawable.transparent);
            holder.setText(R.id.user_packet_item_name, itemBean.getMemberTypeName());
            holder.setBackgroundResource(R.id.user_packet_item_price, R.drawable.transparent);
            // The total price is wrapped with a currency sign and unit, e.g. a total of 30 shows
            // "¥30元".
            holder.setText(R.id.user_packet_item_price, "¥" + itemBean.getActualPriceTotal() + "元");
            // 按位置选择月卡、季卡、半年卡、年卡的配色
            if (position % 4 == 0) {
                // For example, the fifth card (position 4) gives 4 % 4 == 0 and reuses this first
                // scheme with the month icon.
                itemView.setCardBackgroundColor(-14474461);
                holder.setImageResource(R.id.user_packet_item_icon, R.mipmap.icon_diamond_month);
                holder.setTextColor(R.id.user_packet_item_name, -9276814);
                holder.setTextColor(R.id.user_packet_item_price, -279552);
                holder.setTextColor(R.id.user_packet_item_hint, -279552);
            } else if (position % 4 == 1) {
                itemView.setCardBackgroundColor(-142186);
                holder.setImageResource(R.id.user_packet_item_icon, R.mipmap.icon_diamond_quarter);
                holder.setTextColor(R.id.user_packet_item_name, -9546189);
                holder.setTextColor(R.id.user_packet_item_price, -9546189);
                holder.setTextColor(R.id.user_packet_item_hint, -9546189);
            } else if (position % 4 == 2) {
                itemView.setCardBackgroundColor(-7677953);
                holder.setImageResource(R.id.user_packet_item_icon, R.mipmap.icon_diamond_half_year);
                holder.setTextColor(R.id.user_packet_item_name, -12160117);
                holder.setTextColor(R.id.user_packet_item_price, -12160117);
                holder.setTextColor(R.id.user_packet_item_hint, -12620926);
            } else {
                // Positions 3, 7, 11 and so on, plus any unmatched value, land here with the year
                // icon.
                itemView.setCardBackgroundColor(-16712752);
                holder.setImageResource(R.id.user_packet_item_icon, R.mipmap.icon_diamond_year);
                holder.setTextColor(R.id.user_packet_item_name, -16745864);
                holder.setTextColor(R.id.user_packet_item_price, -16745864);
                holder.setTextColor(R.id.user_packet_item_hint, -16745864);
            }
            holder.setBackgroundResource(R.id.user_packet_item_hint, R.drawable.transparent);
            // The per-month hint uses getActualPrice, so a value of 10 shows "10元/月". The hint
            // background is reset here only after the scheme colours are applied.
            holder.setText(R.id.user_packet_item_hint, itemBean.getActualPrice() + "元/月");
        }
    }

}
