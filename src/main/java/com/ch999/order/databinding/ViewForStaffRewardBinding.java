/*
 * Gives typed, non-null access to the views of the view_for_staff_reward layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands the root to bind, which finds five children
 * by id and builds the instance when all are present. The container field is the root itself
 * rather than a looked-up child, so container and getRoot return the same object.
 */
package com.ch999.order.databinding;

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
import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewForStaffRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideLine;

  @NonNull
  public final CircleImageView rewardIcon;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomBoldTextView rewardName;

  @NonNull
  public final TextView rewardDate;

  @NonNull
  public final TextView rewardPoints;

  private ViewForStaffRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View guideLine,
      @NonNull CircleImageView rewardIcon, @NonNull ConstraintLayout container,
      @NonNull CustomBoldTextView rewardName, @NonNull TextView rewardDate,
      @NonNull TextView rewardPoints) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.rewardIcon = rewardIcon;
    this.container = container;
    this.rewardName = rewardName;
    this.rewardDate = rewardDate;
    this.rewardPoints = rewardPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForStaffRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForStaffRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_for_staff_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForStaffRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it at the first missing child. container
    // needs no check because it is the root.
    missingId: {
      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      CircleImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      // The root is cast here rather than found with findChildViewById, which searches only below
      // the root and so could never return the root's own view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_name_reward;
      CustomBoldTextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_date;
      TextView rewardDate = ViewBindings.findChildViewById(rootView, id);
      if (rewardDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_jf;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      return new ViewForStaffRewardBinding((ConstraintLayout) rootView, guideLine, rewardIcon,
          container, rewardName, rewardDate, rewardPoints);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
