/*
 * Gives typed access to the views of the nearby-store dialog layout. Both inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks up thirteen child
 * views by ID and packs them, with the root, into a holder whose fields are final. Every instance
 * therefore holds a non-null reference for each field; otherwise construction fails with an
 * exception naming the first ID that was not found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogProductDetailNearbyStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final CheckBox cbStoreAvailable;

  @NonNull
  public final CheckBox cbStoreRealMachine;

  @NonNull
  public final TextView changeStore;

  /**
   * Bound from the ID empty, not from an ID matching this field name, so a search of the layout
   * for the field name will not find it.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextImageView storeName;

  /**
   * Bound from tv_dialog_title; renaming that ID in the layout breaks bind.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView storeRecommendTips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself checks nothing.
   */
  private DialogProductDetailNearbyStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull CheckBox cbStoreAvailable,
      @NonNull CheckBox cbStoreRealMachine, @NonNull TextView changeStore,
      @NonNull LinearLayout emptyLayout, @NonNull EditText etSearch, @NonNull ImageView ivClose,
      @NonNull RecyclerView list, @NonNull LinearLayout searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextImageView storeName,
      @NonNull TextView dialogTitle, @NonNull TextView storeRecommendTips) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cbStoreAvailable = cbStoreAvailable;
    this.cbStoreRealMachine = cbStoreRealMachine;
    this.changeStore = changeStore;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.list = list;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.storeName = storeName;
    this.dialogTitle = dialogTitle;
    this.storeRecommendTips = storeRecommendTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens in the next step instead. Passing attachToParent as true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_detail_nearby_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if btn_clear
      // is found but cb_store_available is not, id ends as R.id.cb_store_available and no later
      // lookup runs.
      id = R.id.btn_clear;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so an ID on the root itself never matches.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cb_store_available;
      CheckBox cbStoreAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreAvailable == null) {
        break missingId;
      }

      id = R.id.cb_store_real_machine;
      CheckBox cbStoreRealMachine = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreRealMachine == null) {
        break missingId;
      }

      id = R.id.change_store;
      TextView changeStore = ViewBindings.findChildViewById(rootView, id);
      if (changeStore == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextImageView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_recommend_tips;
      TextView storeRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (storeRecommendTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new DialogProductDetailNearbyStoreBinding((LinearLayout) rootView, btnClear,
          cbStoreAvailable, cbStoreRealMachine, changeStore, emptyLayout, etSearch, ivClose, list,
          searchLayout, smartRefreshLayout, storeName, dialogTitle, storeRecommendTips);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
