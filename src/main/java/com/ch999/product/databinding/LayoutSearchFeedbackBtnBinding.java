/*
 * Turns layout_search_feedback_btn into a typed holder for a LinearLayout, an ImageView and a
 * TextImageView inside a ShadowLayout root. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and pass it to bind. bind finds the three children by id and either builds
 * the binding or throws for the first missing one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.dd.ShadowLayout;

public final class LayoutSearchFeedbackBtnBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final ImageView ivFeedbackTips;

  @NonNull
  public final TextImageView tvFeedbackTips;

  private LayoutSearchFeedbackBtnBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout btnFeedback, @NonNull ImageView ivFeedbackTips,
      @NonNull TextImageView tvFeedbackTips) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.ivFeedbackTips = ivFeedbackTips;
    this.tvFeedbackTips = tvFeedbackTips;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFeedbackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFeedbackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the ShadowLayout root and not the
    // parent. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_feedback_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFeedbackBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is always set before each lookup, so a break leaves the absent view's id for the
      // message. If btnFeedback is missing, the later ids are never checked.
      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.ivFeedbackTips;
      ImageView ivFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackTips == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips;
      TextImageView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutSearchFeedbackBtnBinding((ShadowLayout) rootView, btnFeedback, ivFeedbackTips,
          tvFeedbackTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
