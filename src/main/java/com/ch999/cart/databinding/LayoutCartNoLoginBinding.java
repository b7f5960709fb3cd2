/*
 * Holds the views of the layout_cart_no_login layout: a LinearLayout root containing two inner
 * LinearLayouts and two TextViews. Both inflate paths end in bind, which looks up the four ids in
 * a fixed order. bind returns a binding only when every id is found and throws as soon as one is
 * missing.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds layout_cart_no_login to the views that its screen looks up by id. */
public final class LayoutCartNoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoLogin;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final LinearLayout llHuishou;

    private LayoutCartNoLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoLogin, @NonNull TextView tvHint, @NonNull TextView tvLogin, @NonNull LinearLayout llHuishou) {
        this.rootView = rootView;
        this.llNoLogin = llNoLogin;
        this.tvHint = tvHint;
        this.tvLogin = tvLogin;
        this.llHuishou = llHuishou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but never attached here. With attachToParent set to
        // true, parent has to be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_cart_no_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartNoLoginBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so a break carries the first missing id out of the
        // block. For example, a root that has llNoLogin and tvHint but no tvLogin breaks at the
        // third step.
        missingId:
        {
            id = R.id.llNoLogin;
            LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (llNoLogin == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.llHuishou;
            LinearLayout llHuishou = ViewBindings.findChildViewById(rootView, id);
            if (llHuishou == null) {
                break missingId;
            }

            // This line is reached only when none of the four lookups returned null. The cast
            // requires rootView to be a LinearLayout.
            return new LayoutCartNoLoginBinding((LinearLayout) rootView, llNoLogin, tvHint, tvLogin, llHuishou);
        }
        // The resource name of the failing id, in the form package:id/entry, makes the exception
        // text point at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
