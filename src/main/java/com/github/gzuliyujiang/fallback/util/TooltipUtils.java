/*
 * Turns a view's tooltip text into a bubble popup shown on tap. On click it picks the text, builds
 * a non-reshowable bubble anchored to the tapped view and runs the show steps inline. Those steps
 * check the host activity, make sure some view holds focus so the keyboard can be reset, and post
 * the show action. Every tap also schedules a dismiss 2.5 seconds later.
 */
package com.github.gzuliyujiang.fallback.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupStatus;

import java.util.Objects;

import app.util.ContextUtils;
import com.lxj.xpopup.util.KeyboardUtils;

public class TooltipUtils {

    public static void bindTooltip(@NonNull View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts empty because getTooltipText exists only from API 26, so on older devices
                // only the content description is used.
                CharSequence text = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    text = view.getTooltipText();
                }
                // Falls back to the content description when the tooltip text is null or empty; if
                // both are empty the tap does nothing.
                if (TextUtils.isEmpty(text)) {
                    text = view.getContentDescription();
                }
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                PopupInfo builder = new PopupInfo();
                // With reshowAllowed false, the show step below skips posting when the Dialog read
                // from dialog is already showing.
                builder.reshowAllowed = false;
                builder.dismissOnBack = Boolean.FALSE;
                builder.anchorView = v;
                // A separate local is needed because text is reassigned above, so it cannot be
                // captured by the anonymous subclass directly.
                CharSequence tooltipText = text;
                BasePopupView popupView = new BubbleAttachPopupView(view.getContext()) {
                    // Styles the bubble light grey and the text dark grey at size 10, then sets
                    // the captured text; text1 is present because getImplLayoutId returns the
                    // platform simple_list_item_1 layout.
                    @Override
                    public void onCreate() {
                        bubbleContainer.setBubbleColor(0xffeeeeee);
                        bubbleContainer.invalidate();
                        TextView textView = findViewById(android.R.id.text1);
                        textView.setTextSize(10);
                        textView.setTextColor(0xff474747);
                        textView.setText(tooltipText);
                    }

                    @Override
                    public int getImplLayoutId() {
                        return android.R.layout.simple_list_item_1;
                    }
                };
                if (popupView instanceof CenterPopupView) {
                    Objects.requireNonNull(builder);
                } else if (popupView instanceof BottomPopupView) {
                    Objects.requireNonNull(builder);
                } else if (popupView instanceof AttachPopupView) {
                    Objects.requireNonNull(builder);
                } else if (popupView instanceof ImageViewerPopupView) {
                    Objects.requireNonNull(builder);
                } else if (popupView instanceof PositionPopupView) {
                    Objects.requireNonNull(builder);
                }
                // The options must be assigned before the checks below, which read reshowAllowed
                // through popupInfo.
                popupView.popupInfo = builder;
                // Showing is skipped when no activity is found or it is finishing, but the delayed
                // task at the end is posted either way.
                Activity activity = ContextUtils.getActivity(popupView);
                if (activity != null && !activity.isFinishing()) {
                    // popupStatus is set to Showing before posting, so a repeated call on this same popup
                    // while it is Showing or Dismissing is ignored.
                    if (popupView.popupInfo != null && popupView.popupStatus != PopupStatus.Showing && popupView.popupStatus != PopupStatus.Dismissing) {
                        popupView.popupStatus = PopupStatus.Showing;
                        Window window = activity.getWindow();
                        View findFocus = window.getCurrentFocus();
                        // With nothing focused, a zero-width, zero-height EditText tagged
                        // "keyboardTagView" is reused from the decor view or added to it, then
                        // focused, so resetKeyboard always gets a view. The cast assumes the decor
                        // view is a ViewGroup.
                        if (findFocus == null) {
                            View decorView = window.getDecorView();
                            findFocus = decorView.findViewWithTag("keyboardTagView");
                            if (findFocus == null) {
                                findFocus = new EditText(window.getContext());
                                findFocus.setTag("keyboardTagView");
                                ViewGroup viewGroup = (ViewGroup) decorView;
                                viewGroup.addView(findFocus, 0, 0);
                            }
                            findFocus.requestFocus();
                        }
                        KeyboardUtils.hideSoftInput(findFocus);
                        if (!popupView.popupInfo.reshowAllowed) {
                            Dialog dialog = popupView.dialog;
                            if (dialog == null || !dialog.isShowing()) {
                                popupView.handler.post(popupView.initTask);
                            }
                        } else {
                            popupView.handler.post(popupView.initTask);
                        }
                    }
                }
                // Posted on every tap, 2500 ms later, whether or not the show step above ran.
                popupView.delayDismiss(2500);
            }
        });
    }
}
