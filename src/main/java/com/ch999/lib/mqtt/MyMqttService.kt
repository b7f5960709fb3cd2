/*
 * Keeps one MqttAsyncClient per service instance, made on the first bind from the intent's extras
 * and torn down in onDestroy. Paho's callbacks run on its own threads, so connection events and
 * messages are posted to the main looper before the listener, callback and message callback are
 * read. The topic from the first bind is subscribed after every completed connect and is the
 * default target of publish. Publish, subscribe and unsubscribe act only while connected and
 * otherwise do nothing. MQTT errors are passed to MqttLog instead of thrown.
 */
package com.ch999.lib.mqtt

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import callback.MqttServiceCallback
import com.ch999.lib.mqtt.util.MqttLog
import config.MqttConfig
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * A bound service that keeps one MQTT connection: on binding it connects with the intent's client
 * id and broker ("config"), subscribes to its "topic", and hands each message that arrives to the
 * message callback on the main thread.
 */
class MyMqttService : Service() {

    /** Told of the connection, like [MqttServiceCallback]. */
    interface MqttListener {
        fun onConnected()

        fun onConnectionLost(cause: Throwable?)
    }

    /**
     * Clients cast the IBinder from onServiceConnected to this class to reach the service.
     */
    inner class MqttBinder : Binder() {
        fun getService(): MyMqttService = this@MyMqttService
    }

    private val binder = MqttBinder()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var client: MqttAsyncClient? = null
    private var topic: String = ""
    private var listener: MqttListener? = null
    private var callback: MqttServiceCallback? = null
    private var msgCallBack: ((topic: String, msg: String) -> Unit)? = null

    override fun onBind(intent: Intent): IBinder {
        // Only the first bind connects; later binds return the same binder, and their extras are
        // ignored. If the client could not be built, client stays null and the next bind tries
        // again.
        if (client == null) {
            topic = intent.getStringExtra("topic").orEmpty()
            connect(
                intent.getStringExtra("clientId").orEmpty(),
                intent.getBooleanExtra("autoReconnect", false),
                intent.getSerializableExtra("config") as? MqttConfig
            )
        }
        return binder
    }

    private fun connect(clientId: String, autoReconnect: Boolean, config: MqttConfig?) {
        try {
            val host = config?.host?.takeIf { it.isNotEmpty() } ?: DEFAULT_HOST
            val client = MqttAsyncClient(host, clientId, MemoryPersistence())
            client.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    // With a clean session the broker forgets subscriptions across connections, so
                    // the topic is subscribed again here, after the first connect and after each
                    // automatic reconnect.
                    subscribe(topic)
                    mainHandler.post {
                        listener?.onConnected()
                        callback?.onConnected()
                    }
                }

                override fun connectionLost(cause: Throwable?) {
                    mainHandler.post {
                        listener?.onConnectionLost(cause)
                        callback?.onConnectionLost(cause)
                    }
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    // The payload is decoded as UTF-8 here, on the Paho thread, and only the text
                    // is posted.
                    val text = String(message.payload, Charsets.UTF_8)
                    mainHandler.post { msgCallBack?.invoke(topic, text) }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                }
            })
            val options = MqttConnectOptions().apply {
                isAutomaticReconnect = autoReconnect
                isCleanSession = true
                // An empty user name or password is left unset rather than sent as empty.
                config?.userName?.takeIf { it.isNotEmpty() }?.let { userName = it }
                config?.password?.takeIf { it.isNotEmpty() }?.let { password = it.toCharArray() }
            }
            // Stored before connecting, so a connect that throws or later fails still leaves this
            // client in place, and a later bind does not try again.
            this.client = client
            client.connect(options)
        } catch (e: MqttException) {
            MqttLog.logError(e)
        }
    }

    fun isConnected(): Boolean = client?.isConnected == true

    /** Sends [msg] to [topic], the bound topic unless another is named. */
    fun publish(topic: String = this.topic, msg: String, qos: Int = 2) {
        try {
            // Sent with retained false and the text encoded as UTF-8. Nothing is sent or queued
            // while disconnected.
            client?.takeIf { it.isConnected }?.publish(topic, msg.toByteArray(Charsets.UTF_8), qos, false)
        } catch (e: MqttException) {
            MqttLog.logError(e)
        }
    }

    fun subscribe(topic: String) {
        if (topic.isEmpty()) return
        try {
            client?.takeIf { it.isConnected }?.subscribe(topic, 2)
        } catch (e: MqttException) {
            MqttLog.logError(e)
        }
    }

    fun unsubscribe(topic: String) {
        try {
            client?.takeIf { it.isConnected }?.unsubscribe(topic)
        } catch (e: MqttException) {
            MqttLog.logError(e)
        }
    }

    fun setListener(listener: MqttListener?) {
        this.listener = listener
    }

    fun setCallback(callback: MqttServiceCallback?) {
        this.callback = callback
    }

    fun setMsgCallBack(msgCallBack: (topic: String, msg: String) -> Unit) {
        this.msgCallBack = msgCallBack
    }

    override fun onDestroy() {
        try {
            // Disconnects only while connected, then closes to release the client. Clearing the
            // field afterwards makes isConnected report false.
            client?.takeIf { it.isConnected }?.disconnect()
            client?.close()
        } catch (e: MqttException) {
            MqttLog.logError(e)
        }
        client = null
        super.onDestroy()
    }

    companion object {
        /** The broker on this machine, when the client names none. */
        const val DEFAULT_HOST = "tcp://127.0.0.1:1883"
    }
}
