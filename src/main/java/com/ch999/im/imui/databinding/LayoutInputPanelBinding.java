/*
 * Inflates the chat input panel layout and binds fifteen views under its root. inflate creates the
 * root detached, adds it to the parent only on request, and passes it to bind. bind looks up each
 * child in a fixed order, stops at the first missing one and throws with its resource name. So a
 * binding either has every view or is never made. Each lookup's result is cast to its field's type
 * at the assignment, so a view of another class under an id fails there.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.im.imui.R;
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsEditText;
import com.ch999.im.imui.view.IMRecordVoiceButton;

/** Holds the views of R.layout.layout_input_panel. */
public final class LayoutInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInputLayout;

  @NonNull
  public final ImageView btnExpression;

  @NonNull
  public final ImageView btnMultimedia;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final IMRecordVoiceButton btnVoice;

  @NonNull
  public final ImageView btnVoiceOrText;

  /**
   * etChat is an EmoticonsEditText, which is a KulaEditText, so a KulaInputConnectionFactory can
   * be set on it to wrap its input connection.
   */
  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final FrameLayout flBtnMultimedia;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout llBottomForward;

  @NonNull
  public final LinearLayout llExitChat;

  @NonNull
  public final LinearLayout llNeedMenu;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Typed as plain View, so any view class under needMenuHeader passes the cast in bind.
   */
  @NonNull
  public final View needMenuHeader;

  @NonNull
  public final RecyclerView rvNeedMenu;

  /**
   * The constructor is private and bind is its only caller. The parameter list and the final new
   * call in bind must change together when a view is added or removed.
   */
  private LayoutInputPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomInputLayout, @NonNull ImageView btnExpression, @NonNull ImageView btnMultimedia, @NonNull TextView btnSend, @NonNull IMRecordVoiceButton btnVoice, @NonNull ImageView btnVoiceOrText, @NonNull EmoticonsEditText etChat, @NonNull FrameLayout flBtnMultimedia, @NonNull LinearLayout inputLayout, @NonNull LinearLayout llBottomForward, @NonNull LinearLayout llExitChat, @NonNull LinearLayout llNeedMenu, @NonNull LinearLayout menuLayout, @NonNull View needMenuHeader, @NonNull RecyclerView rvNeedMenu) {
    this.rootView = rootView;
    this.bottomInputLayout = bottomInputLayout;
    this.btnExpression = btnExpression;
    this.btnMultimedia = btnMultimedia;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.btnVoiceOrText = btnVoiceOrText;
    this.etChat = etChat;
    this.flBtnMultimedia = flBtnMultimedia;
    this.inputLayout = inputLayout;
    this.llBottomForward = llBottomForward;
    this.llExitChat = llExitChat;
    this.llNeedMenu = llNeedMenu;
    this.menuLayout = menuLayout;
    this.needMenuHeader = needMenuHeader;
    this.rvNeedMenu = rvNeedMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so the root's layout_ attributes give no LayoutParams
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; a given parent only shapes the root's layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.layout_input_panel, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared throw below, and id then holds the
    // id of that lookup.
    missingId: {
      // Order decides the message: if bottomInputLayout and etChat are both absent, only
      // bottomInputLayout is named.
      id = R.id.bottomInputLayout;
      LinearLayout bottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      id = R.id.btnExpression;
      ImageView btnExpression = ViewBindings.findChildViewById(rootView, id);
      if (btnExpression == null) {
        break missingId;
      }

      id = R.id.btnMultimedia;
      ImageView btnMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (btnMultimedia == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      // The assignment casts to IMRecordVoiceButton, so a view of another class under btnVoice
      // throws ClassCastException rather than breaking to the missing-id path.
      IMRecordVoiceButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btnVoiceOrText;
      ImageView btnVoiceOrText = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceOrText == null) {
        break missingId;
      }

      id = R.id.etChat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.flBtnMultimedia;
      FrameLayout flBtnMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (flBtnMultimedia == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.llBottomForward;
      LinearLayout llBottomForward = ViewBindings.findChildViewById(rootView, id);
      if (llBottomForward == null) {
        break missingId;
      }

      id = R.id.llExitChat;
      LinearLayout llExitChat = ViewBindings.findChildViewById(rootView, id);
      if (llExitChat == null) {
        break missingId;
      }

      id = R.id.llNeedMenu;
      LinearLayout llNeedMenu = ViewBindings.findChildViewById(rootView, id);
      if (llNeedMenu == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.needMenuHeader;
      View needMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (needMenuHeader == null) {
        break missingId;
      }

      id = R.id.rvNeedMenu;
      // rvNeedMenu is checked last, so its absence is reported only when all the other fourteen
      // views are present.
      RecyclerView rvNeedMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedMenu == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root itself is cast to LinearLayout
      // here.
      return new LayoutInputPanelBinding((LinearLayout) rootView, bottomInputLayout, btnExpression, btnMultimedia, btnSend, btnVoice, btnVoiceOrText, etChat, flBtnMultimedia, inputLayout, llBottomForward, llExitChat, llNeedMenu, menuLayout, needMenuHeader, rvNeedMenu);
    }
    // getResourceName gives the full package:id/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
