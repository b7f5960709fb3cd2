package scan

/**
 * Hands a scanned code to the modules that registered for it; the first one that takes it ends
 * the dispatch.
 */
object ScanUrlDispatcher {
    private val handlers = mutableListOf<(String) -> Boolean>()

    fun register(handler: (String) -> Boolean) {
        handlers.add(handler)
    }

    /** True when a registered handler took the code. */
    fun dispatch(result: String): Boolean = handlers.any { it(result) }
}
