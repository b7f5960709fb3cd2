/*
 * Binds the allcity_fragment layout, whose LinearLayout root holds a current-city RoundButton, a
 * loading layout, three bold titles with three RecyclerView grids, a top RecyclerView and several
 * text views. inflate inflates the layout and hands the tree to bind. bind finds all sixteen
 * children by id, stopping at the first one that is absent. The fields are filled once in the
 * constructor and never reassigned, so they stay tied to the tree that was bound.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class AllcityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton currentCity;

  @NonNull
  public final RecyclerView grid1;

  @NonNull
  public final RecyclerView grid2;

  @NonNull
  public final RecyclerView grid3;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView quLineTextview;

  @NonNull
  public final TextView shengLineTextview;

  @NonNull
  public final TextView shiLineTextview;

  @NonNull
  public final CustomBoldTextView title1;

  @NonNull
  public final CustomBoldTextView title2;

  @NonNull
  public final CustomBoldTextView title3;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final RecyclerView topArea;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHotCity;

  private AllcityFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundButton currentCity,
      @NonNull RecyclerView grid1, @NonNull RecyclerView grid2, @NonNull RecyclerView grid3,
      @NonNull LinearLayout llCurrentLocation, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView quLineTextview, @NonNull TextView shengLineTextview,
      @NonNull TextView shiLineTextview, @NonNull CustomBoldTextView title1,
      @NonNull CustomBoldTextView title2, @NonNull CustomBoldTextView title3,
      @NonNull LinearLayout titleArea, @NonNull RecyclerView topArea, @NonNull TextView tvAll,
      @NonNull TextView tvHotCity) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.llCurrentLocation = llCurrentLocation;
    this.loadingLayout = loadingLayout;
    this.quLineTextview = quLineTextview;
    this.shengLineTextview = shengLineTextview;
    this.shiLineTextview = shiLineTextview;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleArea = titleArea;
    this.topArea = topArea;
    this.tvAll = tvAll;
    this.tvHotCity = tvHotCity;
  }

  /**
   * Returns the exact view passed to bind. It is typed as LinearLayout because bind casts the root
   * to that type before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllcityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment, equivalent to calling
    // the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllcityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only derives layout params from parent.
    // Attaching by hand afterwards keeps the inflated layout root, not parent, as the view given
    // to bind.
    View root = inflater.inflate(R.layout.allcity_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllcityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight to the error path below. The local id
    // carries the id of the view that was not found.
    missingId: {
      id = R.id.current_city;
      // The RoundButton type comes from this variable. A view at current_city of another class
      // throws ClassCastException here rather than reporting a missing id.
      RoundButton currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.grid_1;
      RecyclerView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid_2;
      RecyclerView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid_3;
      RecyclerView grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.qu_line_textview;
      TextView quLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (quLineTextview == null) {
        break missingId;
      }

      id = R.id.sheng_line_textview;
      TextView shengLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (shengLineTextview == null) {
        break missingId;
      }

      id = R.id.shi_line_textview;
      TextView shiLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (shiLineTextview == null) {
        break missingId;
      }

      id = R.id.title_1;
      // The three titles and three grids are looked up in numeric order, title_1 to title_3, after
      // grid_1 to grid_3. A layout missing both grid_2 and title_2 is reported as missing grid_2.
      CustomBoldTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      CustomBoldTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      CustomBoldTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.top_area;
      RecyclerView topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvHotCity;
      TextView tvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCity == null) {
        break missingId;
      }

      // All sixteen lookups succeeded to get here. The cast makes a non-LinearLayout root fail
      // with ClassCastException, not with the missing-view message.
      return new AllcityFragmentBinding((LinearLayout) rootView, currentCity, grid1, grid2, grid3,
          llCurrentLocation, loadingLayout, quLineTextview, shengLineTextview, shiLineTextview,
          title1, title2, title3, titleArea, topArea, tvAll, tvHotCity);
    }
    // For example, if tvHotCity is absent, id holds R.id.tvHotCity. getResourceName yields its
    // package:type/entry name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
