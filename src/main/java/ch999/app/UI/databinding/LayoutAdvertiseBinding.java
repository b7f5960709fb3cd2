/*
 * Holds direct references to the six child views of the advertisement layout, found once by id so
 * that callers skip repeated lookups. inflate creates the layout, adds it to the parent when
 * asked, and hands the root to bind. bind looks up each required child in turn and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

import com.ch999.jiujibase.view.RoundButton;

/**
 * The boot advertisement's lead: the picture, the rippling "details" button over a dark band, and
 * the skip button.
 */
public final class LayoutAdvertiseBinding implements ViewBinding {
    /**
     * This is the bound view cast by bind, which assumes the root is a ConstraintLayout; any other
     * root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView advBottomPriceIv;

    /**
     * A ConstraintLayout Group shows or hides all the views it references together.
     */
    @NonNull
    public final Group leadGroup;

    @NonNull
    public final View rippleBg;

    @NonNull
    public final View rippleBt;

    @NonNull
    public final RoundButton skipAdvBt;

    @NonNull
    public final View transparentBlack;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view is present.
     */
    private LayoutAdvertiseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView advBottomPriceIv, @NonNull Group leadGroup,
                                   @NonNull View rippleBg, @NonNull View rippleBt, @NonNull RoundButton skipAdvBt,
                                   @NonNull View transparentBlack) {
        this.rootView = rootView;
        this.advBottomPriceIv = advBottomPriceIv;
        this.leadGroup = leadGroup;
        this.rippleBg = rippleBg;
        this.rippleBt = rippleBt;
        this.skipAdvBt = skipAdvBt;
        this.transparentBlack = transparentBlack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added with addView when asked, so bind
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_advertise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertiseBinding bind(@NonNull View rootView) {
        // id holds the id last looked up, so after a break it names the missing view.
        int id;
        // Any null lookup breaks out of this labeled block, skips the constructor and lands on the
        // throw below.
        missingId:
        {
            id = R.id.adv_bottom_price_iv;
            AppCompatImageView advBottomPriceIv = ViewBindings.findChildViewById(rootView, id);
            if (advBottomPriceIv == null) {
                break missingId;
            }

            id = R.id.lead_group;
            Group leadGroup = ViewBindings.findChildViewById(rootView, id);
            if (leadGroup == null) {
                break missingId;
            }

            id = R.id.ripple_bg;
            View rippleBg = ViewBindings.findChildViewById(rootView, id);
            if (rippleBg == null) {
                break missingId;
            }

            id = R.id.ripple_bt;
            View rippleBt = ViewBindings.findChildViewById(rootView, id);
            if (rippleBt == null) {
                break missingId;
            }

            id = R.id.skip_adv_bt;
            RoundButton skipAdvBt = ViewBindings.findChildViewById(rootView, id);
            if (skipAdvBt == null) {
                break missingId;
            }

            id = R.id.transparent_black;
            View transparentBlack = ViewBindings.findChildViewById(rootView, id);
            if (transparentBlack == null) {
                break missingId;
            }

            return new LayoutAdvertiseBinding((ConstraintLayout) rootView, advBottomPriceIv, leadGroup,
                    rippleBg, rippleBt, skipAdvBt, transparentBlack);
        }
        // getResourceName gives the full resource name, of the form package:id/name, for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
