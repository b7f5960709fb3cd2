/*
 * Holds direct references to the views of the item_product_information layout so callers can use
 * them without repeated lookups. The two inflate methods build the view tree and hand its root to
 * bind. bind finds each child by id in a fixed order, binds the nested deposit-process layout
 * through its own binding class, and calls the private constructor only when every lookup has
 * succeeded. The first id that cannot be found ends the lookup and is reported by resource name in
 * a NullPointerException. Every field is final and set once in the constructor, so one binding
 * always matches one view tree.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;
import com.xugter.xflowlayout.XFlowLayout;

public final class ItemProductInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnCommonProblem;

  @NonNull
  public final RoundButton btnFilmInfo;

  @NonNull
  public final RoundButton btnManual;

  @NonNull
  public final RoundButton btnRebuy;

  @NonNull
  public final XFlowLayout flowLayout;

  @NonNull
  public final RCImageView imgProduct;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutInsurance;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Not a view but a nested binding for an included layout; its root and children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutDepositOrderProcessBinding llDepositProcess;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llProductDiy;

  @NonNull
  public final LinearLayout llServiceEnd;

  @NonNull
  public final LinearLayout llServiceIntroduce;

  @NonNull
  public final LinearLayout llUnionCoupon;

  @NonNull
  public final RoundButton rbAddCart;

  @NonNull
  public final RelativeLayout rlProductStatus;

  /**
   * Typed as LinearLayout despite the tv prefix, because bind reads it with that type; code that
   * treats it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvExtra;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * A TextImageView, unlike tvUnionCouponTitle next to it, which is a plain TextView.
   */
  @NonNull
  public final TextImageView tvUnionCoupon;

  @NonNull
  public final TextView tvUnionCouponTitle;

  /**
   * Private, so instances only come from bind, which checks every reference before passing it in.
   * The arguments are stored as given.
   */
  private ItemProductInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnCommonProblem, @NonNull RoundButton btnFilmInfo,
      @NonNull RoundButton btnManual, @NonNull RoundButton btnRebuy,
      @NonNull XFlowLayout flowLayout, @NonNull RCImageView imgProduct,
      @NonNull LinearLayout layoutInformation, @NonNull LinearLayout layoutInsurance,
      @NonNull View line, @NonNull LinearLayout llButtons,
      @NonNull LayoutDepositOrderProcessBinding llDepositProcess, @NonNull LinearLayout llManual,
      @NonNull LinearLayout llProductDiy, @NonNull LinearLayout llServiceEnd,
      @NonNull LinearLayout llServiceIntroduce, @NonNull LinearLayout llUnionCoupon,
      @NonNull RoundButton rbAddCart, @NonNull RelativeLayout rlProductStatus,
      @NonNull LinearLayout tvExtra, @NonNull TextView tvParameter, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductStatus, @NonNull TextView tvRedPacket,
      @NonNull TextView tvServiceEndTime, @NonNull TextView tvServiceTitle,
      @NonNull TextImageView tvUnionCoupon, @NonNull TextView tvUnionCouponTitle) {
    this.rootView = rootView;
    this.btnCommonProblem = btnCommonProblem;
    this.btnFilmInfo = btnFilmInfo;
    this.btnManual = btnManual;
    this.btnRebuy = btnRebuy;
    this.flowLayout = flowLayout;
    this.imgProduct = imgProduct;
    this.layoutInformation = layoutInformation;
    this.layoutInsurance = layoutInsurance;
    this.line = line;
    this.llButtons = llButtons;
    this.llDepositProcess = llDepositProcess;
    this.llManual = llManual;
    this.llProductDiy = llProductDiy;
    this.llServiceEnd = llServiceEnd;
    this.llServiceIntroduce = llServiceIntroduce;
    this.llUnionCoupon = llUnionCoupon;
    this.rbAddCart = rbAddCart;
    this.rlProductStatus = rlProductStatus;
    this.tvExtra = tvExtra;
    this.tvParameter = tvParameter;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductStatus = tvProductStatus;
    this.tvRedPacket = tvRedPacket;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceTitle = tvServiceTitle;
    this.tvUnionCoupon = tvUnionCoupon;
    this.tvUnionCouponTitle = tvUnionCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, the top of the inflated item; this is
    // the view to place in a parent or list row.
    return rootView;
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params for the XML root can be built against it, but always with
    // attach false, so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_product_information, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ItemProductInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If btnCommonProblem and btnFilmInfo exist but btnManual does
      // not, id is left as R.id.btnManual when the block is left, and only that first missing view
      // is reported.
      id = R.id.btnCommonProblem;
      // The generic return type is inferred from the variable, so a view that has this id but
      // another class fails with a ClassCastException rather than the missing-view error.
      RoundButton btnCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonProblem == null) {
        break missingId;
      }

      id = R.id.btnFilmInfo;
      RoundButton btnFilmInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFilmInfo == null) {
        break missingId;
      }

      id = R.id.btnManual;
      RoundButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_rebuy;
      RoundButton btnRebuy = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuy == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      XFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_product;
      RCImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_information;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      // Matched as any View, so any element type at this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDepositProcess;
      // Read as a plain View because it is the root of an included layout, which is handed to the
      // nested binding below.
      View llDepositProcess = ViewBindings.findChildViewById(rootView, id);
      if (llDepositProcess == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout and throws its own
      // missing-view error, so a failure there leaves this method directly instead of through
      // missingId.
      LayoutDepositOrderProcessBinding binding_llDepositProcess = LayoutDepositOrderProcessBinding.bind(llDepositProcess);

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.ll_product_diy;
      LinearLayout llProductDiy = ViewBindings.findChildViewById(rootView, id);
      if (llProductDiy == null) {
        break missingId;
      }

      id = R.id.ll_service_end;
      LinearLayout llServiceEnd = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEnd == null) {
        break missingId;
      }

      id = R.id.ll_service_introduce;
      LinearLayout llServiceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llServiceIntroduce == null) {
        break missingId;
      }

      id = R.id.llUnionCoupon;
      LinearLayout llUnionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llUnionCoupon == null) {
        break missingId;
      }

      id = R.id.rb_add_cart;
      RoundButton rbAddCart = ViewBindings.findChildViewById(rootView, id);
      if (rbAddCart == null) {
        break missingId;
      }

      id = R.id.rl_product_status;
      RelativeLayout rlProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      LinearLayout tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      TextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvUnionCoupon;
      TextImageView tvUnionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionCoupon == null) {
        break missingId;
      }

      id = R.id.tvUnionCouponTitle;
      TextView tvUnionCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionCouponTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemProductInformationBinding((LinearLayout) rootView, btnCommonProblem,
          btnFilmInfo, btnManual, btnRebuy, flowLayout, imgProduct, layoutInformation,
          layoutInsurance, line, llButtons, binding_llDepositProcess, llManual, llProductDiy,
          llServiceEnd, llServiceIntroduce, llUnionCoupon, rbAddCart, rlProductStatus, tvExtra,
          tvParameter, tvPrice, tvProductName, tvProductNum, tvProductStatus, tvRedPacket,
          tvServiceEndTime, tvServiceTitle, tvUnionCoupon, tvUnionCouponTitle);
    }
    // Runs only after a break, with id holding the resource that was not found. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing name, so a layout edit that removes or renames a view fails
    // at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
