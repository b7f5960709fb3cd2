/*
 * Binds the bargaining section layout: a LinearLayout root holding a RecyclerView list, an image,
 * a content container, and a "view more" row with its text. inflate creates the tree from
 * R.layout.item_homestyle_bargaining and passes it to bind. bind finds five child views by id in a
 * fixed order and throws an exception naming the first one it cannot find. The root appears twice,
 * once as the private root and once as the public rootLayout.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleBargainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Only the view itself is bound here; this class does not set the list's adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView bargainingList;

  @NonNull
  public final ImageView ivBargaining;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final TextView tvBargainingMore;

  /**
   * The same object as root. Because it is public, callers can reach the root as a field as well
   * as through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemHomestyleBargainingBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView bargainingList, @NonNull ImageView ivBargaining,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llViewMore,
      @NonNull TextView tvBargainingMore, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.bargainingList = bargainingList;
    this.ivBargaining = ivBargaining;
    this.llContent = llContent;
    this.llViewMore = llViewMore;
    this.tvBargainingMore = tvBargainingMore;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomestyleBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_homestyle_bargaining, parent, false);
    // Requires a non-null parent; if parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleBargainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids mix naming styles, for example R.id.bargaining_list and R.id.llViewMore, so each
    // constant must match its id in the XML exactly.
    missingId: {
      id = R.id.bargaining_list;
      RecyclerView bargainingList = ViewBindings.findChildViewById(rootView, id);
      if (bargainingList == null) {
        break missingId;
      }

      id = R.id.iv_bargaining;
      ImageView ivBargaining = ViewBindings.findChildViewById(rootView, id);
      if (ivBargaining == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tvBargainingMore;
      TextView tvBargainingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainingMore == null) {
        break missingId;
      }

      // No lookup is needed, because the root is the layout's own top view. It is cast rather than
      // searched for, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemHomestyleBargainingBinding((LinearLayout) rootView, bargainingList, ivBargaining,
          llContent, llViewMore, tvBargainingMore, rootLayout);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
