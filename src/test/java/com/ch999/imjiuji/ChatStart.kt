package com.ch999.imjiuji

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import ch999.app.UI.AppStart
import chat.ChatServer
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.user.R as UserR
import com.ch999.im.model.repository.IMDatabase
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.im.IMService
import com.gardevex.mylib.ottoBusProvider.BusProvider
import config.AppConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertTrue

/** The start with the chat stand-in, an account of [phone] signed in on the sign-in screen, which connects the chat. */
internal class ChatStart(phone: String) {
    val start: AppStart = AppStart.start()
    val server: ChatServer = ChatServer.start()

    private fun register(phone: String): JsonObject {
        start.call("user/registerSendVerify/v2?mobile=$phone")
        val code = start.server.state.setting("smsCodes").asJsonObject[phone].asString
        return start.call("user/register/v1?mobile=$phone&SMSCode=$code&password=secret1")["data"].asJsonObject
    }

    init {
        register(phone)
        AppConfig.putBoolean("settings_confirmed", true)
        val login = start.open("acount/login")!!
        login.findViewById<View>(UserR.id.tv_login_type_change)!!.performClick()
        login.findViewById<CheckBox>(UserR.id.privacy_cb)!!.isChecked = true
        login.findViewById<EditText>(UserR.id.et_username)!!.setText(phone)
        login.findViewById<EditText>(UserR.id.et_password)!!.setText("secret1")
        login.findViewById<View>(UserR.id.btn_user_login)!!.performClick()
        assertTrue(start.await { IMService.getInstance().isConnected })
    }

    private val chats = mutableListOf<ImChatActivity>()

    /** Another account of [phone], which asks for its chat signature as its sign-in does: its chat uid. */
    fun peer(phone: String): Long {
        val signature = URL(start.server.host + "/imservice/api/common/jiuji/getSignature/v2").openConnection()
        signature.setRequestProperty("Authorization", register(phone)["Authorization"].asString)
        return JsonParser.parseString(signature.getInputStream().reader().readText()).asJsonObject["data"].asJsonObject["uid"].asLong
    }

    /** The chat, opened by its link. */
    fun openChat() = (start.open("https://im.shop.example") as ImChatActivity).also { chats += it }

    /** The chat that a tap opened. */
    fun tapped() = (start.next() as ImChatActivity).also { chats += it }

    /** The chats opened hear no more, as when they are destroyed. */
    fun stop() {
        chats.forEach { BusProvider.getInstance().unregister(it); IMService.getInstance().removePeerObserver(it) }
        IMService.getInstance().stop()
        server.close()
        start.stop()
        IMDatabase.getDatabase().clearAllTables() // the conversations kept, which the message centre lists
        PeerMessageDB.getInstance().db?.delete("peer_message", null, null) // the messages kept, which a chat with the same peer lists
    }

    /** The visible text view of [activity] that reads [text], laid out as on the phone's screen. */
    fun shown(activity: Activity, text: String): TextView? {
        AppStart.layout(activity)
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text && AppStart.onScreen(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }
}
