/*
 * A RecyclerView whose touch handling can be switched off. While interceptEvent is true it behaves
 * as a normal RecyclerView; when false, it neither intercepts nor consumes touches.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不触摸的 ReyclerView
 *
 */
public class LOLNoTouchRecyclerView extends RecyclerView {

    /**
     * Defaults to true, so the list handles touches until setInterceptEvent(false) is called.
     */
    public boolean interceptEvent = true;

    public LOLNoTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LOLNoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LOLNoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptEvent) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves events to the child items; any they do not consume pass up to
        // this view's parent, because onTouchEvent also declines them.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptEvent) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }
}
