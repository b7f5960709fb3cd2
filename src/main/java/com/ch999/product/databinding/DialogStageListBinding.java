/*
 * Binds the dialog_stage_list layout, whose root is a NestedScrollView holding a tab strip, a view
 * pager, a list, several linear containers and a header hint text. The inflate overloads build the
 * tree and call bind. bind looks up the seven children by id in order and builds the holder
 * through the private constructor only if all are present. Callers then work with the typed public
 * fields without searching the tree again.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogStageListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootLayout;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final LinearLayout installmentLinks;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rlChild;

  @NonNull
  public final LinearLayout stageInfoLinear;

  @NonNull
  public final SlidingTabLayout tabTitle;

  @NonNull
  public final TextView stageHeaderHint;

  private DialogStageListBinding(@NonNull NestedScrollView rootLayout,
      @NonNull ViewPager contentPager, @NonNull LinearLayout installmentLinks,
      @NonNull RecyclerView list, @NonNull LinearLayout rlChild,
      @NonNull LinearLayout stageInfoLinear, @NonNull SlidingTabLayout tabTitle,
      @NonNull TextView stageHeaderHint) {
    this.rootLayout = rootLayout;
    this.contentPager = contentPager;
    this.installmentLinks = installmentLinks;
    this.list = list;
    this.rlChild = rlChild;
    this.stageInfoLinear = stageInfoLinear;
    this.tabTitle = tabTitle;
    this.stageHeaderHint = stageHeaderHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens
    // separately so that inflate returns the layout's root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_stage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      // Several fields are named apart from their ids: content_pager fills contentPager,
      // layout_installment_links fills installmentLinks, and the SlidingTabLayout field tabTitle
      // comes from the id title. Search by the id constant when changing the layout.
      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.layout_installment_links;
      LinearLayout installmentLinks = ViewBindings.findChildViewById(rootView, id);
      if (installmentLinks == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_child;
      LinearLayout rlChild = ViewBindings.findChildViewById(rootView, id);
      if (rlChild == null) {
        break missingId;
      }

      id = R.id.stage_info_linear;
      LinearLayout stageInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageInfoLinear == null) {
        break missingId;
      }

      id = R.id.title;
      SlidingTabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_stage_header_hint;
      TextView stageHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (stageHeaderHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new DialogStageListBinding((NestedScrollView) rootView, contentPager,
          installmentLinks, list, rlChild, stageInfoLinear, tabTitle, stageHeaderHint);
    }
    // With list missing, contentPager and installmentLinks were already found but are discarded.
    // The message ends in id/list, the resource name getResourceName gives for that constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
