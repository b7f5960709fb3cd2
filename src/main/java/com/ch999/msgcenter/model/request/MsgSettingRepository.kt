/*
 * Calls two message-push-setting endpoints under the app base URL. loadMsgSettings delivers its
 * result into the caller's LiveData, and updateMsgPushStatus sends a single switch change and
 * reports back through the given callback.
 */
package com.ch999.msgcenter.model.request

import androidx.lifecycle.MutableLiveData
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.msgcenter.model.bean.MsgSettingBean
import app.userinfo.AppUrls
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp

class MsgSettingRepository {

    /**
     * The cast only drops nullability from the type argument so the LiveData matches
     * bindResultLiveData; generic erasure means nothing is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadMsgSettings(msgSettingInfo: MutableLiveData<Result<MsgSettingBean?>>) {
        val url = AppUrls.baseUrl() + "user/getMsgPushSettings/v1"
        JiujiHttp.createRequest(MsgSettingBean::class.java, url)
            .bindResultLiveData(msgSettingInfo as MutableLiveData<Result<MsgSettingBean>>)
    }


    fun updateMsgPushStatus(pushMsgType: Int, open: Boolean, updateResult: ResponseCallback<Any?>) {
        val url = AppUrls.baseUrl() + "user/updateMsgPushStatus/v1"
        JiujiHttp.createRequest(Any::class.java, url)
            .param("pushMsgType", pushMsgType)
            .param("msgPushStatus", if (open) 1 else 0)
            .enqueueAs(
                updateResult
            )
    }
}
