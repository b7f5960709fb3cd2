/*
 * Binds item_product_detail_appointment, a LinearLayout root with eleven required children: four
 * TextViews, four nested LinearLayouts, a RecyclerView, a ConstraintLayout and an ImageView. Every
 * inflate path ends in bind, which resolves the children once in field order. The resulting
 * binding has all eleven fields non-null and final, and a missing child makes bind throw instead
 * of returning.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_appointment.
 */
public final class ItemProductDetailAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepositTime;

  /**
   * Both llSaleTime here and tvSaleTime below are required. bind fails if either id is absent from
   * the tree, whatever its visibility.
   */
  @NonNull
  public final LinearLayout llSaleTime;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvDepositTags;

  @NonNull
  public final LinearLayout llAppointmentTag;

  @NonNull
  public final TextView tvAppointmentTag;

  @NonNull
  public final TextView tvAppointmentInfo;

  @NonNull
  public final LinearLayout depositBarLayout;

  @NonNull
  public final TextView tvSaleTime;

  /**
   * Assigning the lookup result to a ConstraintLayout variable casts it, so a view of another type
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llProgressInfo;

  /**
   * Private: instances only come from bind after all eleven children were found.
   */
  private ItemProductDetailAppointmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDepositTime, @NonNull LinearLayout llSaleTime, @NonNull RecyclerView rvDepositTags, @NonNull LinearLayout llAppointmentTag, @NonNull TextView tvAppointmentTag, @NonNull TextView tvAppointmentInfo, @NonNull LinearLayout depositBarLayout, @NonNull TextView tvSaleTime, @NonNull ConstraintLayout clProgress, @NonNull ImageView ivVipTag, @NonNull LinearLayout llProgressInfo) {
    this.rootView = rootView;
    this.tvDepositTime = tvDepositTime;
    this.llSaleTime = llSaleTime;
    this.rvDepositTags = rvDepositTags;
    this.llAppointmentTag = llAppointmentTag;
    this.tvAppointmentTag = tvAppointmentTag;
    this.tvAppointmentInfo = tvAppointmentInfo;
    this.depositBarLayout = depositBarLayout;
    this.tvSaleTime = tvSaleTime;
    this.clProgress = clProgress;
    this.ivVipTag = ivVipTag;
    this.llProgressInfo = llProgressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the layout root. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_detail_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, each setting id first. If, for example, rvDepositTags and
    // ivVipTag are both missing, the third lookup breaks out. The message then names
    // rvDepositTags, and ivVipTag is never searched.
    missingId: {
      id = R.id.tvDepositTime;
      TextView tvDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTime == null) {
        break missingId;
      }

      id = R.id.llSaleTime;
      LinearLayout llSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (llSaleTime == null) {
        break missingId;
      }

      id = R.id.rvDepositTags;
      RecyclerView rvDepositTags = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositTags == null) {
        break missingId;
      }

      id = R.id.llAppointmentTag;
      LinearLayout llAppointmentTag = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTag == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTag;
      TextView tvAppointmentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTag == null) {
        break missingId;
      }

      id = R.id.tvAppointmentInfo;
      TextView tvAppointmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.depositBarLayout;
      LinearLayout depositBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositBarLayout == null) {
        break missingId;
      }

      id = R.id.tvSaleTime;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.llProgressInfo;
      LinearLayout llProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProgressInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemProductDetailAppointmentBinding((LinearLayout) rootView, tvDepositTime, llSaleTime, rvDepositTags, llAppointmentTag, tvAppointmentTag, tvAppointmentInfo, depositBarLayout, tvSaleTime, clProgress, ivVipTag, llProgressInfo);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
