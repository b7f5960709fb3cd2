package ch999.app.UI.Model.Bean;

import java.util.List;

/**
 * The cookie report configuration: the paths whose requests keep the location cookies, the
 * search API address, and whether the staff page is the new staff home.
 */
public class CookieReportConfigBean {
    private List<String> addressReport;
    private String searchUrl;
    private boolean newStaffHome;

    public boolean isNewStaffHome() {
        return newStaffHome;
    }

    public void setNewStaffHome(boolean newStaffHome) {
        this.newStaffHome = newStaffHome;
    }

    public List<String> getAddressReport() {
        return addressReport;
    }

    public void setAddressReport(List<String> addressReport) {
        this.addressReport = addressReport;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }
}
