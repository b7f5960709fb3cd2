package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

/**
 * Binds R.layout.layout_shunshoumai_summary, the summary row of the add-on purchase card; the
 * callers read no view of it but its root.
 */
public final class LayoutShunshoumaiSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LayoutShunshoumaiSummaryBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutShunshoumaiSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutShunshoumaiSummaryBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LayoutShunshoumaiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShunshoumaiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shunshoumai_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
