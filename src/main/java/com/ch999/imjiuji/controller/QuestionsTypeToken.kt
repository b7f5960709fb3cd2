/*
 * Gson type token for parsing a nullable list of nullable QuestionsBean entries.
 */
package com.ch999.imjiuji.controller

import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.google.gson.reflect.TypeToken

class QuestionsTypeToken: TypeToken<List<IMWelcomeInfoBean.QuestionsBean?>?>()
