/*
 * Binds one spec option's state and callbacks at construction and passes them, plus the clicked
 * view, to the static SpecOptionHelper.onOptionClick on each click.
 */
package com.ch999.product.helper;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * A primitive fixed at construction, so the handler gets the state from build time, not the
     * option's current state.
     */
    public final boolean selected;
    public final SpecOptionHelper helper;
    public final Function1 spec;
    public final String value;
    public final Function0 group;

    public OptionClickListener(boolean selected, SpecOptionHelper helper, Function1 spec, String value, Function0 group) {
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
