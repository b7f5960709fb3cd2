/*
 * Starts an input-tips query whose result is delivered through the given InputTipsListener.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.InputTipsQuery

interface IInputTipsQuery {
    fun query(params: InputTipsQuery, listener: InputTipsListener)
}
