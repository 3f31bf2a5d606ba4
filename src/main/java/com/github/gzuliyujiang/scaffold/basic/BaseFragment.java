/*
 * A base fragment that mirrors BaseActivity's contract but spreads the setup across the fragment
 * lifecycle. onCreate runs the attach hook, forwards arguments to onSaveState and registers a
 * result launcher. onCreateView returns getEmptyView. onViewCreated stores the view in contentView
 * and runs initView, initListener and initData, and onDestroyView clears contentView again.
 * contentView therefore tells whether a view currently exists, and performRefresh checks it before
 * calling onRefresh. Back presses reach child fragments through handleBackPressed, and getContext
 * falls back to the application context when the fragment is detached.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.gzuliyujiang.scaffold.Scaffold;

import log.Logger;

import app.ui2.FragmentBackHandler;
import app.ui2.FragmentDelegate;
import app.ui2.FragmentHelper;
import app.ui2.StatusBarController;
import app.ui2.StatusBarHelper;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements FragmentDelegate, StatusBarController, IPermissionCheck {
    /**
     * One delegate per fragment; onCreate fills it with the host activity and a launcher
     * registered by this fragment.
     */
    public final ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate();
    /**
     * Non-null only between onViewCreated and onDestroyView, and performRefresh uses it as its
     * view-exists check.
     */
    public View contentView;

    @Override
    public FragmentManager getInnerFragmentManager() {
        // Nested fragments live in the child manager, so replaceFragment and back handling act
        // below this fragment rather than on the host.
        return getChildFragmentManager();
    }

    /**
     * 某些页面的默认返回逻辑可以重写此方法
     */
    @CallSuper
    public boolean handleBackPressed() {
        Logger.print(getClass().getSimpleName() + ".onBackPressed");
        // Delegates to the child fragments; BaseActivity treats a false result as unhandled and
        // falls back to the default back behaviour.
        return FragmentBackHandler.handleBackPressed(getChildFragmentManager());
    }

    /**
     * 重写此方法以实现自己的刷新页面逻辑
     */
    public void onRefresh() {

    }

    /**
     * 刷新页面，页面未运行或视图未创建时忽略。
     *
     * @param args 需要传递的数据，不为空时覆盖原参数
     */
    public final void performRefresh(@Nullable Bundle args) {
        // The arguments are replaced before the running checks, so new args are stored even when
        // the refresh itself is ignored. setArguments throws IllegalStateException once the
        // fragment's state is saved, and that case is only logged.
        if (args != null) {
            try {
                setArguments(args);
            } catch (IllegalStateException e) {
                Logger.print(e);
            }
        }
        Activity activity = getActivity();
        // Example: after the host starts finishing, the call logs and returns without touching
        // onSaveState or onRefresh.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.print(getClass().getSimpleName() + ".performRefresh: activity no running, ignore refresh");
            return;
        }
        if (contentView == null) {
            Logger.print(getClass().getSimpleName() + "performRefresh: content view is null, ignore refresh");
            return;
        }
        Logger.print(getClass().getSimpleName() + ".performRefresh: args=" + args);
        // New arguments go through the same onSaveState path as in onCreate, and only then does
        // onRefresh run; with null args, only onRefresh runs.
        if (args != null) {
            onSaveState(args);
        }
        onRefresh();
    }

    @Nullable
    @Override
    public View findContentView() {
        return contentView;
    }

    @Override
    public FragmentActivity getHostActivity() {
        // Returns null while the fragment is not attached, unlike getContext.
        return super.getActivity();
    }

    @NonNull
    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Falling back to Scaffold.appContext() keeps the @NonNull promise when the fragment is
        // detached, but that context is not the host activity.
        return context == null ? Scaffold.appContext() : context;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.print(getClass().getSimpleName() + ".onAttach: " + context.getClass().getName());
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.print(getClass().getSimpleName() + ".onConfigurationChanged: " + newConfig);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireActivity works here because onCreate follows onAttach. Running the hook before
        // super.onCreate matches BaseActivity's order.
        onAttachContext(requireActivity(), savedInstanceState);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Logger.print(getClass().getSimpleName() + ".onCreate: args=" + arguments);
        if (arguments != null) {
            onSaveState(arguments);
        }
        // Fragments must register for results before they are created, so the launcher is set up
        // here with the host as the delegate's activity.
        activityResultDelegate.activity = requireActivity();
        activityResultDelegate.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResultDelegate);
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.print(getClass().getSimpleName() + ".onCreateView");
        // Ignores the inflater and container and uses getEmptyView as the root; onViewCreated then
        // records it.
        return getEmptyView();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes performRefresh ignore refreshes while no view exists, and
        // lets the destroyed view be collected.
        contentView = null;
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        Logger.print(getClass().getSimpleName() + ".onDetach");
    }

    @CallSuper
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.print(getClass().getSimpleName() + ".onMultiWindowModeChanged: isInMultiWindowMode=" + isInMultiWindowMode);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        Logger.print(getClass().getSimpleName() + ".onPause");
    }

    @CallSuper
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        Logger.print(getClass().getSimpleName() + ".onPictureInPictureModeChanged: isInPictureInPictureMode=" + isInPictureInPictureMode);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        Logger.print(getClass().getSimpleName() + ".onResume");
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.print(getClass().getSimpleName() + ".onSaveInstanceState");
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        Logger.print(getClass().getSimpleName() + ".onStart");
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        Logger.print(getClass().getSimpleName() + ".onStop");
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Logger.print(getClass().getSimpleName() + ".onViewCreated: savedInstanceState");
        // contentView is set before the init hooks, so they can already use findContentView.
        contentView = view;
        initView();
        initListener();
        initData();
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.print(getClass().getSimpleName() + ".onViewStateRestored");
    }

    @Override
    public void onAttachContext(Context context, Bundle savedInstanceState) {
        FragmentHelper.onAttachHook(this, context, savedInstanceState);
    }

    @Override
    public View getContentView() {
        return FragmentHelper.createPlaceholderView(this);
    }

    @Override
    public void initView() {
        // initView is the first of the three init steps that onViewCreated runs.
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
    public void addMarginTopEqualStatusBarHeight(View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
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
    public <V extends View> V findViewById(int id) {
        // View lookups go through FragmentHelper.findViewSafely rather than through contentView
        // directly.
        return (V) FragmentHelper.findViewSafely(this, id);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return PermissionHelper.isPermissionGranted(this, context, permission);
    }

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
    public void initData() {
        // Runs from onViewCreated as the last init step, each time a new view is created.
        FragmentHelper.onResumeHook(this);
    }

    @Override
    public void replaceFragment(int containerViewId, Fragment fragment, boolean addToBackStack) {
        FragmentHelper.replaceFragment(this, containerViewId, fragment, addToBackStack);
    }

    @Override
    public void onSaveState(Bundle state) {
        // Called with the initial arguments in onCreate and with fresh ones in performRefresh;
        // both paths hand them to FragmentHelper.onCreateHook.
        FragmentHelper.onCreateHook(this, state);
    }

    @Override
    public View getEmptyView() {
        // onCreateView returns this as the fragment's root view.
        return FragmentHelper.getContentView(this);
    }
}
