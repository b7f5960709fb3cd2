/*
 * Binds the item_cart_confirm_select_store_layout view tree, rooted in a ConstraintLayout, to
 * fifteen typed public fields plus the private root. inflate builds the tree and calls bind. bind
 * checks fourteen child ids one after another and stops at the first missing one with a
 * NullPointerException naming it. The fifteenth field, llRoot, is not searched for: it is the root
 * view itself, so llRoot and getRoot() return the same object.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemCartConfirmSelectStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final TextView currentTag;

  /**
   * Same object as rootView, so changing a property through llRoot changes the view returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView storetype;

  @NonNull
  public final TextImageView tivWechat;

  @NonNull
  public final TextView tvCityDetails;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final RoundButton tvOpenTimeTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockStatus;

  /**
   * Private. bind passes the root twice here, once as rootView and once as llRoot.
   */
  private ItemCartConfirmSelectStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTags,
      @NonNull TextView currentTag, @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llTags,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView storetype,
      @NonNull TextImageView tivWechat, @NonNull TextView tvCityDetails,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull RoundButton tvOpenTimeTag, @NonNull TextView tvStatus,
      @NonNull TextView tvStockStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTags = clTags;
    this.currentTag = currentTag;
    this.llRoot = llRoot;
    this.llTags = llTags;
    this.scrollView = scrollView;
    this.storetype = storetype;
    this.tivWechat = tivWechat;
    this.tvCityDetails = tvCityDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTag = tvOpenTimeTag;
    this.tvStatus = tvStatus;
    this.tvStockStatus = tvStockStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. When attachToParent is true, addView below
    // adds the root, so the parent must be non-null.
    View root = inflater.inflate(R.layout.item_cart_confirm_select_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. The
    // final return means that code runs only when a view is missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.current_tag;
      TextView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before llTags and later views are searched. id is
      // not reassigned here, and nothing can break before the next assignment.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // Example: if scrollView is missing, id equals R.id.scrollView at the break. The exception
      // names it, and storetype through tv_stock_status are not looked up.
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storetype;
      TextView storetype = ViewBindings.findChildViewById(rootView, id);
      if (storetype == null) {
        break missingId;
      }

      id = R.id.tiv_wechat;
      TextImageView tivWechat = ViewBindings.findChildViewById(rootView, id);
      if (tivWechat == null) {
        break missingId;
      }

      id = R.id.tv_city_details;
      TextView tvCityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; llRoot already holds the same object.
      return new ItemCartConfirmSelectStoreLayoutBinding((ConstraintLayout) rootView, clContent,
          clTags, currentTag, llRoot, llTags, scrollView, storetype, tivWechat, tvCityDetails,
          tvDistance, tvName, tvOpenTime, tvOpenTimeTag, tvStatus, tvStockStatus);
    }
    // Builds the message from the id left by the lookup that failed, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
