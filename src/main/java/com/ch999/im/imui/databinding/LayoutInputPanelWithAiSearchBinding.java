/*
 * Inflates the input panel layout with AI search and wraps only its root. inflate creates the root
 * detached, attaches it only on request and hands it to bind, which null-checks and casts it.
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

/** Holds the views of R.layout.layout_input_panel_with_ai_search. */
public final class LayoutInputPanelWithAiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutInputPanelWithAiSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPanelWithAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPanelWithAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching follows separately.
    View root = inflater.inflate(R.layout.layout_input_panel_with_ai_search, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPanelWithAiSearchBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this explicit check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException.
    return new LayoutInputPanelWithAiSearchBinding((LinearLayout) rootView);
  }
}
