/*
 * Gives typed access to the dialog_qrcode layout: an image view, a description view of the
 * project's TextImageView type and a tips text view, all under a RelativeLayout root. inflate
 * parses the layout and passes its root to bind. bind looks up the three children in order and
 * throws at the first one missing, so a built instance has all references non-null.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.TextImageView;

/**
 * DialogQrcodeBinding 视图绑定类，用于将布局文件中的视图与代码中的变量绑定
 * 实现ViewBinding接口
 */
public final class DialogQrcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivCodeDialog;

    @NonNull
    public final TextImageView tvDesc;

    @NonNull
    public final TextView tvTips;

    /**
     * 初始化构造函数
     * @param rootView 视图绑定的根布局
     * @param ivCodeDialog 二维码图片视图
     * @param tvDesc 描述文本视图
     * @param tvTips 提示文本视图
     */
    private DialogQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCodeDialog,
            @NonNull TextImageView tvDesc, @NonNull TextView tvTips) {
        this.root = rootView;
        this.ivCodeDialog = ivCodeDialog;
        this.tvDesc = tvDesc;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens in the next step, so
        // the view returned is the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so when a break leaves this block it names the missing view.
        // With iv_code_dialog present and tv_desc missing, the error reports tv_desc and tvTips is
        // never looked up.
        missingId: {
            id = R.id.iv_code_dialog;
            ImageView ivCodeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeDialog == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextImageView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout, even when all
            // three children exist.
            return new DialogQrcodeBinding((RelativeLayout) rootView, ivCodeDialog, tvDesc,
                    tvTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
