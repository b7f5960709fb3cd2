/*
 * Inflates item_product_detail_params and binds four children of its ConstraintLayout root: two
 * TextImageViews, a LinearLayout and a TextView. Both inflate overloads end in bind, which
 * resolves the ids in a fixed order. bind creates the binding through the private constructor only
 * when all four are present. Otherwise it throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailParamsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be that class.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextImageView contentEmptyText;

  @NonNull
  public final TextImageView expandClickText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ItemProductDetailParamsBinding(@NonNull ConstraintLayout root,
      @NonNull TextImageView contentEmptyText, @NonNull TextImageView expandClickText,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.root = root;
    this.contentEmptyText = contentEmptyText;
    this.expandClickText = expandClickText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root bind expects, not parent. The
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailParamsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants reached through the root's children are searched. If content_empty_tv is
      // present but expand_click_tv and tvTitle are not, the block exits at expand_click_tv and
      // that id is reported.
      id = R.id.content_empty_tv;
      TextImageView contentEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyText == null) {
        break missingId;
      }

      id = R.id.expand_click_tv;
      TextImageView expandClickText = ViewBindings.findChildViewById(rootView, id);
      if (expandClickText == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemProductDetailParamsBinding((ConstraintLayout) rootView, contentEmptyText,
          expandClickText, contentLayout, titleText);
    }
    // id is the last value assigned before the break, so it always names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
