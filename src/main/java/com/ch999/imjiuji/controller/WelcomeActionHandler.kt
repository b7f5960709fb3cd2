/*
 * Callback contract for handling welcome question items and bot actions; handleAction reports a
 * Boolean result.
 */
package com.ch999.imjiuji.controller

import com.torvinor.bauhinia.db.message.EBBot
import com.ch999.im.imui.model.IMWelcomeInfoBean

interface WelcomeActionHandler {

    fun handleQuestionItem(item: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean)

    fun handleAction(item: EBBot.ActionBean): Boolean

}
