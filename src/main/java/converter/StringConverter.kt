package converter

/**
 * Turns values into text and back, for caches that keep strings.
 */
interface StringConverter {

    /** The value as text, or null when it can't be written. */
    fun <T> serialize(value: T): String?

    /** The text read back as a [classOfT], or null when it isn't one. */
    fun <T> deserialize(text: String, classOfT: Class<T>): T?
}
