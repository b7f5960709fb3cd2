/*
 * Inflates or binds layout_video_view, whose RelativeLayout root must contain a RelativeLayout
 * with id linea. inflate creates the tree and passes it to bind, which returns a binding that
 * holds both views or throws naming the missing id.
 */
package com.ch999.myimagegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.myimagegallery.R;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.linea and never null once the binding exists.
   */
  @NonNull
  public final RelativeLayout lineLayout;

  private LayoutVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineLayout) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, then casts rootView to RelativeLayout; a root of another class
   * fails with ClassCastException after the lookup succeeds.
   */
  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linea;
      RelativeLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      return new LayoutVideoViewBinding((RelativeLayout) rootView, lineLayout);
    }
    // getResourceName gives the qualified package:id/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
