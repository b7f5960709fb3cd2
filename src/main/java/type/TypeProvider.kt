/*
 * A single-method interface, so a lambda can supply a reflection Type.
 */
package type

import java.lang.reflect.Type

/**
 * 提供返回数据的类型
 */
fun interface TypeProvider {
    fun getType(): Type
}
