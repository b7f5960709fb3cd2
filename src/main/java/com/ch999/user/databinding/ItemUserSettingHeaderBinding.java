/*
 * Binds the item_user_setting_header layout: a LinearLayout root holding an arrow image, a
 * CircleImageView and two text views. bind finds the four children by ID in order and constructs
 * the binding only after all of them are found. There is no main field, so the root is reachable
 * only through getRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final CustomBoldTextView tvNickName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only path that creates one, and bind passes no null argument.
   */
  private ItemUserSettingHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivUserFace, @NonNull CustomBoldTextView tvNickName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUserFace = ivUserFace;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated against parent for its layout params but stays unattached unless
    // the flag is set, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.item_user_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A miss on iv_user_face, for example, breaks out with id still set to that ID, which the code
    // after the block turns into the message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_face;
      CircleImageView ivUserFace = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFace == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      CustomBoldTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast fails at runtime if the
      // layout's root is not a LinearLayout.
      return new ItemUserSettingHeaderBinding((LinearLayout) rootView, ivArrow, ivUserFace,
          tvNickName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
