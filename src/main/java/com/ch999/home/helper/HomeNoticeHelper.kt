package com.ch999.home.helper

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ch999.home.databinding.DialogHomeNoticeBinding
import com.ch999.home.model.HomeNoticeRepository
import com.ch999.home.model.bean.HomePopupWindow
import com.ch999.home.model.bean.HomePopupWindowPool

/**
 * The home page's notice: asks the server for this start's popups, shows the notice among them
 * (its title and words, "知道了" confirming it to the server), and tells the page whether one is
 * shown (onResult) and when it has been closed (onClosed; the page then checks for an upgrade).
 * While the page is paused a notice waits, and shows when it resumes.
 */
class HomeNoticeHelper(private val activity: AppCompatActivity) {

    /** The notice that the server sends: its title and words. */
    class Notice {
        var title: String? = null
        var content: String? = null
    }

    private val repository = HomeNoticeRepository()
    private var popupLiveData = MutableLiveData<Result<HomePopupWindow>>()
    private var dialog: Dialog? = null
    private var pending: Notice? = null
    private var paused = false
    private var onClosed: (() -> Unit)? = null

    fun isShowingNotice(): Boolean = dialog?.isShowing == true

    fun loadNotice(onResult: (Boolean) -> Unit, onClosed: () -> Unit) {
        this.onClosed = onClosed
        popupLiveData.removeObservers(activity)
        // A new holder each load: observing the old one again would hand back its last answer.
        popupLiveData = MutableLiveData()
        popupLiveData.observe(activity) { result ->
            val notice = result.getOrNull()?.popUpWindows
                ?.firstOrNull { it.type == HomePopupWindowPool.TYPE_NOTICE }
                ?.getData<Notice>()
            if (notice == null || (notice.title.isNullOrEmpty() && notice.content.isNullOrEmpty())) {
                onResult(false)
                return@observe
            }
            pending = notice
            if (!paused) showPending()
            onResult(true)
        }
        repository.loadPopupWindows(firstIn, popupLiveData)
        firstIn = false
    }

    private fun showPending() {
        val notice = pending ?: return
        pending = null
        if (activity.isFinishing) return
        val binding = DialogHomeNoticeBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = notice.title
        binding.tipInfo.text = notice.content
        val noticeDialog = Dialog(activity)
        noticeDialog.setContentView(binding.root)
        noticeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOk.setOnClickListener {
            repository.confirmPopupByType(HomePopupWindowPool.TYPE_NOTICE)
            noticeDialog.dismiss()
        }
        binding.btnCancel.setOnClickListener { noticeDialog.dismiss() }
        noticeDialog.setOnDismissListener {
            dialog = null
            onClosed?.invoke()
        }
        dialog = noticeDialog
        noticeDialog.show()
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        showPending()
    }

    /** The page is going: the notice is closed without telling it. */
    fun stop() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    fun release() {
        stop()
        pending = null
        onClosed = null
        popupLiveData.removeObservers(activity)
    }

    private companion object {
        /** The first load of this start tells the server so (isFirstIn). */
        var firstIn = true
    }
}
