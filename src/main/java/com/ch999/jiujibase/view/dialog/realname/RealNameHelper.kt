package com.ch999.jiujibase.view.dialog.realname

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.ToastUtils2

/** Shows the form's fields in [recyclerView] and submits them, telling the user what is wrong. */
class RealNameHelper(
    private val list: RealNameInvoiceList,
    private val recyclerView: RecyclerView,
) {
    fun attach() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = RealNameInputAdapter().apply { setList(list.items) }
    }

    fun submit() {
        list.submit()?.let { ToastUtils2.showToast(recyclerView.context, it) }
    }
}
