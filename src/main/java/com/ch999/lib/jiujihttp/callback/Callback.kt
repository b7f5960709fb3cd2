package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse

/** A callback that is handed the whole response envelope, as RequestBuilder.enqueueResponse does. */
typealias Callback<T> = ResponseCallback<GenericResponse<T>>
