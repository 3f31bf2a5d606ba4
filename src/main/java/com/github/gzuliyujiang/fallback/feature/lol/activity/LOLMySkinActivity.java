/*
 * Lists owned skins from the cached LOLAssetBean, grouped by champion, and filters them by name
 * when enter is pressed on the keyboard. initData groups every skin into allSkinLists and shows
 * the result. onEnter searches allSkinLists, regroups the hits into filteredSkinLists and shows
 * those instead. groupSkinsByChampion appends to the list it is given and then sorts it, so
 * clearing that list is up to the caller. MultiStatusLayout switches the screen among loading,
 * error, empty and content states.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLMySkinListAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLAssetBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinListBean;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.ui2.StatusBarHelper;

import app.util.AgreementTextBuilder;
import app.util.MemoryCache;

public class LOLMySkinActivity extends XBaseActivity implements KeyboardUtils.KeyboardListener {
    public static final int DEFAULT_VALUE = 0;

    public TextView countText;
    public RegexEditText keywordInput;
    public MultiStatusLayout statusLayout;
    public RecyclerView skinListView;

    public final LOLMySkinListAdapter adapter = new LOLMySkinListAdapter();
    /**
     * Full grouping, built once in initData; onEnter searches it but never changes it.
     */
    public final List<LOLSkinListBean> allSkinLists = new ArrayList<>();
    /**
     * Reused on every search and cleared before regrouping, so hits from the previous keyword do
     * not remain.
     */
    public final List<LOLSkinListBean> filteredSkinLists = new ArrayList<>();

    @Override
    public void initView() {
        countText = findViewById(R.id.lol_my_skin_num);
        keywordInput = findViewById(R.id.lol_my_skin_input_keyword);
        statusLayout = findViewById(R.id.lol_my_skin_multi_status);
        skinListView = findViewById(R.id.lol_my_skin_skin_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_my_skin;
    }

    @Override
    public void initData() {
        setStatusBarColorCompat(this, -16712752);
        statusLayout.showLoading(true);
        LOLAssetBean bean = (LOLAssetBean) MemoryCache.getInstance().getCached("LOLAssetBean");
        if (bean == null) {
            // Unlike the hero screen, a missing bean leaves the screen open in an error state
            // instead of closing it.
            statusLayout.showError("皮肤数据获取失败！");
            return;
        }
        // Enter handling is wired up only after the bean is found.
        KeyboardUtils.setKeyboardListener(keywordInput, this);
        statusLayout.showContent();
        List<LOLSkinItemBean> skinList = bean.getSkinList();
        // The builder starts with the owned count, styled bold and colored, then gets "/" and the
        // total; for example, 30 owned of 120 reads 30/120.
        AgreementTextBuilder builder = new AgreementTextBuilder(String.valueOf(skinList.size()));
        builder.bold = true;
        builder.foregroundColor = -16740475;
        builder.flush(null);
        builder.text = "/";
        builder.setText(String.valueOf(bean.getTotalSkinNum()));
        countText.setText(builder.build());
        skinListView.addItemDecoration(new VerticalItemDecoration(skinListView.getContext(), 13.0F));
        skinListView.setAdapter(adapter);
        adapter.setData(groupSkinsByChampion(allSkinLists, skinList));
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
     * Adds each skin to the group whose champion id matches, or creates a group from the skin's
     * own champion when none does, then sorts the groups by skin count, largest first. The given
     * list is changed in place and returned. For example, skins A1, B1, A2 give group A [A1, A2]
     * and then B [B1]. Each skin scans the existing groups one by one.
     */
    public final List<LOLSkinListBean> groupSkinsByChampion(List<LOLSkinListBean> skinListBeans, List<LOLSkinItemBean> keywordSkins) {
        for (LOLSkinItemBean keywordSkin : keywordSkins) {
            LOLSkinListBean listBean = null;
            for (LOLSkinListBean skinListBean : skinListBeans) {
                if (TextUtils.equals(skinListBean.getChampion().getChampionId(), keywordSkin.getChampionId())) {
                    listBean = skinListBean;
                    break;
                }
            }
            if (listBean != null) {
                listBean.getSkins().add(keywordSkin);
            } else {
                listBean = new LOLSkinListBean();
                listBean.setChampion(keywordSkin.getChampion());
                listBean.setSkins(new ArrayList<>());
                listBean.getSkins().add(keywordSkin);
                skinListBeans.add(listBean);
            }
        }
        // Collections.sort is stable, so groups with equal counts keep the order in which their
        // first skin appeared; subtracting two list sizes cannot overflow.
        Collections.sort(skinListBeans, new Comparator<LOLSkinListBean>() {
            @Override
            public int compare(LOLSkinListBean o1, LOLSkinListBean o2) {
                return o2.getSkins().size() - o1.getSkins().size();
            }
        });
        return skinListBeans;
    }

    @Override
    public boolean onEnter() {
        // An empty box does not search and returns false; any search returns true, whether or not
        // it finds skins.
        if (keywordInput.isEmpty()) {
            return false;
        }
        statusLayout.showLoading(true);
        ArrayList<LOLSkinItemBean> keywordSkins = new ArrayList<>();
        String keyword = keywordInput.getString();
        for (LOLSkinListBean skinLists : allSkinLists) {
            for (LOLSkinItemBean skin : skinLists.getSkins()) {
                // String.contains gives a case-sensitive substring match on the skin name: the
                // keyword "abc" matches "xabcy" but not "ABC".
                if (skin.getSkin().getName().contains(keyword)) {
                    keywordSkins.add(skin);
                }
            }
        }
        // When nothing matches, the adapter keeps its previous data behind the empty state; the
        // next search that finds skins replaces it.
        if (keywordSkins.size() == 0) {
            statusLayout.showEmpty("没有找到“" + keyword + "”相关的皮肤！");
            return true;
        }
        statusLayout.showContent();
        filteredSkinLists.clear();
        adapter.setData(groupSkinsByChampion(filteredSkinLists, keywordSkins));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key as LOLMyHeroActivity, so finishing either screen removes the bean for both.
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("LOLAssetBean");
        }
    }
}
