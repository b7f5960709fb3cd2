/*
 * Inflates or wraps layout_order_more_action, whose root is a FrameLayout, and binds two children:
 * a BubbleLinearLayout and a LinearLayout. bind looks up each by id in turn and builds the binding
 * only when both are present, throwing otherwise.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

/**
 * Binds layout_order_more_action: the bubble of the "more" popup (ll_bubble) and the list that
 * holds its action buttons (gv_type); the order list names them bubbleLayout and llActions.
 */
public final class LayoutOrderMoreActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLayout;

  @NonNull
  public final LinearLayout llActions;

  private LayoutOrderMoreActionBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLinearLayout bubbleLayout, @NonNull LinearLayout llActions) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.llActions = llActions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, since
    // the view is then added to it here.
    View root = inflater.inflate(R.layout.layout_order_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMoreActionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if ll_bubble is found but gv_type is not, the exception
    // names gv_type.
    missingId: {
      id = R.id.ll_bubble;
      BubbleLinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.gv_type;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings above, the root is cast to FrameLayout; a
      // LinearLayout root would throw ClassCastException.
      return new LayoutOrderMoreActionBinding((FrameLayout) rootView, bubbleLayout, llActions);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
