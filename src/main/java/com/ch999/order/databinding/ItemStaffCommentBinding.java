/*
 * Wraps the staff comment row: a round avatar, the commenter's name in a bold text view, the
 * comment text and its time. Callers either inflate the row, optionally attaching it to a parent,
 * or bind a root they already have. bind walks the four ids in a fixed order, stops at the first
 * absent one and throws with its name. On success it returns a holder whose fields point straight
 * at those views.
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

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffCommentBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootLayout;
/**
 * Typed as CircleImageView, so bind casts the found view to that class, and a plain ImageView
 * under this id would fail the cast.
 */
@NonNull public final CircleImageView avatar;
@NonNull public final TextView commentText;
@NonNull public final TextView commentTime;
@NonNull public final CustomBoldTextView userName;

private ItemStaffCommentBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView avatar, @NonNull TextView commentText, @NonNull TextView commentTime, @NonNull CustomBoldTextView userName) {
this.rootLayout = rootLayout;
this.avatar = avatar;
this.commentText = commentText;
this.commentTime = commentTime;
this.userName = userName;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemStaffCommentBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemStaffCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// The parent is passed for layout parameters only; with false the call returns the row's root
// instead of the parent.
View view = inflater.inflate(R.layout.item_staff_comment, parent, false);
// attachToParent true requires a non-null parent, because addView is called on it without a check.
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemStaffCommentBinding bind(@NonNull View rootView) {
// Before each lookup, id is set to the view being searched, so the failure message names the exact
// missing child.
int id = R.id.ivUserAvatar;
CircleImageView avatar = (CircleImageView)ViewBindings.findChildViewById(rootView, id);
if (avatar != null) {
id = R.id.tvComment;
TextView commentText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (commentText != null) {
id = R.id.tvCommentTime;
TextView commentTime = (TextView)ViewBindings.findChildViewById(rootView, id);
if (commentTime != null) {
id = R.id.tvUserName;
CustomBoldTextView userName = (CustomBoldTextView)ViewBindings.findChildViewById(rootView, id);
if (userName != null) {
return new ItemStaffCommentBinding((ConstraintLayout)rootView, avatar, commentText, commentTime, userName);
}
}
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
