/*
 * Binds the fragment_evaluate_service layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It holds service and recommendation lists, yes and no checkboxes,
 * recommendation text and score controls, a loading layout, a FrameLayout container and three
 * included blocks. bind searches the children in field order and turns each include into its own
 * binding through ItemEvaluateTagExpandBinding, LayoutEvaluateStandbyMachineBinding and
 * FragmentEvaluateStoreBinding, so one call returns a tree of bindings. Both inflate methods end
 * in bind, and every instance handed out has all fields set.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class FragmentEvaluateServiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final CheckBox cbYes;

  @NonNull
  public final EditText etRecommendContent;

  /**
   * Nested binding for the recommendation tag-expand include; the same binding type appears as
   * flExpand in FragmentEvaluateItemBinding, bound to a different include.
   */
  @NonNull
  public final ItemEvaluateTagExpandBinding flRecommendExpand;

  /**
   * A FrameLayout found by id; this class only stores it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivRecommendBg;

  @NonNull
  public final LinearLayout lRecommendLayout;

  /**
   * Nested binding for the layout_standby_machine include, built by
   * LayoutEvaluateStandbyMachineBinding.bind from the found view.
   */
  @NonNull
  public final LayoutEvaluateStandbyMachineBinding layoutStandbyMachine;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout recRecommendationLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final ConstraintLayout recommendationLinear;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  /**
   * Nested binding for the store_view include; its root and children are reached through this
   * field rather than through separate fields here.
   */
  @NonNull
  public final FragmentEvaluateStoreBinding storeView;

  @NonNull
  public final TextView tvEvaluateTips;

  @NonNull
  public final TextImageView tvRecommendHighScore;

  @NonNull
  public final TextImageView tvRecommendLowScore;

  @NonNull
  public final TextView tvRecommendTips;

  /**
   * Stored as a plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewRecommendBottomBg;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored unchanged, in the same order as the fields.
   */
  private FragmentEvaluateServiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNo,
      @NonNull CheckBox cbYes, @NonNull EditText etRecommendContent,
      @NonNull ItemEvaluateTagExpandBinding flRecommendExpand,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivRecommendBg,
      @NonNull LinearLayout lRecommendLayout,
      @NonNull LayoutEvaluateStandbyMachineBinding layoutStandbyMachine,
      @NonNull LinearLayout layoutTips, @NonNull RelativeLayout loadingLayout,
      @NonNull RelativeLayout recRecommendationLayout, @NonNull RecyclerView recommendRecyclerView,
      @NonNull ConstraintLayout recommendationLinear, @NonNull RecyclerView serviceRecyclerView,
      @NonNull FragmentEvaluateStoreBinding storeView, @NonNull TextView tvEvaluateTips,
      @NonNull TextImageView tvRecommendHighScore, @NonNull TextImageView tvRecommendLowScore,
      @NonNull TextView tvRecommendTips, @NonNull View viewRecommendBottomBg) {
    this.rootView = rootView;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.etRecommendContent = etRecommendContent;
    this.flRecommendExpand = flRecommendExpand;
    this.fragmentContainer = fragmentContainer;
    this.ivRecommendBg = ivRecommendBg;
    this.lRecommendLayout = lRecommendLayout;
    this.layoutStandbyMachine = layoutStandbyMachine;
    this.layoutTips = layoutTips;
    this.loadingLayout = loadingLayout;
    this.recRecommendationLayout = recRecommendationLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendationLinear = recommendationLinear;
    this.serviceRecyclerView = serviceRecyclerView;
    this.storeView = storeView;
    this.tvEvaluateTips = tvEvaluateTips;
    this.tvRecommendHighScore = tvRecommendHighScore;
    this.tvRecommendLowScore = tvRecommendLowScore;
    this.tvRecommendTips = tvRecommendTips;
    this.viewRecommendBottomBg = viewRecommendBottomBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given parent layout params
   * during inflation.
   */
  @NonNull
  public static FragmentEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root because attachToRoot is false. A non-null parent
    // still lets the inflater build layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_evaluate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Twenty lookups run in field order. Each assigns id before searching so that, on a break, id
    // names exactly the view that was absent.
    missingId: {
      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      CheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.etRecommendContent;
      EditText etRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendContent == null) {
        break missingId;
      }

      id = R.id.flRecommendExpand;
      View flRecommendExpand = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendExpand == null) {
        break missingId;
      }
      // Each include is checked for existence first and bound right after, so an error inside a
      // nested bind surfaces before any later view here is searched.
      ItemEvaluateTagExpandBinding binding_flRecommendExpand = ItemEvaluateTagExpandBinding.bind(flRecommendExpand);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivRecommendBg;
      ImageView ivRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBg == null) {
        break missingId;
      }

      id = R.id.l_recommend_layout;
      LinearLayout lRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (lRecommendLayout == null) {
        break missingId;
      }

      id = R.id.layout_standby_machine;
      // If layout_standby_machine is absent, the break happens before
      // LayoutEvaluateStandbyMachineBinding.bind is called and the message names
      // layout_standby_machine.
      View layoutStandbyMachine = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandbyMachine == null) {
        break missingId;
      }
      LayoutEvaluateStandbyMachineBinding binding_layoutStandbyMachine = LayoutEvaluateStandbyMachineBinding.bind(layoutStandbyMachine);

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recRecommendationLayout;
      RelativeLayout recRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendationLinear;
      ConstraintLayout recommendationLinear = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLinear == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_view;
      View storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }
      // The store include is the last of the three nested bindings. The views after it, from
      // tv_evaluate_tips to viewRecommendBottomBg, are checked only if this bind returns.
      FragmentEvaluateStoreBinding binding_storeView = FragmentEvaluateStoreBinding.bind(storeView);

      id = R.id.tv_evaluate_tips;
      TextView tvEvaluateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTips == null) {
        break missingId;
      }

      id = R.id.tvRecommendHighScore;
      TextImageView tvRecommendHighScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHighScore == null) {
        break missingId;
      }

      id = R.id.tvRecommendLowScore;
      TextImageView tvRecommendLowScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLowScore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tips;
      TextView tvRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTips == null) {
        break missingId;
      }

      id = R.id.viewRecommendBottomBg;
      // The final lookup; once it succeeds no break is possible, and the only remaining failure is
      // the LinearLayout cast below.
      View viewRecommendBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendBottomBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the three binding_
      // values, not the raw include views, are passed on.
      return new FragmentEvaluateServiceBinding((LinearLayout) rootView, cbNo, cbYes,
          etRecommendContent, binding_flRecommendExpand, fragmentContainer, ivRecommendBg,
          lRecommendLayout, binding_layoutStandbyMachine, layoutTips, loadingLayout,
          recRecommendationLayout, recommendRecyclerView, recommendationLinear, serviceRecyclerView,
          binding_storeView, tvEvaluateTips, tvRecommendHighScore, tvRecommendLowScore,
          tvRecommendTips, viewRecommendBottomBg);
    }
    // Example: if cb_no and cb_yes exist but etRecommendContent does not, id still equals
    // R.id.etRecommendContent here, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
