/*
 * Binds the activity_product_detail_stockin_notify layout to typed view references so callers
 * reach its views without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves nineteen child views by resource ID, uses the root itself for both
 * rootView and container, and passes everything to the private constructor. A missing child stops
 * the lookup and raises NullPointerException naming that ID, so any binding that is returned has
 * every field set.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class ActivityProductDetailStockinNotifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; the public container
   * field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText admirePriceInput;

  @NonNull
  public final LinearLayout admirePriceView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so container and getRoot() return
   * one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final LinearLayout currentPriceView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryWay;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final LinearLayout productNameView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final TextView userInfoText;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view; the parameter order must match the positional call at the end of bind.
   */
  private ActivityProductDetailStockinNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressText,
      @NonNull EditText admirePriceInput, @NonNull LinearLayout admirePriceView,
      @NonNull ImageView backIcon, @NonNull LinearLayout container, @NonNull LinearLayout content,
      @NonNull TextView contentText, @NonNull AppCompatTextView confirmButton,
      @NonNull TextView currentPriceText,
      @NonNull LinearLayout currentPriceView, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryWay, @NonNull TextView defaultText, @NonNull EditText phoneInput,
      @NonNull TextView productNameText, @NonNull LinearLayout productNameView,
      @NonNull RelativeLayout topBar, @NonNull CustomBoldTextView titleText,
      @NonNull TextView userInfoText) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.admirePriceInput = admirePriceInput;
    this.admirePriceView = admirePriceView;
    this.backIcon = backIcon;
    this.container = container;
    this.content = content;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
    this.currentPriceText = currentPriceText;
    this.currentPriceView = currentPriceView;
    this.deliveryLayout = deliveryLayout;
    this.deliveryWay = deliveryWay;
    this.defaultText = defaultText;
    this.phoneInput = phoneInput;
    this.productNameText = productNameText;
    this.productNameView = productNameView;
    this.topBar = topBar;
    this.titleText = titleText;
    this.userInfoText = userInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout_ attributes have no parent
   * to turn them into layout parameters; the caller adds getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityProductDetailStockinNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps the inflated layout, not
   * parent, as the view handed to bind, while a non-null parent still supplies layout parameters;
   * when attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityProductDetailStockinNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_detail_stockin_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailStockinNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the code after this labeled block, with id still
    // holding the ID that was just tried.
    missingId: {
      // Checks run in alphabetical order of ID name, not layout order, so with both tv_title and
      // et_phone absent the error names et_phone.
      id = R.id.content;
      // The generic result is cast implicitly to the local's type, so a view with the right ID but
      // a different class throws ClassCastException here instead of taking the null branch.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delivery_way;
      TextView deliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWay == null) {
        break missingId;
      }

      id = R.id.et_admire_price;
      EditText admirePriceInput = ViewBindings.findChildViewById(rootView, id);
      if (admirePriceInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_addr;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, but only after the seven lookups above have succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView userInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.v_admire_price;
      LinearLayout admirePriceView = ViewBindings.findChildViewById(rootView, id);
      if (admirePriceView == null) {
        break missingId;
      }

      id = R.id.v_current_price;
      LinearLayout currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.v_product_name;
      LinearLayout productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; rootView is cast again to
      // fill the private root field.
      return new ActivityProductDetailStockinNotifyBinding((LinearLayout) rootView, addressLayout,
          addressText, admirePriceInput, admirePriceView, backIcon, container, content, contentText,
          confirmButton, currentPriceText, currentPriceView, deliveryLayout, deliveryWay,
          defaultText, phoneInput, productNameText, productNameView, topBar, titleText,
          userInfoText);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_confirm produces a
    // message ending in :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
