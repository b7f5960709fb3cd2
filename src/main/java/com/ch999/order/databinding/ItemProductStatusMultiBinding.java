/*
 * Inflates or wraps the product-status layout that shows several entries, and hands out typed
 * references to its state icon, title row, title text and list. Both inflate overloads end in
 * bind, which looks up each child by id under the given root in a fixed order. The holder is built
 * only when all four children are found; otherwise bind throws, naming the first id it could not
 * find. Apart from these final view references the holder keeps no state.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemProductStatusMultiBinding implements ViewBinding {
/**
 * Holds the root view that bind was given, cast to ConstraintLayout, so a root of any other class
 * fails with a cast error.
 */
@NonNull private final ConstraintLayout rootLayout;
@NonNull public final ImageView stateIcon;
@NonNull public final LinearLayout titleLayout;
@NonNull public final RecyclerView recyclerView;
@NonNull public final TextView stateTitle;

private ItemProductStatusMultiBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView stateIcon, @NonNull LinearLayout titleLayout, @NonNull RecyclerView recyclerView, @NonNull TextView stateTitle) {
this.rootLayout = rootLayout;
this.stateIcon = stateIcon;
this.titleLayout = titleLayout;
this.recyclerView = recyclerView;
this.stateTitle = stateTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return this.rootLayout;
}

@NonNull
public static ItemProductStatusMultiBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemProductStatusMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing false makes inflate return the inflated root instead of the parent, which is what bind
// needs; attaching happens separately just below.
View view = inflater.inflate(R.layout.item_product_status_multi, parent, false);
// When attachToParent is true, parent must not be null, because addView is called on it directly.
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemProductStatusMultiBinding bind(@NonNull View rootView) {
// id is reassigned before each lookup, so when a lookup returns null the exception below reports
// that view's resource name.
int id = R.id.ivStateTitle;
ImageView stateIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
if (stateIcon != null) {
id = R.id.layoutTitle;
LinearLayout titleLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
if (titleLayout != null) {
id = R.id.recyclerView;
RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
if (recyclerView != null) {
id = R.id.tvStateTitle;
TextView stateTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
if (stateTitle != null) {
return new ItemProductStatusMultiBinding((ConstraintLayout)rootView, stateIcon, titleLayout, recyclerView, stateTitle);
}
}
}
}

String resourceName = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
