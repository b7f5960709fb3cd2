/*
 * Binds the item_useraccount_gridview layout: a ConstraintLayout root with a count text, a title
 * text and two BubbleTextView instances. bind looks up the four children in order and builds the
 * binding only when every one is found. The first absent ID aborts with an exception naming it.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.cpiz.android.bubbleview.BubbleTextView;

public final class ItemUseraccountGridviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView tvAccountCount;

  @NonNull
  public final TextView tvAccountTitle;

  /**
   * Both bubble fields share the BubbleTextView type, but their IDs use two naming styles,
   * tv_bubble_tips and tvTopTag.
   */
  @NonNull
  public final BubbleTextView tvBubbleTips;

  @NonNull
  public final BubbleTextView tvTopTag;

  private ItemUseraccountGridviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBoldTextView tvAccountCount, @NonNull TextView tvAccountTitle,
      @NonNull BubbleTextView tvBubbleTips, @NonNull BubbleTextView tvTopTag) {
    this.rootView = rootView;
    this.tvAccountCount = tvAccountCount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBubbleTips = tvBubbleTips;
    this.tvTopTag = tvTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseraccountGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseraccountGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false makes inflate return the new root, which bind needs. Attaching then
    // depends on the flag alone, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_useraccount_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseraccountGridviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report which ID was missing.
    missingId: {
      id = R.id.tv_account_count;
      CustomBoldTextView tvAccountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bubble_tips;
      BubbleTextView tvBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTips == null) {
        break missingId;
      }

      id = R.id.tvTopTag;
      BubbleTextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      return new ItemUseraccountGridviewBinding((ConstraintLayout) rootView, tvAccountCount,
          tvAccountTitle, tvBubbleTips, tvTopTag);
    }
    // With tv_bubble_tips absent, the first two lookups pass, id keeps tv_bubble_tips, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
