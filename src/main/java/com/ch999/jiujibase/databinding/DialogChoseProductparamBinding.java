/*
 * Binds the dialog_chose_productparam layout to typed fields: a RelativeLayout root and twelve
 * required children, two of them library widgets (RCImageView and TagFlowLayout). Both inflate
 * methods go through bind. bind finds each child by ID, stops with an exception naming the first
 * absent one, and otherwise passes all twelve to the private constructor. Several fields are
 * renamed from their IDs, for example count is stored as quantityText and close as closeButton.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogChoseProductparamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the child with ID base_layout, which is separate from root, the RelativeLayout that
   * contains everything.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView quantityText;

  /**
   * addButton holds the view with ID count_add and reduceButton holds count_reduce; both are
   * declared as TextView, not as a button type.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView reduceButton;

  @NonNull
  public final TextView dealText;

  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the view with ID ppid.
   */
  @NonNull
  public final TextView ppidText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the view with ID tflColor; the layout must declare a TagFlowLayout there, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final TagFlowLayout colorFlowLayout;

  @NonNull
  public final TextView colorText;

  /**
   * Private and reached only through bind, so each argument is already known to be non-null.
   */
  private DialogChoseProductparamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ImageView close, @NonNull TextView count,
      @NonNull TextView countAdd, @NonNull TextView countReduce, @NonNull TextView deal,
      @NonNull RCImageView img, @NonNull TextView name, @NonNull TextView ppid,
      @NonNull TextView price, @NonNull TagFlowLayout tflColor, @NonNull TextView tvColor) {
    this.root = rootView;
    this.baseLayout = baseLayout;
    this.closeButton = close;
    this.quantityText = count;
    this.addButton = countAdd;
    this.reduceButton = countReduce;
    this.dealText = deal;
    this.productImage = img;
    this.nameText = name;
    this.ppidText = ppid;
    this.priceText = price;
    this.colorFlowLayout = tflColor;
    this.colorText = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChoseProductparamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseProductparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets it build layout parameters for the
    // root, and the call still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_chose_productparam, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseProductparamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the return and lands at the exception below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_add;
      TextView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      TextView countReduce = ViewBindings.findChildViewById(rootView, id);
      if (countReduce == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.img;
      RCImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ppid;
      TextView ppid = ViewBindings.findChildViewById(rootView, id);
      if (ppid == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tflColor;
      TagFlowLayout tflColor = ViewBindings.findChildViewById(rootView, id);
      if (tflColor == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogChoseProductparamBinding((RelativeLayout) rootView, baseLayout, close, count,
          countAdd, countReduce, deal, img, name, ppid, price, tflColor, tvColor);
    }
    // Converts the failed numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
