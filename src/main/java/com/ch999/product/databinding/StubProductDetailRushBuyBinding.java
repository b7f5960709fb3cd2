/*
 * Holds typed references to the views of the stub_product_detail_rush_buy layout, whose root is a
 * ConstraintLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up each required child by id and builds the holder only when none is absent. Otherwise it throws
 * a NullPointerException naming the first absent id. The resulting fields are final and non-null,
 * and getRoot returns the root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class StubProductDetailRushBuyBinding implements ViewBinding {
  /**
   * Taken from the view given to bind by a cast that throws ClassCastException for any root other
   * than a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare back_iv as an RCImageView or subclass, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RCImageView backIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flRushCountdownArea;

  @NonNull
  public final LinearLayout llRushCountdownArea;

  @NonNull
  public final TextView numberDaysTv;

  @NonNull
  public final TextView rushBuyPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RoundButton tvProductSaveMoney;

  @NonNull
  public final TextView tvRealNameHint;

  /**
   * Typed as ImageView, so the layout entry with this id must be an ImageView (or subclass) for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvRushCountDownDay;

  @NonNull
  public final TextView tvRushCountDownHour;

  @NonNull
  public final TextView tvRushCountDownMinute;

  @NonNull
  public final TextView tvRushCountDownSecond;

  /**
   * Only copies references; bind has performed all null checks before calling it.
   */
  private StubProductDetailRushBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView backIv, @NonNull View bottomLine,
      @NonNull FrameLayout flRushCountdownArea, @NonNull LinearLayout llRushCountdownArea,
      @NonNull TextView numberDaysTv, @NonNull TextView rushBuyPrice,
      @NonNull TextView tvOriginalPrice, @NonNull RoundButton tvProductSaveMoney,
      @NonNull TextView tvRealNameHint, @NonNull ImageView tvRushCountDownDay,
      @NonNull TextView tvRushCountDownHour, @NonNull TextView tvRushCountDownMinute,
      @NonNull TextView tvRushCountDownSecond) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLine = bottomLine;
    this.flRushCountdownArea = flRushCountdownArea;
    this.llRushCountdownArea = llRushCountdownArea;
    this.numberDaysTv = numberDaysTv;
    this.rushBuyPrice = rushBuyPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductSaveMoney = tvProductSaveMoney;
    this.tvRealNameHint = tvRealNameHint;
    this.tvRushCountDownDay = tvRushCountDownDay;
    this.tvRushCountDownHour = tvRushCountDownHour;
    this.tvRushCountDownMinute = tvRushCountDownMinute;
    this.tvRushCountDownSecond = tvRushCountDownSecond;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes create no LayoutParams and the view is
   * returned detached.
   */
  @NonNull
  public static StubProductDetailRushBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root LayoutParams from parent while keeping
   * inflate's return value as the new root. If attachToParent is true, parent must not be null,
   * since addView is then called on it.
   */
  @NonNull
  public static StubProductDetailRushBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_product_detail_rush_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and search only rootView's descendants, so ids shared
   * with other layouts resolve within this tree alone.
   */
  @NonNull
  public static StubProductDetailRushBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each id is set before its lookup, so a break leaves the failing id in place; e.g. an absent
    // rush_buy_price exits with id equal to R.id.rush_buy_price.
    missingId: {
      id = R.id.back_iv;
      RCImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fl_rush_countdown_area;
      FrameLayout flRushCountdownArea = ViewBindings.findChildViewById(rootView, id);
      if (flRushCountdownArea == null) {
        break missingId;
      }

      id = R.id.ll_rush_countdown_area;
      LinearLayout llRushCountdownArea = ViewBindings.findChildViewById(rootView, id);
      if (llRushCountdownArea == null) {
        break missingId;
      }

      id = R.id.number_days_tv;
      TextView numberDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTv == null) {
        break missingId;
      }

      id = R.id.rush_buy_price;
      TextView rushBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (rushBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_save_money;
      RoundButton tvProductSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvRealNameHint;
      TextView tvRealNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameHint == null) {
        break missingId;
      }

      id = R.id.tv_rush_count_down_day;
      ImageView tvRushCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRushCountDownDay == null) {
        break missingId;
      }

      id = R.id.tv_rush_count_down_hour;
      TextView tvRushCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRushCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_rush_count_down_minute;
      TextView tvRushCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvRushCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_rush_count_down_second;
      TextView tvRushCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRushCountDownSecond == null) {
        break missingId;
      }

      // Runs only when every lookup found its view, so each argument is non-null.
      return new StubProductDetailRushBuyBinding((ConstraintLayout) rootView, backIv, bottomLine,
          flRushCountdownArea, llRushCountdownArea, numberDaysTv, rushBuyPrice, tvOriginalPrice,
          tvProductSaveMoney, tvRealNameHint, tvRushCountDownDay, tvRushCountDownHour,
          tvRushCountDownMinute, tvRushCountDownSecond);
    }
    // getResourceName produces the package:type/entry form of the failing id, which the thrown
    // message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
