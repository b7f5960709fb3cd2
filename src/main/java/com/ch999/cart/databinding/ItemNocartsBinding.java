/*
 * Binds the item_nocarts layout: a LinearLayout root holding a TextView, a RoundButton and an
 * ImageView under the IDs cart_empty_tips, cart_go_to_shop_btn and cart_icon. inflate creates the
 * tree and forwards its root to bind. bind finds the three children in that order and throws on
 * the first one that is absent, so a returned binding never holds a null field.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemNocartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTips;

  /**
   * Declared as RoundButton; the lookup result is cast to this class, so a view of another class
   * under cart_go_to_shop_btn throws ClassCastException during bind.
   */
  @NonNull
  public final RoundButton goToShopButton;

  @NonNull
  public final ImageView cartIcon;

  private ItemNocartsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTips,
      @NonNull RoundButton goToShopButton, @NonNull ImageView cartIcon) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
    this.goToShopButton = goToShopButton;
    this.cartIcon = cartIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNocartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNocartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that match
    // that parent; attaching, when requested, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nocarts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNocartsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its own ID in id before breaking out, so the message names
    // exactly that view; for example, if only cart_icon is missing, the first two lookups pass and
    // id becomes R.id.cart_icon.
    missingId: {
      TextView emptyTips = ViewBindings.findChildViewById(rootView, R.id.cart_empty_tips);
      if (emptyTips == null) {
        id = R.id.cart_empty_tips;
        break missingId;
      }

      RoundButton goToShopButton = ViewBindings.findChildViewById(rootView, R.id.cart_go_to_shop_btn);
      if (goToShopButton == null) {
        id = R.id.cart_go_to_shop_btn;
        break missingId;
      }

      ImageView cartIcon = ViewBindings.findChildViewById(rootView, R.id.cart_icon);
      if (cartIcon == null) {
        id = R.id.cart_icon;
        break missingId;
      }

      // Reached only once all three lookups have returned a view; the root must be a LinearLayout,
      // or the cast throws.
      return new ItemNocartsBinding((LinearLayout) rootView, emptyTips, goToShopButton, cartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
