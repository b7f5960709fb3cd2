/*
 * Gives typed, non-null access to the views of the activity_evaluate_order_success layout. inflate
 * builds the layout, and bind checks each required child by id in turn. The binding is built only
 * when all children are found; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;

public final class ActivityEvaluateOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgToolBar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view whose id is toolbar, not from an id matching the field name.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private ActivityEvaluateOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View bgToolBar, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar appToolbar,
      @NonNull TextView tvSubTitle, @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bgToolBar = bgToolBar;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.appToolbar = appToolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand when asked, so bind gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_evaluate_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgToolBar;
      View bgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolBar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field appToolbar takes the view with id toolbar, so renaming the field does not change
      // which view is looked up.
      id = R.id.toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityEvaluateOrderSuccessBinding((ConstraintLayout) rootView, back, bgToolBar,
          ivTop, recyclerView, appToolbar, tvSubTitle, tvTitle);
    }
    // The resource name of the last id tried, which is the missing one, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
