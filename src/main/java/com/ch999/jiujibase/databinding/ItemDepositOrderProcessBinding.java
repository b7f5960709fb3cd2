/*
 * Binds the item_deposit_order_process layout, rooted in a ConstraintLayout, to four typed child
 * views: two plain Views, a TextView and a RoundButton. inflate builds the tree and hands its root
 * to bind. bind looks up lineBottom, lineTop, tvContent and viewCircle in that order and creates
 * the binding only if all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemDepositOrderProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundButton viewCircle;

  /**
   * Private, so bind is the only path to an instance; each argument has already been checked for
   * null there.
   */
  private ItemDepositOrderProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvContent,
      @NonNull RoundButton viewCircle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvContent = tvContent;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller attaches getRoot() itself and the root's layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView is called on
    // the parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_deposit_order_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositOrderProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // Example: if lineTop is absent, id is R.id.lineTop at the break. lineBottom was already
      // found but is dropped, and tvContent and viewCircle are never searched.
      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      RoundButton viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemDepositOrderProcessBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvContent, viewCircle);
    }
    // The id left by the failing lookup is turned into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
