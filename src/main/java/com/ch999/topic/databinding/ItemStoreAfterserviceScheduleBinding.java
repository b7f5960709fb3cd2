/*
 * Binds the item_store_afterservice_schedule layout to typed references under a ConstraintLayout
 * root: a circular avatar, two RoundButtons, two TextViews and a plain View. inflate creates the
 * tree and hands it to bind. bind checks the six ids in order, stops at the first absent one with
 * a NullPointerException naming it, and otherwise builds the holder.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreAfterserviceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as RoundButton, so the view with id tvAbilityLabel must be a RoundButton or the cast in
   * bind throws.
   */
  @NonNull
  public final RoundButton tvAbilityLabel;

  @NonNull
  public final RoundButton tvDuty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewHook;

  private ItemStoreAfterserviceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundButton tvAbilityLabel,
      @NonNull RoundButton tvDuty, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewHook) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAbilityLabel = tvAbilityLabel;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAfterserviceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAfterserviceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView; otherwise the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.item_store_afterservice_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAfterserviceScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from any check leaves id at the failed id and goes straight to the throw, so a
    // half-built binding is never returned.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAbilityLabel;
      RoundButton tvAbilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityLabel == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      RoundButton tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewHook is a plain View, so a view of any type with this id passes.
      id = R.id.view_hook;
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ItemStoreAfterserviceScheduleBinding((ConstraintLayout) rootView, ivAvatar,
          tvAbilityLabel, tvDuty, tvName, tvTime, viewHook);
    }
    // Example: a layout without tvTime passes the first four lookups, stops there with id equal to
    // R.id.tvTime, and view_hook is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
