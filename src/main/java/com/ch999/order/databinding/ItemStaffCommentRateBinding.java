/*
 * Binds a rating row in the staff comment area, with a tag icon, a title shown through
 * TextImageView and bold content text. bind checks the three ids in order and builds the holder
 * only if all of them resolve. The inflate overloads produce the view tree and then pass its root
 * to bind. On the first missing child, bind raises an exception that includes that child's
 * resource name.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemStaffCommentRateBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootLayout;
@NonNull public final ImageView tagIcon;
@NonNull public final CustomBoldTextView contentText;
/**
 * Held as TextImageView, so bind's cast needs the view under tvRateTitle to be that class or a
 * subclass.
 */
@NonNull public final TextImageView titleView;

private ItemStaffCommentRateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView tagIcon, @NonNull CustomBoldTextView contentText, @NonNull TextImageView titleView) {
this.rootLayout = rootLayout;
this.tagIcon = tagIcon;
this.contentText = contentText;
this.titleView = titleView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemStaffCommentRateBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemStaffCommentRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Inflating with attach set to false keeps the returned view as this row's root, which the cast in
// bind expects.
View view = inflater.inflate(R.layout.item_staff_comment_rate, parent, false);
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemStaffCommentRateBinding bind(@NonNull View rootView) {
int id = R.id.ivRateTag;
ImageView tagIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
if (tagIcon != null) {
id = R.id.tvRateContent;
CustomBoldTextView contentText = (CustomBoldTextView)ViewBindings.findChildViewById(rootView, id);
if (contentText != null) {
id = R.id.tvRateTitle;
TextImageView titleView = (TextImageView)ViewBindings.findChildViewById(rootView, id);
if (titleView != null) {
// The root is cast to ConstraintLayout only after every child has been found, so a missing child
// is reported before a wrong root type.
return new ItemStaffCommentRateBinding((ConstraintLayout)rootView, tagIcon, contentText, titleView);
}
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
