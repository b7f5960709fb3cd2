/*
 * Requests the user's token code and publishes the outcome through tokenCodeResult, which the UI
 * observes instead of getting a return value. The callback holds the view model and writes a
 * success or failure Result into that LiveData.
 */
package com.ch999.user.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.user.model.UserTokenCode
import com.ch999.user.request.UserRequestApi
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class UserMemberCodeViewModel : ViewModel() {
    private val control = UserRequestApi()
    val tokenCodeResult = MutableLiveData<Result<UserTokenCode>>()

    fun requestTokenCode(context: Context) {
        val callBack = HttpCallback()
        control.getTokenCode(context, TokenCodeCallback(context, this, callBack))
    }

    class TokenCodeCallback(
        context: Context,
        private val model: UserMemberCodeViewModel,
        callback: HttpCallback
    ) : ResultValidatingCallback<UserTokenCode>(context, callback) {
        override fun onError(call: Call, e: Exception, id: Int) {
            model.tokenCodeResult.value = Result.failure(e)
        }

        /**
         * The response arrives untyped and is cast to UserTokenCode, and assigning value follows
         * LiveData's setValue rule of running on the main thread.
         */
        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            model.tokenCodeResult.value = Result.success(response as UserTokenCode)
        }

    }
}
