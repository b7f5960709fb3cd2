/*
 * Binds the sub-log row of the product-status layout, which has a nested "more" section, a circle
 * marker with text, a divider and a line. bind fetches the nested section and wraps it in its own
 * binding through ItemProductStatusLogsMoreBinding.bind, then checks the remaining five children
 * in order. It throws on the first id that is absent. The inflate overloads build the view tree
 * and then delegate to bind, so every path goes through the same checks.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemProductStatusSubLogBinding implements ViewBinding {
@NonNull private final ConstraintLayout rootLayout;
/**
 * Holds a whole binding for the included section rather than a single view, so its children are
 * reached through this object.
 */
@NonNull public final ItemProductStatusLogsMoreBinding logsMoreLayout;
@NonNull public final LinearLayout moreInfoLayout;
@NonNull public final TextView circleText;
@NonNull public final View circleView;
@NonNull public final View dividerView;
@NonNull public final View lineView;

private ItemProductStatusSubLogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ItemProductStatusLogsMoreBinding logsMoreLayout, @NonNull LinearLayout moreInfoLayout, @NonNull TextView circleText, @NonNull View circleView, @NonNull View dividerView, @NonNull View lineView) {
this.rootLayout = rootLayout;
this.logsMoreLayout = logsMoreLayout;
this.moreInfoLayout = moreInfoLayout;
this.circleText = circleText;
this.circleView = circleView;
this.dividerView = dividerView;
this.lineView = lineView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemProductStatusSubLogBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemProductStatusSubLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// false keeps inflate from attaching, so it returns this row's own root for bind; any attaching is
// done by the addView call.
View view = inflater.inflate(R.layout.item_product_status_sub_log, parent, false);
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemProductStatusSubLogBinding bind(@NonNull View rootView) {
int id = R.id.layoutLog;
View logView = ViewBindings.findChildViewById(rootView, id);
if (logView != null) {
// The nested binding is created as soon as its container is found, before the other five lookups
// run, so its own checks happen first.
ItemProductStatusLogsMoreBinding logsMoreLayout = ItemProductStatusLogsMoreBinding.bind(logView);
id = R.id.layoutMoreInfo;
LinearLayout moreInfoLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
if (moreInfoLayout != null) {
id = R.id.tvCircle;
TextView circleText = (TextView)ViewBindings.findChildViewById(rootView, id);
if (circleText != null) {
id = R.id.viewCircle;
View circleView = ViewBindings.findChildViewById(rootView, id);
if (circleView != null) {
id = R.id.viewDivider;
View dividerView = ViewBindings.findChildViewById(rootView, id);
if (dividerView != null) {
id = R.id.viewLine;
View lineView = ViewBindings.findChildViewById(rootView, id);
if (lineView != null) {
return new ItemProductStatusSubLogBinding((ConstraintLayout)rootView, logsMoreLayout, moreInfoLayout, circleText, circleView, dividerView, lineView);
}
}
}
}
}
}

// getResourceName turns the int id that failed into its resource name, for example one ending in
// "viewLine" when only the last lookup returned null.
String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
