/*
 * Wraps the im_message_common_list layout, whose root view is itself a RecyclerView, so no child
 * lookup is needed. Both references in the binding point at the same list. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind, then
 * read the list from the result.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

public final class ImMessageCommonListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under a public name so callers can reach the list without
   * calling getRoot.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ImMessageCommonListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Adding happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.im_message_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageCommonListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ImMessageCommonListBinding((RecyclerView) rootView, recyclerView);
  }
}
