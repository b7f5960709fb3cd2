/*
 * Collects the views of the activity_collect_or_history layout into non-null fields on a
 * RelativeLayout root. These include a title bar, a SmartRefreshLayout with a classic header and
 * footer around a RecyclerView, an empty-state block, a bottom bar with select-all and delete, and
 * cart and back-to-top controls. inflate always ends in bind. bind checks 26 IDs one after another
 * and then builds the object, so any binding it returns holds every view. The root is reached in
 * two ways, getRoot and containerLayout, and both give the same object.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityCollectOrHistoryBinding implements ViewBinding {
    /**
     * Set from the same cast of rootView as containerLayout, so getRoot() == containerLayout holds
     * for every instance.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Typed TextView although its ID is btn_delete. Only TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final ConstraintLayout addCartLayout;
    @NonNull
    public final View fakeStatusBar;
    /**
     * A ShadowLayout under iv_add_cart, not an ImageView. The same holds for backToTopButton under
     * iv_back_to_top.
     */
    @NonNull
    public final ShadowLayout addCartButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ShadowLayout backToTopButton;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout checkAllLayout;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * Not looked up by ID. It is the root view itself, stored a second time under this name.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * The refresh container, its header and footer, and the RecyclerView are all found separately
     * in the tree. A layout missing any of the four makes bind throw.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ClassicsFooter loadMoreFooter;
    @NonNull
    public final ClassicsHeader refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A RoundButton bound from the tv_cart_num ID.
     */
    @NonNull
    public final RoundButton cartNumButton;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView completeText;
    /**
     * A plain TextView under tv_edit, not an EditText.
     */
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView emptyLinkText;
    @NonNull
    public final CustomBoldTextView titleText;

    /**
     * The parameter order matches the field declarations. bind passes the same root object both
     * first, as rootLayout, and again as containerLayout.
     */
    private ActivityCollectOrHistoryBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull TextView deleteButton, @NonNull CheckBox selectAllCheckBox,
                                            @NonNull ConstraintLayout addCartLayout, @NonNull View fakeStatusBar,
                                            @NonNull ShadowLayout addCartButton, @NonNull ImageView backImage,
                                            @NonNull ShadowLayout backToTopButton, @NonNull ImageView emptyImage,
                                            @NonNull LinearLayout checkAllLayout, @NonNull LinearLayout operationLayout,
                                            @NonNull LinearLayout rightLayout, @NonNull RelativeLayout bottomLayout,
                                            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout emptyLayout,
                                            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout titleLayout,
                                            @NonNull SmartRefreshLayout swipeRefreshLayout,
                                            @NonNull ClassicsFooter loadMoreFooter, @NonNull ClassicsHeader refreshHeader,
                                            @NonNull RecyclerView recyclerView, @NonNull RoundButton cartNumButton,
                                            @NonNull TextView clearText, @NonNull TextView completeText,
                                            @NonNull TextView editText, @NonNull TextView emptyText,
                                            @NonNull TextView emptyLinkText, @NonNull CustomBoldTextView titleText) {
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.addCartLayout = addCartLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.addCartButton = addCartButton;
        this.backImage = backImage;
        this.backToTopButton = backToTopButton;
        this.emptyImage = emptyImage;
        this.checkAllLayout = checkAllLayout;
        this.operationLayout = operationLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.containerLayout = containerLayout;
        this.titleLayout = titleLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.cartNumButton = cartNumButton;
        this.clearText = clearText;
        this.completeText = completeText;
        this.editText = editText;
        this.emptyText = emptyText;
        this.emptyLinkText = emptyLinkText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityCollectOrHistoryBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup and nests the next step inside a non-null check. The
        // first absent view stops the chain, and id keeps its value for the error below.
        int id = R.id.btn_delete;
        TextView deleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.cb_check_all;
            CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckBox != null) {
                id = R.id.cl_add_cart;
                ConstraintLayout addCartLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (addCartLayout != null) {
                    id = R.id.fake_status_bar;
                    // The cast to View adds nothing, since findChildViewById already returns a
                    // View.
                    View fakeStatusBar = (View) ViewBindings.findChildViewById(rootView, id);
                    if (fakeStatusBar != null) {
                        id = R.id.iv_add_cart;
                        ShadowLayout addCartButton = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                        if (addCartButton != null) {
                            id = R.id.iv_back;
                            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (backImage != null) {
                                id = R.id.iv_back_to_top;
                                ShadowLayout backToTopButton = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                if (backToTopButton != null) {
                                    id = R.id.iv_empty;
                                    ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyImage != null) {
                                        id = R.id.ll_check_all;
                                        LinearLayout checkAllLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (checkAllLayout != null) {
                                            id = R.id.ll_operation;
                                            LinearLayout operationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (operationLayout != null) {
                                                id = R.id.ll_right;
                                                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rightLayout != null) {
                                                    id = R.id.rl_bottom;
                                                    RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomLayout != null) {
                                                        id = R.id.rl_content;
                                                        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (contentLayout != null) {
                                                            id = R.id.rl_empty;
                                                            RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (emptyLayout != null) {
                                                                // Taken by casting the root, not by lookup, because
                                                                // findChildViewById skips the root itself. This step
                                                                // leaves id unchanged. A root that is not a
                                                                // RelativeLayout throws ClassCastException here,
                                                                // after the first thirteen lookups have passed.
                                                                RelativeLayout containerLayout = (RelativeLayout) rootView;
                                                                id = R.id.rl_title;
                                                                RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (titleLayout != null) {
                                                                    // The refresh container, footer and header are
                                                                    // checked before the list. If the footer is missing,
                                                                    // the list under swipe_target is never looked up and
                                                                    // the error names swipe_load_more_footer.
                                                                    id = R.id.swipe_load_layout;
                                                                    SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (swipeRefreshLayout != null) {
                                                                        id = R.id.swipe_load_more_footer;
                                                                        ClassicsFooter loadMoreFooter = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
                                                                        if (loadMoreFooter != null) {
                                                                            id = R.id.swipe_refresh_header;
                                                                            ClassicsHeader refreshHeader = (ClassicsHeader) ViewBindings.findChildViewById(rootView, id);
                                                                            if (refreshHeader != null) {
                                                                                id = R.id.swipe_target;
                                                                                // The RecyclerView comes from the swipe_target ID.
                                                                                // Its check comes after the refresh header's, so a
                                                                                // layout missing both reports only the header's ID.
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (recyclerView != null) {
                                                                                    id = R.id.tv_cart_num;
                                                                                    RoundButton cartNumButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (cartNumButton != null) {
                                                                                        id = R.id.tv_clear;
                                                                                        TextView clearText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (clearText != null) {
                                                                                            id = R.id.tv_complete;
                                                                                            TextView completeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (completeText != null) {
                                                                                                id = R.id.tv_edit;
                                                                                                TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editText != null) {
                                                                                                    id = R.id.tv_empty;
                                                                                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (emptyText != null) {
                                                                                                        id = R.id.tv_empty_link;
                                                                                                        TextView emptyLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (emptyLinkText != null) {
                                                                                                            id = R.id.tv_title;
                                                                                                            // The last check. Only when tv_title resolves to a
                                                                                                            // CustomBoldTextView does control reach the
                                                                                                            // constructor; any earlier gap falls through to the
                                                                                                            // throw.
                                                                                                            CustomBoldTextView titleText = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (titleText != null) {
                                                                                                                // containerLayout appears twice: first as the
                                                                                                                // private root returned by getRoot, then as the
                                                                                                                // public containerLayout field.
                                                                                                                return new ActivityCollectOrHistoryBinding(containerLayout,
                                                                                                                        deleteButton, selectAllCheckBox, addCartLayout, fakeStatusBar,
                                                                                                                        addCartButton, backImage, backToTopButton, emptyImage, checkAllLayout,
                                                                                                                        operationLayout, rightLayout, bottomLayout, contentLayout, emptyLayout,
                                                                                                                        containerLayout, titleLayout, swipeRefreshLayout, loadMoreFooter,
                                                                                                                        refreshHeader, recyclerView, cartNumButton, clearText, completeText,
                                                                                                                        editText, emptyText, emptyLinkText, titleText);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing rl_title leaves id at
        // R.id.rl_title, because the containerLayout step between rl_empty and rl_title does not
        // touch it, so the message ends in "<package>:id/rl_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and its layout_ attributes are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so inflate returns the layout root rather
        // than parent, and bind gets that root. When attachToParent is true, the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collect_or_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The same object as containerLayout, since the constructor receives it twice.
        return rootLayout;
    }
}
