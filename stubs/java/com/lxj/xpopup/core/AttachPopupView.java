// Stand-in for the XPopup library (com.lxj.xpopup, not served): a popup placed next to
// popupInfo.anchorView, below it when the anchor is in the upper half of the screen, else above.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View anchor = popupInfo == null ? null : popupInfo.anchorView;
        // Without an anchor this stub centres the popup, where XPopup throws
        // IllegalArgumentException asking for atView() before show().
        if (anchor == null) {
            window.setGravity(Gravity.CENTER);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        if (location[1] + anchor.getHeight() / 2 < screenHeight / 2) {
            params.y = location[1] + anchor.getHeight();
        } else {
            params.y = Math.max(0, location[1] - getMeasuredHeight());
        }
        window.setAttributes(params);
    }
}
