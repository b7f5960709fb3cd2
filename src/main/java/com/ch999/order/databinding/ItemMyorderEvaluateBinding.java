/*
 * Exposes the 22 id-bearing views of item_myorder_evaluate, plus its LinearLayout root, as final
 * typed fields. The two inflate overloads build the tree and pass it to bind. bind resolves the
 * views one by one in declaration order and hands them positionally to the private constructor. A
 * holder is returned only when every lookup succeeds; otherwise bind throws NullPointerException
 * naming the first id it could not find, so the object never carries a null view.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyListView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

/**
 * Binds item_myorder_evaluate: its root and each view with an id.
 */
public final class ItemMyorderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvTimeoutTip;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final TextView tvRepairProductCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvPayInfo;

  /**
   * Typed as the project's MyListView, so the view with this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final MyListView mlvEvaluate;

  /**
   * Declared as TextImageView, not ImageView; the lookup casts to this type, so the layout's view
   * must match it.
   */
  @NonNull
  public final TextImageView ivUnfold;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageView ivShopArrow;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llHandleButton;

  @NonNull
  public final LinearLayout layoutLookMore;

  @NonNull
  public final TextView tvSubDate;

  /**
   * bind only finds this RecyclerView. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvServiceStaff;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Eleven of the parameters are TextViews or LinearLayouts, so the argument order in bind must
   * match this list exactly; a swap compiles and silently binds the wrong views.
   */
  private ItemMyorderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderId, @NonNull LinearLayout llCountDown, @NonNull TextView tvOrderStatus, @NonNull ImageView ivOrderStatus, @NonNull TextView tvTimeoutTip, @NonNull TextView tvCountDown, @NonNull LinearLayout llPayInfo, @NonNull TextView tvRepairProductCount, @NonNull TextView tvProductCount, @NonNull TextView tvPayInfo, @NonNull MyListView mlvEvaluate, @NonNull TextImageView ivUnfold, @NonNull LinearLayout llUnfold, @NonNull TextView tvShopName, @NonNull ImageView ivShopArrow, @NonNull LinearLayout llShop, @NonNull LinearLayout llHandleButton, @NonNull LinearLayout layoutLookMore, @NonNull TextView tvSubDate, @NonNull RecyclerView rvServiceStaff, @NonNull LinearLayout bubbleLayout, @NonNull LinearLayout llActions) {
    this.rootView = rootView;
    this.tvOrderId = tvOrderId;
    this.llCountDown = llCountDown;
    this.tvOrderStatus = tvOrderStatus;
    this.ivOrderStatus = ivOrderStatus;
    this.tvTimeoutTip = tvTimeoutTip;
    this.tvCountDown = tvCountDown;
    this.llPayInfo = llPayInfo;
    this.tvRepairProductCount = tvRepairProductCount;
    this.tvProductCount = tvProductCount;
    this.tvPayInfo = tvPayInfo;
    this.mlvEvaluate = mlvEvaluate;
    this.ivUnfold = ivUnfold;
    this.llUnfold = llUnfold;
    this.tvShopName = tvShopName;
    this.ivShopArrow = ivShopArrow;
    this.llShop = llShop;
    this.llHandleButton = llHandleButton;
    this.layoutLookMore = layoutLookMore;
    this.tvSubDate = tvSubDate;
    this.rvServiceStaff = rvServiceStaff;
    this.bubbleLayout = bubbleLayout;
    this.llActions = llActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. Attaching happens afterwards on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_myorder_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderEvaluateBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so the break below carries out the id that failed.
    // If the first six views resolve but llPayInfo does not, the message names llPayInfo and the
    // remaining fifteen lookups are skipped.
    int id;
    missingId: {
      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeoutTip;
      TextView tvTimeoutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutTip == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.llPayInfo;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.tvRepairProductCount;
      TextView tvRepairProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // The generic lookup result is cast to MyListView on assignment. A mismatched type throws
      // ClassCastException here rather than taking the missing-id path.
      id = R.id.mlvEvaluate;
      MyListView mlvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mlvEvaluate == null) {
        break missingId;
      }

      id = R.id.ivUnfold;
      TextImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.llUnfold;
      LinearLayout llUnfold = ViewBindings.findChildViewById(rootView, id);
      if (llUnfold == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.ivShopArrow;
      ImageView ivShopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShopArrow == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llHandleButton;
      LinearLayout llHandleButton = ViewBindings.findChildViewById(rootView, id);
      if (llHandleButton == null) {
        break missingId;
      }

      id = R.id.layoutLookMore;
      LinearLayout layoutLookMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLookMore == null) {
        break missingId;
      }

      id = R.id.tvSubDate;
      TextView tvSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDate == null) {
        break missingId;
      }

      id = R.id.rvServiceStaff;
      RecyclerView rvServiceStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceStaff == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // Reaching this lookup means all 21 earlier views were found; only llActions can still
      // divert to the error path.
      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The 22 views follow in
      // constructor order.
      return new ItemMyorderEvaluateBinding((LinearLayout) rootView, tvOrderId, llCountDown, tvOrderStatus, ivOrderStatus, tvTimeoutTip, tvCountDown, llPayInfo, tvRepairProductCount, tvProductCount, tvPayInfo, mlvEvaluate, ivUnfold, llUnfold, tvShopName, ivShopArrow, llShop, llHandleButton, layoutLookMore, tvSubDate, rvServiceStaff, bubbleLayout, llActions);
    }
    // getResourceName turns the int id left by the break into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
