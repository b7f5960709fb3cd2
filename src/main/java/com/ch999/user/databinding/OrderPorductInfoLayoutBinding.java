/*
 * Binds the views of the order_porduct_info_layout layout into one holder: inflate builds the tree
 * from the resource, and bind looks up two ImageViews, a View with id line and five TextViews
 * below the root by id. The root LinearLayout is stored twice, as root behind getRoot and as the
 * public container field, so both refer to the same view. Each field is final and set once by the
 * private constructor, so a binding never changes after bind returns.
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

import com.ch999.user.R;

public final class OrderPorductInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgStatusImage;

  /**
   * Typed only as View, so no narrower view type is needed for this id.
   */
  @NonNull
  public final View line;

  /**
   * Same object as root; it is not looked up by id but taken from the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumberText;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvSubTitle;

  private OrderPorductInfoLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imgImage,
      @NonNull ImageView imgStatusImage, @NonNull View line, @NonNull LinearLayout container,
      @NonNull TextView tvDescription, @NonNull TextView tvNumberText,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvStatusText,
      @NonNull TextView tvSubTitle) {
    this.root = root;
    this.imgImage = imgImage;
    this.imgStatusImage = imgStatusImage;
    this.line = line;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvNumberText = tvNumberText;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStatusText = tvStatusText;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the view is added by hand below; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_porduct_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPorductInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_status_image;
      ImageView imgStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast sits between lookups, so if the root is not a LinearLayout it fails with
      // ClassCastException before the later ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_numberText;
      TextView tvNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberText == null) {
        break missingId;
      }

      id = R.id.tv_orderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new OrderPorductInfoLayoutBinding((LinearLayout) rootView, imgImage, imgStatusImage,
          line, container, tvDescription, tvNumberText, tvOrderTitle, tvStatusText, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
