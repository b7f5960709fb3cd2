/*
 * Gives typed access to the single ImageView of the item_member_center_adv_image_view layout,
 * whose root is a CardView. Both inflate overloads end in bind, which returns an instance holding
 * both views or throws a NullPointerException naming the missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class ItemMemberCenterAdvImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdv;

  /**
   * Private, so instances come only from bind after the image view has been found.
   */
  private ItemMemberCenterAdvImageViewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterAdvImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterAdvImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root manually means parent is used only for layout
    // parameters unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_member_center_adv_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterAdvImageViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAdv;
      // A view with this ID that is not an ImageView fails the implicit cast with
      // ClassCastException, not the missing-ID exception.
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      // The root is cast to CardView here, so binding a view whose root is another class throws at
      // this step.
      return new ItemMemberCenterAdvImageViewBinding((CardView) rootView, ivAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
