/*
 * Binds one row of the two_level_select_left_item layout: a LinearLayout root with a title text
 * view and three views typed only as View. inflate creates the row and hands it to bind. bind
 * checks the four ids in order and throws with the name of the first one not found.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class TwoLevelSelectLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  /**
   * Typed as plain View, as are viewCover and viewIndicator, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewIndicator;

  private TwoLevelSelectLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull PririlixMediumBoldTextView tvTitle, @NonNull View viewBottom, @NonNull View viewCover,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewCover = viewCover;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLevelSelectLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLevelSelectLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the separate addView step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_level_select_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLevelSelectLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the missing view to the throw
    // below.
    missingId: {
      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TwoLevelSelectLeftItemBinding((LinearLayout) rootView, tvTitle, viewBottom,
          viewCover, viewIndicator);
    }
    // Reached only by a break. For example, if tvTitle and viewBottom exist but viewCover does
    // not, the message names R.id.viewCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
