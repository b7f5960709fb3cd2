/*
 * Binds the first guide overlay layout and exposes its bubble, line, next button, skip button and
 * star image. Both inflate methods inflate the first guide layout and pass the root to bind. bind
 * checks the five ids in order and only then builds the instance, so a returned binding has no
 * null fields.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.BubbleLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class LayoutUserGuideLayer1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final RoundButton skipButton;

  @NonNull
  public final ImageView starImage;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. The
   * two RoundButton parameters are positional, and swapping next and skip in the call would
   * compile but reverse the buttons.
   */
  private LayoutUserGuideLayer1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull View lineView, @NonNull RoundButton nextButton,
      @NonNull RoundButton skipButton, @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.lineView = lineView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGuideLayer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below.
    // That means attachToParent must not be true when parent is null.
    View root = inflater.inflate(R.layout.layout_user_guide_layer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideLayer1Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run in this order, and the first missing id ends the search. If both next
      // and star are absent, the error names next. A view with a matching id but another class
      // fails at its assignment with ClassCastException.
      id = R.id.bubble;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip;
      RoundButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, even when all five children were found.
      return new LayoutUserGuideLayer1Binding((ConstraintLayout) rootView, bubbleLayout, lineView,
          nextButton, skipButton, starImage);
    }
    // Uses the id of the failed lookup to put a readable resource name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
