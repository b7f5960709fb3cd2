package com.ch999.user.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the page that picks how to change the password; the page asks nothing of it. */
class SelectUpdatePwdViewModel : ViewModel()
