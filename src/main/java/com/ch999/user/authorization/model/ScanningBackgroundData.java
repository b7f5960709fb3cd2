package com.ch999.user.authorization.model;

/**
 * The scan-to-sign-in page's explanation (pc/QRCode/scanningBackground): the text shown under the
 * confirm button.
 */
public class ScanningBackgroundData {
    private String explain;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
