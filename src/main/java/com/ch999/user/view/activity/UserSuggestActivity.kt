/*
 * A feedback screen where the user enters suggestion text and contact details, attaches up to nine
 * camera shots, photos or videos, and submits. Picked files go into picAdapter at position 0, and
 * the add button is hidden once nine are attached. Text changes are debounced to keep the submit
 * button state and the character counter current. submitSuggestion validates the input and hands
 * the text and attachment list to UserSuggestViewModel. The result arrives through the
 * submitResult observer set in setUp, which closes the loading dialog and either finishes the
 * screen or shows the error.
 */
package com.ch999.user.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ch999.View.MDToolbar
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.showSafely
import com.ch999.user.R
import com.ch999.user.adapter.SuggestPicSelectAdapter
import com.ch999.user.databinding.ActivityUserSuggestBinding
import com.ch999.user.model.SuggestFileInfoBean
import com.ch999.user.viewmodel.UserSuggestViewModel
import com.ch999.util.PickImageUtil
import com.cocosw.bottomsheet.BottomSheet
import com.jakewharton.rxbinding.widget.RxTextView
import com.luck.picture.lib.entity.LocalMedia
import com.gardevex.mylib.Tools.LogUtils
import imagecompressutil.example.com.lubancompresslib.e
import com.luck.picture.lib.listener.OnResultCallbackListener
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class UserSuggestActivity : PririlixBaseActivity() {

    private var _binding: ActivityUserSuggestBinding? = null
    /**
     * Non-null view only after onCreate inflates the binding; any earlier access throws.
     */
    private val binding: ActivityUserSuggestBinding
        get() = _binding!!

    /**
     * Holds the last error dialog so repeated failures don't stack several dialogs.
     */
    private var tipDialog: BaseDialog? = null


    private val maxInputCount = 500
    private val maxPicCount = 9
    private val viewModel: UserSuggestViewModel by viewModels()
    /**
     * Tile size so about three and a half tiles fit across the screen. For example, on a 1080px
     * screen with 64dp = 192px, (1080 − 192) / 3.5 ≈ 253.7, which rounds to 254px.
     */
    private val imgWidth: Int = ((ScreenUtils.getScreenWidth() - 64.dpToPx()) / 3.5f).roundToInt()
    private val picAdapter by lazy {
        // refresh the add button when the adapter's data changes
        SuggestPicSelectAdapter(imgWidth) { updateAddButtonVisibility() }
    }

    /**
     * Camera results use tag 1, the same as gallery images, and get a timestamp file name.
     */
    private fun addImageItem(uri: Uri, isNeedCompress: Boolean = false) {
        val suggestFileInfoBean = SuggestFileInfoBean(
            1,
            uri,
            "${System.currentTimeMillis()}.jpg",
            isNeedCompress,
        )
        picAdapter.addData(
            0, suggestFileInfoBean

        )
        notifyPicAdded(1)
    }

    /**
     * Tag 1 marks images and 2 marks videos, as pickImages and pickVideos pass them. Items not
     * picked as originals are flagged for compression, and the batch goes in at the front so the
     * newest appear first.
     */
    private fun addMediaItems(list: List<LocalMedia>, chooseTag: Int) {

        picAdapter.addData(0,
            list.map { SuggestFileInfoBean(chooseTag, Uri.parse(it.path), it.fileName, !it.isOriginal) }
        )
        notifyPicAdded(list.size)
    }


    /**
     * The camera opens only when the permission request reports success; otherwise a toast asks
     * the user to enable it.
     */
    private fun openCameraWithPermission() {
        PermissionRequest(this)
            .request(4115) { result ->
                if (result) {
                    PickImageUtil.startCamera(this)
                } else {
                    DensityUtils.showToast(this, R.string.please_open_camera)
                }
            }
    }

    private fun pickVideos(count: Int) {
        PririlixCommonUtils.openVideoPicker(this, null, 30, count, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(list: MutableList<LocalMedia>) {
                // An empty result adds nothing and leaves the list as it was.
                if (list.isEmpty()) return
                addMediaItems(list, 2)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Submit is enabled only when both fields are non-empty; otherwise it is dimmed to 40%
     * opacity.
     */
    private fun updateSubmitState() {
        val canSubmit = !binding.etSuggestContact.text.isNullOrEmpty() &&
            !binding.etSuggestContent.text.isNullOrEmpty()
        binding.btnSuggestSubmit.isEnabled = canSubmit
        binding.btnSuggestSubmit.alpha = if (canSubmit) 1f else 0.4f
    }

    private fun updateAddButtonVisibility() {
        // Hides the add button once nine attachments are present. The adapter calls this whenever
        // its data changes.
        binding.btnAddImg.visibility = if (picAdapter.data.size < maxPicCount) View.VISIBLE else View.GONE
    }

    private fun pickImages(count: Int) {
        PririlixCommonUtils.openPhotoPicker(this, null, count, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                addMediaItems(result, 1)
            }

            override fun onCancel() {
                LogUtils.log("PictureSelector Cancel")
            }
        })
    }

    /**
     * The picker limit is the remaining capacity: with 3 items attached, photos or videos can add
     * at most 6. The camera adds one item, and the menu can't be opened at all once the add button
     * is hidden.
     */
    private fun showAttachMenu() {
        BottomSheet.Builder(this, if (PririlixCommonUtils.isDarkModeOn()) R.style.BottomSheet_Dialog_Dark else R.style.BottomSheet_Dialog)
            .title("选择附件")
            .sheet(R.menu.upload)
            .listener { _, key ->
                when (key) {
                    R.id.ic_camera -> openCameraWithPermission()
                    R.id.ic_photo -> pickImages(maxPicCount - picAdapter.itemCount)
                    R.id.ic_play -> pickVideos(maxPicCount - picAdapter.itemCount)
                }
            }
            .show()
    }

    /**
     * Checks run in order: empty content, then empty contact, then content longer than 500
     * characters, with each showing its own toast and stopping.
     */
    private fun submitSuggestion() {
        val content = binding.etSuggestContent.text.toString().trim()
        val contact = binding.etSuggestContact.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils2.showToast(context, "请输入您的建议")
            return
        }
        if (contact.isEmpty()) {
            ToastUtils2.showToast(context, "请输入您的联系方式")
            return
        }
        if (content.length > maxInputCount) {
            ToastUtils2.showToast(context, "反馈字数超过上限了哦")
            return
        }
        // Disables submit for one second so rapid taps don't send duplicate requests. The loading
        // dialog stays up until the submitResult observer dismisses it.
        binding.btnSuggestSubmit.isEnabled = false
        binding.btnSuggestSubmit.postDelayed({ binding.btnSuggestSubmit.isEnabled = true }, 1000)
        loadingDialog.showSafely()
        viewModel.submit(this, content, contact, picAdapter.data)


    }

    override fun setUp() {

        viewModel.submitResult.observe(this) { result ->
            loadingDialog.dismissSafely()
            result.onSuccess {
                // On success, the screen finishes when the success dialog closes, or straight away
                // if no dialog was created.
                ToastUtils2.showCustomToastDilaog(context, it)?.run {
                    setOnDismissListener { finish() }
                } ?: run {
                    finish()
                }
            }

            result.onFailure {
                // An error dialog already on screen suppresses the new one.
                if (tipDialog?.isShowing() == true) return@observe
                ToastUtils2.showCustomToastDilaog(context, it.message)?.let { dialog ->
                    tipDialog = dialog
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.toolbar.setBackTitle("")
        binding.toolbar.setBackIcon(R.mipmap.icon_back_black)
        binding.toolbar.setMainTitle("意见反馈")
        binding.toolbar.setMainTitleColor(resources.getColor(R.color.font_dark))
        binding.toolbar.setRightTitle("")

        binding.toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {}
        })

        binding.etSuggestContent.setHint("感谢您对" + getString(R.string.app_name) + "的支持，留下您的宝贵意见")
        binding.btnAddImg.setOnClickListener { showAttachMenu() }
        binding.btnSuggestSubmit.setOnClickListener { submitSuggestion() }

        // skip(1) drops the initial emission of the current text. Updates are debounced by 300ms
        // and delivered on the main thread.
        RxTextView.textChanges(binding.etSuggestContent)
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { input ->
                updateSubmitState()
                // Shows "count/500", with the count turning red once the length passes 500.
                SpanUtils.with(binding.tvInputCount)
                    .append(input.length.toString())
                    .run { return@run if (input.length > maxInputCount) setForegroundColor(getColorCompat(context, R.color.es_red1)) else this }
                    .append("/$maxInputCount")
                    .create()
            }

        RxTextView.textChanges(binding.etSuggestContact)
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateSubmitState() }


    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            100 -> {
                // A null URI from PickImageUtil means nothing is added.
                val pathUri = PickImageUtil.handleResult(requestCode, resultCode, data) ?: return
                addImageItem(pathUri, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, setUp and initRecyclerView, since they all read
        // it through the non-null getter.
        _binding = ActivityUserSuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setUp()
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        e.h()
    }

    override fun initRecyclerView() {
        // Gives the add button the same square size as the image tiles.
        binding.btnAddImg.layoutParams.apply {
            width = imgWidth
            height = imgWidth
        }

        // Horizontal list, so the newest items inserted at index 0 appear on the left.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = picAdapter

    }

    private fun notifyPicAdded(itemCount: Int) {
        // Repeats the nine-item visibility rule, then scrolls back to the front after 100ms so
        // newly inserted items at the start are visible.
        binding.btnAddImg.visibility = if (picAdapter.data.size < maxPicCount) View.VISIBLE else View.GONE
        picAdapter.notifyItemChanged(itemCount)
        binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 100)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, UserSuggestActivity::class.java)
            context.startActivity(intent)
        }

    }
}
