/*
 * Lets the user pick one of several summoner accounts from a swipeable banner and hands the choice
 * back to the caller. startForResult stores the list in MemoryCache under "LOLSummonerInfoBeans",
 * wrapped in a WeakReference, and puts only the current summoner id into the Intent. initData
 * reads the list back, fills the banner and jumps to the current account. onPageSelected keeps
 * selectedBean and the OK button state in step with the visible page. onClick returns selectedBean
 * as JSON under "data", and the launch callback parses it and passes it to the consumer.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.helpers.BannerPageHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLAccountSwitchAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.scaffold.basic.ActivityResultType;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui2.StatusBarHelper;

import app.util.MemoryCache;
import app.util.ToastUtils;

import json.JsonParser;

public class LOLAccountSwitchActivity extends XBaseActivity implements View.OnClickListener, OnPageChangeListener {
    public View titleView;
    public Banner<LOLSummonerInfoBean, LOLAccountSwitchAdapter> itemsBanner;
    public TextView okButton;
    public View deleteButton;

    public final LOLAccountSwitchAdapter adapter = new LOLAccountSwitchAdapter();
    /**
     * Updated by onPageSelected on every page change and serialized by the OK button.
     */
    public LOLSummonerInfoBean selectedBean;
    /**
     * Read from the bundle under "current", the same key startForResult writes into the Intent;
     * compared with each bean's summoner id to mark the account already in use.
     */
    public String currentSummonerId;

    public static void startForResult(BaseActivity activity, List<LOLSummonerInfoBean> beans, String currentSummonerId, final Consumer<LOLSummonerInfoBean> callback) {
        ((Map) MemoryCache.getInstance().holder).put("LOLSummonerInfoBeans", new WeakReference<>(beans));
        Intent intent = new Intent(activity, LOLAccountSwitchActivity.class);
        intent.putExtra("current", currentSummonerId);
        activity.activityResultDelegate.launch(activity, ActivityResultType.StartActivityForResult, intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // -1 is Activity.RESULT_OK; a cancelled screen or a missing Intent returns here
                // without calling the callback, so the consumer only ever receives a chosen bean.
                if (result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                String json = result.getData().getStringExtra("data");
                // Inverse of the toJson in onClick; the consumer gets a new object parsed from
                // JSON, not the instance from the cached list.
                LOLSummonerInfoBean bean = JsonParser.getInstance().fromJson(json, LOLSummonerInfoBean.class);
                callback.accept(bean);
            }
        });
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        currentSummonerId = bundle.getString("current");
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.lol_account_switch_title);
        itemsBanner = findViewById(R.id.lol_account_switch_items);
        okButton = findViewById(R.id.lol_account_switch_ok);
        deleteButton = findViewById(R.id.lol_account_switch_delete);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_account_switch;
    }

    @Override
    public void initData() {
        final List<LOLSummonerInfoBean> beans = (List<LOLSummonerInfoBean>) MemoryCache.getInstance().getCached("LOLSummonerInfoBeans");
        // Without the list there is nothing to show, so the screen closes with a toast instead of
        // showing an empty banner.
        if (beans == null) {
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
        itemsBanner.setDatas(beans);
        // The adapter receives the current id after setDatas, so notifyDataSetChanged is needed
        // for pages that are already bound to pick it up.
        adapter.currentSummonerId = currentSummonerId;
        adapter.notifyDataSetChanged();
        // With one bean there is nothing to scroll to, so page 0 is selected directly to set
        // selectedBean and the button state; with more, the jump is posted so it runs after the
        // banner is attached and laid out.
        if (beans.size() == 1) {
            onPageSelected(0);
        } else {
            itemsBanner.post(new Runnable() {
                @Override
                public void run() {
                    // Banner items are counted from 1 here: the bean at list index i maps to item
                    // i + 1, so a match at index 2 calls setCurrentItem(3). If no bean matches, no
                    // jump is made.
                    int matchIndex = 1;
                    Iterator iterator = beans.iterator();
                    while (iterator.hasNext()) {
                        LOLSummonerInfoBean bean = (LOLSummonerInfoBean) iterator.next();
                        if (TextUtils.equals(bean.getSummonerId(), currentSummonerId)) {
                            itemsBanner.setCurrentItem(matchIndex);
                            return;
                        }
                        matchIndex++;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lol_account_switch_ok) {
            Intent intent = new Intent();
            // selectedBean is the bean on the banner's current page; the button is disabled while
            // that is the current account, so an enabled click returns a different account.
            String json = JsonParser.getInstance().toJson(selectedBean);
            intent.putExtra("data", json);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.lol_account_switch_delete) {
            ToastUtils.show("删除");
        }
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View v) {
        StatusBarHelper.padTopByStatusBar(this, v);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View v) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, v);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Looks the bean up in the banner's adapter by position; this is the value OK will return.
        selectedBean = (LOLSummonerInfoBean) itemsBanner.getAdapter().getData(position);
        // The account already in use cannot be chosen again, so the button is disabled and given
        // the grey background; any other account enables it with the cyan background and the other
        // text color.
        if (TextUtils.equals(selectedBean.getSummonerId(), currentSummonerId)) {
            okButton.setEnabled(false);
            okButton.setBackgroundResource(R.drawable.shape_ellipse_light_gray);
            okButton.setTextColor(-7434610);
            return;
        }
        okButton.setEnabled(true);
        okButton.setBackgroundResource(R.drawable.shape_ellipse_cyan);
        okButton.setTextColor(-12105913);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Drops the cache entry when the screen closes, so a later launch cannot pick up a stale list;
     * a screen rebuilt after a turn of the device still reads it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("LOLSummonerInfoBeans");
        }
    }
}
