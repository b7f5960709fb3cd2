/*
 * Binds a horizontal anchor strip with six tab texts, labelled after, appraise, deliver, detail,
 * param and product. The strip's LinearLayout root is exposed both through getRoot and through the
 * public wrapper field. bind looks up the six tabs in a fixed order and throws naming the first id
 * it cannot find. It only reaches the wrapper once all six lookups succeed. inflate builds
 * item_product_detail_float_anchor and then calls bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailFloatAnchorBinding implements ViewBinding {
    /**
     * Each tab field is a TextView found by an item_ id; the field names follow those ids.
     */
    @NonNull
    public final TextView afterTab;
    @NonNull
    public final TextView appraiseTab;
    @NonNull
    public final TextView deliverTab;
    @NonNull
    public final TextView detailTab;
    @NonNull
    public final TextView paramTab;
    @NonNull
    public final TextView productTab;
    /**
     * Private root, the same object that wrapper points to.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Public alias of the root: bind assigns the root view to both this and root, so both fields
     * always refer to one instance.
     */
    @NonNull
    public final LinearLayout wrapper;

    /**
     * Receives the root twice, once as root and once as wrapper, from the single call in bind.
     */
    private ItemProductDetailFloatAnchorBinding(@NonNull LinearLayout root, @NonNull TextView afterTab, @NonNull TextView appraiseTab, @NonNull TextView deliverTab, @NonNull TextView detailTab, @NonNull TextView paramTab, @NonNull TextView productTab, @NonNull LinearLayout wrapper) {
        this.root = root;
        this.afterTab = afterTab;
        this.appraiseTab = appraiseTab;
        this.deliverTab = deliverTab;
        this.detailTab = detailTab;
        this.paramTab = paramTab;
        this.productTab = productTab;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailFloatAnchorBinding bind(@NonNull View rootView) {
        // Six lookups run item_after, item_appraise, item_deliver, item_detail, item_param,
        // item_product; i keeps the id under search, so a missing item_detail stops the chain
        // there and is named in the exception.
        int i = R.id.item_after;
        TextView afterTab = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (afterTab != null) {
            i = R.id.item_appraise;
            TextView appraiseTab = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (appraiseTab != null) {
                i = R.id.item_deliver;
                TextView deliverTab = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (deliverTab != null) {
                    i = R.id.item_detail;
                    TextView detailTab = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (detailTab != null) {
                        i = R.id.item_param;
                        TextView paramTab = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (paramTab != null) {
                            i = R.id.item_product;
                            TextView productTab = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (productTab != null) {
                                // The wrapper is the root itself, so it is obtained by casting
                                // instead of a lookup; findChildViewById only searches below
                                // rootView and would not return rootView.
                                LinearLayout wrapper = (LinearLayout) rootView;
                                // The second cast of rootView repeats the one above; either throws
                                // ClassCastException if the root is not a LinearLayout.
                                return new ItemProductDetailFloatAnchorBinding((LinearLayout) rootView, afterTab, appraiseTab, deliverTab, detailTab, paramTab, productTab, wrapper);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a tab lookup returned null; getResourceName turns i into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailFloatAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailFloatAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so bind always receives the strip's root, which then
        // becomes both root and wrapper.
        View view = inflater.inflate(R.layout.item_product_detail_float_anchor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
