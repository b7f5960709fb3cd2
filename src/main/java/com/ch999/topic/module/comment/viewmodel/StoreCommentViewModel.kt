/*
 * Loads one page of comments through the repository and publishes the outcome to observers as a
 * Result. loadComments builds the string query map and hands the request to a nested callback.
 * That callback writes either the parsed data or the exception into commentInfo. Each call
 * replaces the previous value rather than adding to it.
 */
package com.ch999.topic.module.comment.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.topic.module.comment.model.data.StoreCommentListData
import repository.CommentRepository
import okhttp3.Call

/**
 * 门店详情 - 评论区域ViewModel
 * 处理评论列表的加载
 */
class StoreCommentViewModel(
    private val repository: CommentRepository = CommentRepository()
) : ViewModel() {

    /**
     * Observers must check the Result, because a failed request arrives as a failure holding the
     * exception, not as null.
     */
    var commentInfo = MutableLiveData<Result<StoreCommentListData>>()

    /**
     * 加载评论列表
     * @param context 上下文
     * @param currentPage 当前页码
     * @param size 每页条数
     * @param areaCode 地区code
     * @param xtenant 租户
     */
    fun loadComments(
        context: Context,
        currentPage: Int,
        size: Int,
        areaCode: String,
        xtenant: String?
    ) {
        // Page number and size are sent as strings because the map's value type is String.
        val params = mutableMapOf(
            "current" to currentPage.toString(),
            "size" to size.toString(),
            "areaCode" to areaCode
        )
        // Null or empty tenants are left out of the map entirely rather than sent as blank values.
        if (!xtenant.isNullOrEmpty()) {
            params["xtenant"] = xtenant
        }

        repository.request(params, CommentCallback(context, this))
    }

    /**
     * Holds a reference to this ViewModel so it can post the response once the request finishes.
     */
    private class CommentCallback(
        ctx: Context,
        private val viewModel: StoreCommentViewModel
    ) : JsonResponseCallback<StoreCommentListData>(ctx) {

        override fun onSucc(
            response: StoreCommentListData,
            extra: String?,
            extraMsg: String?,
            id: Int
        ) {
            // Uses setValue, which LiveData allows only on the main thread.
            viewModel.commentInfo.value = Result.success(response)
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            // The exception is kept inside the failure so observers can read it.
            viewModel.commentInfo.value = Result.failure(e)
        }
    }
}
