/*
 * Holds the views of the activity_check_code layout, a toolbar, two texts, a VerificationCodeView
 * and a plain View under fake_status_bar, as non-null fields on a LinearLayout root. The two
 * inflate overloads inflate that layout and hand it to bind. bind checks the required IDs one
 * after another and throws a NullPointerException naming the first one that is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.ch999.user.view.VerificationCodeView;

public final class ActivityCheckCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final TextView phoneInfoText;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final VerificationCodeView vcCheckCode;

    /**
     * The parameters come in a different order from the field declarations (toolbar before the two
     * texts). A caller must match this signature, not the field list.
     */
    private ActivityCheckCodeBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
                                     @NonNull MDToolbar toolbar, @NonNull TextView phoneInfoText, @NonNull TextView sendText,
                                     @NonNull VerificationCodeView vcCheckCode) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.toolbar = toolbar;
        this.phoneInfoText = phoneInfoText;
        this.sendText = sendText;
        this.vcCheckCode = vcCheckCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to resolve the root's layout_ attributes
        // against, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand, so bind receives the layout
        // root itself and never the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_check_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so on failure it names the first absent view.
        // Example: if tv_check_send is missing, the message ends in "<package>:id/tv_check_send".
        int id = R.id.fake_status_bar;
        View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
        if (fakeStatusBar != null) {
            id = R.id.tl_check_toolbar;
            // findChildViewById is generic, so the result type comes from the assignment. A view
            // of another class under this ID fails with ClassCastException, not the missing-view
            // message.
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.tv_check_phone_info;
                TextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
                if (phoneInfoText != null) {
                    id = R.id.tv_check_send;
                    TextView sendText = ViewBindings.findChildViewById(rootView, id);
                    if (sendText != null) {
                        id = R.id.vcv_check_code;
                        VerificationCodeView vcCheckCode = ViewBindings.findChildViewById(rootView, id);
                        if (vcCheckCode != null) {
                            // rootView is cast because the lookup searches only its descendants; a
                            // root that is not a LinearLayout fails here.
                            return new ActivityCheckCodeBinding((LinearLayout) rootView, fakeStatusBar,
                                    toolbar, phoneInfoText, sendText, vcCheckCode);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
