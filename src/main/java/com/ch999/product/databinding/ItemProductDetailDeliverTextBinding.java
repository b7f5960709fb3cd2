/*
 * Binds item_product_detail_deliver_text to a holder with its root LinearLayout and one TextView,
 * deliverInfoTv. inflate builds the tree and hands it to bind, which requires deliverInfoTv to
 * exist beneath the root and otherwise throws with that id's resource name.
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

/**
 * Binding for R.layout.item_product_detail_deliver_text.
 */
public final class ItemProductDetailDeliverTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliverInfoTv;

  private ItemProductDetailDeliverTextBinding(@NonNull LinearLayout rootView, @NonNull TextView deliverInfoTv) {
    this.rootView = rootView;
    this.deliverInfoTv = deliverInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the view comes back unattached, and the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_deliver_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup break to the shared error path with id already set;
    // with a single lookup, the only name that can appear in the message is deliverInfoTv's.
    int id;
    missingId: {
      id = R.id.deliverInfoTv;
      TextView deliverInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoTv == null) {
        break missingId;
      }

      return new ItemProductDetailDeliverTextBinding((LinearLayout) rootView, deliverInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
