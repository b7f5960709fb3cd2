package com.ch999.myimagegallery.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ch999.myimagegallery.definedVideo.VideoGalleryController

/** A page of the gallery's pager; a video page also holds its player's controller. */
class RecyclerItemBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var videoController: VideoGalleryController? = null
}
