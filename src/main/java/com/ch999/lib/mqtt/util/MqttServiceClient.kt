/*
 * Binds an Activity to MyMqttService and forwards publish, subscribe and message calls to the
 * bound service. Each bind method packs the topic, client id, reconnect flag and optional broker
 * config into the Intent. When the connection callback fires, the stored listener, callback and
 * message lambdas are handed to the service. Calls made before that find service null and do
 * nothing. disconnect unbinds and stops the service.
 */
package com.ch999.lib.mqtt.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import callback.MqttServiceCallback
import com.ch999.lib.mqtt.MyMqttService
import config.MqttConfig

class MqttServiceClient @JvmOverloads constructor(
    private val activity: Activity,
    private val topic: String,
    private val clientId: String,
    private val host: String? = null,
    private val mqttUserName: String? = null,
    private val mqttUserPwd: String? = null,
    private val autoReconnect: Boolean = false
) {
    private var msgCallBack: ((msg: String) -> Unit)? = null
    private var topicMsgCallBack: ((topic: String, msg: String) -> Unit)? = null
    private var isBindService = false
    private var listener: MyMqttService.MqttListener? = null
    private var service: MyMqttService? = null
    private var callback: MqttServiceCallback? = null

    /**
     * Returns null when host, user name and password are all null or empty, so the Intent then
     * carries no config extra. If any one of them is set, all three go into MqttConfig, blanks
     * included.
     */
    private fun buildConfig(): MqttConfig? {
        return if (host.isNullOrEmpty() &&
            mqttUserName.isNullOrEmpty() &&
            mqttUserPwd.isNullOrEmpty()
        ) null else MqttConfig(host, mqttUserName, mqttUserPwd)
    }

    /**
     * False until onServiceConnected has stored the service.
     */
    fun isServiceConnected(): Boolean {
        return service?.isConnected() == true
    }

    /**
     * Passes no topic argument, so the topic parameter's default in MyMqttService applies. qos
     * defaults to 2.
     */
    fun sendMessage(msg: String, qos: Int = 2) {
        service?.publish(msg = msg, qos = qos)
    }

    fun publish(topic: String, msg: String, qos: Int = 2) {
        service?.publish(topic, msg, qos)
    }

    /**
     * Can be set before or after binding, because the forwarder installed on connect reads this
     * field each time a message arrives.
     */
    fun setMsgCallBack(msgCallBack: (msg: String) -> Unit) {
        this.msgCallBack = msgCallBack
    }

    fun setPrintLog(print: Boolean) {
        MqttLog.setPrintLog(print)
    }

    fun setTopicMsgCallBack(msgCallBack: (topic: String, msg: String) -> Unit) {
        this.topicMsgCallBack = msgCallBack
    }


    fun bindService() {
        val intent = Intent(activity, MyMqttService::class.java)
        intent.putExtra("topic", topic)
        intent.putExtra("clientId", clientId)
        intent.putExtra("autoReconnect", autoReconnect)
        buildConfig()?.let {
            intent.putExtra("config", it)
        }
        isBindService = activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The listener is handed over only in onServiceConnected, so it is stored before binding. A
     * listener set by an earlier call stays in place.
     */
    fun bindServiceWithListener(listener: MyMqttService.MqttListener) {
        this.listener = listener
        val intent = Intent(activity, MyMqttService::class.java)
        intent.putExtra("topic", topic)
        intent.putExtra("clientId", clientId)
        intent.putExtra("autoReconnect", autoReconnect)
        buildConfig()?.let {
            intent.putExtra("config", it)
        }
        isBindService = activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Same as bindService, but first stores the callback for hand-over on connect.
     */
    fun bindServiceWithCallback(callback: MqttServiceCallback) {
        this.callback = callback
        val intent = Intent(activity, MyMqttService::class.java)
        intent.putExtra("topic", topic)
        intent.putExtra("clientId", clientId)
        intent.putExtra("autoReconnect", autoReconnect)
        buildConfig()?.let {
            intent.putExtra("config", it)
        }
        isBindService = activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        try {
            // The flag is cleared before unbinding, so a second disconnect does not unbind again,
            // even if unbindService throws.
            if (isBindService) {
                isBindService = false
                activity.unbindService(mServiceConnection)
            }
        } catch (e: Throwable) {
            MqttLog.logError(e)
        }

        try {
            // Runs even when no binding existed. Any failure is logged rather than thrown.
            activity.stopService(Intent(activity, MyMqttService::class.java))
        } catch (e: Exception) {
            MqttLog.logError(e)
        }
    }

    fun subscribe(topic: String) {
        service?.subscribe(topic)
    }

    fun unsubscribe(topic: String) {
        service?.unsubscribe(topic)
    }

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast assumes the binder came from MyMqttService.
            service = (iBinder as MyMqttService.MqttBinder).getService()
            service?.setListener(listener)
            service?.setCallback(callback)
            // Each message goes to both the message-only callback and the topic-aware callback,
            // whichever of them are set.
            service?.setMsgCallBack { t, m ->
                msgCallBack?.invoke(m)
                topicMsgCallBack?.invoke(t, m)
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

}
