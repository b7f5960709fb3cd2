/*
 * Holds the message-center screen's requests and publishes each outcome as LiveData for the screen
 * to observe. Each public method passes an anonymous callback to MsgCenterApi. Both success and
 * error write to one LiveData, wrapped as success data or as failure data carrying the exception
 * message. Results are set through value, which LiveData accepts only on the main thread. Praising
 * and cancelling a praise share praiseResult.
 */
package com.ch999.msgcenter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData
import com.ch999.msgcenter.model.request.MsgCenterApi
import com.ch999.msgcenter.model.request.MsgCenterCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class ReceivedMessageListViewModel : ViewModel() {
    /**
     * Created on the first request and reused by every later call on this view model.
     */
    val model by lazy { MsgCenterApi() }
    val msgListResult = MutableLiveData<BaseObserverData<NewEditionMsgCenterData>>()
    val replayResult = MutableLiveData<BaseObserverData<String>>()
    val praiseResult = MutableLiveData<BaseObserverData<String>>()

    fun loadMessageList(context: Context, type: String, page: Int, subType: Int) {
        model.loadMsgCenterList(type, page, subType, object : MsgCenterCallback<NewEditionMsgCenterData>(context, HttpCallback()) {
            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // The untyped response is cast, so a body of any other type throws here instead of
                // posting a result.
                msgListResult.value = BaseObserverData.obtainSuccData(response as NewEditionMsgCenterData)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                msgListResult.value = BaseObserverData.obtainFailData(e.message)
            }
        })
    }
    fun replyComment(context: Context, reviewId: String, content: String) {
        model.commitReply(reviewId, content , object : ResultValidatingCallback<String>(context, HttpCallback()) {
            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // Success posts a fixed display message, not the server response, so observers can
                // show it directly.
                replayResult.value = BaseObserverData.obtainSuccData("回复成功~")
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                replayResult.value = BaseObserverData.obtainFailData(e.message)
            }

        })
    }
    fun praiseReview(context: Context, reviewId: String) {
        model.likeAnswer(reviewId, object : ResultValidatingCallback<String>(context,HttpCallback()){
            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // Posting the review id tells the observer which review to update.
                praiseResult.value = BaseObserverData.obtainSuccData(reviewId)
            }
            // A failed request is reported as a failed praise
            override fun onError(call: Call, e: Exception, id: Int) {
                praiseResult.value = BaseObserverData.obtainFailData(e.message)
            }
        })
    }

    fun cancelPraise(context: Context, reviewId: String) {
        model.upVoteReview(reviewId, object : ResultValidatingCallback<String>(context, HttpCallback()) {
            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // This posts the same value to the same LiveData as praiseReview, so an observer
                // must track which of the two actions it last started.
                praiseResult.value = BaseObserverData.obtainSuccData(reviewId)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                praiseResult.value = BaseObserverData.obtainFailData(e.message)
            }
        })
    }
}
