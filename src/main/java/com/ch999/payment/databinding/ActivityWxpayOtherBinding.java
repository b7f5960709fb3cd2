/*
 * Wraps the activity_wxpay_other layout so callers reach its fourteen named child views through
 * typed final fields instead of looking each one up. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind finds every required child, casts the
 * root to LinearLayout and hands all of them to the private constructor. A binding is never built
 * with a field missing: one absent child makes bind throw instead of returning a partial object.
 * After construction the fields do not change, and getRoot returns the same root that bind
 * received.
 */
package com.ch999.payment.databinding;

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

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.payment.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWxpayOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete LinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSendPayRequest;

  @NonNull
  public final RoundButton buttonMinutes;

  @NonNull
  public final RoundButton buttonSecond;

  @NonNull
  public final RoundButton buttonTime;

  @NonNull
  public final TextView getGoodsMan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance goes through bind, which has already confirmed each argument exists
   * in the tree; this constructor only stores the references and does no lookup of its own.
   */
  private ActivityWxpayOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnSendPayRequest, @NonNull RoundButton buttonMinutes,
      @NonNull RoundButton buttonSecond, @NonNull RoundButton buttonTime,
      @NonNull TextView getGoodsMan, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadIcon, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout2, @NonNull TextView payTips, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout timerLayout, @NonNull MDToolbar toolbar, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSendPayRequest = btnSendPayRequest;
    this.buttonMinutes = buttonMinutes;
    this.buttonSecond = buttonSecond;
    this.buttonTime = buttonTime;
    this.getGoodsMan = getGoodsMan;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.layout = layout;
    this.layout2 = layout2;
    this.payTips = payTips;
    this.recyclerView = recyclerView;
    this.timerLayout = timerLayout;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the exact LinearLayout passed to bind, which is the view to attach when showing this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout attributes are not resolved
   * against any container until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityWxpayOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become LayoutParams
    // of the parent's type. Attaching is always false here because an attaching inflate returns
    // the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_wxpay_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a LinearLayout; otherwise the
   * cast at the end throws ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWxpayOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so the error names the
    // first absent view. For example, if btn_send_pay_request is found but button_minutes is not,
    // the break leaves id holding R.id.button_minutes and only that name is reported.
    missingId: {
      id = R.id.btn_send_pay_request;
      RoundButton btnSendPayRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPayRequest == null) {
        break missingId;
      }

      id = R.id.button_minutes;
      RoundButton buttonMinutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinutes == null) {
        break missingId;
      }

      id = R.id.button_second;
      RoundButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.button_time;
      RoundButton buttonTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = R.id.get_goods_man;
      TextView getGoodsMan = ViewBindings.findChildViewById(rootView, id);
      if (getGoodsMan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pay_tips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityWxpayOtherBinding((LinearLayout) rootView, btnSendPayRequest,
          buttonMinutes, buttonSecond, buttonTime, getGoodsMan, ivBack, ivHeadIcon, layout, layout2,
          payTips, recyclerView, timerLayout, toolbar, tvPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is easier
    // to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown here, the failure appears at bind time rather than later, when a
    // missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
