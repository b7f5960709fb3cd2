// Stands in for VoiceWaveView's WaveMode: how the bars move.
package me.xfans.lib.voicewaveview;

public enum WaveMode {
    UP_DOWN,
    UP_DOWN_RANDOM,
    LEFT_RIGHT
}
