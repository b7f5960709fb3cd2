package com.ch999.im.util

/**
 * The id rules of the chat: people are addressed as "n_<name>", staff as "n_staff<id>"; a
 * mention names a user by a non-blank id other than the mention-all id.
 */
object IdUtil : IdValidator {
    private const val PREFIX = "n_"
    private const val STAFF_PREFIX = "n_staff"

    override fun isStaffId(staffId: String?): Boolean =
        !staffId.isNullOrBlank() && staffId.removePrefix(STAFF_PREFIX).all(Char::isDigit)

    override fun isStaffAccount(userId: String?): Boolean = userId?.startsWith(STAFF_PREFIX) == true

    override fun isUserNameValid(userName: String?): Boolean =
        !userName.isNullOrBlank() && userName != MessageCheckUtil.USER_ID_FOR_MENTION_ALL

    override fun buildAvatarKey(targetName: String?): String = "avatar_" + formatTargetName(targetName, null)

    /** A group (a type that is a group chat) keeps its name; a person's name gets the "n_" prefix once. */
    override fun formatTargetName(targetName: String?, type: Int?): String {
        val name = targetName ?: ""
        if (name.isEmpty() || (type != null && ConversationTypes.isAnyGroupChat(type))) return name
        return if (name.startsWith(PREFIX)) name else PREFIX + name
    }

    override fun isTargetNameEqual(first: String?, second: String?): Boolean =
        formatTargetName(first, null) == formatTargetName(second, null)
}
