package com.ch999.lib.view.textview;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Expands a text view to all its lines and collapses it back to the line limit it had, ending
 * the cut text with an ellipsis.
 */
public class ExpandableTextHelper {

    private final TextView textView;
    private boolean toggleExpandOnClick = true;
    private boolean expanded;
    private int collapsedMaxLines = Integer.MAX_VALUE;

    public ExpandableTextHelper(TextView textView) {
        this.textView = textView;
    }

    /** Ends a collapsed text with an ellipsis. */
    public void attach() {
        if (textView.getEllipsize() == null) {
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public boolean isToggleExpandOnClick() {
        return toggleExpandOnClick;
    }

    public void setToggleExpandOnClick(boolean toggleExpandOnClick) {
        this.toggleExpandOnClick = toggleExpandOnClick;
    }

    /** Shows all lines, or the line limit that the view had before it was expanded. */
    public void toggleExpand() {
        if (expanded) {
            textView.setMaxLines(collapsedMaxLines);
        } else {
            collapsedMaxLines = textView.getMaxLines();
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        expanded = !expanded;
    }
}
