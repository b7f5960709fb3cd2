/*
 * Binds the views of the layout_vip_sale_menu layout into one holder: inflate builds the view tree
 * from the resource, and bind looks up the RecyclerView rvSaleTag and the TabLayout tl_sale_tab
 * below the root. It then wraps them with the root LinearLayout. Callers reach the children
 * through the public final fields and the root through getRoot, and none of these change after
 * bind returns.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutVipSaleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvSaleTag;

  @NonNull
  public final TabLayout tlSaleTab;

  private LayoutVipSaleMenuBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvSaleTag,
      @NonNull TabLayout tlSaleTab) {
    this.root = root;
    this.rvSaleTag = rvSaleTag;
    this.tlSaleTab = tlSaleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVipSaleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipSaleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the new root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_vip_sale_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipSaleMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvSaleTag;
      RecyclerView rvSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleTag == null) {
        break missingId;
      }

      id = R.id.tl_sale_tab;
      TabLayout tlSaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSaleTab == null) {
        break missingId;
      }

      return new LayoutVipSaleMenuBinding((LinearLayout) rootView, rvSaleTag, tlSaleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
