/*
 * Turns an inflated activity_showplay_new layout into one object whose fields hold its 21 named
 * child views, so callers avoid repeated findViewById calls. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each ID up in a fixed order and builds the instance only
 * when every lookup succeeds. If any lookup fails, bind throws and no partial binding exists.
 * After construction the object holds no other state, and its fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.LongPressView;
import com.ch999.product.R;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class ActivityShowplayNewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the given root to that class. A root
   * of any other class makes bind fail with a ClassCastException, and only after all 21 lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once the object exists, because bind returns
   * early by throwing on any null lookup. Callers may use these fields without null checks.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout spnAppHomeLl;

  @NonNull
  public final CustomBoldTextView spnAppHomeText;

  @NonNull
  public final ConstraintLayout spnClPrice;

  @NonNull
  public final CustomBoldTextView spnCompared;

  @NonNull
  public final HorizontalScrollView spnHsSkuColors;

  @NonNull
  public final ImageView spnImg;

  @NonNull
  public final LinearLayout spnLlSkuColors;

  @NonNull
  public final CustomBoldTextView spnMore;

  @NonNull
  public final RecyclerView spnRvColors;

  @NonNull
  public final RecyclerView spnRvRams;

  @NonNull
  public final RecyclerView spnRvService;

  @NonNull
  public final TextView spnSkuName;

  @NonNull
  public final CustomBoldTextView spnTitle;

  @NonNull
  public final CustomBoldTextView spnTvColorTitle;

  @NonNull
  public final TextView spnTvPrice;

  @NonNull
  public final TextView spnTvPriceTag;

  @NonNull
  public final CustomBoldTextView spnTvRamTitle;

  @NonNull
  public final CustomBoldTextView spnViewPrice;

  @NonNull
  public final LongPressView tvCloseArea;

  /**
   * Private, so instances come only from bind. The argument order here must match the order bind
   * passes them; several parameters share a type, so swapping two would still compile while
   * binding the wrong views.
   */
  private ActivityShowplayNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusBar, @NonNull NestedScrollView nsv,
      @NonNull LinearLayout spnAppHomeLl, @NonNull CustomBoldTextView spnAppHomeText,
      @NonNull ConstraintLayout spnClPrice, @NonNull CustomBoldTextView spnCompared,
      @NonNull HorizontalScrollView spnHsSkuColors, @NonNull ImageView spnImg,
      @NonNull LinearLayout spnLlSkuColors, @NonNull CustomBoldTextView spnMore,
      @NonNull RecyclerView spnRvColors, @NonNull RecyclerView spnRvRams,
      @NonNull RecyclerView spnRvService, @NonNull TextView spnSkuName,
      @NonNull CustomBoldTextView spnTitle, @NonNull CustomBoldTextView spnTvColorTitle,
      @NonNull TextView spnTvPrice, @NonNull TextView spnTvPriceTag,
      @NonNull CustomBoldTextView spnTvRamTitle, @NonNull CustomBoldTextView spnViewPrice,
      @NonNull LongPressView tvCloseArea) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.nsv = nsv;
    this.spnAppHomeLl = spnAppHomeLl;
    this.spnAppHomeText = spnAppHomeText;
    this.spnClPrice = spnClPrice;
    this.spnCompared = spnCompared;
    this.spnHsSkuColors = spnHsSkuColors;
    this.spnImg = spnImg;
    this.spnLlSkuColors = spnLlSkuColors;
    this.spnMore = spnMore;
    this.spnRvColors = spnRvColors;
    this.spnRvRams = spnRvRams;
    this.spnRvService = spnRvService;
    this.spnSkuName = spnSkuName;
    this.spnTitle = spnTitle;
    this.spnTvColorTitle = spnTvColorTitle;
    this.spnTvPrice = spnTvPrice;
    this.spnTvPriceTag = spnTvPriceTag;
    this.spnTvRamTitle = spnTvRamTitle;
    this.spnViewPrice = spnViewPrice;
    this.tvCloseArea = tvCloseArea;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy. Callers such as setContentView
   * attach it as given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent, the inflater cannot
   * resolve the root's layout_ parameters against a container.
   */
  @NonNull
  public static ActivityShowplayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowplayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater while always requesting no attach. The parent then only
    // supplies matching LayoutParams for the new root, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_showplay_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a missing ID still leaves the
    // root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowplayNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup once
    // control breaks out to the error path below.
    int id;
    // Each step sets id, searches rootView's children for it, and breaks out on null. Steps run
    // top to bottom, so only the first missing ID in this order is reported, even if later ones
    // are also absent.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.spn_app_home_ll;
      LinearLayout spnAppHomeLl = ViewBindings.findChildViewById(rootView, id);
      if (spnAppHomeLl == null) {
        break missingId;
      }

      id = R.id.spn_app_home_text;
      CustomBoldTextView spnAppHomeText = ViewBindings.findChildViewById(rootView, id);
      if (spnAppHomeText == null) {
        break missingId;
      }

      id = R.id.spn_cl_price;
      ConstraintLayout spnClPrice = ViewBindings.findChildViewById(rootView, id);
      if (spnClPrice == null) {
        break missingId;
      }

      id = R.id.spn_compared;
      CustomBoldTextView spnCompared = ViewBindings.findChildViewById(rootView, id);
      if (spnCompared == null) {
        break missingId;
      }

      id = R.id.spn_hs_sku_colors;
      HorizontalScrollView spnHsSkuColors = ViewBindings.findChildViewById(rootView, id);
      if (spnHsSkuColors == null) {
        break missingId;
      }

      id = R.id.spn_img;
      ImageView spnImg = ViewBindings.findChildViewById(rootView, id);
      if (spnImg == null) {
        break missingId;
      }

      id = R.id.spn_ll_sku_colors;
      LinearLayout spnLlSkuColors = ViewBindings.findChildViewById(rootView, id);
      if (spnLlSkuColors == null) {
        break missingId;
      }

      id = R.id.spn_more;
      CustomBoldTextView spnMore = ViewBindings.findChildViewById(rootView, id);
      if (spnMore == null) {
        break missingId;
      }

      id = R.id.spn_rv_colors;
      RecyclerView spnRvColors = ViewBindings.findChildViewById(rootView, id);
      if (spnRvColors == null) {
        break missingId;
      }

      id = R.id.spn_rv_rams;
      RecyclerView spnRvRams = ViewBindings.findChildViewById(rootView, id);
      if (spnRvRams == null) {
        break missingId;
      }

      id = R.id.spn_rv_service;
      RecyclerView spnRvService = ViewBindings.findChildViewById(rootView, id);
      if (spnRvService == null) {
        break missingId;
      }

      id = R.id.spn_sku_name;
      TextView spnSkuName = ViewBindings.findChildViewById(rootView, id);
      if (spnSkuName == null) {
        break missingId;
      }

      id = R.id.spn_title;
      CustomBoldTextView spnTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTitle == null) {
        break missingId;
      }

      id = R.id.spn_tv_color_title;
      CustomBoldTextView spnTvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTvColorTitle == null) {
        break missingId;
      }

      id = R.id.spn_tv_price;
      TextView spnTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (spnTvPrice == null) {
        break missingId;
      }

      id = R.id.spn_tv_price_tag;
      TextView spnTvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (spnTvPriceTag == null) {
        break missingId;
      }

      id = R.id.spn_tv_ram_title;
      CustomBoldTextView spnTvRamTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTvRamTitle == null) {
        break missingId;
      }

      id = R.id.spn_view_price;
      CustomBoldTextView spnViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (spnViewPrice == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means all 21 child views were found.
      id = R.id.tvCloseArea;
      LongPressView tvCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseArea == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. getRoot relies on
      // this to return that type without another check.
      return new ActivityShowplayNewBinding((ConstraintLayout) rootView, fakeStatusBar, nsv,
          spnAppHomeLl, spnAppHomeText, spnClPrice, spnCompared, spnHsSkuColors, spnImg,
          spnLlSkuColors, spnMore, spnRvColors, spnRvRams, spnRvService, spnSkuName, spnTitle,
          spnTvColorTitle, spnTvPrice, spnTvPriceTag, spnTvRamTitle, spnViewPrice, tvCloseArea);
    }
    // Reached only through a break, with id naming the failed view. For example, if spn_rv_colors
    // is absent while the ten lookups before it succeed, the message ends with the resource name
    // in package:id/spn_rv_colors form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
