/*
 * Holds typed references to the 16 named child views of the activity_showplaysetting layout, whose
 * root is a LinearLayout. The views include two EditText fields, two check images, a button, an
 * MDToolbar and several layout and divider views. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves every ID in a fixed sequence and either constructs
 * the binding with all views present or throws for the first one missing. The fields are final, so
 * a binding keeps the same view references for its whole life.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;

/**
 * Unlike the ConstraintLayout-rooted bindings nearby, this root is a LinearLayout, and getRoot
 * returns that type.
 */
public final class ActivityShowplaysettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivNewCheck;

  @NonNull
  public final ImageView ivSecondCheck;

  @NonNull
  public final LinearLayout layoutMachineType;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineType;

  @NonNull
  public final LinearLayout llMachineNew;

  @NonNull
  public final LinearLayout llMachineSecond;

  @NonNull
  public final EditText ppid;

  @NonNull
  public final RelativeLayout rr1;

  @NonNull
  public final RelativeLayout rr2;

  @NonNull
  public final EditText shopname;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private and reached only from bind, which passes all 16 views in the same order as the
   * parameter list.
   */
  private ActivityShowplaysettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivNewCheck, @NonNull ImageView ivSecondCheck,
      @NonNull LinearLayout layoutMachineType, @NonNull View line, @NonNull View line2,
      @NonNull View lineType, @NonNull LinearLayout llMachineNew,
      @NonNull LinearLayout llMachineSecond, @NonNull EditText ppid, @NonNull RelativeLayout rr1,
      @NonNull RelativeLayout rr2, @NonNull EditText shopname, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNewCheck = ivNewCheck;
    this.ivSecondCheck = ivSecondCheck;
    this.layoutMachineType = layoutMachineType;
    this.line = line;
    this.line2 = line2;
    this.lineType = lineType;
    this.llMachineNew = llMachineNew;
    this.llMachineSecond = llMachineSecond;
    this.ppid = ppid;
    this.rr1 = rr1;
    this.rr2 = rr2;
    this.shopname = shopname;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowplaysettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowplaysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_showplaysetting, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The one-argument inflate passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowplaysettingBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested ID, so the message after the block can name exactly which
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_new_check;
      ImageView ivNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCheck == null) {
        break missingId;
      }

      id = R.id.iv_second_check;
      ImageView ivSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCheck == null) {
        break missingId;
      }

      id = R.id.layout_machine_type;
      LinearLayout layoutMachineType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMachineType == null) {
        break missingId;
      }

      // line, line2 and lineType are bound as plain View, so only View methods are available on
      // them without a cast. They are still required: if any is absent, bind throws.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.ll_machine_new;
      LinearLayout llMachineNew = ViewBindings.findChildViewById(rootView, id);
      if (llMachineNew == null) {
        break missingId;
      }

      id = R.id.ll_machine_second;
      LinearLayout llMachineSecond = ViewBindings.findChildViewById(rootView, id);
      if (llMachineSecond == null) {
        break missingId;
      }

      id = R.id.ppid;
      EditText ppid = ViewBindings.findChildViewById(rootView, id);
      if (ppid == null) {
        break missingId;
      }

      id = R.id.rr1;
      RelativeLayout rr1 = ViewBindings.findChildViewById(rootView, id);
      if (rr1 == null) {
        break missingId;
      }

      id = R.id.rr2;
      RelativeLayout rr2 = ViewBindings.findChildViewById(rootView, id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.shopname;
      EditText shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout succeeds only when the layout's top element is a
      // LinearLayout or a subclass of it. The check happens after all children have been found, so
      // a wrong root type surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityShowplaysettingBinding((LinearLayout) rootView, btnOk, ivNewCheck,
          ivSecondCheck, layoutMachineType, line, line2, lineType, llMachineNew, llMachineSecond,
          ppid, rr1, rr2, shopname, title1, title2, toolbar);
    }
    // Example: if btn_ok, iv_new_check and iv_second_check are found but layout_machine_type is
    // not, id holds R.id.layout_machine_type. The thrown message then reads "Missing required view
    // with ID: " followed by its package:id/layout_machine_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
