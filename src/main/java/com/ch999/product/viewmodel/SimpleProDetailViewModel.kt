/*
 * Exposes the two suspend lookups that return a SimpleProDetailEntity wrapped in Result, passing
 * each call's arguments straight to one SimpleProDetailModel instance and returning its Result
 * unchanged.
 */
package com.ch999.product.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.product.data.SimpleProDetailEntity
import com.ch999.product.model.SimpleProDetailModel

class SimpleProDetailViewModel : ViewModel() {
    /**
     * RepositoryFactory acts as the lazy initializer, so the model is built on the first call to
     * either method and then reused.
     */
    private val repository: SimpleProDetailModel by lazy(RepositoryFactory)

    suspend fun getPackageDetailInfo(
        ppid: String,
        groupId: String?
    ): Result<SimpleProDetailEntity> =
        repository.getPackageDetailInfo(ppid, groupId)

    suspend fun getShunshoumaiProDetail(
        ppid: String,
        mainPpid: String,
        sourceType: String
    ): Result<SimpleProDetailEntity> =
        repository.getShunshoumaiProDetail(ppid, mainPpid, sourceType)

    private object RepositoryFactory : () -> SimpleProDetailModel {
        override fun invoke(): SimpleProDetailModel {
            return SimpleProDetailModel()
        }
    }
}
