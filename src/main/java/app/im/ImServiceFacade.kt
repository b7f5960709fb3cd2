package app.im

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils

import com.ch999.im.util.ChatIntentData
import com.ch999.im.util.CustomerServiceDelegate
import com.ch999.im.util.ImCustomerServiceApi
import com.ch999.im.util.ImService
import com.ch999.im.util.SceneChecker

/**
 * Every call is forwarded unchanged: scene and intent methods go to SceneChecker, customer-service
 * properties go to CustomerServiceDelegate.
 */
object ImServiceFacade : ImService, ImCustomerServiceApi {
    /**
     * Typed as the interface so callers depend only on ImService, not on the concrete object.
     */
    private val serviceDelegate: ImService = SceneChecker
    private val customerServiceDelegate: ImCustomerServiceApi = CustomerServiceDelegate

    /** The facade itself, as the Java callers reach it. */
    @JvmField
    val instance: ImServiceFacade = this

    /** Gives a bundle without a scene the default one before the chat opens. */
    fun prepare(bundle: Bundle?) {
        initScene(bundle)
    }

    /** The page the chat is opened from. */
    fun setPagePath(bundle: Bundle?, pagePath: String?) {
        setLastPagePath(bundle, pagePath)
    }

    /** The push that opened the chat, kept as the chat's source. */
    fun putPushSource(bundle: Bundle?, source: String?) {
        setSourceUrl(bundle, source)
    }

    /** Whether the message list (the chat list) is the screen on top. */
    @JvmStatic
    fun isChatListTop(): Boolean =
        ActivityUtils.getTopActivity()?.javaClass?.simpleName == "NewMsgCenterActivity"

    fun isCustomerServiceEnabled(): Boolean = customerServiceDelegate.isPririlix

    override fun setSourceUrl(bundle: Bundle?, url: String?) {
        serviceDelegate.setSourceUrl(bundle, url)
    }

    override fun setSceneType(bundle: Bundle?, type: Int?) {
        serviceDelegate.setSceneType(bundle, type)
    }

    override fun setLastPagePath(bundle: Bundle?, lastPagePath: String?) {
        serviceDelegate.setLastPagePath(bundle, lastPagePath)
    }

    override fun initScene(bundle: Bundle?) {
        serviceDelegate.initScene(bundle)
    }

    override fun setProductType(bundle: Bundle?, productType: Int?) {
        serviceDelegate.setProductType(bundle, productType)
    }

    /**
     * The result is whatever the delegate returns; this layer adds no null or default handling.
     */
    override fun parseIntent(bundle: Bundle?): ChatIntentData {
        return serviceDelegate.parseIntent(bundle)
    }

    override fun isSceneSupported(scene: Int): Boolean {
        return serviceDelegate.isSceneSupported(scene)
    }

    /**
     * Read through on each access, so changes in the delegate are seen immediately.
     */
    override val isPririlix: Boolean
        get() = customerServiceDelegate.isPririlix

    override val onlineCustomerServiceAvatar: String
        get() = customerServiceDelegate.onlineCustomerServiceAvatar

    override fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?) {
        serviceDelegate.setOrderInfo(bundle, orderId, orderType)
    }

}
