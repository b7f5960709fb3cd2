package http.type

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * rawType<argument>，例如 GenericResponse<User>
 */
class WrappedParameterizedType(private val raw: Class<*>, private val argument: Type) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(argument)
    override fun getRawType(): Type = raw
    override fun getOwnerType(): Type? = null
}
