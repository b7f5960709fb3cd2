/*
 * Binds the activity_my_share layout to typed, non-null references for its RelativeLayout root and
 * twenty-five child views, so callers reach each view through a field instead of repeated
 * findViewById calls. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up every child by resource ID in a fixed order and builds the instance only when all of
 * them are found. At the first missing view the lookup stops and throws a NullPointerException
 * that names that ID. Each field is final and set once in the private constructor, and an instance
 * holds no other state.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.gcssloop.widget.RCImageView;

/**
 * Implements ViewBinding so generic code can call getRoot. The constructor is private, so
 * instances can only come from inflate or bind.
 */
public final class ActivityMyShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares the narrower RelativeLayout
   * return type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemSaveImage;

  /**
   * Typed as TextView here, while ActivityMyShareDialogBinding declares its item_share_cancel view
   * as an ImageView. Code shared between the two bindings must not assume either widget type.
   */
  @NonNull
  public final TextView itemShareCancel;

  @NonNull
  public final LinearLayout itemShareCopy;

  @NonNull
  public final LinearLayout itemShareMail;

  @NonNull
  public final LinearLayout itemShareMsg;

  @NonNull
  public final LinearLayout itemSharePoster;

  @NonNull
  public final LinearLayout itemShareQq;

  @NonNull
  public final LinearLayout itemShareQzone;

  /**
   * Its resource ID is written in camelCase (R.id.itemShareWorkWxShare), unlike most IDs in this
   * layout, so the field name matches the ID entry unchanged.
   */
  @NonNull
  public final LinearLayout itemShareWorkWxShare;

  @NonNull
  public final LinearLayout itemShareWx;

  @NonNull
  public final LinearLayout itemShareWxfav;

  @NonNull
  public final LinearLayout itemShareWxquan;

  @NonNull
  public final LinearLayout itemShareXinlang;

  /**
   * Declared with the RCImageView type. If the layout held a view of another class at iv_bigimage,
   * bind would fail with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RCImageView ivBigimage;

  @NonNull
  public final ImageView ivShareCopy;

  @NonNull
  public final ImageView ivShareMail;

  @NonNull
  public final ImageView ivShareMsg;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWorkWxShare;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentPoster;

  @NonNull
  public final LinearLayout llShareOtherdismiss;

  @NonNull
  public final HorizontalScrollView scrollShareLayout;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Called only from bind, which passes views it has already checked for null. The constructor
   * just stores the references and does no further checks.
   */
  private ActivityMyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemSaveImage, @NonNull TextView itemShareCancel,
      @NonNull LinearLayout itemShareCopy, @NonNull LinearLayout itemShareMail,
      @NonNull LinearLayout itemShareMsg, @NonNull LinearLayout itemSharePoster,
      @NonNull LinearLayout itemShareQq, @NonNull LinearLayout itemShareQzone,
      @NonNull LinearLayout itemShareWorkWxShare, @NonNull LinearLayout itemShareWx,
      @NonNull LinearLayout itemShareWxfav, @NonNull LinearLayout itemShareWxquan,
      @NonNull LinearLayout itemShareXinlang, @NonNull RCImageView ivBigimage,
      @NonNull ImageView ivShareCopy, @NonNull ImageView ivShareMail, @NonNull ImageView ivShareMsg,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWorkWxShare, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContentPoster, @NonNull LinearLayout llShareOtherdismiss,
      @NonNull HorizontalScrollView scrollShareLayout, @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemSaveImage = itemSaveImage;
    this.itemShareCancel = itemShareCancel;
    this.itemShareCopy = itemShareCopy;
    this.itemShareMail = itemShareMail;
    this.itemShareMsg = itemShareMsg;
    this.itemSharePoster = itemSharePoster;
    this.itemShareQq = itemShareQq;
    this.itemShareQzone = itemShareQzone;
    this.itemShareWorkWxShare = itemShareWorkWxShare;
    this.itemShareWx = itemShareWx;
    this.itemShareWxfav = itemShareWxfav;
    this.itemShareWxquan = itemShareWxquan;
    this.itemShareXinlang = itemShareXinlang;
    this.ivBigimage = ivBigimage;
    this.ivShareCopy = ivShareCopy;
    this.ivShareMail = ivShareMail;
    this.ivShareMsg = ivShareMsg;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWorkWxShare = ivShareWorkWxShare;
    this.layoutContent = layoutContent;
    this.layoutContentPoster = layoutContentPoster;
    this.llShareOtherdismiss = llShareOtherdismiss;
    this.scrollShareLayout = scrollShareLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root; with
    // attachToRoot true it would return parent instead. A non-null parent still supplies the
    // layout params for that root.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    // The view is attached by hand here. parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so the
    // error path after the block can still read which ID failed.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below. Because lookups run in order, only the first missing ID is
    // reported. For example, if iv_share_qq were absent, the first seventeen lookups would
    // succeed, id would hold iv_share_qq's value at the break, and the message would end with
    // id/iv_share_qq.
    missingId: {
      id = R.id.item_save_image;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none matches.
      LinearLayout itemSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaveImage == null) {
        break missingId;
      }

      id = R.id.item_share_cancel;
      TextView itemShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCancel == null) {
        break missingId;
      }

      id = R.id.item_share_copy;
      LinearLayout itemShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCopy == null) {
        break missingId;
      }

      id = R.id.item_share_mail;
      LinearLayout itemShareMail = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMail == null) {
        break missingId;
      }

      id = R.id.item_share_msg;
      LinearLayout itemShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMsg == null) {
        break missingId;
      }

      id = R.id.item_share_poster;
      LinearLayout itemSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePoster == null) {
        break missingId;
      }

      id = R.id.item_share_qq;
      LinearLayout itemShareQq = ViewBindings.findChildViewById(rootView, id);
      if (itemShareQq == null) {
        break missingId;
      }

      id = R.id.item_share_qzone;
      LinearLayout itemShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (itemShareQzone == null) {
        break missingId;
      }

      id = R.id.itemShareWorkWxShare;
      LinearLayout itemShareWorkWxShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWorkWxShare == null) {
        break missingId;
      }

      id = R.id.item_share_wx;
      LinearLayout itemShareWx = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWx == null) {
        break missingId;
      }

      id = R.id.item_share_wxfav;
      LinearLayout itemShareWxfav = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWxfav == null) {
        break missingId;
      }

      id = R.id.item_share_wxquan;
      LinearLayout itemShareWxquan = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWxquan == null) {
        break missingId;
      }

      id = R.id.item_share_xinlang;
      LinearLayout itemShareXinlang = ViewBindings.findChildViewById(rootView, id);
      if (itemShareXinlang == null) {
        break missingId;
      }

      id = R.id.iv_bigimage;
      RCImageView ivBigimage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigimage == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView ivShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCopy == null) {
        break missingId;
      }

      id = R.id.iv_share_mail;
      ImageView ivShareMail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMail == null) {
        break missingId;
      }

      id = R.id.iv_share_msg;
      ImageView ivShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMsg == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.ivShareWorkWxShare;
      ImageView ivShareWorkWxShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWorkWxShare == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_poster;
      LinearLayout layoutContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPoster == null) {
        break missingId;
      }

      id = R.id.ll_share_otherdismiss;
      LinearLayout llShareOtherdismiss = ViewBindings.findChildViewById(rootView, id);
      if (llShareOtherdismiss == null) {
        break missingId;
      }

      id = R.id.scroll_share_layout;
      HorizontalScrollView scrollShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the inflated root to
      // be a RelativeLayout and throws a ClassCastException otherwise.
      return new ActivityMyShareBinding((RelativeLayout) rootView, itemSaveImage, itemShareCancel,
          itemShareCopy, itemShareMail, itemShareMsg, itemSharePoster, itemShareQq, itemShareQzone,
          itemShareWorkWxShare, itemShareWx, itemShareWxfav, itemShareWxquan, itemShareXinlang,
          ivBigimage, ivShareCopy, ivShareMail, ivShareMsg, ivShareQq, ivShareWechat,
          ivShareWorkWxShare, layoutContent, layoutContentPoster, llShareOtherdismiss,
          scrollShareLayout, tvTitle);
    }
    // Runs only on the failure path. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
