/*
 * Shows a centered dialog, 80% of the screen wide, with a title, a message and zero, one or two
 * buttons, depending on which button texts are non-empty. The texts travel in the fragment's
 * arguments bundle through newInstance. Click listeners live only in fields set by Builder.build
 * or the setters, so they are not restored when the framework recreates the dialog. onCreateView
 * inflates the layout and styles the window. onViewCreated then reads the arguments, finds the
 * views and binds the buttons in that order, since each step uses the results of the one before.
 */
package com.ch999.product.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ch999.product.R;
import com.gardevex.mylib.Tools.StringUtils2;

public class YuyueResultDialog extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    /**
     * Listeners are plain fields, not arguments; when one is null, its button just dismisses the
     * dialog.
     */
    private Builder.OnButtonClickListener positiveListener;
    private Builder.OnButtonClickListener negativeListener;

    /**
     * Copied from the arguments in readArguments before bindButtons reads them.
     */
    private String title;
    private String content;
    private String positiveText;
    private String negativeText;

    private View rootView;

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_yuyue_result_title);
        contentView = rootView.findViewById(R.id.tv_yuyue_result_content);
    }

    /**
     * Expects arguments set by newInstance; a key missing from the bundle yields a null string.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        title = arguments.getString(KEY_TITLE);
        content = arguments.getString(KEY_CONTENT);
        positiveText = arguments.getString(KEY_POSITIVE);
        negativeText = arguments.getString(KEY_NEGATIVE);
    }

    /**
     * Keys shared by newInstance, which writes the bundle, and readArguments, which reads it back.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";

    /**
     * Picks the button layout from the two texts. If both are present it shows the paired row; if
     * only one is present it shows that single button; if neither is present every button is
     * hidden. Example: an empty negative text with a set positive text hides the row and the
     * negative button, and shows the single positive button with that label.
     */
    private void bindButtons() {
        titleView.setText(title);
        contentView.setText(content);

        if (!StringUtils2.isEmpty(negativeText) && !StringUtils2.isEmpty(positiveText)) { // 都不是空，显示两个button
            // Each branch sets the visibility of all three containers, so the result does not
            // depend on the layout's default visibility.
            rootView.findViewById(R.id.ll_both).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btn_single_negative).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_positive).setVisibility(View.GONE);

            ((TextView) rootView.findViewById(R.id.btn_yuyue_negative)).setText(negativeText);
            ((TextView) rootView.findViewById(R.id.btn_yuyue_positive)).setText(positiveText);

            rootView.findViewById(R.id.btn_yuyue_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener is set only when its button was configured through the Builder.
                    onButton(negativeListener);
                }
            });

            rootView.findViewById(R.id.btn_yuyue_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButton(positiveListener);
                }
            });

        } else if (!StringUtils2.isEmpty(negativeText) && StringUtils2.isEmpty(positiveText)) { // 负文字不是空，正文字是空，要显示成单button
            rootView.findViewById(R.id.ll_both).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_negative).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btn_single_positive).setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.btn_single_negative)).setText(negativeText);
            rootView.findViewById(R.id.btn_single_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButton(negativeListener);
                }
            });
        } else if (StringUtils2.isEmpty(negativeText) && !StringUtils2.isEmpty(positiveText)) { // 正文字不是空，负文字是空，要显示正单button
            rootView.findViewById(R.id.ll_both).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_negative).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_positive).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.btn_single_positive)).setText(positiveText);
            rootView.findViewById(R.id.btn_single_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButton(positiveListener);
                }
            });
        } else { // 正负文字都是空，啥也不显示
            rootView.findViewById(R.id.ll_both).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_negative).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_single_positive).setVisibility(View.GONE);
        }
    }

    /** A button's listener, or without one (a dialog made by newInstance, or recreated) a close. */
    private void onButton(Builder.OnButtonClickListener listener) {
        // When a listener is present the dialog is not dismissed here; the listener receives this
        // dialog and decides whether to close it.
        if (listener != null) {
            listener.onClick2(this);
        } else {
            dismiss();
        }
    }

    /**
     * Builds a dialog with texts only; its buttons dismiss on click unless a listener is set
     * afterwards through the setters.
     */
    public static YuyueResultDialog newInstance(String title,
                                                String content,
                                                String positiveBtnName,
                                                String negativeBtnName) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_POSITIVE, positiveBtnName);
        args.putString(KEY_NEGATIVE, negativeBtnName);

        YuyueResultDialog dialog = new YuyueResultDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_yuyue_result, container, false);
        // requestWindowFeature has to run before the dialog's content is set, so it is called here
        // while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            // A transparent window background leaves the inflated layout's own background as the
            // visible frame.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 获取屏幕宽度
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Example: a screen 1080 pixels wide gives a dialog width of 864 pixels; the height
            // wraps the content.
            int width = (int) (metrics.widthPixels * 0.80);
            // 设置对话框宽度
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 居中显示
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        bindButtons();
    }

    /**
     * A listener set after bindButtons still takes effect, because each click handler reads the
     * field at click time.
     */
    public void setNegativeListener(Builder.OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(Builder.OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public static class Builder {
        private String title;

        private String content;

        private String positiveText;

        private OnButtonClickListener positiveListener;

        private String negativeText;

        private OnButtonClickListener negativeListener;

        /**
         * Passes the stored texts to newInstance so they land in the arguments bundle, then copies
         * onto the dialog each listener that was set.
         */
        public YuyueResultDialog build() {
            YuyueResultDialog dialog = YuyueResultDialog.newInstance(title, content, positiveText, negativeText);
            if (positiveListener != null) {
                dialog.setPositiveListener(positiveListener);
            }
            if (negativeListener != null) {
                dialog.setNegativeListener(negativeListener);
            }
            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * The text and listener are stored together, so the builder cannot set one without the
         * other.
         */
        public Builder setPositiveButton(@NonNull String text,
                                         @NonNull OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@NonNull String text,
                                         @NonNull OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Receives the dialog so the callback can dismiss it, since onButton does not close the
         * dialog when a listener exists.
         */
        public interface OnButtonClickListener {
            public void onClick2(DialogFragment dialog);
        }
    }

}
