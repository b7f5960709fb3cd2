/*
 * Builds the audio player inside a bare Robolectric activity and, in one test, checks its four
 * speed buttons, a speed change, playing and pausing, and a forward seek.
 */
package com.ch999.player.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ch999.player.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audio player offers its speeds (x1 chosen), takes a tapped one, plays and pauses on its start button and seeks forward. */
@RunWith(RobolectricTestRunner.class)
public class PririlixAudioPlayerTest {
    @Test
    public void speedsPlayPauseAndSeek() {
        // GSYVideoManager is shared, so releasing every video clears a player that another test
        // may have left behind.
        GSYVideoManager.releaseAllVideos();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PririlixAudioPlayer player = new PririlixAudioPlayer(activity);
        activity.setContentView(player);

        RadioGroup speeds = player.findViewById(R.id.rg_pririlix_audio_speed);
        assertEquals(4, speeds.getChildCount());
        assertEquals("x0.5", ((RadioButton) speeds.getChildAt(0)).getText().toString());
        // The second button, x1, starts out checked, which agrees with a speed of 1.
        assertTrue(((RadioButton) speeds.getChildAt(1)).isChecked());
        assertEquals(1f, player.getSpeed(), 0f);
        speeds.getChildAt(3).performClick();
        assertEquals(2f, player.getSpeed(), 0f);

        player.prepareAudio(true);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        player.findViewById(R.id.iv_pririlix_audio_forward).performClick();
        // A forward tap from position 0 moves playback to 15000 ms.
        assertEquals(15000, player.getCurrentPositionWhenPlaying());
        // Tapping start while playing switches the player to pause.
        player.findViewById(R.id.start).performClick();
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
    }
}
