// Stands in for guideview's GuideBuilder: sets up a guide that dims the screen, lights up a target view and shows components.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View target;
    int padding;
    int corner;
    int alpha = 150;
    int graphStyle;
    boolean autoDismiss = true;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    /** setTargetView */
    public GuideBuilder s(View target) {
        this.target = target;
        return this;
    }

    /** setHighTargetPadding */
    public GuideBuilder i(int padding) {
        this.padding = padding;
        return this;
    }

    /** setHighTargetCorner */
    public GuideBuilder h(int corner) {
        this.corner = corner;
        return this;
    }

    /** setAlpha of the dimming, 0-255 */
    public GuideBuilder c(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** setHighTargetGraphStyle: 0 a rectangle, 1 a circle */
    public GuideBuilder j(int style) {
        graphStyle = style;
        return this;
    }

    /** setOnVisibilityChangedListener */
    public GuideBuilder p(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** addComponent */
    public GuideBuilder a(Component component) {
        components.add(component);
        return this;
    }

    /** setAutoDismiss: a tap anywhere closes the guide */
    public GuideBuilder d(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** createGuide */
    public Guide b() {
        return new Guide(this);
    }
}
