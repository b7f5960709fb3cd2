/*
 * Binds the item_msg_receive_setting layout, a ConstraintLayout, to typed fields for a circular
 * tag image, a line view, a switch button and two text views. inflate builds the tree and passes
 * it to bind. bind finds the five children in order and either returns a filled binding or throws
 * naming the first missing id.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgReceiveSettingBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CircleImageView ivMsgTag;

  @NonNull public final View line;

  @NonNull public final SwitchButton switchButton;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvTitle;

  /**
   * Private; bind constructs it only after all five views were found.
   */
  private ItemMsgReceiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMsgTag, @NonNull View line, @NonNull SwitchButton switchButton,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMsgTag = ivMsgTag;
    this.line = line;
    this.switchButton = switchButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReceiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is built standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReceiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is deferred to the addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_msg_receive_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReceiveSettingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id still naming the view that was not found.
    missingId: {
      id = R.id.ivMsgTag;
      CircleImageView ivMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeded; a different root type
      // throws ClassCastException.
      return new ItemMsgReceiveSettingBinding((ConstraintLayout) rootView, ivMsgTag, line,
          switchButton, tvDesc, tvTitle);
    }
    // Example: if switchButton is missing, ivMsgTag and line were already found. id equals
    // R.id.switchButton, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
