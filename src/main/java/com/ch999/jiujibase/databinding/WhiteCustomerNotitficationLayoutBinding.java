/*
 * Binds the views of a layout whose root is a LinearLayout holding two text views and two image
 * views. Both inflate overloads end in bind, and so does wrapping an already inflated root. bind
 * looks up each required child by id and fails at once if one is missing, so a binding that is
 * returned always has every field set.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class WhiteCustomerNotitficationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageview;

  /**
   * Unlike the other fields, this is not a child view: bind fills it with the root itself, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  private WhiteCustomerNotitficationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull ImageView imageview,
      @NonNull LinearLayout parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.imageview = imageview;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteCustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteCustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added by hand only when attachToParent is
    // true, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.white_customer_notitfication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteCustomerNotitficationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for, so the exception thrown after the block names exactly the view that was
    // missing.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than with the missing-id error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WhiteCustomerNotitficationLayoutBinding((LinearLayout) rootView, content, icon,
          imageview, parent, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
