/*
 * Holds typed references to the views of the product search filter menu layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from
 * R.layout.product_search_list_filter_menu and pass its root to bind. bind looks up each required
 * child by id and constructs the holder only once every lookup has succeeded. A view the layout
 * lacks makes bind throw a NullPointerException naming that id, so a constructed holder never has
 * a null field. getRoot and the llRoot field both refer to the same root LinearLayout.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

/**
 * The constructor is private, so instances come only from bind, and each public field is final and
 * set exactly once there.
 */
public final class ProductSearchListFilterMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object again as llRoot, so the two fields always
   * point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView checkedCate;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final EditText highest;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivStoreStock;

  @NonNull
  public final ImageView ivStoreStockArrow;

  @NonNull
  public final ImageView ivStoreStockDelete;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutStoreStock;

  @NonNull
  public final LinearLayout llCateModel;

  @NonNull
  public final LinearLayout llCateModelChecked;

  @NonNull
  public final LinearLayout llCateModelTitle;

  @NonNull
  public final LinearLayout llCateNormal;

  @NonNull
  public final LinearLayout llCateTitle;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llRecommendCate;

  /**
   * Never looked up as a child: it is the root itself, cast from the view handed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStoreStockSelect;

  @NonNull
  public final EditText lowest;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvCateModelChecked;

  @NonNull
  public final TextView tvCateModelChose;

  @NonNull
  public final TextView tvClassifyTitle;

  @NonNull
  public final TextView tvStoreLabel;

  /**
   * The layout must declare this id as a TextImageView or a subclass, otherwise bind fails with
   * ClassCastException when assigning it.
   */
  @NonNull
  public final TextImageView tvStoreName;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private ProductSearchListFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView category, @NonNull TextView checkedCate, @NonNull TextView confirm,
      @NonNull RecyclerView filterList, @NonNull EditText highest, @NonNull View ivBg,
      @NonNull ImageView ivStoreStock, @NonNull ImageView ivStoreStockArrow,
      @NonNull ImageView ivStoreStockDelete, @NonNull LinearLayout layoutHeader,
      @NonNull ConstraintLayout layoutStoreStock, @NonNull LinearLayout llCateModel,
      @NonNull LinearLayout llCateModelChecked, @NonNull LinearLayout llCateModelTitle,
      @NonNull LinearLayout llCateNormal, @NonNull LinearLayout llCateTitle,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llRecommendCate,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStoreStockSelect,
      @NonNull EditText lowest, @NonNull TextView reset, @NonNull RecyclerView rvClassify,
      @NonNull TextView tvCateModelChecked, @NonNull TextView tvCateModelChose,
      @NonNull TextView tvClassifyTitle, @NonNull TextView tvStoreLabel,
      @NonNull TextImageView tvStoreName) {
    this.rootView = rootView;
    this.category = category;
    this.checkedCate = checkedCate;
    this.confirm = confirm;
    this.filterList = filterList;
    this.highest = highest;
    this.ivBg = ivBg;
    this.ivStoreStock = ivStoreStock;
    this.ivStoreStockArrow = ivStoreStockArrow;
    this.ivStoreStockDelete = ivStoreStockDelete;
    this.layoutHeader = layoutHeader;
    this.layoutStoreStock = layoutStoreStock;
    this.llCateModel = llCateModel;
    this.llCateModelChecked = llCateModelChecked;
    this.llCateModelTitle = llCateModelTitle;
    this.llCateNormal = llCateNormal;
    this.llCateTitle = llCateTitle;
    this.llClassify = llClassify;
    this.llRecommendCate = llRecommendCate;
    this.llRoot = llRoot;
    this.llStoreStockSelect = llStoreStockSelect;
    this.lowest = lowest;
    this.reset = reset;
    this.rvClassify = rvClassify;
    this.tvCateModelChecked = tvCateModelChecked;
    this.tvCateModelChose = tvCateModelChose;
    this.tvClassifyTitle = tvClassifyTitle;
    this.tvStoreLabel = tvStoreLabel;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the same instance the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root produce no LayoutParams; the
   * returned view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ProductSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root get LayoutParams of the parent's type. Attach is always
   * false so that inflate returns the new root rather than parent. parent must be non-null
   * whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ProductSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_list_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required id, even after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants in the fixed order below. If several views are
   * absent, only the first in this order is reported. A view found under an id but of a different
   * class fails with ClassCastException at its assignment rather than with the missing-view error.
   */
  @NonNull
  public static ProductSearchListFilterMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is written before each lookup, so on a break it still holds the id that failed; e.g. if
    // confirm is absent, id equals R.id.confirm when the block exits.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkedCate;
      TextView checkedCate = ViewBindings.findChildViewById(rootView, id);
      if (checkedCate == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.highest;
      EditText highest = ViewBindings.findChildViewById(rootView, id);
      if (highest == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivStoreStock;
      ImageView ivStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStock == null) {
        break missingId;
      }

      id = R.id.ivStoreStockArrow;
      ImageView ivStoreStockArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStockArrow == null) {
        break missingId;
      }

      id = R.id.ivStoreStockDelete;
      ImageView ivStoreStockDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStockDelete == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutStoreStock;
      ConstraintLayout layoutStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreStock == null) {
        break missingId;
      }

      id = R.id.ll_cate_model;
      LinearLayout llCateModel = ViewBindings.findChildViewById(rootView, id);
      if (llCateModel == null) {
        break missingId;
      }

      id = R.id.llCateModelChecked;
      LinearLayout llCateModelChecked = ViewBindings.findChildViewById(rootView, id);
      if (llCateModelChecked == null) {
        break missingId;
      }

      id = R.id.llCateModelTitle;
      LinearLayout llCateModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCateModelTitle == null) {
        break missingId;
      }

      id = R.id.ll_cate_normal;
      LinearLayout llCateNormal = ViewBindings.findChildViewById(rootView, id);
      if (llCateNormal == null) {
        break missingId;
      }

      id = R.id.llCateTitle;
      LinearLayout llCateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCateTitle == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.llRecommendCate;
      LinearLayout llRecommendCate = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendCate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout; the
      // constructor call below relies on the same cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llStoreStockSelect;
      LinearLayout llStoreStockSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStoreStockSelect == null) {
        break missingId;
      }

      id = R.id.lowest;
      EditText lowest = ViewBindings.findChildViewById(rootView, id);
      if (lowest == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.tvCateModelChecked;
      TextView tvCateModelChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvCateModelChecked == null) {
        break missingId;
      }

      id = R.id.tvCateModelChose;
      TextView tvCateModelChose = ViewBindings.findChildViewById(rootView, id);
      if (tvCateModelChose == null) {
        break missingId;
      }

      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreLabel;
      TextView tvStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextImageView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what backs the @NonNull
      // promise on the fields.
      return new ProductSearchListFilterMenuBinding((LinearLayout) rootView, category, checkedCate,
          confirm, filterList, highest, ivBg, ivStoreStock, ivStoreStockArrow, ivStoreStockDelete,
          layoutHeader, layoutStoreStock, llCateModel, llCateModelChecked, llCateModelTitle,
          llCateNormal, llCateTitle, llClassify, llRecommendCate, llRoot, llStoreStockSelect,
          lowest, reset, rvClassify, tvCateModelChecked, tvCateModelChose, tvClassifyTitle,
          tvStoreLabel, tvStoreName);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For a failed confirm lookup the message is the fixed prefix followed by the package name,
    // then id/confirm; no holder is built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
