/*
 * Binds the item_vip_redemption layout, rooted at a FrameLayout, to twelve child views, among them
 * a ConstraintLayout Group, a RecyclerView, a LinearLayout, four RoundButton views, text views and
 * images. Callers get an instance from inflate, which inflates the layout, optionally attaches it
 * and then binds it, or from bind on a view they already hold. bind looks up the children in a
 * fixed order and throws a NullPointerException naming the first id that is absent, so a returned
 * binding never holds a null field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemVipRedemptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references in the layout.
   */
  @NonNull
  public final Group allConstraGroup;

  @NonNull
  public final RoundButton checkAllProductTv;

  /**
   * Held only as a plain View, so without a cast only View methods such as click listeners and
   * visibility are available.
   */
  @NonNull
  public final View clickBg;

  @NonNull
  public final FrameLayout llLimitTimeArea;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; the caller must
   * set them.
   */
  @NonNull
  public final RecyclerView redemptionProductList;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RCImageView topBg;

  @NonNull
  public final RoundButton tvHours;

  @NonNull
  public final RoundButton tvMinute;

  @NonNull
  public final RoundButton tvSecond;

  @NonNull
  public final AppCompatTextView tvTimteTip;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemVipRedemptionBinding(@NonNull FrameLayout rootView, @NonNull Group allConstraGroup,
      @NonNull RoundButton checkAllProductTv, @NonNull View clickBg,
      @NonNull FrameLayout llLimitTimeArea, @NonNull RecyclerView redemptionProductList,
      @NonNull LinearLayout tabLayout, @NonNull TextView title, @NonNull RCImageView topBg,
      @NonNull RoundButton tvHours, @NonNull RoundButton tvMinute, @NonNull RoundButton tvSecond,
      @NonNull AppCompatTextView tvTimteTip) {
    this.rootView = rootView;
    this.allConstraGroup = allConstraGroup;
    this.checkAllProductTv = checkAllProductTv;
    this.clickBg = clickBg;
    this.llLimitTimeArea = llLimitTimeArea;
    this.redemptionProductList = redemptionProductList;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topBg = topBg;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTimteTip = tvTimteTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, as bind
    // needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_vip_redemption, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a child is missing the exception is thrown with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks twelve ids, from all_constraGroup to tv_timte_tip, and stops on the first null; with
   * click_bg and title both missing, only click_bg is reported.
   */
  @NonNull
  public static ItemVipRedemptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.all_constraGroup;
      Group allConstraGroup = ViewBindings.findChildViewById(rootView, id);
      if (allConstraGroup == null) {
        break missingId;
      }

      id = R.id.check_all_product_tv;
      RoundButton checkAllProductTv = ViewBindings.findChildViewById(rootView, id);
      if (checkAllProductTv == null) {
        break missingId;
      }

      id = R.id.click_bg;
      // Looked up as a bare View, so a view of any type with this id satisfies the check.
      View clickBg = ViewBindings.findChildViewById(rootView, id);
      if (clickBg == null) {
        break missingId;
      }

      id = R.id.ll_limit_time_area;
      FrameLayout llLimitTimeArea = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTimeArea == null) {
        break missingId;
      }

      id = R.id.redemption_product_list;
      RecyclerView redemptionProductList = ViewBindings.findChildViewById(rootView, id);
      if (redemptionProductList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      RCImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvHours;
      RoundButton tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      RoundButton tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      RoundButton tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_timte_tip;
      AppCompatTextView tvTimteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimteTip == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the root has another
      // type, and only after every lookup has passed.
      return new ItemVipRedemptionBinding((FrameLayout) rootView, allConstraGroup, checkAllProductTv,
          clickBg, llLimitTimeArea, redemptionProductList, tabLayout, title, topBg, tvHours,
          tvMinute, tvSecond, tvTimteTip);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
