/*
 * Gives typed access to the views of the fragment_jifen_choose layout, whose root is a
 * LinearLayout holding a SeekBar, a cancel image and several text views. inflate creates the tree
 * and hands its root to bind. bind looks up each of the seven children by id and builds the
 * instance through the private constructor, or throws naming the first id it cannot find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class FragmentJifenChooseBinding implements ViewBinding {
  /**
   * Root of the tree: getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJifenCancel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvJifenConfirm;

  @NonNull
  public final TextView tvJifenFinal;

  @NonNull
  public final TextView tvJifenFirst;

  @NonNull
  public final TextView tvJifenRefresh;

  private FragmentJifenChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJifenCancel, @NonNull SeekBar seekBar, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvJifenConfirm, @NonNull TextView tvJifenFinal,
      @NonNull TextView tvJifenFirst, @NonNull TextView tvJifenRefresh) {
    this.rootView = rootView;
    this.ivJifenCancel = ivJifenCancel;
    this.seekBar = seekBar;
    this.tvDialogTitle = tvDialogTitle;
    this.tvJifenConfirm = tvJifenConfirm;
    this.tvJifenFinal = tvJifenFinal;
    this.tvJifenFirst = tvJifenFirst;
    this.tvJifenRefresh = tvJifenRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJifenChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself. The parent, when
    // given, only supplies LayoutParams; adding to it happens next, if asked.
    View root = inflater.inflate(R.layout.fragment_jifen_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the block with id set to the failed lookup, skipping the return and
    // falling through to the throw. Views are checked in the order the fields are declared.
    missingId: {
      id = R.id.iv_jifen_cancel;
      ImageView ivJifenCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivJifenCancel == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_jifen_confirm;
      TextView tvJifenConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jifen_final;
      TextView tvJifenFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenFinal == null) {
        break missingId;
      }

      id = R.id.tv_jifen_first;
      TextView tvJifenFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenFirst == null) {
        break missingId;
      }

      id = R.id.tv_jifen_refresh;
      TextView tvJifenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenRefresh == null) {
        break missingId;
      }

      // Only reached after all seven lookups have succeeded.
      return new FragmentJifenChooseBinding((LinearLayout) rootView, ivJifenCancel, seekBar,
          tvDialogTitle, tvJifenConfirm, tvJifenFinal, tvJifenFirst, tvJifenRefresh);
    }
    // Resolves the numeric id to its resource name, so the exception message reads something like
    // :id/seek_bar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
