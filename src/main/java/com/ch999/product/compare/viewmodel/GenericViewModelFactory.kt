package com.ch999.product.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes view models with the given function, so a screen can build its view model itself.
 */
class GenericViewModelFactory<VM : ViewModel>(
    private val create: () -> VM
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
