/*
 * Wraps the dialog_staff_qrcode layout with eleven typed child views under a LinearLayout root:
 * two plain Views, an AppCompatImageView, two CustomBoldTextViews, an RCImageView, a
 * CircleImageView, a ConstraintLayout, a LinearLayout and two TextViews. inflate creates the tree,
 * optionally attaches it, and calls bind. bind resolves the eleven ids in order and either
 * constructs the binding or throws with the first missing resource name. Nothing else is stored,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogStaffQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * bgQrCode and bgTop are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View bgQrCode;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CustomBoldTextView btnSaveQrCode;

  @NonNull
  public final RCImageView ivQrCode;

  @NonNull
  public final CircleImageView ivStaffAvatar;

  /**
   * layoutContent is a nested ConstraintLayout found by id, separate from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvQrCodeTip;

  @NonNull
  public final TextView tvStaffArea;

  @NonNull
  public final CustomBoldTextView tvStaffName;

  /**
   * Parameters follow the root in alphabetical field order, matching the order in which bind looks
   * them up; swapping two of the same type would still compile but bind views to the wrong fields.
   */
  private DialogStaffQrcodeBinding(@NonNull LinearLayout root, @NonNull View bgQrCode,
      @NonNull View bgTop, @NonNull AppCompatImageView btnClose,
      @NonNull CustomBoldTextView btnSaveQrCode, @NonNull RCImageView ivQrCode,
      @NonNull CircleImageView ivStaffAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout llRefresh, @NonNull TextView tvQrCodeTip, @NonNull TextView tvStaffArea,
      @NonNull CustomBoldTextView tvStaffName) {
    this.root = root;
    this.bgQrCode = bgQrCode;
    this.bgTop = bgTop;
    this.btnClose = btnClose;
    this.btnSaveQrCode = btnSaveQrCode;
    this.ivQrCode = ivQrCode;
    this.ivStaffAvatar = ivStaffAvatar;
    this.layoutContent = layoutContent;
    this.llRefresh = llRefresh;
    this.tvQrCodeTip = tvQrCodeTip;
    this.tvStaffArea = tvStaffArea;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStaffQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards ensures bind receives the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_staff_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eleven lookups share this block, and whichever id was assigned last before a null result is
    // the one reported.
    missingId: {
      id = R.id.bgQrCode;
      View bgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bgQrCode == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveQrCode;
      CustomBoldTextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      RCImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The view with this id must be a CircleImageView, just as ivQrCode must be an RCImageView;
      // any other type fails the implicit cast on assignment.
      id = R.id.ivStaffAvatar;
      CircleImageView ivStaffAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tvQrCodeTip;
      TextView tvQrCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTip == null) {
        break missingId;
      }

      id = R.id.tvStaffArea;
      TextView tvStaffArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffArea == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      CustomBoldTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout; the nested
      // ConstraintLayout is a child, not the root.
      return new DialogStaffQrcodeBinding((LinearLayout) rootView, bgQrCode, bgTop, btnClose,
          btnSaveQrCode, ivQrCode, ivStaffAvatar, layoutContent, llRefresh, tvQrCodeTip,
          tvStaffArea, tvStaffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
