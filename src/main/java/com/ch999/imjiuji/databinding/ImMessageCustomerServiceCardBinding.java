// Generated view binding of res/layout/im_message_customer_service_card.xml.
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.imjiuji.R;

/**
 * Binds the customer-service card layout: the root LinearLayout plus the avatar, the three text
 * lines and the two background views, each looked up once by id.
 */
public final class ImMessageCustomerServiceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final View viewGradientBg;

  @NonNull
  public final View viewLevelBg;

  private ImMessageCustomerServiceCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvOnlineTime, @NonNull View viewGradientBg, @NonNull View viewLevelBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.viewGradientBg = viewGradientBg;
    this.viewLevelBg = viewLevelBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a card that is not yet placed anywhere; with no parent, the root gets no layout
   * params from one until it is added.
   */
  @NonNull
  public static ImMessageCustomerServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for its layout params but does not attach; attachToParent then
   * adds the view by hand, which needs a non-null parent.
   */
  @NonNull
  public static ImMessageCustomerServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_message_customer_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException; the six children are found by id
   * in that root's tree.
   */
  @NonNull
  public static ImMessageCustomerServiceCardBinding bind(@NonNull View rootView) {
    return new ImMessageCustomerServiceCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivAvatar), rootView.findViewById(R.id.tvDescription),
        rootView.findViewById(R.id.tvName), rootView.findViewById(R.id.tvOnlineTime),
        rootView.findViewById(R.id.viewGradientBg), rootView.findViewById(R.id.viewLevelBg));
  }
}
