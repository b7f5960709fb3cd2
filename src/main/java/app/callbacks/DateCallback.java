/*
 * Listener that receives the Date picked by a date selection.
 */
package app.callbacks;

import java.util.Date;

/**
 * @description：日期选择回调
 */
public interface DateCallback {
    void onDateSelected(Date date);
}
