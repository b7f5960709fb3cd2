/*
 * Wraps the item_product_detail_year_package layout: a LinearLayout root holding a title frame, a
 * container, a RecyclerView list and four header text views. inflate creates the view tree, and
 * bind resolves all eight children by id, one at a time, before calling the private constructor.
 * Every public field is therefore non-null for the life of the binding. A missing child stops
 * binding with a NullPointerException that names the absent id, and the instance keeps no state
 * beyond these final references.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailYearPackageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flYearPackageTitle;
    @NonNull
    public final LinearLayout llYearPackageContainer;
    @NonNull
    public final RecyclerView rvYearPackageList;
    /**
     * The root is private and reached only through getRoot, which returns it typed as LinearLayout
     * rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHeaderProductPrice;
    @NonNull
    public final TextView tvHeaderQuantity;
    @NonNull
    public final TextView tvHeaderServicePrice;
    @NonNull
    public final TextView tvHeaderUnitPrice;
    @NonNull
    public final TextImageView tvYearPackageTitle;

    private ItemProductDetailYearPackageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flYearPackageTitle, @NonNull LinearLayout llYearPackageContainer, @NonNull RecyclerView rvYearPackageList, @NonNull TextView tvHeaderProductPrice, @NonNull TextView tvHeaderQuantity, @NonNull TextView tvHeaderServicePrice, @NonNull TextView tvHeaderUnitPrice, @NonNull TextImageView tvYearPackageTitle) {
        this.rootView = rootView;
        this.flYearPackageTitle = flYearPackageTitle;
        this.llYearPackageContainer = llYearPackageContainer;
        this.rvYearPackageList = rvYearPackageList;
        this.tvHeaderProductPrice = tvHeaderProductPrice;
        this.tvHeaderQuantity = tvHeaderQuantity;
        this.tvHeaderServicePrice = tvHeaderServicePrice;
        this.tvHeaderUnitPrice = tvHeaderUnitPrice;
        this.tvYearPackageTitle = tvYearPackageTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailYearPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root keeps no LayoutParams from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailYearPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false in the inflater call, so the parent only supplies
        // LayoutParams; the optional attach happens in the next step.
        View root = inflater.inflate(R.layout.item_product_detail_year_package, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, but the binding refers to the same root either
            // way, so callers can use getRoot in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailYearPackageBinding bind(@NonNull View rootView) {
        // Lookups follow the field order, and only the first absent id in this order is reported.
        // If tv_header_quantity and tv_year_package_title are both absent, the message names
        // tv_header_quantity alone.
        int id = R.id.fl_year_package_title;
        FrameLayout fl_year_package_title = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fl_year_package_title != null) {
            id = R.id.ll_year_package_container;
            LinearLayout ll_year_package_container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll_year_package_container != null) {
                id = R.id.rv_year_package_list;
                // The RecyclerView is only looked up here; this class sets no adapter or layout
                // manager on it.
                RecyclerView rv_year_package_list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rv_year_package_list != null) {
                    id = R.id.tv_header_product_price;
                    TextView tv_header_product_price = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_header_product_price != null) {
                        id = R.id.tv_header_quantity;
                        TextView tv_header_quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_header_quantity != null) {
                            id = R.id.tv_header_service_price;
                            TextView tv_header_service_price = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_header_service_price != null) {
                                id = R.id.tv_header_unit_price;
                                TextView tv_header_unit_price = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv_header_unit_price != null) {
                                    id = R.id.tv_year_package_title;
                                    TextImageView tv_year_package_title = (TextImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (tv_year_package_title != null) {
                                        // The root cast requires the layout's top element to be a
                                        // LinearLayout; the eight children follow in the
                                        // constructor's parameter order.
                                        return new ItemProductDetailYearPackageBinding((LinearLayout) rootView, fl_year_package_title, ll_year_package_container, rv_year_package_list, tv_header_product_price, tv_header_quantity, tv_header_service_price, tv_header_unit_price, tv_year_package_title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing list view is
        // reported with id/rv_year_package_list after the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
