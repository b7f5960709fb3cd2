/*
 * Binds a layout_select_city tree rooted at a LinearLayout to sixteen references. There is a
 * RoundButton under current_city, and three numbered sets each made of a FrameLayout, a TextView
 * and a CustomBoldTextView. There is also a RelativeLayout under ll_cur_location, a RecyclerView,
 * three more TextViews, and a nested LayoutDialogCustomTitleBinding for the toolbar_title subtree.
 * Both inflate overloads end in bind, which searches the ids in a fixed order and throws naming
 * the first one absent. The private constructor then stores each reference under a renamed public
 * field.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;

public final class LayoutSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.current_city and typed as RoundButton.
   */
  @NonNull
  public final RoundButton currentCityButton;

  /**
   * Although the ids are iv1 to iv3, these views are looked up and declared as TextView.
   * firstIconText maps to iv1, secondIconText to iv2 and thirdIconText to iv3.
   */
  @NonNull
  public final TextView firstIconText;

  @NonNull
  public final TextView secondIconText;

  @NonNull
  public final TextView thirdIconText;

  /**
   * firstFrame to thirdFrame come from ll1 to ll3 and are FrameLayouts despite the ll prefix on
   * their ids.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final RelativeLayout currentLocationLayout;

  /**
   * Only the reference from R.id.rv is held here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView cityList;

  /**
   * Built by LayoutDialogCustomTitleBinding.bind on the view found under toolbar_title, so the
   * title's inner views are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final LayoutDialogCustomTitleBinding titleBinding;

  /**
   * firstTitleText to thirdTitleText come from tv1 to tv3. Their numbering lines up with the icon
   * texts and frames, so each numbered set shares one digit across iv, ll and tv ids.
   */
  @NonNull
  public final CustomBoldTextView firstTitleText;

  @NonNull
  public final CustomBoldTextView secondTitleText;

  @NonNull
  public final CustomBoldTextView thirdTitleText;

  @NonNull
  public final TextView locationHintText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView selectTitleText;

  /**
   * Parameters keep the id names and are stored under the renamed fields. Their order must match
   * the call at the end of bind, because runs of same-typed parameters, such as iv1 to iv3 or ll1
   * to ll3, would still compile if swapped.
   */
  private LayoutSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton currentCity, @NonNull TextView iv1, @NonNull TextView iv2,
      @NonNull TextView iv3, @NonNull FrameLayout ll1, @NonNull FrameLayout ll2,
      @NonNull FrameLayout ll3, @NonNull RelativeLayout llCurLocation, @NonNull RecyclerView rv,
      @NonNull LayoutDialogCustomTitleBinding toolbarTitle, @NonNull CustomBoldTextView tv1,
      @NonNull CustomBoldTextView tv2, @NonNull CustomBoldTextView tv3,
      @NonNull TextView tvLocationHint, @NonNull TextView tvOk, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.currentCityButton = currentCity;
    this.firstIconText = iv1;
    this.secondIconText = iv2;
    this.thirdIconText = iv3;
    this.firstFrame = ll1;
    this.secondFrame = ll2;
    this.thirdFrame = ll3;
    this.currentLocationLayout = llCurLocation;
    this.cityList = rv;
    this.titleBinding = toolbarTitle;
    this.firstTitleText = tv1;
    this.secondTitleText = tv2;
    this.thirdTitleText = tv3;
    this.locationHintText = tvLocationHint;
    this.okText = tvOk;
    this.selectTitleText = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params; it is attached below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // current_city is searched first. If it and later views are all missing, only current_city
      // is named in the exception.
      id = R.id.current_city;
      RoundButton currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      FrameLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      FrameLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      FrameLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_cur_location;
      RelativeLayout llCurLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurLocation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The subtree's own binding is built at this point in the sequence, before tv1 to tv3 and
      // the remaining texts are searched.
      LayoutDialogCustomTitleBinding binding_toolbarTitle = LayoutDialogCustomTitleBinding.bind(toolbarTitle);

      id = R.id.tv1;
      CustomBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomBoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      CustomBoldTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout, not the ConstraintLayout used by the
      // other bindings here. It runs only after all sixteen lookups succeed.
      return new LayoutSelectCityBinding((LinearLayout) rootView, currentCity, iv1, iv2, iv3, ll1,
          ll2, ll3, llCurLocation, rv, binding_toolbarTitle, tv1, tv2, tv3, tvLocationHint, tvOk,
          tvSelectTitle);
    }
    // Because id was set before the failing search, its resource name identifies exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
