/*
 * Binds the item_address_info_edit layout to one final field per id'd view, with a LinearLayout
 * root. Several of the fields use the project's RoundButton and TextImageView classes. inflate
 * creates the tree and delegates to bind. bind walks the ids in a fixed order, storing each match,
 * and either builds the binding from all eleven children or throws at the first missing id.
 * Because the constructor is private, every binding in circulation has gone through those checks.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemAddressInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById returns whatever view carries this id, cast to RoundButton. A
   * view of another class with the same id therefore fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RoundButton btnCopy;

  /**
   * The same type rule applies here: a view with this id that is not a TextImageView fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextImageView btnSetDefault;

  @NonNull
  public final ImageView cartCheckBox;

  @NonNull
  public final RoundButton itemAddressIconEdit;

  @NonNull
  public final LinearLayout itemAddressLlTitle;

  @NonNull
  public final TextView itemAddressTextAddress;

  @NonNull
  public final RoundButton itemAddressTextHint;

  @NonNull
  public final TextView itemAddressTextMobile;

  @NonNull
  public final TextView itemAddressTextNickContact;

  @NonNull
  public final RoundButton itemAddressTextTab;

  @NonNull
  public final RoundButton tvDelate;

  /**
   * Private; bind is the only caller, and it never passes null.
   */
  private ItemAddressInfoEditBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnCopy,
      @NonNull TextImageView btnSetDefault, @NonNull ImageView cartCheckBox,
      @NonNull RoundButton itemAddressIconEdit, @NonNull LinearLayout itemAddressLlTitle,
      @NonNull TextView itemAddressTextAddress, @NonNull RoundButton itemAddressTextHint,
      @NonNull TextView itemAddressTextMobile, @NonNull TextView itemAddressTextNickContact,
      @NonNull RoundButton itemAddressTextTab, @NonNull RoundButton tvDelate) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSetDefault = btnSetDefault;
    this.cartCheckBox = cartCheckBox;
    this.itemAddressIconEdit = itemAddressIconEdit;
    this.itemAddressLlTitle = itemAddressLlTitle;
    this.itemAddressTextAddress = itemAddressTextAddress;
    this.itemAddressTextHint = itemAddressTextHint;
    this.itemAddressTextMobile = itemAddressTextMobile;
    this.itemAddressTextNickContact = itemAddressTextNickContact;
    this.itemAddressTextTab = itemAddressTextTab;
    this.tvDelate = tvDelate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ XML attributes unused. Whoever adds the view
    // must give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. attachToRoot is false so that
    // inflate returns the item's root, which bind requires.
    View root = inflater.inflate(R.layout.item_address_info_edit, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView, before
    // anything is bound. For a list item inside an adapter, false is the usual choice, because the
    // containing list adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an already inflated tree, for example a recycled item view. The same lookups run
   * every time, in the same order.
   */
  @NonNull
  public static ItemAddressInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Trace: with btnCopy, btnSetDefault and cart_check_box present but item_address_icon_edit
    // absent, the fourth check breaks with id equal to R.id.item_address_icon_edit. None of the
    // later lookups run.
    missingId: {
      id = R.id.btnCopy;
      RoundButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      TextImageView btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.cart_check_box;
      ImageView cartCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckBox == null) {
        break missingId;
      }

      id = R.id.item_address_icon_edit;
      RoundButton itemAddressIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressIconEdit == null) {
        break missingId;
      }

      id = R.id.item_address_ll_title;
      LinearLayout itemAddressLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressLlTitle == null) {
        break missingId;
      }

      id = R.id.item_address_text_address;
      TextView itemAddressTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextAddress == null) {
        break missingId;
      }

      id = R.id.item_address_text_hint;
      RoundButton itemAddressTextHint = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextHint == null) {
        break missingId;
      }

      id = R.id.item_address_text_mobile;
      TextView itemAddressTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextMobile == null) {
        break missingId;
      }

      id = R.id.item_address_text_nickContact;
      TextView itemAddressTextNickContact = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextNickContact == null) {
        break missingId;
      }

      id = R.id.item_address_text_tab;
      RoundButton itemAddressTextTab = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextTab == null) {
        break missingId;
      }

      id = R.id.tv_delate;
      RoundButton tvDelate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemAddressInfoEditBinding((LinearLayout) rootView, btnCopy, btnSetDefault,
          cartCheckBox, itemAddressIconEdit, itemAddressLlTitle, itemAddressTextAddress,
          itemAddressTextHint, itemAddressTextMobile, itemAddressTextNickContact,
          itemAddressTextTab, tvDelate);
    }
    // Resolves the failing id to its resource name for the message. This runs only after a break
    // out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
