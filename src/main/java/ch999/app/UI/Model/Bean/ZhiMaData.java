package ch999.app.UI.Model.Bean;

/**
 * The answer to a Zhima certification start: the certification's business number and the page
 * that carries it on.
 */
public class ZhiMaData {
    private String bizNo;
    private String url;

    public String getBizNo() {
        return bizNo;
    }

    public String getUrl() {
        return url;
    }
}
