/*
 * Binds the item_commit_order_success_button layout, whose FrameLayout root must contain one
 * RoundButton with the ID rbButton. inflate builds the layout and passes its root to bind; bind
 * looks the button up and throws if it is absent, so a returned binding always holds a non-null
 * rbButton.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemCommitOrderSuccessButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton rbButton;

  private ItemCommitOrderSuccessButtonBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton rbButton) {
    this.rootView = rootView;
    this.rbButton = rbButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitOrderSuccessButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitOrderSuccessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commit_order_success_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitOrderSuccessButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored in id only when the lookup fails, which is the only path that reads it
      // after the block.
      RoundButton rbButton = ViewBindings.findChildViewById(rootView, R.id.rbButton);
      if (rbButton == null) {
        id = R.id.rbButton;
        break missingId;
      }
      // The cast requires the root to be a FrameLayout; another root class throws
      // ClassCastException.
      return new ItemCommitOrderSuccessButtonBinding((FrameLayout) rootView, rbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
