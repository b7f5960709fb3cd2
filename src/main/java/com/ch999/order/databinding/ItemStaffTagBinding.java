/*
 * Binds a staff tag layout whose root is itself a RoundButton, so there are no children to look
 * up. bind checks for null and casts the root, and getRoot returns that same button.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemStaffTagBinding implements ViewBinding {
/**
 * Serves as both the root and the only bound view of this layout.
 */
@NonNull private final RoundButton tagButton;

private ItemStaffTagBinding(@NonNull RoundButton tagButton) {
this.tagButton = tagButton;
}

@Override
@NonNull
public RoundButton getRoot() {
return this.tagButton;
}

@NonNull
public static ItemStaffTagBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup)null, false);
}

@NonNull
public static ItemStaffTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View view = inflater.inflate(R.layout.item_staff_tag, parent, false);
if (attachToParent) {
parent.addView(view);
}

return bind(view);
}

@NonNull
public static ItemStaffTagBinding bind(@NonNull View rootView) {
// An explicit null check, since there is no child lookup here that would fail first.
if (rootView == null) {
throw new NullPointerException("rootView");
} else {
// The cast requires the root view to be a RoundButton; any other class throws a cast error.
return new ItemStaffTagBinding((RoundButton)rootView);
}
}
}
