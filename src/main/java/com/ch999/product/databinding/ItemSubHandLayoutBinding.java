/*
 * Binds item_sub_hand_layout when its views are inflated straight into a caller-supplied parent,
 * so the binding's root is that parent rather than a view of the layout. inflate adds the layout's
 * contents to parent. bind then searches parent for ll_sub_hand_content, tv_content and tv_name in
 * that order.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemSubHandLayoutBinding implements ViewBinding {
  /**
   * Stored without a cast, so whatever View is passed to bind becomes the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llSubHandContent;

  @NonNull
  public final TextImageView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemSubHandLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout llSubHandContent, @NonNull TextImageView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llSubHandContent = llSubHandContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are placed only by inflating into it, and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because the binding is built from parent itself.
    inflater.inflate(R.layout.item_sub_hand_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSubHandLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_sub_hand_content;
      LinearLayout llSubHandContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubHandContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextImageView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups scan parent's children in order, so a view with the same id added to parent
      // earlier would be found before the one just inflated.
      return new ItemSubHandLayoutBinding(rootView, llSubHandContent, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
