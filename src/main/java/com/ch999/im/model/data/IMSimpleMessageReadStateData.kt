/*
 * Carries one message's read state as a uuid, a read count and an all-read flag, which toString
 * prints.
 */
package com.ch999.im.model.data

open class IMSimpleMessageReadStateData(
    override val uuid: String?,
    override val readCount: Int,
    override val allRead: Boolean,
) : IMMessageReadStateData {
    override fun toString(): String =
        "IMSimpleMessageReadStateData(uuid=$uuid, readCount=$readCount, allRead=$allRead)"
}
