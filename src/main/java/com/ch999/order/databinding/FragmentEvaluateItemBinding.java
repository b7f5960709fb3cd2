/*
 * Binds the fragment_evaluate_item layout, a ConstraintLayout root holding staff details, a rating
 * bar, star labels, a checkbox, a reward button, a RecyclerView and an included tag-expand block.
 * bind finds each child in field order, delegates the included block to
 * ItemEvaluateTagExpandBinding.bind, and treats the root itself as contentLayout instead of
 * searching for it. Both inflate methods only build the tree and then call bind. Either route
 * gives a fully populated instance or throws, naming the first missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar3;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnReward;

  @NonNull
  public final CheckBox cbService;

  /**
   * The same object as rootView and getRoot(); bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView evaluateHeadImg;

  /**
   * Nested binding for the included tag-expand view; its inner views are reached through this
   * field.
   */
  @NonNull
  public final ItemEvaluateTagExpandBinding flExpand;

  @NonNull
  public final RecyclerView flowRecyclerView;

  @NonNull
  public final ConstraintLayout layoutStaffInfo;

  @NonNull
  public final CustomRatingBar3 rating;

  @NonNull
  public final CustomBoldTextView tvEmployeeName;

  @NonNull
  public final RoundButton tvJobName;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvTips;

  private FragmentEvaluateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnReward, @NonNull CheckBox cbService,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView evaluateHeadImg,
      @NonNull ItemEvaluateTagExpandBinding flExpand, @NonNull RecyclerView flowRecyclerView,
      @NonNull ConstraintLayout layoutStaffInfo, @NonNull CustomRatingBar3 rating,
      @NonNull CustomBoldTextView tvEmployeeName, @NonNull RoundButton tvJobName,
      @NonNull TextView tvStar1, @NonNull TextView tvStar5, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnReward = btnReward;
    this.cbService = cbService;
    this.contentLayout = contentLayout;
    this.evaluateHeadImg = evaluateHeadImg;
    this.flExpand = flExpand;
    this.flowRecyclerView = flowRecyclerView;
    this.layoutStaffInfo = layoutStaffInfo;
    this.rating = rating;
    this.tvEmployeeName = tvEmployeeName;
    this.tvJobName = tvJobName;
    this.tvStar1 = tvStar1;
    this.tvStar5 = tvStar5;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no parent layout params from inflation and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent, not
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.btnReward;
      RoundButton btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.cb_service;
      CheckBox cbService = ViewBindings.findChildViewById(rootView, id);
      if (cbService == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as contentLayout, so this step cannot break
      // out and leaves id unchanged. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.evaluate_head_img;
      CircleImageView evaluateHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateHeadImg == null) {
        break missingId;
      }

      id = R.id.flExpand;
      // Found as a plain View because it is an include; the nested bind below runs only once the
      // view is known to exist.
      View flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }
      // If ItemEvaluateTagExpandBinding.bind throws, this method stops here and none of the later
      // views, from flow_recycler_view onward, are checked.
      ItemEvaluateTagExpandBinding binding_flExpand = ItemEvaluateTagExpandBinding.bind(flExpand);

      id = R.id.flow_recycler_view;
      RecyclerView flowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutStaffInfo;
      ConstraintLayout layoutStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffInfo == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomRatingBar3 rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      CustomBoldTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      RoundButton tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout, so both fields point
      // at one view.
      return new FragmentEvaluateItemBinding((ConstraintLayout) rootView, btnReward, cbService,
          contentLayout, evaluateHeadImg, binding_flExpand, flowRecyclerView, layoutStaffInfo,
          rating, tvEmployeeName, tvJobName, tvStar1, tvStar5, tvTips);
    }
    // Reached only by a break. id then holds the last id assigned, which belongs to the lookup
    // that returned null: for example R.id.rating when every view before it was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
