/*
 * Binds the dialog_real_name_certification layout to twenty-seven public fields: twenty-five
 * direct child views and two nested bindings for the sub-layouts found under the ids loading and
 * recommendShop. Both inflate overloads produce the view tree and pass its root to bind. bind
 * resolves every child in a fixed order, wraps the two sub-layout roots in their own binding
 * classes, and calls the private constructor only once everything is found. The first absent view
 * stops the walk and is reported by resource name in a NullPointerException.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.DialogCommonLoadingLayoutBinding;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.payment.R;

public final class DialogRealNameCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundButton btnModifyAddress;

  @NonNull
  public final CustomBoldTextView btnNotUse;

  @NonNull
  public final CustomBoldTextView btnUse;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final View lineDistributionUserInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShopPicker;

  /**
   * Holds a binding object, not a View. Reach the underlying view through its getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  public final DialogCommonLoadingLayoutBinding loading;

  /**
   * Like loading, this is a nested binding that bind builds from the view found under
   * R.id.recommendShop.
   */
  @NonNull
  public final DialogRealNameCertificationRecommendShopBinding recommendShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final RoundButton tvAddressTips;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final RoundButton tvCertTips;

  @NonNull
  public final TextView tvCertTitle;

  /**
   * Declared as EditText, unlike the TextView label fields, so its text can be edited and read
   * back as input.
   */
  @NonNull
  public final EditText tvDistributionPhone;

  @NonNull
  public final TextView tvDistributionPhoneLabel;

  @NonNull
  public final EditText tvDistributionUser;

  @NonNull
  public final TextView tvDistributionUserLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  /**
   * Receives the nested bindings already built, so it never binds sub-layouts itself. It is
   * private so every instance passes through bind's checks.
   */
  private DialogRealNameCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RoundButton btnModifyAddress,
      @NonNull CustomBoldTextView btnNotUse, @NonNull CustomBoldTextView btnUse,
      @NonNull ConstraintLayout layoutAddress, @NonNull View lineDistributionUserInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llShopPicker,
      @NonNull DialogCommonLoadingLayoutBinding loading,
      @NonNull DialogRealNameCertificationRecommendShopBinding recommendShop,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvAddress, @NonNull RoundButton tvAddressTips,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvArriveTime,
      @NonNull RoundButton tvCertTips, @NonNull TextView tvCertTitle,
      @NonNull EditText tvDistributionPhone, @NonNull TextView tvDistributionPhoneLabel,
      @NonNull EditText tvDistributionUser, @NonNull TextView tvDistributionUserLabel,
      @NonNull TextView tvName, @NonNull CustomBoldTextView tvTitle, @NonNull View viewBg,
      @NonNull View viewBottom, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnModifyAddress = btnModifyAddress;
    this.btnNotUse = btnNotUse;
    this.btnUse = btnUse;
    this.layoutAddress = layoutAddress;
    this.lineDistributionUserInfo = lineDistributionUserInfo;
    this.llBottom = llBottom;
    this.llShopPicker = llShopPicker;
    this.loading = loading;
    this.recommendShop = recommendShop;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArriveTime = tvArriveTime;
    this.tvCertTips = tvCertTips;
    this.tvCertTitle = tvCertTitle;
    this.tvDistributionPhone = tvDistributionPhone;
    this.tvDistributionPhoneLabel = tvDistributionPhoneLabel;
    this.tvDistributionUser = tvDistributionUser;
    this.tvDistributionUserLabel = tvDistributionUserLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received; both nested bindings' roots were found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. Passing attachToParent through would
    // make inflate return the parent, which is not the root bind needs.
    View root = inflater.inflate(R.layout.dialog_real_name_certification, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's LinearLayout root, including both sub-layouts. The cast
   * happens last, after all twenty-seven lookups.
   */
  @NonNull
  public static DialogRealNameCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Twenty-seven lookups run in the order below, each overwriting id first. For example, if
    // everything up to llShopPicker is found but loading is not, the break leaves id as
    // R.id.loading, and the message names loading regardless of what follows.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnModifyAddress;
      RoundButton btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.btnNotUse;
      CustomBoldTextView btnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.btnUse;
      CustomBoldTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lineDistributionUserInfo;
      View lineDistributionUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineDistributionUserInfo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShopPicker;
      LinearLayout llShopPicker = ViewBindings.findChildViewById(rootView, id);
      if (llShopPicker == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View, because here it is only handed to the nested binding class; its
      // concrete type is left to that class.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before moving on; the field stores this wrapper,
      // not the raw view.
      DialogCommonLoadingLayoutBinding binding_loading = DialogCommonLoadingLayoutBinding.bind(loading);

      id = R.id.recommendShop;
      View recommendShop = ViewBindings.findChildViewById(rootView, id);
      if (recommendShop == null) {
        break missingId;
      }
      // Follows the same pattern as loading; this nested bind runs only after loading's bind has
      // returned.
      DialogRealNameCertificationRecommendShopBinding binding_recommendShop = DialogRealNameCertificationRecommendShopBinding.bind(recommendShop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTips;
      RoundButton tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvArriveTime;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvCertTips;
      RoundButton tvCertTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCertTips == null) {
        break missingId;
      }

      id = R.id.tvCertTitle;
      TextView tvCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertTitle == null) {
        break missingId;
      }

      id = R.id.tvDistributionPhone;
      // A view of another class under this id would pass the null check. It would then fail with
      // ClassCastException on the implicit cast when the generic result is assigned to EditText.
      EditText tvDistributionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionPhone == null) {
        break missingId;
      }

      id = R.id.tvDistributionPhoneLabel;
      TextView tvDistributionPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvDistributionUser;
      EditText tvDistributionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionUser == null) {
        break missingId;
      }

      id = R.id.tvDistributionUserLabel;
      TextView tvDistributionUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionUserLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup and both nested binds succeed. The two binding_ locals,
      // not the raw views, fill the loading and recommendShop slots.
      return new DialogRealNameCertificationBinding((LinearLayout) rootView, btnClose,
          btnModifyAddress, btnNotUse, btnUse, layoutAddress, lineDistributionUserInfo, llBottom,
          llShopPicker, binding_loading, binding_recommendShop, recyclerView, scrollView, tvAddress,
          tvAddressTips, tvAddressTitle, tvArriveTime, tvCertTips, tvCertTitle, tvDistributionPhone,
          tvDistributionPhoneLabel, tvDistributionUser, tvDistributionUserLabel, tvName, tvTitle,
          viewBg, viewBottom, viewDivider);
    }
    // Only the id left by the last attempted lookup is named, so fixing one missing view may
    // reveal the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example naming
    // tvArriveTime when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
