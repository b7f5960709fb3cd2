/*
 * Binds a layout_shunshoumai_container tree rooted at a ConstraintLayout to three views and two
 * nested bindings. ItemShunshoumaiProductBinding covers the layoutProduct subtree and
 * LayoutShunshoumaiSummaryBinding covers layoutSummary. Both inflate overloads end in bind, which
 * resolves btnChange, ivQuestion and ivTitle, then each nested subtree in turn, binding each one
 * as soon as it is found. The first outer id that is missing ends the sequence with a
 * NullPointerException naming it. The private constructor runs only when all five lookups return
 * non-null.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutShunshoumaiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are renamed from their ids: changeButton is btnChange, questionIcon is ivQuestion and
   * titleIcon is ivTitle.
   */
  @NonNull
  public final TextImageView changeButton;

  @NonNull
  public final AppCompatImageView questionIcon;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Both of these are bindings rather than views, so the product and summary subtrees' inner views
   * are reached through their own fields.
   */
  @NonNull
  public final ItemShunshoumaiProductBinding productBinding;

  @NonNull
  public final LayoutShunshoumaiSummaryBinding summaryBinding;

  private LayoutShunshoumaiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView btnChange, @NonNull AppCompatImageView ivQuestion,
      @NonNull ImageView ivTitle, @NonNull ItemShunshoumaiProductBinding layoutProduct,
      @NonNull LayoutShunshoumaiSummaryBinding layoutSummary) {
    this.rootView = rootView;
    this.changeButton = btnChange;
    this.questionIcon = ivQuestion;
    this.titleIcon = ivTitle;
    this.productBinding = layoutProduct;
    this.summaryBinding = layoutSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShunshoumaiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShunshoumaiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params; it is attached below,
    // and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shunshoumai_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShunshoumaiContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With both btnChange and ivTitle missing, only
      // btnChange is named.
      id = R.id.btnChange;
      TextImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      View layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }
      // The product subtree is bound here, before layoutSummary is even searched, so whatever this
      // nested bind does with its subtree happens first.
      ItemShunshoumaiProductBinding binding_layoutProduct = ItemShunshoumaiProductBinding.bind(layoutProduct);

      id = R.id.layoutSummary;
      View layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }
      LayoutShunshoumaiSummaryBinding binding_layoutSummary = LayoutShunshoumaiSummaryBinding.bind(layoutSummary);

      // rootView must be a ConstraintLayout for this cast, and the cast runs only after both
      // nested bindings have been built.
      return new LayoutShunshoumaiContainerBinding((ConstraintLayout) rootView, btnChange,
          ivQuestion, ivTitle, binding_layoutProduct, binding_layoutSummary);
    }
    // id still holds the last searched id, for example layoutSummary when only that view is
    // absent, so the message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
