/*
 * Binds the product_search_list_filter_menu2 layout to typed fields: a LinearLayout root with a
 * back image, a background view, a list, a title and an included section. bind checks each child
 * in order and wraps the included section in LayoutProductSearchShFilterModelBinding. It throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * then hand the root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductSearchListFilterMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backmenu2;

  /**
   * Typed as plain View, so any view class carrying the id iv_bg satisfies the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View ivBg;

  /**
   * The root LinearLayout itself, the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llFilterRoot;

  /**
   * Nested binding for the view with id rl_cate_model_menu2; the views inside that section are
   * reached through it.
   */
  @NonNull
  public final LayoutProductSearchShFilterModelBinding rlCateModelMenu2;

  @NonNull
  public final RecyclerView rvmenu2;

  @NonNull
  public final TextView titleMenu2;

  private ProductSearchListFilterMenu2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backmenu2, @NonNull View ivBg, @NonNull LinearLayout llFilterRoot,
      @NonNull LayoutProductSearchShFilterModelBinding rlCateModelMenu2,
      @NonNull RecyclerView rvmenu2, @NonNull TextView titleMenu2) {
    this.rootView = rootView;
    this.backmenu2 = backmenu2;
    this.ivBg = ivBg;
    this.llFilterRoot = llFilterRoot;
    this.rlCateModelMenu2 = rlCateModelMenu2;
    this.rvmenu2 = rvmenu2;
    this.titleMenu2 = titleMenu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the real attach happens below when requested,
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.product_search_list_filter_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.backmenu2;
      ImageView backmenu2 = ViewBindings.findChildViewById(rootView, id);
      if (backmenu2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, since findChildViewById searches only below the root
      // and never matches rootView itself.
      LinearLayout llFilterRoot = (LinearLayout) rootView;

      id = R.id.rl_cate_model_menu2;
      View rlCateModelMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCateModelMenu2 == null) {
        break missingId;
      }
      // The nested bind runs before rvmenu2 and title_menu2 are checked, so an id missing inside
      // the section is the one reported even if those two are also absent.
      LayoutProductSearchShFilterModelBinding binding_rlCateModelMenu2 = LayoutProductSearchShFilterModelBinding.bind(rlCateModelMenu2);

      id = R.id.rvmenu2;
      RecyclerView rvmenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvmenu2 == null) {
        break missingId;
      }

      id = R.id.title_menu2;
      TextView titleMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu2 == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and llFilterRoot refer to the same
      // LinearLayout.
      return new ProductSearchListFilterMenu2Binding((LinearLayout) rootView, backmenu2, ivBg,
          llFilterRoot, binding_rlCateModelMenu2, rvmenu2, titleMenu2);
    }
    // Turns the failing id into its resource name, of the form package:id/rvmenu2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
