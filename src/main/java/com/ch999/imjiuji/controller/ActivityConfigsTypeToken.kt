/*
 * Gson type token for parsing a nullable list of nullable ActivityConfigsBean entries.
 */
package com.ch999.imjiuji.controller

import com.ch999.imjiuji.model.IMWelcomeInfoBeanOld
import com.google.gson.reflect.TypeToken

class ActivityConfigsTypeToken : TypeToken<List<IMWelcomeInfoBeanOld.ActivityConfigsBean?>?>()
