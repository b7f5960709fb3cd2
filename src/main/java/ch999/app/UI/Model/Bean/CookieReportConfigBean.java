package ch999.app.UI.Model.Bean;

import java.util.List;

/**
 * The cookie report configuration: the paths whose requests keep the location cookies, and the
 * search API address, and whether the compare screens offer the AI comparison.
 */
public class CookieReportConfigBean {
    private List<String> addressReport;
    private String searchUrl;
    private boolean aiCompare;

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
