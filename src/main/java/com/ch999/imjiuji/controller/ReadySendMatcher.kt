/*
 * Predicate over messages: true only for text messages with extras whose parsed extras are this
 * same EBOrderReadySend instance, compared by reference.
 */
package com.ch999.imjiuji.controller

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBOrderReadySend
import com.torvinor.bauhinia.db.message.Text

class ReadySendMatcher(private val item: EBOrderReadySend) : (IMessage) -> Boolean {

    override fun invoke(message: IMessage): Boolean {
        return Text.checkIsTextAndExtraNotNull(message) && Text.parserExtras(message) === item
    }

}
