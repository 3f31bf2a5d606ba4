/*
 * Binds one row of a ranked game list: rank number, icon, name, a horizontal strip of tag chips
 * and an action button. Each bind sets up the nested tags list, then paints either skeleton
 * placeholders or the bean's data. The action button's label and style come from an ordered chain
 * of checks on the bean, its installed state and the static boost state in GameVpnService. The
 * action view's click is registered on every bind, skeleton rows included.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.GameBoostHelper;
import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import java.io.File;
import java.util.Arrays;

import listener.TagsTouchListener;
import app.util.FileUtils;

/**
 * 游戏排行榜适配器
 */
public class GameRankAdapter extends GameListAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_game_rank;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull GameItemBean itemBean) {
        ImageView iconImageView = holder.findView(R.id.game_rank_item_icon);
        RecyclerView tagsRecyclerView = holder.findView(R.id.game_rank_item_tags);
        tagsRecyclerView.setOnTouchListener(new TagsTouchListener(this, holder));
        // The tag marks that the spacing decoration is already attached. RecyclerView keeps every
        // decoration added to it, so without this guard each rebind of a recycled row would add
        // another one and widen the gaps.
        if (tagsRecyclerView.getTag() == null) {
            tagsRecyclerView.addItemDecoration(new HorizontalItemDecoration(tagsRecyclerView.getContext(), 7.0F));
            tagsRecyclerView.setTag(true);
        }
        // Skeleton rows are disabled and show placeholders with empty text. The two empty tags
        // give two placeholder chips.
        if (itemBean.isSkeleton()) {
            holder.itemView.setEnabled(false);
            holder.setBackgroundResource(R.id.game_rank_item_order, R.drawable.skeleton);
            holder.setText(R.id.game_rank_item_order, "");
            iconImageView.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_rank_item_name, R.drawable.skeleton);
            holder.setText(R.id.game_rank_item_name, "");
            tagsRecyclerView.setAdapter(new GameTagsAdapter(Arrays.asList("", "")));
            holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_ellipse_skeleton);
            holder.setText(R.id.game_rank_item_action, "");
        } else {
            holder.itemView.setEnabled(true);
            holder.setBackgroundResource(R.id.game_rank_item_order, R.drawable.transparent);
            // The rank is 1-based, so adapter position 0 shows "1". A holder without a position
            // (-1) shows 0 with the default style.
            int position = holder.getAdapterPosition() + 1;

            // Ranks 1 to 3 use size 19, each with its own colour. Position 4 and beyond fall to
            // size 12 in a shared colour.
            if (position == 1) {
                holder.setTextSize(R.id.game_rank_item_order, 19);
                holder.setTextColor(R.id.game_rank_item_order, -344832);
            } else if (position == 2) {
                holder.setTextSize(R.id.game_rank_item_order, 19);
                holder.setTextColor(R.id.game_rank_item_order, -5658199);
            } else if (position == 3) {
                holder.setTextSize(R.id.game_rank_item_order, 19);
                holder.setTextColor(R.id.game_rank_item_order, -3051264);
            } else {
                holder.setTextSize(R.id.game_rank_item_order, 12);
                holder.setTextColor(R.id.game_rank_item_order, -12105913);
            }
            holder.setBackgroundResource(R.id.game_rank_item_order, R.drawable.transparent);
            holder.setText(R.id.game_rank_item_order, String.valueOf(position));

            // This is the default action text colour: the last two branches keep it and the others
            // override it. The first matching check wins, in this order: no package name, the game
            // being boosted, running, not installed, installed.
            holder.setTextColor(R.id.game_rank_item_action, -13421773);
            if (TextUtils.isEmpty(itemBean.getAndroidPackageName())) {
                holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_ellipse_dark_gray);
                holder.setText(R.id.game_rank_item_action, "加速");
                holder.setTextColor(R.id.game_rank_item_action, -7434610);
            } else if (TextUtils.equals("加速成功",
                    GameVpnService.boostStatus) && itemBean.equals(GameVpnService.boostingGame)) {
                // Reached only when the shared status equals "加速成功" and this bean equals
                // GameVpnService.boostingGame. The label is "加速中" (boosting).
                holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_border_ellipse_cyan);
                holder.setText(R.id.game_rank_item_action, "加速中");
                holder.setTextColor(R.id.game_rank_item_action, -16712752);
            } else if (itemBean.isRunning()){
                // Running items are labelled "下载中" (downloading).
                holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_border_ellipse_cyan);
                holder.setText(R.id.game_rank_item_action, "下载中");
                holder.setTextColor(R.id.game_rank_item_action, -16712752);
            }else if (!AppUtils.isApkInstalled(itemBean.getSavedPath())
                    && !AppUtils.isAppInstalled(itemBean.getAndroidPackageName())) {
                // Here neither the saved APK nor the package is installed. "安装" (install) shows
                // only if a non-empty saved path names an existing file, otherwise "加速". The
                // isEmpty check runs first, so no File is built from a null path.
                holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_ellipse_blue);
                if (!TextUtils.isEmpty(itemBean.getSavedPath())
                        && FileUtils.exists(new File(itemBean.getSavedPath()))) {
                    holder.setText(R.id.game_rank_item_action, "安装");
                } else {
                    holder.setText(R.id.game_rank_item_action, "加速");
                }
            } else {
                holder.setBackgroundResource(R.id.game_rank_item_action, R.drawable.shape_ellipse_cyan);
                // For an installed game the label is "加速" when GameBoostHelper.hasYuelunArea
                // accepts the bean, otherwise "启动" (launch).
                if (GameBoostHelper.hasYuelunArea(itemBean)) {
                    holder.setText(R.id.game_rank_item_action, "加速");
                } else {
                    holder.setText(R.id.game_rank_item_action, "启动");
                }
            }
            ImageLoaderHelper.loadImage(iconImageView, itemBean.getLogoUrl(), R.mipmap.icon_report_image);
            holder.setBackgroundResource(R.id.game_rank_item_name, R.drawable.transparent);
            holder.setText(R.id.game_rank_item_name, itemBean.getAreaServiceName());
            tagsRecyclerView.setAdapter(new GameTagsAdapter(itemBean.getGameLable()));
        }
        holder.addOnClickListener(R.id.game_rank_item_action);
    }

}
