/*
 * Gson type token for parsing a nullable list of nullable ActionsBean entries.
 */
package com.ch999.imjiuji.controller

import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld
import com.google.gson.reflect.TypeToken

class ActionsTypeToken : TypeToken<List<IMWelcomeInfoBeanOld.ActionsBean?>?>()
