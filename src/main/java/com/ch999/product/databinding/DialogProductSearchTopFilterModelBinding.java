/*
 * Binds the dialog_product_search_top_filter_model layout, whose LinearLayout root holds one
 * included layout with id layoutModelFilter. bind finds that included root and hands it to
 * LayoutProductSearchShFilterModelBinding.bind. The nested views are then reached through
 * layoutModelFilter's own fields rather than through this class.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for R.layout.dialog_product_search_top_filter_model: the second-hand model filter
 * panel, one include of layout_product_search_sh_filter_model.
 */
public final class DialogProductSearchTopFilterModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, built in bind from the view found under the layoutModelFilter id.
   */
  @NonNull
  public final LayoutProductSearchShFilterModelBinding layoutModelFilter;

  private DialogProductSearchTopFilterModelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductSearchShFilterModelBinding layoutModelFilter) {
    this.rootView = rootView;
    this.layoutModelFilter = layoutModelFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_search_top_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutModelFilter;
      // Found by id below the root and typed only as View, since only its subtree is passed on.
      View layoutModelFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelFilter == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here, so it propagates out of this method.
      LayoutProductSearchShFilterModelBinding binding_layoutModelFilter = LayoutProductSearchShFilterModelBinding.bind(layoutModelFilter);

      return new DialogProductSearchTopFilterModelBinding((LinearLayout) rootView, binding_layoutModelFilter);
    }
    // Reached only by break; id holds layoutModelFilter's id, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
