/*
 * Binds the user-center advert strip layout, exposing an action button, a picture view and a title
 * text. Both inflate methods pass the inflated root to bind. bind resolves the three children in a
 * fixed order, builds the instance only when all of them exist, and otherwise throws an exception
 * naming the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class LayoutUserCenterLevelAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final RCImageView topAdvPicImage;

  @NonNull
  public final TextView topAdvTitleText;

  /**
   * Private, so every instance comes from bind, and the three fields are never null.
   */
  private LayoutUserCenterLevelAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton actionButton, @NonNull RCImageView topAdvPicImage,
      @NonNull TextView topAdvTitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.topAdvPicImage = topAdvPicImage;
    this.topAdvTitleText = topAdvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterLevelAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from the XML can be applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterLevelAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, so an attachToParent of true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_user_center_level_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterLevelAdvBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If btnAction is absent, the later lookups never run, and the error names btnAction even
      // when other views are missing too.
      id = R.id.btnAction;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_top_adv_pic;
      RCImageView topAdvPicImage = ViewBindings.findChildViewById(rootView, id);
      if (topAdvPicImage == null) {
        break missingId;
      }

      id = R.id.tv_top_adv_title;
      TextView topAdvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topAdvTitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // though all three children were found.
      return new LayoutUserCenterLevelAdvBinding((ConstraintLayout) rootView, actionButton,
          topAdvPicImage, topAdvTitleText);
    }
    // getResourceName converts the id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
