/*
 * Binds the views of the dialog_cart_confirm_integral_use layout to typed fields, so callers reach
 * each child without their own lookups. Both inflate methods end in bind, and a caller holding an
 * already-inflated root can call bind directly. bind resolves twenty-one child views by ID and
 * hands them, with the LinearLayout root, to the private constructor. If any child is absent it
 * throws rather than returning a partly filled object. All fields are final, so one instance stays
 * tied to the single view tree it was built from.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class DialogCartConfirmIntegralUseBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Field names differ from the layout IDs: this one holds the view with ID btnClose, and the
   * constructor shows the full mapping for every field.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomBoldTextView confirmButton;

  /**
   * Holds the view with ID inputIntegral; its declared type is EditText, so the layout element
   * under that ID must be an EditText or a subclass.
   */
  @NonNull
  public final EditText integralInput;

  @NonNull
  public final ImageView chooseAutoIcon;

  @NonNull
  public final ImageView chooseNotUseIcon;

  @NonNull
  public final ImageView customAutoIcon;

  /**
   * The three LinearLayouts with IDs llAutoUse, llCustomUse and llNotUse are kept as separate
   * fields and are not shown to depend on one another here.
   */
  @NonNull
  public final LinearLayout autoUseLayout;

  @NonNull
  public final LinearLayout customUseLayout;

  @NonNull
  public final LinearLayout notUseLayout;

  @NonNull
  public final CustomBoldTextView autoLabel;

  @NonNull
  public final CustomBoldTextView customLabel;

  @NonNull
  public final TextView inputUnit;

  @NonNull
  public final CustomBoldTextView integralText;

  @NonNull
  public final TextView limitTips;

  @NonNull
  public final CustomBoldTextView notUseLabel;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final TextView totalIntegralText;

  @NonNull
  public final TextView useLabel;

  /**
   * useMoneyText holds the view with ID tvUseMoney, while useMoneyLabel holds tvUseMoneyLabel; the
   * near-identical names are easy to swap when editing.
   */
  @NonNull
  public final TextView useMoneyText;

  @NonNull
  public final TextView useMoneyLabel;

  @NonNull
  public final TextView useTips;

  /**
   * Private, and called only from bind after every argument has been found non-null; each
   * parameter keeps its layout ID name and is stored under a different field name.
   */
  private DialogCartConfirmIntegralUseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CustomBoldTextView btnConfirm,
      @NonNull EditText inputIntegral, @NonNull ImageView ivChooseAuto,
      @NonNull ImageView ivChooseNotUse, @NonNull ImageView ivCustomAuto,
      @NonNull LinearLayout llAutoUse, @NonNull LinearLayout llCustomUse,
      @NonNull LinearLayout llNotUse, @NonNull CustomBoldTextView tvAutoLabel,
      @NonNull CustomBoldTextView tvCustomLabel, @NonNull TextView tvInputUnit,
      @NonNull CustomBoldTextView tvIntegral, @NonNull TextView tvLimitTips,
      @NonNull CustomBoldTextView tvNotUseLabel, @NonNull CustomBoldTextView tvTitle,
      @NonNull TextView tvTotalIntegral, @NonNull TextView tvUseLabel,
      @NonNull TextView tvUseMoney, @NonNull TextView tvUseMoneyLabel,
      @NonNull TextView tvUseTips) {
    this.root = rootView;
    this.closeButton = btnClose;
    this.confirmButton = btnConfirm;
    this.integralInput = inputIntegral;
    this.chooseAutoIcon = ivChooseAuto;
    this.chooseNotUseIcon = ivChooseNotUse;
    this.customAutoIcon = ivCustomAuto;
    this.autoUseLayout = llAutoUse;
    this.customUseLayout = llCustomUse;
    this.notUseLayout = llNotUse;
    this.autoLabel = tvAutoLabel;
    this.customLabel = tvCustomLabel;
    this.inputUnit = tvInputUnit;
    this.integralText = tvIntegral;
    this.limitTips = tvLimitTips;
    this.notUseLabel = tvNotUseLabel;
    this.titleText = tvTitle;
    this.totalIntegralText = tvTotalIntegral;
    this.useLabel = tvUseLabel;
    this.useMoneyText = tvUseMoney;
    this.useMoneyLabel = tvUseMoneyLabel;
    this.useTips = tvUseTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and the returned view is left unattached.
   */
  @NonNull
  public static DialogCartConfirmIntegralUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartConfirmIntegralUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters for that parent without attaching it, so this call returns the layout's own root
    // and not the parent; that is what bind needs.
    View root = inflater.inflate(R.layout.dialog_cart_confirm_integral_use, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartConfirmIntegralUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup leave by break with id still holding the ID that was
    // not found; only the success path returns from inside the block.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputIntegral;
      EditText inputIntegral = ViewBindings.findChildViewById(rootView, id);
      if (inputIntegral == null) {
        break missingId;
      }

      id = R.id.ivChooseAuto;
      ImageView ivChooseAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAuto == null) {
        break missingId;
      }

      id = R.id.ivChooseNotUse;
      ImageView ivChooseNotUse = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseNotUse == null) {
        break missingId;
      }

      id = R.id.ivCustomAuto;
      ImageView ivCustomAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAuto == null) {
        break missingId;
      }

      id = R.id.llAutoUse;
      LinearLayout llAutoUse = ViewBindings.findChildViewById(rootView, id);
      if (llAutoUse == null) {
        break missingId;
      }

      id = R.id.llCustomUse;
      LinearLayout llCustomUse = ViewBindings.findChildViewById(rootView, id);
      if (llCustomUse == null) {
        break missingId;
      }

      id = R.id.llNotUse;
      LinearLayout llNotUse = ViewBindings.findChildViewById(rootView, id);
      if (llNotUse == null) {
        break missingId;
      }

      id = R.id.tvAutoLabel;
      CustomBoldTextView tvAutoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomLabel;
      CustomBoldTextView tvCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLabel == null) {
        break missingId;
      }

      id = R.id.tvInputUnit;
      TextView tvInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnit == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      CustomBoldTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLimitTips;
      TextView tvLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTips == null) {
        break missingId;
      }

      id = R.id.tvNotUseLabel;
      CustomBoldTextView tvNotUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUseLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tvUseLabel;
      TextView tvUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLabel == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.tvUseMoneyLabel;
      TextView tvUseMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvUseTips;
      TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTips == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogCartConfirmIntegralUseBinding((LinearLayout) rootView, btnClose, btnConfirm,
          inputIntegral, ivChooseAuto, ivChooseNotUse, ivCustomAuto, llAutoUse, llCustomUse,
          llNotUse, tvAutoLabel, tvCustomLabel, tvInputUnit, tvIntegral, tvLimitTips, tvNotUseLabel,
          tvTitle, tvTotalIntegral, tvUseLabel, tvUseMoney, tvUseMoneyLabel, tvUseTips);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/tvUseTips, so the message names the layout entry and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
