/*
 * Gives typed, non-null access to the views of the list_old_delivery_detail layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up six required children by
 * id and only then calls the private constructor, so an instance exists only when every field
 * could be filled. getRoot returns the LinearLayout at the top of that tree, which callers add to
 * a hierarchy or hand to a list holder.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ListOldDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final View downLine;

  @NonNull
  public final RecyclerView logs;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final View upLine;

  private ListOldDeliveryDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dot, @NonNull View downLine, @NonNull RecyclerView logs,
      @NonNull TextView stepTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.dot = dot;
    this.downLine = downLine;
    this.logs = logs;
    this.stepTitle = stepTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOldDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout params
    // until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOldDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, but
    // inflate returns the layout's own root instead of the parent, and bind needs that root to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.list_old_delivery_detail, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOldDeliveryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving the block with break keeps the id of the first
    // missing view, and views after it are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.logs;
      RecyclerView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.up_line;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      return new ListOldDeliveryDetailBinding((LinearLayout) rootView, divider, dot, downLine, logs,
          stepTitle, upLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
