/*
 * Binds the item_product_brand_zone layout by inflating its views straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. The single inflate
 * overload both attaches and binds: the inflater adds the inflated views to parent, then bind
 * searches parent for the recycler, the brand icon, the icon frame, the next icon and the two
 * brand texts.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductBrandZoneBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was passed in, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView brandGoodsRecycler;

  @NonNull
  public final RCImageView imageBrandIcon;

  @NonNull
  public final FrameLayout imgBrandL;

  @NonNull
  public final TextImageView nextIcon;

  @NonNull
  public final AppCompatTextView textBrandFans;

  @NonNull
  public final AppCompatTextView textBrandName;

  private ItemProductBrandZoneBinding(@NonNull View rootView,
      @NonNull RecyclerView brandGoodsRecycler, @NonNull RCImageView imageBrandIcon,
      @NonNull FrameLayout imgBrandL, @NonNull TextImageView nextIcon,
      @NonNull AppCompatTextView textBrandFans, @NonNull AppCompatTextView textBrandName) {
    this.rootView = rootView;
    this.brandGoodsRecycler = brandGoodsRecycler;
    this.imageBrandIcon = imageBrandIcon;
    this.imgBrandL = imgBrandL;
    this.nextIcon = nextIcon;
    this.textBrandFans = textBrandFans;
    this.textBrandName = textBrandName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandZoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, since the inflated views have nowhere else to go; the check turns a
    // null into an immediate NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so its return value is not kept and
    // parent itself is passed to bind.
    inflater.inflate(R.layout.item_product_brand_zone, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemProductBrandZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandGoodsRecyler;
      RecyclerView brandGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.imageBrandIcon;
      RCImageView imageBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandIcon == null) {
        break missingId;
      }

      id = R.id.imgBrandL;
      FrameLayout imgBrandL = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandL == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      TextImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.textBrandFans;
      AppCompatTextView textBrandFans = ViewBindings.findChildViewById(rootView, id);
      if (textBrandFans == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      AppCompatTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      // rootView is stored as it is with no cast, so bind accepts any view type as the root.
      return new ItemProductBrandZoneBinding(rootView, brandGoodsRecycler, imageBrandIcon, imgBrandL,
          nextIcon, textBrandFans, textBrandName);
    }
    // id holds the first of the six ids, in the order above, that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
