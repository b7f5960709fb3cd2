/*
 * Inflates item_product_detail_product_info and binds four children of its LinearLayout root: a
 * FrameLayout, two RecyclerViews and a TextView. inflate always finishes in bind, which looks the
 * ids up one after another. bind builds the binding only when every view is found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailProductInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a non-LinearLayout top element fail with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout serviceLayout;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView nameText;

  private ItemProductDetailProductInfoBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout serviceLayout, @NonNull RecyclerView serviceList,
      @NonNull RecyclerView tagList, @NonNull TextView nameText) {
    this.root = root;
    this.serviceLayout = serviceLayout;
    this.serviceList = serviceList;
    this.tagList = tagList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which is what bind must receive.
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches run through the root's children, in the order flService, rvService, rvTags,
      // tvName. With rvService and tvName both absent, id is R.id.rvService when the block exits.
      id = R.id.flService;
      FrameLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemProductDetailProductInfoBinding((LinearLayout) rootView, serviceLayout,
          serviceList, tagList, nameText);
    }
    // id is the value assigned just before the failed check, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
