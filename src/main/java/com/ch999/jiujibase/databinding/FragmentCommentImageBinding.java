/*
 * Wraps a view tree built from the fragment_comment_image layout and holds a typed reference to
 * each of its id'd views, so callers can reach them through fields instead of repeated lookups. An
 * instance comes only from inflate or bind. inflate builds the tree and hands its root to bind.
 * bind looks up every id in a fixed order and either returns a binding with all fields filled or
 * throws at the first id it cannot find. The fields are final and set once in the private
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.R;

/**
 * The root also fills the rlvOutPage field, so getRoot() and rlvOutPage return the same
 * RelativeLayout object.
 */
public final class FragmentCommentImageBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind casts the root to RelativeLayout, so a root of any other type fails with
   * ClassCastException and no binding is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFileComment;

  @NonNull
  public final LinearLayout btnFilePraise;

  @NonNull
  public final LinearLayout btnLoadFile;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivFilePraise;

  @NonNull
  public final ImageView ivLoadFile;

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
  public final LinearLayout rating;

  /**
   * This is the root itself, not a child found by id, and it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rlvOutPage;

  @NonNull
  public final TextView tvConentPackup;

  @NonNull
  public final TextView tvFileComment;

  @NonNull
  public final TextView tvFilePraise;

  @NonNull
  public final TextView tvPackup;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private FragmentCommentImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFileComment, @NonNull LinearLayout btnFilePraise,
      @NonNull LinearLayout btnLoadFile, @NonNull TextView color, @NonNull TextView content,
      @NonNull TextView count, @NonNull View fakeStatusBar, @NonNull ImageView ivFilePraise,
      @NonNull ImageView ivLoadFile, @NonNull ImageView ivPackup, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTopComment, @NonNull LinearLayout llPackup,
      @NonNull LinearLayout llRatingAndColor, @NonNull ViewPager pictureGallery,
      @NonNull LinearLayout rating, @NonNull RelativeLayout rlvOutPage,
      @NonNull TextView tvConentPackup, @NonNull TextView tvFileComment,
      @NonNull TextView tvFilePraise, @NonNull TextView tvPackup) {
    this.rootView = rootView;
    this.back = back;
    this.btnFileComment = btnFileComment;
    this.btnFilePraise = btnFilePraise;
    this.btnLoadFile = btnLoadFile;
    this.color = color;
    this.content = content;
    this.count = count;
    this.fakeStatusBar = fakeStatusBar;
    this.ivFilePraise = ivFilePraise;
    this.ivLoadFile = ivLoadFile;
    this.ivPackup = ivPackup;
    this.layoutBottom = layoutBottom;
    this.layoutTopComment = layoutTopComment;
    this.llPackup = llPackup;
    this.llRatingAndColor = llRatingAndColor;
    this.pictureGallery = pictureGallery;
    this.rating = rating;
    this.rlvOutPage = rlvOutPage;
    this.tvConentPackup = tvConentPackup;
    this.tvFileComment = tvFileComment;
    this.tvFilePraise = tvFilePraise;
    this.tvPackup = tvPackup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams. The
    // caller supplies params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type. attachToRoot stays
    // false because an attaching inflate returns the parent rather than the layout's root, and
    // bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_comment_image, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the view
    // is left attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, as long as its root is a RelativeLayout and
   * every id below exists beneath it. Lookups run in declaration order and stop at the first
   * failure.
   */
  @NonNull
  public static FragmentCommentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Trace: if back through count are found but fake_status_bar is absent, id holds
    // R.id.fake_status_bar when the break fires. Control then skips the return, and the exception
    // below names that id. Every break is preceded by an assignment to id, so id is always set
    // after the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_file_comment;
      LinearLayout btnFileComment = ViewBindings.findChildViewById(rootView, id);
      if (btnFileComment == null) {
        break missingId;
      }

      id = R.id.btn_file_praise;
      LinearLayout btnFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (btnFilePraise == null) {
        break missingId;
      }

      id = R.id.btn_load_file;
      LinearLayout btnLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadFile == null) {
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

      id = R.id.iv_file_praise;
      ImageView ivFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePraise == null) {
        break missingId;
      }

      id = R.id.iv_load_file;
      ImageView ivLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFile == null) {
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
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, so this view is taken by casting the root instead. It can never be missing, which
      // is why no id is set and no break guards this step.
      RelativeLayout rlvOutPage = (RelativeLayout) rootView;

      id = R.id.tv_conent_packup;
      TextView tvConentPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvConentPackup == null) {
        break missingId;
      }

      id = R.id.tv_file_comment;
      TextView tvFileComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFileComment == null) {
        break missingId;
      }

      id = R.id.tv_file_praise;
      TextView tvFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePraise == null) {
        break missingId;
      }

      id = R.id.tv_packup;
      TextView tvPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvPackup == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field of the new binding is non-null.
      return new FragmentCommentImageBinding((RelativeLayout) rootView, back, btnFileComment,
          btnFilePraise, btnLoadFile, color, content, count, fakeStatusBar, ivFilePraise,
          ivLoadFile, ivPackup, layoutBottom, layoutTopComment, llPackup, llRatingAndColor,
          pictureGallery, rating, rlvOutPage, tvConentPackup, tvFileComment, tvFilePraise,
          tvPackup);
    }
    // Converts the numeric id into its resource name, so the message names the view instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported as NullPointerException, with the
    // unresolved view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
