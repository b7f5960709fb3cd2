package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

/**
 * View binding for the staff's product share poster (layout_staff_product_share_image), under the
 * field names ShareViewHelper reads: e the product image, f the QR code, g the tag icon, h the
 * staff's labels, l the product name, m the original price, n the price, o the staff line and p the
 * store.
 */
public final class LayoutStaffProductShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  private LayoutStaffProductShareImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.e = rootView.findViewById(R.id.iv_share_product);
    this.f = rootView.findViewById(R.id.iv_share_qrcode);
    this.g = rootView.findViewById(R.id.iv_share_tag);
    this.h = rootView.findViewById(R.id.ll_share_staff_labels);
    this.l = rootView.findViewById(R.id.tv_share_product_name);
    this.m = rootView.findViewById(R.id.tv_share_original_price);
    this.n = rootView.findViewById(R.id.tv_share_price);
    this.o = rootView.findViewById(R.id.tv_share_staff);
    this.p = rootView.findViewById(R.id.tv_share_area);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffProductShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffProductShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_staff_product_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffProductShareImageBinding bind(@NonNull View rootView) {
    return new LayoutStaffProductShareImageBinding((LinearLayout) rootView);
  }
}
