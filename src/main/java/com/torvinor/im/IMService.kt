package com.torvinor.im

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The connection to the chat server: one socket per signed-in user, carrying one JSON object a
 * line. Received messages are handed to the observers on the main thread.
 */
class IMService private constructor() {
    @Volatile
    var host: String = "127.0.0.1"
    @Volatile
    var port: Int = 23000

    var uid: Long = 0
        private set

    /** Where the chat messages that arrive are kept: one handler each for peer, group and customer-service chats. */
    var peerMessageHandler: IMMessageHandler? = null
    var groupMessageHandler: IMMessageHandler? = null
    var customerMessageHandler: IMMessageHandler? = null

    private val rtObservers = CopyOnWriteArrayList<RTMessageObserver>()
    private val peerObservers = CopyOnWriteArrayList<PeerMessageObserver>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val writer = Executors.newSingleThreadExecutor()
    @Volatile
    private var socket: Socket? = null
    @Volatile
    private var out: PrintWriter? = null

    fun addRTObserver(observer: RTMessageObserver) {
        if (!rtObservers.contains(observer)) rtObservers.add(observer)
    }

    fun removeRTObserver(observer: RTMessageObserver) {
        rtObservers.remove(observer)
    }

    fun addPeerObserver(observer: PeerMessageObserver) {
        if (!peerObservers.contains(observer)) peerObservers.add(observer)
    }

    fun removePeerObserver(observer: PeerMessageObserver) {
        peerObservers.remove(observer)
    }

    /** Connects as uid; a later call for another uid drops the old connection first. */
    @Synchronized
    fun start(uid: Long) {
        stop()
        this.uid = uid
        val s = Socket(host, port)
        val w = PrintWriter(s.getOutputStream().bufferedWriter(Charsets.UTF_8), true)
        w.println(JSONObject().put("type", "auth").put("uid", uid).toString())
        socket = s
        out = w
        Thread({ readLoop(s) }, "im-reader-$uid").apply { isDaemon = true }.start()
    }

    @Synchronized
    fun stop() {
        runCatching { socket?.close() }
        socket = null
        out = null
    }

    val isConnected: Boolean
        get() = socket?.isClosed == false

    /** Returns false when there is no connection; the message is then not sent. */
    fun sendRTMessage(rt: RTMessage): Boolean {
        val w = out ?: return false
        val line = JSONObject()
            .put("type", "rt")
            .put("sender", rt.sender)
            .put("receiver", rt.receiver)
            .put("content", rt.content)
            .toString()
        writer.execute { w.println(line) }
        return true
    }

    /**
     * Sends a chat message to its receiver; returns false when there is no connection, and the message is then not
     * sent. The server hands it back to this connection too, and it is kept when it comes back.
     */
    fun sendPeerMessage(msg: IMMessage): Boolean {
        val w = out ?: return false
        val line = JSONObject()
            .put("type", "im")
            .put("sender", msg.sender)
            .put("receiver", msg.receiver)
            .put("timestamp", msg.timestamp)
            .put("content", msg.content)
            .toString()
        writer.execute { w.println(line) }
        return true
    }

    private fun readLoop(s: Socket) {
        runCatching {
            val reader = BufferedReader(InputStreamReader(s.getInputStream(), Charsets.UTF_8))
            while (true) {
                val line = reader.readLine() ?: break
                val json = JSONObject(line)
                if (json.optString("type") == "rt") {
                    val rt = RTMessage()
                    rt.sender = json.optLong("sender")
                    rt.receiver = json.optLong("receiver")
                    rt.content = json.optString("content")
                    mainHandler.post { rtObservers.forEach { it.onReceive(rt) } }
                } else if (json.optString("type") == "im") {
                    val msg = IMMessage()
                    msg.sender = json.optLong("sender")
                    msg.receiver = json.optLong("receiver")
                    msg.timestamp = json.optLong("timestamp")
                    msg.content = json.optString("content")
                    msg.isSelf = msg.sender == uid
                    // kept first, then shown: the observers read it back from the store
                    mainHandler.post {
                        peerMessageHandler?.handleMessage(msg)
                        peerObservers.forEach { it.onPeerMessage(msg) }
                    }
                }
            }
        }
        // the server ended the connection: it is closed here too, so that a send then tells that it failed
        synchronized(this) { if (socket === s) stop() }
    }

    companion object {
        private val instance = IMService()

        @JvmStatic
        fun getInstance(): IMService = instance
    }
}
