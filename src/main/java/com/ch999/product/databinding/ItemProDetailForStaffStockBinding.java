/*
 * Holds typed references to the views of the item_pro_detail_for_staff_stock layout, whose root is
 * a LinearLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up eleven child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partial
 * object, so every public field of a returned instance is non-null. All fields are final and set
 * only in the constructor, so an instance stays tied to the one view tree it was bound from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProDetailForStaffStockBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView expand;

  @NonNull
  public final AppCompatImageView ivAreaStockArrow;

  @NonNull
  public final LinearLayout llOtherStock;

  @NonNull
  public final LinearLayout llProInfo;

  @NonNull
  public final RecyclerView llStockIng;

  @NonNull
  public final RecyclerView rvAreaStock;

  @NonNull
  public final RecyclerView rvStoreStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvStockState;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private ItemProDetailForStaffStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView expand, @NonNull AppCompatImageView ivAreaStockArrow,
      @NonNull LinearLayout llOtherStock, @NonNull LinearLayout llProInfo,
      @NonNull RecyclerView llStockIng, @NonNull RecyclerView rvAreaStock,
      @NonNull RecyclerView rvStoreStock, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull TextView tvStockState, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.expand = expand;
    this.ivAreaStockArrow = ivAreaStockArrow;
    this.llOtherStock = llOtherStock;
    this.llProInfo = llProInfo;
    this.llStockIng = llStockIng;
    this.rvAreaStock = rvAreaStock;
    this.rvStoreStock = rvStoreStock;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvStockState = tvStockState;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailForStaffStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailForStaffStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the parent only supplies layout params. Attaching is
    // done separately below, which lets bind receive the layout's own root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_pro_detail_for_staff_stock, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailForStaffStockBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if expand and ivAreaStockArrow are found but
    // llOtherStock is not, id still holds R.id.llOtherStock when control reaches the throw, and
    // the later seven views are never looked up.
    missingId: {
      id = R.id.expand;
      TextImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.ivAreaStockArrow;
      AppCompatImageView ivAreaStockArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaStockArrow == null) {
        break missingId;
      }

      id = R.id.llOtherStock;
      LinearLayout llOtherStock = ViewBindings.findChildViewById(rootView, id);
      if (llOtherStock == null) {
        break missingId;
      }

      id = R.id.llProInfo;
      LinearLayout llProInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProInfo == null) {
        break missingId;
      }

      id = R.id.llStockIng;
      RecyclerView llStockIng = ViewBindings.findChildViewById(rootView, id);
      if (llStockIng == null) {
        break missingId;
      }

      id = R.id.rvAreaStock;
      RecyclerView rvAreaStock = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaStock == null) {
        break missingId;
      }

      id = R.id.rvStoreStock;
      RecyclerView rvStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreStock == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProName;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tvStockState;
      TextView tvStockState = ViewBindings.findChildViewById(rootView, id);
      if (tvStockState == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new ItemProDetailForStaffStockBinding((LinearLayout) rootView, expand,
          ivAreaStockArrow, llOtherStock, llProInfo, llStockIng, rvAreaStock, rvStoreStock,
          tvPrice, tvProName, tvStockState, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tvTips rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
