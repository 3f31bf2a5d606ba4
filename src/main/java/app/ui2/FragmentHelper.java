/*
 * Static implementations of fragment behavior, each acting on a FragmentDelegate. They resolve the
 * content view from a layout id and build a red placeholder view. They also look up views in the
 * content view and then the activity, and replace fragments. The lifecycle hooks have empty
 * bodies.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentHelper {

    public static void onCreateHook(FragmentDelegate impl, Bundle savedInstanceState) {

    }

    public static void onAttachHook(FragmentDelegate impl, @NonNull Context context, @Nullable Bundle savedInstanceState) {

    }

    public static void onResumeHook(FragmentDelegate impl) {

    }

    public static void onStartHook(FragmentDelegate impl) {

    }

    public static void checkMultiWindowMode(FragmentDelegate impl) {
        // On API 24+, the activity's multi-window callback is fired with true when the activity is
        // already in that mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && impl.getHostActivity().isInMultiWindowMode()) {
            impl.getHostActivity().onMultiWindowModeChanged(true);
        }
    }

    @NonNull
    public static View getContentView(FragmentDelegate impl) {
        int layoutId = impl.getLayoutId();
        // A layout id of 0 means there is no layout, so the delegate's own content view is used,
        // as it also is when inflation returns null.
        if (layoutId == 0) {
            return impl.getContentView();
        }
        View view = impl.inflateView(layoutId);
        if (view == null) {
            return impl.getContentView();
        }
        return view;
    }

    @NonNull
    public static View createPlaceholderView(FragmentDelegate impl) {
        TextView textView = new TextView(impl.getHostActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // The text names the delegate's class, showing which fragment has no content view.
        textView.setText(String.format("Please initialize the content view first: %s",
                impl.getClass().getSimpleName()));
        textView.setTextColor(Color.RED);
        return textView;
    }

    public static View findViewSafely(FragmentDelegate impl, int id) {
        // View.NO_ID never matches any view, so null is returned without searching.
        if (id == View.NO_ID) {
            return null;
        }
        View contentView = impl.findContentView();
        if (contentView != null) {
            View view = contentView.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // A miss in the content view, or a missing content view, falls back to the whole activity,
        // which can return a view outside this fragment.
        return impl.getHostActivity().findViewById(id);
    }

    @SuppressLint("ResourceType")
    public static View inflateContentView(FragmentDelegate impl, int layoutId) {
        if (layoutId == 0) {
            return impl.getContentView();
        }
        // Inflating with a null root does not attach the view and drops the root element's layout_
        // attributes.
        return LayoutInflater.from(impl.getHostActivity()).inflate(layoutId, null, false);
    }

    public static void replaceFragment(FragmentDelegate impl, int containerViewId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = impl.getInnerFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        if (addToBackStack) {
            // The back stack entry is named by fragment.toString().
            transaction.addToBackStack(fragment.toString());
        }
        // commitAllowingStateLoss lets the commit run after state has been saved, but the change
        // can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

}
