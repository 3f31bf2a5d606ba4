// Stand-in for the XPopup library (com.lxj.xpopup, not served): an attached popup whose content
// sits in a coloured bubble (bubbleContainer).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    public final BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getContentParent() {
        return bubbleContainer;
    }
}
