/*
 * Gives typed, non-null access to six views of the topic_homebao layout under a FrameLayout root:
 * one Button, two ImageViews and three TextViews. inflate creates the tree and passes its root to
 * bind, which finds each child by id in order. The instance is built only once all six exist;
 * otherwise the first missing one is reported by resource name.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class TopicHomebaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to id btn_get. Field names drop the tv_ and iv_ prefixes of their ids, e.g. descText for
   * tv_desc and hongbaoImage for iv_hongbao.
   */
  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView fakeStatusBar;

  @NonNull
  public final ImageView hongbaoImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView hongbaoText;

  private TopicHomebaoBinding(@NonNull FrameLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView fakeStatusBar, @NonNull ImageView hongbaoImage, @NonNull TextView descText,
      @NonNull TextView desc2Text, @NonNull TextView hongbaoText) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.fakeStatusBar = fakeStatusBar;
    this.hongbaoImage = hongbaoImage;
    this.descText = descText;
    this.desc2Text = desc2Text;
    this.hongbaoText = hongbaoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomebaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomebaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the FrameLayout root, which bind
    // casts. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.topic_homebao, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomebaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so breaking out keeps the first one that
    // findChildViewById could not find below the root.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      ImageView fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView hongbaoImage = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView hongbaoText = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TopicHomebaoBinding((FrameLayout) rootView, btnGet, fakeStatusBar, hongbaoImage,
          descText, desc2Text, hongbaoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
