/*
 * Binds the item_store_all_new layout to typed, final fields so callers reach its views without
 * repeated lookups. Callers either call inflate, which creates the view tree and passes its root
 * to bind, or pass an existing root straight to bind. bind looks up each required child in a fixed
 * order and wraps the after-sales include in LayoutStoreAfterSaleInfoBinding. Only when every
 * lookup succeeds does it build the instance. The first absent child stops binding with a
 * NullPointerException that names its resource, and a built binding stays tied to the views it was
 * given.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the
 * ConstraintLayout under which every field's view was found.
 */
public final class ItemStoreAllNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView areaName;

    @NonNull
    public final AppCompatImageView imgAdv;

    @NonNull
    public final ConstraintLayout clLeft;

    /**
     * Keeps the underscore name cl_map while the constructor parameter is clMap; both hold the
     * view with id R.id.cl_map.
     */
    @NonNull
    public final ConstraintLayout cl_map;

    @NonNull
    public final TextImageView companyAddr;

    /**
     * des holds the FlowLayout found under R.id.descl, not under an id named des.
     */
    @NonNull
    public final FlowLayout des;

    @NonNull
    public final TextImageView hours;

    /**
     * Nested binding for the included after-sales layout; its root is the view found under
     * R.id.layoutAfterSales, and its children are reached through its own fields.
     */
    @NonNull
    public final LayoutStoreAfterSaleInfoBinding layoutAfterSales;

    @NonNull
    public final LinearLayoutCompat layoutActivities;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.line_hori and casts nothing.
     */
    @NonNull
    public final View lineHori;

    @NonNull
    public final TextImageView map;

    @NonNull
    public final TextView tvNearlyTag;

    @NonNull
    public final AppCompatTextView storeDistance;
    @NonNull
    public final RoundButton tvOpenTimeTag;
    @NonNull
    public final ConstraintLayout clOpenTime;

    /**
     * Parameter order differs from field declaration order. The call at the end of bind must match
     * it position by position, so adding a view means changing both together.
     */
    private ItemStoreAllNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView areaName,
                                   @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clMap,
                                   @NonNull ConstraintLayout clOpenTime, @NonNull TextImageView companyAddr,
                                   @NonNull FlowLayout des,
                                   @NonNull TextImageView hours, @NonNull AppCompatImageView imgAdv,
                                   @NonNull LinearLayoutCompat layoutActivities,
                                   @NonNull LayoutStoreAfterSaleInfoBinding layoutAfterSales,
                                   @NonNull View lineHori,
                                   @NonNull TextImageView map, @NonNull AppCompatTextView storeDistance,
                                   @NonNull TextView tvNearlyTag, @NonNull RoundButton tvOpenTimeTag) {
        this.rootView = rootView;
        this.areaName = areaName;
        this.clLeft = clLeft;
        this.cl_map = clMap;
        this.clOpenTime = clOpenTime;
        this.companyAddr = companyAddr;
        this.des = des;
        this.hours = hours;
        this.imgAdv = imgAdv;
        this.layoutActivities = layoutActivities;
        this.layoutAfterSales = layoutAfterSales;
        this.lineHori = lineHori;
        this.map = map;
        this.storeDistance = storeDistance;
        this.tvNearlyTag = tvNearlyTag;
        this.tvOpenTimeTag = tvOpenTimeTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemStoreAllNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreAllNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach fixed to false, so the inflater returns the layout root itself and
        // uses parent only to build matching layout params. A true attachToParent then adds the
        // root by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_store_all_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next id before looking it up, so a null result leaves the labeled block
     * with id naming that view. For example, if area_name is present but cl_left is absent, id
     * still holds R.id.cl_left when the exception is built. Lookups run in the order below, so
     * only the first absent view is reported.
     */
    @NonNull
    public static ItemStoreAllNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that was not found.
        int id;
        missingId: {
            id = R.id.area_name;
            AppCompatTextView areaName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (areaName == null) {
                break missingId;
            }

            id = R.id.cl_left;
            ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.cl_map;
            ConstraintLayout clMap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }
            id = R.id.clOpenTime;
            ConstraintLayout clOpenTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOpenTime == null) {
                break missingId;
            }
            id = R.id.company_addr;
            TextImageView companyAddr = (TextImageView) ViewBindings.findChildViewById(rootView, id);
            if (companyAddr == null) {
                break missingId;
            }

            id = R.id.descl;
            FlowLayout des = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.hours;
            TextImageView hours = (TextImageView) ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }

            id = R.id.imgAdv;
            AppCompatImageView imgAdv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAdv == null) {
                break missingId;
            }

            id = R.id.layoutActivities;
            LinearLayoutCompat layoutActivities = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutActivities == null) {
                break missingId;
            }

            id = R.id.layoutAfterSales;
            // The include is fetched as a plain View and handed to the nested binding, whose bind
            // throws its own NullPointerException if layoutAbilityLabel or tvAfterSales is missing
            // inside it.
            View layoutAfterSales = ViewBindings.findChildViewById(rootView, id);
            if (layoutAfterSales == null) {
                break missingId;
            }
            LayoutStoreAfterSaleInfoBinding bindingLayoutAfterSales = LayoutStoreAfterSaleInfoBinding.bind(layoutAfterSales);

            id = R.id.line_hori;
            View lineHori = ViewBindings.findChildViewById(rootView, id);
            if (lineHori == null) {
                break missingId;
            }

            id = R.id.map;
            TextImageView map = (TextImageView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.store_distance;
            AppCompatTextView storeDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeDistance == null) {
                break missingId;
            }

            id = R.id.tv_nearly_tag;
            TextView tvNearlyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNearlyTag == null) {
                break missingId;
            }
            id = R.id.tvOpenTimeTag;
            RoundButton  tvOpenTimeTag = (RoundButton ) ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTimeTag == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The cast assumes the layout root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemStoreAllNewBinding((ConstraintLayout) rootView, areaName, clLeft, clMap,clOpenTime, companyAddr,
                    des, hours, imgAdv, layoutActivities, bindingLayoutAfterSales, lineHori, map, storeDistance,tvNearlyTag,tvOpenTimeTag);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
