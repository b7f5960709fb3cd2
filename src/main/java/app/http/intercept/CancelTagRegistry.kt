package app.http.intercept

import java.util.concurrent.ConcurrentHashMap

/**
 * The request tags that are still active (true); a request whose "cancel_tag" is not active is
 * cancelled by [CancelTagInterceptor].
 */
object CancelTagRegistry {
    private val tags = ConcurrentHashMap<String, Boolean>()

    fun tags(): MutableMap<String, Boolean> = tags
}
