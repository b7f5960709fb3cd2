/*
 * Wraps an inflated item_shop_history_list view. inflate creates the layout and hands it to bind.
 * bind finds the included header view, binds it with ItemNativeBlockBinding.bind, and then finds
 * item_list. A missing header or list throws with the missing id's name. The header's own action
 * and title views are checked by that nested bind, so this binding holds a complete header
 * binding.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/**
 * Holds the views of the item_shop_history_list layout: the section's header (an included
 * item_native_block) and its list.
 */
public final class ItemShopHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemNativeBlockBinding header;

    @NonNull
    public final RecyclerView itemList;

    private ItemShopHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ItemNativeBlockBinding header,
                                       @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.header = header;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is false here and the view is added by hand when asked, so a null parent with
        // attachToParent set to true fails.
        View root = inflater.inflate(R.layout.item_shop_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopHistoryListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is an included layout, found by the id given to the include.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is bound before item_list is looked up. If the header lacks action or
            // title, ItemNativeBlockBinding.bind throws first, naming that inner id rather than
            // item_list.
            ItemNativeBlockBinding headerBinding = ItemNativeBlockBinding.bind(header);
            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; any other root type throws a ClassCastException.
            return new ItemShopHistoryListBinding((LinearLayout) rootView, headerBinding, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
