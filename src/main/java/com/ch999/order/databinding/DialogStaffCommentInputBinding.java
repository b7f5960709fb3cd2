/*
 * Provides typed access to the dialog_staff_comment_input layout under a ConstraintLayout root: a
 * TextView, a CheckBox, an EditText, a second TextView and a plain View. The usual path is
 * inflate, which builds the tree and calls bind. bind fetches the five children by id in order and
 * passes them, together with the cast root, to the private constructor.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogStaffCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Declared as plain View, so any widget carrying the viewBg id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View viewBg;

  private DialogStaffCommentInputBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnCommit, @NonNull CheckBox cbAnonymous, @NonNull EditText inputComment,
      @NonNull TextView tvCommentCount, @NonNull View viewBg) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.cbAnonymous = cbAnonymous;
    this.inputComment = inputComment;
    this.tvCommentCount = tvCommentCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStaffCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML are not applied, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_staff_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffCommentInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id and tests one lookup; reaching the return means all five lookups
    // succeeded, while any null exits the block with id still set.
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbAnonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.inputComment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogStaffCommentInputBinding((ConstraintLayout) rootView, btnCommit, cbAnonymous,
          inputComment, tvCommentCount, viewBg);
    }
    // The exception is unchecked, so callers of inflate or bind see it without a throws clause;
    // the message carries the resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
