/*
 * Gives typed access to the views of the item_collection_or_history layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller holding an already inflated view
 * can call bind directly. bind resolves fifteen child views by resource ID in a fixed order and
 * passes them to the private constructor, so every field is final and set exactly once. If any
 * child is absent, no instance is built and bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;

public final class ItemCollectionOrHistoryBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton bottomDelete;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final LinearLayout listHintTag;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoseEfficacy;

  @NonNull
  public final TextView tvOnHandPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final RoundButton tvStatus;

  /**
   * Private, so instances come only from bind, and only after bind has found every argument as a
   * non-null view.
   */
  private ItemCollectionOrHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton bottomDelete, @NonNull LinearLayout bottomWrapper,
      @NonNull CheckBox cbEdit, @NonNull ConstraintLayout clItem, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivDelete, @NonNull RCImageView ivProduct,
      @NonNull LinearLayout listHintTag, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDate,
      @NonNull TextView tvLoseEfficacy, @NonNull TextView tvOnHandPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull RoundButton tvStatus) {
    this.rootView = rootView;
    this.bottomDelete = bottomDelete;
    this.bottomWrapper = bottomWrapper;
    this.cbEdit = cbEdit;
    this.clItem = clItem;
    this.ivAddCart = ivAddCart;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.listHintTag = listHintTag;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvLoseEfficacy = tvLoseEfficacy;
    this.tvOnHandPrice = tvOnHandPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters and attaching
    // is done separately below. For example, inflate(inflater, list, true) builds the root with
    // parameters from list and then adds it as list's last child.
    View root = inflater.inflate(R.layout.item_collection_or_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemCollectionOrHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still holding that lookup's ID. The return at
    // the end of the block runs only if all fifteen lookups succeed.
    missingId: {
      id = R.id.bottom_delete;
      // The generic result is cast to the declared type at this assignment, so a view of a
      // different class under this ID throws ClassCastException rather than taking the missing-ID
      // path.
      RoundButton bottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomDelete == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.list_hint_tag;
      LinearLayout listHintTag = ViewBindings.findChildViewById(rootView, id);
      if (listHintTag == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Order matters for the report: if both tv_date and tv_status are absent, only tv_date is
      // named, because the first break stops the lookups.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lose_efficacy;
      TextView tvLoseEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseEfficacy == null) {
        break missingId;
      }

      id = R.id.tvOnHandPrice;
      TextView tvOnHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root's cast happens only here, after every child was found, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new ItemCollectionOrHistoryBinding((LinearLayout) rootView, bottomDelete, bottomWrapper,
          cbEdit, clItem, ivAddCart, ivDelete, ivProduct, listHintTag, swipeLayout, tvDate,
          tvLoseEfficacy, tvOnHandPrice, tvProductName, tvProductPrice, tvStatus);
    }
    // getResourceName returns the full package:type/entry form of the ID that failed, and that
    // string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
