package com.ch999.jiujibase.helper.tag.model.data

/** The answer of the logistics-info requests: one hint tag per product asked for. */
data class TimelinessLabelsData(var timelinessLabels: List<TimelinessLabelItemData>? = null)
