/*
 * Gson type token that keeps the MutableList of FunctionConfigsBean element type for parsing.
 */
package com.ch999.imjiuji.controller

import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.google.gson.reflect.TypeToken

class FunctionConfigsTypeToken: TypeToken<MutableList<IMWelcomeInfoBean.FunctionConfigsBean>>()
