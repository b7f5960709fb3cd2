package http

import android.content.Context
import okhttp3.Call
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Answer of an HttpDataSource request, on the main thread. The body `{code, data, msg, userMsg}`
 * is read into T (the type argument of the subclass); code 0 is success, any other code, a
 * network failure or an unreadable body goes to onError.
 */
abstract class HttpCallback<T>(val context: Context?) {

    /** The type of `data`, taken from the subclass's type argument. */
    val dataType: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    abstract fun onSucc(data: T, reserve: String?, toast: String?, code: Int)

    abstract fun onError(call: Call, e: Exception, code: Int)
}
