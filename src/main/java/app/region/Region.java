/*
 * Deprecated set of five regions: China, Global, Europe, Russia, India.
 */
package app.region;

@Deprecated
public enum Region {
    China,
    Global,
    Europe,
    Russia,
    India,
}
