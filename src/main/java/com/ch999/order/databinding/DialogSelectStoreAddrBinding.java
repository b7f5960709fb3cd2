/*
 * Binds the dialog_select_store_addr layout to six typed views under a LinearLayout root: an
 * ImageView, two TextViews, two inner LinearLayouts and a LoadingLayout. inflate builds the tree
 * and may attach it to a parent before calling bind. bind looks up every child by id and builds
 * the binding, or throws with the resource name of the first id not found. The instance keeps no
 * other state, and its fields are fixed at construction.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class DialogSelectStoreAddrBinding implements ViewBinding {
  /**
   * Distinct from llRoot: this is the view passed to bind, while llRoot is whatever descendant
   * bind finds under the id ll_root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgSwitchLocation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LoadingLayout loadingLayoutStore;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvCityName;

  private DialogSelectStoreAddrBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgSwitchLocation, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot, @NonNull LoadingLayout loadingLayoutStore,
      @NonNull TextView tvChangeCity, @NonNull TextView tvCityName) {
    this.root = root;
    this.imgSwitchLocation = imgSwitchLocation;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.loadingLayoutStore = loadingLayoutStore;
    this.tvChangeCity = tvChangeCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectStoreAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStoreAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute the root's LayoutParams; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_select_store_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStoreAddrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_switch_location;
      ImageView imgSwitchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLocation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so ll_root must belong to a child view
      // and cannot match the root element itself.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // LoadingLayout is looked up like any other view; if the view carrying this id is of another
      // type, the implicit cast on this assignment throws ClassCastException.
      id = R.id.loading_layout_store;
      LoadingLayout loadingLayoutStore = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutStore == null) {
        break missingId;
      }

      id = R.id.tv_change_city;
      TextView tvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new DialogSelectStoreAddrBinding((LinearLayout) rootView, imgSwitchLocation, llContent,
          llRoot, loadingLayoutStore, tvChangeCity, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
