/*
 * Holds one staff member's profile, such as name, images, area, tags and sign, along with like and
 * dislike counts and states, and lets a like or dislike result update those four fields in place.
 */
package com.ch999.order.model.bean

data class StaffInfoBean (val headImg: String?,
                               val ch999Id: Int,
                               val ch999Name: String?,
                               val label: String?,
                               val backgroundImage: String?,
                               /**在职*/
                               val zaiZhi: Boolean,
                               /**推荐度*/
                               val recommend: String,
                               val areaId: String?,
                               val areaName: String?,
                               val sign: String?,
                               var likeCount: String?,
                               var likeStatus: Boolean,
                               var dislikeCount: String?,
                               var dislikeStatus: Boolean,
                               val tags: List<StaffData.TagsBean>?){

    /**
     * Overwrites all four fields from the result, so the counts and states move together. Because
     * they are constructor properties, equals and hashCode change after this call.
     */
    fun updateLikeOrDislike(data: LikeOrDislikeResultBean){
        likeCount = data.likeCount
        likeStatus = data.likeStatus
        dislikeCount = data.dislikeCount
        dislikeStatus = data.dislikeStatus
    }
}
