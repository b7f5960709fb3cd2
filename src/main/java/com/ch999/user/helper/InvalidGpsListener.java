package com.ch999.user.helper;

/**
 * Told what the user did on the one-tap sign-in page that GpsInvalidNotifier opens: the token to
 * sign in with, an agreement link, or the wish to sign in another way.
 */
public interface InvalidGpsListener {
    void onTokenReceived(String token);

    /** userAgreement: the user agreement (true) or the privacy policy (false). */
    void onAgreementClick(boolean userAgreement);

    void onOtherLoginClick();
}
