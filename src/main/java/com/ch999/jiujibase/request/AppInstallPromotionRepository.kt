/*
 * Wraps two GET endpoints of the Pririlix HTTP client and reports their results through plain
 * lambdas instead of the client's callback types. fetchBindStaff installs a custom body converter
 * whose validator edits the response before the standard validation runs. It then maps success to
 * the result, the message and false, and failure to null, the error message and a flag taken from
 * the error. sendCouponCode ignores the body and reports only whether the request succeeded, plus
 * its message. Both calls run asynchronously through enqueue, so onResult is called later, not
 * before the method returns.
 */
package com.ch999.jiujibase.request

import app.userinfo.AppUrls
import com.ch999.jiujibase.data.AppInstallBindStaffResult
import com.ch999.jiujibase.request.response.PririlixCommonGenericResponse
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import http.exception.HttpErrorResult
import http.converter.GenericResponseConverter
import validation.PririlixCommonResponseValidator

class AppInstallPromotionRepository {
    fun fetchBindStaff(url: String, type: Int, onResult: (AppInstallBindStaffResult?, String?, Boolean) -> Unit) {
        // The endpoint is built on AppUrls.baseUrl(), so it follows that setting, and url and type
        // are sent as request parameters.
        JiujiHttp.get(AppInstallBindStaffResult::class.java, "${AppUrls.baseUrl()}member/installAppBindStaff/v1")
            .param("url", url)
            .param("type", type)
            .setResponseBodyConverter(GenericResponseConverter(PririlixCommonGenericResponse::class.java, null, object : PririlixCommonResponseValidator() {
                override fun validate(t: PririlixCommonGenericResponse<*>) {
                    // Make any dialog sent with the response cancelable before validating
                    t.getDialog()?.cancelable = 1
                    // The base validation runs after the dialog edit, so it already sees the
                    // dialog with cancelable set.
                    super.validate(t)
                }
            }))
            .enqueue(object : ResponseCallback<AppInstallBindStaffResult>() {
                override fun onSuccess(
                    t: GenericResponse<AppInstallBindStaffResult>,
                    res: AppInstallBindStaffResult?,
                    msg: String?
                ) {
                    // Success always passes false as the third argument, so that flag only carries
                    // meaning on the error path.
                    onResult(res, msg, false)
                }

                // A throwable that isn't an HttpErrorResult, or one with no
                // PririlixCommonGenericResponse inside, yields false.
                override fun onError(throwable: Throwable) {
                    // Flag is set only when the server answered with code 1004
                    val cancelable = (throwable as? HttpErrorResult)?.response
                        ?.let { it as? PririlixCommonGenericResponse<*> }
                        ?.code == 1004
                    onResult(null, throwable.message, cancelable)
                }
            })
    }

    fun sendCouponCode(onResult: (Boolean, String?) -> Unit) {
        // Any is the result type because the body is never read, and the type parameter is always
        // 1.
        JiujiHttp.get(Any::class.java, "${AppUrls.baseUrl()}app/sendCouponCode/v1")
            .addParam("type", 1)
            .enqueue(object : ResponseCallback<Any>() {
                override fun onSuccess(t: GenericResponse<Any>, res: Any?, msg: String?) {
                    onResult(true, msg)
                }

                override fun onError(throwable: Throwable) {
                    // Failure is reported as false with the throwable's message, which may be
                    // null.
                    onResult(false, throwable.message)
                }
            })
    }
}
