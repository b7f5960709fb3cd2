/*
 * Shows the product page's stock addresses in the shared receive-address list by converting each
 * AddressStockBean into an AddressBean, and keeps the original stock list for callbacks and
 * statistics. Row selection, default toggling, editing and deletion arrive through the base
 * adapter's ActionCallback and are forwarded to listener. Selection also reports a statistics
 * event, and editing opens the ReceiveAddress page. When removeAddressById deletes the selected
 * address, it picks a replacement and stores it as a pending change, which
 * consumePendingAddressChange delivers once.
 */
package com.ch999.product.adapter

import android.os.Bundle
import com.ch999.jiujibase.adapter.ReceiveAddressListViewAdapter
import com.ch999.jiujibase.data.AddressBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.data.DetailNoCacheEntity.AddressStockBean

class ProductUserAddressAdapter(selectedIndex: Int, ppid: String?, addressList: ArrayList<AddressStockBean>?) : ReceiveAddressListViewAdapter(true) {
    var listener: AddressListener? = null
    interface AddressListener {
        fun onAddressSelected(itemEntity: AddressStockBean, position: Int)
        fun onEdit()
        fun onDelete(id: Int)
        fun onDefaultChanged(id: Int, isDefault: Boolean)
    }

    private var addressList: ArrayList<AddressStockBean>? = null
    /**
     * Holds the replacement address and its index chosen by removeAddressById. It is cleared when
     * consumed or when a new list is set.
     */
    private var selectedAddressChangeByDelete: Pair<AddressStockBean, Int>? = null

    init {
        this.addressList = addressList
        setAddressList(addressList, selectedIndex)
        setActionCallBack(object : ActionCallback {
            override fun onItemSelect(bean: AddressBean, index: Int) {
                // The index is looked up in the stock list rather than taken from bean, so the
                // listener receives an AddressStockBean. This relies on the stock list and the
                // displayed data staying in the same order.
                val addressList = this@ProductUserAddressAdapter.addressList
                if (addressList != null) {
                    val addressBean = addressList.getOrNull(index)
                    if(addressBean!=null) {
                        setSelectedAddressId(addressBean.id)

                        val data: MutableMap<String, Any> = LinkedHashMap()
                        data["addressId"] = addressBean.id
                        Statistics2.reportRaw(
                            "Product_ChangeAddress",
                            ppid,
                            "商详地址切换弹窗选择地址",
                            extra = data
                        )
                        listener?.onAddressSelected(addressBean, index)
                    }
                }
            }

            override fun onSetDefault(bean: AddressBean) {
                listener?.onDefaultChanged(bean.id, bean.isIsDefault)
            }

            override fun onEdit(addressId: Int) {
                listener?.onEdit()
                val bundle = Bundle()
                bundle.putBoolean("isEditAddress", true)
                bundle.putString("editAddressId", addressId.toString())
                UrlNavigator.routeWithParams(context, "ReceiveAddress", bundle)
            }

            override fun onDelete(position: Int, isDefaultAddress: Boolean) {
                // Only the id is forwarded. Nothing is removed from either list here.
                listener?.onDelete(getItem(position).id)
            }
        })
    }




    /**
     * Mirrors the default flag into the stock list: the target entry takes isDefault and every
     * other entry loses its default. The base adapter then updates the displayed beans.
     */
    override fun setDefaultAddress(addressId: Int, isDefault: Boolean) {
        addressList?.forEach {
            if (addressId == it.id) {
                it.isDefault = isDefault
            }else if (it.isDefault) {
                it.isDefault = false
            }
        }
        super.setDefaultAddress(addressId, isDefault)
    }

    /**
     * AddressStockBean 转 AddressBean
     */
    fun AddressStockBean.toAddressBean(): AddressBean {
        return AddressBean().also {
            it.id = this.id
            it.cityId = this.cityId
            it.cityName = this.cityName
            it.address = this.address
            it.name = this.consignee
            it.phone = this.phone
            it.isIsDefault = this.isDefault
            it.isCanSelect = this.canSelect
            it.errorTip = this.errorTip
            it.errorTip2 = this.errorTip2
        }
    }

    /**
     * AddressBean 转 AddressStockBean
     */
    fun AddressBean.toStockBean(): AddressStockBean {
        return AddressStockBean().also {
            it.id = this.id
            it.cityId = this.cityId
            it.cityName = this.cityName
            it.address = this.address
            it.consignee = this.name
            it.phone = this.phone
            it.isDefault = this.isIsDefault
            it.canSelect = this.isCanSelect
            it.errorTip = this.errorTip
            it.errorTip2 = this.errorTip2
        }
    }

    /**
     * 根据地址ID删除地址数据和界面数据
     * @param id 要删除的地址ID
     * @return 删除的是选中地址时，返回数据列表中当前默认地址的索引，如果没有则返回0；否则或地址列表为空则返回-1
     */
    fun removeAddressById(id: Int): Int {
        // The stock list and the displayed data are pruned separately, because the displayed beans
        // are converted copies.
        this.addressList?.removeAll {
            it.id == id
        }

        // 2. 删除界面数据
        val index = data.indexOfFirst {
            it.id == id
        }
        if(index >= 0) {
            removeAt(index)
        }

        // 3. 返回类型：找到默认地址下标，找不到默认为0，如果为空则返回-1
        // 4. 只有当 删除的地址 是选中地址，才去进行 切换至默认地址

        if(getSelectedAddressId() == id && data.isNotEmpty()) {
            // Example: if the selected address is deleted and [A, B(default), C] remain, B at
            // index 1 is selected. If no address is default, indexOfFirst gives -1 and
            // coerceAtLeast turns it into 0, which selects the first item.
            val newSelectedIndex = data.indexOfFirst {
                it.isIsDefault
            }.coerceAtLeast(0)
            setSelectedAddressId(data[newSelectedIndex].id)
            val addList = this.addressList
            // The size check covers a null stock list or one shorter than the displayed data. In
            // that case no pending change is recorded, but the index is still returned.
            if (addList != null && addList.size > newSelectedIndex) {
                selectedAddressChangeByDelete = addList[newSelectedIndex] to newSelectedIndex
            }
            return newSelectedIndex
        } else {
            return -1
        }
    }

    /**
     * Delivers the pending replacement at most once: the callback runs only if one exists, and the
     * field is cleared either way.
     */
    fun consumePendingAddressChange(callback: (itemEntity: AddressStockBean, position: Int)->Unit) {
        selectedAddressChangeByDelete?.let {
            callback(it.first, it.second)
        }
        selectedAddressChangeByDelete = null
    }


    fun setAddressList(addressList: ArrayList<AddressStockBean>?, selectedIndex: Int) {
        // A pending replacement from an earlier deletion belongs to the old list, so it is
        // dropped.
        selectedAddressChangeByDelete = null
        this.addressList = addressList
        // A null list or an out-of-range selectedIndex sets the selected id to 0.
        setSelectedAddressId(addressList?.getOrNull(selectedIndex)?.id?: 0)
        if (addressList != null) {
            this.setList(addressList.map { it.toAddressBean() })
        }
    }
}
