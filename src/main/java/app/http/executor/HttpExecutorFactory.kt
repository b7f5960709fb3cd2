/*
 * Functional factory contract that turns an HTTP config into a request executor, so a lambda can
 * implement it.
 */
package app.http.executor

import com.ch999.lib.jiujihttp.config.HttpConfig

fun interface HttpExecutorFactory {
    fun create(config: HttpConfig): HttpRequestExecutor
}
