/*
 * Binds the item_searchfilter_brand layout, exposing a brand-name TextView, a selection-mark View,
 * a FrameLayout container and a separate click-area View under a LinearLayout root. Each inflate
 * overload ends in bind. bind checks the four ids in the order brandName, selectedMark, container,
 * clickArea and stops at the first absent one. All five references are final and set once by the
 * private constructor.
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
import com.ch999.product.R;

/**
 * Binding for R.layout.item_searchfilter_brand.
 */
public final class ItemSearchfilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final View selectedMark;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View clickArea;

  private ItemSearchfilterBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName, @NonNull View selectedMark, @NonNull FrameLayout container, @NonNull View clickArea) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.selectedMark = selectedMark;
    this.container = container;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchfilter_brand, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned view the
    // item itself instead of parent, which is what bind needs to find its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.selectedMark;
      View selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // The search covers the views beneath rootView, so this id must belong to a descendant of
      // the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new ItemSearchfilterBrandBinding((LinearLayout) rootView, brandName, selectedMark, container, clickArea);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
