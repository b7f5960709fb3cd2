/*
 * Wraps two member-center GET endpoints as suspend calls. Each call builds a PririlixHttp request
 * on AppUrls.getBaseUrl() and returns its awaitSuccess Result. One call fetches the page data and
 * the other fetches waterfall products 20 at a time.
 */
package com.ch999.user.request

import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MemberCenterProductBean
import app.userinfo.AppUrls

/**
 * 会员中心接口
 */
class MemberCenterRepository {
    suspend fun getMemberCenterInfo(): Result<MemberCenterData> =
        PririlixHttp.createRequest(
            MemberCenterData::class.java,
            AppUrls.getBaseUrl() + "bottomTabUc/v2"
        ).awaitSuccess()

    suspend fun getMemberWaterfallProduct(
        page: Int, partitionId: Int, key: String?, type: Int?
    ): Result<MemberCenterProductBean> {
        val request = PririlixHttp.createRequest(
            MemberCenterProductBean::class.java,
            AppUrls.getBaseUrl() + "bottomTabUc/waterfall/v1"
        )
            .addParam("page", page)
            .addParam("partitionId", partitionId)
        // The type value is sent only when it is non-null. A non-empty key replaces the parameter
        // name "type", so key "tag" with type 3 sends tag=3.
        if (type != null) {
            if (key.isNullOrEmpty()) {
                request.addParam("type", type)
            } else {
                request.addParam(key, type)
            }
        }
        request.addParam("pageSize", 20)
        return request.awaitSuccess()
    }
}
