/*
 * Background task that builds the sorted list of popular teams for the fragment. doInBackground
 * resolves the version-5 formation list, converts each formation and its characters into display
 * beans, and sorts them. onComplete then hands that list to the fragment's adapter, or shows the
 * error message on its status layout.
 */
package com.github.gzuliyujiang.fallback.feature.tft.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamPopularBean;
import com.github.gzuliyujiang.fallback.repository.annotation.TFTOssType;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.backend.TFTBattleSourceApi;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleFormationBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleSourceBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTCharacterBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import cache.CacheUtil;
import comparator.TeamPopularComparator;
import json.JsonParser;
import app.repository.BaseRepository;
import app.repository.TFTBattleFormationListType;
import app.task.Task;
import app.task.TaskResult;

public class TFTTeamPopularLoader implements Task {
    public final TFTTeamPopularFragment fragment;

    public TFTTeamPopularLoader(TFTTeamPopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // On success, result.data is the sorted ArrayList of team beans returned by
        // doInBackground.
        if (result.isSuccess()) {
            fragment.statusLayout.showContent();
            fragment.adapter.setData((Collection) result.data);
        } else {
            fragment.statusLayout.showError(result.getErrorMessage());
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        // Lookup order is in-memory map, then CacheUtil under "tft_battle_formation_5", then two
        // network requests; each successful level fills the levels before it.
        List<TFTBattleFormationBean> formationList = fragment.teamCache.get("5");
        if (formationList == null) {
            String cacheKey = "tft_battle_formation_5";
            String data = CacheUtil.get(cacheKey);
            // An empty or absent cached string falls through to the network; both requests run one
            // after the other on this background thread.
            if (TextUtils.isEmpty(data)) {
                TFTBattleSourceApi sourceRequest = new TFTBattleSourceApi();
                sourceRequest.setOssType(TFTOssType.BattleFormation);
                sourceRequest.setTftVersion("5");
                String response = BaseRepository.executeRequest(sourceRequest);
                TFTBattleSourceBean sourceResp = JsonParser.getInstance().fromJson(response, TFTBattleSourceBean.class);
                // The source response must pass checkResponse before its JSON URL is read; any
                // exception from the requests or the parsing leaves doInBackground.
                BaseRepository.checkResponse(sourceResp);
                String jsonUrl = sourceResp.getData().getJsonUrl();
                // The second request fetches the formation JSON itself from the URL returned by
                // the first; the raw text is cached, not the parsed list.
                data = BaseRepository.executeRequest(new JsonUrlApi(jsonUrl));
                CacheUtil.put(cacheKey, data);
            }
            formationList = (List<TFTBattleFormationBean>) JsonParser.getInstance().fromJson(data, new TFTBattleFormationListType().getType());
            // A null parse becomes an empty list, so the in-memory cache always holds a non-null
            // entry for "5" and later loads skip both the string cache and the network.
            if (formationList == null) {
                formationList = new ArrayList<>();
            }
            fragment.teamCache.put("5", formationList);
        }
        ArrayList<TFTTeamPopularBean> result = new ArrayList<>();
        // Each formation becomes one team bean. For example, a formation with three characters
        // yields a team with three heroes, each carrying the character's level as its tier and the
        // character's image path.
        for (TFTBattleFormationBean battle : formationList) {
            TFTTeamPopularBean team = new TFTTeamPopularBean();
            team.setName(battle.getChinaName());
            team.setTier(battle.getTier());
            team.setTierUp(battle.isTierUp());
            team.setTierDown(battle.isTierDown());
            ArrayList<TFTTeamHeroBean> heroList = new ArrayList<>();
            for (TFTCharacterBean character : battle.getCharacters()) {
                TFTTeamHeroBean hero = new TFTTeamHeroBean();
                hero.setTier(character.getLevel());
                hero.setImagePath(character.getImagePath());
                heroList.add(hero);
            }
            team.setHero(heroList);
            result.add(team);
        }
        // Order is decided by TeamPopularComparator, which is given this loader.
        Collections.sort(result, new TeamPopularComparator(this));
        return result;
    }
}
