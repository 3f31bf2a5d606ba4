/*
 * Handles a click on a hero row by writing a debug log with the hero's champion id and the stored
 * url. No dialog or navigation follows.
 */
package app.lol.listener;

import android.view.View;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLMyHeroAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;

import log.Logger;

/**
 * @describe 英雄item点击事件
 */
public class HeroClickListener implements View.OnClickListener {
    public final LOLChampionBean hero;
    public final String url;

    public HeroClickListener(LOLMyHeroAdapter adapter, LOLChampionBean hero, String url) {
        this.hero = hero;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Logger.debug("click hero: id=%s, url=%s", hero.getChampionId(), url);
    }
}
