package ch999.app.UI.Model.Bean;

/**
 * The map plug-in switch: status 1 shows the map, anything else hides it.
 */
public class CanShowMapConfig {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
