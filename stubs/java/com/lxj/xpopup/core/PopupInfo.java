// Stand-in for the XPopup library (com.lxj.xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** The view an attached popup is placed next to. */
    public View anchorView;
    /** Whether Back dismisses the popup; null counts as true. */
    public Boolean dismissOnBack = Boolean.TRUE;
    /** Whether show() posts the show step again while the popup's dialog is already showing. */
    public boolean reshowAllowed = true;
}
