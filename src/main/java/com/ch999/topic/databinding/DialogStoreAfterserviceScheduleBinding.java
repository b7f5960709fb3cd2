/*
 * Binds the dialog_store_afterservice_schedule layout, whose ConstraintLayout root holds a close
 * image, a bold title, a RadioGroup of schedule times, a RecyclerView of schedule info and a bold
 * OK view. inflate produces the tree and passes it to bind. bind resolves the five children by id
 * and throws NullPointerException naming the first absent one.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.topic.R;

public final class DialogStoreAfterserviceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomBoldTextView btnOk;

  @NonNull
  public final RadioGroup llScheduleTimes;

  @NonNull
  public final RecyclerView rvScheduleInfo;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private DialogStoreAfterserviceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CustomBoldTextView btnOk,
      @NonNull RadioGroup llScheduleTimes, @NonNull RecyclerView rvScheduleInfo,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.llScheduleTimes = llScheduleTimes;
    this.rvScheduleInfo = rvScheduleInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreAfterserviceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreAfterserviceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attachment happens separately below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_store_afterservice_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreAfterserviceScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out of this block leaves the id of the failed
    // lookup for the error message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llScheduleTimes;
      // The RecyclerView and RadioGroup types are inferred from their variables. A view at one of
      // these ids with another class throws ClassCastException instead of breaking out.
      RadioGroup llScheduleTimes = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleTimes == null) {
        break missingId;
      }

      id = R.id.rvScheduleInfo;
      RecyclerView rvScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new DialogStoreAfterserviceScheduleBinding((ConstraintLayout) rootView, btnClose,
          btnOk, llScheduleTimes, rvScheduleInfo, tvTitle);
    }
    // For example, if rvScheduleInfo is absent, btnClose, btnOk and llScheduleTimes were found
    // first. id holds R.id.rvScheduleInfo, and its package:type/entry name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
