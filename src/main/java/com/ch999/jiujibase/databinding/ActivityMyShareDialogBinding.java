/*
 * Binds the activity_my_share_dialog layout to final, non-null references for its RelativeLayout
 * root and twenty-three named child views. The inflate methods create the layout and pass its root
 * to bind. bind resolves each child by ID in declaration order and constructs the binding only
 * when every child exists. The first absent ID ends the search and is reported as a
 * NullPointerException carrying that ID's resource name. Compared with ActivityMyShareBinding,
 * this layout adds a tv_desc text view, has no work-wx share views and no horizontal scroll view,
 * and types its cancel view as an ImageView.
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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.gcssloop.widget.RCImageView;

/**
 * With a private constructor, inflate and bind are the only ways to get an instance, so every live
 * binding has all of its views resolved.
 */
public final class ActivityMyShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemSaveImage;

  /**
   * An ImageView here, whereas ActivityMyShareBinding types item_share_cancel as a TextView.
   * Text-setting calls that compile against the other binding do not compile against this one.
   */
  @NonNull
  public final ImageView itemShareCancel;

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

  @NonNull
  public final LinearLayout itemShareWx;

  @NonNull
  public final LinearLayout itemShareWxfav;

  @NonNull
  public final LinearLayout itemShareWxquan;

  @NonNull
  public final LinearLayout itemShareXinlang;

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
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentPoster;

  @NonNull
  public final LinearLayout llShareOtherdismiss;

  /**
   * Exists only in this dialog layout. ActivityMyShareBinding has no tv_desc field, so code
   * written against both bindings cannot reach this view through a common type.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Invoked only by bind, after each argument has been checked for null. It stores each reference
   * as given.
   */
  private ActivityMyShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemSaveImage, @NonNull ImageView itemShareCancel,
      @NonNull LinearLayout itemShareCopy, @NonNull LinearLayout itemShareMail,
      @NonNull LinearLayout itemShareMsg, @NonNull LinearLayout itemSharePoster,
      @NonNull LinearLayout itemShareQq, @NonNull LinearLayout itemShareQzone,
      @NonNull LinearLayout itemShareWx, @NonNull LinearLayout itemShareWxfav,
      @NonNull LinearLayout itemShareWxquan, @NonNull LinearLayout itemShareXinlang,
      @NonNull RCImageView ivBigimage, @NonNull ImageView ivShareCopy,
      @NonNull ImageView ivShareMail, @NonNull ImageView ivShareMsg, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareWechat, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContentPoster, @NonNull LinearLayout llShareOtherdismiss,
      @NonNull TextView tvDesc, @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemSaveImage = itemSaveImage;
    this.itemShareCancel = itemShareCancel;
    this.itemShareCopy = itemShareCopy;
    this.itemShareMail = itemShareMail;
    this.itemShareMsg = itemShareMsg;
    this.itemSharePoster = itemSharePoster;
    this.itemShareQq = itemShareQq;
    this.itemShareQzone = itemShareQzone;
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
    this.layoutContent = layoutContent;
    this.layoutContentPoster = layoutContentPoster;
    this.llShareOtherdismiss = llShareOtherdismiss;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with the narrower RelativeLayout type that the ViewBinding contract allows,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never called on null and the
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the dialog layout's root rather than
    // parent. When a parent is given, it only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_my_share_dialog, parent, false);
    // The view is attached by hand here. A null parent combined with attachToParent true fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block to the throw after it, so the constructor
    // runs only if nothing breaks. For example, if tv_desc were missing, the first twenty-one
    // lookups would succeed, the twenty-second would break with id set to tv_desc, and the message
    // would end with id/tv_desc.
    missingId: {
      id = R.id.item_save_image;
      // The generic lookup infers its type from the variable, so a view of a different class at
      // this ID would throw a ClassCastException on assignment.
      LinearLayout itemSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaveImage == null) {
        break missingId;
      }

      id = R.id.item_share_cancel;
      ImageView itemShareCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three children were found. The root must be a RelativeLayout
      // or the cast throws a ClassCastException.
      return new ActivityMyShareDialogBinding((RelativeLayout) rootView, itemSaveImage,
          itemShareCancel, itemShareCopy, itemShareMail, itemShareMsg, itemSharePoster, itemShareQq,
          itemShareQzone, itemShareWx, itemShareWxfav, itemShareWxquan, itemShareXinlang,
          ivBigimage, ivShareCopy, ivShareMail, ivShareMsg, ivShareQq, ivShareWechat, layoutContent,
          layoutContentPoster, llShareOtherdismiss, tvDesc, tvTitle);
    }
    // id still holds the failing lookup's value because each break leaves the block right after
    // that ID is assigned and looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a missing view fails at bind time instead of later, at the
    // first access to a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
