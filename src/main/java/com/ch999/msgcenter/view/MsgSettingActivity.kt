/*
 * Loads the settings once into a LiveData the activity observes, so the list fills when the result
 * arrives and a failure only shows a toast. Switching a row sends the new state to the server.
 * Only a failed call touches the row: its status is set back and it is redrawn. Each resume calls
 * the adapter's notifyPermissionChanged.
 */
package com.ch999.msgcenter.view

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.msgcenter.R
import com.ch999.msgcenter.adapter.MsgSettingAdapter
import com.ch999.msgcenter.model.bean.MsgSettingBean
import com.ch999.msgcenter.model.bean.MsgSettingReceiveBean
import com.ch999.msgcenter.model.request.MsgSettingRepository
import com.gardevex.mylib.Tools.StringUtils2
import http.exception.HttpErrorResult

/**
 * The message push settings (router path app/native/msgSetting): one row a push type from
 * user/getMsgPushSettings/v1, each switched on the server by user/updateMsgPushStatus/v1; a switch
 * that the server refuses goes back.
 */
class MsgSettingActivity : PririlixBaseActivity() {
    private val repository = MsgSettingRepository()
    /**
     * Wrapped in Result so that one observer handles both outcomes; a null bean reaches setList as
     * a null list.
     */
    private val settings = MutableLiveData<Result<MsgSettingBean?>>()
    private lateinit var adapter: MsgSettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_setting)
        // The first callback opens the system notification settings; the second sends a switched
        // row to the server.
        adapter = MsgSettingAdapter({ StringUtils2.openNotificationSettings() }, ::updateStatus)
        findViewById<RecyclerView>(R.id.rv_msg_setting)!!.apply {
            layoutManager = LinearLayoutManager(this@MsgSettingActivity)
            adapter = this@MsgSettingActivity.adapter
        }
        settings.observe(this) { result ->
            result.onSuccess { adapter.setList(it?.list) }
                .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
        }
        repository.loadMsgSettings(settings)
    }

    override fun onResume() {
        super.onResume()
        // Guards against touching the lateinit adapter before onCreate has set it.
        if (::adapter.isInitialized) adapter.notifyPermissionChanged()
    }

    private fun updateStatus(item: MsgSettingReceiveBean, open: Boolean) {
        repository.updateMsgPushStatus(item.type, open, object : ResponseCallback<Any?>() {
            override fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
                // Restores the status from before the request, so a failed turn-on (open true)
                // stores 0 again. needUpdate tells updateItemIfNeeded that this row must be
                // redrawn.
                item.setStatus(!open)
                item.needUpdate = true
                adapter.updateItemIfNeeded(item)
                Toast.makeText(this@MsgSettingActivity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
