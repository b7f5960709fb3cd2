/*
 * Models a service-and-package item with view type 2015 that turns packageData's package list into
 * selectable tabs. The tabs are built lazily on first read and dropped whenever packageData is
 * assigned. currentTab reads through tabs, so it triggers the same build.
 */
package com.ch999.product.detail.staffmode.model.data

class ProductServiceAndPackageData(
    /**
     * 是否包含服务。
     */
    private var includeService: Boolean = false
) : HomeSearchCommonItemData(),
    HomeSearchProductCollapsibleData {

    override val itemType: Int
        get() = 2015

    override var isContentCollapse: Boolean = false
    override var isTitleCollapse: Boolean = false
    override var isInitialized: Boolean = false

    private var _tabs: List<ProductServiceAndPackageTabData>? = null

    var packageData: ProductPackageData? = null
        set(value) {
            field = value
            // Clearing the cache makes the next read of tabs rebuild from the new packages.
            _tabs = null
        }

    val currentTab: Any?
        get() {
            return tabs.firstOrNull {
                it.isSelected
            }?.tabData
        }

    val tabs: List<ProductServiceAndPackageTabData>
        get() {
            if (_tabs == null) {
                _tabs = mutableListOf<ProductServiceAndPackageTabData>().also { list ->
                    packageData?.packageList?.forEach {
                        val tabName = it.name.orEmpty()

                        list += ProductServiceAndPackageTabData(
                            tabName, it
                        )
                    }
                }

                // Selects the first tab only on a fresh build. An empty package list leaves
                // nothing selected, so currentTab is null.
                _tabs?.firstOrNull()?.isSelected = true
            }

            return _tabs!!
        }
}
