/*
 * Turns the repository's callback-based theme requests into suspend functions: each call suspends,
 * hands the repository a callback bound to its continuation, and resumes when that callback fires.
 * Both success and error resume normally with a Result, so failures reach the caller as
 * Result.failure rather than as thrown exceptions. The repository is created lazily on first use
 * and shared by both calls.
 */
package com.ch999.user.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.ThemeSettingBean
import com.ch999.jiujibase.request.PririlixCommonRepository
import com.ch999.lib.jiujihttp.callback.ResponseCallback as GenericResponseCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback as ResultCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ThemeSettingViewModel : ViewModel() {
    private val repository by lazy {
        PririlixCommonRepository()
    }

    suspend fun getTheme(): Result<ThemeSettingBean> {
        return suspendCoroutine { continuation ->
            repository.fetchThemeSettings(GetThemeCallback(continuation))
        }
    }

    suspend fun saveTheme(type: Int): Result<String?> {
        return suspendCoroutine { continuation ->
            repository.saveThemeType(type, SaveThemeCallback(continuation))
        }
    }

    class GetThemeCallback(
        private val continuation: Continuation<Result<ThemeSettingBean>>
    ) : ResultCallback<ThemeSettingBean>() {

        override fun onSuccess(result: ThemeSettingBean) {
            continuation.resume(Result.success(result))
        }

        override fun onError(e: Throwable) {
            continuation.resume(Result.failure(e))
        }

    }

    class SaveThemeCallback(
        private val continuation: Continuation<Result<String?>>
    ) : GenericResponseCallback<Any>() {

        /**
         * Only the server's result message is returned, while the response and data are dropped,
         * so the caller gets null when no message was sent.
         */
        override fun onSuccess(response: GenericResponse<Any>, data: Any?, resultMsg: String?) {
            continuation.resume(Result.success(resultMsg))
        }

        override fun onError(e: Throwable) {
            continuation.resume(Result.failure(e))
        }
    }
}
