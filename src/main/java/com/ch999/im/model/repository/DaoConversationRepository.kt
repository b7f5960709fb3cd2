/*
 * Supplies IMConversationRepository's dao from the shared IMDatabase each time it is read.
 */
package com.ch999.im.model.repository

object DaoConversationRepository : IMConversationRepository {
    override val dao: ConversationDao
        get() = IMDatabase.getDatabase().conversationDao()
}
