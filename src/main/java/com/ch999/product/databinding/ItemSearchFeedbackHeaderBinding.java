/*
 * Binds the item_search_feedback_header layout, a LinearLayout root holding a TextView and a
 * RoundButton. It follows the inflate-then-bind path: inflate builds the view, bind resolves both
 * children and returns a holder whose fields never change. If either child is absent, bind throws
 * a NullPointerException naming the first absent id, and it checks tvReasonTitle before tvTopTips.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemSearchFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the tv prefix of their ids: reasonTitle is found by R.id.tvReasonTitle
   * and topTips by R.id.tvTopTips. Search the layout by the id, not by the field name.
   */
  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final RoundButton topTips;

  private ItemSearchFeedbackHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reasonTitle, @NonNull RoundButton topTips) {
    this.rootView = rootView;
    this.reasonTitle = reasonTitle;
    this.topTips = topTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_feedback_header, parent, false);
    // parent must be non-null here. It is added only after inflation with attachToRoot false, so
    // root stays the LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFeedbackHeaderBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvReasonTitle;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      RoundButton topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A different root type throws
      // ClassCastException after both lookups succeed.
      return new ItemSearchFeedbackHeaderBinding((LinearLayout) rootView, reasonTitle, topTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
