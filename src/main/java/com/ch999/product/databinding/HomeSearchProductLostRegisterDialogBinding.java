/*
 * Holds typed references to the views of R.layout.home_search_product_lost_register_dialog under a
 * ConstraintLayout root. These include buttons, an input field, text labels, a list and an
 * included loading sub-layout. The inflate overloads inflate that layout and pass it to bind,
 * which looks up the required children one by one and throws a NullPointerException naming the
 * first missing ID. The included loading view is wrapped in a DialogCommonLoadingLayoutBinding,
 * and the root is exposed a second time through the root field. A returned binding therefore has
 * all fourteen public fields set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.DialogCommonLoadingLayoutBinding;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductLostRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout flContent;

  /**
   * Filled from the view under R.id.loading, so the field name and the layout ID differ.
   */
  @NonNull
  public final DialogCommonLoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a looked-up child: bind casts the root view itself into this field. This field and
   * getRoot() therefore return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PririlixMediumBoldTextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PririlixMediumBoldTextView tvNameTitle;

  @NonNull
  public final PririlixMediumBoldTextView tvRemark;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  private HomeSearchProductLostRegisterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull View dividerTitle,
      @NonNull EditText etInput, @NonNull LinearLayout flContent,
      @NonNull DialogCommonLoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root, @NonNull TextView tvCount,
      @NonNull PririlixMediumBoldTextView tvLabel, @NonNull TextView tvName,
      @NonNull PririlixMediumBoldTextView tvNameTitle, @NonNull PririlixMediumBoldTextView tvRemark,
      @NonNull PririlixMediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dividerTitle = dividerTitle;
    this.etInput = etInput;
    this.flContent = flContent;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchProductLostRegisterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchProductLostRegisterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the dialog's own root is returned for bind. A non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.home_search_product_lost_register_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchProductLostRegisterDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks past the return to the error path, so
    // views after it are not checked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because only its presence is checked here. It is then wrapped by
      // DialogCommonLoadingLayoutBinding.bind below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      DialogCommonLoadingLayoutBinding binding_loading = DialogCommonLoadingLayoutBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast happens in the middle of the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, before tvCount and the later views are checked, and id is
      // not updated for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // Assigned to PririlixMediumBoldTextView without a check, so the layout must declare that
      // class under tvLabel. A plain TextView there throws ClassCastException.
      PririlixMediumBoldTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      PririlixMediumBoldTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      PririlixMediumBoldTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail at this point, because the same cast already
      // succeeded above.
      return new HomeSearchProductLostRegisterDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnOk, dividerTitle, etInput, flContent, binding_loading, recyclerView, root, tvCount,
          tvLabel, tvName, tvNameTitle, tvRemark, tvTitle);
    }
    // For example, if tvRemark is absent, the message ends in id/tvRemark, and tvTitle after it
    // was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
