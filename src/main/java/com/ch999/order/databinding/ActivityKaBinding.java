/*
 * Gives typed access to the views of R.layout.activity_ka, whose root is a FrameLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds three ImageViews and
 * four TextViews by id and builds the binding only when all seven exist; otherwise it throws with
 * the first absent id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ActivityKaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView erweimaImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView tmImage;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final TextView descText3;

  @NonNull
  public final TextView expTimeText;

  @NonNull
  public final TextView nameText;

  private ActivityKaBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView erweimaImage,
      @NonNull ImageView qrCodeImage, @NonNull ImageView tmImage, @NonNull TextView descText1,
      @NonNull TextView descText3, @NonNull TextView expTimeText, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.erweimaImage = erweimaImage;
    this.qrCodeImage = qrCodeImage;
    this.tmImage = tmImage;
    this.descText1 = descText1;
    this.descText3 = descText3;
    this.expTimeText = expTimeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in field order and stop at the first null. If iv_erweima and iv_qrcode are found
    // but iv_tm is not, id still holds iv_tm and none of the four TextView ids are looked up.
    missingId: {
      id = R.id.iv_erweima;
      ImageView erweimaImage = ViewBindings.findChildViewById(rootView, id);
      if (erweimaImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_tm;
      ImageView tmImage = ViewBindings.findChildViewById(rootView, id);
      if (tmImage == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView descText1 = ViewBindings.findChildViewById(rootView, id);
      if (descText1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView descText3 = ViewBindings.findChildViewById(rootView, id);
      if (descText3 == null) {
        break missingId;
      }

      id = R.id.tv_exp_time;
      TextView expTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expTimeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded; the cast then requires a
      // FrameLayout root.
      return new ActivityKaBinding((FrameLayout) rootView, erweimaImage, qrCodeImage, tmImage,
          descText1, descText3, expTimeText, nameText);
    }
    // getResourceName renders the id as its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
