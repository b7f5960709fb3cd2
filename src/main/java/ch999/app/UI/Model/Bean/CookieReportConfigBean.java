package ch999.app.UI.Model.Bean;

import java.util.List;

/**
 * The cookie report configuration: the paths whose requests keep the location cookies, the
 * search API address, whether the staff page is the new staff home and whether the compare
 * screens offer the AI comparison.
 */
public class CookieReportConfigBean {
    private List<String> addressReport;
    private String searchUrl;
    private boolean newStaffHome;
    private boolean aiCompare;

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

    public boolean isAiCompare() {
        return aiCompare;
    }

    public void setAiCompare(boolean aiCompare) {
        this.aiCompare = aiCompare;
    }
}
