/*
 * Binds im_message_quote, a ConstraintLayout with content, name and quote texts and a background
 * view. inflate produces the tree and passes it to bind. bind checks tvContent, tvName, tvQuote
 * and viewBackground in that order and throws naming the first absent one. When all four resolve,
 * the root is cast to ConstraintLayout and everything is handed to the constructor.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class ImMessageQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Declared with the library bold text class rather than TextView, so callers get that class's
   * API and the layout must match it.
   */
  @NonNull
  public final PririlixMediumBoldTextView name;

  @NonNull
  public final TextView quote;

  /**
   * Plain View, so any view class can serve as the background.
   */
  @NonNull
  public final View background;

  private ImMessageQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull PririlixMediumBoldTextView name, @NonNull TextView quote, @NonNull View background) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.quote = quote;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.im_message_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The name view must be a PririlixMediumBoldTextView; a plain TextView under this id makes the
      // lookup cast fail.
      PririlixMediumBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // Last lookup. For example, if only viewBackground is missing, the three text views are
      // found first and the error names viewBackground.
      id = R.id.viewBackground;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImMessageQuoteBinding((ConstraintLayout) rootView, content, name, quote,
          background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
