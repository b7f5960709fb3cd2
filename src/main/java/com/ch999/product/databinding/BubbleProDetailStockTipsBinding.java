/*
 * Binds the bubble_pro_detail_stock_tips layout, whose BubbleLinearLayout root holds one tvTips
 * text view. bind exposes that root twice, through getRoot and through bubbleView, and looks up
 * tvTips beneath it. inflate builds the layout and feeds its root to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class BubbleProDetailStockTipsBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleView;

  @NonNull
  public final TextView tvTips;

  private BubbleProDetailStockTipsBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleProDetailStockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleProDetailStockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the BubbleLinearLayout root that bind casts. A
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bubble_pro_detail_stock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleProDetailStockTipsBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type fails with a
    // ClassCastException even when tvTips exists.
    BubbleLinearLayout bubbleView = (BubbleLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new BubbleProDetailStockTipsBinding((BubbleLinearLayout) rootView, bubbleView, tvTips);
    }
    // Runs only when tvTips was not found, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
