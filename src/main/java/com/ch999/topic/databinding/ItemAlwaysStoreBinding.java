/*
 * Binds the store-item layout, whose root is a CardView. inflate builds R.layout.item_always_store
 * and passes the root to bind. bind looks up fourteen child views (eight TextViews, two
 * LinearLayouts, three RelativeLayouts and one ImageView) and keeps them in public final fields.
 * The lookups run in a fixed order, and the first missing id ends bind with a NullPointerException
 * naming it, so a returned binding has every field filled.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ItemAlwaysStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView companyAddr;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duty;

  @NonNull
  public final TextView hours;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final RelativeLayout park;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final TextView storetype;

  @NonNull
  public final TextView textView;

  /**
   * Typed as ImageView. findChildViewById returns whatever type the receiving variable declares,
   * so if the layout holds a different view type under this id, the lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvPark;

  @NonNull
  public final TextView tvProductTag;

  /**
   * Private: only bind calls it, and only after every lookup has returned a view.
   */
  private ItemAlwaysStoreBinding(@NonNull CardView rootView, @NonNull TextView areaName,
      @NonNull TextView companyAddr, @NonNull TextView distance, @NonNull TextView duty,
      @NonNull TextView hours, @NonNull LinearLayout linear, @NonNull LinearLayout llOperations,
      @NonNull RelativeLayout map, @NonNull RelativeLayout park, @NonNull RelativeLayout phone,
      @NonNull TextView storetype, @NonNull TextView textView, @NonNull ImageView tvPark,
      @NonNull TextView tvProductTag) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.companyAddr = companyAddr;
    this.distance = distance;
    this.duty = duty;
    this.hours = hours;
    this.linear = linear;
    this.llOperations = llOperations;
    this.map = map;
    this.park = park;
    this.phone = phone;
    this.storetype = storetype;
    this.textView = textView;
    this.tvPark = tvPark;
    this.tvProductTag = tvProductTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against and the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the card itself; attaching, if requested, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.item_always_store, parent, false);
    // parent must be non-null here, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlwaysStoreBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the throw after the block can report which lookup
    // failed.
    int id;
    // If tv_park is missing, the twelve earlier lookups succeed, id stays R.id.tv_park, and the
    // break skips to the throw after this block. A missing view earlier in the list stops the
    // method before any later one is checked.
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.company_addr;
      TextView companyAddr = ViewBindings.findChildViewById(rootView, id);
      if (companyAddr == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duty;
      TextView duty = ViewBindings.findChildViewById(rootView, id);
      if (duty == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      LinearLayout llOperations = ViewBindings.findChildViewById(rootView, id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.park;
      RelativeLayout park = ViewBindings.findChildViewById(rootView, id);
      if (park == null) {
        break missingId;
      }

      id = R.id.phone;
      RelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.storetype;
      TextView storetype = ViewBindings.findChildViewById(rootView, id);
      if (storetype == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_park;
      ImageView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the root to be a
      // CardView, which getRoot then returns.
      return new ItemAlwaysStoreBinding((CardView) rootView, areaName, companyAddr, distance, duty,
          hours, linear, llOperations, map, park, phone, storetype, textView, tvPark, tvProductTag);
    }
    // The id is turned into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
