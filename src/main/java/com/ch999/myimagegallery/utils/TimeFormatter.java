package com.ch999.myimagegallery.utils;

import com.ch999.myimagegallery.definedVideo.PlaybackState;

import java.util.Locale;

/** Formats a player time in milliseconds as m:ss, or h:mm:ss when the video lasts an hour or more. */
public class TimeFormatter {
    public static String format(int timeMs, PlaybackState state, boolean isDuration) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        long length = isDuration ? timeMs : state.getTotalTime();
        if (hours > 0 || length >= 3600_000L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
