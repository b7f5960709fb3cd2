/*
 * Gives typed, non-null access to eighteen views of the my_order_evaluate_fragment layout, rooted
 * at a ConstraintLayout. inflate creates the tree and hands its root to bind, which resolves every
 * child by id in a fixed order. The instance is constructed only when all are present, so no field
 * needs a null check afterwards. The first absent id ends the search and is reported by name in a
 * NullPointerException. Field names often differ from ids, for example submitButton for rb_submit
 * and viewPager for viewpager2, so bind is the reference for which view a field holds.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class MyOrderEvaluateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bgToolBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundButton btnComplain;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views show and hide together.
   */
  @NonNull
  public final Group groupDialog;

  @NonNull
  public final RCImageView ivTop;

  /**
   * Bound to id l_layout. It is a second ConstraintLayout besides layoutContainer, separate from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lLayout;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView maxPointsText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final TextView totalPointsText;

  @NonNull
  public final View viewBg;

  /**
   * Bound to id viewpager2 but typed as FrameLayout, so only FrameLayout members are reachable
   * through this field. The view with that id must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout viewPager;

  private MyOrderEvaluateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View bgToolBar, @NonNull ImageView btnClose,
      @NonNull RoundButton btnComplain, @NonNull Group groupDialog, @NonNull RCImageView ivTop,
      @NonNull ConstraintLayout lLayout, @NonNull ConstraintLayout layoutContainer,
      @NonNull RoundButton submitButton, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView maxPointsText, @NonNull TextView orderNumText,
      @NonNull TextView orderNumLabel, @NonNull CustomBoldTextView titleText,
      @NonNull TextView totalPointsText, @NonNull View viewBg, @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bgToolBar = bgToolBar;
    this.btnClose = btnClose;
    this.btnComplain = btnComplain;
    this.groupDialog = groupDialog;
    this.ivTop = ivTop;
    this.lLayout = lLayout;
    this.layoutContainer = layoutContainer;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.maxPointsText = maxPointsText;
    this.orderNumText = orderNumText;
    this.orderNumLabel = orderNumLabel;
    this.titleText = titleText;
    this.totalPointsText = totalPointsText;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static MyOrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent, and bind then casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.my_order_evaluate_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderEvaluateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the resource id to id before searching the root's children, so a break
    // leaves id naming the first missing view in this order. With several missing, only the
    // earliest one, starting from back, is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgToolBar;
      View bgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnComplain;
      RoundButton btnComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      Group groupDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.ivTop;
      RCImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.l_layout;
      ConstraintLayout lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rb_submit;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMaxPoints;
      TextView maxPointsText = ViewBindings.findChildViewById(rootView, id);
      if (maxPointsText == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.tvOrderNumLabel;
      TextView orderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // titleText is a CustomBoldTextView bound to tvTitle. The view in the layout must be that
      // class or a subclass, or this assignment throws ClassCastException.
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new MyOrderEvaluateFragmentBinding((ConstraintLayout) rootView, back, bgToolBar,
          btnClose, btnComplain, groupDialog, ivTop, lLayout, layoutContainer, submitButton,
          scrollView, toolbar, maxPointsText, orderNumText, orderNumLabel, titleText,
          totalPointsText, viewBg, viewPager);
    }
    // getResourceName maps the integer id back to its resource name, so the message identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
