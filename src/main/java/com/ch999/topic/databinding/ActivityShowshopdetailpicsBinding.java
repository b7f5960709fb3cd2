/*
 * Binds the activity_showshopdetailpics layout, whose ConstraintLayout root holds a back image,
 * three LinearLayout buttons, a ViewPager gallery, a rating bar, several text views and a
 * collapsible packup area. inflate builds the tree and delegates to bind. bind resolves eighteen
 * children by id in a fixed order and passes them, with the root, to the private constructor. As a
 * result, every public field of a returned binding is non-null. A missing child stops binding with
 * a NullPointerException that names its resource.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.topic.R;

public final class ActivityShowshopdetailpicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnBddh;

  @NonNull
  public final LinearLayout btnDzlq;

  @NonNull
  public final LinearLayout btnTczy;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPackup;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTopComment;

  @NonNull
  public final LinearLayout llPackup;

  @NonNull
  public final LinearLayout llRatingAndColor;

  @NonNull
  public final ViewPager pictureGallery;

  @NonNull
  public final RatingBar rating;

  /**
   * Refers to the same ConstraintLayout object as rootView. It is set in bind by casting the root,
   * not by a lookup, so it exposes the root as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final TextView tvConentPackup;

  @NonNull
  public final TextView tvPackup;

  private ActivityShowshopdetailpicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout btnBddh, @NonNull LinearLayout btnDzlq,
      @NonNull LinearLayout btnTczy, @NonNull TextView color, @NonNull TextView content,
      @NonNull TextView count, @NonNull View fakeStatusBar, @NonNull ImageView ivPackup,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTopComment,
      @NonNull LinearLayout llPackup, @NonNull LinearLayout llRatingAndColor,
      @NonNull ViewPager pictureGallery, @NonNull RatingBar rating,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView storeNameTv,
      @NonNull TextView tvConentPackup, @NonNull TextView tvPackup) {
    this.rootView = rootView;
    this.back = back;
    this.btnBddh = btnBddh;
    this.btnDzlq = btnDzlq;
    this.btnTczy = btnTczy;
    this.color = color;
    this.content = content;
    this.count = count;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPackup = ivPackup;
    this.layoutBottom = layoutBottom;
    this.layoutTopComment = layoutTopComment;
    this.llPackup = llPackup;
    this.llRatingAndColor = llRatingAndColor;
    this.pictureGallery = pictureGallery;
    this.rating = rating;
    this.rootView2 = rootView2;
    this.storeNameTv = storeNameTv;
    this.tvConentPackup = tvConentPackup;
    this.tvPackup = tvPackup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is left
    // unattached. The caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. The view
    // therefore reaches bind without a parent unless attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_showshopdetailpics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching. A failed lookup then breaks to the code
    // after this block with id naming exactly the view that was absent; no later lookup runs.
    missingId: {
      id = R.id.back;
      // The result type is inferred from the variable. A view with id back that exists but is not
      // an ImageView therefore throws ClassCastException at this assignment instead of breaking
      // out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_bddh;
      LinearLayout btnBddh = ViewBindings.findChildViewById(rootView, id);
      if (btnBddh == null) {
        break missingId;
      }

      id = R.id.btn_dzlq;
      LinearLayout btnDzlq = ViewBindings.findChildViewById(rootView, id);
      if (btnDzlq == null) {
        break missingId;
      }

      id = R.id.btn_tczy;
      LinearLayout btnTczy = ViewBindings.findChildViewById(rootView, id);
      if (btnTczy == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_packup;
      ImageView ivPackup = ViewBindings.findChildViewById(rootView, id);
      if (ivPackup == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top_comment;
      RelativeLayout layoutTopComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopComment == null) {
        break missingId;
      }

      id = R.id.ll_packup;
      LinearLayout llPackup = ViewBindings.findChildViewById(rootView, id);
      if (llPackup == null) {
        break missingId;
      }

      id = R.id.llRatingAndColor;
      LinearLayout llRatingAndColor = ViewBindings.findChildViewById(rootView, id);
      if (llRatingAndColor == null) {
        break missingId;
      }

      id = R.id.picture_gallery;
      ViewPager pictureGallery = ViewBindings.findChildViewById(rootView, id);
      if (pictureGallery == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is reused here, not looked up, so id still holds R.id.rating. A root that is not
      // a ConstraintLayout throws ClassCastException at this step, before store_name_tv and the
      // two packup text views are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.store_name_tv;
      AppCompatTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tv_conent_packup;
      TextView tvConentPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvConentPackup == null) {
        break missingId;
      }

      id = R.id.tv_packup;
      TextView tvPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvPackup == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned a view. The first argument
      // and rootView2 are the same object.
      return new ActivityShowshopdetailpicsBinding((ConstraintLayout) rootView, back, btnBddh,
          btnDzlq, btnTczy, color, content, count, fakeStatusBar, ivPackup, layoutBottom,
          layoutTopComment, llPackup, llRatingAndColor, pictureGallery, rating, rootView2,
          storeNameTv, tvConentPackup, tvPackup);
    }
    // For example, if ll_packup is absent, the chain stops right after layout_top_comment is
    // found. id still holds R.id.ll_packup, so the message ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
