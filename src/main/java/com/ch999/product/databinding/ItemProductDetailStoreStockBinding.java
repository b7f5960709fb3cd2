/*
 * Holds typed references to the views of the item_product_detail_store_stock layout, a
 * ConstraintLayout whose top view plus seventeen children are exposed. inflate builds the tree and
 * passes it to bind, which looks up the seventeen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. bind may also be given a tree inflated
 * elsewhere. Several field names differ from their ids, and the ids mix snake_case and camelCase,
 * so the layout must be matched id by id rather than by field name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailStoreStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.align and typed as a plain View, so no widget-specific methods are available
   * through this field.
   */
  @NonNull
  public final View alignView;

  /**
   * Bound to R.id.cl_content; this is a nested ConstraintLayout, not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound to R.id.clTags.
   */
  @NonNull
  public final ConstraintLayout tagsLayout;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView storeArrowImage;

  /**
   * Bound to R.id.llTags.
   */
  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Bound to R.id.nearly_tag, a TextView.
   */
  @NonNull
  public final TextView nearlyTag;

  /**
   * Bound to R.id.scrollView; as a HorizontalScrollView it can hold only one direct child.
   */
  @NonNull
  public final HorizontalScrollView tagScrollView;

  /**
   * Bound to R.id.tiv_wechat.
   */
  @NonNull
  public final TextImageView wechatTextImage;

  /**
   * Bound to R.id.tvOpenTimeTag; although the id has a tv prefix, the view must be a RoundButton
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton openTimeTagButton;

  /**
   * Bound to R.id.tv_realMachine_tag, which must also be a RoundButton.
   */
  @NonNull
  public final RoundButton realMachineTagButton;

  @NonNull
  public final TextView statusTagText;

  @NonNull
  public final TextView stockStatusText;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final TextView storeDistanceText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Bound to R.id.tv_store_openTime.
   */
  @NonNull
  public final TextView storeOpenTimeText;

  private ItemProductDetailStoreStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alignView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout tagsLayout, @NonNull ImageView selectedImage,
      @NonNull ImageView storeArrowImage, @NonNull LinearLayout tagsContainer,
      @NonNull TextView nearlyTag, @NonNull HorizontalScrollView tagScrollView,
      @NonNull TextImageView wechatTextImage, @NonNull RoundButton openTimeTagButton,
      @NonNull RoundButton realMachineTagButton, @NonNull TextView statusTagText,
      @NonNull TextView stockStatusText, @NonNull TextView storeAddressText,
      @NonNull TextView storeDistanceText, @NonNull TextView storeNameText,
      @NonNull TextView storeOpenTimeText) {
    this.rootView = rootView;
    this.alignView = alignView;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.selectedImage = selectedImage;
    this.storeArrowImage = storeArrowImage;
    this.tagsContainer = tagsContainer;
    this.nearlyTag = nearlyTag;
    this.tagScrollView = tagScrollView;
    this.wechatTextImage = wechatTextImage;
    this.openTimeTagButton = openTimeTagButton;
    this.realMachineTagButton = realMachineTagButton;
    this.statusTagText = statusTagText;
    this.stockStatusText = stockStatusText;
    this.storeAddressText = storeAddressText;
    this.storeDistanceText = storeDistanceText;
    this.storeNameText = storeNameText;
    this.storeOpenTimeText = storeOpenTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-typed LayoutParams;
    // attaching is done by hand below so that the returned view is the new root.
    View root = inflater.inflate(R.layout.item_product_detail_store_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found, and no later lookup runs.
    missingId: {
      id = R.id.align;
      // Any view type satisfies this lookup, so it can fail only when the id is absent, not on
      // type.
      View alignView = ViewBindings.findChildViewById(rootView, id);
      if (alignView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView storeArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (storeArrowImage == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.nearly_tag;
      TextView nearlyTag = ViewBindings.findChildViewById(rootView, id);
      if (nearlyTag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = R.id.tiv_wechat;
      TextImageView wechatTextImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatTextImage == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton openTimeTagButton = ViewBindings.findChildViewById(rootView, id);
      if (openTimeTagButton == null) {
        break missingId;
      }

      id = R.id.tv_realMachine_tag;
      RoundButton realMachineTagButton = ViewBindings.findChildViewById(rootView, id);
      if (realMachineTagButton == null) {
        break missingId;
      }

      id = R.id.tv_status_tag;
      TextView statusTagText = ViewBindings.findChildViewById(rootView, id);
      if (statusTagText == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView stockStatusText = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusText == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView storeDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.tv_store_openTime;
      TextView storeOpenTimeText = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenTimeText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root itself must be a
      // ConstraintLayout for this cast.
      return new ItemProductDetailStoreStockBinding((ConstraintLayout) rootView, alignView,
          contentLayout, tagsLayout, selectedImage, storeArrowImage, tagsContainer, nearlyTag,
          tagScrollView, wechatTextImage, openTimeTagButton, realMachineTagButton, statusTagText,
          stockStatusText, storeAddressText, storeDistanceText, storeNameText, storeOpenTimeText);
    }
    // If tv_store_distance alone is missing, the fourteen earlier lookups succeed, the break
    // leaves id as R.id.tv_store_distance, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
