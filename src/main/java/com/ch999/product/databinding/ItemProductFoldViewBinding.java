/*
 * Binds the views of a foldable product row: a RelativeLayout root with an image, three
 * LinearLayout sections, and the title and content text of the first two sections. inflate builds
 * the tree from the layout and hands the root to bind. bind runs seven id lookups in nested checks
 * and constructs the binding only at the innermost level. Each lookup overwrites one shared id
 * variable, and the exception path reads that variable to report which child was absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

/**
 * Binds R.layout.item_product_fold_view; all seven children are required, and foldItemTwoTitle
 * must be a PririlixMediumBoldTextView or the cast below fails.
 */
public final class ItemProductFoldViewBinding implements ViewBinding {
    @NonNull
    public final ImageView foldImg;
    @NonNull
    public final LinearLayout foldItemOne;
    @NonNull
    public final TextView foldItemOneTitle;
    /**
     * Held only as a container; this binding keeps no title or content view for the third section.
     */
    @NonNull
    public final LinearLayout foldItemThree;
    @NonNull
    public final LinearLayout foldItemTwo;
    @NonNull
    public final TextView foldItemTwoContent;
    @NonNull
    public final PririlixMediumBoldTextView foldItemTwoTitle;
    @NonNull
    private final RelativeLayout rootView;

    private ItemProductFoldViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView foldImg, @NonNull LinearLayout foldItemOne, @NonNull TextView foldItemOneTitle, @NonNull LinearLayout foldItemThree, @NonNull LinearLayout foldItemTwo, @NonNull TextView foldItemTwoContent, @NonNull PririlixMediumBoldTextView foldItemTwoTitle) {
        this.rootView = rootView;
        this.foldImg = foldImg;
        this.foldItemOne = foldItemOne;
        this.foldItemOneTitle = foldItemOneTitle;
        this.foldItemThree = foldItemThree;
        this.foldItemTwo = foldItemTwo;
        this.foldItemTwoContent = foldItemTwoContent;
        this.foldItemTwoTitle = foldItemTwoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductFoldViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container LayoutParams and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFoldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent only turns the root's layout attributes
        // into LayoutParams.
        View root = inflater.inflate(R.layout.item_product_fold_view, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps bind on the inflated root instead of the parent the inflater
            // would return when attaching. A true flag with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFoldViewBinding bind(@NonNull View rootView) {
        // Lookups run in field order. If fold_img is present but fold_item_one is missing, id
        // already holds fold_item_one when the nesting unwinds.
        int id = R.id.fold_img;
        ImageView foldImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (foldImg != null) {
            id = R.id.fold_item_one;
            LinearLayout foldItemOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (foldItemOne != null) {
                id = R.id.fold_item_one_title;
                TextView foldItemOneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (foldItemOneTitle != null) {
                    id = R.id.fold_item_three;
                    LinearLayout foldItemThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (foldItemThree != null) {
                        id = R.id.fold_item_two;
                        LinearLayout foldItemTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (foldItemTwo != null) {
                            id = R.id.fold_item_two_content;
                            TextView foldItemTwoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (foldItemTwoContent != null) {
                                id = R.id.fold_item_two_title;
                                // The id must resolve to a PririlixMediumBoldTextView; a plain
                                // TextView with this id throws ClassCastException instead of the
                                // missing-view error.
                                PririlixMediumBoldTextView foldItemTwoTitle = (PririlixMediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                if (foldItemTwoTitle != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // root cast assumes a RelativeLayout top element.
                                    return new ItemProductFoldViewBinding((RelativeLayout) rootView, foldImg, foldItemOne, foldItemOneTitle, foldItemThree, foldItemTwo, foldItemTwoContent, foldItemTwoTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name includes the package and type, so the message ends in id/ followed by
        // the missing entry, for example id/fold_item_two_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
