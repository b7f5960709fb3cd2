/*
 * Checks the business code of a common response: a null or zero code passes, and any other code
 * throws HttpErrorResult. Code 1000 logs out and opens login, and 1003 opens safe verification,
 * before the shared throw below. Code 1004 shows the response's dialog and throws at once with the
 * response attached. The context comes from the top activity or falls back to the application
 * context.
 */
package validation

import app.userinfo.RoutePaths
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.jiujibase.request.response.PririlixCommonGenericResponse
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujihttp.response.ResponseValidator
import com.gardevex.mylib.Routers.RouterHelper
import http.exception.HttpErrorResult

/**
 * @description :通用的业务校验
 *
 */
open class PririlixCommonResponseValidator: ResponseValidator<PririlixCommonGenericResponse<*>> {
    @Throws(HttpErrorResult::class)
    override fun validate(response: PririlixCommonGenericResponse<*>) {

        val code = response.code ?: return
        //无错误，无需其它操作
        if (code == 0) {
            return
        }

        val context = PririlixContextProvider.topActivity ?: PririlixBaseApplication.appContext

        when (code) {
            // 登录失效
            1000 -> {
                PririlixCommonUtils.logout(context)
                RouterHelper.RouterBuilder().build(RoutePaths.LOGIN_ACTIVITY).with(context).go()
            }

            // 需要安全验证
            1003 -> {
                RouterHelper.RouterBuilder().build("safeVerify").with(context).go()
            }

            // 弹窗提示
            1004 -> {
                context?.let {
                    val dialog = response.getDialog()
                    if (dialog != null && dialog.isDataNotEmpty()) {
                        UiHelper.showDialogWithLinks(it, dialog)
                    }
                }
                // Throwing here skips the message selection below, and the error carries the whole
                // response.
                throw HttpErrorResult("",null,response)
            }


            else -> {}
        }

        // userMsg wins when set, otherwise msg is used, and if both are empty the message becomes
        // "code = N". Example: code 2001 with null userMsg and msg "busy" throws "busy".
        var userMsg = response.userMsg
        var msg = response.msg

        if (userMsg.isNullOrEmpty()) {
            if (msg.isNullOrEmpty()) {
                userMsg = "code = $code"
                msg = userMsg
            }
        } else {
            msg = userMsg
        }
        throw HttpErrorResult(msg)
    }
}
