/*
 * Binds a logistics log row with top and bottom connector views, a RoundButton marker, auto-link
 * content text and a time text. Its root is a LinearLayout rather than a ConstraintLayout. bind
 * looks up the five ids in order, returns a holder only when all of them are found, and throws
 * with the first missing id otherwise. The inflate overloads create the row and then delegate to
 * bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemWuliulogBinding implements ViewBinding {
@NonNull private final LinearLayout rootLayout;
@NonNull public final View bottomLine;
@NonNull public final RoundButton splitCircleButton;
@NonNull public final View topLine;
/**
 * AutoLinkTextView comes from a shared UI module; bind casts the view under tvContent to it.
 */
@NonNull public final AutoLinkTextView contentText;
@NonNull public final TextView timeText;

private ItemWuliulogBinding(@NonNull LinearLayout rootLayout, @NonNull View bottomLine, @NonNull RoundButton splitCircleButton, @NonNull View topLine, @NonNull AutoLinkTextView contentText, @NonNull TextView timeText) {
this.rootLayout = rootLayout;
this.bottomLine = bottomLine;
this.splitCircleButton = splitCircleButton;
this.topLine = topLine;
this.contentText = contentText;
this.timeText = timeText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemWuliulogBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemWuliulogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// false makes inflate return this row's LinearLayout root instead of the parent; attaching follows
// only if it was requested.
View view = inflater.inflate(R.layout.item_wuliulog, parent, false);
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemWuliulogBinding bind(@NonNull View rootView) {
// These ids mix underscore and camel-case names, and each must match the layout exactly for
// findChildViewById to return a view.
int id = R.id.bottom_line;
View bottomLine = ViewBindings.findChildViewById(rootView, id);
if (bottomLine != null) {
id = R.id.split_circle_bt;
RoundButton splitCircleButton = (RoundButton)ViewBindings.findChildViewById(rootView, id);
if (splitCircleButton != null) {
id = R.id.top_line;
View topLine = ViewBindings.findChildViewById(rootView, id);
if (topLine != null) {
id = R.id.tvContent;
AutoLinkTextView contentText = (AutoLinkTextView)ViewBindings.findChildViewById(rootView, id);
if (contentText != null) {
id = R.id.tvTime;
TextView timeText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (timeText != null) {
// The root cast targets LinearLayout, so a layout with a different root class fails here even when
// all children exist.
return new ItemWuliulogBinding((LinearLayout)rootView, bottomLine, splitCircleButton, topLine, contentText, timeText);
}
}
}
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
