/*
 * Declares a string-keyed cache that stores typed values and reads them back by class.
 */
package pririlix.cache

interface Cache2 {
    fun clear()
    fun <T> put(key: String, value: T?)
    fun remove(key: String)
    fun <T> get(key: String, classOfT: Class<T>): T?
}
