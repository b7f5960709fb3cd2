/*
 * Binds the dialog_sales_service layout, a ConstraintLayout root holding seven child views: a
 * close button, a title with a background image, a service list, and a footer with add-to-cart and
 * buy-now actions. inflate builds the tree and passes its root to bind, which checks each id in a
 * fixed order. Once all are found, bind stores them in final fields through the private
 * constructor. Callers read the public fields directly and use getRoot to place the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class DialogSalesServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final LinearLayout footerRight;

  @NonNull
  public final PririlixMediumBoldTextView serviceTitle;

  private DialogSalesServiceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView addToCart, @NonNull ImageView btnClose, @NonNull TextView buyNow,
      @NonNull RecyclerView serviceRecyclerView, @NonNull ImageView titleBackground,
      @NonNull LinearLayout footerRight, @NonNull PririlixMediumBoldTextView serviceTitle) {
    this.rootLayout = rootLayout;
    this.addToCart = addToCart;
    this.btnClose = btnClose;
    this.buyNow = buyNow;
    this.serviceRecyclerView = serviceRecyclerView;
    this.titleBackground = titleBackground;
    this.footerRight = footerRight;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
    // layout_width and layout_height from the XML are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent. The view is
    // added by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sales_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesServiceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.add_to_cart;
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      // Several field names differ from their ids: dialog_service_recycler_view fills
      // serviceRecyclerView, ivTitleBackground fills titleBackground and ll_footer_right fills
      // footerRight. Renaming an id in the layout therefore means changing its constant here.
      id = R.id.dialog_service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivTitleBackground;
      ImageView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.ll_footer_right;
      LinearLayout footerRight = ViewBindings.findChildViewById(rootView, id);
      if (footerRight == null) {
        break missingId;
      }

      id = R.id.service_title;
      PririlixMediumBoldTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      return new DialogSalesServiceBinding((ConstraintLayout) rootView, addToCart, btnClose,
          buyNow, serviceRecyclerView, titleBackground, footerRight, serviceTitle);
    }
    // Reached only by a break. getResourceName gives the package:id/name form. If both buy_now and
    // service_title are absent, the message ends in id/buy_now, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
