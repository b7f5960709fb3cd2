/*
 * Builds the IM service API base path from the app's base URL.
 */
package com.ch999.imjiuji.activity.model.repository

import app.userinfo.AppUrls

interface ImApi {
    val imApi: String
        get() = AppUrls.getBaseUrl() + "/imservice/api"
}
