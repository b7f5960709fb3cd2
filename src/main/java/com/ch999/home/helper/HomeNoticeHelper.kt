package com.ch999.home.helper

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ch999.home.databinding.DialogHomeNoticeBinding
import com.ch999.home.databinding.DialogMemberRecoverRelegationBinding
import com.ch999.home.databinding.DialogMemberRelegationBinding
import com.ch999.home.databinding.DialogNewcomersPromptBinding
import com.ch999.home.databinding.DialogRecycleInsuredBinding
import com.ch999.home.databinding.DialogUserBirthdayBinding
import com.ch999.home.model.HomeNoticeRepository
import com.ch999.home.model.bean.HomePopupWindow
import com.ch999.home.model.bean.HomePopupWindowPool
import com.ch999.jiujibase.data.ImagePopupInfoBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.view.dialog.ImageActivityDialog

/**
 * The home page's popups: asks the server for this start's popups and shows them one after
 * another, in the server's order: the notice (its title and words, "知道了" confirming it), the
 * newcomer's gift, the member's level going down (or back up), the birthday greeting and the
 * recycle price protection, and the big sale's gift (its picture in ImageActivityDialog, the picture
 * its button). Each popup's own button confirms its type to the server. The page
 * hears whether one is shown (onResult) and when the last has been closed (onClosed; the page
 * then checks for an upgrade). While the page is paused the popups wait, and show when it resumes.
 */
class HomeNoticeHelper(private val activity: AppCompatActivity) {

    /** The notice that the server sends: its title and words. */
    class Notice {
        var title: String? = null
        var content: String? = null
    }

    /** 新手专享: the newcomer's gift (its amount and unit, how long it lasts) and where taking it leads. */
    class Newcomer {
        var title: String? = null
        var amount: String? = null
        var unit: String? = null
        var timeLimit: String? = null
        var link: String? = null
    }

    /** 会员降级提醒: the member's level went down, or (recover) came back; confirming opens the link. */
    class MemberRelegation {
        var title: String? = null
        var hint: String? = null
        var content: String? = null
        var recover: Boolean = false
        var link: String? = null
    }

    /** 会员逢生日: the greeting to the user and the birthday treat, accepted at the link. */
    class Birthday {
        var userName: String? = null
        var tips: String? = null
        var link: String? = null
    }

    /** 以旧换新签约保险: the price protection notice, its noticeType told back when read. */
    class RecycleInsure {
        var title: String? = null
        var content: String? = null
        var noticeType: Int = 0
    }

    private val repository = HomeNoticeRepository()
    private var popupLiveData = MutableLiveData<Result<HomePopupWindow>>()
    private var dialog: Dialog? = null
    private val pending = ArrayDeque<HomePopupWindowPool>()
    private var paused = false
    private var onClosed: (() -> Unit)? = null

    fun isShowingNotice(): Boolean = dialog?.isShowing == true

    fun loadNotice(onResult: (Boolean) -> Unit, onClosed: () -> Unit) {
        this.onClosed = onClosed
        popupLiveData.removeObservers(activity)
        // A new holder each load: observing the old one again would hand back its last answer.
        popupLiveData = MutableLiveData()
        popupLiveData.observe(activity) { result ->
            val popups = result.getOrNull()?.popUpWindows.orEmpty().filter { shows(it) }
            if (popups.isEmpty()) {
                onResult(false)
                return@observe
            }
            pending.clear()
            pending.addAll(popups)
            if (!paused && dialog == null) showNext()
            onResult(true)
        }
        repository.loadPopupWindows(firstIn, popupLiveData)
        firstIn = false
    }

    /** A notice with neither title nor words is not shown; the other types show when their data reads. */
    private fun shows(popup: HomePopupWindowPool): Boolean = when (popup.type) {
        HomePopupWindowPool.TYPE_NOTICE -> popup.getData<Notice>()
            ?.let { !it.title.isNullOrEmpty() || !it.content.isNullOrEmpty() } == true
        HomePopupWindowPool.TYPE_NEW_COMER -> popup.getData<Newcomer>() != null
        HomePopupWindowPool.TYPE_MEMBER_RELEGATION -> popup.getData<MemberRelegation>() != null
        HomePopupWindowPool.TYPE_BIRTHDAY -> popup.getData<Birthday>() != null
        HomePopupWindowPool.TYPE_RECYCLE_INSURE -> popup.getData<RecycleInsure>() != null
        HomePopupWindowPool.TYPE_FESTIVAL_GIFT -> !popup.getData<ImagePopupInfoBean>()?.popupImage.isNullOrEmpty()
        else -> false
    }

    private fun showNext() {
        val popup = pending.removeFirstOrNull() ?: return
        if (activity.isFinishing) return
        val image = if (popup.type == HomePopupWindowPool.TYPE_FESTIVAL_GIFT) ImageActivityDialog(activity) else null
        val shown = image?.getDialog() ?: Dialog(activity)
        if (image == null) shown.setContentView(
            when (popup.type) {
                HomePopupWindowPool.TYPE_NOTICE -> noticeView(popup.getData<Notice>()!!, shown)
                HomePopupWindowPool.TYPE_NEW_COMER -> newcomerView(popup.getData<Newcomer>()!!, shown)
                HomePopupWindowPool.TYPE_MEMBER_RELEGATION -> relegationView(popup.getData<MemberRelegation>()!!, shown)
                HomePopupWindowPool.TYPE_BIRTHDAY -> birthdayView(popup.getData<Birthday>()!!, shown)
                else -> recycleInsureView(popup.getData<RecycleInsure>()!!, shown)
            }
        )
        if (image == null) shown.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        shown.setOnDismissListener {
            dialog = null
            if (pending.isEmpty()) onClosed?.invoke() else if (!paused) showNext()
        }
        dialog = shown
        if (image == null) {
            shown.show()
            return
        }
        val gift = popup.getData<ImagePopupInfoBean>()
        image.showImagePopup(gift, true) { confirm(HomePopupWindowPool.TYPE_FESTIVAL_GIFT, shown, gift?.link) }
    }

    /** The popup's own button: its type is confirmed to the server, the popup closes and the link opens. */
    private fun confirm(type: Int, shown: Dialog, link: String? = null) {
        repository.confirmPopupByType(type)
        shown.dismiss()
        UrlNavigator.routeTo(activity, link)
    }

    private fun noticeView(notice: Notice, shown: Dialog): View {
        val binding = DialogHomeNoticeBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = notice.title
        binding.tipInfo.text = notice.content
        binding.btnOk.setOnClickListener { confirm(HomePopupWindowPool.TYPE_NOTICE, shown) }
        binding.btnCancel.setOnClickListener { shown.dismiss() }
        return binding.root
    }

    private fun newcomerView(gift: Newcomer, shown: Dialog): View {
        val binding = DialogNewcomersPromptBinding.inflate(activity.layoutInflater)
        binding.newcomerTitleTv.text = gift.title
        binding.newcomerValueTv.text = gift.amount
        binding.unitTv.text = gift.unit
        binding.newcomerTimeLimitTv.text = gift.timeLimit
        binding.newcomerMoneyGroup.visibility = if (gift.amount.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.getNewcomerBt.setOnClickListener { confirm(HomePopupWindowPool.TYPE_NEW_COMER, shown, gift.link) }
        binding.closeBt.setOnClickListener { shown.dismiss() }
        return binding.root
    }

    private fun relegationView(level: MemberRelegation, shown: Dialog): View {
        val type = HomePopupWindowPool.TYPE_MEMBER_RELEGATION
        if (level.recover) {
            val binding = DialogMemberRecoverRelegationBinding.inflate(activity.layoutInflater)
            binding.tvRelegationTitle.text = level.title
            binding.tvRelegationHint.text = level.hint
            binding.tvContent.text = level.content
            binding.rbRelegationConfirm.setOnClickListener { confirm(type, shown, level.link) }
            binding.rbRelegationCancel.setOnClickListener { shown.dismiss() }
            return binding.root
        }
        val binding = DialogMemberRelegationBinding.inflate(activity.layoutInflater)
        binding.tvRelegationTitle.text = level.title
        binding.tvRelegationHint.text = level.hint
        binding.tvContent.text = level.content
        binding.rbRelegationConfirm.setOnClickListener { confirm(type, shown, level.link) }
        binding.rbRelegationCancel.setOnClickListener { shown.dismiss() }
        return binding.root
    }

    private fun birthdayView(birthday: Birthday, shown: Dialog): View {
        val binding = DialogUserBirthdayBinding.inflate(activity.layoutInflater)
        binding.tvDearUser.text = "亲爱的${birthday.userName.orEmpty()}"
        binding.tvTips.text = birthday.tips
        binding.btnAccept.setOnClickListener { confirm(HomePopupWindowPool.TYPE_BIRTHDAY, shown, birthday.link) }
        binding.btnCancel.setOnClickListener { shown.dismiss() }
        binding.btnClose.setOnClickListener { shown.dismiss() }
        return binding.root
    }

    private fun recycleInsureView(notice: RecycleInsure, shown: Dialog): View {
        val binding = DialogRecycleInsuredBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = notice.title
        binding.tvContent.text = notice.content
        binding.btnOk.setOnClickListener {
            repository.confirmPriceProtectNotice(notice.noticeType)
            confirm(HomePopupWindowPool.TYPE_RECYCLE_INSURE, shown)
        }
        return binding.root
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        if (dialog == null) showNext()
    }

    /** The page is going: the popup on screen is closed without telling it. */
    fun stop() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    fun release() {
        stop()
        pending.clear()
        onClosed = null
        popupLiveData.removeObservers(activity)
    }

    private companion object {
        /** The first load of this start tells the server so (isFirstIn). */
        var firstIn = true
    }
}
