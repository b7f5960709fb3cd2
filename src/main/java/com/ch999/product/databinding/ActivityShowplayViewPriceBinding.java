/*
 * Binds the activity_showplay_view_price layout to an object exposing five child views: a plain
 * view, an image, a SlidingTabLayout, a text view and a ViewPager. The inflate overloads build the
 * tree and hand it to bind, which checks each ID in order. bind returns a fully populated instance
 * or throws naming the first absent view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityShowplayViewPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView spnPriceBack;

  @NonNull
  public final SlidingTabLayout spnPriceTab;

  @NonNull
  public final TextView spnPriceTitle;

  @NonNull
  public final ViewPager spnPriceViewpager;

  private ActivityShowplayViewPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusBar, @NonNull ImageView spnPriceBack,
      @NonNull SlidingTabLayout spnPriceTab, @NonNull TextView spnPriceTitle,
      @NonNull ViewPager spnPriceViewpager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.spnPriceBack = spnPriceBack;
    this.spnPriceTab = spnPriceTab;
    this.spnPriceTitle = spnPriceTitle;
    this.spnPriceViewpager = spnPriceViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done by hand
    // afterwards. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_showplay_view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowplayViewPriceBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order, and any null breaks straight to the throw with id
    // still set to the failing ID.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.spn_price_back;
      ImageView spnPriceBack = ViewBindings.findChildViewById(rootView, id);
      if (spnPriceBack == null) {
        break missingId;
      }

      id = R.id.spn_price_tab;
      SlidingTabLayout spnPriceTab = ViewBindings.findChildViewById(rootView, id);
      if (spnPriceTab == null) {
        break missingId;
      }

      id = R.id.spn_price_title;
      TextView spnPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnPriceTitle == null) {
        break missingId;
      }

      id = R.id.spn_price_viewpager;
      ViewPager spnPriceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (spnPriceViewpager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root class throws ClassCastException
      // even when all five children exist.
      return new ActivityShowplayViewPriceBinding((ConstraintLayout) rootView, fakeStatusBar,
          spnPriceBack, spnPriceTab, spnPriceTitle, spnPriceViewpager);
    }
    // For example, if fake_status_bar and spn_price_back are found but spn_price_tab is not, id
    // equals R.id.spn_price_tab here, and the exception text ends with its
    // package:id/spn_price_tab name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
