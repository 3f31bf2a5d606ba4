/*
 * Renders announcement rows and seeds ten placeholder rows, so the list shows a loading skeleton
 * until the caller replaces the data through setData. Each bind does one of two things. It paints
 * the skeleton drawable behind blank title, content and date fields, or it clears that background
 * and fills the fields. Filled rows that are read are dimmed and have their unread marker hidden,
 * and every other row is shown at full opacity with the marker visible.
 */
package com.github.gzuliyujiang.fallback.adapter;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.annotation.ReadStatus;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.toolkit.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter extends RecyclerViewAdapter {
    /**
     * The constructor builds ten skeleton beans marked Unread. They stay in the list until the
     * caller supplies real data.
     */
    public AnnouncementAdapter() {
        List<AnnouncementItemBean> data = new ArrayList<>();
        // 骨架屏
        for (int i = 0; i < 10; i++) {
            AnnouncementItemBean bean = new AnnouncementItemBean();
            bean.setSkeleton(true);
            bean.setReadStatus(ReadStatus.Unread);
            data.add(bean);
        }
        setData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_announcement;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object object) {
        // Items are cast directly, so the data list must hold only AnnouncementItemBean objects,
        // or binding throws ClassCastException.
        AnnouncementItemBean itemBean = (AnnouncementItemBean) object;
        if (itemBean.isSkeleton()) {
            holder.setBackgroundResource(R.id.announcement_item_title, R.drawable.skeleton);
            // Text is blanked because holders are recycled; without it, a skeleton row could still
            // show text from a real item bound earlier.
            holder.setText(R.id.announcement_item_title, "");
            holder.setBackgroundResource(R.id.announcement_item_content, R.drawable.skeleton);
            holder.setText(R.id.announcement_item_content, "");
            holder.setBackgroundResource(R.id.announcement_item_datetime, R.drawable.skeleton);
            holder.setText(R.id.announcement_item_datetime, "");
        } else {
            // Every real bind resets the background to transparent, which undoes a skeleton
            // drawable left on a recycled holder.
            holder.setBackgroundResource(R.id.announcement_item_title, R.drawable.transparent);
            holder.setText(R.id.announcement_item_title, itemBean.getMessageTitle());
            holder.setBackgroundResource(R.id.announcement_item_content, R.drawable.transparent);
            holder.setText(R.id.announcement_item_content, TextFormatter.format(itemBean.getMessageSummary()));
            holder.setBackgroundResource(R.id.announcement_item_datetime, R.drawable.transparent);
            holder.setText(R.id.announcement_item_datetime, itemBean.getCreateTime());
            // Any status other than Read takes the unread branch. Alpha is set in both branches so
            // that a recycled view never keeps the 0.7 dimming from a read item.
            if (itemBean.getReadStatus() == ReadStatus.Read) {
                // 已读
                holder.setVisible(R.id.announcement_item_unread, false);
                holder.setAlpha(R.id.announcement_item_title, 0.7f);
                holder.setAlpha(R.id.announcement_item_content, 0.7f);
                holder.setAlpha(R.id.announcement_item_datetime, 0.7f);
            } else {
                // 未读
                holder.setVisible(R.id.announcement_item_unread, true);
                holder.setAlpha(R.id.announcement_item_title, 1.0f);
                holder.setAlpha(R.id.announcement_item_content, 1.0f);
                holder.setAlpha(R.id.announcement_item_datetime, 1.0f);
            }
        }
    }
}
