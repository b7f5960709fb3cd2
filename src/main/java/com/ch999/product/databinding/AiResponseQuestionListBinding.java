/*
 * Binds the ai_response_question_list layout: a ConstraintLayout root holding two ImageViews, a
 * LinearLayout, a RecyclerView and a title text view. inflate creates the view tree without
 * letting the inflater attach it, adds it to the parent only on request, then calls bind. bind
 * checks the five children in a fixed order and throws on the first one that is absent. The
 * resulting object exposes each child as a final field, so no further lookups are needed.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class AiResponseQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * bind only locates this view and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  private AiResponseQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivIcon, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull PririlixMediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResponseQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResponseQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.ai_response_question_list, parent, false);
    // Precondition: true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResponseQuestionListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    // Lookups run in the order ivBgTop, ivIcon, llTitle, recyclerView, tvTitle. If llTitle and
    // tvTitle were both missing, id would hold R.id.llTitle at the break, and only that name would
    // be reported.
    missingId: {
      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type throws a
      // ClassCastException even when every child was found.
      return new AiResponseQuestionListBinding((ConstraintLayout) rootView, ivBgTop, ivIcon,
          llTitle, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
