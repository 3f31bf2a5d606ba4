/*
 * Binds hot-game rows. Each row shows an icon, a name, tag chips in a nested horizontal
 * RecyclerView, a size and an action button whose label and style reflect the game's state. The
 * class inherits the ten skeleton rows and updateItem from GameListAdapter. updateItem copies
 * running state and saved path into a row and triggers this bind again. The action state comes
 * from GameVpnService's shared static boostStatus and boostingGame, from installed-app checks, and
 * from whether the saved file exists. Every bind registers the action button for clicks, and the
 * last row gets extra bottom margin.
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

import app.util.DensityUtils;
import app.util.FileUtils;

public class GameHotAdapter extends GameListAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_game_hot;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull GameItemBean item) {
        ImageView icon = holder.findView(R.id.game_hot_item_icon);
        RecyclerView tags = holder.findView(R.id.game_hot_item_tags);
        // Each bind sets a new touch listener tied to this holder. It replaces the previous one,
        // so the listener always refers to the row currently shown.
        tags.setOnTouchListener(new TagsTouchListener(this, holder));
        // The view tag records that spacing was already added. The nested list is recycled with
        // its holder, so adding a decoration on every bind would stack the spacing.
        if (tags.getTag() == null) {
            tags.addItemDecoration(new HorizontalItemDecoration(tags.getContext(), 7.0F));
            tags.setTag(true);
        }
        if (item.isSkeleton()) {
            holder.itemView.setEnabled(false);
            icon.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_hot_item_name, R.drawable.skeleton);
            holder.setText(R.id.game_hot_item_name, "");
            // Two empty labels give the skeleton row two placeholder tag chips.
            tags.setAdapter(new GameTagsAdapter(Arrays.asList("", "")));
            holder.setBackgroundResource(R.id.game_hot_item_size, R.drawable.skeleton);
            holder.setText(R.id.game_hot_item_size, "");
            holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_ellipse_skeleton);
            holder.setText(R.id.game_hot_item_action, "");
        } else {
            holder.itemView.setEnabled(true);
            ImageLoaderHelper.loadImage(icon, item.getLogoUrl(), R.mipmap.icon_report_image);
            holder.setBackgroundResource(R.id.game_hot_item_name, R.drawable.transparent);
            holder.setText(R.id.game_hot_item_name, item.getAreaServiceName());
            tags.setAdapter(new GameTagsAdapter(item.getGameLable()));
            holder.setBackgroundResource(R.id.game_hot_item_size, R.drawable.transparent);
            holder.setText(R.id.game_hot_item_size, item.getGameFileDisplaySize());
            // Dark gray is the default text color, kept by the installed and not-installed states.
            // The no-package, boosting and downloading states override it.
            holder.setTextColor(R.id.game_hot_item_action, 0xFF333333);
            // The branch order sets priority: missing package name, then currently boosted game,
            // then downloading, then installed, then not installed. A game with no package name
            // shows a gray "boost" label.
            if (TextUtils.isEmpty(item.getAndroidPackageName())) {
                holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_ellipse_dark_gray);
                holder.setText(R.id.game_hot_item_action, "加速");
                holder.setTextColor(R.id.game_hot_item_action, 0xFF8E8E8E);
            } else if (TextUtils.equals("加速成功", GameVpnService.boostStatus) && item.equals(GameVpnService.boostingGame)) {
                holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_border_ellipse_cyan);
                holder.setText(R.id.game_hot_item_action, "加速中");
                holder.setTextColor(R.id.game_hot_item_action, 0xFF00FBD0);
            } else if (item.isRunning()) {
                holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_border_ellipse_cyan);
                holder.setText(R.id.game_hot_item_action, "下载中");
                holder.setTextColor(R.id.game_hot_item_action, 0xFF00FBD0);
            } else {
                // A game counts as installed if either its saved APK is installed or its package
                // name is found on the device.
                if (AppUtils.isApkInstalled(item.getSavedPath()) || AppUtils.isAppInstalled(item.getAndroidPackageName())) {
                    // 已安装
                    holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_ellipse_cyan);
                    // Installed games that have a boost area show "boost", and the rest show
                    // "start".
                    if (GameBoostHelper.hasYuelunArea(item)) {
                        holder.setText(R.id.game_hot_item_action, "加速");
                    } else {
                        // 启动游戏
                        holder.setText(R.id.game_hot_item_action, "启动");
                    }
                } else {
                    holder.setBackgroundResource(R.id.game_hot_item_action, R.drawable.shape_ellipse_blue);
                    // For a game that is not installed, a saved file on disk offers "install";
                    // otherwise the label is "boost".
                    if (!TextUtils.isEmpty(item.getSavedPath()) && FileUtils.exists(new File(item.getSavedPath()))) {
                        holder.setText(R.id.game_hot_item_action, "安装");
                    } else {
                        holder.setText(R.id.game_hot_item_action, "加速");
                    }
                }
            }
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the last row gets a 45 dp bottom margin, and the others are reset to 0 because
        // holders are reused.
        lp.bottomMargin = holder.getAdapterPosition() == getItemCount() - 1 ? DensityUtils.dp2px(tags, 45.0F) : 0;
        holder.itemView.setLayoutParams(lp);

        holder.addOnClickListener(R.id.game_hot_item_action);
    }
}
