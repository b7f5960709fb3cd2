/*
 * Binds the parts_item_info layout, a LinearLayout root with an image, five text views, a color
 * button container and an add Button. Callers inflate it, optionally attached to a parent, and
 * bind then resolves all eight children in a fixed order. The first id that is not found stops the
 * lookups and is named in a NullPointerException. The binding only exposes the views; it sets no
 * content and no listeners.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class PartsItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout; bind only checks that it exists, so whatever children are placed inside
   * it are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout colorBtnGroup;

  @NonNull
  public final Button partsAdd;

  /**
   * Bound to the id parts_color_tittle, which is spelled differently from this field, so use that
   * id when editing the layout.
   */
  @NonNull
  public final TextView partsColorTitle;

  @NonNull
  public final ImageView partsImg;

  @NonNull
  public final TextView partsInfo;

  @NonNull
  public final TextView partsName;

  @NonNull
  public final TextView partsPrice;

  @NonNull
  public final TextView storeState;

  private PartsItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorBtnGroup, @NonNull Button partsAdd,
      @NonNull TextView partsColorTitle, @NonNull ImageView partsImg, @NonNull TextView partsInfo,
      @NonNull TextView partsName, @NonNull TextView partsPrice, @NonNull TextView storeState) {
    this.rootView = rootView;
    this.colorBtnGroup = colorBtnGroup;
    this.partsAdd = partsAdd;
    this.partsColorTitle = partsColorTitle;
    this.partsImg = partsImg;
    this.partsInfo = partsInfo;
    this.partsName = partsName;
    this.partsPrice = partsPrice;
    this.storeState = storeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without a container's layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PartsItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the row root; when attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.parts_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsItemInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the missing id.
    int id;
    // Lookups are ordered by id name, not by field order in the class. If both parts_add and
    // store_state are missing, only parts_add is reported.
    missingId: {
      id = R.id.color_btn_group;
      LinearLayout colorBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorBtnGroup == null) {
        break missingId;
      }

      id = R.id.parts_add;
      Button partsAdd = ViewBindings.findChildViewById(rootView, id);
      if (partsAdd == null) {
        break missingId;
      }

      id = R.id.parts_color_tittle;
      TextView partsColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (partsColorTitle == null) {
        break missingId;
      }

      id = R.id.parts_img;
      ImageView partsImg = ViewBindings.findChildViewById(rootView, id);
      if (partsImg == null) {
        break missingId;
      }

      id = R.id.parts_info;
      TextView partsInfo = ViewBindings.findChildViewById(rootView, id);
      if (partsInfo == null) {
        break missingId;
      }

      id = R.id.parts_name;
      TextView partsName = ViewBindings.findChildViewById(rootView, id);
      if (partsName == null) {
        break missingId;
      }

      id = R.id.parts_price;
      TextView partsPrice = ViewBindings.findChildViewById(rootView, id);
      if (partsPrice == null) {
        break missingId;
      }

      id = R.id.store_state;
      TextView storeState = ViewBindings.findChildViewById(rootView, id);
      if (storeState == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a root of the wrong type with
      // every child present throws ClassCastException here.
      return new PartsItemInfoBinding((LinearLayout) rootView, colorBtnGroup, partsAdd,
          partsColorTitle, partsImg, partsInfo, partsName, partsPrice, storeState);
    }
    // getResourceName gives the full package:type/name string, so the message names the id exactly
    // as written in the layout, for example parts_color_tittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
