/*
 * Gives typed access to the item_msg_setting layout, a LinearLayout holding a switch button, three
 * text views and a TextImageView. The inflate methods create the tree and call bind. bind resolves
 * the five children by id in order and returns a binding only when all are present; otherwise it
 * throws with the first missing id's name.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.msgcenter.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemMsgSettingBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final SwitchButton switchButton;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvSubTitle;

  @NonNull public final TextImageView tvSwitchState;

  @NonNull public final TextView tvTitle;

  /**
   * Called only from bind, so each final field is set to a view that was found.
   */
  private ItemMsgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextImageView tvSwitchState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvSwitchState = tvSwitchState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. If attachToParent is true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSettingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving early through break keeps id at the failed lookup; when all five succeed, control
    // reaches the return.
    missingId: {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchState;
      TextImageView tvSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; any other root type throws ClassCastException.
      return new ItemMsgSettingBinding((LinearLayout) rootView, switchButton, tvDesc, tvSubTitle,
          tvSwitchState, tvTitle);
    }
    // Example: with no tvSubTitle view, switchButton and tvDesc resolve, id is R.id.tvSubTitle at
    // the break, and the exception message includes its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
