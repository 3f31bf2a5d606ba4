/*
 * Static helpers that style a window's system bars. They set status and navigation bar colors,
 * choose whether bar icons draw dark or light, show bars hidden by fullscreen flags, and shift a
 * view down by the status bar height. Each takes a StatusBarController, and some forward to it
 * after making their own changes. Version checks pick WindowInsetsController from API 30 and
 * system UI visibility flags on older releases. In the light-mode helpers, both mechanisms are
 * applied on API 30+.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import log.Logger;
import app.util.DensityUtils;

public final class StatusBarHelper {
    /**
     * 设置状态栏颜色
     *
     * @param activity                  Activity
     * @param color                     color
     */
    public static void setStatusBarColor(StatusBarController controller, @NonNull Activity activity,
                                         @ColorInt int color) {
        // The translucent flag must be cleared and bar-background drawing enabled, or the color
        // set below has no visible effect.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 取消设置Window半透明的Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 添加Flag把状态栏设为可绘制模式
        // Existing flags are read first and OR'd, so earlier settings survive; the two layout
        // flags let content extend under the status bar.
        int option = window.getDecorView().getSystemUiVisibility();
        option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // API 23以下无法设置深色状态栏图标，透明和白色改为灰色
            if (color == 0) {
                // Transparent becomes 0x80CCCCCC, a half-transparent gray, and opaque white
                // becomes 0xFFCCCCCC; any other color passes through unchanged.
                color = Color.argb(128, Color.red(0xFFCCCCCC), Color.green(0xFFCCCCCC), Color.blue(0xFFCCCCCC));
            } else if (color == 0xFFFFFFFF) {
                color = 0xFFCCCCCC;
            }
        }
        window.setStatusBarColor(color);
        Logger.debug("setStatusBarColor: " + Integer.toHexString(color));
        // The controller receives the color after any pre-API-23 substitution.
        controller.setWindowStatusBarColor(window, color);
    }

    /**
     * 清除全屏模式，恢复显示系统栏
     *
     * @param window Window
     */
    public static void showSystemBars(StatusBarController controller,
                                      @NonNull Window window) {
        View decorView = window.getDecorView();
        // On API 30+ with a non-null insets controller, both bars are shown and the legacy path is
        // skipped. Otherwise the fullscreen and hide-navigation flags are cleared one at a time
        // through the controller, and the window's FLAG_FULLSCREEN is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = decorView.getWindowInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.systemBars());
                return;
            }
        }
        controller.clearSystemUiFlag(decorView, View.SYSTEM_UI_FLAG_FULLSCREEN);
        controller.clearSystemUiFlag(decorView, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void removeMarginTopStatusBarHeight(StatusBarController controller, @NonNull View target) {
        // Tag key -123 marks whether padTopByStatusBar's offset is in place. A missing or false
        // tag means there is nothing to undo, so repeat calls do nothing.
        Object tag = target.getTag(-123);
        if (tag == null || !(boolean) tag) {
            return;
        }
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int statusBarHeight = DensityUtils.getStatusBarHeight(target.getResources());
        // This must take the same branch padTopByStatusBar took: a view without
        // MarginLayoutParams, including one whose params are null, has its top padding restored
        // instead of its margin.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin - statusBarHeight, mlp.rightMargin, mlp.bottomMargin);
        } else {
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop() - statusBarHeight,
                target.getPaddingRight(), target.getPaddingBottom());
        }
        // Clearing the marker lets padTopByStatusBar apply the offset again later.
        target.setTag(-123, false);
    }

    /**
     * 向该View的LayoutParams上方添加Margin topMargin，值为状态栏真实高度
     * <p>
     * 此方法重复调用，只执行一次
     */
    public static void padTopByStatusBar(StatusBarController controller, @NonNull View target) {
        Object tag = target.getTag(-123);
        if (tag != null && (boolean) tag) {
            return;
        }
        // The height is read fresh on each call, and removeMarginTopStatusBarHeight reads it again
        // rather than storing it.
        int statusBarHeight = DensityUtils.getStatusBarHeight(target.getResources());
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // Example: a topMargin of 16 with a 72 px status bar becomes 88, and
        // removeMarginTopStatusBarHeight later subtracts 72 to return it to 16.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin + statusBarHeight, mlp.rightMargin, mlp.bottomMargin);
        } else {
            target.setPadding(target.getPaddingLeft(), target.getPaddingTop() + statusBarHeight,
                target.getPaddingRight(), target.getPaddingBottom());
        }
        target.setTag(-123, true);
    }

    /**
     * 由颜色值判断是浅色还是深色，根据所属颜色显示深色还是浅色状态栏前景（如图标、文字）
     *
     * @param window Window
     * @param color  该window的状态栏颜色
     */
    public static void setStatusBarColorAuto(StatusBarController controller, @NonNull Window window,
                                             @ColorInt int color) {
        // Transparent counts as light. White has luminance 1.0 and gives light mode, while black
        // (0.0) gives dark mode. Mid gray 0xFF808080 is about 0.22, so it also gives dark mode.
        boolean light = color == 0 || ColorUtils.calculateLuminance(color) > 0.49f;
        controller.setStatusBarLightMode(window, light);
    }

    /**
     * 设置状态栏深色浅色切换
     *
     * @param light 修改状态栏颜色，true：亮色，false：暗色(android 6.0+或 MIUI6+ 或 Flyme4+)
     */
    public static void setStatusBarDarkIcons(StatusBarController controller, @NonNull Window window,
                                             boolean light) {
        // 针对不同厂商的特定适配
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        // A vendor OS is detected from the build fingerprint, the incremental version or the
        // display string; matching devices take a reflective path first.
        boolean isFlyme = fingerprint.contains("flyme_os_4")
                || Build.VERSION.INCREMENTAL.toLowerCase().contains("flyme_os_4")
                || Pattern.compile("flyme os [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
        if (isFlyme) {
            //魅族
            try {
                // Hidden LayoutParams fields are read reflectively: the static dark-icon bit is
                // set when light is true and cleared otherwise in the per-window flags field, then
                // the attributes are reapplied. Any failure is swallowed, so the standard calls
                // below still run.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (light) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Throwable e) {
            }
        } else {
            //小米，MIUI6+ 需要适配
            try {
                // On other devices a system property is read reflectively. After every v or V is
                // removed, the value must parse to 6 or more before the extra flag is changed; for
                // example "V12" gives 12.
                Class<?> cls = Class.forName("android.os.SystemProperties");
                String versionName = (String) cls.getMethod("get", String.class)
                        .invoke(null, "ro.miui.ui.version.name");
                boolean miuiSixOrLater = false;
                try {
                    if (versionName != null) {
                        int version = Integer.parseInt(versionName.replaceAll("[vV]", ""));
                        miuiSixOrLater = version >= 6;
                    }
                } catch (Throwable ignored) {
                }
                if (miuiSixOrLater) {
                    Class<?> miuiLayoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = miuiLayoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(miuiLayoutParamsClass);
                    Method setExtraFlags = window.getClass()
                            .getMethod("setExtraFlags", int.class, int.class);
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // while value 0 with the flag as mask clears it.
                    setExtraFlags.invoke(window, light ? darkModeFlag : 0, darkModeFlag);
                }
            } catch (Throwable e) {
            }
        }
        // These standard calls run on every device after any vendor branch; light asks for dark
        // foreground icons.
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decor.getWindowInsetsController().setSystemBarsAppearance(light ?
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            Logger.debug("setAppearanceLightStatusBars: " + light);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the light-status-bar bit changes; all other visibility flags are kept.
            int ui = decor.getSystemUiVisibility();
            if (light) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
            Logger.debug("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: " + light);
        }
    }

    public static void clearSystemUiFlags(StatusBarController controller, View window, int flags) {
        // Example: visibility 0x406 with flags 0x4 gives 0x406 & ~0x4 = 0x402, which clears
        // fullscreen and keeps the other bits.
        int mask = ~(flags);
        int orig = window.getSystemUiVisibility();
        window.setSystemUiVisibility(orig & mask);
    }

    public static void setNavigationBarColor(StatusBarController controller, @NonNull Activity activity,
                                             @ColorInt int color) {
        final Window window = activity.getWindow();
        window.setNavigationBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+ the divider gets the same color as the bar.
            window.setNavigationBarDividerColor(color);
        }
        Logger.debug("setNavigationBarColor: " + Integer.toHexString(color));
        // Same rule as setStatusBarColorAuto: a transparent color, or luminance above 0.49, asks
        // for dark navigation icons.
        boolean light = color == 0 || ColorUtils.calculateLuminance(color) > 0.49f;
        View decor = window.getDecorView();
        // API 30+ sets both the insets appearance and the legacy flag; API 26 to 29 set only the
        // flag.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decor.getWindowInsetsController().setSystemBarsAppearance(light ?
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            Logger.debug("setAppearanceLightNavigationBars: " + light);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int ui = decor.getSystemUiVisibility();
            if (light) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(ui);
            Logger.debug("SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR: " + light);
        }
    }
}
