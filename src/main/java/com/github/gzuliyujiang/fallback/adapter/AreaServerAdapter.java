/*
 * Lists the selectable area servers of one game. When the game has no area list, it falls back to
 * a single entry built from the game's own area id and name. checkedPosition marks the chosen row:
 * binding draws the checked background and the check mark only on the row whose adapter position
 * equals it. Each title is the game's service name, with the area name added in full-width
 * parentheses unless the area name already contains the service name. The last row gets extra
 * bottom margin.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.YueLunAreaBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.Collections;
import java.util.List;

import app.util.DensityUtils;

public class AreaServerAdapter extends RecyclerViewAdapter {
    /**
     * The game whose areas are listed. Its logo is the icon on every row, and its service name is
     * the prefix of every title.
     */
    public final GameItemBean gameItem;
    /**
     * -1 means nothing is checked, because no adapter position equals it. Callers change this
     * value, and the affected rows must be rebound for the highlight to move.
     */
    public int checkedPosition = -1;

    public AreaServerAdapter(GameItemBean item) {
        gameItem = item;
        List<YueLunAreaBean> yueLunAreaList = item.getYuelunGameAreaList();
        // A null or empty list produces one synthetic entry, so this adapter always has at least
        // one row.
        if (yueLunAreaList == null || yueLunAreaList.size() == 0) {
            YueLunAreaBean yuelun = new YueLunAreaBean();
            yuelun.setYuelunAreaId(item.getYuelunAreaId());
            yuelun.setYuelunAreaName(item.getYuelunAreaName());
            yueLunAreaList = Collections.singletonList(yuelun);
        }
        setData(yueLunAreaList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_area_server;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object object) {
        YueLunAreaBean item = (YueLunAreaBean) object;
        ImageView icon = holder.findView(R.id.area_server_item_icon);
        if (item.isSkeleton()) {
            // Skeleton rows are disabled so they don't respond to taps. They never show the check
            // mark.
            holder.itemView.setEnabled(false);
            holder.setBackgroundResource(R.id.area_server_item_root, R.drawable.shape_area_server_bg_normal);
            icon.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.area_server_item_name, R.drawable.skeleton);
            holder.setVisible(R.id.area_server_item_check, false);
        } else {
            holder.itemView.setEnabled(true);
            if (checkedPosition == holder.getAdapterPosition()) {
                holder.setBackgroundResource(R.id.area_server_item_root, R.drawable.shape_area_server_bg_checked);
            } else {
                holder.setBackgroundResource(R.id.area_server_item_root, R.drawable.shape_area_server_bg_normal);
            }
            ImageLoaderHelper.loadImage(icon, gameItem.getLogoUrl(), R.mipmap.icon_report_image);
            holder.setBackgroundResource(R.id.area_server_item_name, R.drawable.transparent);
            String title = item.getYuelunAreaName();
            // An area with an empty name is labelled with the game's service name.
            if (TextUtils.isEmpty(title)) {
                // 默认服务区
                title = gameItem.getAreaServiceName();
            }
            // Example: service name "X" and area "East" give "X（East）". An area name that already
            // contains "X", or an empty name replaced by "X", stays as it is.
            if (!title.contains(gameItem.getAreaServiceName())) {
                title = gameItem.getAreaServiceName() + "（" + title + "）";
            }
            holder.setText(R.id.area_server_item_name, title);
            holder.setVisible(R.id.area_server_item_check, checkedPosition == holder.getAdapterPosition());
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the last row gets a 70 dp bottom margin. Every other row is reset to 0, which
        // matters because holders are reused across positions.
        lp.bottomMargin = holder.getAdapterPosition() == getItemCount() - 1 ? DensityUtils.dp2px(icon, 70.0F) : 0;
        holder.itemView.setLayoutParams(lp);
    }
}
