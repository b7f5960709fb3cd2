/*
 * Binds the parking-shop item layout, which is rooted at a ConstraintLayout. inflate builds
 * R.layout.item_parking_shop and passes the root to bind. bind looks up nine child views by id,
 * including a ConstraintLayout Group and a plain View, and stores them in public final fields. The
 * first id not found stops bind with a NullPointerException naming it, so a returned binding has
 * no null fields.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class ItemParkingShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailTitleTv;

  @NonNull
  public final AppCompatTextView detailTv;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group detialGroup;

  @NonNull
  public final AppCompatTextView featuresTv;

  @NonNull
  public final RoundButton navigateBt;

  @NonNull
  public final CustomBoldTextView parkingNameTv;

  @NonNull
  public final AppCompatTextView parkingPriceTv;

  @NonNull
  public final RoundButton recommendTv;

  /**
   * Typed as plain View, so only general View operations are available through this field.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private: bind is the only caller, and it calls this only after all nine lookups have
   * succeeded.
   */
  private ItemParkingShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailTitleTv, @NonNull AppCompatTextView detailTv,
      @NonNull Group detialGroup, @NonNull AppCompatTextView featuresTv,
      @NonNull RoundButton navigateBt, @NonNull CustomBoldTextView parkingNameTv,
      @NonNull AppCompatTextView parkingPriceTv, @NonNull RoundButton recommendTv,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.detailTitleTv = detailTitleTv;
    this.detailTv = detailTv;
    this.detialGroup = detialGroup;
    this.featuresTv = featuresTv;
    this.navigateBt = navigateBt;
    this.parkingNameTv = parkingNameTv;
    this.parkingPriceTv = parkingPriceTv;
    this.recommendTv = recommendTv;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the ConstraintLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_parking_shop, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. For example, if detial_group is absent, the
    // first two lookups succeed, id holds R.id.detial_group when the break fires, and that name
    // appears in the exception.
    missingId: {
      id = R.id.detail_title_tv;
      AppCompatTextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      AppCompatTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.detial_group;
      // Group is a View subclass, so it is found by id the same way as the text views.
      Group detialGroup = ViewBindings.findChildViewById(rootView, id);
      if (detialGroup == null) {
        break missingId;
      }

      id = R.id.features_tv;
      AppCompatTextView featuresTv = ViewBindings.findChildViewById(rootView, id);
      if (featuresTv == null) {
        break missingId;
      }

      id = R.id.navigate_bt;
      RoundButton navigateBt = ViewBindings.findChildViewById(rootView, id);
      if (navigateBt == null) {
        break missingId;
      }

      id = R.id.parking_name_tv;
      CustomBoldTextView parkingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingNameTv == null) {
        break missingId;
      }

      id = R.id.parking_price_tv;
      AppCompatTextView parkingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingPriceTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      RoundButton recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only with all nine views in hand; the cast requires a ConstraintLayout root.
      return new ItemParkingShopBinding((ConstraintLayout) rootView, detailTitleTv, detailTv,
          detialGroup, featuresTv, navigateBt, parkingNameTv, parkingPriceTv, recommendTv,
          viewBottom);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
