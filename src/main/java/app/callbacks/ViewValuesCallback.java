/*
 * Listener for changed start hour, end hour and interval, plus a view.
 */
package app.callbacks;

import android.view.View;

public interface ViewValuesCallback {
    void onViewValuesChanged(int startHour, int endHour, int interval, View availableDatesLayout);
}
