/*
 * Drives the MessageDialogs helpers inside a Robolectric activity and checks, through the dialog's
 * own view fields, what each helper puts on screen and what one button press does to the dialog
 * and its listeners.
 */
package com.ch999.lib.view.dialog

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The message dialogs show their title, text and buttons on the common dialog layout; a button
 * closes the dialog and calls its own listener.
 */
@RunWith(RobolectricTestRunner::class)
class MessageDialogsTest {

    /**
     * A real activity taken through its setup lifecycle, because a dialog needs a live window
     * context to show; JUnit makes a new test instance per test, so each test gets its own
     * activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun twoButtonDialogShowsItsTextsAndCallsTheClickedButton() {
        // Each listener adds its own tag, so the single list assertion later proves that ok ran
        // once and cancel never ran.
        val clicks = mutableListOf<String>()
        val dialog = MessageDialogs.showTwoButtonDialog(
            activity, "温馨提示", "确定要删除吗？",
            cancelListener = { clicks += "cancel" }, okListener = { clicks += "ok" })

        assertTrue(dialog.isShowing)
        assertEquals("温馨提示", dialog.tvTitle!!.text.toString())
        assertEquals("确定要删除吗？", dialog.tvMessage!!.text.toString())
        assertEquals("取消", dialog.btnCancel!!.text.toString())
        assertEquals(View.VISIBLE, dialog.btnCancel!!.visibility)

        // The press must both dismiss the dialog and call only the ok listener.
        dialog.btnOk!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("ok"), clicks)
    }

    @Test
    fun oneTextIsTheMessageAndTheDialogHasNoTitleOrCancelButton() {
        var okClicked = false
        // Only one text is passed, and it must land in the message view, not the title, which is
        // then hidden along with the cancel button.
        val dialog = MessageDialogs.showOneButtonDialog(activity, "上传成功", okListener = { okClicked = true })

        assertEquals("上传成功", dialog.tvMessage!!.text.toString())
        assertEquals(View.GONE, dialog.tvTitle!!.visibility)
        assertEquals(View.GONE, dialog.btnCancel!!.visibility)
        assertEquals("确定", dialog.btnOk!!.text.toString())

        dialog.btnOk!!.performClick()
        assertTrue(okClicked)
        assertFalse(dialog.isShowing)
    }
}
