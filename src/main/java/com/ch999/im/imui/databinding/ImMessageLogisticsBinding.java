/*
 * Binds im_message_logistics, a ConstraintLayout with an image, a number label, receive, send,
 * title and type texts, and a divider. inflate creates the tree and hands it to bind. bind checks
 * the seven children in a fixed order and throws with the first missing one's resource name, so a
 * returned binding has every field non-null. The picture and number fields use library view
 * classes, so the layout must declare those types, or subclasses, under their ids.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.gcssloop.widget.RCImageView;

public final class ImMessageLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView picture;

  @NonNull
  public final PririlixMediumBoldTextView number;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Held as plain View, so the divider may be any view class.
   */
  @NonNull
  public final View divider;

  private ImMessageLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView picture, @NonNull PririlixMediumBoldTextView number,
      @NonNull TextView receive, @NonNull TextView send, @NonNull TextView title,
      @NonNull TextView type, @NonNull View divider) {
    this.rootView = rootView;
    this.picture = picture;
    this.number = number;
    this.receive = receive;
    this.send = send;
    this.title = title;
    this.type = type;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.im_message_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPicture;
      // Must be an RCImageView or subclass. A plain ImageView under ivPicture fails with
      // ClassCastException at this assignment, before the null check runs.
      RCImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      // The same type rule applies here: tvNumber must resolve to a PririlixMediumBoldTextView.
      PririlixMediumBoldTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The tvTitle and viewDivider constants are also looked up by the group notice binding. Each
      // lookup searches only this root's tree, so sharing the ids does not clash.
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ImMessageLogisticsBinding((ConstraintLayout) rootView, picture, number, receive,
          send, title, type, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
