/*
 * Fetches the recommend value as a suspend call and unwraps the boxed Integer result to a Kotlin
 * Int inside the Result.
 */
package com.ch999.user.request

import com.ch999.lib.jiujihttp.PririlixHttp
import app.userinfo.AppUrls

class PermissionsManagementRepository {
    suspend fun getRecommend(): Result<Int> =
        PririlixHttp.createRequest(
            Integer::class.java,
            AppUrls.getBaseUrl() + "recommend/getRecommend"
        ).awaitSuccess().map { it.toInt() }
}
