/*
 * Binds a delivery text row under a LinearLayout root that holds an address text, an hours tag
 * button and a stock status text. bind finds these by id in that order and throws if any of them
 * is missing. inflate creates item_product_detail_deliver_text_no_margin and then delegates to
 * bind. Either path yields an object whose three fields are never null.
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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailDeliverTextNoMarginBinding implements ViewBinding {
    @NonNull
    public final TextView deliverAddressText;
    /**
     * A RoundButton from the jiujibase view package, looked up under the id hours_tag_tv.
     */
    @NonNull
    public final RoundButton hoursTagButton;
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView stockStatusText;

    private ItemProductDetailDeliverTextNoMarginBinding(@NonNull LinearLayout root, @NonNull TextView deliverAddressText, @NonNull RoundButton hoursTagButton, @NonNull TextView stockStatusText) {
        this.root = root;
        this.deliverAddressText = deliverAddressText;
        this.hoursTagButton = hoursTagButton;
        this.stockStatusText = stockStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemProductDetailDeliverTextNoMarginBinding bind(@NonNull View rootView) {
        // Ids are checked in the order deliver_address_tv, hours_tag_tv, stock_statue_tv; i tracks
        // the current one so that, for example, a layout lacking hours_tag_tv throws naming
        // hours_tag_tv and never looks for the stock text.
        int i = R.id.deliver_address_tv;
        TextView deliverAddressText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (deliverAddressText != null) {
            i = R.id.hours_tag_tv;
            RoundButton hoursTagButton = (RoundButton) ViewBindings.findChildViewById(rootView, i);
            if (hoursTagButton != null) {
                i = R.id.stock_statue_tv;
                TextView stockStatusText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (stockStatusText != null) {
                    // ClassCastException results if the root is not a LinearLayout.
                    return new ItemProductDetailDeliverTextNoMarginBinding(
                            (LinearLayout) rootView, deliverAddressText, hoursTagButton, stockStatusText);
                }
            }
        }
        // Only reachable after a null lookup; the message ends with the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProductDetailDeliverTextNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailDeliverTextNoMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent then decides whether addView is called.
        View view = inflater.inflate(R.layout.item_product_detail_deliver_text_no_margin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
