/*
 * FrameLayout that switches between its own children (the content) and a status view laid over
 * them: loading (a spinner; content kept visible when asked, e.g. for skeleton rows), empty or
 * error (a message, content hidden).
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.scaffold.R;

/**
 * The status view is one extra child. Every other child counts as content, and
 * setContentVisibility hides or shows all of them together.
 */
public class MultiStatusLayout extends FrameLayout {
    private View statusView;
    private View loadingView;
    private TextView textView;

    public MultiStatusLayout(@NonNull Context context) {
        super(context);
    }

    public MultiStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the XML children are added, so the status view is added last and draws
        // above the content.
        ensureStatusView();
    }

    private void ensureStatusView() {
        // The public methods also call this, so the status view is created lazily when the layout
        // is built in code. The null check makes sure only one is ever added.
        if (statusView != null) {
            return;
        }
        // Inflating with attachToRoot false still takes the layout params from this FrameLayout,
        // and addView below attaches the view.
        statusView = LayoutInflater.from(getContext()).inflate(R.layout.layout_multi_status, this, false);
        loadingView = statusView.findViewById(R.id.multi_status_loading);
        textView = statusView.findViewById(R.id.multi_status_text);
        statusView.setVisibility(GONE);
        addView(statusView);
    }

    public TextView getTextView() {
        // Creating the view here lets callers style the message before the first showEmpty or
        // showError.
        ensureStatusView();
        return textView;
    }

    /**
     * Shows the spinner; keepContent leaves the content visible under it.
     */
    public void showLoading(boolean keepContent) {
        ensureStatusView();
        // INVISIBLE, unlike GONE, keeps the content's size, so a wrap_content layout doesn't
        // collapse while the spinner shows.
        setContentVisibility(keepContent ? VISIBLE : INVISIBLE);
        statusView.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        // Only the spinner shows, and any earlier message is hidden.
        textView.setVisibility(GONE);
    }

    public void showContent() {
        ensureStatusView();
        setContentVisibility(VISIBLE);
        statusView.setVisibility(GONE);
    }

    public void showContent(boolean animate) {
        showContent();
    }

    public void showEmpty(CharSequence text) {
        showMessage(text);
    }

    public void showError(String message) {
        showMessage(message);
    }

    private void showMessage(CharSequence text) {
        ensureStatusView();
        setContentVisibility(GONE); // the message takes the content's place, not its height
        statusView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            // The status view is skipped so that hiding the content never hides the status it is
            // showing.
            if (child != statusView) {
                child.setVisibility(visibility);
            }
        }
    }
}
