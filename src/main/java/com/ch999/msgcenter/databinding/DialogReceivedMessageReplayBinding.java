/*
 * Inflates the reply dialog layout and finds its three child views by id in bind, which every
 * inflate path ends in. The binding then keeps direct references, so callers skip the lookups. A
 * missing required view throws at once, with a message naming the absent id.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;

/**
 * Binds R.layout.dialog_received_message_replay: the reply input with its cancel and send
 * buttons, under a LinearLayout root.
 */
public final class DialogReceivedMessageReplayBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelButton;

  @NonNull public final EditText replyInput;

  @NonNull public final TextView sendButton;

  private DialogReceivedMessageReplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText replyInput, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.replyInput = replyInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivedMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivedMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind sees the layout's own root; attaching, if asked for,
    // happens afterwards. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_received_message_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivedMessageReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so after a break, id holds the first view that
    // was not found. A layout lacking both reply_input and send_button reports reply_input.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.reply_input;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogReceivedMessageReplayBinding((LinearLayout) rootView, cancelButton,
          replyInput, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
