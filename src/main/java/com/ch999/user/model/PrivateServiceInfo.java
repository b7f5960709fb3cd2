package com.ch999.user.model;

/**
 * One agreement page of the sign-in page (user agreement, privacy policy): its title and link.
 */
public class PrivateServiceInfo {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
