/*
 * Binds the cart item row layout (cart_info_item) to typed references by looking up each required
 * child view by id and exposing it as a public final field. Callers either inflate a fresh row
 * through inflate or inflateWithParent, which both finish in bind, or call bind directly on a row
 * view they already hold. bind resolves the views one after another in a fixed order inside a
 * labelled block and builds the instance only once all of them are found. The first id that
 * resolves to nothing ends the block and is reported by resource name in a NullPointerException.
 * The deposit-process section is held as its own nested binding object rather than as a plain
 * view.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;

/**
 * Instances are immutable holders. The constructor is private and reached only from bind, so every
 * field is non-null once an instance exists, and holding one keeps the whole row view tree
 * reachable.
 */
public final class CartInfoItemBinding implements ViewBinding {

    /**
     * Root row view passed to bind and cast to LinearLayout there. It is kept private and exposed
     * only through getRoot, as the ViewBinding contract requires.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * bind looks up this view first, so a layout lacking it is reported as bottom_wrapper before
     * any other id is checked.
     */
    @NonNull
    public final LinearLayout bottomWrapper;

    @NonNull
    public final RoundButton cartStar;

    @NonNull
    public final RoundButton cartTrash;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final RoundButton ivAdd;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * ivMinusClick and line.
     */
    @NonNull
    public final View ivAddClick;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RoundButton ivMinus;

    @NonNull
    public final View ivMinusClick;

    @NonNull
    public final ImageView ivMinusIcon;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final ImageView ivSevenDay;

    @NonNull
    public final ImageView ivSpec;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBaozhuang;

    /**
     * Holds a binding object, not a view. bind finds the child with id llDepositProcess, whose
     * name differs from this field's, and hands it to LayoutDepositOrderProcessBinding.bind, so
     * that section's inner views are reached through this field's own members.
     */
    @NonNull
    public final LayoutDepositOrderProcessBinding depositProcess;

    @NonNull
    public final RelativeLayout llEdit;

    @NonNull
    public final LinearLayout llItemProduct;

    @NonNull
    public final LinearLayout llPackingContent;

    @NonNull
    public final LinearLayout llSaveMoney;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llServiceList;

    @NonNull
    public final LinearLayout llSevenDay;

    @NonNull
    public final LinearLayout llSpec;

    @NonNull
    public final LinearLayout llTejia;

    @NonNull
    public final LinearLayout llViewMore;

    @NonNull
    public final LinearLayout llZengpin;

    @NonNull
    public final LinearLayout llZenpinList;

    @NonNull
    public final RoundButton rbExpectTimeTag;

    @NonNull
    public final ConstraintLayout swProductContent;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvDepreciateInfo;

    @NonNull
    public final TextView tvMemberDiscountTag;

    @NonNull
    public final TextView tvMinusPrice;

    /**
     * Bound as CustomBoldTextView; if a view with this id has another class, bind fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CustomBoldTextView tvName;

    @NonNull
    public final TextView tvOnlyShowCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRushTip;

    @NonNull
    public final TextView tvSaveMoneyLeft;

    @NonNull
    public final TextView tvSaveMoneyRight;

    @NonNull
    public final TextView tvSecurityDeposit;

    @NonNull
    public final TextView tvServiceTitle;

    @NonNull
    public final TextView tvSevenDay;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvSpecHint;

    @NonNull
    public final TextView tvTejiaText;

    @NonNull
    public final TextView tvViewMore;

    /**
     * Last view checked in bind. Its id in the layout is tvhuishouTip, with a lower-case h, so
     * searches of the layout XML must use that spelling; other ids such as iv_spec and ll_edit
     * also differ in form from their field names.
     */
    @NonNull
    public final TextView tvHuishouTip;

    /**
     * Takes the root plus every resolved child in the same order as the fields. Parameters are
     * positional, so adding or reordering a view means changing the field list, this signature,
     * the assignments and the call in bind together; otherwise two views of the same type could be
     * swapped with no compile error.
     */
    private CartInfoItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout bottomWrapper,
                                  @NonNull RoundButton cartStar,
                                  @NonNull RoundButton cartTrash,
                                  @NonNull EditText etCount,
                                  @NonNull RoundButton ivAdd,
                                  @NonNull View ivAddClick,
                                  @NonNull ImageView ivAddIcon,
                                  @NonNull ImageView ivCheck,
                                  @NonNull RoundButton ivMinus,
                                  @NonNull View ivMinusClick,
                                  @NonNull ImageView ivMinusIcon,
                                  @NonNull RCImageView ivPic,
                                  @NonNull ImageView ivSevenDay,
                                  @NonNull ImageView ivSpec,
                                  @NonNull View line,
                                  @NonNull LinearLayout llBaozhuang,
                                  @NonNull LayoutDepositOrderProcessBinding depositProcess,
                                  @NonNull RelativeLayout llEdit,
                                  @NonNull LinearLayout llItemProduct,
                                  @NonNull LinearLayout llPackingContent,
                                  @NonNull LinearLayout llSaveMoney,
                                  @NonNull LinearLayout llService,
                                  @NonNull LinearLayout llServiceList,
                                  @NonNull LinearLayout llSevenDay,
                                  @NonNull LinearLayout llSpec,
                                  @NonNull LinearLayout llTejia,
                                  @NonNull LinearLayout llViewMore,
                                  @NonNull LinearLayout llZengpin,
                                  @NonNull LinearLayout llZenpinList,
                                  @NonNull RoundButton rbExpectTimeTag,
                                  @NonNull ConstraintLayout swProductContent,
                                  @NonNull SwipeLayout swipeLayout,
                                  @NonNull TextView tvDepreciateInfo,
                                  @NonNull TextView tvMemberDiscountTag,
                                  @NonNull TextView tvMinusPrice,
                                  @NonNull CustomBoldTextView tvName,
                                  @NonNull TextView tvOnlyShowCount,
                                  @NonNull TextView tvPrice,
                                  @NonNull TextView tvRushTip,
                                  @NonNull TextView tvSaveMoneyLeft,
                                  @NonNull TextView tvSaveMoneyRight,
                                  @NonNull TextView tvSecurityDeposit,
                                  @NonNull TextView tvServiceTitle,
                                  @NonNull TextView tvSevenDay,
                                  @NonNull TextView tvSpec,
                                  @NonNull TextView tvSpecHint,
                                  @NonNull TextView tvTejiaText,
                                  @NonNull TextView tvViewMore,
                                  @NonNull TextView tvHuishouTip) {
        // Nothing here checks for null; the constructor relies on bind having already rejected
        // every missing view.
        this.rootLayout = rootView;
        this.bottomWrapper = bottomWrapper;
        this.cartStar = cartStar;
        this.cartTrash = cartTrash;
        this.etCount = etCount;
        this.ivAdd = ivAdd;
        this.ivAddClick = ivAddClick;
        this.ivAddIcon = ivAddIcon;
        this.ivCheck = ivCheck;
        this.ivMinus = ivMinus;
        this.ivMinusClick = ivMinusClick;
        this.ivMinusIcon = ivMinusIcon;
        this.ivPic = ivPic;
        this.ivSevenDay = ivSevenDay;
        this.ivSpec = ivSpec;
        this.line = line;
        this.llBaozhuang = llBaozhuang;
        // Stores the nested binding built in bind from a descendant of the same root, so its views
        // belong to this row's tree.
        this.depositProcess = depositProcess;
        this.llEdit = llEdit;
        this.llItemProduct = llItemProduct;
        this.llPackingContent = llPackingContent;
        this.llSaveMoney = llSaveMoney;
        this.llService = llService;
        this.llServiceList = llServiceList;
        this.llSevenDay = llSevenDay;
        this.llSpec = llSpec;
        this.llTejia = llTejia;
        this.llViewMore = llViewMore;
        this.llZengpin = llZengpin;
        this.llZenpinList = llZenpinList;
        this.rbExpectTimeTag = rbExpectTimeTag;
        this.swProductContent = swProductContent;
        this.swipeLayout = swipeLayout;
        this.tvDepreciateInfo = tvDepreciateInfo;
        this.tvMemberDiscountTag = tvMemberDiscountTag;
        this.tvMinusPrice = tvMinusPrice;
        this.tvName = tvName;
        this.tvOnlyShowCount = tvOnlyShowCount;
        this.tvPrice = tvPrice;
        this.tvRushTip = tvRushTip;
        this.tvSaveMoneyLeft = tvSaveMoneyLeft;
        this.tvSaveMoneyRight = tvSaveMoneyRight;
        this.tvSecurityDeposit = tvSecurityDeposit;
        this.tvServiceTitle = tvServiceTitle;
        this.tvSevenDay = tvSevenDay;
        this.tvSpec = tvSpec;
        this.tvSpecHint = tvSpecHint;
        this.tvTejiaText = tvTejiaText;
        this.tvViewMore = tvViewMore;
        this.tvHuishouTip = tvHuishouTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance on each call; this is the view to add to a parent
        // container.
        return rootLayout;
    }

    @NonNull
    public static CartInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout_* attributes on the layout's root are not turned
        // into LayoutParams until the view is later added to a container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CartInfoItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the call returns
        // the layout's own root rather than parent. parent, when given, is still used to build
        // LayoutParams from the root's layout_* attributes.
        View rootView = inflater.inflate(R.layout.cart_info_item, parent, false);
        // When attachToParent is true, parent must be non-null; the view is appended after
        // parent's existing children using the params built above.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after attachment, so if a required view is missing the exception is thrown
        // with the new root already added to parent whenever attachToParent was true.
        return bind(rootView);
    }

    @NonNull
    public static CartInfoItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved. It is assigned before each lookup, so when the
        // block is left early it still names the view that failed.
        int id;
// Labelled block used as a single exit for all failures: each null check breaks out to the error
// path below, and only a full pass reaches the return inside the block. Example: if ivCheck is
// absent, bottom_wrapper through ivAddIcon resolve, id becomes R.id.ivCheck, the lookup yields
// null, and the break skips every later lookup.
missingId: {
            id = R.id.bottom_wrapper;
            // ViewBindings.findChildViewById searches the descendants of rootView, so views at any
            // depth below the root are found directly. The result type is inferred from the
            // assignment, so a view with the right id but the wrong class throws
            // ClassCastException here instead of returning null.
            LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
            if (bottomWrapper == null) {
                break missingId;
            }

            id = R.id.cart_star;
            RoundButton cartStar = ViewBindings.findChildViewById(rootView, id);
            if (cartStar == null) {
                break missingId;
            }

            id = R.id.cart_trash;
            RoundButton cartTrash = ViewBindings.findChildViewById(rootView, id);
            if (cartTrash == null) {
                break missingId;
            }

            id = R.id.etCount;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            RoundButton ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivAddClick;
            View ivAddClick = ViewBindings.findChildViewById(rootView, id);
            if (ivAddClick == null) {
                break missingId;
            }

            id = R.id.ivAddIcon;
            ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            RoundButton ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivMinusClick;
            View ivMinusClick = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusClick == null) {
                break missingId;
            }

            id = R.id.ivMinusIcon;
            ImageView ivMinusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusIcon == null) {
                break missingId;
            }

            id = R.id.ivPic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivSevenDay;
            ImageView ivSevenDay = ViewBindings.findChildViewById(rootView, id);
            if (ivSevenDay == null) {
                break missingId;
            }

            id = R.id.iv_spec;
            ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
            if (ivSpec == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llBaozhuang;
            LinearLayout llBaozhuang = ViewBindings.findChildViewById(rootView, id);
            if (llBaozhuang == null) {
                break missingId;
            }

            // The included section is first fetched as a plain View so its presence is checked
            // under the same null rule as every other view.
            id = R.id.llDepositProcess;
            View llDepositProcess = ViewBindings.findChildViewById(rootView, id);
            if (llDepositProcess == null) {
                break missingId;
            }
            // The container is wrapped only after it is known to exist. Any exception thrown by
            // LayoutDepositOrderProcessBinding.bind propagates straight out of this method rather
            // than through the missing-id path below.
            LayoutDepositOrderProcessBinding depositProcess = LayoutDepositOrderProcessBinding.bind(llDepositProcess);

            id = R.id.ll_edit;
            RelativeLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llItemProduct;
            LinearLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
            if (llItemProduct == null) {
                break missingId;
            }

            id = R.id.ll_packing_content;
            LinearLayout llPackingContent = ViewBindings.findChildViewById(rootView, id);
            if (llPackingContent == null) {
                break missingId;
            }

            id = R.id.llSaveMoney;
            LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
            if (llSaveMoney == null) {
                break missingId;
            }

            id = R.id.llService;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.llServiceList;
            LinearLayout llServiceList = ViewBindings.findChildViewById(rootView, id);
            if (llServiceList == null) {
                break missingId;
            }

            id = R.id.llSevenDay;
            LinearLayout llSevenDay = ViewBindings.findChildViewById(rootView, id);
            if (llSevenDay == null) {
                break missingId;
            }

            id = R.id.ll_spec;
            LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
            if (llSpec == null) {
                break missingId;
            }

            id = R.id.llTejia;
            LinearLayout llTejia = ViewBindings.findChildViewById(rootView, id);
            if (llTejia == null) {
                break missingId;
            }

            id = R.id.ll_viewMore;
            LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
            if (llViewMore == null) {
                break missingId;
            }

            id = R.id.llZengpin;
            LinearLayout llZengpin = ViewBindings.findChildViewById(rootView, id);
            if (llZengpin == null) {
                break missingId;
            }

            id = R.id.llZenpinList;
            LinearLayout llZenpinList = ViewBindings.findChildViewById(rootView, id);
            if (llZenpinList == null) {
                break missingId;
            }

            id = R.id.rbExpectTimeTag;
            RoundButton rbExpectTimeTag = ViewBindings.findChildViewById(rootView, id);
            if (rbExpectTimeTag == null) {
                break missingId;
            }

            id = R.id.sw_productContent;
            ConstraintLayout swProductContent = ViewBindings.findChildViewById(rootView, id);
            if (swProductContent == null) {
                break missingId;
            }

            id = R.id.swipelayout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tvDepreciateInfo;
            TextView tvDepreciateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDepreciateInfo == null) {
                break missingId;
            }

            id = R.id.tvMemberDiscountTag;
            TextView tvMemberDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberDiscountTag == null) {
                break missingId;
            }

            id = R.id.tvMinusPrice;
            TextView tvMinusPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMinusPrice == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_only_show_count;
            TextView tvOnlyShowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyShowCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRushTip;
            TextView tvRushTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRushTip == null) {
                break missingId;
            }

            id = R.id.tvSaveMoneyLeft;
            TextView tvSaveMoneyLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMoneyLeft == null) {
                break missingId;
            }

            id = R.id.tvSaveMoneyRight;
            TextView tvSaveMoneyRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMoneyRight == null) {
                break missingId;
            }

            id = R.id.tvSecurityDeposit;
            TextView tvSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityDeposit == null) {
                break missingId;
            }

            id = R.id.tvServiceTitle;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            id = R.id.tvSevenDay;
            TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSevenDay == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_spec_hint;
            TextView tvSpecHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecHint == null) {
                break missingId;
            }

            id = R.id.tvTejiaText;
            TextView tvTejiaText = ViewBindings.findChildViewById(rootView, id);
            if (tvTejiaText == null) {
                break missingId;
            }

            id = R.id.tv_viewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            id = R.id.tvhuishouTip;
            TextView tvHuishouTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHuishouTip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout root is a
            // LinearLayout; any other root, such as a view from a different layout, throws
            // ClassCastException here, after all child lookups have already passed.
            return new CartInfoItemBinding((LinearLayout) rootView, bottomWrapper, cartStar, cartTrash,
                    etCount, ivAdd, ivAddClick, ivAddIcon, ivCheck, ivMinus, ivMinusClick, ivMinusIcon,
                    ivPic, ivSevenDay, ivSpec, line, llBaozhuang, depositProcess, llEdit, llItemProduct,
                    llPackingContent, llSaveMoney, llService, llServiceList, llSevenDay, llSpec, llTejia,
                    llViewMore, llZengpin, llZenpinList, rbExpectTimeTag, swProductContent, swipeLayout,
                    tvDepreciateInfo, tvMemberDiscountTag, tvMinusPrice, tvName, tvOnlyShowCount, tvPrice,
                    tvRushTip, tvSaveMoneyLeft, tvSaveMoneyRight, tvSecurityDeposit, tvServiceTitle,
                    tvSevenDay, tvSpec, tvSpecHint, tvTejiaText, tvViewMore, tvHuishouTip);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so the
        // message names the view, for example ending in id/ivCheck, instead of giving a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the method either yields a complete instance or
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
