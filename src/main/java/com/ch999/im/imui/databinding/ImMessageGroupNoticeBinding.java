/*
 * Binds im_message_group_notice, a LinearLayout whose children are a title, a content text and a
 * divider view. inflate creates the tree and hands it to bind. bind checks content, title and
 * divider in that order and reports the first missing one by resource name. Only when all three
 * resolve is the binding returned, with the root cast to LinearLayout.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImMessageGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class may carry viewDivider without failing the typed lookup.
   */
  @NonNull
  public final View divider;

  private ImMessageGroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.im_message_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageGroupNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so a layout lacking both tvContent and tvTitle reports tvContent.
      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast last. A non-LinearLayout root throws ClassCastException only after all
      // three children were found.
      return new ImMessageGroupNoticeBinding((LinearLayout) rootView, content, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
