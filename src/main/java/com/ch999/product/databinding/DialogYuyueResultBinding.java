/*
 * Binds the dialog_yuyue_result layout: a FrameLayout root holding a result title, content text,
 * the ll_both linear container, and two pairs of buttons, a single negative and positive pair and
 * a yuyue negative and positive pair. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves each of the seven ids in a fixed order and constructs the holder only after
 * all are found. The fields are final and public, so every view is reachable without further
 * lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class DialogYuyueResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView singleNegativeButton;

  @NonNull
  public final TextView singlePositiveButton;

  @NonNull
  public final TextView yuyueNegativeButton;

  @NonNull
  public final TextView yuyuePositiveButton;

  @NonNull
  public final LinearLayout bothLayout;

  @NonNull
  public final TextView resultContent;

  @NonNull
  public final TextView resultTitle;

  private DialogYuyueResultBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView singleNegativeButton, @NonNull TextView singlePositiveButton,
      @NonNull TextView yuyueNegativeButton, @NonNull TextView yuyuePositiveButton,
      @NonNull LinearLayout bothLayout, @NonNull TextView resultContent,
      @NonNull TextView resultTitle) {
    this.rootLayout = rootLayout;
    this.singleNegativeButton = singleNegativeButton;
    this.singlePositiveButton = singlePositiveButton;
    this.yuyueNegativeButton = yuyueNegativeButton;
    this.yuyuePositiveButton = yuyuePositiveButton;
    this.bothLayout = bothLayout;
    this.resultContent = resultContent;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogYuyueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuyueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind rather than parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yuyue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuyueResultBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      // The four buttons are declared as TextView, so any TextView subclass with these ids passes
      // the lookup. Ids map to fields with the words reordered; for example, btn_single_negative
      // fills singleNegativeButton.
      id = R.id.btn_single_negative;
      TextView singleNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (singleNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_single_positive;
      TextView singlePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePositiveButton == null) {
        break missingId;
      }

      id = R.id.btn_yuyue_negative;
      TextView yuyueNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (yuyueNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_yuyue_positive;
      TextView yuyuePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (yuyuePositiveButton == null) {
        break missingId;
      }

      id = R.id.ll_both;
      LinearLayout bothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothLayout == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_result_content;
      TextView resultContent = ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogYuyueResultBinding((FrameLayout) rootView, singleNegativeButton,
          singlePositiveButton, yuyueNegativeButton, yuyuePositiveButton, bothLayout, resultContent,
          resultTitle);
    }
    // If btn_yuyue_positive is absent, the three earlier buttons were found but are dropped, and
    // the message ends in id/btn_yuyue_positive. ll_both and the two texts are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
