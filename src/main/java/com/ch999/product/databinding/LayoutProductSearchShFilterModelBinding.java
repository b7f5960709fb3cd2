/*
 * Binds the layout_product_search_sh_filter_model layout. Under a LinearLayout root it exposes
 * confirm and reset texts, three container LinearLayouts and four RecyclerViews. Both inflate
 * paths end in bind, which looks up all nine children in declaration order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 * Callers either inflate fresh or call bind on a root that is already inflated.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class LayoutProductSearchShFilterModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView confirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final CustomBoldTextView reset;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSubCategory;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutProductSearchShFilterModelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView confirm, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSubCategory,
      @NonNull CustomBoldTextView reset, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llBottom = llBottom;
    this.llFilter = llFilter;
    this.llSubCategory = llSubCategory;
    this.reset = reset;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSearchShFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSearchShFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never attaches and the parent only supplies layout
    // params. The addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_search_sh_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSearchShFilterModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    // Nine lookups run in field order and the first null stops the sequence, so later ids are not
    // checked. For example, a missing ll_bottom is reported even if rv_product is also absent.
    missingId: {
      id = R.id.confirm;
      CustomBoldTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, while the field names are camelCase either
      // way, so ll_bottom becomes llBottom and rv_brand becomes rvBrand.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSubCategory;
      LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategory == null) {
        break missingId;
      }

      id = R.id.reset;
      CustomBoldTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutProductSearchShFilterModelBinding((LinearLayout) rootView, confirm,
          llBottom, llFilter, llSubCategory, reset, rvBrand, rvCategory, rvProduct, rvSubCategory);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which makes
    // the message identify the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
