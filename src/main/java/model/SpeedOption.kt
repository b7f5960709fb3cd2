package model

/** One playback speed of the player's speed list: its label, its value and whether it is the chosen one. */
class SpeedOption(
    val title: String,
    val value: Any,
    val desc: String = "",
    var isChecked: Boolean = false
)
