/*
 * Binds the comment_detail_input_dialog layout: an EditText, two TextViews and two plain Views
 * under a ConstraintLayout root. inflate creates the views and passes the root to bind. bind
 * resolves all five children by ID and builds the object only when every one is present. Otherwise
 * it throws, naming the first missing ID.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class CommentDetailInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View guideLineBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewBg;

  private CommentDetailInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull EditText etInput, @NonNull View guideLineBottom,
      @NonNull TextView tvCount, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.guideLineBottom = guideLineBottom;
    this.tvCount = tvCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts to
    // ConstraintLayout. Attaching happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_detail_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailInputDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    // Checks run btnOk, etInput, guideLineBottom, tvCount, viewBg in that order. For example, if
    // only viewBg is missing, four lookups succeed and the fifth break reports viewBg.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      View guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new CommentDetailInputDialogBinding((ConstraintLayout) rootView, btnOk, etInput,
          guideLineBottom, tvCount, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
