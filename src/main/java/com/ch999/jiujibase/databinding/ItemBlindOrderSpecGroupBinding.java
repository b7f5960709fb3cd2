/*
 * Binds the item_spec_group layout named item_blind_order_spec_group, rooted in a LinearLayout, to
 * three typed fields: a TextImageView, a RecyclerView and a TextView. inflate builds the view tree
 * and passes its root to bind. bind finds each child by id in turn and builds the binding only
 * when all three are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemBlindOrderSpecGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView btnSwitchMode;

  @NonNull
  public final RecyclerView rvSpecItems;

  @NonNull
  public final TextView tvSpecTitle;

  /**
   * Only bind calls this, so each field is set once from a view it has already checked.
   */
  private ItemBlindOrderSpecGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView btnSwitchMode, @NonNull RecyclerView rvSpecItems,
      @NonNull TextView tvSpecTitle) {
    this.rootView = rootView;
    this.btnSwitchMode = btnSwitchMode;
    this.rvSpecItems = rvSpecItems;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindOrderSpecGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindOrderSpecGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params but attaches manually. Because of that,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_order_spec_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindOrderSpecGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_switch_mode;
      TextImageView btnSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      // Reached only if btn_switch_mode was found. If rv_spec_items is missing, its id stays in id
      // and tv_spec_title is never looked up.
      id = R.id.rv_spec_items;
      RecyclerView rvSpecItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecItems == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      TextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other type.
      return new ItemBlindOrderSpecGroupBinding((LinearLayout) rootView, btnSwitchMode, rvSpecItems,
          tvSpecTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
