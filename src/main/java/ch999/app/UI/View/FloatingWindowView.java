package ch999.app.UI.View;

import ch999.app.UI.Model.Bean.FloatingWindowBean;

/**
 * The screen that MainPresenter hands the floating window and the boot advertisement to.
 */
public interface FloatingWindowView {

    /** Shows the floating window, or hides it when data is null. */
    void showFloatingWindow(FloatingWindowBean data);

    void setFloatingEnabled(boolean enabled);

    /** Shows the boot advertisement: an image or a video, its link and its seconds. */
    void showFloatingDialog(String img, String video, String link, int countDown);
}
