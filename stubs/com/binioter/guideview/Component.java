// Stands in for guideview's Component: a view that a guide shows over the screen, below its target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);
}
