/*
 * Gathers the views of the activity_authorization_login layout into one object of typed, non-null
 * fields. Both inflate overloads end in bind, and callers may also pass an already inflated root
 * to bind directly. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so any binding it returns has every
 * field set.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivityAuthorizationLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button cancelLoginButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ImageView invalidImage;
    @NonNull
    public final MDToolbar toolbar;
    @NonNull
    public final TextView deliverySpeedText;
    @NonNull
    public final TextView explainText;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has returned
     * a non-null view.
     */
    private ActivityAuthorizationLoginBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull Button cancelLoginButton, @NonNull Button loginButton,
                                              @NonNull ImageView invalidImage, @NonNull MDToolbar toolbar,
                                              @NonNull TextView deliverySpeedText, @NonNull TextView explainText) {
        this.rootLayout = rootLayout;
        this.cancelLoginButton = cancelLoginButton;
        this.loginButton = loginButton;
        this.invalidImage = invalidImage;
        this.toolbar = toolbar;
        this.deliverySpeedText = deliverySpeedText;
        this.explainText = explainText;
    }

    @NonNull
    public static ActivityAuthorizationLoginBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a check fails and the nested ifs fall through,
        // id still holds the failing ID, and views after it are never looked up.
        int id = R.id.btn_user_cancel_login;
        Button cancelLoginButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancelLoginButton != null) {
            id = R.id.btn_user_login;
            Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginButton != null) {
                id = R.id.iv_invalid;
                ImageView invalidImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (invalidImage != null) {
                    id = R.id.toolbar;
                    MDToolbar toolbar = (MDToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.tv_delivery_speed;
                        TextView deliverySpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (deliverySpeedText != null) {
                            id = R.id.tv_explain;
                            TextView explainText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (explainText != null) {
                                // The root is cast rather than looked up because
                                // ViewBindings.findChildViewById searches only the root's
                                // descendants. A root that is not a LinearLayout throws
                                // ClassCastException here, not the missing-view error.
                                return new ActivityAuthorizationLoginBinding((LinearLayout) rootView, cancelLoginButton,
                                        loginButton, invalidImage, toolbar, deliverySpeedText, explainText);
                            }
                        }
                    }
                }
            }
        }
        // Example: with tv_explain absent, id still equals R.id.tv_explain and the message ends in
        // "<package>:id/tv_explain".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent so it can build the root's layout params, but it does not
        // attach the root. Attaching happens below only on request, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_authorization_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
