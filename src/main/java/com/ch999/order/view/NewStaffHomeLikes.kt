package com.ch999.order.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ch999.order.databinding.FragmentStaffHomeBinding
import com.ch999.order.model.bean.LikeOrDislikeResultBean
import com.ch999.order.model.request.StaffHomeRepository

/**
 * The new staff home's like and dislike buttons: a tap gives the like (or dislike) or takes it back
 * (StaffHomeRepository.giveLikeOrDislike), and both buttons show the answer's counts and states, the
 * four taken together as StaffInfoBean.updateLikeOrDislike takes them.
 */
fun FragmentStaffHomeBinding.bindLikes(owner: LifecycleOwner, staffId: Int) {
    val answer = MutableLiveData<Result<LikeOrDislikeResultBean>>()
    var likes = LikeOrDislikeResultBean()
    btnThumbUp.setOnClickListener {
        StaffHomeRepository().giveLikeOrDislike(staffId, !likes.likeStatus, StaffHomeRepository.TYPE_LIKE, answer)
    }
    btnThumbDown.setOnClickListener {
        StaffHomeRepository().giveLikeOrDislike(staffId, !likes.dislikeStatus, StaffHomeRepository.TYPE_DISLIKE, answer)
    }
    answer.observe(owner) { result ->
        result.onSuccess {
            likes = it
            btnThumbUp.text = it.likeCount
            btnThumbUp.isSelected = it.likeStatus
            btnThumbDown.text = it.dislikeCount
            btnThumbDown.isSelected = it.dislikeStatus
        }
    }
}
