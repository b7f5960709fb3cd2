/*
 * Binds the dialog_common_tip_new layout to typed fields: a ConstraintLayout root and seven
 * required children, among them a MaxHeightScrollView. Inflation always ends in bind. bind checks
 * the children one by one and either builds the binding or throws with the name of the first ID it
 * could not find. Field names differ from the IDs, so the constructor is the place to check which
 * view each field holds.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class DialogCommonTipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the ImageView with ID bgTitle.
   */
  @NonNull
  public final ImageView titleBackground;

  /**
   * cancelButton and okButton hold the views with IDs btnCancel and btnOk, both
   * CustomBoldTextView.
   */
  @NonNull
  public final CustomBoldTextView cancelButton;

  @NonNull
  public final CustomBoldTextView okButton;

  /**
   * Holds the LinearLayout with ID layout_btn; it is a separate view from the two button fields.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Holds the child with ID scrollView; its declared type is MaxHeightScrollView, so the layout
   * element must be of that type.
   */
  @NonNull
  public final MaxHeightScrollView contentScrollView;

  /**
   * Holds the view with ID tvContent.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Private and called only from bind once all seven views have been found.
   */
  private DialogCommonTipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTitle, @NonNull CustomBoldTextView btnCancel,
      @NonNull CustomBoldTextView btnOk, @NonNull LinearLayout layoutBtn,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.titleBackground = bgTitle;
    this.cancelButton = btnCancel;
    this.okButton = btnOk;
    this.buttonLayout = layoutBtn;
    this.contentScrollView = scrollView;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // while still returning the ConstraintLayout root for bind.
    View root = inflater.inflate(R.layout.dialog_common_tip_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block exits by break on the first missing view, leaving id set to that view's ID
    // for the message below.
    missingId: {
      id = R.id.bgTitle;
      ImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogCommonTipNewBinding((ConstraintLayout) rootView, bgTitle, btnCancel, btnOk,
          layoutBtn, scrollView, tvContent, tvTitle);
    }
    // Converts the failed numeric ID into its full resource name so the message identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
