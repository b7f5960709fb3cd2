package com.ch999.user.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The phone recharge page's state, bound by activity_rechargeable_phone: the number typed
 * ([firstText]), the name beside it ([secondText]) and a note over it ([labelText], shown when
 * set). The clear icon shows while a number is typed, and the submit button is on for a whole
 * (11-digit) number.
 */
class RechargeablePhoneViewModel : ViewModel() {
    val firstText = MutableLiveData("")
    val secondText = MutableLiveData("")
    val labelText = MutableLiveData<String>()

    val imageVisible = MediatorLiveData<Boolean>().apply {
        addSource(firstText) { value = !it.isNullOrEmpty() }
    }

    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(firstText) { value = it?.length == 11 }
    }

    /** The number that the submit button handed on last. */
    val submittedNumber = MutableLiveData<String>()

    /** The clear icon empties the number. */
    fun onImageClick() {
        firstText.value = ""
    }

    /** A tap on the note dismisses it. */
    fun onLabelClick() {
        labelText.value = null
    }

    fun onSubmitClick() {
        submittedNumber.value = firstText.value
    }
}
