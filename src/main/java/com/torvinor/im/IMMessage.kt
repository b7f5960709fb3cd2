/*
 * Plain holder for one chat message; every field but plainContent is exposed to Java as a bare
 * field rather than through accessors.
 */
package com.torvinor.im

class IMMessage {
    @JvmField
    var timestamp: Long = 0

    @JvmField
    var msgLocalID: Long = 0
    @JvmField
    var sender: Long = 0
    @JvmField
    var receiver: Long = 0
    var plainContent: String? = null//明文消息内容

    @JvmField
    var content: String? = null
    @JvmField
    var isSelf: Boolean = false

    @JvmField
    var secret: Boolean = false

}
