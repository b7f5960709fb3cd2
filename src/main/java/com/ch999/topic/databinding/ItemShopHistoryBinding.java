/*
 * Binds the item_shop_history layout to typed fields: a ConstraintLayout root with a marker
 * button, two text views and two plain line views. inflate builds the tree and calls bind, which
 * checks the five ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class ItemShopHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton circleMaker;

  @NonNull
  public final AppCompatTextView historyDate;

  @NonNull
  public final AppCompatTextView historyDetail;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHeader;

  private ItemShopHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton circleMaker, @NonNull AppCompatTextView historyDate,
      @NonNull AppCompatTextView historyDetail, @NonNull View line, @NonNull View lineHeader) {
    this.rootView = rootView;
    this.circleMaker = circleMaker;
    this.historyDate = historyDate;
    this.historyDetail = historyDetail;
    this.line = line;
    this.lineHeader = lineHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_shop_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, skipping the constructor and leaving id at the failed
    // id for the message below.
    missingId: {
      id = R.id.circle_maker;
      RoundButton circleMaker = ViewBindings.findChildViewById(rootView, id);
      if (circleMaker == null) {
        break missingId;
      }

      id = R.id.history_date_tv;
      AppCompatTextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_detial_tv;
      AppCompatTextView historyDetail = ViewBindings.findChildViewById(rootView, id);
      if (historyDetail == null) {
        break missingId;
      }

      // line and lineHeader are plain Views, so these two lookups accept a view of any type with
      // the id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_header;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new ItemShopHistoryBinding((ConstraintLayout) rootView, circleMaker, historyDate,
          historyDetail, line, lineHeader);
    }
    // Example: if only line_header is missing, the first four lookups pass and the message names
    // line_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
