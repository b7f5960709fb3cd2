/*
 * Stores each value as a converted string in a backing string cache, and a null put removes the
 * key.
 */
package pririlix.cache

import storage.StringCache
import converter.StringConverter

class StringBackedCache(private val stringCache: StringCache, private val stringConverter: StringConverter) :
    Cache2 {
    override fun clear() {
        stringCache.clear()
    }

    override fun <T> put(key: String, value: T?) {
        if(value == null) {
            remove(key)
            return
        }

        // A null serialization is stored as an empty string, which get then treats as no value.
        stringCache.putString(key, stringConverter.serialize(value).orEmpty())
    }

    override fun remove(key: String) {
        stringCache.remove(key)
    }

    override fun <T> get(key: String, classOfT: Class<T>): T? =
        stringCache.getString(key, "").takeIf { it.isNotEmpty() }?.let { stringConverter.deserialize(it, classOfT) }
}
