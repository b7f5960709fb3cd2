/*
 * Holds typed references to the arrow, icon, new-badge and name views of one staff-mode menu row
 * whose root is a LinearLayout. Callers get an instance only through bind or inflate. bind
 * receives a row that is already inflated. inflate builds
 * item_product_detail_chosen_staff_mode_menu and then hands it to bind. All four children are
 * looked up before the constructor runs, so every public field is non-null once an instance
 * exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailChosenStaffModeMenuBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView newBadgeView;
    @NonNull
    public final TextView nameText;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type from
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Private so that bind is the only path to an instance, and it calls this only after every
     * lookup succeeded.
     */
    private ItemProductDetailChosenStaffModeMenuBinding(@NonNull LinearLayout root, @NonNull ImageView arrowView, @NonNull ImageView iconView, @NonNull ImageView newBadgeView, @NonNull TextView nameText) {
        this.root = root;
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.newBadgeView = newBadgeView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailChosenStaffModeMenuBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so the exception below names the first
        // missing view; e.g. if ivArrow and ivIcon exist but ivNew does not, i equals R.id.ivNew
        // when the throw runs and tvName is never searched.
        int i = R.id.ivArrow;
        ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (arrowView != null) {
            i = R.id.ivIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (iconView != null) {
                i = R.id.ivNew;
                ImageView newBadgeView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (newBadgeView != null) {
                    i = R.id.tvName;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (nameText != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // LinearLayout.
                        return new ItemProductDetailChosenStaffModeMenuBinding(
                                (LinearLayout) rootView, arrowView, iconView, newBadgeView, nameText);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailChosenStaffModeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the row's
        // own layout attributes are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailChosenStaffModeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view; the add happens below only when attachToParent is true, and bind always receives
        // the row's own root.
        View view = inflater.inflate(R.layout.item_product_detail_chosen_staff_mode_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
