/*
 * Contract a fragment implements so FragmentHelper can operate on it. It covers activity and
 * fragment manager access, layout and content view lookup, inflation and view finding, plus data,
 * view and listener setup.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public interface FragmentDelegate {

    void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState);

    FragmentActivity getHostActivity();

    /**
     * 0 means no layout, in which case FragmentHelper uses getContentView instead.
     */
    @LayoutRes
    int getLayoutId();

    @NonNull
    View getContentView();

    /**
     * May return null; FragmentHelper.findViewSafely then searches the activity instead.
     */
    View findContentView();

    @SuppressLint("ResourceType")
    <V extends View> V inflateView(@LayoutRes int layoutResID);

    <V extends View> V findViewById(@IdRes int id);

    void onSaveState(@NonNull Bundle outState);

    FragmentManager getInnerFragmentManager();

    void replaceFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack);

    void initData();

    void initView();

    void initListener();

    @NonNull
    View getEmptyView();
}
