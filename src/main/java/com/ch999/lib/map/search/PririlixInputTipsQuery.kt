/*
 * Wraps the input-tips implementation registered with MapImplHolder. The constructor finds it and
 * creates it by reflection with the given Context, and query passes each request and its listener
 * to it unchanged. The declared exceptions come from the reflective lookup and construction; a
 * missing or non-qualifying implementation raises a plain Exception instead.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.InputTipsListener
import java.lang.reflect.InvocationTargetException

internal class PririlixInputTipsQuery @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(context: Context) : IInputTipsQuery {
    private var searchImpl: IInputTipsQuery? = null

    init {
        val mic = MapImplHolder.mapImplClass()
        mic?.apply {
            // check rule
            if (this.inputTipsQueryClass.interfaces.contains(IInputTipsQuery::class.java)) {
                val constructor = inputTipsQueryClass.getDeclaredConstructor(
                    Context::class.java
                )
                searchImpl = constructor?.newInstance(context) as IInputTipsQuery
            }
        }
        if (searchImpl == null) {
            throw Exception("Can't find InputTipsQuery Implement")
        }
    }

    override fun query(params: InputTipsQuery, listener: InputTipsListener) {
        searchImpl?.query(params, listener)
    }

}
