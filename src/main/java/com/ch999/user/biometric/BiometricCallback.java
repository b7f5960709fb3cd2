package com.ch999.user.biometric;

/**
 * Told how a biometric check of BiometricHelper ended. BiometricHelper reports onError, onFailed,
 * onSuccess and onChange; the login screen takes them as onFailed(code, message), onCancel and
 * onSucceeded, and the account screen as onAuthenticationError, onAuthenticationFailed and
 * onAuthenticationSucceeded, so each form hands on to the others and a screen overrides its own.
 */
public interface BiometricCallback {
    /** The prompt's error code that the user's cancel gives. */
    int ERROR_NEGATIVE_BUTTON = 13;

    /** The stored credential no longer opens with the key: the biometrics changed. */
    void onChange();

    default void onError(int code, String message) {
        onAuthenticationError(code, message);
        if (code == ERROR_NEGATIVE_BUTTON) {
            onCancel();
        }
        onFailed(code, message);
    }

    default void onFailed() {
        onAuthenticationFailed();
    }

    default void onSuccess(String credential) {
        onAuthenticationSucceeded(credential);
        onSucceeded(credential);
    }

    default void onFailed(int code, String message) {
    }

    default void onCancel() {
    }

    default void onSucceeded(String credential) {
    }

    default void onAuthenticationError(int code, String message) {
    }

    default void onAuthenticationFailed() {
    }

    default void onAuthenticationSucceeded(String credential) {
    }
}
