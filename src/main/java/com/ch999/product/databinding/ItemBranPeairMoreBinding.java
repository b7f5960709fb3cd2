/*
 * Binds the item_bran_peair_more layout: a LinearLayout root with seven required children, four of
 * them typed only as View. Inflating always goes through bind, which looks the children up in
 * declaration order. It fails fast with a NullPointerException naming the first child it cannot
 * find. A successful result holds every child as a non-null final field.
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
 * Binding for R.layout.item_bran_peair_more.
 */
public final class ItemBranPeairMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * infoView, tagView, priceView and extraView are kept as plain View, so code using them needs a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View infoView;

  @NonNull
  public final View tagView;

  @NonNull
  public final View priceView;

  @NonNull
  public final View extraView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemBranPeairMoreBinding(@NonNull LinearLayout rootView, @NonNull View infoView, @NonNull View tagView, @NonNull View priceView, @NonNull View extraView, @NonNull LinearLayout itemLayout, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.tagView = tagView;
    this.priceView = priceView;
    this.extraView = extraView;
    this.itemLayout = itemLayout;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranPeairMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranPeairMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root. When attachToParent
    // is true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bran_peair_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranPeairMoreBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and each sets id first, so on a break id names the missing
    // view. For example, if tagView and ivImage are both absent, the lookups stop at tagView and
    // ivImage is never checked.
    missingId: {
      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tagView;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.priceView;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.extraView;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ItemBranPeairMoreBinding((LinearLayout) rootView, infoView, tagView, priceView, extraView, itemLayout, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
