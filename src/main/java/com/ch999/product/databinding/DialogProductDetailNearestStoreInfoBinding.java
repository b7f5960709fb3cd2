/*
 * Binds the nearest-store info dialog layout to thirteen typed fields. inflate builds the view
 * tree from the layout resource and always ends in bind. bind resolves each child by ID in a fixed
 * order, then either returns a holder whose fields are all non-null or throws once it meets the
 * first absent view. Several fields are named differently from their IDs, so the mapping in bind
 * is the reference when editing the layout.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class DialogProductDetailNearestStoreInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID call and typed RelativeLayout; changing the view type in the layout makes
   * the assignment in bind fail.
   */
  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final TextView infoText;

  /**
   * Bound from iv_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final LinearLayout operationsLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout parkLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView dutyText;

  /**
   * Bound from tv_park, yet typed ImageView; the layout must declare an image view under that ID.
   */
  @NonNull
  public final ImageView parkIcon;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogProductDetailNearestStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callLayout, @NonNull TextView infoText,
      @NonNull ImageView closeButton, @NonNull LinearLayout activitiesLayout,
      @NonNull LinearLayout operationsLayout, @NonNull RelativeLayout mapLayout,
      @NonNull TextView nameText, @NonNull RelativeLayout parkLayout, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView distanceText, @NonNull TextView dutyText,
      @NonNull ImageView parkIcon) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.infoText = infoText;
    this.closeButton = closeButton;
    this.activitiesLayout = activitiesLayout;
    this.operationsLayout = operationsLayout;
    this.mapLayout = mapLayout;
    this.nameText = nameText;
    this.parkLayout = parkLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.distanceText = distanceText;
    this.dutyText = dutyText;
    this.parkIcon = parkIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes the root's layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_product_detail_nearest_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, so the failure path below can report it.
    int id;
    missingId: {
      // Order matters only for which ID is reported. If, say, both map and park are absent, the
      // exception names map, since bind stops there.
      id = R.id.call;
      RelativeLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_nearest_store_activities;
      LinearLayout activitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      LinearLayout operationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationsLayout == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.park;
      RelativeLayout parkLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // The only camel-case ID among these lookups; it must match the layout exactly.
      id = R.id.tvDuty;
      TextView dutyText = ViewBindings.findChildViewById(rootView, id);
      if (dutyText == null) {
        break missingId;
      }

      id = R.id.tv_park;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      // All thirteen views were found; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogProductDetailNearestStoreInfoBinding((LinearLayout) rootView, callLayout,
          infoText, closeButton, activitiesLayout, operationsLayout, mapLayout, nameText,
          parkLayout, timeText, titleText, distanceText, dutyText, parkIcon);
    }
    // getResourceName expands the int ID into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
