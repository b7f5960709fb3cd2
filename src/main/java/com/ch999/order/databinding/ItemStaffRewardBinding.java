/*
 * Binds the staff reward row, made of an icon for the reward type and a text view for its value.
 * bind checks ivRewardType first and tvRewardValue second. It returns a holder only when both are
 * found; otherwise it throws with the id that failed. Both inflate overloads build the layout and
 * then go through bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemStaffRewardBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootLayout;
@NonNull public final ImageView typeIcon;
@NonNull public final TextView valueText;

private ItemStaffRewardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView typeIcon, @NonNull TextView valueText) {
this.rootLayout = rootLayout;
this.typeIcon = typeIcon;
this.valueText = valueText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemStaffRewardBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemStaffRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// false keeps this call from attaching the row, so the result is the row's root; the addView below
// handles attaching.
View view = inflater.inflate(R.layout.item_staff_reward, parent, false);
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemStaffRewardBinding bind(@NonNull View rootView) {
// If ivRewardType is absent, id still holds it and the message names it; if only the value text is
// absent, id has moved on to tvRewardValue.
int id = R.id.ivRewardType;
ImageView typeIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
if (typeIcon != null) {
id = R.id.tvRewardValue;
TextView valueText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (valueText != null) {
// The root is cast to ConstraintLayout, so inflating a layout with a different root class fails at
// this line.
return new ItemStaffRewardBinding((ConstraintLayout)rootView, typeIcon, valueText);
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
