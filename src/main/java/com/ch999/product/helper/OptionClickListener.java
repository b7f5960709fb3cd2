package com.ch999.product.helper;

import android.view.View;

import function.ActionCallback;
import function.Callback2;

/**
 * Binds one spec option's click to SpecOptionHelper.onOptionClick, with the selection state and
 * value fixed when the listener is created.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * This is the state when the listener was built. A later change of selection is not seen
     * unless a new listener is set.
     */
    public final boolean selected;
    public final SpecOptionHelper helper;
    public final Callback2 spec;
    public final String value;
    public final ActionCallback group;

    public OptionClickListener(boolean selected, SpecOptionHelper helper, Callback2 spec, String value, ActionCallback group) {
        this.selected = selected;
        this.helper = helper;
        this.spec = spec;
        this.value = value;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        SpecOptionHelper.onOptionClick(selected, helper, spec, value, group, v);
    }

}
