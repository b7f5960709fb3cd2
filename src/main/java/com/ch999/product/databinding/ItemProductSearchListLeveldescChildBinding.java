/*
 * Binds the item_product_search_list_leveldesc_child layout, with a LinearLayout root, to its hint
 * text, its bold main text and a divider view. Both inflate methods create the view and end in
 * bind, which resolves the three ids in order and throws on the first one that is absent. The
 * fields are final and assigned once through the private constructor.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductSearchListLeveldescChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CustomBoldTextView text;

  /**
   * Typed as plain View because the layout needs nothing from it beyond being present under this
   * id.
   */
  @NonNull
  public final View viewDivider;

  private ItemProductSearchListLeveldescChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hint, @NonNull CustomBoldTextView text, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.hint = hint;
    this.text = text;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListLeveldescChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListLeveldescChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is manual so the returned view is this
    // layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_search_list_leveldesc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListLeveldescChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.text;
      CustomBoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Found as a plain View, so no implicit cast can fail for this lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new ItemProductSearchListLeveldescChildBinding((LinearLayout) rootView, hint, text,
          viewDivider);
    }
    // Reached only when a lookup broke out; for example, if hint exists but text does not, id is
    // R.id.text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
