package com.ch999.im.util

/** Rules on the ids and names that chats address people by. */
interface IdValidator {
    fun isStaffId(staffId: String?): Boolean
    fun isStaffAccount(userId: String?): Boolean
    fun isUserNameValid(userName: String?): Boolean
    fun buildAvatarKey(targetName: String?): String
    fun formatTargetName(targetName: String?, type: Int?): String
    fun isTargetNameEqual(first: String?, second: String?): Boolean
}
