package com.ch999.im.model.data

/** How far one sent message has been read: by how many, and whether by everyone. */
interface IMMessageReadStateData {
    val uuid: String?
    val readCount: Int
    val allRead: Boolean
}
