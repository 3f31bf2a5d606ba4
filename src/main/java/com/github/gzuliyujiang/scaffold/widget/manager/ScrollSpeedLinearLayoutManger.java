/*
 * LinearLayoutManager whose smooth scrolls to a position take a fixed time. setScrollDuration puts
 * one into a ViewPager2 (replacing the pager's own layout manager by reflection, keeping its
 * offscreen page limit), so setCurrentItem(item, true) animates for that many milliseconds.
 */
package com.github.gzuliyujiang.scaffold.widget.manager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * setScrollDuration builds this manager to replace a ViewPager2's own one. It reproduces that
 * manager's offscreen layout and focus handling, and times smooth scrolls itself.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private final ViewPager2 viewPager;
    /**
     * Not final, so setScrollDuration can change the duration of a manager that is already
     * installed.
     */
    private int scrollDuration;

    public ScrollSpeedLinearLayoutManger(@NonNull Context context, int orientation, ViewPager2 viewPager, int scrollDuration) {
        super(context, orientation, false);
        this.viewPager = viewPager;
        this.scrollDuration = scrollDuration;
    }

    public static void setScrollDuration(@NonNull ViewPager2 viewPager, int duration) {
        try {
            // The pager's inner RecyclerView is a private field, so it is reached by name through
            // reflection.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            RecyclerView.LayoutManager current = recyclerView.getLayoutManager();
            // A second call only updates the duration instead of installing another manager.
            if (current instanceof ScrollSpeedLinearLayoutManger) {
                ((ScrollSpeedLinearLayoutManger) current).scrollDuration = duration;
                return;
            }
            // The manager takes the pager's current orientation. Passing the pager lets
            // calculateExtraLayoutSpace read its offscreen page limit.
            ScrollSpeedLinearLayoutManger manager = new ScrollSpeedLinearLayoutManger(viewPager.getContext(),
                    viewPager.getOrientation(), viewPager, duration);
            recyclerView.setLayoutManager(manager);
            // The pager and its scroll/transform helpers keep their own reference to the manager.
            setField(ViewPager2.class, viewPager, "mLayoutManager", manager);
            Field scrollAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollAdapterField.setAccessible(true);
            Object scrollEventAdapter = scrollAdapterField.get(viewPager);
            setField(scrollEventAdapter.getClass(), scrollEventAdapter, "mLayoutManager", manager);
            Field transformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            transformerAdapterField.setAccessible(true);
            Object pageTransformerAdapter = transformerAdapterField.get(viewPager);
            setField(pageTransformerAdapter.getClass(), pageTransformerAdapter, "mLayoutManager", manager);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The pager keeps its default scroll speed.
        }
    }

    /**
     * Looks up a field declared on exactly clazz, not on a superclass, so the class passed must be
     * the one that declares the field.
     */
    private static void setField(Class<?> clazz, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Counts the pages the scroll crosses from the first visible item, never fewer than 1, so
        // a scroll to the current page doesn't divide by zero below.
        final int distancePages = Math.max(1, Math.abs(position - findFirstVisibleItemPosition()));
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // getWidth and getHeight here belong to the layout manager, that is, the page
                // size. Before layout they are 0, and the scroller's default speed is used.
                int pageSize = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
                if (pageSize <= 0) {
                    return super.calculateTimeForScrolling(dx);
                }
                // Time grows linearly with distance, so the whole scroll lasts scrollDuration.
                // With 600ms, 1080px pages and a jump from page 0 to page 3, distancePages is 3
                // and the 3240px total gives 600 * 3240 / (1080 * 3) = 600ms; each 1080px stretch
                // takes 200ms.
                return (int) Math.ceil((double) scrollDuration * dx / ((double) pageSize * distancePages));
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                // Deceleration uses the same linear rate, so no slower tail is added at the end of
                // the scroll.
                return calculateTimeForScrolling(dx);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        // Uses the pager's own limit. With the default value, the extra layout space is left to
        // LinearLayoutManager.
        int pageLimit = viewPager == null ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : viewPager.getOffscreenPageLimit();
        if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        int pageSize = getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // With a limit set, that many pages of extra space on each side keep neighbouring pages
        // laid out. A limit of 1 and a 1080px page with no padding give 1080px before and 1080px
        // after.
        int offscreenSpace = pageSize * pageLimit;
        extraLayoutSpace[0] = offscreenSpace;
        extraLayoutSpace[1] = offscreenSpace;
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child,
                                                 @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // As in ViewPager2's own manager: the pager, not focus changes, decides the page.
        return false;
    }
}
