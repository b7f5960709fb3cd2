/*
 * Gives typed access to a FlowLayout, a TextImageView, a LinearLayout, two ImageViews and two
 * TextViews found under the item_product_pririlix_service_cart root. inflate creates the tree and
 * hands its root to bind, and bind may also wrap a tree inflated elsewhere. bind returns a binding
 * only after every lookup succeeds and otherwise throws with the first missing ID, so fields of a
 * constructed instance are never null.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;
import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.TextImageView;

/**
 * Holds the views of item_product_pririlix_service_cart, rooted at a LinearLayout. All seven children
 * must exist in the layout.
 */
public final class ItemProductPririlixServiceCartBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llServiceTip;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextImageView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing references that have each passed a null check.
   */
  private ItemProductPririlixServiceCartBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout fl,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llServiceTip,
      @NonNull ImageView questionMark, @NonNull TextView tvConfig,
      @NonNull TextImageView tvServiceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivTitle = ivTitle;
    this.llServiceTip = llServiceTip;
    this.questionMark = questionMark;
    this.tvConfig = tvConfig;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams are built for the root; the container that later adds it
   * supplies defaults.
   */
  @NonNull
  public static ItemProductPririlixServiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPririlixServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive fitting LayoutParams; attachToRoot stays false so the returned
    // view is the layout root that bind casts, and a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_product_pririlix_service_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPririlixServiceCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search descendants of rootView and run in constructor order, so with both fl and
      // tv_title missing the error names fl.
      id = R.id.fl;
      FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_serviceTip;
      LinearLayout llServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTip == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextImageView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-view
      // exception.
      return new ItemProductPririlixServiceCartBinding((LinearLayout) rootView, fl, ivTitle,
          llServiceTip, questionMark, tvConfig, tvServiceTitle, tvTitle);
    }
    // id still holds the ID that broke out; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
