/*
 * Wraps an inflated item_shop_customer_service view. inflate creates the layout, adds it to the
 * parent when asked, and passes it to bind. bind finds horizontal_refresh and then service_list as
 * children of the root, and throws, naming the missing id, when either is absent. The list is
 * looked up from the root rather than from the refresh layout, so the lookup does not depend on
 * how deep the list sits inside it.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Holds the views of the item_shop_customer_service layout: the services' list inside the
 * layout that opens the full list when slid past its end.
 */
public final class ItemShopCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshHorizontal horizontalRefresh;

    @NonNull
    public final RecyclerView serviceList;

    private ItemShopCustomerServiceBinding(@NonNull FrameLayout rootView,
                                           @NonNull SmartRefreshHorizontal horizontalRefresh,
                                           @NonNull RecyclerView serviceList) {
        this.rootView = rootView;
        this.horizontalRefresh = horizontalRefresh;
        this.serviceList = serviceList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopCustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups break out to the single error path below. id keeps the id of the lookup
        // that failed. For example, a layout lacking only service_list produces a message naming
        // service_list, because horizontal_refresh was found first.
        missingId: {
            id = R.id.horizontal_refresh;
            SmartRefreshHorizontal horizontalRefresh = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRefresh == null) {
                break missingId;
            }
            id = R.id.service_list;
            RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other root type throws a ClassCastException
            // here.
            return new ItemShopCustomerServiceBinding((FrameLayout) rootView, horizontalRefresh, serviceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
