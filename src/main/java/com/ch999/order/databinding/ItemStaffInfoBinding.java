/*
 * Binds the staff info card: change button, guideline, avatar, custom rating bar with a separate
 * mask view, and text views for area and name. bind resolves the seven ids in a fixed order and
 * builds the holder only when all of them are present. Otherwise it throws, naming the first id
 * that could not be found. The inflate overloads and direct binding of an existing root all pass
 * through the same checks.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar2;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffInfoBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootLayout;
@NonNull public final TextImageView changeButton;
/**
 * Kept as a plain View, so callers get no guideline-specific methods through this field.
 */
@NonNull public final View guideline;
@NonNull public final CircleImageView avatar;
@NonNull public final CustomRatingBar2 ratingBar;
/**
 * A separate view next to ratingBar; the code only requires it to exist under ratingBarMsk.
 */
@NonNull public final View ratingBarMask;
@NonNull public final TextView areaText;
@NonNull public final TextView nameText;

private ItemStaffInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextImageView changeButton, @NonNull View guideline, @NonNull CircleImageView avatar, @NonNull CustomRatingBar2 ratingBar, @NonNull View ratingBarMask, @NonNull TextView areaText, @NonNull TextView nameText) {
this.rootLayout = rootLayout;
this.changeButton = changeButton;
this.guideline = guideline;
this.avatar = avatar;
this.ratingBar = ratingBar;
this.ratingBarMask = ratingBarMask;
this.areaText = areaText;
this.nameText = nameText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemStaffInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// With false, inflate returns the card's own root, which bind then casts to ConstraintLayout.
View view = inflater.inflate(R.layout.item_staff_info, parent, false);
// A true flag with a null parent fails right here, before bind runs.
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemStaffInfoBinding bind(@NonNull View rootView) {
// The seven lookups run in this order. For example, if only tvEmployeeArea is absent, id holds
// that value when the chain breaks, and the exception names it.
int id = R.id.btnChange;
TextImageView changeButton = (TextImageView)ViewBindings.findChildViewById(rootView, id);
if (changeButton != null) {
id = R.id.guideLine;
View guideline = ViewBindings.findChildViewById(rootView, id);
if (guideline != null) {
id = R.id.ivAvatar;
CircleImageView avatar = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
if (avatar != null) {
id = R.id.ratingBar;
CustomRatingBar2 ratingBar = (CustomRatingBar2)ViewBindings.findChildViewById(rootView, id);
if (ratingBar != null) {
id = R.id.ratingBarMsk;
View ratingBarMask = ViewBindings.findChildViewById(rootView, id);
if (ratingBarMask != null) {
id = R.id.tvEmployeeArea;
TextView areaText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (areaText != null) {
id = R.id.tvEmployeeName;
TextView nameText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (nameText != null) {
return new ItemStaffInfoBinding((ConstraintLayout)rootView, changeButton, guideline, avatar, ratingBar, ratingBarMask, areaText, nameText);
}
}
}
}
}
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
