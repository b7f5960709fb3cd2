/*
 * Binds an audio node into a recycler item through the shared video-holder flow, then changes
 * which of the audio player's controls are shown.
 */
package com.ch999.lib.view.markdown.recycler

import android.view.View
import com.ch999.lib.view.markdown.html.AudioNode
import com.ch999.player.widget.PririlixAudioPlayer
import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter

class AiAudioResponseHolder : BaseVideoHolder<AudioNode, PririlixAudioPlayer>(R.layout.im_message_ai_response_audio_item) {

    override fun bindView(markwon: Markwon, holder: MarkwonAdapter.Holder, view: PririlixAudioPlayer, node: AudioNode) {
        super.bindView(markwon, holder, view, node)
        // This runs after the base bind, so these visibility settings take the place of whatever
        // that setup left.
        view.audioWave?.visibility = View.GONE
        view.bottomContainer?.visibility = View.VISIBLE
    }
}
