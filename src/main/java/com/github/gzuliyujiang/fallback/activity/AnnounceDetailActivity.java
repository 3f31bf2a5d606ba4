/*
 * Detail screen for one announcement. start turns the bean into a JSON string extra, onSaveState
 * parses it back, and initData fills title and time from it before handing AnnounceDetailTask to
 * BackgroundTask.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementItemBean;

import app.task.BackgroundTask;
import json.JsonParser;

/**
 * 公告详情：标题与时间取自列表项，正文由 AnnounceDetailTask 加载（并标为已读）
 */
public class AnnounceDetailActivity extends XBaseActivity {
    public AnnouncementItemBean announcement;
    public TextView titleView;
    public TextView datetimeView;
    public TextView contentView;

    public static void start(Context context, AnnouncementItemBean announcement) {
        Intent intent = new Intent(context, AnnounceDetailActivity.class);
        // The bean travels as a JSON string under the key "announcement", so both sides have to
        // use JsonParser with the same bean class.
        intent.putExtra("announcement", JsonParser.getInstance().toJson(announcement));
        context.startActivity(intent);
    }

    @Override
    public void onSaveState(@NonNull Bundle extras) {
        // initData reads announcement with no null check, so this has to set it before initData
        // runs.
        announcement = JsonParser.getInstance().fromJson(extras.getString("announcement"), AnnouncementItemBean.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_detail;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.announcement_title);
        datetimeView = findViewById(R.id.announcement_datetime);
        contentView = findViewById(R.id.announcement_content);
    }

    @Override
    public void initData() {
        titleView.setText(announcement.getMessageTitle());
        datetimeView.setText(announcement.getCreateTime());
        BackgroundTask.execute(new AnnounceDetailTask(this));
    }
}
