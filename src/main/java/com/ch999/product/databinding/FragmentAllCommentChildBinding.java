/*
 * Gives typed access to the views of R.layout.fragment_all_comment_child. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child in a fixed order,
 * then either builds the binding or throws naming the first id it could not find. Fields are set
 * once in the private constructor, so every view a caller reads comes from one inflated root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAllCommentChildBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the given view to RelativeLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox checkboxFilter;

  @NonNull
  public final PririlixEmptyView emptyFlag;

  @NonNull
  public final LinearLayout layoutCheckbox;

  /**
   * Bound from the swipe_load_layout id, and swipeTarget below from swipe_target; bind throws if
   * either is absent.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  private FragmentAllCommentChildBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox checkboxFilter, @NonNull PririlixEmptyView emptyFlag,
      @NonNull LinearLayout layoutCheckbox, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull RecyclerView swipeTarget) {
    this.root = root;
    this.checkboxFilter = checkboxFilter;
    this.emptyFlag = emptyFlag;
    this.layoutCheckbox = layoutCheckbox;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAllCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater only takes layout params from parent; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCommentChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Order decides which id is reported: with empty_flag and swipe_target both absent, the
      // break happens at empty_flag and that id is named.
      id = R.id.checkbox_filter;
      CheckBox checkboxFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilter == null) {
        break missingId;
      }

      id = R.id.empty_flag;
      PririlixEmptyView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      return new FragmentAllCommentChildBinding((RelativeLayout) rootView, checkboxFilter,
          emptyFlag, layoutCheckbox, swipeLoadLayout, swipeTarget);
    }
    // Reached only by a break; getResourceName turns id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
