/*
 * Inflates the self-service child layout and binds its title and icon under the root. inflate
 * creates the root detached, adds it to the parent only on request, then calls bind. bind checks
 * both children and builds no binding when either is absent. This class has only the
 * three-argument inflate.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

/** Binding for im_chat_item_self_service_list_child: a self-service entry's title and icon. */
public final class ImChatItemSelfServiceListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  private ImChatItemSelfServiceListChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemSelfServiceListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_item_self_service_list_child, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemSelfServiceListChildBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, not rootView itself, and returns null
    // when no view has the id.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    if (tvTitle == null || ivImage == null) {
      // If both views are missing, the message names tvTitle, the first one checked. With only
      // ivImage missing, it names ivImage by its full package:id/name resource name.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(tvTitle == null ? R.id.tvTitle : R.id.ivImage));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ImChatItemSelfServiceListChildBinding((LinearLayout) rootView, tvTitle, ivImage);
  }
}
