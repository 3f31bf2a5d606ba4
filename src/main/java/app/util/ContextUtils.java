/*
 * Finds the activity behind a view and sets the end drawable of a TextView.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class ContextUtils {

    @Nullable
    public static Activity getActivity(View view) {
        // Walks down the ContextWrapper chain, because a view's context may wrap the activity, for
        // example in a themed context.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends without an activity, for example for a view inflated with
        // the application context.
        return null;
    }

    public static void setDrawable(TextView view, @Nullable Drawable drawable) {
        // Sets only the end drawable, on the right in left-to-right layouts and on the left in
        // right-to-left ones; the start, top and bottom drawables are cleared.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setDrawableEnd(TextView view, @DrawableRes int resId) {
        setDrawable(view, ContextCompat.getDrawable(view.getContext(), resId));
    }

}
