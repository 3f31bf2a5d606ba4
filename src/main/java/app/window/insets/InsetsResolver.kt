/*
 * Measures the window's system-bar geometry for the current orientation and keeps one result per
 * orientation. resolveInsets first refreshes the orientation, navigation-bar and fullscreen flags
 * on the instance. It then either returns the stored result for that orientation or measures fresh
 * values, packs them into an InsetsInfo and stores that under the orientation.
 */
package app.window.insets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import display.DisplayUtils
import java.util.Locale

class InsetsResolver(
    val context: Context,
    val window: Window
) {
    var landscapeInsets: InsetsInfo? = null
    var portraitInsets: InsetsInfo? = null
    var hasNavigationBar = false
    var isLandscape = false
    var isFullscreen = false
    /**
     * Computed once at construction. Both the LARGE and XLARGE size classes count, because the
     * masked value is compared with >=.
     */
    var isLargeScreen =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

    fun resolveInsets(useCache: Boolean): InsetsInfo {
        isLandscape = DisplayUtils.isLandscape(context)

        val decorView = window.decorView as ViewGroup?
        var hasNavBar = false

        if (decorView != null) {
            // Only direct children of the decor view are checked. The bar counts when a visible
            // child's resource entry name is navigationBarBackground.
            for (i in 0 until decorView.childCount) {
                val child = decorView.getChildAt(i)
                val id = child.id
                if (id != View.NO_ID) {
                    val resourceEntryName = context.resources.getResourceEntryName(id)
                    if ("navigationBarBackground" == resourceEntryName && decorView.getChildAt(i).visibility == View.VISIBLE) {
                        hasNavBar = true
                    }
                }
            }
        }

        if (hasNavBar) {
            val manufacturer = Build.MANUFACTURER?.trim { it <= ' ' } ?: ""
            var resolvedFromSettings = false
            // Samsung devices before Q: read the global navigation bar hide setting.
            if (manufacturer.lowercase(Locale.getDefault()).contains("samsung")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        // The bar counts only when the setting reads 0. If the setting is missing,
                        // getInt throws, resolvedFromSettings stays false, and the visibility-flag
                        // check below decides instead.
                        hasNavBar = Settings.Global.getInt(
                            context.contentResolver,
                            "navigationbar_hide_bar_enabled"
                        ) == 0
                        resolvedFromSettings = true
                    } catch (_: Exception) {
                    }
                }
            }
            if (!resolvedFromSettings) {
                // The bar counts as shown unless SYSTEM_UI_FLAG_HIDE_NAVIGATION is set, even
                // though a visible background view was found.
                hasNavBar = (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
        this.hasNavigationBar = hasNavBar

        isFullscreen = false
        val attrs = window.attributes
        if (attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            isFullscreen = true
        }

        // Try using cached values first.
        if (useCache) {
            if (isLandscape && landscapeInsets != null) {
                return landscapeInsets!!
            }
            if (!isLandscape && portraitInsets != null) {
                return portraitInsets!!
            }
        }

        // Get the navigation bar height from the system dimension.
        var navBarHeight = 0
        val resources = context.resources
        val id =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")

        // This is taken from the system dimension whether or not hasNavBar is true. It is 0 when
        // the dimension is not defined.
        navBarHeight = if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0

        // Estimate position of system views.
        var topDecor = 0
        val visibleRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleRect)

        var topContent = 0
        // The top of the visible display frame, which is where the area below any status bar
        // begins.
        topDecor = visibleRect.top
        window.decorView.findViewById<View>(android.R.id.content)!!.let {
            topContent = it.top

            // A content top equal to the decor top counts as no offset.
            if (topContent == topDecor) {
                topContent = 0
            }
        }

        val wm = window.context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // Real metrics report the whole display. The resources' displayMetrics height at the
        // viewport line can be smaller.
        wm.defaultDisplay.getRealMetrics(metrics)
        val fullScreenHeight = metrics.heightPixels
        val windowInset = DisplayUtils.getWindowInset(window)

        val viewportHeight = context.resources.displayMetrics.heightPixels
        val insetsInfo = InsetsInfo(
            window,
            isLandscape,
            topDecor,
            navBarHeight,
            topContent,
            fullScreenHeight,
            windowInset,
            viewportHeight
        )

        // Each uncached call overwrites the stored result for its orientation, so the next cached
        // call returns these values.
        if (isLandscape) {
            landscapeInsets = insetsInfo
        } else {
            portraitInsets = insetsInfo
        }

        return insetsInfo
    }
}
