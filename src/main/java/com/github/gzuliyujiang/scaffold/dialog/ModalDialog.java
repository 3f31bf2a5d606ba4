/*
 * Centred message dialog with an optional negative and a positive button, and a variant with a
 * text input. OnButtonClickListener receives NEGATIVE (1) or POSITIVE (2).
 */
package com.github.gzuliyujiang.scaffold.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.scaffold.R;

/**
 * Keeps one Params object for the dialog's whole life: initData fills the views that initView
 * found, and onClick and onDismiss read the listeners from the same object.
 */
public class ModalDialog extends BaseDialog implements View.OnClickListener {
    public static final int NEGATIVE = 1;
    public static final int POSITIVE = 2;
    public final Params params;
    public TextView titleView;
    public TextView messageView;
    public FrameLayout bodyContainer;
    public TextView cancelButton;
    public TextView okButton;
    /**
     * Stays null unless params.inputText is non-null, and onClick uses that to decide whether
     * there is any text to report.
     */
    public EditText inputView;

    public ModalDialog(@NonNull FragmentActivity activity, @NonNull Params params) {
        super(activity);
        this.params = params;
    }

    public static ModalDialog show(@NonNull FragmentActivity activity, @NonNull Params params) {
        ModalDialog dialog = new ModalDialog(activity, params);
        // Returns the dialog that was shown, so the caller can keep it and dismiss it later.
        dialog.show();
        return dialog;
    }

    /**
     * A message with one "确定" button; the listener hears every way of closing the dialog.
     */
    public static ModalDialog show(@NonNull FragmentActivity activity, CharSequence message, @Nullable DialogInterface.OnDismissListener listener) {
        Params params = new Params();
        params.message = message;
        params.positiveText = "确定";
        // No button listener is set, so tapping the single button only dismisses the dialog.
        params.dismissListener = listener;
        return show(activity, params);
    }

    public static ModalDialog showInput(@NonNull FragmentActivity activity, CharSequence title, String defaultText, @NonNull final InputListener listener) {
        Params params = new Params();
        params.title = title;
        params.negativeText = "取消";
        params.positiveText = "确定";
        // A null default becomes an empty string because a non-null inputText is what makes
        // initData add the input field; with null there would be no field and onInput would never
        // run.
        params.inputText = defaultText == null ? "" : defaultText;
        params.inputListener = listener;
        return show(activity, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_modal;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.dialog_modal_title);
        messageView = findViewById(R.id.dialog_modal_message);
        bodyContainer = findViewById(R.id.dialog_modal_body_container);
        cancelButton = findViewById(R.id.dialog_modal_button_cancel);
        okButton = findViewById(R.id.dialog_modal_button_ok);
    }

    @Override
    public void initData() {
        // The width is 80% of the screen width in pixels, truncated: for example, 1080 px gives
        // 864 px.
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        // Empty texts hide their views, so the message-only show has no title and no cancel
        // button, because title and negativeText are left null.
        bind(titleView, params.title);
        bind(messageView, params.message);
        bind(cancelButton, params.negativeText);
        bind(okButton, params.positiveText);
        if (params.inputText != null) {
            inputView = new EditText(context);
            // A fixed id lets the framework save and restore the typed text with the view
            // hierarchy.
            inputView.setId(R.id.dialog_modal_input);
            inputView.setSingleLine(true);
            inputView.setText(params.inputText);
            bodyContainer.addView(inputView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    private static void bind(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty is true for both null and an empty string, and either one hides the
        // view with GONE.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the ok button counts as NEGATIVE; only the cancel and ok buttons are
        // given this listener.
        int which = v.getId() == R.id.dialog_modal_button_ok ? POSITIVE : NEGATIVE;
        // The dialog is dismissed before either listener runs, so a listener that opens another
        // dialog does so after this one has closed.
        dismiss();
        if (params.listener != null) {
            params.listener.onClick(which);
        }
        // The input listener runs only for POSITIVE and only when the input field exists, after
        // the button listener, and it receives the field's current text.
        if (which == POSITIVE && params.inputListener != null && inputView != null) {
            params.inputListener.onInput(inputView.getText().toString());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This only forwards to dismissListener when one is set.
        if (params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Every field is optional: null or empty texts hide their views, and a non-null inputText adds
     * a single-line input field with that text.
     */
    public static class Params {
        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public OnButtonClickListener listener;
        public DialogInterface.OnDismissListener dismissListener;
        public String inputText;
        public InputListener inputListener;
    }

    public interface OnButtonClickListener {
        void onClick(int which);
    }

    public interface InputListener {
        void onInput(@NonNull String text);
    }
}
