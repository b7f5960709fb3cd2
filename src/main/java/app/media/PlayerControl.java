/*
 * Playback commands covering play, pause, stop, release, seek, speed and duration.
 */
package app.media;

public interface PlayerControl {
    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    void setSpeed(float speed);

    void setDuration(long duration);
}
