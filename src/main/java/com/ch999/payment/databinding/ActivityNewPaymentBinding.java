/*
 * Holds typed references to the views of the activity_new_payment layout for the payment screen.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id in a
 * fixed order, and the first one not found aborts with a NullPointerException naming that id's
 * resource. The divider is an included layout, so it is exposed as its own TopLineNewBinding
 * rather than as a raw view. Instances come only from bind, because the constructor is private.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.payment.R;
import com.ch999.payment.view.TimeRemainView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityNewPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceUse;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivCountDownTipsArrow;

  @NonNull
  public final TextView pririlixCoin;

  @NonNull
  public final TextView pririlixCoinUse;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoinBalance;

  @NonNull
  public final RecyclerView mlyPayMethod;

  @NonNull
  public final SwitchButton sbBalance;

  @NonNull
  public final SwitchButton sbCoin;

  @NonNull
  public final TimeRemainView timeRemainv;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final RoundButton tvCountDownTips;

  @NonNull
  public final AppCompatTextView tvMoneyToPay;

  /**
   * Binding for the included divider layout, created in bind from the view found under
   * view_line_divider2; the raw view itself is not kept.
   */
  @NonNull
  public final TopLineNewBinding viewLineDivider2;

  @NonNull
  public final View viewMask;

  /**
   * Only stores the references: every lookup and null check happens in bind before this runs, so
   * no field is ever null.
   */
  private ActivityNewPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceUse, @NonNull AppCompatTextView btnPay, @NonNull View fakeStatusBar,
      @NonNull ImageView ivCountDownTipsArrow, @NonNull TextView pririlixCoin,
      @NonNull TextView pririlixCoinUse, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llCoinBalance, @NonNull RecyclerView mlyPayMethod,
      @NonNull SwitchButton sbBalance, @NonNull SwitchButton sbCoin,
      @NonNull TimeRemainView timeRemainv, @NonNull MDToolbar toolbar, @NonNull TextView tvCoinHint,
      @NonNull RoundButton tvCountDownTips, @NonNull AppCompatTextView tvMoneyToPay,
      @NonNull TopLineNewBinding viewLineDivider2, @NonNull View viewMask) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceUse = balanceUse;
    this.btnPay = btnPay;
    this.fakeStatusBar = fakeStatusBar;
    this.ivCountDownTipsArrow = ivCountDownTipsArrow;
    this.pririlixCoin = pririlixCoin;
    this.pririlixCoinUse = pririlixCoinUse;
    this.layoutContent = layoutContent;
    this.llBalance = llBalance;
    this.llCoin = llCoin;
    this.llCoinBalance = llCoinBalance;
    this.mlyPayMethod = mlyPayMethod;
    this.sbBalance = sbBalance;
    this.sbCoin = sbCoin;
    this.timeRemainv = timeRemainv;
    this.toolbar = toolbar;
    this.tvCoinHint = tvCoinHint;
    this.tvCountDownTips = tvCountDownTips;
    this.tvMoneyToPay = tvMoneyToPay;
    this.viewLineDivider2 = viewLineDivider2;
    this.viewMask = viewMask;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not applied against any
   * container at inflation time.
   */
  @NonNull
  public static ActivityNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_new_payment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaymentBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup being tried, so after a break it identifies
    // the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // inflated layout has no view with this id.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceUse;
      TextView balanceUse = ViewBindings.findChildViewById(rootView, id);
      if (balanceUse == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ivCountDownTipsArrow;
      ImageView ivCountDownTipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownTipsArrow == null) {
        break missingId;
      }

      id = R.id.pririlixCoin;
      TextView pririlixCoin = ViewBindings.findChildViewById(rootView, id);
      if (pririlixCoin == null) {
        break missingId;
      }

      id = R.id.pririlixCoinUse;
      TextView pririlixCoinUse = ViewBindings.findChildViewById(rootView, id);
      if (pririlixCoinUse == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_coin_balance;
      LinearLayout llCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (llCoinBalance == null) {
        break missingId;
      }

      id = R.id.mly_pay_method;
      RecyclerView mlyPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (mlyPayMethod == null) {
        break missingId;
      }

      id = R.id.sbBalance;
      SwitchButton sbBalance = ViewBindings.findChildViewById(rootView, id);
      if (sbBalance == null) {
        break missingId;
      }

      id = R.id.sbCoin;
      SwitchButton sbCoin = ViewBindings.findChildViewById(rootView, id);
      if (sbCoin == null) {
        break missingId;
      }

      id = R.id.time_remainv;
      TimeRemainView timeRemainv = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_hint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tvCountDownTips;
      RoundButton tvCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tv_money_to_pay;
      AppCompatTextView tvMoneyToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToPay == null) {
        break missingId;
      }

      id = R.id.view_line_divider2;
      View viewLineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider2 == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding; only this wrapper is passed to the
      // constructor.
      TopLineNewBinding binding_viewLineDivider2 = TopLineNewBinding.bind(viewLineDivider2);

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the order of arguments must match the
      // constructor's parameter order exactly.
      return new ActivityNewPaymentBinding((RelativeLayout) rootView, balance, balanceUse, btnPay,
          fakeStatusBar, ivCountDownTipsArrow, pririlixCoin, pririlixCoinUse, layoutContent, llBalance,
          llCoin, llCoinBalance, mlyPayMethod, sbBalance, sbCoin, timeRemainv, toolbar, tvCoinHint,
          tvCountDownTips, tvMoneyToPay, binding_viewLineDivider2, viewMask);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example
    // com.ch999.payment:id/btn_pay when the pay button is absent, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
