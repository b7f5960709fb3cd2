/*
 * Binds the item_pro_detail_gift_stock_sub layout, rooted in a LinearLayout, to a FrameLayout, two
 * TextViews and a TextImageView. bind looks up the four children by id beneath the root in a fixed
 * order and returns an instance only if none is missing. inflate simply inflates the layout and
 * delegates to bind. Every public field of a returned instance is therefore non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProDetailGiftStockSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id flPpid. tvPpid is looked up separately by its own id, so holding one reference
   * does not give the other.
   */
  @NonNull
  public final FrameLayout flPpid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextImageView tvPpid;

  private ItemProDetailGiftStockSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPpid, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextImageView tvPpid) {
    this.rootView = rootView;
    this.flPpid = flPpid;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPpid = tvPpid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailGiftStockSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailGiftStockSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so bind gets the layout root. If attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_detail_gift_stock_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailGiftStockSubBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run flPpid, tvCount, tvName, tvPpid. If tvName is absent, the error names tvName
    // even when tvPpid is also missing, because only the first miss is reported.
    missingId: {
      id = R.id.flPpid;
      FrameLayout flPpid = ViewBindings.findChildViewById(rootView, id);
      if (flPpid == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPpid;
      TextImageView tvPpid = ViewBindings.findChildViewById(rootView, id);
      if (tvPpid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProDetailGiftStockSubBinding((LinearLayout) rootView, flPpid, tvCount, tvName,
          tvPpid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
