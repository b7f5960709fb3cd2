/*
 * Wraps a root LinearLayout and exposes no child views, so getRoot is the only view it offers.
 * Both inflate paths inflate without attaching and add the view to the parent only when asked.
 * bind casts the given view to LinearLayout.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

/** Binds dialog_real_name_certification_recommend_shop to the views that its screen looks up by id. */
public final class DialogRealNameCertificationRecommendShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogRealNameCertificationRecommendShopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRealNameCertificationRecommendShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the root tag are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealNameCertificationRecommendShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_real_name_certification_recommend_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealNameCertificationRecommendShopBinding bind(@NonNull View rootView) {
        // The view passed in must be a LinearLayout, or the cast throws ClassCastException.
        return new DialogRealNameCertificationRecommendShopBinding((LinearLayout) rootView);
    }
}
