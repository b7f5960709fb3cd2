/*
 * Holds the single SecondProductParamsRecyclerView found in a FrameLayout-rooted item layout.
 * Every inflation goes through bind, which checks the one required id and either returns the
 * binding or throws NullPointerException carrying that id's resource name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;
import com.ch999.product.compare.view.widget.SecondProductParamsRecyclerView;

/**
 * Binding for R.layout.item_second_product_compare_params_container.
 */
public final class ItemSecondProductCompareParamsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondProductParamsRecyclerView rvParam;

  private ItemSecondProductCompareParamsContainerBinding(@NonNull FrameLayout rootView, @NonNull SecondProductParamsRecyclerView rvParam) {
    this.rootView = rootView;
    this.rvParam = rvParam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondProductCompareParamsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondProductCompareParamsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off whatever the flag says, so that bind sees the item root itself;
    // with attachment on, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_second_product_compare_params_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondProductCompareParamsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvParam;
      SecondProductParamsRecyclerView rvParam = ViewBindings.findChildViewById(rootView, id);
      if (rvParam == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root element is
      // another type.
      return new ItemSecondProductCompareParamsContainerBinding((FrameLayout) rootView, rvParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
