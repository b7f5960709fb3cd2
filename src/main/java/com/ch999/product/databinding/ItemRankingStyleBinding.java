package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_ranking_style.
 */
public final class ItemRankingStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout oldRankLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout hedgeFlipper;

  private ItemRankingStyleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout oldRankLayout, @NonNull View backgroundView, @NonNull LinearLayout hedgeFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.oldRankLayout = oldRankLayout;
    this.backgroundView = backgroundView;
    this.hedgeFlipper = hedgeFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.oldRankLayout;
      LinearLayout oldRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldRankLayout == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.hedgeFlipper;
      LinearLayout hedgeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (hedgeFlipper == null) {
        break missingId;
      }

      return new ItemRankingStyleBinding((LinearLayout) rootView, recyclerView, oldRankLayout, backgroundView, hedgeFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
