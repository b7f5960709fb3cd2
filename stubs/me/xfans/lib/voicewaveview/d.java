// Stands in for VoiceWaveView's WaveMode under its shrunken name: how the bars move.
package me.xfans.lib.voicewaveview;

public enum d {
    UP_DOWN,
    UP_DOWN_RANDOM,
    LEFT_RIGHT
}
