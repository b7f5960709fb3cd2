/*
 * Gives typed access to one exchange-coupon entry of item_my_exchange_coupon: a LinearLayout root
 * with eighteen required children. These are a round button, a divider, two images, top and bottom
 * card layouts, eleven text views and one plain view. The inflate methods build the tree and pass
 * it to bind, which finds each child by id in a fixed order. bind either returns a complete
 * binding or throws, naming the first id it missed. Nothing is looked up after construction:
 * callers work through the public final fields and getRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.view.DividerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

/**
 * Binding for item_my_exchange_coupon.
 */
public final class ItemMyExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnAction;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout layoutCardBottom;

  @NonNull
  public final LinearLayout layoutCardTop;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  /**
   * tvDes and the tvDesc below are separate fields bound to separate ids, and both must be present
   * in the layout.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvValidTime;

  /**
   * A plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewExtra;

  /**
   * Private; bind is its only caller and passes the root plus all eighteen views in declaration
   * order.
   */
  private ItemMyExchangeCouponBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnAction, @NonNull DividerView dividerView, @NonNull ImageView ivLabel, @NonNull ImageView ivMark, @NonNull LinearLayout layoutCardBottom, @NonNull LinearLayout layoutCardTop, @NonNull TextView tvAction, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvDes, @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdLabel, @NonNull TextView tvProjectName, @NonNull TextView tvValidTime, @NonNull View viewExtra) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dividerView = dividerView;
    this.ivLabel = ivLabel;
    this.ivMark = ivMark;
    this.layoutCardBottom = layoutCardBottom;
    this.layoutCardTop = layoutCardTop;
    this.tvAction = tvAction;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvDes = tvDes;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvProjectName = tvProjectName;
    this.tvValidTime = tvValidTime;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither given a parent nor attached to
   * one.
   */
  @NonNull
  public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and always false for attach, then
   * attaches by hand when asked. attachToParent true with a null parent fails at parent.addView
   * with a NullPointerException.
   */
  @NonNull
  public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExchangeCouponBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so it names the first child
    // not found. For example, with tvName absent, the twelve lookups from btnAction through
    // tvLabel succeed, id is left as R.id.tvName, and the five lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.btnAction;
      // The generic lookup casts on assignment, so a view of another class under btnAction throws
      // ClassCastException rather than taking the missing-id path.
      RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // R.id values are app-wide, and dividerView and ivLabel also appear in ItemMyCouponBinding.
      // The lookup still searches only below this rootView, so the match comes from whichever
      // layout was passed in.
      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.layoutCardBottom;
      LinearLayout layoutCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBottom == null) {
        break missingId;
      }

      id = R.id.layoutCardTop;
      LinearLayout layoutCardTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTop == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdLabel;
      TextView tvOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.viewExtra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the root to be a LinearLayout.
      return new ItemMyExchangeCouponBinding((LinearLayout) rootView, btnAction, dividerView, ivLabel, ivMark, layoutCardBottom, layoutCardTop, tvAction, tvCode, tvCodeTitle, tvDes, tvDesc, tvLabel, tvName, tvOrderId, tvOrderIdLabel, tvProjectName, tvValidTime, viewExtra);
    }
    // The resource name of the failing id goes into the NullPointerException message, so the crash
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
