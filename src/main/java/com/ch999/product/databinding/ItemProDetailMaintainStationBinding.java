/*
 * Binds the item_pro_detail_maintain_station layout to its root LinearLayout, a TabLayout and a
 * ViewPager2. bind looks up only the tab strip and the pager by id. The contentLayout field is not
 * looked up but set to the root itself. As a result, contentLayout and getRoot() return the same
 * object, and only two ids can ever be reported missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.product.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemProDetailMaintainStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a separate child, so any change made through either reference
   * affects the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Field names differ from the ids. repairPointLayout comes from repair_point_layout and
   * repairPointPager from repair_point_viewpage, so an id change must be matched in bind.
   */
  @NonNull
  public final TabLayout repairPointLayout;

  @NonNull
  public final ViewPager2 repairPointPager;

  private ItemProDetailMaintainStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout repairPointLayout,
      @NonNull ViewPager2 repairPointPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.repairPointLayout = repairPointLayout;
    this.repairPointPager = repairPointPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailMaintainStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailMaintainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the root. Attaching through addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pro_detail_maintain_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailMaintainStationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The tabs are checked before the pager. If both are absent, the message names
    // repair_point_layout.
    missingId: {
      id = R.id.repair_point_layout;
      TabLayout repairPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairPointLayout == null) {
        break missingId;
      }

      id = R.id.repair_point_viewpage;
      ViewPager2 repairPointPager = ViewBindings.findChildViewById(rootView, id);
      if (repairPointPager == null) {
        break missingId;
      }

      // The root layout itself doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemProDetailMaintainStationBinding((LinearLayout) rootView, contentLayout,
          repairPointLayout, repairPointPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
