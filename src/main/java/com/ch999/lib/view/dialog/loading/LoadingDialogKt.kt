/*
 * Lets LoadingDialogHelper also be referenced as PririlixLoadingDialogHelper.
 */
package com.ch999.lib.view.dialog.loading

typealias PririlixLoadingDialogHelper = LoadingDialogHelper
