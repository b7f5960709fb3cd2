/*
 * Callback for a confirm-or-cancel choice, one method per outcome.
 */
package app.media;

public interface ConfirmListener {
    void confirm();
    void cancel();
}
