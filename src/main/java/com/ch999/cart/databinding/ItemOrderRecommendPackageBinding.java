/*
 * Binds the item_order_recommend_package layout, a ConstraintLayout root with twelve child views:
 * buttons, text views, an ImageView, a RecyclerView, a ConstraintLayout Group, and plain
 * background and divider views. inflate builds the tree and hands its root to bind. bind looks the
 * children up in declaration order and throws on the first absent ID, so every field of a returned
 * binding is non-null. All fields are final and set once in the private constructor.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemOrderRecommendPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundButton found under btnBuy; the lookup casts to this class, so a different button class
   * under that ID fails bind.
   */
  @NonNull
  public final RoundButton btnBuy;

  /**
   * cardBg and lineDivider are typed only as View, so a view of any class under those IDs passes
   * the lookup.
   */
  @NonNull
  public final View cardBg;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llPackageTitle;

  /**
   * Bound as a plain RecyclerView; nothing in this class sets an adapter or layout manager, so a
   * caller has to supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvPackagePrice;

  /**
   * Found under tvPackageTag but typed as RoundButton, so code touching it must treat it as that
   * class and not as a plain TextView.
   */
  @NonNull
  public final RoundButton tvPackageTag;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ItemOrderRecommendPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnBuy, @NonNull View cardBg, @NonNull Group groupTitle,
      @NonNull ImageView headerBg, @NonNull View lineDivider, @NonNull LinearLayout llPackageTitle,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvPackagePrice,
      @NonNull RoundButton tvPackageTag, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardBg = cardBg;
    this.groupTitle = groupTitle;
    this.headerBg = headerBg;
    this.lineDivider = lineDivider;
    this.llPackageTitle = llPackageTitle;
    this.rvProducts = rvProducts;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTag = tvPackageTag;
    this.tvPackageTitle = tvPackageTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent's
    // type; the manual addView below runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_recommend_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecommendPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id only when it fails; the break then leaves this block, and
    // the code after it turns that ID into a resource name. For example, if llPackageTitle is
    // absent, the five lookups before it succeed, id becomes R.id.llPackageTitle, and rvProducts
    // and the rest are never searched.
    missingId: {
      RoundButton btnBuy = ViewBindings.findChildViewById(rootView, R.id.btnBuy);
      if (btnBuy == null) {
        id = R.id.btnBuy;
        break missingId;
      }

      View cardBg = ViewBindings.findChildViewById(rootView, R.id.cardBg);
      if (cardBg == null) {
        id = R.id.cardBg;
        break missingId;
      }

      Group groupTitle = ViewBindings.findChildViewById(rootView, R.id.groupTitle);
      if (groupTitle == null) {
        id = R.id.groupTitle;
        break missingId;
      }

      ImageView headerBg = ViewBindings.findChildViewById(rootView, R.id.headerBg);
      if (headerBg == null) {
        id = R.id.headerBg;
        break missingId;
      }

      View lineDivider = ViewBindings.findChildViewById(rootView, R.id.lineDivider);
      if (lineDivider == null) {
        id = R.id.lineDivider;
        break missingId;
      }

      LinearLayout llPackageTitle = ViewBindings.findChildViewById(rootView, R.id.llPackageTitle);
      if (llPackageTitle == null) {
        id = R.id.llPackageTitle;
        break missingId;
      }

      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, R.id.rvProducts);
      if (rvProducts == null) {
        id = R.id.rvProducts;
        break missingId;
      }

      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, R.id.tvPackagePrice);
      if (tvPackagePrice == null) {
        id = R.id.tvPackagePrice;
        break missingId;
      }

      RoundButton tvPackageTag = ViewBindings.findChildViewById(rootView, R.id.tvPackageTag);
      if (tvPackageTag == null) {
        id = R.id.tvPackageTag;
        break missingId;
      }

      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, R.id.tvPackageTitle);
      if (tvPackageTitle == null) {
        id = R.id.tvPackageTitle;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, R.id.tvTitleDesc);
      if (tvTitleDesc == null) {
        id = R.id.tvTitleDesc;
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // here, even if every child was found.
      return new ItemOrderRecommendPackageBinding((ConstraintLayout) rootView, btnBuy, cardBg,
          groupTitle, headerBg, lineDivider, llPackageTitle, rvProducts, tvPackagePrice,
          tvPackageTag, tvPackageTitle, tvTitle, tvTitleDesc);
    }
    // The message carries the full resource name of the first missing ID and is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
