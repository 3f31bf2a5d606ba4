/*
 * Hosts the main screen's three pages in a ViewPager under a title bar with an avatar and a search
 * button. initListener builds the page list in a fixed order (data, booster, game), and the tab
 * clicks and PageChangeListener rely on that index order when they cast pages back to their types.
 * Selecting a page refreshes it, passing the booster page the game read in onSaveState as JSON,
 * and switches which tab views are visible and clickable. refreshUserState marks the avatar with a
 * dot when there are unfinished downloads or messages.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.helpers.ImageLoaderHelper;
import app.repository.FileDownloader;
import app.repository.UserSession;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.dialog.SearchDialog;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager1Adapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;

public class MainContentFragment extends BaseFragment implements View.OnClickListener {
    public View maskView;
    public View titleBar;
    public ImageView avatarView;
    public View avatarDotView;
    public ImageView searchButton;
    public ViewPager pager;
    public ImageView tabIndicator;
    public View gameTabSelected;
    public View boosterTabSelected;
    public View dataTabSelected;
    public View gameTab;
    public View boosterTab;
    public View dataTab;
    /**
     * Page used when the bundle holds no position. Index 0 is the data page.
     */
    public static final int DEFAULT_PAGE = 0;
    public final List<BaseFragment> fragments = new ArrayList<>();
    public final PageChangeListener pageListener = new PageChangeListener(this);
    /**
     * Kept in step by PageChangeListener. Its previous value is where an unknown position snaps
     * back to.
     */
    public int currentPage = DEFAULT_PAGE;
    /**
     * Game read from the bundle, passed as JSON to the booster page at creation and again on each
     * selection of that page.
     */
    public GameItemBean game;

    @Override
    public void initView() {
        maskView = findViewById(R.id.main_content_mask);
        titleBar = findViewById(R.id.main_content_title_bar);
        avatarView = findViewById(R.id.main_content_avatar);
        avatarDotView = findViewById(R.id.main_content_avatar_dot);
        searchButton = findViewById(R.id.main_content_search);
        pager = findViewById(R.id.main_content_pager);
        tabIndicator = findViewById(R.id.main_content_tab_indicator);
        gameTabSelected = findViewById(R.id.main_content_tab_game_clicked);
        boosterTabSelected = findViewById(R.id.main_content_tab_booster_clicked);
        dataTabSelected = findViewById(R.id.main_content_tab_data_clicked);
        gameTab = findViewById(R.id.main_content_tab_game);
        boosterTab = findViewById(R.id.main_content_tab_booster);
        dataTab = findViewById(R.id.main_content_tab_data);
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // The bundle is read here, not written: the stored position and game JSON restore
        // currentPage and game.
        currentPage = bundle.getInt("position", DEFAULT_PAGE);
        game = JsonParser.getInstance().fromJson(bundle.getString("game"), GameItemBean.class);
        Logger.debug("position=" + currentPage + ", game=" + game);
    }

    @Override
    public void initListener() {
        addMarginTopEqualStatusBarHeight(titleBar);
        pager.setCurrentItem(currentPage, false);
        avatarView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // Insertion order fixes the page indices: 0 data, 1 booster, 2 game. onClick and
        // PageChangeListener use these numbers.
        DataHomeFragment dataFragment = new DataHomeFragment();
        dataFragment.setArguments(new Bundle());
        fragments.add(dataFragment);
        Bundle boostArgs = new Bundle();
        boostArgs.putString("game", JsonParser.getInstance().toJson(game));
        BoostHomeFragment boostFragment = new BoostHomeFragment();
        boostFragment.setArguments(boostArgs);
        fragments.add(boostFragment);
        GameHomeFragment gameFragment = new GameHomeFragment();
        gameFragment.setArguments(new Bundle());
        fragments.add(gameFragment);
        pager.setAdapter(new FragmentPager1Adapter(this, fragments));
        pager.addOnPageChangeListener(pageListener);
        // The limit equals the page count, so all three pages stay alive and each keeps its state
        // between tab switches.
        pager.setOffscreenPageLimit(fragments.size());
        // Called again now that the adapter is attached, so the restored page is the one shown.
        pager.setCurrentItem(currentPage, false);
        gameTab.setOnClickListener(this);
        boosterTab.setOnClickListener(this);
        dataTab.setOnClickListener(this);
        refreshUserState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_content_search) {
            SearchDialog dialog = new SearchDialog(getHostActivity());
            dialog.show();
            return;
        }
        if (id == R.id.main_content_tab_data) {
            pager.setCurrentItem(0);
            return;
        }
        if (id == R.id.main_content_tab_booster) {
            pager.setCurrentItem(1);
            return;
        }
        if (id == R.id.main_content_tab_game) {
            pager.setCurrentItem(2);
            return;
        }
        // The host is cast to MainActivity, whose drawer opens from the start edge.
        if (id == R.id.main_content_avatar) {
            ((MainActivity) getHostActivity()).drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener holds a reference to this fragment, so it is detached from the pager here.
        pager.removeOnPageChangeListener(pageListener);
    }

    public void refreshUserState() {
        // The dot is hidden first and afterwards only ever made visible. The background download
        // check and the message count can therefore finish in either order, and either one alone
        // shows it.
        avatarDotView.setVisibility(View.INVISIBLE);
        BackgroundTask.execute(new Task() {

            @Override
            public Object doInBackground() throws Exception {
                return FileDownloader.SingletonHolder.instance.getUnfinishedTasks();
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (!result.isSuccess()) {
                    return;
                }
                if (((List<?>) result.data).size() > 0) {
                    avatarDotView.setVisibility(View.VISIBLE);
                }
            }

        });
        if (UserSession.getMessageCount() > 0) {
            avatarDotView.setVisibility(View.VISIBLE);
        }
        UserProfileBean profile = UserSession.getUserProfile();
        // Without a stored profile the launcher icon is shown. The same icon is passed to
        // loadImage as the fallback.
        if (profile == null) {
            avatarView.setImageResource(R.mipmap.ic_launcher_round);
        } else {
            ImageLoaderHelper.loadImage(avatarView, profile.getHeadImage(), R.mipmap.ic_launcher_round);
        }
    }

    /**
     * Static listener that reaches the fragment through owner. Each selection updates currentPage,
     * refreshes the selected page and switches the tab row.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final MainContentFragment owner;

        public PageChangeListener(MainContentFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The old page is taken before currentPage changes so the default branch can return to
            // it.
            int oldPage = owner.currentPage;
            int newPage = position;
            owner.currentPage = newPage;
            switch (newPage) {
                case 0:
                    // For the selected tab, its normal view is hidden and its selected view made
                    // clickable, while the other two tabs show their normal views.
                    DataHomeFragment dataHome = (DataHomeFragment) owner.fragments.get(0);
                    dataHome.performRefresh(new Bundle());
                    owner.tabIndicator.setImageResource(R.mipmap.img_tab_data);
                    owner.dataTabSelected.setClickable(true);
                    owner.boosterTabSelected.setClickable(false);
                    owner.gameTabSelected.setClickable(false);
                    owner.dataTab.setVisibility(View.INVISIBLE);
                    owner.boosterTab.setVisibility(View.VISIBLE);
                    owner.gameTab.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    BoostHomeFragment boostHome = (BoostHomeFragment) owner.fragments.get(1);
                    Bundle boostArgs = new Bundle();
                    // The booster page gets the current game as JSON on every selection, under the
                    // same key as its creation arguments.
                    boostArgs.putString("game", JsonParser.getInstance().toJson(owner.game));
                    boostHome.performRefresh(boostArgs);
                    owner.tabIndicator.setImageResource(R.mipmap.img_tab_booster);
                    owner.dataTabSelected.setClickable(false);
                    owner.boosterTabSelected.setClickable(true);
                    owner.gameTabSelected.setClickable(false);
                    owner.dataTab.setVisibility(View.VISIBLE);
                    owner.boosterTab.setVisibility(View.INVISIBLE);
                    owner.gameTab.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    GameHomeFragment gameHome = (GameHomeFragment) owner.fragments.get(2);
                    gameHome.performRefresh(new Bundle());
                    owner.tabIndicator.setImageResource(R.mipmap.img_tab_game);
                    owner.dataTabSelected.setClickable(false);
                    owner.boosterTabSelected.setClickable(false);
                    owner.gameTabSelected.setClickable(true);
                    owner.dataTab.setVisibility(View.VISIBLE);
                    owner.boosterTab.setVisibility(View.VISIBLE);
                    owner.gameTab.setVisibility(View.INVISIBLE);
                    break;
                default:
                    // Any other position snaps back, without animation, to the page that was
                    // showing.
                    owner.pager.setCurrentItem(oldPage, false);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

}
