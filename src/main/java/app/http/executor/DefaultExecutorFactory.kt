/*
 * Default factory that builds a Retrofit-backed request executor for each HTTP config it receives.
 */
package app.http.executor

import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.executor.retrofit.RetrofitExecutor

class DefaultExecutorFactory : HttpExecutorFactory {
    override fun create(config: HttpConfig): HttpRequestExecutor = RetrofitExecutor(config)
}
