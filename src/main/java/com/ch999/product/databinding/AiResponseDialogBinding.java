/*
 * Holds typed references to the views of the ai_response_dialog layout. inflate builds the view
 * tree from that layout and hands the root to bind. bind looks up each required child by ID, wraps
 * the view found under the loading ID in its own DialogCommonLoadingLayoutBinding, and passes
 * everything to the private constructor. Each field is final and is set only from a lookup that
 * succeeded. A missing view makes bind throw instead of returning a partly filled object.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.DialogCommonLoadingLayoutBinding;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class AiResponseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llThinking;

  @NonNull
  public final DialogCommonLoadingLayoutBinding loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final PririlixMediumBoldTextView tvSubTitle;

  @NonNull
  public final TextView tvThinking;

  @NonNull
  public final PririlixMediumBoldTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewLikeBackground;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * field order (container comes after progressBar), so match arguments by name, not by position.
   */
  private AiResponseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivTitleBackground, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llThinking, @NonNull DialogCommonLoadingLayoutBinding loading,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvDislike, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvRetry,
      @NonNull PririlixMediumBoldTextView tvSubTitle, @NonNull TextView tvThinking,
      @NonNull PririlixMediumBoldTextView tvTitle, @NonNull View viewBackground,
      @NonNull View viewClose, @NonNull View viewLikeBackground) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitleBackground = ivTitleBackground;
    this.llContent = llContent;
    this.llThinking = llThinking;
    this.loading = loading;
    this.progressBar = progressBar;
    this.container = container;
    this.rvContent = rvContent;
    this.tvDesc = tvDesc;
    this.tvDislike = tvDislike;
    this.tvError = tvError;
    this.tvLike = tvLike;
    this.tvRetry = tvRetry;
    this.tvSubTitle = tvSubTitle;
    this.tvThinking = tvThinking;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewClose = viewClose;
    this.viewLikeBackground = viewLikeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which bind needs for its casts. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.ai_response_dialog, parent, false);
    // Precondition: passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResponseDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. The
    // checks run in a fixed order and stop at the first gap. For example, if tvDesc and tvError
    // are both absent, only tvDesc is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitleBackground;
      ImageView ivTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBackground == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llThinking;
      LinearLayout llThinking = ViewBindings.findChildViewById(rootView, id);
      if (llThinking == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found view is wrapped at once, so the constructor receives a binding rather than a
      // bare View.
      DialogCommonLoadingLayoutBinding binding_loading = DialogCommonLoadingLayoutBinding.bind(loading);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // container needs no lookup because it is the root. This cast throws a ClassCastException if
      // the root is not a ConstraintLayout, and it does so before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      AppCompatTextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      PririlixMediumBoldTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvThinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewLikeBackground;
      View viewLikeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeBackground == null) {
        break missingId;
      }

      return new AiResponseDialogBinding((ConstraintLayout) rootView, ivClose,
          ivTitleBackground, llContent, llThinking, binding_loading, progressBar, container,
          rvContent, tvDesc, tvDislike, tvError, tvLike, tvRetry, tvSubTitle, tvThinking, tvTitle,
          viewBackground, viewClose, viewLikeBackground);
    }
    // Reached only through a break. getResourceName turns the failing int ID into a name of the
    // form package:type/entry, for example one ending in id/tvTitle, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
