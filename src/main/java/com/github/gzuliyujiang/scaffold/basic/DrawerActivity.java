/*
 * Activity built on a DrawerLayout whose content pane and start-side menu pane are filled with
 * fragments the subclass creates. initView finds the drawer and the menu container. initListener
 * applies optional backgrounds, registers this activity as the drawer listener, and places both
 * fragments in a single transaction that runs at once. Back closes an open start drawer instead of
 * leaving the page, and the four DrawerListener methods are empty hooks for subclasses.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.gzuliyujiang.scaffold.R;

/**
 * 抽屉页基类：内容页和侧滑菜单页由子类提供，返回键先关闭打开的抽屉
 */
public abstract class DrawerActivity extends BaseActivity implements DrawerLayout.DrawerListener {
    public DrawerLayout drawerLayout;
    public View menuContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }

    @Override
    public void initView() {
        super.initView();
        drawerLayout = findViewById(R.id.main_drawer);
        menuContainer = findViewById(R.id.main_menu);
    }

    @Override
    public void initListener() {
        super.initListener();
        Drawable drawerBackground = getDrawerBackground();
        // Both getters return null by default, which keeps the background set in the layout.
        if (drawerBackground != null) {
            drawerLayout.setBackground(drawerBackground);
        }
        Drawable menuBackground = getMenuBackground();
        if (menuBackground != null) {
            menuContainer.setBackground(menuBackground);
        }
        drawerLayout.addDrawerListener(this);
        // Runs both replacements synchronously and does not throw if state was already saved, at
        // the cost that such a commit can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, createContentFragment())
                .replace(R.id.main_menu, createMenuFragment())
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpened()) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    public boolean isDrawerOpened() {
        // False before initView has found the drawer.
        return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public abstract BaseFragment createMenuFragment();

    public abstract BaseFragment createContentFragment();

    @Nullable
    public Drawable getMenuBackground() {
        return null;
    }

    @Nullable
    public Drawable getDrawerBackground() {
        return null;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

}
