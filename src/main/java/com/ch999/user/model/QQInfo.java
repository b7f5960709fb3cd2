/*
 * Filled by the QQ user lookup of a QQ sign-in; LoginPresenter passes it on as the profile, and
 * its nickname goes to the binding screen.
 */
package com.ch999.user.model;

/**
 * A QQ user's profile, as QQ's get_simple_userinfo answers it.
 */
public class QQInfo {
    private String nickname;
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }
}
