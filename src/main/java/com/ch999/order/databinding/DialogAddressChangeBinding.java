/*
 * Binds the dialog_address_change layout, a ConstraintLayout root, to typed fields, one of which
 * is the nested ItemOrderDistributionInfoBinding for the included info block. inflate builds the
 * layout and passes its root to bind; bind resolves the seven children in order, binds the include
 * through its own class, and throws naming the first missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogAddressChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Field names differ from several XML ids: this one is change_address_iv, ivChangeSuccess is
   * ivChangeSuc and tvChangeSuccess is tvChangeSuc.
   */
  @NonNull
  public final AppCompatImageView changeAddressIcon;

  /**
   * Holds the include's binding, not the include's own View; the constructor takes it as info.
   */
  @NonNull
  public final ItemOrderDistributionInfoBinding clInfo;

  @NonNull
  public final AppCompatImageView ivChangeSuccess;

  @NonNull
  public final AppCompatTextView tvChangeLabel;

  @NonNull
  public final AppCompatTextView tvChangeSuccess;

  @NonNull
  public final TextView tvTips;

  private DialogAddressChangeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageView changeAddressIcon,
      @NonNull ItemOrderDistributionInfoBinding info,
      @NonNull AppCompatImageView ivChangeSuccess, @NonNull AppCompatTextView tvChangeLabel,
      @NonNull AppCompatTextView tvChangeSuccess, @NonNull TextView tvTips) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.changeAddressIcon = changeAddressIcon;
    this.clInfo = info;
    this.ivChangeSuccess = ivChangeSuccess;
    this.tvChangeLabel = tvChangeLabel;
    this.tvChangeSuccess = tvChangeSuccess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddressChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the new root for bind; parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_address_change, parent, false);
    // Requires a non-null parent when attachToParent is true, as parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressChangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order and stop at the first miss, e.g. if both tvChangeLabel and
    // tvTips are absent only tvChangeLabel is reported.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.change_address_iv;
      AppCompatImageView changeAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressIcon == null) {
        break missingId;
      }

      // The include is found as a plain View before being bound, so its absence is reported as
      // clInfo rather than as one of its inner ids.
      id = R.id.clInfo;
      View clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }
      ItemOrderDistributionInfoBinding info = ItemOrderDistributionInfoBinding.bind(clInfo);

      id = R.id.ivChangeSuc;
      AppCompatImageView ivChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSuccess == null) {
        break missingId;
      }

      id = R.id.tvChangeLabel;
      AppCompatTextView tvChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLabel == null) {
        break missingId;
      }

      id = R.id.tvChangeSuc;
      AppCompatTextView tvChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSuccess == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the @NonNull fields rely
      // on.
      return new DialogAddressChangeBinding((ConstraintLayout) rootView, btnConfirm,
          changeAddressIcon, info, ivChangeSuccess, tvChangeLabel, tvChangeSuccess, tvTips);
    }
    // getResourceName maps the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
