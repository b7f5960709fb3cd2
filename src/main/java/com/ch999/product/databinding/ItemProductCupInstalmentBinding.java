/*
 * Binds item_product_cup_instalment, a LinearLayout root with two ImageViews, a TextView and a
 * nested LinearLayout named stageContainer. Inflating always ends in bind, which looks up the four
 * children in order. It returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ch999.product.databinding;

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
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_cup_instalment.
 */
public final class ItemProductCupInstalmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * Only the container is bound; nothing in this class adds or reads views inside it.
   */
  @NonNull
  public final LinearLayout stageContainer;

  private ItemProductCupInstalmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView iconView, @NonNull TextView nameText, @NonNull LinearLayout stageContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.stageContainer = stageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind receives the layout root. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_product_cup_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the missing view. For example,
    // with iconView absent, imageView is found, the iconView lookup breaks, and nameText and
    // stageContainer are skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stageContainer;
      LinearLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemProductCupInstalmentBinding((LinearLayout) rootView, imageView, iconView, nameText, stageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
