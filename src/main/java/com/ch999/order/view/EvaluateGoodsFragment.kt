/*
 * Shows the per-goods part of an order evaluation as a RecyclerView driven by
 * GoodsEvaluateAdapter, and feeds its pictures, videos, text and points into a
 * MyOrderEvaluateViewModel taken from the parent fragment. Loaded evaluation data arrives through
 * the dataLoaded LiveData, which sets each row's expansion state and hands the products to the
 * adapter. Tapping add on a goods row stores that row's index in mOperationGoodsIndex and opens a
 * bottom sheet. The camera, photo or video result then becomes a PicSelectEvaluateBean that is
 * appended to that row and uploaded through the view model. Upload results and adapter changes
 * call refreshPoints, which pushes the highest per-goods points to the view model.
 */
package com.ch999.order.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.View.LoadingDialog
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.aacBase.BaseAACFragment
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.order.R
import com.ch999.order.adapter.GoodsEvaluateAdapter
import com.ch999.order.databinding.FragmentEvaluateGoodsBinding
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.ch999.order.model.bean.ProductArgsBean
import com.ch999.order.viewmodel.MyOrderEvaluateViewModel
import com.ch999.util.PickImageUtil
import com.cocosw.bottomsheet.BottomSheet
import com.luck.picture.lib.entity.LocalMedia
import com.gardevex.mylib.Tools.LogUtils
import com.luck.picture.lib.listener.OnResultCallbackListener as PickCallback

class EvaluateGoodsFragment : BaseAACFragment<MyOrderEvaluateViewModel>() {

    /**
     * Created in initAdapter and cleared in onDestroy; every use goes through a safe call, so
     * calls after onDestroy do nothing.
     */
    private var goodsEvaluateAdapter: GoodsEvaluateAdapter? = null
    /**
     * Index of the goods row whose add button was tapped last. createPicBean, notifyPicChanged and
     * the photo limit all read it, so a picker or camera result lands on whichever row was tapped
     * most recently.
     */
    private var mOperationGoodsIndex = 0
    /**
     * Assigned in initAdapter. The loading observer shows and dismisses it, so it must be set
     * before that observer is registered.
     */
    private lateinit var mProgressDialog: LoadingDialog

    /**
     * Non-null only between onCreateView and onDestroy.
     */
    private var _binding: FragmentEvaluateGoodsBinding? = null

    companion object {

        @JvmStatic
        fun newInstance(): EvaluateGoodsFragment {
            return EvaluateGoodsFragment()
        }
    }

    override fun isTitleEnabled(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<MyOrderEvaluateViewModel> {
        return MyOrderEvaluateViewModel::class.java
    }

    /** The products are part of the evaluation page that hosts them: its view model is theirs. */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // When there is no parent fragment, this line assigns nothing.
        parentFragment?.let { viewModel = androidx.lifecycle.ViewModelProvider(it).get(getViewModelClass()) }
    }


    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initAdapter must run before initData, because the observers registered there use
        // goodsEvaluateAdapter and the lateinit mProgressDialog.
        initAdapter()
        initData()
    }

    /**
     * Builds the bean and appends it to the operated goods row before any upload starts, so the
     * row shows it at once, with uploadState 1 and duration 0. With the default type 1, both type
     * and source are 1.
     */
    private fun createPicBean(image: String, type: Int = 1): PicSelectEvaluateBean {
        val picBean = PicSelectEvaluateBean()
        picBean.type = type
        picBean.source = type
        picBean.image = image
        picBean.duration = 0.0f
        picBean.uploadState = 1
        if (type == 2) {
            // 2 为视频
            picBean.source = 2
        }
        goodsEvaluateAdapter?.addPicture(mOperationGoodsIndex, picBean)

        return picBean
    }

    private fun openCamera(activity: androidx.fragment.app.FragmentActivity) {
        PermissionRequest(activity).request(
            4115
        ) { aBoolean ->
            if (aBoolean) {
                PickImageUtil.startCamera(this@EvaluateGoodsFragment)
            } else {
                DensityUtils.showPermissionTip(context, 16789508)
            }
        }
    }

    private fun openVideoSelector() {
        PririlixCommonUtils.openVideoPicker(
            this.activity as FragmentActivity?,
            this,
            10,
            1,
            object : PickCallback<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // Only the first selected video is used. An empty list or a null path returns
                    // before any bean is added to the row.
                    if (result.isEmpty()) return
                    val videoUri =
                        result[0].path
                            ?: return
                    val picBean = createPicBean(videoUri.toString(), 2)
                    picBean.video = videoUri.toString()
                    // Divides the duration by 1000, so 15500 becomes 15.5.
                    picBean.duration = result[0].duration.toFloat() / 1000.0f
                    mViewModel.uploadVideo(requireContext(), videoUri, picBean)
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Maps the goods index to an adapter position by adding the header count, so index 2 with one
     * header is position 3. The bean is passed as a payload for a partial rebind, and points are
     * recomputed afterwards.
     */
    private fun notifyPicChanged(picSelectEvaluateBean: PicSelectEvaluateBean) {
        goodsEvaluateAdapter?.let { adapter ->
            adapter.notifyItemChanged(
                mOperationGoodsIndex + adapter.headerLayoutCount,
                picSelectEvaluateBean
            )
        }
        refreshPoints()
    }

    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val mDataBinding get() = _binding!!

    override fun initData() {
        // Visibility is updated on every emission, but the rows are rebuilt only when the value is
        // true.
        mViewModel.dataLoaded.observe(viewLifecycleOwner) {
            val response = mViewModel.evaluateData
            mDataBinding.goodsRecyclerView.visibility =
                if (response.productComments.isEmpty()) View.GONE else View.VISIBLE
            if (it) {
                val bean = ProductArgsBean(
                    response.defaultComments,
                    response.explain.productExplain,
                    response.explain.productExplain2,
                    response.evaluationPointsRule.product,
                    mViewModel.isOldEvaluate.value ?: false
                )
                // For an already commented evaluation, every row is collapsed except a sole
                // product that has content. For example, with two products both rows are
                // collapsed.
                if (response.isCommented) {
                    var isUnfold =
                        if (response.productComments.size == 1) response.productComments[0].hasContent else false
                    response.productComments.forEach {
                        it.isEvaluateExpand = isUnfold
                    }
                } else {
                    // For a new evaluation, a single product with no local cache is opened. In
                    // every other case the flags are left as they are.
                    if (!response.hasLocalCache && response.productComments.size == 1) {
                        response.productComments[0].isEvaluateExpand = true
                    }
                }

                goodsEvaluateAdapter?.run {
                    setCanEditAll(response.canEditAll)
                    setCommented(response.isCommented)
                    setProductData(
                        bean,
                        response.localProductExpanded,
                        response.productComments
                    )
                }

                // Runs after setProductData, because refreshPoints reads the adapter's data.
                refreshPoints()
            }
        }
        mViewModel.toastMessage.observe(viewLifecycleOwner) {
            ToastUtils2.showToast(requireContext(), it)
        }

        observeSelectionEvents()
        mViewModel.syncLocalCache(requireContext())

    }

    private fun initAdapter() {
        // The callbacks do three things. The first stores the expansion state in
        // evaluateData.localProductExpanded. The second handles a picture add (isAdd with the
        // goods position) or a removal. The third forwards text focus and length together with the
        // product explain text. Every path except expansion re-counts the points.
        goodsEvaluateAdapter = GoodsEvaluateAdapter(
            {
                mViewModel.evaluateData.localProductExpanded = it
            },
            { isAdd, outPosition ->
                if (isAdd) {
                    onAddPicClicked(outPosition)
                } else {
                    refreshPoints()
                }
            },
            { hasFocus, textLen ->
                mViewModel.updateInputState(hasFocus, textLen, mViewModel.evaluateData.explain.productExplain)
                refreshPoints()
            }
        )
        mDataBinding.goodsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = goodsEvaluateAdapter
            itemAnimator?.changeDuration = 300
            itemAnimator?.moveDuration = 300
        }

        mProgressDialog = LoadingDialog(requireContext())
    }

    private fun observeSelectionEvents() {
        mViewModel.picUploadResult.observe(viewLifecycleOwner) {
            notifyPicChanged(it)
        }
        mViewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                mProgressDialog.show()
            else mProgressDialog.dismiss()
        }

    }

    /**
     * count is the number of remaining slots worked out in showPicMenu, and the loop drops any
     * results beyond it.
     */
    private fun openSelectPic(count: Int) {
        PririlixCommonUtils.openPhotoPicker(
            this.activity as FragmentActivity?,
            this,
            count!!,
            object :
                PickCallback<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    for ((index, value) in result.withIndex()) {
                        if (index < count) {
                            // The uploading flag is set again before each image upload.
                            mViewModel.setUploadingImage(true)
                            val picModel = value.path
                            val picBean = createPicBean(picModel.toString())

                            mViewModel.uploadImage(requireContext(), picBean)
                        } else {
                            break
                        }
                    }
                }

                override fun onCancel() {
                    LogUtils.log("PictureSelector Cancel")
                }
            }
        )
    }

    private fun showPicMenu(menuTheme: Int) {
        mViewModel.syncLocalCache(requireContext())
        activity?.let { activity ->
            val theme =
                if (PririlixCommonUtils.isDarkModeOn()) R.style.BottomSheet_Dialog_Dark else R.style.BottomSheet_Dialog
            BottomSheet.Builder(activity, theme)
                .title("选择图片")
                .sheet(menuTheme)
                .listener { d: DialogInterface?, which: Int ->
                    if (which == R.id.ic_camera) {
                        openCamera(requireActivity())
                    } else if (which == R.id.ic_photo) {
                        // 每个商品最多 6 个文件，减去已选数量
                        val maxUpLoadCount = 6 - (mViewModel.evaluateData.productComments.getOrNull(mOperationGoodsIndex)?.files?.size
                            ?: 0)
                        openSelectPic(maxUpLoadCount)
                    } else if (which == R.id.ic_play) {
                        openVideoSelector()
                    }
                }
                .show()
        }
    }

    private fun onAddPicClicked(outPosition: Int) {
        mOperationGoodsIndex = outPosition
        // For evaluation type "V", the upload2 menu is used only when this row already holds a
        // video. Any other type always gets upload2.
        val canRecord = if (mViewModel.evaluateType == "V") {
            val files = mViewModel.evaluateData.productComments.getOrNull(mOperationGoodsIndex)?.files
            files?.any { it.isVideo } == true
        } else {
            true
        }
        if (canRecord) {
            showPicMenu(R.menu.upload2)
        } else {
            showPicMenu(R.menu.upload)
        }
    }

    private fun refreshPoints() {
        // Takes the highest totalPoints over all rows, not their sum. Rows with 5, 12 and no
        // points give 12, an empty list gives 0, and a negative value is clamped to 0. The total
        // is then updated.
        mViewModel.setProductPoints((goodsEvaluateAdapter?.data?.maxOfOrNull {
            it.localPoints?.totalPoints ?: 0
        } ?: 0).coerceAtLeast(0))
        mViewModel.updateTotalPoints()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is dispatched to ActivityResultHelper first, whatever its request code.
        activityresult.ActivityResultHelper.dispatch(
            this, requestCode,
            resultCode,
            data
        )
        LogUtils.log("imageData===1" + requestCode + resultCode)
        // Cancelled or failed results upload nothing.
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.log("imageData===1" + requestCode)
            when (requestCode) {
                // PickImageUtil turns the camera result into an image path.
                PickImageUtil.REQUEST_CAMERA -> {
                    // A null path adds no bean and starts no upload.
                    PickImageUtil.handleResult(requestCode, resultCode, data)?.let {
                        mViewModel.uploadImage(
                            requireContext(),
                            createPicBean(it.toString())
                        )
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {

        // Inflated with the fragment's own layoutInflater, without the container.
        _binding = FragmentEvaluateGoodsBinding.inflate(layoutInflater)
        return mDataBinding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        this.goodsEvaluateAdapter = null
        this._binding = null
    }

}
