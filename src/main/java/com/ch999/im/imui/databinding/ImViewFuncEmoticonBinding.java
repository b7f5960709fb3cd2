/*
 * Inflates the emoticon function layout and binds the page view and the toolbar under its root.
 * inflate always creates the root detached, adds it to the parent only on request, then calls
 * bind. bind looks up both children in a fixed order. At the first absent one, it throws with that
 * view's resource name instead of returning a partial binding.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.im.imui.R;
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsFuncView;
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsToolBarView;

/** Holds the views of R.layout.im_view_func_emoticon. */
public final class ImViewFuncEmoticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonsFuncView emoticonsFuncView;

  @NonNull
  public final EmoticonsToolBarView emoticonsToolBarView;

  private ImViewFuncEmoticonBinding(@NonNull LinearLayout rootView, @NonNull EmoticonsFuncView emoticonsFuncView, @NonNull EmoticonsToolBarView emoticonsToolBarView) {
    this.rootView = rootView;
    this.emoticonsFuncView = emoticonsFuncView;
    this.emoticonsToolBarView = emoticonsToolBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_view_func_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImViewFuncEmoticonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared throw below.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the missing view. With both
      // views absent, it names emoticonsFuncView, which is checked first.
      id = R.id.emoticonsFuncView;
      // Returns null when no view below the root has the id. A view of another class under the id
      // fails the cast at this assignment.
      EmoticonsFuncView emoticonsFuncView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsFuncView == null) {
        break missingId;
      }

      id = R.id.emoticonsToolBarView;
      EmoticonsToolBarView emoticonsToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsToolBarView == null) {
        break missingId;
      }

      // Reached only when both lookups found views. The root must be a LinearLayout.
      return new ImViewFuncEmoticonBinding((LinearLayout) rootView, emoticonsFuncView, emoticonsToolBarView);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
