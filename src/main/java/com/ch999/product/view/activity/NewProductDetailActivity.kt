package com.ch999.product.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.data.ProductPackageBean
import com.ch999.jiujibase.view.RoundButton
import com.ch999.product.helper.ConfirmSelectionCallback
import com.google.gson.Gson
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.R
import com.ch999.product.adapter.ProductDetailAdapter
import com.ch999.product.data.ProDetailFloorType
import com.ch999.product.data.ProDetailPriceBean
import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.data.ProductStaffServiceInfo
import com.ch999.product.helper.CouponPopupHelper
import com.ch999.product.helper.ProDetailHelper
import com.ch999.product.databinding.PopupProductCouponBinding
import com.ch999.product.viewmodel.ProductDetailActivityViewModel
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailStaffModeBean
import com.ch999.product.data.ProDetailStockBean
import com.ch999.product.data.ProDetailStockIng
import com.ch999.product.data.ProDetailStockStore
import com.ch999.product.data.ProDetailWholeStock
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.helper.ProductChosenDialogHelper
import com.ch999.product.model.ProductDetailModel
import com.ch999.product.view.dialog.ProDetailStockForStaffDialog
import com.ch999.product.view.dialog.ProductGovernmentCouponDialog
import com.ch999.product.view.dialog.PurchasePackageDialog
import com.ch999.product.view.fragment.ProductDetailImageTextFragment
import com.ch999.product.view.fragment.YuyueResultDialog
import com.ch999.product.viewmodel.ProductDetailFragmentViewModel
import com.ch999.product.viewmodel.StockInfoCallback
import com.ch999.product.viewmodel.CityDetailCallback
import com.ch999.product.viewmodel.DetailStaticCallback
import com.ch999.product.viewmodel.DetailEntityCallback
import com.ch999.product.viewmodel.DetailNoCacheCallback
import com.ch999.product.viewmodel.GuessYouLikeCallback
import com.ch999.product.viewmodel.ProductSkusCallback
import com.ch999.product.data.ProDelivery
import com.ch999.product.data.ProDetailPromotions
import com.ch999.product.data.ProDetailRankFloorData
import com.ch999.product.data.ProDetailSpecialNote
import com.ch999.product.data.ProDownPayment
import com.ch999.product.data.ProRushState
import com.ch999.product.data.ProSaleModel
import com.ch999.product.data.ProWarranty
import com.ch999.product.adapter.StageDialogPagerAdapter
import com.ch999.product.adapter.ProductUserAddressAdapter
import com.ch999.product.databinding.DialogProductDetailStageBinding
import com.ch999.product.databinding.DialogProductDetailNearbyStoreBinding
import com.ch999.product.databinding.ItemProductDetailStoreStockBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.product.adapter.PromotionDialogListAdapter
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.PromotionStyleBean
import com.ch999.product.databinding.DialogProductDetailPromotionBinding
import com.ch999.product.helper.ProductDetailPromotionPriceHelper
import com.ch999.commonUI.BaseDialog
import com.gardevex.mylib.Routers.RouterHelper
import app.userinfo.AppUrls
import app.userinfo.RoutePaths
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * The product detail of the route's "ppid": the product's name and price from its static detail,
 * its skus (each ppid and its stock state), the spec chooser (ProductChosenDialogHelper), whose
 * pick makes another sku the one shown and whose package chosen the chosen row names, and
 * add-to-cart, which puts one of the shown sku into the cart through ProductDetailModel.buyProducts. Its recommended packages (from the city detail) open
 * PurchasePackageDialog, whose goods open the short detail (SimpleProDetailActivity) and whose buy
 * button buys the package at once (its goods as ppidInGroup) and opens the confirm page. In the staff mode (the server gives the staff
 * member's store for the device's position) the stock row opens ProDetailStockForStaffDialog, the
 * stock of the product's skus in the stores. The detail's answers reach the screen through
 * ProductDetailFragmentViewModel, whose callbacks (DetailStaticCallback, DetailNoCacheCallback,
 * CityDetailCallback, ProductSkusCallback, DetailEntityCallback, GuessYouLikeCallback) post them.
 * Its floor list (ProductDetailAdapter) draws the price and delivery floors from the live detail (the
 * delivery floor's addresses open in a sheet, ProductUserAddressAdapter), the nearby store floor (the
 * stores holding the product, a row each, in a sheet narrowed by its boxes and search box), the
 * instalment floor (its ways to pay open in StageDialogPagerAdapter's pages), the promotions floor (its dialog shows the live
 * detail's price after discounts and the city detail's promotions), the recommended products' waterfall, and,
 * when the page was opened from a staff member's link ("staffCode"), the staff member who serves the user. Below them the product's introduction page shows in
 * ProductDetailImageTextFragment. A coupon recommended for the product's category slides in
 * (CouponPopupHelper); its button takes it. A product on appointment offers its reminder, whose
 * answer shows in YuyueResultDialog. The live detail's government coupon window shows in
 * ProductGovernmentCouponDialog. Buy-now buys the shown sku at once (ProductDetailActivityViewModel.buyNow)
 * with the trade-in choice picked in the spec chooser, and opens the confirm page. The price floor's
 * trade-in page opens for a signed-in user only (a signed-out one is asked to sign in).
 */
open class NewProductDetailActivity : PririlixBaseActivity() {
    private lateinit var nameText: TextView
    private lateinit var priceText: TextView
    private lateinit var chosenText: TextView
    private val model = ProductDetailModel()
    private var ppid: String? = null
    private var skus: List<ProductSkusBean> = emptyList()
    private var packages: MutableList<ProductPackageBean> = mutableListOf()
    private var productId = 0
    private var imagePath: String? = null
    private var instalment: ProCityDetailEntity.InstalmentBean? = null
    private var delivery = ProDelivery()
    private var promotions: List<ProCityDetailEntity.PromotionsBean> = emptyList()
    private var liveEntity = DetailNoCacheEntity()
    private var chooser: ProductChosenDialogHelper? = null
    private var discountInfos: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>? = null
    private val giftSelections = mutableMapOf<String, MutableMap<Int, String>>()
    private var staffMode: ProDetailStaffModeBean? = null
    private val stockViewModel by lazy { ViewModelProvider(this).get(ProductDetailFragmentViewModel::class.java) }
    private val stockDialog: ProDetailStockForStaffDialog by lazy {
        ProDetailStockForStaffDialog(this, ::loadStaffStock, ::loadWholeStock, ::loadStockIng, ::loadPidStock,
            { store, areaId ->
                model.fetchStockDetailByAreaAndPpid(this, store.ppid ?: "", areaId, StockInfoCallback(this, store, stockViewModel))
            },
            { brandId, categoryId, areaId ->
                model.fetchStockDetailByBrandAndCategory(this, brandId, categoryId, areaId,
                    staffCallback<ProDetailStockBean> { stockDialog.onBrandCategory(it) })
            })
    }
    private val floors by lazy { ProductDetailAdapter(detailCallback) }
    private val governmentCouponDialog by lazy { ProductGovernmentCouponDialog(this) }
    private val staffService = MutableLiveData<Result<ProductStaffServiceInfo>>()
    private val introduction = ProductDetailImageTextFragment()
    private val detailViewModel by lazy { ViewModelProvider(this)[ProductDetailActivityViewModel::class.java] }

    /** What the floors ask of the screen: a price click opens the spec chooser, a sku picked there is shown. */
    private val detailCallback = object : ProDetailHelper.ProDetailCallback {
        override fun onChosenClick() = showSpecChooser()
        override fun chosenServiceMap(): Map<String, String> = emptyMap()
        override fun runAction(action: () -> Unit) = action()
        override fun showCommentList() {
            RouterHelper.RouterBuilder().setUrl(AppUrls.getMobileHost() + "/product/comment/" + productId)
                .setBundle(Bundle().apply { putString("ppid", ppid) }).setContext(this@NewProductDetailActivity).go()
        }
        override fun onAddressClick() = showAddresses()
        override fun onCityDialogClick() {}
        override fun onInstallmentClick() = showInstalments()
        override fun showInstallmentRule(rule: String?) {}
        override fun onCouponReceive() {}
        override fun onStoreClick(storeId: String) = showStores()
        override fun onDetailMoreClick() = showSpecChooser()
        override fun onBuyTypeSelected(item: ProductBuyTypeBean.ItemBean) {}
        override fun onFromSource(fromSource: String) = showPromotions()
        override fun onAccessoryPageChanged() {}
        override fun onAccessoryClick(ppid: Int, from: String) {}
        override fun onPpidSelected(ppid: String) {
            this@NewProductDetailActivity.ppid = ppid
            loadDetail()
        }
        override fun onTotalSpecsClick() = showSpecChooser()
        override fun onDialogConfirm() {}
        override fun openProductList(ppid: Int, from: String) {
            RouterHelper.RouterBuilder().setUrl(AppUrls.getMobileHost() + "/product/recommend/waterfall/" + ppid)
                .setContext(this@NewProductDetailActivity).go()
        }
        override fun requestTradeIn(onLogin: (Boolean) -> Unit) {
            BaseInfo.getInstance(this@NewProductDetailActivity).checkLogin().subscribe { onLogin(it) }
        }
    }

    /** The package chosen in the spec chooser (a reopened chooser shows it selected), none once another sku is shown. */
    private var chosenPackageId: Int? = null

    /** A package chosen in the spec chooser: the chosen row names it, the chooser shows its price and names it. */
    private val packageChosen = object : ProductChosenDialogHelper.PackageListener {
        override fun selectPackage(packageId: Int, packageName: String, group: android.view.ViewGroup, priceView: TextView,
                                   stockView: TextView, button: RoundButton, layout: android.widget.LinearLayout, callback: ConfirmSelectionCallback) {
            chosenPackageId = packageId
            chosenText.text = "已选：${nameText.text} $packageName"
            packages.firstOrNull { it.id == packageId }?.let {
                priceView.text = "¥" + PririlixCommonUtils.formatNoPriceText(it.price)
            }
            button.text = "已选：$packageName"
            button.visibility = android.view.View.VISIBLE
        }
    }

    /** Run when the short detail of a package's good is confirmed (the good is then chosen). */
    private var onPackageGoodConfirmed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        nameText = findViewById<TextView>(R.id.tv_product_name)!!
        priceText = findViewById<TextView>(R.id.tv_product_price)!!
        chosenText = findViewById<TextView>(R.id.tv_product_chosen)!!
        // a page link "/product/1004.html" gives the route's ppid with the suffix, as AppUrlRouter.tryOpenProductTemplate drops
        ppid = intent.getStringExtra("ppid")?.removeSuffix(".html")
        findViewById<Button>(R.id.btn_add_cart)?.setOnClickListener { ppid?.let { addToCart(it) } }
        findViewById<Button>(R.id.btn_buy_now)?.setOnClickListener { buyNow() }
        detailViewModel.resultBuyNow.observe(this) {
            if (!it.isSucc) {
                it.toastErrorMsg(this)
                return@observe
            }
            // buyNow posts the basket id as the answer's msg (obtainSuccMsg), not as its data.
            val order = Bundle().apply { putString("id", it.msg); putString("type", "cart") }
            RouterHelper.RouterBuilder().setPath(RoutePaths.PAY_CONFIRM).setBundle(order).setContext(this).go()
        }
        findViewById<TextView>(R.id.tv_product_chosen)?.setOnClickListener { showSpecChooser() }
        findViewById<TextView>(R.id.tv_product_packages)?.setOnClickListener { showPackages() }
        findViewById<TextView>(R.id.tv_staff_stock)?.setOnClickListener { showStaffStock() }
        stockViewModel.stockInfoLiveData().observe(this) { stockDialog.onStockInfo(it) }
        stockViewModel.cityDetailData().observe(this) { showCityDetail(it) }
        stockViewModel.staticLiveData().observe(this) { showStaticDetail(it) }
        stockViewModel.noCacheLiveData().observe(this) { showPrice(it) }
        stockViewModel.productSkusData().observe(this) { showSkus(it) }
        stockViewModel.detailLiveData().observe(this) { introduction.loadIntroduction(ppid, it.introductionUrl, imagePath) }
        stockViewModel.guessYouLikeData().observe(this) { guess ->
            guess?.list?.let { floors.setFloors(ProDetailFloorType.FLOOR_WATERFALL, it) }
        }
        findViewById<RecyclerView>(R.id.rv_detail_floors)!!.apply {
            layoutManager = LinearLayoutManager(this@NewProductDetailActivity)
            adapter = floors
        }
        supportFragmentManager.beginTransaction().add(R.id.detail_container, introduction).commitNow()
        val couponBinding = PopupProductCouponBinding.bind(findViewById(R.id.coupon_popup)!!)
        val couponPopup = CouponPopupHelper(couponBinding) { detailViewModel.getCouponCode(this, it) }
        detailViewModel.resultRecommendCoupon.observe(this) {
            if (it.isSucc && it.data != null) {
                couponBinding.root.visibility = android.view.View.VISIBLE
                couponPopup.show(it.data)
            }
        }
        findViewById<TextView>(R.id.tv_deposit_remind)?.setOnClickListener { detailViewModel.loadDepositRemind(this, ppid) }
        detailViewModel.resultDepositRemind.observe(this) {
            if (!it.isSucc) {
                it.toastErrorMsg(this)
                return@observe
            }
            YuyueResultDialog.Builder().setTitle(if (it.data.isRemind) "预约成功" else "预约提醒").setContent(it.data.message)
                .setPositiveButton("知道了") { dialog -> dialog.dismiss() }
                .build().show(supportFragmentManager, "yuyue")
            loadPrice()
        }
        detailViewModel.resultGetCouponCode.observe(this) {
            if (it.isSucc) Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show() else it.toastErrorMsg(this)
        }
        staffService.observe(this) { result ->
            result.onSuccess { floors.setFloor(ProDetailFloorType.FLOOR_STAFF_SERVICE, it) }
        }
        intent.getStringExtra("staffCode")?.takeIf { it.isNotEmpty() }?.let { model.fetchStaffServiceInfo(it, staffService) }
        loadDetail()
    }

    private fun showPackages() {
        val dialog = PurchasePackageDialog(this)
        // The package is bought at once, as the buy bar's buy-now: the main product with the package's goods (ppidInGroup).
        dialog.setOnBuyClickListener { ppids, _, _ ->
            detailViewModel.buyNow(this, ppids.firstOrNull(), ppids.drop(1).joinToString(","), null, null, 1, null, null, null, null, 0, null, null, null)
        }
        dialog.showPackages(packages, ppid) { goodPpid, packageId, callback ->
            onPackageGoodConfirmed = callback
            startActivityForResult(
                Intent(this, SimpleProDetailActivity::class.java)
                    .putExtra("ppid", goodPpid.toString()).putExtra("groupId", packageId.toString()),
                REQUEST_PACKAGE_GOOD
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PACKAGE_GOOD && resultCode == RESULT_OK) {
            onPackageGoodConfirmed?.invoke()
        }
        onPackageGoodConfirmed = null
    }

    private fun addToCart(cartPpid: String) {
        model.buyProducts(this, cartPpid, null, null, null, 1, null, null, 0, null, null,
            object : ResultValidatingCallback<String>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    Toast.makeText(this@NewProductDetailActivity, "已加入购物车", Toast.LENGTH_SHORT).show()
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    Toast.makeText(this@NewProductDetailActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Opens the spec chooser of the shown sku; the sku picked there becomes the one shown. */
    private fun showSpecChooser() {
        model.changeProductSpec(this, ppid, null, null,
            object : ResultValidatingCallback<ProductSpecEntity>(this, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    val spec = response as? ProductSpecEntity ?: return
                    // getBean puts the main good into its package's goods: the packages are copied first, so the
                    // recommended packages' dialog keeps its own.
                    val copies = packages.map { Gson().fromJson(Gson().toJson(it), ProductPackageBean::class.java) }
                    chooser = ProductChosenDialogHelper(this@NewProductDetailActivity, liveEntity, spec, skus,
                        ProductNewPackageBean.getPackageListBean(copies)) { chosen, _ ->
                        ppid = chosen
                        loadDetail()
                    }.apply {
                        packageListener = packageChosen
                        chosenPackageId = this@NewProductDetailActivity.chosenPackageId
                        show()
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    Toast.makeText(this@NewProductDetailActivity, e?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Buys one of the shown sku at once, with the trade-in choice picked in the spec chooser (none when not picked). */
    private fun buyNow() {
        val selectRecover = chooser?.takeIf { it.hasSelected }?.selectedValue
        detailViewModel.buyNow(this, ppid, null, null, null, 1, null, null, selectRecover, null, 0, null, null, null)
    }

    /** Shows the staff stock of the shown sku, from the staff member's store (or the one picked before). */
    private fun showStaffStock() {
        val stockPpid = ppid ?: return
        val areaId = stockDialog.showStock(stockPpid, staffMode) ?: return
        loadStaffStock(stockPpid, areaId, staffMode?.cityId?.toIntOrNull() ?: 0)
        loadPidStock(areaId)
    }

    private fun loadStaffStock(stockPpid: String, areaId: String, cityId: Int) {
        model.fetchStaffModeStock(this, stockPpid, areaId, cityId, staffCallback<List<ProDetailStockStore>> {
            if (it.isSucc) stockDialog.onSkusLoaded(stockPpid, it.data, skus) else it.toastErrorMsg(this)
        })
    }

    private fun loadWholeStock(stockPpid: String, areaId: String) {
        model.fetchWholeStock(this, stockPpid, areaId, staffCallback<ProDetailWholeStock> {
            stockDialog.onWholeStock(if (it.isSucc) BaseObserverData.obtainSuccData(stockPpid to it.data) else BaseObserverData.obtainFailData(it.errorMsg))
        })
    }

    /** The units on their way to the row's store (areaId of one of its other stores, or empty for the picked one). */
    private fun loadStockIng(store: ProDetailStockStore, areaId: String, selectedAreaId: String) {
        model.fetchStockTransferDetails(this, store.ppid ?: "", areaId, selectedAreaId, staffCallback<MutableList<ProDetailStockIng>> {
            if (it.isSucc) {
                (if (areaId.isEmpty()) store else store.stockList?.firstOrNull { item -> item.areaId == areaId })?.ing = it.data
                stockDialog.onStoreUpdated(BaseObserverData.obtainSuccData(store))
            } else {
                it.toastErrorMsg(this)
            }
        })
    }

    private fun loadPidStock(areaId: String) {
        model.fetchStockDetailByAreaAndPid(this, productId, areaId, staffCallback<ProDetailStockBean> { stockDialog.onPidStock(it) })
    }

    private inline fun <reified T> staffCallback(crossinline onResult: (BaseObserverData<T>) -> Unit) =
        object : JsonResponseCallback<T>(this) {
            override fun onSucc(response: T, msg: String?, err: String?, id: Int) = onResult(BaseObserverData.obtainSuccData(response))
            override fun onError(call: Call, e: Exception, id: Int) = onResult(BaseObserverData.obtainFailData(e))
        }

    private fun loadDetail() {
        floors.ppid = ppid
        val info = BaseInfo.getInstance(this).info
        model.fetchStaffModeInfo(this, ppid ?: "", info.latStr ?: "", info.lngStr ?: "", staffCallback<ProDetailStaffModeBean> {
            staffMode = if (it.isSucc) it.data else null
            findViewById<TextView>(R.id.tv_staff_stock)!!.visibility =
                if (staffMode == null) android.view.View.GONE else android.view.View.VISIBLE
        })
        model.fetchCityDetail(this, ppid, null, null, 0, null, CityDetailCallback(this, stockViewModel, HttpCallback()))
        loadPrice()
        model.fetchDetailStatic(this, ppid, null, DetailStaticCallback(this, stockViewModel, HttpCallback()))
        model.fetchSkus(this, ppid, null, null, ProductSkusCallback(this, stockViewModel, HttpCallback()))
    }

    /** The skus of the shown product (each ppid and its stock state), for the spec chooser and the staff's stock. */
    private fun showSkus(result: BaseObserverData<List<ProductSkusBean>>) {
        if (result.isSucc) {
            skus = result.data.orEmpty()
        }
    }

    /** The delivery floor's addresses (ProductUserAddressAdapter) in a sheet; the one picked shows its stock. */
    private fun showAddresses() {
        val dialog = BaseDialog(this)
        val addresses = ProductUserAddressAdapter(delivery.selectedAddrIndex, ppid, delivery.addressStock)
        addresses.listener = object : ProductUserAddressAdapter.AddressListener {
            override fun onAddressSelected(itemEntity: DetailNoCacheEntity.AddressStockBean, position: Int) {
                delivery.selectedAddrIndex = position
                floors.setFloor(ProDetailFloorType.FLOOR_DELIVERY, delivery)
                dialog.dismissDialog()
            }
            override fun onEdit() = dialog.dismissDialog()
            override fun onDelete(id: Int) {}
            override fun onDefaultChanged(id: Int, isDefault: Boolean) {}
        }
        dialog.setDialogWidth(resources.displayMetrics.widthPixels)
        dialog.setDialogHeight(resources.displayMetrics.heightPixels * 2 / 3)
        dialog.setDialogGravity(android.view.Gravity.BOTTOM)
        dialog.setCustomView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@NewProductDetailActivity)
            adapter = addresses
        })
        dialog.createDialog()
        dialog.showDialog()
    }

    /** The instalment floor's ways of paying, a page each (StageDialogPagerAdapter), in a sheet with the price. */
    private fun showInstalments() {
        val bean = instalment ?: return
        val stages = bean.detail ?: return
        val binding = DialogProductDetailStageBinding.inflate(layoutInflater)
        val dialog = BaseDialog(this)
        binding.contentPager.adapter = StageDialogPagerAdapter(this, stages, null, ArrayList(stages.map { it.name }), bean.name) {}
        binding.tabLayout.setViewPager(binding.contentPager)
        binding.currentPriceText.text = priceText.text
        binding.closeButton.setOnClickListener { dialog.dismissDialog() }
        binding.confirmText.setOnClickListener { dialog.dismissDialog() }
        showSheet(dialog, binding.root)
    }

    /** The nearby store floor's stores (the live detail's shop list) in a sheet, a row each; the empty layout whenever none is listed. Its boxes and search box narrow the list. */
    private fun showStores() {
        val binding = DialogProductDetailNearbyStoreBinding.inflate(layoutInflater)
        val dialog = BaseDialog(this)
        val stores = liveEntity.shopStock?.shopList.orEmpty()
        binding.emptyLayout.visibility = if (stores.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        binding.list.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseQuickAdapter<DetailNoCacheEntity.ShopStockBean.ShopListBean, BaseViewHolder>(R.layout.item_product_detail_store_stock, stores.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: DetailNoCacheEntity.ShopStockBean.ShopListBean) {
                val row = ItemProductDetailStoreStockBinding.bind(holder.itemView)
                row.storeNameText.text = item.name
                row.storeAddressText.text = item.address
                row.storeDistanceText.text = item.distanceTitle + item.distance.orEmpty()
                row.storeOpenTimeText.text = if (item.openTime.isNullOrEmpty()) "" else "营业时间 ${item.openTime}"
                row.stockStatusText.text = listOf(item.statusText, item.stockText).filterNot { it.isNullOrEmpty() }.joinToString(" ")
                row.nearlyTag.visibility = if (item.nearStoreFlag == true) android.view.View.VISIBLE else android.view.View.GONE
                row.realMachineTagButton.visibility = if (item.realMachineImg.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                row.openTimeTagButton.text = item.businessStatus?.statusText
                row.openTimeTagButton.visibility = if (item.businessStatus?.statusText.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
        binding.list.adapter = adapter
        // 有货, 真机 and the search box narrow the stores listed: in stock, with a real machine to see, named with the word.
        val narrow = {
            val word = binding.etSearch.text.toString().trim()
            val shown = stores.filter {
                (!binding.cbStoreAvailable.isChecked || !it.isNotAvailable) &&
                    (!binding.cbStoreRealMachine.isChecked || !it.realMachineImg.isNullOrEmpty()) &&
                    it.name.orEmpty().contains(word, ignoreCase = true)
            }
            adapter.setList(shown)
            binding.emptyLayout.visibility = if (shown.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
        binding.cbStoreAvailable.setOnCheckedChangeListener { _, _ -> narrow() }
        binding.cbStoreRealMachine.setOnCheckedChangeListener { _, _ -> narrow() }
        binding.etSearch.doAfterTextChanged { narrow() }
        binding.ivClose.setOnClickListener { dialog.dismissDialog() }
        showSheet(dialog, binding.root)
    }

    /** Shows the view as a bottom sheet of the screen's full width and two thirds of its height. */
    private fun showSheet(dialog: BaseDialog, view: android.view.View) {
        dialog.setDialogWidth(resources.displayMetrics.widthPixels)
        dialog.setDialogHeight(resources.displayMetrics.heightPixels * 2 / 3)
        dialog.setDialogGravity(android.view.Gravity.BOTTOM)
        dialog.setCustomView(view)
        dialog.createDialog()
        dialog.showDialog()
    }

    /** The promotions dialog's rows: a coupon by its rule code is taken; the gift, points and promotion actions have no request. */
    private val promotionListener = object : PromotionDialogListAdapter.PromotionDialogListener {
        override fun onCouponAction(ruleCode: String?, promiotionId: String?, type: Int) = detailViewModel.getCouponCode(this@NewProductDetailActivity, ruleCode)
        override fun onGiftAction(id: Int, promiotionId: String?, type: Int) {}
        override fun onPromotionClick(type: Int, promotionId: String) {}
        override fun onExpandChanged(show: Boolean) {}
        override fun openLink(link: String?) {
            RouterHelper.RouterBuilder().setUrl(link).setContext(this@NewProductDetailActivity).go()
        }
        override fun getUserId(): String = BaseInfo.getInstance(this@NewProductDetailActivity).info.userId.orEmpty()
        override fun getGiftSelections() = giftSelections
        override fun onPointExchangeCouponClick(item: PromotionCouponBean.CouponListEntity, onConfirm: (PromotionCouponBean.CouponListEntity, (Boolean) -> Unit) -> Unit) {}
    }

    /** The promotions floor's sheet: the price after discounts (ProductDetailPromotionPriceHelper) and the promotions (PromotionDialogListAdapter; gifts in their own rows). */
    private fun showPromotions() {
        val binding = DialogProductDetailPromotionBinding.inflate(layoutInflater)
        val dialog = BaseDialog(this)
        ProductDetailPromotionPriceHelper(this, binding).bind(discountInfos)
        val adapter = PromotionDialogListAdapter(this, ppid, promotionListener) { BaseInfo.getInstance(this).checkLogin().subscribe { } }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.setData(promotions.map { PromotionStyleBean(if (it.isGift) 2236963 else 2236962, it) }, emptyList())
        binding.dialogTitleBinding.ivClose.setOnClickListener { dialog.dismissDialog() }
        showSheet(dialog, binding.root)
    }

    /** The city detail: its recommended packages' row, the ad, promotions, instalment and recommended accessories floors. */
    private fun showCityDetail(result: BaseObserverData<ProCityDetailEntity>) {
        packages = (if (result.isSucc) result.data?.packagesList else null) ?: mutableListOf()
        val row = findViewById<TextView>(R.id.tv_product_packages)!!
        row.text = "推荐套餐（${packages.size}）"
        row.visibility = if (packages.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        // The floors of the sku shown: one that its answer lacks is dropped.
        val city = if (result.isSucc) result.data else null
        floors.setFloor(ProDetailFloorType.FLOOR_RECOMMEND_ACCESSORIES, city?.accessories)
        floors.setFloor(ProDetailFloorType.FLOOR_AD, city?.productAd)
        promotions = city?.promotions.orEmpty()
        floors.setFloor(ProDetailFloorType.FLOOR_ACTIVITY, promotions.takeIf { it.isNotEmpty() }?.let { ProDetailPromotions().apply { promotions = it } })
        instalment = city?.instalment
        floors.setFloor(ProDetailFloorType.FLOOR_INSTALLMENT, instalment)
    }

    /** The static detail: the name, price and introduction, the category's coupon, and the rank, special note, warranty, comment and brand floors. */
    private fun showStaticDetail(result: BaseObserverData<DetailStaticEntity>) {
        if (!result.isSucc) {
            nameText.text = result.errorMsg
            return
        }
        val entity = result.data ?: return
        productId = entity.productId
        nameText.text = entity.productName
        priceText.text = "¥" + entity.price
        chosenText.text = "已选：" + entity.productName
        chosenPackageId = null
        // The floors of the sku shown: one that its answer lacks is dropped.
        floors.setFloor(ProDetailFloorType.FLOOR_COMMENT, entity.comment)
        floors.setFloor(ProDetailFloorType.FLOOR_BRAND_ZONE, entity.monopoly)
        floors.setFloor(ProDetailFloorType.FLOOR_RANK, entity.hedgeList?.takeIf { it.isNotEmpty() }?.let { ProDetailRankFloorData(hedge = it) })
        floors.setFloor(ProDetailFloorType.FLOOR_SPECIAL_NOTE,
            entity.specialNote?.takeIf { it.isNotEmpty() }?.let { ProDetailSpecialNote(it, entity.specialNoteLink) })
        floors.setFloor(ProDetailFloorType.FLOOR_WARRANTY,
            ProWarranty(entity.maintenanceQuotationBO, entity.afterSaleWarranty)
                .takeIf { entity.afterSaleWarranty.isNotEmpty() || entity.maintenanceQuotationBO?.isDisplay == true })
        if (result.isCache) return
        imagePath = entity.imagePath
        model.fetchDetailIntroduction(this, ppid, null, null, DetailEntityCallback(this, stockViewModel, HttpCallback()))
        model.fetchGuessYouLike(this, ppid, 1, GuessYouLikeCallback(this, stockViewModel, HttpCallback()))
        detailViewModel.loadRecommendCoupon(this, entity.categoryId)
    }

    /** The price floor of the shown sku, and the reminder row of one on appointment. */
    private fun loadPrice() {
        model.fetchDetailNoCache(this, ppid, 0, null, null, null, null, DetailNoCacheCallback(this, stockViewModel, ppid.orEmpty(), HttpCallback()))
    }

    /** The live detail: the price, deposit, sale process, second-hand, delivery and nearby store floors, the reminder row and the government coupon window. */
    private fun showPrice(result: BaseObserverData<DetailNoCacheEntity>) {
        val entity = (if (result.isSucc) result.data else null) ?: return
        liveEntity = entity
        discountInfos = entity.discountAfterPrice?.priceDiscount?.discountInfos
        findViewById<TextView>(R.id.tv_deposit_remind)!!.visibility =
            if (entity.cityStock?.isDepositOrAppointment == true) android.view.View.VISIBLE else android.view.View.GONE
        floors.setFloor(ProDetailFloorType.FLOOR_PRICE, ProDetailPriceBean(
            noCacheEntity = entity, priceText = entity.price.orEmpty(), currentPrice = entity.price, marketPrice = entity.marketPrice,
            hasSelectedPpid = true
        ))
        val picked = delivery.addressStock?.getOrNull(delivery.selectedAddrIndex)?.id
        delivery = ProDelivery().apply {
            cityStock = entity.cityStock
            addressStock = entity.addressStock
            selectedAddrIndex = entity.addressStock.orEmpty().let { list ->
                list.indexOfFirst { it.id == picked }.takeIf { it >= 0 } ?: list.indexOfFirst { it.isDefault }.coerceAtLeast(0)
            }
        }
        floors.setFloor(ProDetailFloorType.FLOOR_DELIVERY, delivery)
        // The floors of the sku shown: one that its answer lacks is dropped.
        floors.setFloor(ProDetailFloorType.FLOOR_DOWN_PAYMENT,
            entity.cityStock?.takeIf { it.isIsDeposit }?.let { ProDownPayment(it, it.depositInfo?.finalPayment) })
        floors.setFloor(ProDetailFloorType.FLOOR_SALE_PROCESS, ProRushState(entity.limitbuy, entity.cityStock).takeIf { it.isVisible() })
        floors.setFloor(ProDetailFloorType.FLOOR_SEC_HAND, ProSaleModel(entity.saleModel).takeIf { it.dataList.isNotEmpty() })
        // An empty store tells that there is none nearby.
        floors.setFloor(ProDetailFloorType.FLOOR_STORE, entity.shopStock?.nearShop ?: DetailNoCacheEntity.ShopStockBean.ShopListBean())
        // The dialog is built on the first window and rebound on later ones.
        entity.governmentCouponWindow?.let { governmentCouponDialog.bindData(it) }
    }

    companion object {
        private const val REQUEST_PACKAGE_GOOD = 1
    }
}
