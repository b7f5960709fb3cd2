/*
 * Holds the single image view of the item_product_special_note layout, whose root must be a
 * ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds the ivSpecialNote child and builds the holder, or throws naming that id if it is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductSpecialNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView specialNote;

  private ItemProductSpecialNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView specialNote) {
    this.rootView = rootView;
    this.specialNote = specialNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecialNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind receives the layout root itself. When
    // attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_product_special_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecialNoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.ivSpecialNote;
      ImageView specialNote = ViewBindings.findChildViewById(rootView, id);
      if (specialNote == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root class fails with
      // ClassCastException.
      return new ItemProductSpecialNoteBinding((ConstraintLayout) rootView, specialNote);
    }
    // Only ivSpecialNote can be reported here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
