/*
 * A single no-argument callback used wherever only a signal is needed.
 */
package app.media;

public interface SimpleCallback {
    void callback();
}
