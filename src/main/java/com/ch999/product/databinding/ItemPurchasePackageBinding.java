/*
 * Binds the item_purchase_package layout to typed fields: a LinearLayout root with a RoundButton,
 * a nested LinearLayout, a price TextView and a TextImageView. Both inflate overloads end in bind.
 * bind resolves the four children in their declared order and builds the binding only when every
 * one exists. Otherwise it throws with the resource name of the first absent child.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.R;

public final class ItemPurchasePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton buyNowButton;

  @NonNull
  public final LinearLayout packageGroup;

  @NonNull
  public final TextView packagePriceText;

  @NonNull
  public final TextImageView groupNameText;

  private ItemPurchasePackageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton buyNowButton, @NonNull LinearLayout packageGroup,
      @NonNull TextView packagePriceText, @NonNull TextImageView groupNameText) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.packageGroup = packageGroup;
    this.packagePriceText = packagePriceText;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new view, not the parent, while a non-null
    // parent still shapes its layout params. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_purchase_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the child that
    // failed, and the children after it are not searched.
    missingId: {
      id = R.id.buy_noew_bt;
      RoundButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.llPkgGroup;
      LinearLayout packageGroup = ViewBindings.findChildViewById(rootView, id);
      if (packageGroup == null) {
        break missingId;
      }

      id = R.id.package_price_tv;
      TextView packagePriceText = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceText == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextImageView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, which the @NonNull fields rely on.
      return new ItemPurchasePackageBinding((LinearLayout) rootView, buyNowButton, packageGroup,
          packagePriceText, groupNameText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
