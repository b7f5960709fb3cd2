/*
 * Gives typed access to the fourteen child views of the item_order_detail_map_state layout,
 * covering order state, receiver, address, delivery title, map cards and courier and address
 * buttons. The inflate overloads create the view tree and hand it to bind, which looks up every
 * child by id in a fixed order. Only when all fourteen are present does it build one instance with
 * final fields through the private constructor. getRoot returns the LinearLayout at the top, and
 * every other field is a descendant of it. A tree built some other way can be passed straight to
 * bind if it carries the same ids and view classes.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemOrderDetailMapStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView btnCallCourier;

  @NonNull
  public final RoundButton btnModifyAddress;

  /**
   * cardMapView and layoutMapView are both CardView but come from distinct ids, so each must exist
   * separately in the layout.
   */
  @NonNull
  public final CardView cardMapView;

  @NonNull
  public final ImageView ivDeliveryAddress;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final CardView layoutMapView;

  @NonNull
  public final TextImageView tvDeliveryTitle;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateContent;

  @NonNull
  public final TextView tvOrderStateTime;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiverInfo;

  @NonNull
  public final TextImageView tvTopTips;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewOrderState;

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private ItemOrderDetailMapStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView btnCallCourier, @NonNull RoundButton btnModifyAddress,
      @NonNull CardView cardMapView, @NonNull ImageView ivDeliveryAddress,
      @NonNull ImageView ivOrderState, @NonNull CardView layoutMapView,
      @NonNull TextImageView tvDeliveryTitle, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderStateContent, @NonNull TextView tvOrderStateTime,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiverInfo,
      @NonNull TextImageView tvTopTips, @NonNull View viewOrderState) {
    this.rootView = rootView;
    this.btnCallCourier = btnCallCourier;
    this.btnModifyAddress = btnModifyAddress;
    this.cardMapView = cardMapView;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.ivOrderState = ivOrderState;
    this.layoutMapView = layoutMapView;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateContent = tvOrderStateContent;
    this.tvOrderStateTime = tvOrderStateTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiverInfo = tvReceiverInfo;
    this.tvTopTips = tvTopTips;
    this.viewOrderState = viewOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailMapStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is detached and its layout attributes
    // produce no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMapStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only borrows parent for LayoutParams; the
    // explicit add below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_map_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMapStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and casts to the local's type, so a view
      // with the right id but a different class throws ClassCastException rather than breaking
      // out.
      id = R.id.btnCallCourier;
      TextImageView btnCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCourier == null) {
        break missingId;
      }

      id = R.id.btnModifyAddress;
      RoundButton btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.cardMapView;
      CardView cardMapView = ViewBindings.findChildViewById(rootView, id);
      if (cardMapView == null) {
        break missingId;
      }

      id = R.id.ivDeliveryAddress;
      ImageView ivDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivOrderState;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.layoutMapView;
      CardView layoutMapView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextImageView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateContent;
      TextView tvOrderStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateContent == null) {
        break missingId;
      }

      id = R.id.tvOrderStateTime;
      TextView tvOrderStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateTime == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvReceiverInfo;
      TextView tvReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverInfo == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextImageView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.viewOrderState;
      View viewOrderState = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderState == null) {
        break missingId;
      }

      // All lookups succeed before this cast, which throws ClassCastException unless the top
      // element is a LinearLayout.
      return new ItemOrderDetailMapStateBinding((LinearLayout) rootView, btnCallCourier,
          btnModifyAddress, cardMapView, ivDeliveryAddress, ivOrderState, layoutMapView,
          tvDeliveryTitle, tvOrderState, tvOrderStateContent, tvOrderStateTime, tvReceiveAddress,
          tvReceiverInfo, tvTopTips, viewOrderState);
    }
    // Only the first absent id in the order above is reported; if tvOrderState and tvTopTips are
    // both missing, the message ends in <package>:id/tvOrderState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
