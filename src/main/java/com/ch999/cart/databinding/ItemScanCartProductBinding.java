/*
 * Wraps one inflated scan-cart product row so callers reach its add and minus buttons, count
 * field, image, check icon, container and name and price text through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child once, in a
 * fixed order. It then either builds the holder or throws, naming the first child it could not
 * find. The holder keeps no state beyond these final view references.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

public final class ItemScanCartProductBinding implements ViewBinding {
    /**
     * Root of the row, kept private so it is read through getRoot, which returns it typed as
     * LinearLayout rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RoundButton btnAdd;

    @NonNull
    public final RoundButton btnMinus;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final RCImageView imgProduct;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout mainProductsLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private so instances only come from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private ItemScanCartProductBinding(@NonNull LinearLayout rootLayout, @NonNull RoundButton btnAdd,
                                       @NonNull RoundButton btnMinus, @NonNull EditText etCount, @NonNull RCImageView imgProduct,
                                       @NonNull ImageView ivCheck, @NonNull LinearLayout mainProductsLayout, @NonNull TextView tvName,
                                       @NonNull TextView tvPrice) {
        this.rootLayout = rootLayout;
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.imgProduct = imgProduct;
        this.ivCheck = ivCheck;
        this.mainProductsLayout = mainProductsLayout;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no container to build
     * LayoutParams from, and the row is left detached for the caller to place.
     */
    @NonNull
    public static ItemScanCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly with no check.
     */
    @NonNull
    public static ItemScanCartProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the row's own root rather than
        // the parent; the parent, if given, only supplies the LayoutParams type for that root.
        View root = inflater.inflate(R.layout.item_scan_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a row missing a child view throws even though it has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemScanCartProductBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // just tried. For example, if both etCount and tvName are absent, checking stops at
        // etCount, and the message names only that one.
        missingId:
        {
            id = R.id.btnAdd;
            RoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnMinus;
            RoundButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.etCount;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.img_prodcut;
            RCImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.main_products_layout;
            LinearLayout mainProductsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainProductsLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast without a check, so bind needs a view whose root is a LinearLayout;
            // any other root type fails here with ClassCastException, even after all children were
            // found.
            return new ItemScanCartProductBinding((LinearLayout) rootView, btnAdd, btnMinus, etCount,
                    imgProduct, ivCheck, mainProductsLayout, tvName, tvPrice);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
