/*
 * Listener told when start hour, end hour and interval values change.
 */
package app.callbacks;

public interface ValuesCallback {
    void onValuesChanged(int startHour, int endHour, int interval);
}
