/*
 * setKeyboardListener replaces the TextView's editor-action listener; the boolean it returns tells
 * the TextView whether the key was handled.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 软键盘的动作键（完成、搜索、发送等）或回车键按下时回调
     */
    public static void setKeyboardListener(TextView view, final KeyboardListener listener) {
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft-keyboard action key usually arrives with a null event, so it always
                // reaches the listener.
                if (actionId != EditorInfo.IME_NULL) {
                    // a hardware Enter reports the field's action again on its release: it acted on the press
                    return event != null && event.getAction() == KeyEvent.ACTION_UP || listener.onEnter();
                }
                // With IME_NULL, only Enter counts: the press calls the listener, and any other
                // action, such as the release, is consumed without calling it; other keys return
                // false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return event.getAction() != KeyEvent.ACTION_DOWN || listener.onEnter();
                }
                return false;
            }
        });
    }

    public interface KeyboardListener {

        boolean onEnter();

    }

}
