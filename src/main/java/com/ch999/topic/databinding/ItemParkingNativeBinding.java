/*
 * Wraps an inflated item_parking_native view. inflate creates the layout, adds it to the parent
 * when asked, and hands it to bind. bind looks up parking_info and then parking_action with
 * ViewBindings.findChildViewById. If either lookup fails, it throws a NullPointerException naming
 * that view's resource.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/**
 * Holds the views of the item_parking_native layout: the entry's words and its action.
 */
public final class ItemParkingNativeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView parkingInfo;

    @NonNull
    public final TextView parkingAction;

    private ItemParkingNativeBinding(@NonNull LinearLayout rootView, @NonNull TextView parkingInfo,
                                     @NonNull TextView parkingAction) {
        this.rootView = rootView;
        this.parkingInfo = parkingInfo;
        this.parkingAction = parkingAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParkingNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is passed as false and the view is added by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_parking_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParkingNativeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to one shared error path. id still
        // holds the id of the lookup that failed. For example, if parking_info is found but
        // parking_action is not, id equals R.id.parking_action when control leaves the block.
        missingId: {
            id = R.id.parking_info;
            TextView parkingInfo = ViewBindings.findChildViewById(rootView, id);
            if (parkingInfo == null) {
                break missingId;
            }
            id = R.id.parking_action;
            TextView parkingAction = ViewBindings.findChildViewById(rootView, id);
            if (parkingAction == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a layout whose root is any other type fails here
            // with a ClassCastException.
            return new ItemParkingNativeBinding((LinearLayout) rootView, parkingInfo, parkingAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
