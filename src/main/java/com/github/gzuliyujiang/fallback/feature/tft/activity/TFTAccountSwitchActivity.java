/*
 * Lets the user pick one of several cached summoner accounts by swiping through a banner, then
 * returns the chosen one to the caller. The account list arrives through a shared memory cache
 * rather than the intent. The puuid of the active account comes from the bundle. Selecting a page
 * stores the item and enables the OK button only when it differs from the active account. OK sends
 * the item back as JSON.
 */
package com.github.gzuliyujiang.fallback.feature.tft.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.helpers.BannerPageHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTAccountSwitchAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import java.util.Map;

import app.ui2.StatusBarHelper;

import app.util.ToastUtils;
import app.util.MemoryCache;

import json.JsonParser;

/**
 * 云顶账户切换
 */
public class TFTAccountSwitchActivity extends XBaseActivity implements View.OnClickListener, OnPageChangeListener {
    /**
     * Unused in the code shown here.
     */
    public static final int DEFAULT_INDEX = 0;
    public final TFTAccountSwitchAdapter adapter = new TFTAccountSwitchAdapter();
    public View titleView;
    public Banner<TFTBattleItemBean, TFTAccountSwitchAdapter> itemsBanner;
    public TextView okButton;
    public View deleteButton;
    /**
     * Puuid of the account already in use. It is compared against each selected page to disable
     * OK.
     */
    public String currentPuuid;
    /**
     * Set only in onPageSelected. OK serializes whatever this holds at that moment.
     */
    public TFTBattleItemBean currentItem;

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        // Reads the active puuid from the given bundle under the key "current".
        currentPuuid = arguments.getString("current");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tft_account_switch;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tft_account_switch_title);
        itemsBanner = findViewById(R.id.tft_account_switch_items);
        okButton = findViewById(R.id.tft_account_switch_ok);
        deleteButton = findViewById(R.id.tft_account_switch_delete);
    }

    @Override
    public void initData() {
        // The list must be put in the cache under this key before the activity starts. If it is
        // missing, the activity shows a toast and closes at once.
        List<TFTBattleItemBean> itemBeans = (List<TFTBattleItemBean>) MemoryCache.getInstance().getCached("TFTBattleItemBeans");
        if (itemBeans == null) {
            ToastUtils.show("召唤师信息获取失败！");
            finish();
            return;
        }
        addMarginTopEqualStatusBarHeight(titleView);
        itemsBanner.addBannerLifecycleObserver(this);
        itemsBanner.setUserInputEnabled(true);
        itemsBanner.setAdapter(adapter);
        BannerPageHelper.setupBannerTransformer(itemsBanner, false);
        itemsBanner.addOnPageChangeListener(this);
        okButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        itemsBanner.setDatas(itemBeans);
        // The adapter gets the active puuid after the data is set. notifyDataSetChanged then
        // rebinds the pages with it.
        adapter.currentPuuid = currentPuuid;
        adapter.notifyDataSetChanged();
        // With one item, the selected position is set directly to 0 so that currentItem and the OK
        // button state are initialised.
        if (itemBeans.size() == 1) {
            onPageSelected(0);
            return;
        }
        // Posted, so it runs after initData returns and the banner has its data. It searches for
        // the active account and moves the banner to it. The counter starts at 1, so the first
        // list item is passed to setCurrentItem as 1 and the third as 3. If no puuid matches, the
        // banner keeps its default page.
        itemsBanner.post(new Runnable() {
            @Override
            public void run() {
                int i = 1;
                for (TFTBattleItemBean itemBean : itemBeans) {
                    if (TextUtils.equals(itemBean.getSummonerPuuid(), currentPuuid)) {
                        itemsBanner.setCurrentItem(i);
                        break;
                    }
                    i++;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tft_account_switch_ok) {
            Intent intent = new Intent();
            // The result carries the chosen item as a JSON string under "data", built with the
            // shared JsonParser.
            intent.putExtra("data", JsonParser.getInstance().toJson(currentItem));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.tft_account_switch_delete) {
            ToastUtils.show("删除");
        }
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

    /**
     * The cached list is removed only when the activity is actually finishing. A recreation, such
     * as a configuration change, keeps it so that initData can read it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空缓存的账户信息
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("TFTBattleItemBeans");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 不需要处理
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the item through the banner's adapter at the given position, then styles OK. If it
        // is the active account, OK is disabled and greyed out. Otherwise it is enabled and shown
        // with the highlighted style.
        currentItem = (TFTBattleItemBean) itemsBanner.getAdapter().getData(position);
        if (TextUtils.equals(currentItem.getSummonerPuuid(), currentPuuid)) {
            okButton.setEnabled(false);
            okButton.setBackgroundResource(R.drawable.shape_ellipse_light_gray);
            okButton.setTextColor(0xFF8E8E8E);
        } else {
            okButton.setEnabled(true);
            okButton.setBackgroundResource(R.drawable.shape_ellipse_cyan);
            okButton.setTextColor(0xFF474747);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 不需要处理
    }
}
