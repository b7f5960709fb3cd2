/*
 * Binds the item_orderstatefragment_status layout: a LinearLayout root holding itemGv,
 * itemLineView, itemTvContent, itenTvTime and viewTop. inflate creates the tree and passes its
 * root to bind. bind resolves the five ids in a fixed order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first absent id. Fields are
 * final, so a binding stays tied to the one root it was built from.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.LineView;
import com.ch999.order.R;

public final class ItemOrderstatefragmentStatusBinding implements ViewBinding {
  /**
   * Root cast from the view passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView itemGv;

  @NonNull
  public final LineView itemLineView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itenTvTime;

  @NonNull
  public final View viewTop;

  private ItemOrderstatefragmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull GridView itemGv, @NonNull LineView itemLineView, @NonNull TextView itemTvContent,
      @NonNull TextView itenTvTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.itemGv = itemGv;
    this.itemLineView = itemLineView;
    this.itemTvContent = itemTvContent;
    this.itenTvTime = itenTvTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orderstatefragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding bind(@NonNull View rootView) {
    // For example, with item_tv_content and view_top both missing, id still holds item_tv_content
    // when the block breaks, so that is the name in the message.
    int id;
    missingId: {
      id = R.id.item_gv;
      GridView itemGv = ViewBindings.findChildViewById(rootView, id);
      if (itemGv == null) {
        break missingId;
      }

      id = R.id.item_lineView;
      LineView itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.iten_tv_time;
      TextView itenTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itenTvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemOrderstatefragmentStatusBinding((LinearLayout) rootView, itemGv, itemLineView,
          itemTvContent, itenTvTime, viewTop);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
