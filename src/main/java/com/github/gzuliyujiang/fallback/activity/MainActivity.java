/*
 * Main screen built on DrawerActivity, with a menu fragment in the drawer and a content fragment
 * beside it. onSaveState builds both fragments from the intent's position and optional game JSON
 * and stores them in fields, and the create hooks return those instances. Drawer callbacks keep
 * the navigation bar color and the content fragment's mask alpha in step with the drawer.
 * Attaching starts NotifyPeriodicService, and listener setup runs a LogoutTask and registers push
 * tags.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.helpers.GameBoostHelper;
import json.JsonParser;
import log.Logger;
import app.task.BackgroundTask;
import app.ui.listener.MainPermissionConsumer;
import app.ui2.StatusBarHelper;
import app.util.DensityUtils;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.fragment.MainContentFragment;
import com.github.gzuliyujiang.fallback.fragment.MainMenuFragment;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.service.NotifyPeriodicService;
import com.github.gzuliyujiang.fallback.util.PushTagHelper;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.basic.DrawerActivity;

public class MainActivity extends DrawerActivity {
    public MainMenuFragment menuFragment;
    public MainContentFragment contentFragment;
    public GameItemBean game;

    /**
     * Position is always stored. The game is added as a JSON string only when non-null, so a null
     * game leaves no "game" key. The start method uses position 0 and no game.
     */
    public static Intent createIntent(Context context, int position, @Nullable GameItemBean game) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        if (game != null) {
            bundle.putString("game", JsonParser.getInstance().toJson(game));
        }
        intent.putExtras(bundle);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context, 0, null));
    }

    @Override
    public void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        // A failure to start the service is logged and swallowed, so it does not stop the main
        // screen from being created.
        try {
            context.startService(new Intent(context, NotifyPeriodicService.class));
        } catch (Exception e) {
            Logger.print(e);
        }
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // A missing position falls back to 1, which differs from the 0 that start passes
        // explicitly.
        int directToPos = bundle.getInt("position", 1);
        // The parsed game is serialized again below into the content fragment's arguments, so the
        // fragment also receives it as a JSON string.
        game = JsonParser.getInstance().fromJson(bundle.getString("game"), GameItemBean.class);
        Logger.print("position=" + directToPos + ", game=" + game);
        Bundle menuArguments = new Bundle();
        // Both fragments are created here and kept in fields. createMenuFragment and
        // createContentFragment return these fields, so they yield null if onSaveState has not run
        // first. The menu gets an empty arguments bundle.
        MainMenuFragment menu = new MainMenuFragment();
        menu.setArguments(menuArguments);
        menuFragment = menu;
        Bundle contentArguments = new Bundle();
        contentArguments.putInt("position", directToPos);
        contentArguments.putString("game", JsonParser.getInstance().toJson(game));
        MainContentFragment content = new MainContentFragment();
        content.setArguments(contentArguments);
        contentFragment = content;
    }

    @Override
    public BaseFragment createMenuFragment() {
        return menuFragment;
    }

    @Override
    public BaseFragment createContentFragment() {
        return contentFragment;
    }

    @Nullable
    @Override
    public Drawable getMenuBackground() {
        // This is the same color the navigation bar takes while the drawer is open.
        return new ColorDrawable(0xfff6f6f6);
    }

    @Nullable
    @Override
    public Drawable getDrawerBackground() {
        return ContextCompat.getDrawable(this, R.mipmap.bg_drawer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigation bar color depends on drawer state, so it is reapplied on every resume:
        // the menu color when open, white when closed. Both fragments then refresh user data.
        setNavigationBarColorCompat(this, isDrawerOpened() ? 0xfff6f6f6 : Color.WHITE);
        menuFragment.refreshUserInfo();
        contentFragment.refreshUserState();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The header may not exist yet, hence the null check. Its height is 102dp in multi-window
        // mode and 207dp otherwise, converted to pixels and applied through requestLayout.
        View headerView = menuFragment.headerView;
        if (headerView != null) {
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            if (isInMultiWindowMode) {
                layoutParams.height = DensityUtils.dp2px(menuFragment.headerView, 102.0F);
            } else {
                layoutParams.height = DensityUtils.dp2px(menuFragment.headerView, 207.0F);
            }
            menuFragment.headerView.requestLayout();
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back goes to the base handling. Otherwise it goes through
        // GameBoostHelper.checkBoostingTips with a MainPermissionConsumer.
        if (isDrawerOpened()) {
            super.onBackPressed();
        } else {
            GameBoostHelper.checkBoostingTips(this, new MainPermissionConsumer(this));
        }
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        super.onDrawerOpened(drawerView);
        setNavigationBarColorCompat(this, 0xfff6f6f6);
        // The content mask's alpha follows the drawer: 0.8 when fully open, 0 when closed.
        contentFragment.maskView.setAlpha(0.8F);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        super.onDrawerClosed(drawerView);
        setNavigationBarColorCompat(this, Color.WHITE);
        contentFragment.maskView.setAlpha(0F);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        setStatusBarColorCompat(this, Color.TRANSPARENT);
        // Alpha follows the slide offset but is capped at 0.8, e.g. offset 0.5 gives 0.5 and 0.95
        // gives 0.8, matching the fully open value. The status bar is set transparent on every
        // slide event.
        contentFragment.maskView.setAlpha(Math.min(0.8F, slideOffset));
    }

    @Override
    public void initListener() {
        super.initListener();
        // A LogoutTask runs in the background each time listeners are initialized. Push tags are
        // then registered with the same call as LoginMainActivity.
        BackgroundTask.execute(new LogoutTask(this));
        PushTagHelper.register(this, false);
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.padTopByStatusBar(this, bodyView);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, bodyView);
    }
}
