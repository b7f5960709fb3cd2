/*
 * Binds the item_product_search_list_leveldesc layout, with a ConstraintLayout root, to typed
 * references for its title image, its list RecyclerView and its bold title text. The inflate
 * methods create the layout and pass its root to bind, which finds each of the three ids in order
 * and throws if one is absent. The resulting fields are final and set once by the private
 * constructor.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductSearchListLeveldescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView levelListRv;

  @NonNull
  public final CustomBoldTextView title;

  /**
   * Private, so only bind creates instances, after every argument has been found non-null.
   */
  private ItemProductSearchListLeveldescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView levelListRv,
      @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.levelListRv = levelListRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by hand so the returned root
    // is always the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_search_list_leveldesc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each absent view breaks out of this block with id naming it; only the first missing one in
    // this order is ever reported.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.level_list_rv;
      RecyclerView levelListRv = ViewBindings.findChildViewById(rootView, id);
      if (levelListRv == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemProductSearchListLeveldescBinding((ConstraintLayout) rootView, ivTitle,
          levelListRv, title);
    }
    // Reached only by a break, for example with id equal to R.id.level_list_rv when the image is
    // found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
