package com.ch999.lib.view.dialog.loading

/**
 * A screen that shows and hides its own loading dialog.
 */
interface LoadingDialogManager : LoadingCallback
