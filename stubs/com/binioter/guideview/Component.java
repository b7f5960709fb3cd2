// Stands in for guideview's Component: a view that a guide shows over the screen, below its target; the stand-in guide lays it over the whole screen and reads no anchor or offset.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int FIT_CENTER = 32;
    int ANCHOR_BOTTOM = 4;

    View getView(LayoutInflater inflater);

    default int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    default int getFitPosition() {
        return FIT_CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
