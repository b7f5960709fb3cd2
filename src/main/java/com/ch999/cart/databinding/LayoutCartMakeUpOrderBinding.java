/*
 * Holds the views of the layout_cart_make_up_order layout: a LinearLayout root with three
 * TextViews and an inner LinearLayout. inflate creates the view tree and passes its root to bind;
 * bind can also be called directly on a root that is already inflated. bind checks the ids in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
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

/** Binds layout_cart_make_up_order to the views that its screen looks up by id. */
public final class LayoutCartMakeUpOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFilterTitle;

    @NonNull
    public final LinearLayout llMakeUpOrder;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvDiscount;

    private LayoutCartMakeUpOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterTitle, @NonNull LinearLayout llMakeUpOrder, @NonNull TextView tvActivityName, @NonNull TextView tvDiscount) {
        this.rootView = rootView;
        this.tvFilterTitle = tvFilterTitle;
        this.llMakeUpOrder = llMakeUpOrder;
        this.tvActivityName = tvActivityName;
        this.tvDiscount = tvDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartMakeUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartMakeUpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view. The optional addView below then attaches it exactly once.
        View root = inflater.inflate(R.layout.layout_cart_make_up_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartMakeUpOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so the break path knows which view
        // failed. For example, if tvFilterTitle is found but llMakeUpOrder is not, the block
        // breaks with id equal to R.id.llMakeUpOrder, and tvActivityName and tvDiscount are never
        // looked up.
        missingId:
        {
            id = R.id.tvFilterTitle;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }

            id = R.id.llMakeUpOrder;
            LinearLayout llMakeUpOrder = ViewBindings.findChildViewById(rootView, id);
            if (llMakeUpOrder == null) {
                break missingId;
            }

            id = R.id.tvActivityName;
            TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityName == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            // The constructor runs only after all four lookups succeed. The root cast fails with
            // ClassCastException for a root that is not a LinearLayout.
            return new LayoutCartMakeUpOrderBinding((LinearLayout) rootView, tvFilterTitle, llMakeUpOrder, tvActivityName, tvDiscount);
        }
        // This reads the name of the id left by the failing step, in the form package:id/entry,
        // and puts it into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
