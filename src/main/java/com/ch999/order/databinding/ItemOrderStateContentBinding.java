/*
 * Holds typed references to the views of the item_order_state_content layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a view that is already inflated. bind
 * resolves each required child by id in a fixed order. It wraps the two included sub-layouts in
 * ItemOrderStateDeliveryBinding and ItemOrderStateTopTipsBinding through their own bind methods.
 * It stops at the first missing id and throws with that id's name. Every field is final and points
 * into the one root returned by getRoot.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemOrderStateContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCounting;

  @NonNull
  public final TextView callPhoneTv;

  /**
   * Same object as rootView: bind takes it from a cast of the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView copyCourierInfoTv;

  @NonNull
  public final TextView courierInfomationTv;

  @NonNull
  public final LinearLayout deliverCompanyArea;

  @NonNull
  public final RecyclerView deliverMessageLinks;

  /**
   * Nested binding for the included delivery layout; by the time it is stored here, its own bind
   * has already found all nine of its children.
   */
  @NonNull
  public final ItemOrderStateDeliveryBinding layoutDelivery;

  /**
   * Nested binding for the included tips layout, giving access to its ivRefresh and tvTopTips
   * views.
   */
  @NonNull
  public final ItemOrderStateTopTipsBinding layoutTips;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final ConstraintLayout llOrderId;

  @NonNull
  public final LinearLayout llTitleArea;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RoundButton productId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvUnionOrder;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextImageView serviceTitle;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final TextImageView tvUnionOrder;

  /**
   * Private, so instances only come from bind, which passes each argument only after the view was
   * found and is non-null.
   */
  private ItemOrderStateContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCounting, @NonNull TextView callPhoneTv,
      @NonNull LinearLayout contentRoot, @NonNull TextView copyCourierInfoTv,
      @NonNull TextView courierInfomationTv, @NonNull LinearLayout deliverCompanyArea,
      @NonNull RecyclerView deliverMessageLinks,
      @NonNull ItemOrderStateDeliveryBinding layoutDelivery,
      @NonNull ItemOrderStateTopTipsBinding layoutTips, @NonNull View lineDivider,
      @NonNull ConstraintLayout llOrderId, @NonNull LinearLayout llTitleArea,
      @NonNull RecyclerView photoList, @NonNull RoundButton productId,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvUnionOrder,
      @NonNull TextView serviceStatus, @NonNull TextImageView serviceTitle,
      @NonNull LinearLayout topArea, @NonNull TextImageView tvUnionOrder) {
    this.rootView = rootView;
    this.amountCounting = amountCounting;
    this.callPhoneTv = callPhoneTv;
    this.contentRoot = contentRoot;
    this.copyCourierInfoTv = copyCourierInfoTv;
    this.courierInfomationTv = courierInfomationTv;
    this.deliverCompanyArea = deliverCompanyArea;
    this.deliverMessageLinks = deliverMessageLinks;
    this.layoutDelivery = layoutDelivery;
    this.layoutTips = layoutTips;
    this.lineDivider = lineDivider;
    this.llOrderId = llOrderId;
    this.llTitleArea = llTitleArea;
    this.photoList = photoList;
    this.productId = productId;
    this.recyclerView = recyclerView;
    this.rvUnionOrder = rvUnionOrder;
    this.serviceStatus = serviceStatus;
    this.serviceTitle = serviceTitle;
    this.topArea = topArea;
    this.tvUnionOrder = tvUnionOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemOrderStateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies matching layout params during inflation, and attaching
   * is done separately by addView; parent must be non-null whenever attachToParent is true,
   * because it is dereferenced there.
   */
  @NonNull
  public static ItemOrderStateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_order_state_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each id into id before its lookup, so a break leaves id naming the absent view; for
   * example, if both call_phone_tv and top_area are missing, the error names call_phone_tv because
   * it is checked first.
   */
  @NonNull
  public static ItemOrderStateContentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a normal pass ends in the return inside it, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.amount_counting;
      // findChildViewById returns null when no descendant carries the id; the result is cast to
      // the declared variable type, so a view of another class fails with ClassCastException
      // rather than the missing-id error.
      TextView amountCounting = ViewBindings.findChildViewById(rootView, id);
      if (amountCounting == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      // The root itself is the content area, so there is no lookup and no missing-id check here; a
      // root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.copy_courier_info_tv;
      TextView copyCourierInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (copyCourierInfoTv == null) {
        break missingId;
      }

      id = R.id.courier_infomation_tv;
      TextView courierInfomationTv = ViewBindings.findChildViewById(rootView, id);
      if (courierInfomationTv == null) {
        break missingId;
      }

      id = R.id.deliver_company_area;
      LinearLayout deliverCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (deliverCompanyArea == null) {
        break missingId;
      }

      id = R.id.deliver_message_links;
      RecyclerView deliverMessageLinks = ViewBindings.findChildViewById(rootView, id);
      if (deliverMessageLinks == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      View layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }
      // Binds the included layout at once: if one of its own children is missing, its bind throws
      // with that child's id before the remaining outer ids, such as line_divider, are checked.
      ItemOrderStateDeliveryBinding binding_layoutDelivery = ItemOrderStateDeliveryBinding.bind(layoutDelivery);

      id = R.id.layoutTips;
      View layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }
      ItemOrderStateTopTipsBinding binding_layoutTips = ItemOrderStateTopTipsBinding.bind(layoutTips);

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.llOrderId;
      ConstraintLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_title_area;
      LinearLayout llTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.product_id;
      RoundButton productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvUnionOrder;
      RecyclerView rvUnionOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvUnionOrder == null) {
        break missingId;
      }

      id = R.id.service_status;
      TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextImageView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.top_area;
      LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tvUnionOrder;
      TextImageView tvUnionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionOrder == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded, so no field of the binding is ever null.
      return new ItemOrderStateContentBinding((LinearLayout) rootView, amountCounting, callPhoneTv,
          contentRoot, copyCourierInfoTv, courierInfomationTv, deliverCompanyArea,
          deliverMessageLinks, binding_layoutDelivery, binding_layoutTips, lineDivider, llOrderId,
          llTitleArea, photoList, productId, recyclerView, rvUnionOrder, serviceStatus,
          serviceTitle, topArea, tvUnionOrder);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view makes the whole bind fail; a binding with some fields unset is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
