package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

/**
 * Binding for item_product_compare_product_info; every field is non-null once bind() returns,
 * because bind() throws rather than build a partial binding.
 */
public final class ItemProductCompareProductInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton rbFinalPrice;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PririlixMediumBoldTextView tvBuy;

  @NonNull
  public final PririlixMediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemProductCompareProductInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton rbFinalPrice, @NonNull FrameLayout root,
      @NonNull PririlixMediumBoldTextView tvBuy, @NonNull PririlixMediumBoldTextView tvPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.rbFinalPrice = rbFinalPrice;
    this.root = root;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so the parent only supplies layout params; adding it
    // here instead keeps one path for both cases. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_product_compare_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareProductInfoBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rbFinalPrice;
      RoundButton rbFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbFinalPrice == null) {
        break missingId;
      }

      // The root itself is exposed as root, so bind() throws ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvBuy;
      PririlixMediumBoldTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PririlixMediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the exception names the first missing id, not every
      // missing one.
      return new ItemProductCompareProductInfoBinding((FrameLayout) rootView, rbFinalPrice, root,
          tvBuy, tvPrice, tvProductName);
    }
    // The id left in place is the one whose lookup failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
