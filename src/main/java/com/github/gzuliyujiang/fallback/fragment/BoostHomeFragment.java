/*
 * Shows the user's games as a gallery-style banner of tabs above a ViewPager2 of per-game content
 * pages, and keeps both pagers and the parent screens pointed at the same game. Cached games are
 * shown during setup, and a GameListRefresher is posted one second later and again on every
 * onRefresh. showGames builds one BoostContentFragment per game, each given the game as JSON under
 * "game", then calls refreshCurrentGame to find currentGame in the adapter and select its
 * position. Selection events from both pagers go to selectPosition. currentGame and lastPosition
 * are the state these methods share.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.adapter.GameInstalledAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.widget.manager.ScrollSpeedLinearLayoutManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import log.Logger;
import app.ui.listener.DebugLog;
import app.util.ThreadUtils;
import refresh.RefreshRunnable;
import json.JsonParser;
import cache.GameCacheManager;

/**
 * 智能加速-主页
 *
 *
 * @see MainContentFragment
 */
public class BoostHomeFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {
    /**
     * Index used when no game is remembered or the remembered game has no known position.
     */
    public static final int DEFAULT_POSITION = 0;// 默认取第一个
    public Banner<GameItemBean, GameInstalledAdapter> bannerTabs;
    public ViewPager2 contentPager;
    public View noGameView;

    /**
     * One content fragment per game, in the same order as the banner data, so a single position
     * indexes both pagers.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();
    public GameItemBean currentGame;
    public final GameInstalledAdapter gameAdapter = new GameInstalledAdapter();
    public final BoostTabPageListener tabPageListener = new BoostTabPageListener(this);
    public final BoostPageCallback pageCallback = new BoostPageCallback(this);
    /**
     * -1 means no position has been chosen yet; refreshCurrentGame replaces it with a real index
     * or DEFAULT_POSITION.
     */
    public int lastPosition = -1;

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        // Reads the selected game from its JSON form; refreshCurrentGame later matches it against
        // adapter items with Objects.equals.
        currentGame = JsonParser.getInstance().fromJson(arguments.getString("game"), GameItemBean.class);
        Logger.info("handleArguments: game=" + currentGame);
    }

    @Override
    public void initView() {
        bannerTabs = (Banner) findViewById(R.id.boost_home_tabs);
        contentPager = findViewById(R.id.boost_home_content);
        noGameView = findViewById(R.id.boost_home_none_game);
    }

    @Override
    public void initListener() {
        addMarginTopEqualStatusBarHeight(bannerTabs);
        bannerTabs.setAdapter(gameAdapter);
        bannerTabs.setUserInputEnabled(true);
        // Gallery effect that shows the neighbouring tabs; showGames turns it off when the list
        // has a single game.
        bannerTabs.setBannerGalleryEffect(70, 10);
        bannerTabs.addBannerLifecycleObserver(this);
        bannerTabs.setOnBannerListener(this);
        bannerTabs.addOnPageChangeListener(tabPageListener);
        contentPager.setUserInputEnabled(true);
        contentPager.registerOnPageChangeCallback(pageCallback);
        // This 600 ms scroll duration is what the delayed RefreshRunnable posts below wait for.
        ScrollSpeedLinearLayoutManger.setScrollDuration(contentPager, 600);
        // Cached games are shown at once so the screen is filled before the delayed refresher
        // runs.
        showGames(new GameCacheManager().refreshGames());
        ThreadUtils.postOnMainThread(new GameListRefresher(this), 1000);
    }

    @Override
    public void onRefresh() {
        refreshCurrentGame();
        ThreadUtils.postOnMainThread(new GameListRefresher(this), 1000);
    }

    /**
     * 同步当前游戏的位置
     */
    public final void refreshCurrentGame() {
        int itemCount = gameAdapter.getRealCount();
        Logger.debug("lastPosition=%s, itemCount=%s, game=%s", lastPosition, itemCount, currentGame);
        // Nothing can be synced until showGames has filled both the adapter and the fragment list.
        if (itemCount == 0 || fragments.size() == 0) {
            return;
        }
        // With no remembered game, the first item becomes current at DEFAULT_POSITION.
        if (currentGame == null) {
            currentGame = gameAdapter.getData(0);
            lastPosition = DEFAULT_POSITION;
        }
        // Finds the current game by equality. For example, if currentGame equals the third of four
        // items, lastPosition becomes 2. If no item matches, lastPosition keeps its earlier value.
        for (int i = 0; i < itemCount; i++) {
            GameItemBean game = gameAdapter.getData(i);
            if (Objects.equals(game, currentGame)) {
                lastPosition = i;
                break;
            }
        }
        if (lastPosition == -1) {
            lastPosition = DEFAULT_POSITION;
        }
        // If the game at lastPosition is not the remembered one, the game at that position becomes
        // current and is passed up to the parent screens.
        if (!Objects.equals(gameAdapter.getData(lastPosition), currentGame)) {
            setCurrentGame(gameAdapter.getData(lastPosition));
        }
        int currentPosition = contentPager.getCurrentItem();
        Logger.debug("lastPosition=%s, currentPosition=%s, game=%s", currentPosition, lastPosition, currentGame);
        gameAdapter.setItem(lastPosition, currentGame);
        // The content pager already shows this page, so no page change will fire. Only the delayed
        // content refresh is scheduled.
        if (currentPosition == lastPosition) {
            contentPager.postDelayed(new RefreshRunnable(this), 600);
            return;
        }
        selectPosition(lastPosition);
    }

    public final void selectPosition(int position) {
        // setCurrentItem on either pager calls its listener, which calls this method again.
        // Returning once both pagers show the position ends that chain.
        if (position == bannerTabs.getCurrentItem() && position == contentPager.getCurrentItem()) {
            Logger.debug("TAB和Fragment都已经切换完成：position=%s, game=%s", position, currentGame);
            return;
        }
        lastPosition = position;
        setCurrentGame(gameAdapter.getData(position));
        // Stores the highlighted tab index in the adapter; notifyDataSetChanged redraws the tabs
        // with it.
        gameAdapter.selectedPosition = position;
        gameAdapter.notifyDataSetChanged();
        if (position != bannerTabs.getCurrentItem()) {
            bannerTabs.setCurrentItem(position);
        }
        if (position != contentPager.getCurrentItem()) {
            contentPager.setCurrentItem(position);
        }
        // Delay of 600 ms matches the content pager scroll duration set in initListener, so the
        // refresh runs after the page change animation.
        contentPager.postDelayed(new RefreshRunnable(this), 600);
    }

    public void setCurrentGame(GameItemBean game) {
        // Shares the selection with the parent MainContentFragment and its MainActivity. This is
        // skipped when there is no parent fragment.
        MainContentFragment fragment = (MainContentFragment) getParentFragment();
        if (fragment != null) {
            fragment.game = game;
            MainActivity activity = (MainActivity) fragment.getHostActivity();
            activity.game = game;
        }
        // Writes the game into the adapter slot at lastPosition, so callers must update
        // lastPosition first, as selectPosition does.
        gameAdapter.setItem(lastPosition, game);
        currentGame = game;
    }

    public final void showGames(List<GameItemBean> games) {
        // An empty list hides both pagers and shows a placeholder that reacts to taps through
        // onClick.
        if (games.size() == 0) {
            bannerTabs.setVisibility(View.GONE);
            contentPager.setVisibility(View.GONE);
            noGameView.setVisibility(View.VISIBLE);
            noGameView.setOnClickListener(this);
            return;
        }
        if (games.size() == 1) {
            bannerTabs.setBannerGalleryEffect(0, 0);
        }
        bannerTabs.setVisibility(View.VISIBLE);
        contentPager.setVisibility(View.VISIBLE);
        noGameView.setVisibility(View.GONE);
        bannerTabs.setDatas(games);
        // Keeps up to 8 banner pages alive, and the content pager copies the same limit below.
        bannerTabs.getViewPager2().setOffscreenPageLimit(8);
        // The list is cleared before it is rebuilt so it stays the same length and order as the
        // games.
        fragments.clear();
        for (GameItemBean game : games) {
            BaseFragment fragment = new BoostContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("game", JsonParser.getInstance().toJson(game));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        contentPager.setAdapter(new FragmentPager2Adapter(this, fragments));
        contentPager.setOffscreenPageLimit(bannerTabs.getViewPager2().getOffscreenPageLimit());
        refreshCurrentGame();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        GameItemBean game = (GameItemBean) data;
        // Only the content pager is moved here; its callback then syncs the banner through
        // selectPosition.
        contentPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.boost_home_none_game) {
            Context context = getHostActivity();
            // Tapping the placeholder starts MainActivity through its createIntent factory.
            context.startActivity(MainActivity.createIntent(context, 2, null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback holds a reference to this fragment, so it is unregistered when the fragment
        // is destroyed.
        contentPager.unregisterOnPageChangeCallback(pageCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boost_home;
    }

    /**
     * Swipes on the content pager reach selectPosition through this callback, which moves the
     * banner to match.
     */
    public static class BoostPageCallback extends ViewPager2.OnPageChangeCallback {
        public final BoostHomeFragment fragment;

        public BoostPageCallback(BoostHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("Fragment:onPageSelected: ", position);
            fragment.selectPosition(position);
        }
    }

    /**
     * Banner tab listener; only onPageSelected does any work, and it forwards the position to
     * selectPosition.
     */
    public static class BoostTabPageListener implements OnPageChangeListener {
        public final BoostHomeFragment fragment;

        public BoostTabPageListener(BoostHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("TAB:onPageSelected: ", position);
            fragment.selectPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
