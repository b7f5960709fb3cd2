/*
 * Binds item_product_chosen_dialog_gift, a layout whose root is itself an ImageView with no bound
 * children. The binding holds only that root, and bind performs no id lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_chosen_dialog_gift.
 */
public final class ItemProductChosenDialogGiftBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemProductChosenDialogGiftBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChosenDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChosenDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_chosen_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChosenDialogGiftBinding bind(@NonNull View rootView) {
    // An explicit null check, even though the parameter is annotated NonNull, gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not an ImageView.
    return new ItemProductChosenDialogGiftBinding((ImageView) rootView);
  }
}
