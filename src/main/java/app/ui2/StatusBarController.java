/*
 * Contract for status and navigation bar operations; StatusBarHelper's methods receive an
 * implementation as a parameter and call into it.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface StatusBarController {
    void setTransparentStatusBar(@NonNull Window window);

    void setStatusBarColorCompat(@NonNull Activity activity,
                                            @ColorInt int color);

    /**
     * StatusBarHelper.showSystemBars calls this once per flag on the decor view to clear the
     * fullscreen and hide-navigation bits.
     */
    void clearSystemUiFlag(View decorView, int flag);
    /**
     * 向该View的LayoutParams上方添加Margin topMargin，值为状态栏真实高度
     * <p>
     * 此方法重复调用，只执行一次
     */
    void addMarginTopEqualStatusBarHeight(@NonNull View target);

    /**
     * StatusBarHelper.setStatusBarColor calls this after it has set and logged the window's color.
     */
    void setWindowStatusBarColor(@NonNull Window window, @ColorInt int color);

    /**
     * 设置状态栏深色浅色切换
     *
     * @param window Window
     * @param light  修改状态栏颜色，true：亮色，false：暗色(android 6.0+或 MIUI6+ 或 Flyme4+)
     */
    void setStatusBarLightMode(@NonNull Window window, boolean light);

    /**
     * 设置导航条颜色（可改颜色，可改深色浅色模式）
     */
    void setNavigationBarColorCompat(@NonNull Activity activity,
                                    @ColorInt int color);
}
