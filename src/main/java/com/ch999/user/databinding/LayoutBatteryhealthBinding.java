/*
 * Binds a battery-health screen with a LinearLayout root: a back ImageView, a CircleProgressBar, a
 * WaveView, an EditText, four LinearLayout groups and twelve TextViews. bind looks up all twenty
 * children in the same order as the constructor parameters and stops at the first one absent.
 * inflate only creates the tree and defers to bind. Callers then work with the screen through the
 * public fields rather than by id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.gelitenight.waveview.library.WaveView;

/**
 * Auto-generated ViewBinding 类：layout_batteryhealth.xml
 */
public final class LayoutBatteryhealthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView capacityText;

    @NonNull
    public final TextView chargeStatsText;

    /**
     * Filled from the view with id custom_progress4. The layout must declare this progress bar
     * class, or a subclass, under that id, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CircleProgressBar progressBar;

    /**
     * Bound from id et; it is the only editable view in this binding.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView gotoStatsText;

    @NonNull
    public final TextView healthText;

    @NonNull
    public final TextView healthHintText;

    @NonNull
    public final TextView healthPointText;

    @NonNull
    public final LinearLayout avgCapacityLayout;

    @NonNull
    public final LinearLayout valueLayout;

    @NonNull
    public final LinearLayout viewLayout;

    @NonNull
    public final LinearLayout gotoLayout;

    /**
     * testText is read from id test, and contentText from id text. The two near-identical ids feed
     * differently named fields, so an edit to either id must be matched in bind.
     */
    @NonNull
    public final TextView testText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView aginText;

    @NonNull
    public final TextView avgCapacityText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView voltageText;

    /**
     * Bound from id wave and checked last, so it is reported as missing only when all nineteen
     * other children were found.
     */
    @NonNull
    public final WaveView waveView;

    /**
     * Takes twenty-one views in a fixed positional order. Many share the TextView type, so
     * swapping two arguments of that type still compiles; the order here must match the call at
     * the end of bind.
     */
    private LayoutBatteryhealthBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView backButton,
                                       @NonNull TextView capacityText,
                                       @NonNull TextView chargeStatsText,
                                       @NonNull CircleProgressBar progressBar,
                                       @NonNull EditText editText,
                                       @NonNull TextView gotoStatsText,
                                       @NonNull TextView healthText,
                                       @NonNull TextView healthHintText,
                                       @NonNull TextView healthPointText,
                                       @NonNull LinearLayout avgCapacityLayout,
                                       @NonNull LinearLayout valueLayout,
                                       @NonNull LinearLayout viewLayout,
                                       @NonNull LinearLayout gotoLayout,
                                       @NonNull TextView testText,
                                       @NonNull TextView contentText,
                                       @NonNull TextView aginText,
                                       @NonNull TextView avgCapacityText,
                                       @NonNull TextView valueText,
                                       @NonNull TextView voltageText,
                                       @NonNull WaveView waveView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.capacityText = capacityText;
        this.chargeStatsText = chargeStatsText;
        this.progressBar = progressBar;
        this.editText = editText;
        this.gotoStatsText = gotoStatsText;
        this.healthText = healthText;
        this.healthHintText = healthHintText;
        this.healthPointText = healthPointText;
        this.avgCapacityLayout = avgCapacityLayout;
        this.valueLayout = valueLayout;
        this.viewLayout = viewLayout;
        this.gotoLayout = gotoLayout;
        this.testText = testText;
        this.contentText = contentText;
        this.aginText = aginText;
        this.avgCapacityText = avgCapacityText;
        this.valueText = valueText;
        this.voltageText = voltageText;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater apply its layout params while the root stays detached. The
     * root is added with addView only when attachToParent is true, and parent must then be
     * non-null.
     */
    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_batteryhealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBatteryhealthBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Each break leaves it on the missing view, and the code
        // after the block turns it into a readable name.
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;

            id = R.id.capacity;
            TextView capacityText = ViewBindings.findChildViewById(rootView, id);
            if (capacityText == null) break missingId;

            // The field is chargeStatsText while the id is chageStats. Lookups go by id, so
            // renaming the field does not change which view is found.
            id = R.id.chageStats;
            TextView chargeStatsText = ViewBindings.findChildViewById(rootView, id);
            if (chargeStatsText == null) break missingId;

            id = R.id.custom_progress4;
            CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.et;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;

            id = R.id.gotoStats;
            TextView gotoStatsText = ViewBindings.findChildViewById(rootView, id);
            if (gotoStatsText == null) break missingId;

            id = R.id.health;
            TextView healthText = ViewBindings.findChildViewById(rootView, id);
            if (healthText == null) break missingId;

            id = R.id.healthHint;
            TextView healthHintText = ViewBindings.findChildViewById(rootView, id);
            if (healthHintText == null) break missingId;

            id = R.id.healthPoint;
            TextView healthPointText = ViewBindings.findChildViewById(rootView, id);
            if (healthPointText == null) break missingId;

            // avgCapacityLayout comes from llAvgCapatity, whose spelling differs from
            // tvAvgCapacity, the id used further down for avgCapacityText.
            id = R.id.llAvgCapatity;
            LinearLayout avgCapacityLayout = ViewBindings.findChildViewById(rootView, id);
            if (avgCapacityLayout == null) break missingId;

            id = R.id.llValue;
            LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) break missingId;

            id = R.id.llView;
            LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) break missingId;

            id = R.id.llgoto;
            LinearLayout gotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (gotoLayout == null) break missingId;

            id = R.id.test;
            TextView testText = ViewBindings.findChildViewById(rootView, id);
            if (testText == null) break missingId;

            id = R.id.text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) break missingId;

            id = R.id.tvAgin;
            TextView aginText = ViewBindings.findChildViewById(rootView, id);
            if (aginText == null) break missingId;

            id = R.id.tvAvgCapacity;
            TextView avgCapacityText = ViewBindings.findChildViewById(rootView, id);
            if (avgCapacityText == null) break missingId;

            id = R.id.tvValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) break missingId;

            id = R.id.voltage;
            TextView voltageText = ViewBindings.findChildViewById(rootView, id);
            if (voltageText == null) break missingId;

            id = R.id.wave;
            WaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) break missingId;

            // The arguments follow the constructor's order. The root cast to LinearLayout happens
            // only after all twenty lookups succeed.
            return new LayoutBatteryhealthBinding((LinearLayout) rootView, backButton, capacityText, chargeStatsText, progressBar, editText, gotoStatsText, healthText, healthHintText, healthPointText, avgCapacityLayout, valueLayout, viewLayout, gotoLayout, testText, contentText, aginText, avgCapacityText, valueText, voltageText, waveView);
        }
        // Example: on a layout that lacks only voltage, the block breaks at that check with id
        // holding R.id.voltage, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
