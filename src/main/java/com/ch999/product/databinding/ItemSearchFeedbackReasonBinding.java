/*
 * Binds the item_search_feedback_reason layout, a LinearLayout root holding an EditText inside a
 * FrameLayout, a RecyclerView, a TextView and a TextImageView. inflate builds the view and passes
 * it to bind, which looks up the five ids in order and builds a holder whose fields never change.
 * The first id not found aborts binding with a NullPointerException naming it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemSearchFeedbackReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most field names differ from their ids: inputReasonContainer is R.id.flInputReason,
   * subReasonList is R.id.rvSubReason, inputCount is R.id.tvInputCount and reasonText is
   * R.id.tvReason. Only inputReason matches its id.
   */
  @NonNull
  public final FrameLayout inputReasonContainer;

  @NonNull
  public final EditText inputReason;

  @NonNull
  public final RecyclerView subReasonList;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final TextImageView reasonText;

  private ItemSearchFeedbackReasonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout inputReasonContainer, @NonNull EditText inputReason,
      @NonNull RecyclerView subReasonList, @NonNull TextView inputCount,
      @NonNull TextImageView reasonText) {
    this.rootView = rootView;
    this.inputReasonContainer = inputReasonContainer;
    this.inputReason = inputReason;
    this.subReasonList = subReasonList;
    this.inputCount = inputCount;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself, not parent. Both bind's lookups
    // and its final cast depend on that.
    View root = inflater.inflate(R.layout.item_search_feedback_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFeedbackReasonBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // For example, if flInputReason is found but inputReason is missing, id is R.id.inputReason
      // at the break and the message names that id. The RecyclerView and the two text views are
      // never looked up.
      id = R.id.flInputReason;
      FrameLayout inputReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReasonContainer == null) {
        break missingId;
      }

      id = R.id.inputReason;
      EditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.rvSubReason;
      RecyclerView subReasonList = ViewBindings.findChildViewById(rootView, id);
      if (subReasonList == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextImageView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The root cast assumes a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemSearchFeedbackReasonBinding((LinearLayout) rootView, inputReasonContainer,
          inputReason, subReasonList, inputCount, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
