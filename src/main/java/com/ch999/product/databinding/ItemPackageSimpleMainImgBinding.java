/*
 * Binds the package simple main image item, a FrameLayout holding a single RecyclerView, to a
 * typed rvPictures field. inflate builds the layout and passes it to bind, which throws if the
 * RecyclerView is absent, so a returned binding always has it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemPackageSimpleMainImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Private so that instances exist only after bind has found the RecyclerView.
   */
  private ItemPackageSimpleMainImgBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView rvPictures) {
    this.root = root;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPackageSimpleMainImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageSimpleMainImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the FrameLayout itself rather than the parent,
    // which bind casts.
    View root = inflater.inflate(R.layout.item_package_simple_main_img, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming rvPictures if it is absent, and ClassCastException if
   * rootView is not a FrameLayout.
   */
  @NonNull
  public static ItemPackageSimpleMainImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.rvPictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      return new ItemPackageSimpleMainImgBinding((FrameLayout) rootView, rvPictures);
    }
    // The message carries the full package:type/entry resource name of rvPictures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
