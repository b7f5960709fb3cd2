/*
 * Wraps a delivery-express info row whose root is a FrameLayout and exposes six children. These
 * are a mark image, two LinearLayouts named content and express, and three texts for the
 * description, receiving area and sending area. bind searches the row for each child by id in a
 * fixed order, and the first id that cannot be found aborts with an exception. inflate builds
 * item_product_detail_deliver_express_info and then runs the same bind. A successful instance
 * therefore has all six fields set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailDeliverExpressInfoBinding implements ViewBinding {
    /**
     * Declared in a different order from the constructor parameters; assignment is by name, so the
     * order of declarations has no effect.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView expressDescText;
    @NonNull
    public final ImageView expressMark;
    /**
     * Both this and contentLayout are LinearLayouts, so a swapped id would not be caught by a cast
     * and would silently bind the wrong container.
     */
    @NonNull
    public final LinearLayout expressLayout;
    @NonNull
    public final TextView receiveAreaText;
    @NonNull
    public final TextView sendAreaText;
    /**
     * Private root, returned typed as FrameLayout by getRoot.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Only bind calls this, once all six lookups have returned non-null views.
     */
    private ItemProductDetailDeliverExpressInfoBinding(@NonNull FrameLayout root, @NonNull ImageView expressMark, @NonNull LinearLayout contentLayout, @NonNull LinearLayout expressLayout, @NonNull TextView expressDescText, @NonNull TextView receiveAreaText, @NonNull TextView sendAreaText) {
        this.root = root;
        this.expressMark = expressMark;
        this.contentLayout = contentLayout;
        this.expressLayout = expressLayout;
        this.expressDescText = expressDescText;
        this.receiveAreaText = receiveAreaText;
        this.sendAreaText = sendAreaText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailDeliverExpressInfoBinding bind(@NonNull View rootView) {
        // Six lookups run in the order ivExpressMark, llContent, llExpress, tvExpressDesc,
        // tvReceiveArea, tvSendArea; if llExpress is absent, the last three are never attempted
        // and i still equals R.id.llExpress at the throw.
        int i = R.id.ivExpressMark;
        ImageView expressMark = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (expressMark != null) {
            i = R.id.llContent;
            // findChildViewById searches the whole subtree under each child of rootView, so nested
            // views are found as well as direct children.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (contentLayout != null) {
                i = R.id.llExpress;
                LinearLayout expressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (expressLayout != null) {
                    i = R.id.tvExpressDesc;
                    TextView expressDescText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (expressDescText != null) {
                        i = R.id.tvReceiveArea;
                        TextView receiveAreaText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (receiveAreaText != null) {
                            i = R.id.tvSendArea;
                            TextView sendAreaText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (sendAreaText != null) {
                                // Casting to FrameLayout throws ClassCastException if the inflated
                                // root has a different type.
                                return new ItemProductDetailDeliverExpressInfoBinding(
                                        (FrameLayout) rootView, expressMark, contentLayout, expressLayout, expressDescText, receiveAreaText, sendAreaText);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailDeliverExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the caller adds the root
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailDeliverExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true it is added
        // explicitly, and in every case bind receives the row's own root.
        View view = inflater.inflate(R.layout.item_product_detail_deliver_express_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
