/*
 * Gives typed access to the seven child views of the item_order_detail_recycle layout: a device
 * image, name and price, three rounded buttons (deviceChange, deviceRecycle, deviceTag) and a bold
 * title. Both inflate overloads create the view tree and pass it to bind. bind resolves every
 * child by id before building the instance through the private constructor, so an instance never
 * holds a missing view. getRoot returns the ConstraintLayout at the top.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderDetailRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton deviceChange;

  @NonNull
  public final RCImageView deviceImg;

  @NonNull
  public final CustomBoldTextView deviceName;

  @NonNull
  public final TextView devicePrice;

  @NonNull
  public final RoundButton deviceRecycle;

  @NonNull
  public final RoundButton deviceTag;

  /**
   * Typed as CustomBoldTextView, like deviceName; a view with id title of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView title;

  /**
   * Private; only bind calls it, with references already checked for null.
   */
  private ItemOrderDetailRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton deviceChange, @NonNull RCImageView deviceImg,
      @NonNull CustomBoldTextView deviceName, @NonNull TextView devicePrice,
      @NonNull RoundButton deviceRecycle, @NonNull RoundButton deviceTag,
      @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.deviceChange = deviceChange;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
    this.deviceRecycle = deviceRecycle;
    this.deviceTag = deviceTag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams while attachToRoot stays false; the explicit add below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailRecycleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Snake_case ids such as device_change map to camelCase fields; lookups follow field order,
      // so device_change is the first id that can be reported.
      id = R.id.device_change;
      RoundButton deviceChange = ViewBindings.findChildViewById(rootView, id);
      if (deviceChange == null) {
        break missingId;
      }

      id = R.id.device_img;
      RCImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      CustomBoldTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_price;
      TextView devicePrice = ViewBindings.findChildViewById(rootView, id);
      if (devicePrice == null) {
        break missingId;
      }

      id = R.id.device_recycle;
      RoundButton deviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycle == null) {
        break missingId;
      }

      id = R.id.device_tag;
      RoundButton deviceTag = ViewBindings.findChildViewById(rootView, id);
      if (deviceTag == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs after all seven lookups succeed and throws ClassCastException unless the layout's top
      // element is a ConstraintLayout.
      return new ItemOrderDetailRecycleBinding((ConstraintLayout) rootView, deviceChange,
          deviceImg, deviceName, devicePrice, deviceRecycle, deviceTag, title);
    }
    // For example, with device_price and title both absent, the message names only
    // <package>:id/device_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
