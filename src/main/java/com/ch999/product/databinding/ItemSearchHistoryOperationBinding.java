/*
 * Binds the item_search_history_operation layout, a LinearLayout root with an AppCompatImageView,
 * a nested LinearLayout and two TextViews. inflate builds the view, bind resolves the four ids in
 * declaration order and returns a holder whose final fields never change. Any missing id aborts
 * binding with a NullPointerException that names the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemSearchHistoryOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIshoDelete;

  /**
   * bind checks only that this id exists below the root. It does not check whether the two
   * TextViews sit inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout llIshoDeleteView;

  @NonNull
  public final TextView tvIshoDeleteAll;

  @NonNull
  public final TextView tvIshoDeleteFinish;

  /**
   * Private, so only bind creates instances, and only once all four views have been found under
   * the same root.
   */
  private ItemSearchHistoryOperationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIshoDelete, @NonNull LinearLayout llIshoDeleteView,
      @NonNull TextView tvIshoDeleteAll, @NonNull TextView tvIshoDeleteFinish) {
    this.rootView = rootView;
    this.ivIshoDelete = ivIshoDelete;
    this.llIshoDeleteView = llIshoDeleteView;
    this.tvIshoDeleteAll = tvIshoDeleteAll;
    this.tvIshoDeleteFinish = tvIshoDeleteFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to parent happens before bind, so a failed lookup leaves the view attached
    // even though no binding is returned.
    View root = inflater.inflate(R.layout.item_search_history_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // The ids mix underscores and camel case, and the lookup order matches the field order. For
      // example, if only tv_isho_deleteFinish is absent, the first three lookups succeed and the
      // exception names tv_isho_deleteFinish.
      id = R.id.iv_isho_delete;
      AppCompatImageView ivIshoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIshoDelete == null) {
        break missingId;
      }

      id = R.id.ll_isho_deleteView;
      LinearLayout llIshoDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (llIshoDeleteView == null) {
        break missingId;
      }

      id = R.id.tv_isho_deleteAll;
      TextView tvIshoDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIshoDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_isho_deleteFinish;
      TextView tvIshoDeleteFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvIshoDeleteFinish == null) {
        break missingId;
      }

      return new ItemSearchHistoryOperationBinding((LinearLayout) rootView, ivIshoDelete,
          llIshoDeleteView, tvIshoDeleteAll, tvIshoDeleteFinish);
    }
    // Runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
