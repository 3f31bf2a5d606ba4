/*
 * Shows one finished match read from a shared in-memory cache: region, ranked or unranked mode,
 * game length and end time fill header text views, and each team entry becomes a list row.
 * initView looks the views up and initData uses them, so initView must run first. Row taps change
 * that row's expand and tab flags and refresh only that row with a payload, while the share button
 * opens a dialog.
 */
package com.github.gzuliyujiang.fallback.feature.tft.activity;

import text.Strings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordDetailAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTRecordHistoryBean;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTRecordShareDialog;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import log.Logger;

import java.util.Map;

import app.util.DateFormatter;
import app.util.MemoryCache;
import app.util.ToastUtils;

import app.ui2.StatusBarHelper;

public class TFTRecordDetailActivity extends XBaseActivity implements View.OnClickListener, RecyclerViewAdapter.OnItemChildClickListener {
    public static final int NO_FLAG = 0;
    /**
     * initData fills this row adapter and onItemChildClick flips flags on its items; the
     * callback's own adapter parameter shadows this field, hence the this. qualifier there.
     */
    public final TFTRecordDetailAdapter adapter = new TFTRecordDetailAdapter();
    public View shareButton;
    public TextView nameText;
    public TextView matchText;
    public TextView totalTimeText;
    public TextView endTimeText;
    public RecyclerView recordList;

    @Override
    public void initData() {
        // A missing entry shows a toast and closes the screen, and the return keeps the rest of
        // setup from running on a null record.
        TFTRecordHistoryBean info = (TFTRecordHistoryBean) MemoryCache.getInstance().getCached("TFTRecordHistoryBean");
        if (info == null) {
            ToastUtils.show("数据获取失败！");
            finish();
            return;
        }
        // The battle item may be null, so the log reads its address only after a null check and
        // prints null instead.
        Logger.info(Strings.newBuilder("TFT: info url is ").append(info.getBattleItem() == null ? null : info.getBattleItem().getBattleInfoCdn()).toString());
        shareButton.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Each team entry is one row whose expand and tab state lives on the entry itself, so the
        // state outlives row recycling.
        adapter.setData(info.getTeamInfo());
        recordList.setAdapter(adapter);
        recordList.addItemDecoration(new VerticalItemDecoration(this, 10f));
        TFTBattleItemBean battle = info.getBattleItem();
        // Without a battle item the header views stay as the layout set them, and only a log line
        // notes it.
        if (battle != null) {
            nameText.setText(battle.getRegionName());
            matchText.setText(battle.getIsRanked() ? "排位赛" : "匹配赛");
            // The length is rounded up to whole seconds before it is split, e.g. 1835.4 gives 30
            // minutes 36 seconds, and 1859.2 carries into the minute as 31 minutes 00 seconds.
            final int totalSeconds = (int) Math.ceil(battle.getGameLength());
            String totalMinute = DateFormatter.formatTwoDigits(totalSeconds / 60);
            String totalSecond = DateFormatter.formatTwoDigits(totalSeconds % 60);
            totalTimeText.setText(String.format("游戏时长：%s分钟%s秒", totalMinute, totalSecond));
            // The label prefix is part of the pattern handed to DateFormatter together with the
            // battle's game time.
            endTimeText.setText(DateFormatter.format(battle.getGameDatetime(), "结束时间：yyyy-MM-dd HH:mm:ss"));
        } else {
            Logger.info("TFT: battle item is null");
        }
    }

    @Override
    public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.tft_record_detail_item_unfold) {
            // Toggles the row's expand flag and passes the fold_or_expand payload so the adapter
            // can update that row partially.
            if (this.adapter.items.get(position).isExpand()) {
                this.adapter.items.get(position).setExpand(false);
                this.adapter.notifyItemChanged(position, "fold_or_expand");
            } else {
                this.adapter.items.get(position).setExpand(true);
                this.adapter.notifyItemChanged(position, "fold_or_expand");
            }
        } else if (viewId == R.id.tft_record_detail_item_expand_equipment) {
            // The adapter switches to the equipment tab itself, while the data and trait branches
            // below set all three flags here so exactly one is checked, then refresh with the
            // switch_tabs payload.
            this.adapter.selectTab(position);
        } else if (viewId == R.id.tft_record_detail_item_expand_data) {
            this.adapter.items.get(position).setEquipmentChecked(false);
            this.adapter.items.get(position).setDataChecked(true);
            this.adapter.items.get(position).setTraitChecked(false);
            this.adapter.notifyItemChanged(position, "switch_tabs");
        } else if (viewId == R.id.tft_record_detail_item_expand_trait) {
            this.adapter.items.get(position).setEquipmentChecked(false);
            this.adapter.items.get(position).setDataChecked(false);
            this.adapter.items.get(position).setTraitChecked(true);
            this.adapter.notifyItemChanged(position, "switch_tabs");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tft_record_detail_share) {
            new TFTRecordShareDialog(this).show();
        }
    }

    @Override
    public void onDestroy() {
        // The cached record is dropped when the screen closes so it does not stay in memory; a
        // screen rebuilt after a turn of the device reads it again.
        super.onDestroy();
        // The holder field is cast to a raw Map and the entry is removed directly under the same
        // key initData reads.
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("TFTRecordHistoryBean");
        }
    }

    @Override
    public void initView() {
        shareButton = findViewById(R.id.tft_record_detail_share);
        nameText = findViewById(R.id.tft_record_detail_name);
        matchText = findViewById(R.id.tft_record_detail_match);
        totalTimeText = findViewById(R.id.tft_record_detail_total_time);
        endTimeText = findViewById(R.id.tft_record_detail_end_time);
        recordList = findViewById(R.id.tft_record_detail_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tft_record_detail;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
}
