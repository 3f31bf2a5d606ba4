/*
 * Sets up a Banner so that neighbouring pages peek in from both sides of the current one. It adds
 * a margin transformer and a scale transformer that shrinks off-center pages to 85% and moves
 * their pivot toward the center page. It then pads the ViewPager2's inner RecyclerView on the
 * paging axis, with clipping to padding turned off.
 */
package app.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

/**
 * Banner 页面变换助手
 */
public class BannerPageHelper {

    /**
     * 设置 Banner 的页面变换（缩放、间距）
     */
    public static void setupBannerTransformer(Banner<?, ?> banner, boolean centerPivot) {
        int paddingBase = BannerUtils.dp2px(32f);  // 页面间距
        // With dp2px(32) used twice, the margin is 32dp and the RecyclerView padding is 64dp in
        // pixels.
        final int offsetBase = paddingBase + BannerUtils.dp2px(32f);  // padding

        // 1. 页面间距变换
        banner.addPageTransformer(new MarginPageTransformer(paddingBase));

        // 2. 页面缩放变换：两侧不同程度的偏移缩放
        // 距离中心越远，缩放越小
        banner.addPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                final int pageWidth = page.getWidth();
                final int pageHeight = page.getHeight();

                page.setPivotX(pageWidth / 2.0f);
                // When centerPivot is false, the vertical pivot is pinned to the top edge, so
                // scaled pages shrink toward the top instead of the middle.
                page.setPivotY(centerPivot ? pageHeight / 2.0f : 0);

                if (position < -1) {
                    page.setScaleX(0.85f);
                    page.setScaleY(0.85f);
                    page.setPivotX(pageWidth);
                } else if (position <= 1) {
                    if (position < 0) {
                        // At position -0.5, scale is 0.85 + 0.5 * 0.15 = 0.925 and pivotX is 0.75
                        // of the width. At -1 this gives 0.85 with the pivot at the right edge,
                        // matching the position < -1 branch, so there is no jump at the boundary.
                        final float scaleFactor = 0.85f + (position + 1) * (1 - 0.85f);
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                        page.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
                    } else {
                        final float scaleFactor = 0.85f + (1 - position) * (1 - 0.85f);
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                        // At position 0.5, scale is 0.925 and pivotX is 0.25 of the width. At 1
                        // the pivot reaches 0 and the scale 0.85, matching the branch for pages
                        // farther right.
                        page.setPivotX(pageWidth * (0.5f * (1 - position)));
                    }
                } else {
                    page.setPivotX(0);
                    page.setScaleX(0.85f);
                    page.setScaleY(0.85f);
                }
            }
        });

        // 3. 设置 RecyclerView padding
        ViewPager2 viewPager2 = banner.getViewPager2();
        // This relies on the ViewPager2's first child being its RecyclerView; the cast throws if
        // it is not.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        int orientation = viewPager2.getOrientation();
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(0, offsetBase, 0, offsetBase);
        } else {
            recyclerView.setPadding(offsetBase, 0, offsetBase, 0);
        }
        // Turning off clipToPadding lets pages draw into the padding, which is what makes the
        // neighbouring pages visible.
        recyclerView.setClipToPadding(false);
    }
}
