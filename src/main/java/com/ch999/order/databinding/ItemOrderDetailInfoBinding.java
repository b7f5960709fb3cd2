/*
 * Gives typed access to the child views of the item_order_detail_info layout, so callers can reach
 * them without repeated id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order. It binds five
 * included sub-layouts through their own binding classes and hands everything to the private
 * constructor. If any required view is absent, bind stops at the first one and throws with that
 * id's resource name; otherwise every field is set once and never reassigned.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.MyRecyclerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final, so a binding always points at the views of the one layout it was built from. Binding
 * another copy of the layout needs a new inflate or bind call.
 */
public final class ItemOrderDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * is given to FrameLayout before it reaches this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * AppCompatImageView rather than plain ImageView; the layout element under address_iv has to be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView addressIv;

  /**
   * RCImageView comes from the com.gcssloop widget library, not from the platform.
   */
  @NonNull
  public final RCImageView bgCargoInfo;

  @NonNull
  public final ConstraintLayout cargoInfoLayout;

  @NonNull
  public final LinearLayout clReceiveCredentials;

  /**
   * A nested binding rather than a view: bind finds the included layout's root under
   * clRecycleFloor and builds this object from it. The include's children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemOrderDetailRecycleBinding clRecycleFloor;

  @NonNull
  public final LinearLayout clReservationReminder;

  /**
   * Nested binding whose class lives in the jiujibase module's databinding package, so the layout
   * included under dividerPayInfo is defined in that module rather than in this one.
   */
  @NonNull
  public final TopLineNewBinding dividerPayInfo;

  /**
   * Declared as plain View, so any view class under guideline_bottom satisfies the lookup; bind
   * checks only that it is present.
   */
  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivLogisticsStatus;

  @NonNull
  public final ImageView ivOrderQrcodeContent;

  @NonNull
  public final ImageView ivRepairTip;

  /**
   * Nested binding for the view under layoutCompensation, built the same way as clRecycleFloor
   * from the include's root.
   */
  @NonNull
  public final LayoutOrderCompensationBinding layoutCompensation;

  /**
   * Nested binding for the view under layoutDelivery, bound through
   * ItemOrderDetailMapStateBinding.bind once that view is found.
   */
  @NonNull
  public final ItemOrderDetailMapStateBinding layoutDelivery;

  /**
   * Nested binding for the view under layoutExtendedInsurance, built from the include's root after
   * its null check.
   */
  @NonNull
  public final ItemOrderDetailExtendedInsuranceBinding layoutExtendedInsurance;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutOrderRecord;

  @NonNull
  public final LinearLayout llAddWechatCard;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOrderLinkInfo;

  @NonNull
  public final LinearLayout llOrderQrcode;

  @NonNull
  public final LinearLayout llOrderRepairTip;

  @NonNull
  public final LinearLayout llQrcodes;

  @NonNull
  public final LinearLayout llReceiptContent;

  @NonNull
  public final LinearLayout llReceiptName;

  @NonNull
  public final LinearLayout llReceiptStatus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRepairTip;

  @NonNull
  public final LinearLayout llSnapshot;

  /**
   * Typed as RelativeLayout although its name starts like the LinearLayout fields; the field type,
   * not the name, must match the element under ll_time_delivery.
   */
  @NonNull
  public final RelativeLayout llTimeDelivery;

  @NonNull
  public final LinearLayout llUnionOrderInfo;

  @NonNull
  public final LinearLayout llUnionPay;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final LinearLayout mLogisticsStatusContent;

  @NonNull
  public final LinearLayout mTopContent;

  @NonNull
  public final LinearLayout mTopRightContent;

  /**
   * RoundButton comes from jiujibase; tvBusinessStatus, tvPickOnStreetTag and tvPickupTips use the
   * same class despite their tv prefix.
   */
  @NonNull
  public final RoundButton modificationBt;

  /**
   * AppCompatTextView, like tvAddr and tvBusinessTime, while the other text fields are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView namePhoneTv;

  @NonNull
  public final RecyclerView rlvAttachmentList;

  @NonNull
  public final RecyclerView rvPayInfo;

  /**
   * MyRecyclerView from jiujibase, unlike the androidx RecyclerView used for rlvAttachmentList and
   * rvPayInfo.
   */
  @NonNull
  public final MyRecyclerView rvProductList;

  /**
   * Switch widget from the com.kyleduo.switchbutton library.
   */
  @NonNull
  public final SwitchButton sbUnionPay;

  @NonNull
  public final AppCompatTextView tvAddr;

  @NonNull
  public final RoundButton tvBusinessStatus;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDistributionLabel;

  @NonNull
  public final TextView tvDistributionType;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvMoney;

  /**
   * TextImageView from jiujibase; tvReceiveCredentials, tvReservationReminder and tvSubid use the
   * same class.
   */
  @NonNull
  public final TextImageView tvOrderQrcodeContent;

  @NonNull
  public final TextView tvOrderQrcodeTitle;

  /**
   * CustomBoldTextView from jiujibase, the only field of that type here.
   */
  @NonNull
  public final CustomBoldTextView tvOrderState;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final RoundButton tvPickOnStreetTag;

  @NonNull
  public final TextView tvPickupEmployeeName;

  @NonNull
  public final TextView tvPickupEmployeePhone;

  @NonNull
  public final RoundButton tvPickupTips;

  @NonNull
  public final TextView tvPromptCopywriter;

  @NonNull
  public final TextView tvReceiptContent;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptShow;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextImageView tvReceiveCredentials;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextImageView tvReservationReminder;

  @NonNull
  public final TextImageView tvSubid;

  /**
   * An ImageView despite the tv prefix, looked up under tv_subid_qrcode.
   */
  @NonNull
  public final ImageView tvSubidQrcode;

  @NonNull
  public final TextView tvTimeDelivery;

  @NonNull
  public final TextView tvTimeSubmit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null.
   * Arguments are positional, and dozens share a type such as TextView or LinearLayout. A swapped
   * pair in the call at the end of bind would therefore still compile but would wire fields to the
   * wrong views. Adding a view means changing the field, the parameter, the assignment and the
   * lookup together.
   */
  private ItemOrderDetailInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addressIv, @NonNull RCImageView bgCargoInfo,
      @NonNull ConstraintLayout cargoInfoLayout, @NonNull LinearLayout clReceiveCredentials,
      @NonNull ItemOrderDetailRecycleBinding clRecycleFloor,
      @NonNull LinearLayout clReservationReminder, @NonNull TopLineNewBinding dividerPayInfo,
      @NonNull View guidelineBottom, @NonNull ImageView imgTag,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivDeliveryType,
      @NonNull ImageView ivLogisticsStatus, @NonNull ImageView ivOrderQrcodeContent,
      @NonNull ImageView ivRepairTip, @NonNull LayoutOrderCompensationBinding layoutCompensation,
      @NonNull ItemOrderDetailMapStateBinding layoutDelivery,
      @NonNull ItemOrderDetailExtendedInsuranceBinding layoutExtendedInsurance,
      @NonNull LinearLayout layoutLogistics, @NonNull LinearLayout layoutOrderRecord,
      @NonNull LinearLayout llAddWechatCard, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llOrderLinkInfo, @NonNull LinearLayout llOrderQrcode,
      @NonNull LinearLayout llOrderRepairTip, @NonNull LinearLayout llQrcodes,
      @NonNull LinearLayout llReceiptContent, @NonNull LinearLayout llReceiptName,
      @NonNull LinearLayout llReceiptStatus, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRepairTip, @NonNull LinearLayout llSnapshot,
      @NonNull RelativeLayout llTimeDelivery, @NonNull LinearLayout llUnionOrderInfo,
      @NonNull LinearLayout llUnionPay, @NonNull LinearLayout llWarehouse,
      @NonNull LinearLayout mLogisticsStatusContent, @NonNull LinearLayout mTopContent,
      @NonNull LinearLayout mTopRightContent, @NonNull RoundButton modificationBt,
      @NonNull AppCompatTextView namePhoneTv, @NonNull RecyclerView rlvAttachmentList,
      @NonNull RecyclerView rvPayInfo, @NonNull MyRecyclerView rvProductList,
      @NonNull SwitchButton sbUnionPay, @NonNull AppCompatTextView tvAddr,
      @NonNull RoundButton tvBusinessStatus, @NonNull AppCompatTextView tvBusinessTime,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDeliveryType,
      @NonNull TextView tvDistributionLabel, @NonNull TextView tvDistributionType,
      @NonNull TextView tvIntegral, @NonNull TextView tvItemDelivery,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvLogisticsTime,
      @NonNull TextView tvMoney, @NonNull TextImageView tvOrderQrcodeContent,
      @NonNull TextView tvOrderQrcodeTitle, @NonNull CustomBoldTextView tvOrderState,
      @NonNull TextView tvPayType, @NonNull RoundButton tvPickOnStreetTag,
      @NonNull TextView tvPickupEmployeeName, @NonNull TextView tvPickupEmployeePhone,
      @NonNull RoundButton tvPickupTips, @NonNull TextView tvPromptCopywriter,
      @NonNull TextView tvReceiptContent, @NonNull TextView tvReceiptName,
      @NonNull TextView tvReceiptShow, @NonNull TextView tvReceiptStatus,
      @NonNull TextImageView tvReceiveCredentials, @NonNull TextView tvRemark,
      @NonNull TextView tvRepairTip, @NonNull TextImageView tvReservationReminder,
      @NonNull TextImageView tvSubid, @NonNull ImageView tvSubidQrcode,
      @NonNull TextView tvTimeDelivery, @NonNull TextView tvTimeSubmit, @NonNull TextView tvTips1,
      @NonNull TextView tvWarehouse) {
    // Stores the same root object that bind searched for children, so getRoot and every field
    // refer to one view tree.
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.bgCargoInfo = bgCargoInfo;
    this.cargoInfoLayout = cargoInfoLayout;
    this.clReceiveCredentials = clReceiveCredentials;
    this.clRecycleFloor = clRecycleFloor;
    this.clReservationReminder = clReservationReminder;
    this.dividerPayInfo = dividerPayInfo;
    this.guidelineBottom = guidelineBottom;
    this.imgTag = imgTag;
    this.ivCustomerService = ivCustomerService;
    this.ivDeliveryType = ivDeliveryType;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.ivOrderQrcodeContent = ivOrderQrcodeContent;
    this.ivRepairTip = ivRepairTip;
    this.layoutCompensation = layoutCompensation;
    this.layoutDelivery = layoutDelivery;
    this.layoutExtendedInsurance = layoutExtendedInsurance;
    this.layoutLogistics = layoutLogistics;
    this.layoutOrderRecord = layoutOrderRecord;
    this.llAddWechatCard = llAddWechatCard;
    this.llAttachment = llAttachment;
    this.llCustomerService = llCustomerService;
    this.llIntegral = llIntegral;
    this.llOrderLinkInfo = llOrderLinkInfo;
    this.llOrderQrcode = llOrderQrcode;
    this.llOrderRepairTip = llOrderRepairTip;
    this.llQrcodes = llQrcodes;
    this.llReceiptContent = llReceiptContent;
    this.llReceiptName = llReceiptName;
    this.llReceiptStatus = llReceiptStatus;
    this.llRemark = llRemark;
    this.llRepairTip = llRepairTip;
    this.llSnapshot = llSnapshot;
    this.llTimeDelivery = llTimeDelivery;
    this.llUnionOrderInfo = llUnionOrderInfo;
    this.llUnionPay = llUnionPay;
    this.llWarehouse = llWarehouse;
    this.mLogisticsStatusContent = mLogisticsStatusContent;
    this.mTopContent = mTopContent;
    this.mTopRightContent = mTopRightContent;
    this.modificationBt = modificationBt;
    this.namePhoneTv = namePhoneTv;
    this.rlvAttachmentList = rlvAttachmentList;
    this.rvPayInfo = rvPayInfo;
    this.rvProductList = rvProductList;
    this.sbUnionPay = sbUnionPay;
    this.tvAddr = tvAddr;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCustomerService = tvCustomerService;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDistributionLabel = tvDistributionLabel;
    this.tvDistributionType = tvDistributionType;
    this.tvIntegral = tvIntegral;
    this.tvItemDelivery = tvItemDelivery;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvMoney = tvMoney;
    this.tvOrderQrcodeContent = tvOrderQrcodeContent;
    this.tvOrderQrcodeTitle = tvOrderQrcodeTitle;
    this.tvOrderState = tvOrderState;
    this.tvPayType = tvPayType;
    this.tvPickOnStreetTag = tvPickOnStreetTag;
    this.tvPickupEmployeeName = tvPickupEmployeeName;
    this.tvPickupEmployeePhone = tvPickupEmployeePhone;
    this.tvPickupTips = tvPickupTips;
    this.tvPromptCopywriter = tvPromptCopywriter;
    this.tvReceiptContent = tvReceiptContent;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptShow = tvReceiptShow;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiveCredentials = tvReceiveCredentials;
    this.tvRemark = tvRemark;
    this.tvRepairTip = tvRepairTip;
    this.tvReservationReminder = tvReservationReminder;
    this.tvSubid = tvSubid;
    this.tvSubidQrcode = tvSubidQrcode;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvTimeSubmit = tvTimeSubmit;
    this.tvTips1 = tvTips1;
    // The constructor only stores references; it sets no listeners and changes no view state.
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no LayoutParams from a container and is
   * attached nowhere, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument overload from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_order_detail_info and binds it. parent may be null only when attachToParent is
   * false, because with true addView is called on parent directly.
   */
  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent instead of the new root, and bind
    // needs the layout root. Passing parent still lets the root's layout_ attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.item_order_detail_info, parent, false);
    // Attaching by hand afterwards has the same end result as inflating with attachToRoot true,
    // while root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. So if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree carries the expected ids. Each lookup goes
   * through ViewBindings.findChildViewById, which searches rootView's descendants for the id. A
   * null result ends the search with an error that names that id.
   */
  @NonNull
  public static ItemOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // The labeled block gives a single failure exit: each break jumps past the return to the lines
    // that build the error message. The block's only exit without a break is the return at its
    // end, so code after the block runs only on failure, with id holding the id that was missing.
    missingId: {
      id = R.id.address_iv;
      // The generic lookup takes its type from this variable, and the cast is checked at this
      // assignment. A view of another class under address_iv would therefore raise
      // ClassCastException instead of taking the break.
      AppCompatImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.bgCargoInfo;
      RCImageView bgCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgCargoInfo == null) {
        break missingId;
      }

      id = R.id.cargo_info_layout;
      ConstraintLayout cargoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_receive_credentials;
      LinearLayout clReceiveCredentials = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveCredentials == null) {
        break missingId;
      }

      id = R.id.clRecycleFloor;
      // The include is found as a plain View first, because its own binding class, not this one,
      // knows the include's internal structure.
      View clRecycleFloor = ViewBindings.findChildViewById(rootView, id);
      if (clRecycleFloor == null) {
        break missingId;
      }
      // The nested bind receives the include's root only after the null check above, so it is
      // never handed null. Looking up views inside the include is left to that binding.
      ItemOrderDetailRecycleBinding binding_clRecycleFloor = ItemOrderDetailRecycleBinding.bind(clRecycleFloor);

      id = R.id.clReservationReminder;
      LinearLayout clReservationReminder = ViewBindings.findChildViewById(rootView, id);
      if (clReservationReminder == null) {
        break missingId;
      }

      id = R.id.dividerPayInfo;
      View dividerPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayInfo == null) {
        break missingId;
      }
      // TopLineNewBinding.bind is called on the view found under dividerPayInfo, in the same order
      // as the other includes: look up, check, then bind.
      TopLineNewBinding binding_dividerPayInfo = TopLineNewBinding.bind(dividerPayInfo);

      id = R.id.guideline_bottom;
      // Checked for presence only; since the type is View, any element under guideline_bottom
      // passes.
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_delivery_type;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.iv_LogisticsStatus;
      ImageView ivLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_qrcode_content;
      ImageView ivOrderQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderQrcodeContent == null) {
        break missingId;
      }

      id = R.id.iv_repair_tip;
      ImageView ivRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairTip == null) {
        break missingId;
      }

      id = R.id.layoutCompensation;
      View layoutCompensation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompensation == null) {
        break missingId;
      }
      LayoutOrderCompensationBinding binding_layoutCompensation = LayoutOrderCompensationBinding.bind(layoutCompensation);

      id = R.id.layoutDelivery;
      View layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }
      ItemOrderDetailMapStateBinding binding_layoutDelivery = ItemOrderDetailMapStateBinding.bind(layoutDelivery);

      id = R.id.layoutExtendedInsurance;
      View layoutExtendedInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendedInsurance == null) {
        break missingId;
      }
      ItemOrderDetailExtendedInsuranceBinding binding_layoutExtendedInsurance = ItemOrderDetailExtendedInsuranceBinding.bind(layoutExtendedInsurance);

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_orderRecord;
      LinearLayout layoutOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_add_wechat_card;
      LinearLayout llAddWechatCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddWechatCard == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_order_link_info;
      LinearLayout llOrderLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLinkInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_qrcode;
      LinearLayout llOrderQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llOrderQrcode == null) {
        break missingId;
      }

      id = R.id.ll_order_repair_tip;
      LinearLayout llOrderRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRepairTip == null) {
        break missingId;
      }

      id = R.id.ll_qrcodes;
      LinearLayout llQrcodes = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodes == null) {
        break missingId;
      }

      id = R.id.ll_receipt_content;
      LinearLayout llReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContent == null) {
        break missingId;
      }

      id = R.id.ll_receipt_name;
      LinearLayout llReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptName == null) {
        break missingId;
      }

      id = R.id.ll_receipt_status;
      LinearLayout llReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptStatus == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_repair_tip;
      LinearLayout llRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (llRepairTip == null) {
        break missingId;
      }

      id = R.id.llSnapshot;
      LinearLayout llSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (llSnapshot == null) {
        break missingId;
      }

      id = R.id.ll_time_delivery;
      // Looked up as a RelativeLayout. If the element under ll_time_delivery were another layout
      // class, this assignment would throw ClassCastException rather than report a missing view.
      RelativeLayout llTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDelivery == null) {
        break missingId;
      }

      id = R.id.ll_union_order_info;
      LinearLayout llUnionOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnionOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_union_pay;
      LinearLayout llUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (llUnionPay == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.mLogisticsStatusContent;
      LinearLayout mLogisticsStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsStatusContent == null) {
        break missingId;
      }

      id = R.id.mTopContent;
      LinearLayout mTopContent = ViewBindings.findChildViewById(rootView, id);
      if (mTopContent == null) {
        break missingId;
      }

      id = R.id.mTopRightContent;
      LinearLayout mTopRightContent = ViewBindings.findChildViewById(rootView, id);
      if (mTopRightContent == null) {
        break missingId;
      }

      id = R.id.modification_bt;
      RoundButton modificationBt = ViewBindings.findChildViewById(rootView, id);
      if (modificationBt == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      AppCompatTextView namePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.rlv_attachment_list;
      // androidx RecyclerView; an element of a RecyclerView subclass under rlv_attachment_list
      // also passes the check, since the cast accepts subclasses.
      RecyclerView rlvAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rlvAttachmentList == null) {
        break missingId;
      }

      id = R.id.rvPayInfo;
      RecyclerView rvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      // Expects jiujibase's MyRecyclerView under rv_product_list; a plain RecyclerView there would
      // fail the assignment cast.
      MyRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.sb_union_pay;
      SwitchButton sbUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (sbUnionPay == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      AppCompatTextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      RoundButton tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      AppCompatTextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_distribution_label;
      TextView tvDistributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionLabel == null) {
        break missingId;
      }

      id = R.id.tv_distribution_type;
      TextView tvDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionType == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_delivery;
      TextView tvItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      id = R.id.tv_LogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_LogisticsTime;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_qrcode_content;
      TextImageView tvOrderQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQrcodeContent == null) {
        break missingId;
      }

      id = R.id.tv_order_qrcode_title;
      TextView tvOrderQrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQrcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      CustomBoldTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPickOnStreetTag;
      RoundButton tvPickOnStreetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOnStreetTag == null) {
        break missingId;
      }

      id = R.id.tvPickupEmployeeName;
      TextView tvPickupEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvPickupEmployeePhone;
      TextView tvPickupEmployeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupEmployeePhone == null) {
        break missingId;
      }

      id = R.id.tvPickupTips;
      RoundButton tvPickupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTips == null) {
        break missingId;
      }

      id = R.id.tv_prompt_copywriter;
      TextView tvPromptCopywriter = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptCopywriter == null) {
        break missingId;
      }

      id = R.id.tv_receipt_content;
      TextView tvReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptContent == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_show;
      TextView tvReceiptShow = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptShow == null) {
        break missingId;
      }

      id = R.id.tv_receipt_status;
      TextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tv_receive_credentials;
      TextImageView tvReceiveCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCredentials == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_tip;
      TextView tvRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTip == null) {
        break missingId;
      }

      id = R.id.tvReservationReminder;
      TextImageView tvReservationReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationReminder == null) {
        break missingId;
      }

      id = R.id.tv_subid;
      TextImageView tvSubid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubid == null) {
        break missingId;
      }

      id = R.id.tv_subid_qrcode;
      ImageView tvSubidQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSubidQrcode == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery;
      TextView tvTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time_submit;
      TextView tvTimeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 81 ids resolved, five of them as include
      // roots that were passed to nested bindings.
      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after every child was found. A root of another class
      // with all children present therefore fails here with ClassCastException, not with the
      // missing-view exception. The arguments follow the constructor's parameter order one for
      // one, with the nested bindings in place of their include views.
      return new ItemOrderDetailInfoBinding((FrameLayout) rootView, addressIv, bgCargoInfo,
          cargoInfoLayout, clReceiveCredentials, binding_clRecycleFloor, clReservationReminder,
          binding_dividerPayInfo, guidelineBottom, imgTag, ivCustomerService, ivDeliveryType,
          ivLogisticsStatus, ivOrderQrcodeContent, ivRepairTip, binding_layoutCompensation,
          binding_layoutDelivery, binding_layoutExtendedInsurance, layoutLogistics,
          layoutOrderRecord, llAddWechatCard, llAttachment, llCustomerService, llIntegral,
          llOrderLinkInfo, llOrderQrcode, llOrderRepairTip, llQrcodes, llReceiptContent,
          llReceiptName, llReceiptStatus, llRemark, llRepairTip, llSnapshot, llTimeDelivery,
          llUnionOrderInfo, llUnionPay, llWarehouse, mLogisticsStatusContent, mTopContent,
          mTopRightContent, modificationBt, namePhoneTv, rlvAttachmentList, rvPayInfo, rvProductList,
          sbUnionPay, tvAddr, tvBusinessStatus, tvBusinessTime, tvCustomerService, tvDeliveryType,
          tvDistributionLabel, tvDistributionType, tvIntegral, tvItemDelivery, tvLogisticsStatus,
          tvLogisticsTime, tvMoney, tvOrderQrcodeContent, tvOrderQrcodeTitle, tvOrderState, tvPayType,
          tvPickOnStreetTag, tvPickupEmployeeName, tvPickupEmployeePhone, tvPickupTips,
          tvPromptCopywriter, tvReceiptContent, tvReceiptName, tvReceiptShow, tvReceiptStatus,
          tvReceiveCredentials, tvRemark, tvRepairTip, tvReservationReminder, tvSubid,
          tvSubidQrcode, tvTimeDelivery, tvTimeSubmit, tvTips1, tvWarehouse);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_money
    // yields a message ending in id/tv_money. This name lookup runs only on the failure path, so a
    // successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resolved name appended; a caller that
    // catches it can tell which view was absent only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
