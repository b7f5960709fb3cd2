/*
 * Wraps the item_shunshoumai_thumbnail layout, whose root is itself an RCImageView with no child
 * views, so the binding holds only that root. inflate creates the view and bind casts it, which
 * fails with a ClassCastException if the view is of another type.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShunshoumaiThumbnailBinding implements ViewBinding {
  @NonNull
  private final RCImageView root;

  private ItemShunshoumaiThumbnailBinding(@NonNull RCImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemShunshoumaiThumbnailBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children to look up; a null view gives an
    // exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShunshoumaiThumbnailBinding((RCImageView) rootView);
  }

  @NonNull
  public static ItemShunshoumaiThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShunshoumaiThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shunshoumai_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
