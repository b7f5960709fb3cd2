/*
 * Gives typed access to the views of R.layout.activity_modify_address, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * 31 ids in a fixed order and builds the binding only when each is found; the first absent id ends
 * the search with an exception. Two of those ids, clInfo and clOriginalInfo, are wrapped in
 * separate ItemOrderDistributionInfoBinding instances. As a result, both share one set of child
 * field names, and callers reach those children through the two nested bindings rather than
 * through plain views.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.view.textview.PririlixClearableEditText;
import com.ch999.order.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityModifyAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A ConstraintLayout helper view rather than a visible widget, but it has an id and is bound
   * like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierRelateOrderId;

  @NonNull
  public final View bgCardInfo;

  @NonNull
  public final View bgExpressCardInfo;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final TextImageView btnReselect;

  /**
   * A container found directly by id; unlike clInfo and clOriginalInfo it is kept as a plain view,
   * not wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout clDistributionInfo;

  /**
   * Wraps the clInfo view; its children are read through this nested binding. It shares its type
   * with clOriginalInfoBinding, so mixing the two up still compiles.
   */
  @NonNull
  public final ItemOrderDistributionInfoBinding clInfoBinding;

  /**
   * Wraps the clOriginalInfo view with the same binding type as clInfoBinding, giving a second,
   * separate instance with the same child fields.
   */
  @NonNull
  public final ItemOrderDistributionInfoBinding clOriginalInfoBinding;

  @NonNull
  public final ConstraintLayout clRelatedOrders;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final PririlixClearableEditText inputPickerName;

  @NonNull
  public final PririlixClearableEditText inputPickerPhone;

  @NonNull
  public final ImageView deliveryTypeIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDistributionSelector;

  @NonNull
  public final LinearLayout llPickerName;

  @NonNull
  public final LinearLayout llPickerPhone;

  @NonNull
  public final LinearLayout llRelatedOrderList;

  /**
   * Bound from R.id.sbRelatedOrderSync; several fields here are named differently from their ids,
   * so the id behind a field is only visible in bind.
   */
  @NonNull
  public final SwitchButton relatedOrderSyncSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView expressTimeText;

  @NonNull
  public final TextView originalDistributionText;

  @NonNull
  public final CustomBoldTextView relateOrderIdLabel;

  @NonNull
  public final TextView relateOrderIdSubLabel;

  @NonNull
  public final TextView relateOrderTitle;

  @NonNull
  public final TextImageView relatedOrderSwitchLabel;

  @NonNull
  public final TextView selectDistributionText;

  @NonNull
  public final TextView selectLabel;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * Arguments are positional and many share a type (View, LinearLayout, TextView), so swapping two
   * of them in the call inside bind still compiles but binds the wrong views.
   */
  private ActivityModifyAddressBinding(@NonNull LinearLayout rootLayout,
      @NonNull Barrier barrierRelateOrderId, @NonNull View bgCardInfo,
      @NonNull View bgExpressCardInfo, @NonNull AppCompatTextView btnCommit,
      @NonNull TextImageView btnReselect, @NonNull ConstraintLayout clDistributionInfo,
      @NonNull ItemOrderDistributionInfoBinding clInfoBinding,
      @NonNull ItemOrderDistributionInfoBinding clOriginalInfoBinding,
      @NonNull ConstraintLayout clRelatedOrders, @NonNull View fakeStatusBar,
      @NonNull PririlixClearableEditText inputPickerName,
      @NonNull PririlixClearableEditText inputPickerPhone, @NonNull ImageView deliveryTypeIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDistributionSelector,
      @NonNull LinearLayout llPickerName, @NonNull LinearLayout llPickerPhone,
      @NonNull LinearLayout llRelatedOrderList, @NonNull SwitchButton relatedOrderSyncSwitch,
      @NonNull ScrollView scrollView, @NonNull MDToolbar toolbar,
      @NonNull TextView deliveryTypeText, @NonNull TextView expressTimeText,
      @NonNull TextView originalDistributionText, @NonNull CustomBoldTextView relateOrderIdLabel,
      @NonNull TextView relateOrderIdSubLabel, @NonNull TextView relateOrderTitle,
      @NonNull TextImageView relatedOrderSwitchLabel, @NonNull TextView selectDistributionText,
      @NonNull TextView selectLabel, @NonNull AppCompatTextView tipsText) {
    this.rootLayout = rootLayout;
    this.barrierRelateOrderId = barrierRelateOrderId;
    this.bgCardInfo = bgCardInfo;
    this.bgExpressCardInfo = bgExpressCardInfo;
    this.btnCommit = btnCommit;
    this.btnReselect = btnReselect;
    this.clDistributionInfo = clDistributionInfo;
    this.clInfoBinding = clInfoBinding;
    this.clOriginalInfoBinding = clOriginalInfoBinding;
    this.clRelatedOrders = clRelatedOrders;
    this.fakeStatusBar = fakeStatusBar;
    this.inputPickerName = inputPickerName;
    this.inputPickerPhone = inputPickerPhone;
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.llBottom = llBottom;
    this.llDistributionSelector = llDistributionSelector;
    this.llPickerName = llPickerName;
    this.llPickerPhone = llPickerPhone;
    this.llRelatedOrderList = llRelatedOrderList;
    this.relatedOrderSyncSwitch = relatedOrderSyncSwitch;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.deliveryTypeText = deliveryTypeText;
    this.expressTimeText = expressTimeText;
    this.originalDistributionText = originalDistributionText;
    this.relateOrderIdLabel = relateOrderIdLabel;
    this.relateOrderIdSubLabel = relateOrderIdSubLabel;
    this.relateOrderTitle = relateOrderTitle;
    this.relatedOrderSwitchLabel = relatedOrderSwitchLabel;
    this.selectDistributionText = selectDistributionText;
    this.selectLabel = selectLabel;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes produce no params and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step sets id before looking up, so a break leaves id on the first absent view. For
    // example, with every view up to btnReselect present but clDistributionInfo absent, the
    // exception names clDistributionInfo and the other 25 ids are never tried.
    missingId: {
      id = R.id.barrierRelateOrderId;
      Barrier barrierRelateOrderId = ViewBindings.findChildViewById(rootView, id);
      if (barrierRelateOrderId == null) {
        break missingId;
      }

      id = R.id.bgCardInfo;
      View bgCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgCardInfo == null) {
        break missingId;
      }

      id = R.id.bgExpressCardInfo;
      View bgExpressCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgExpressCardInfo == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      // The lookup's generic result is cast to AppCompatTextView on assignment, so a view of an
      // unrelated class under this id would fail with ClassCastException instead of the
      // missing-view message.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnReselect;
      TextImageView btnReselect = ViewBindings.findChildViewById(rootView, id);
      if (btnReselect == null) {
        break missingId;
      }

      id = R.id.clDistributionInfo;
      ConstraintLayout clDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDistributionInfo == null) {
        break missingId;
      }

      // clInfo is fetched as a plain View because only its presence is checked here; whatever the
      // nested layout needs of its own children is left to ItemOrderDistributionInfoBinding.bind.
      id = R.id.clInfo;
      View clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; if it throws, the
      // exception leaves this method directly instead of going through the missing-id message
      // below.
      ItemOrderDistributionInfoBinding clInfoBinding = ItemOrderDistributionInfoBinding.bind(clInfo);

      // Same pattern for the second copy: find the view, check it for null, then wrap it in its
      // own binding instance.
      id = R.id.clOriginalInfo;
      View clOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalInfo == null) {
        break missingId;
      }
      ItemOrderDistributionInfoBinding clOriginalInfoBinding = ItemOrderDistributionInfoBinding.bind(clOriginalInfo);

      id = R.id.clRelatedOrders;
      ConstraintLayout clRelatedOrders = ViewBindings.findChildViewById(rootView, id);
      if (clRelatedOrders == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.inputPickerName;
      PririlixClearableEditText inputPickerName = ViewBindings.findChildViewById(rootView, id);
      if (inputPickerName == null) {
        break missingId;
      }

      id = R.id.inputPickerPhone;
      PririlixClearableEditText inputPickerPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPickerPhone == null) {
        break missingId;
      }

      // deliveryTypeIcon comes from iv_delivery_type and deliveryTypeText, further down, from
      // tv_delivery_type; the two ids differ only in prefix.
      id = R.id.iv_delivery_type;
      ImageView deliveryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDistributionSelector;
      LinearLayout llDistributionSelector = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionSelector == null) {
        break missingId;
      }

      id = R.id.llPickerName;
      LinearLayout llPickerName = ViewBindings.findChildViewById(rootView, id);
      if (llPickerName == null) {
        break missingId;
      }

      id = R.id.llPickerPhone;
      LinearLayout llPickerPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPickerPhone == null) {
        break missingId;
      }

      id = R.id.llRelatedOrderList;
      LinearLayout llRelatedOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedOrderList == null) {
        break missingId;
      }

      id = R.id.sbRelatedOrderSync;
      SwitchButton relatedOrderSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (relatedOrderSyncSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.tvExpressTime;
      TextView expressTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expressTimeText == null) {
        break missingId;
      }

      id = R.id.tvOriginalDistribution;
      TextView originalDistributionText = ViewBindings.findChildViewById(rootView, id);
      if (originalDistributionText == null) {
        break missingId;
      }

      id = R.id.tvRelateOrderIdLabel;
      CustomBoldTextView relateOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (relateOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.tvRelateOrderIdSubLabel;
      TextView relateOrderIdSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (relateOrderIdSubLabel == null) {
        break missingId;
      }

      id = R.id.tvRelateOrderTitle;
      TextView relateOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (relateOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvRelatedOrderSwitchLabel;
      TextImageView relatedOrderSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedOrderSwitchLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectDistribution;
      TextView selectDistributionText = ViewBindings.findChildViewById(rootView, id);
      if (selectDistributionText == null) {
        break missingId;
      }

      id = R.id.tvSelectLabel;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reaching this point means all 31 lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, and the argument order must follow the constructor's parameter list
      // exactly.
      return new ActivityModifyAddressBinding((LinearLayout) rootView, barrierRelateOrderId,
          bgCardInfo, bgExpressCardInfo, btnCommit, btnReselect, clDistributionInfo, clInfoBinding,
          clOriginalInfoBinding, clRelatedOrders, fakeStatusBar, inputPickerName, inputPickerPhone,
          deliveryTypeIcon, llBottom, llDistributionSelector, llPickerName, llPickerPhone,
          llRelatedOrderList, relatedOrderSyncSwitch, scrollView, toolbar, deliveryTypeText,
          expressTimeText, originalDistributionText, relateOrderIdLabel, relateOrderIdSubLabel,
          relateOrderTitle, relatedOrderSwitchLabel, selectDistributionText, selectLabel, tipsText);
    }
    // getResourceName turns the id left by the break into its package:type/entry name; only that
    // one view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
