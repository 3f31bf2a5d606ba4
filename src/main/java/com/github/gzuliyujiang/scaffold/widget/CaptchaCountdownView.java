/*
 * "Send code" text button: start() disables it and counts remainingSeconds down once a second,
 * showing "Ns"; at zero it shows defaultText (the text it was created with) and is enabled again.
 * Each second the callback hears the seconds left.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CaptchaCountdownView extends AppCompatTextView implements Runnable {
    public CharSequence defaultText;
    public long remainingSeconds = 0;
    public Callback callback;
    private int totalSeconds = 60;

    public CaptchaCountdownView(@NonNull Context context) {
        this(context, null);
    }

    public CaptchaCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultText = TextUtils.isEmpty(getText()) ? "获取验证码" : getText();
        setText(defaultText);
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        removeCallbacks(this);
        remainingSeconds = totalSeconds;
        setEnabled(false);
        setText(remainingSeconds + "s");
        postDelayed(this, 1000);
    }

    @Override
    public void run() {
        remainingSeconds--;
        if (remainingSeconds <= 0) {
            remainingSeconds = 0;
            setText(defaultText);
            setEnabled(true);
        } else {
            setText(remainingSeconds + "s");
            postDelayed(this, 1000);
        }
        if (callback != null) {
            callback.onCountdown(remainingSeconds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    public interface Callback {
        void onCountdown(long remainingSeconds);
    }
}
