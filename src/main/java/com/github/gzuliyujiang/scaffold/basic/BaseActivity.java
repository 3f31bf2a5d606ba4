/*
 * A base activity that fixes one startup order in its final onCreate and routes its
 * FragmentDelegate, StatusBarController and IPermissionCheck methods to FragmentHelper,
 * StatusBarHelper and PermissionHelper, passing itself. That order is: the window feature, the
 * attach hook, super.onCreate, launch extras forwarded to onSaveState, result launcher
 * registration, the root view from getEmptyView, the bar colours, and then initView, initListener
 * and initData. contentView is the shared state. onCreate and every setContentView overload write
 * it, and findContentView reads it. Most lifecycle overrides only log the concrete class name
 * after calling super, and getResources applies the application's font scale.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import log.Logger;

import app.ui2.FragmentBackHandler;
import app.ui2.FragmentDelegate;
import app.ui2.FragmentHelper;
import app.ui2.StatusBarController;
import app.ui2.StatusBarHelper;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentDelegate, StatusBarController, IPermissionCheck {
    /**
     * One delegate per activity; its activity and launcher fields stay unset until onCreate fills
     * them, so it cannot launch anything before then.
     */
    public final ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate();
    /**
     * Root view of this screen, null until onCreate runs; each setContentView overload replaces
     * it.
     */
    public View contentView;

    @Override
    public FragmentManager getInnerFragmentManager() {
        // Activity-level fragment work goes through the support manager, whereas BaseFragment
        // returns its child manager, so the same helpers act on the right level.
        return getSupportFragmentManager();
    }

    @Override
    public View findContentView() {
        // Falls back to the window's android.R.id.content container while contentView is still
        // null, for example if something asks before onCreate has set a view.
        return contentView == null ? findViewById(android.R.id.content) : contentView;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @CallSuper
    @Override
    public Resources getResources() {
        // Defaults to 1.0f, so an application that is not a BaseApplication gets unscaled
        // resources; a BaseApplication whose getFontScale returns 1.2f passes 1.2f to
        // AppUtils.applyFontScale along with super's resources.
        float fontScale = 1.0f;
        Application application = getApplication();
        if (application instanceof BaseApplication) {
            fontScale = ((BaseApplication) application).getFontScale();
        }
        return AppUtils.applyFontScale(this, super.getResources(), fontScale);
    }

    @Override
    @CallSuper
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this precedes the
        // setContentView call further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before super.onCreate, which is where the support library restores saved fragments,
        // so the hook sees the activity before any fragment is recreated.
        onAttachContext(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Logger.print(getClass().getSimpleName() + ".onCreate: intent=" + intent);
        // A launch without an intent or without extras skips onSaveState entirely; onNewIntent
        // repeats this forwarding for later intents.
        if (intent != null) {
            intent.getData();
            Bundle arguments = intent.getExtras();
            if (arguments != null) {
                onSaveState(arguments);
            }
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here rather than on demand.
        activityResultDelegate.activity = this;
        activityResultDelegate.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResultDelegate);
        // Going through this class's own setContentView also records the view in contentView.
        contentView = getEmptyView();
        setContentView(contentView);
        // Bar colours are applied only after the content view is in place.
        setStatusBarColorCompat(this, Color.TRANSPARENT);
        setNavigationBarColorCompat(this, Color.WHITE);
        // The init hooks run last and in this order (view lookup, listeners, data), so each of
        // them can already rely on contentView.
        initView();
        initListener();
        initData();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        Logger.print(getClass().getSimpleName() + ".onDestroy");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.print(getClass().getSimpleName() + ".onAttachedToWindow");
    }

    @Override
    public void onBackPressed() {
        Logger.print(getClass().getSimpleName() + ".onBackPressed");
        try {
            // Fragments get the first chance: the default back behaviour runs only when
            // FragmentBackHandler returns false. An exception from either path is logged and
            // swallowed rather than thrown.
            if (!FragmentBackHandler.handleBackPressed(getSupportFragmentManager())) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Logger.print(e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.print(getClass().getSimpleName() + ".onDetachedFromWindow");
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.print(getClass().getSimpleName() + ".onMultiWindowModeChanged: isInMultiWindowMode=" + isInMultiWindowMode);
    }

    @Override
    @CallSuper
    public void onNewIntent(Intent intent) {
        // The new intent's extras are assumed present or null; intent itself is dereferenced
        // without a null check.
        super.onNewIntent(intent);
        Logger.print(getClass().getSimpleName() + ".onNewIntent: extras=" + intent.getExtras());
        // Replacing the stored intent makes later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent);
        Bundle arguments = intent.getExtras();
        if (arguments != null) {
            onSaveState(arguments);
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        Logger.print(getClass().getSimpleName() + ".onPause");
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        Logger.print(getClass().getSimpleName() + ".onPictureInPictureModeChanged: isInPictureInPictureMode=" + isInPictureInPictureMode);
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    @CallSuper
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.print(getClass().getSimpleName() + ".onRestoreInstanceState");
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        Logger.print(getClass().getSimpleName() + ".onResume");
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.print(getClass().getSimpleName() + ".onSaveInstanceState");
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        Logger.print(getClass().getSimpleName() + ".onStart");
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        Logger.print(getClass().getSimpleName() + ".onStop");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Logger.print(getClass().getSimpleName() + ".onUserInteraction");
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.print(getClass().getSimpleName() + ".onUserLeaveHint");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.print(getClass().getSimpleName() + ".onWindowFocusChanged: hasFocus=" + hasFocus);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.print(getClass().getSimpleName() + ".onConfigurationChanged: " + newConfig);
    }

    @CallSuper
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Keeps findContentView pointing at whatever view was set most recently.
        contentView = view;
    }

    @CallSuper
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The tracked view is the one super inflated, read back from the window's content
        // container.
        ViewGroup content = findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
    }

    @CallSuper
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentView = view;
    }

    @Override
    public void onAttachContext(Context context, Bundle args) {
        // The attach hook receives the saved-state bundle; onCreate calls it with this activity as
        // the context.
        FragmentHelper.onAttachHook(this, context, args);
    }

    @Override
    public View getContentView() {
        // Answers through FragmentHelper.createPlaceholderView, while onCreate builds its root
        // from getEmptyView instead.
        return FragmentHelper.createPlaceholderView(this);
    }

    @Override
    public void initView() {
        // initView is the first init step that onCreate runs.
        FragmentHelper.checkMultiWindowMode(this);
    }

    @Override
    public void setWindowStatusBarColor(Window window, int color) {
        StatusBarHelper.setStatusBarColorAuto(this, window, color);
    }

    @Override
    public void setTransparentStatusBar(Window window) {
        StatusBarHelper.showSystemBars(this, window);
    }

    @Override
    public void setStatusBarColorCompat(Activity activity, int color) {
        StatusBarHelper.setStatusBarColor(this, activity, color);
    }

    @Override
    public void setNavigationBarColorCompat(Activity activity, int color) {
        StatusBarHelper.setNavigationBarColor(this, activity, color);
    }

    @Override
    public void setStatusBarLightMode(Window window, boolean dark) {
        StatusBarHelper.setStatusBarDarkIcons(this, window, dark);
    }

    @Override
    public void clearSystemUiFlag(View view, int clearFlags) {
        StatusBarHelper.clearSystemUiFlags(this, view, clearFlags);
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    /**
     * Not part of StatusBarController, unlike addMarginTopEqualStatusBarHeight, so only the
     * activity base class offers this undo step.
     */
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

    @Override
    public View inflateView(int resource) {
        return FragmentHelper.inflateContentView(this, resource);
    }

    @Override
    public void initListener() {
        FragmentHelper.onStartHook(this);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return PermissionHelper.isPermissionGranted(this, context, permission);
    }

    /**
     * The caller supplies the delegate; the activityResultDelegate field is the one that onCreate
     * wires to a launcher.
     */
    @Override
    public void requestPermission(ActivityResultDelegate activityResultDelegate, String permission, Consumer<Boolean> consumer) {
        PermissionHelper.openPermissionSettings(this, activityResultDelegate, permission, consumer);
    }

    @Override
    public void requestPermissionIfNeeded(ActivityResultDelegate activityResultDelegate, String permission, String reason, Consumer<Boolean> consumer) {
        PermissionHelper.checkAndRequestPermission(this, activityResultDelegate, permission, reason, consumer);
    }

    @Override
    public void requestPermissionWithDialog(ActivityResultDelegate activityResultDelegate, String permission, String reason, Consumer<Boolean> consumer) {
        PermissionHelper.showPermissionDialog(this, activityResultDelegate, permission, reason, consumer);
    }

    @Override
    public FragmentActivity getHostActivity() {
        // Returns the activity itself, while BaseFragment returns its host, so code holding a
        // FragmentDelegate reaches an activity either way.
        return this;
    }

    @Override
    public void initData() {
        // Called from onCreate as the last init step, not from onResume.
        FragmentHelper.onResumeHook(this);
    }

    @Override
    public void replaceFragment(int containerViewId, Fragment fragment, boolean addToBackStack) {
        FragmentHelper.replaceFragment(this, containerViewId, fragment, addToBackStack);
    }

    @Override
    public void onSaveState(Bundle state) {
        // Receives launch and new-intent extras and hands them to FragmentHelper.onCreateHook.
        FragmentHelper.onCreateHook(this, state);
    }

    @Override
    public View getEmptyView() {
        // onCreate passes this view to setContentView as the activity's root.
        return FragmentHelper.getContentView(this);
    }
}
