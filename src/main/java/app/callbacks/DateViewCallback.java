/*
 * Listener that receives the selected Date together with the availableDatesLayout view.
 */
package app.callbacks;

import android.view.View;

import java.util.Date;

/**
 * @description：日期选择回调 (返回View)
 */
public interface DateViewCallback {
    void onDateViewSelected(Date date, View availableDatesLayout);
}
