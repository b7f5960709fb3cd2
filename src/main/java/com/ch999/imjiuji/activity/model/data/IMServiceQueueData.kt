package com.ch999.imjiuji.activity.model.data

/**
 * The customer's place in the queue for a human agent, as the chat server answers it: the tips that the queue bar
 * shows (each a text in its colour, "#RRGGBB"), and whether an agent has taken the chat.
 */
class IMServiceQueueData {
    var tips: List<Tip>? = null
    var onService: Boolean = false

    class Tip {
        var color: String? = null
        var text: String? = null

        override fun toString(): String = "Tip(color=$color, text=$text)"
    }

    override fun toString(): String = "IMServiceQueueData(tips=$tips, onService=$onService)"
}
