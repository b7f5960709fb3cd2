/*
 * Binds the item_product_status_logs_more layout, a ConstraintLayout root with a TextImageView, an
 * AutoLinkTextView for the state description and a TextView for the state time. The inflate
 * methods create the root and pass it to bind. bind looks up btnMoreInfo, tvStateDesc and
 * tvStateTime in that order and builds the binding only if all three are found. A missing view
 * stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemProductStatusLogsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextImageView, not a Button class; bind expects that class at this id, and a different class
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextImageView btnMoreInfo;

  @NonNull
  public final AutoLinkTextView tvStateDesc;

  @NonNull
  public final TextView tvStateTime;

  private ItemProductStatusLogsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView btnMoreInfo, @NonNull AutoLinkTextView tvStateDesc,
      @NonNull TextView tvStateTime) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTime = tvStateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStatusLogsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStatusLogsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the item root is returned. A true attachToParent flag
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_product_status_logs_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStatusLogsMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnMoreInfo;
      TextImageView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStateDesc;
      AutoLinkTextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tvStateTime;
      TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The three children are passed
      // in field order.
      return new ItemProductStatusLogsMoreBinding((ConstraintLayout) rootView, btnMoreInfo,
          tvStateDesc, tvStateTime);
    }
    // id still holds the first lookup that failed, for example R.id.tvStateDesc when only
    // btnMoreInfo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
