/*
 * Reads and writes the chat scene's keys in a Bundle. Each setter ignores a null bundle or value.
 * setProductType and setOrderInfo also overwrite the scene, so the last of them called decides it,
 * while initScene only fills a scene that is missing. parseIntent reads every key back into
 * IMIntentDataImpl and falls back to defaults for missing or out-of-range values.
 */
package com.ch999.im.util

import android.os.Bundle

/**
 * The scenes a chat is opened for (the default customer service, a product, an order) and their
 * extras: each setter writes one key into the chat screen's bundle, parseIntent reads them all.
 */
object SceneChecker : ImService {
    const val SCENE_DEFAULT = 0
    const val SCENE_PRODUCT = 1
    const val SCENE_ORDER = 2

    private const val KEY_SCENE = "im_scene"
    private const val KEY_SOURCE_URL = "im_source_url"
    private const val KEY_LAST_PAGE_PATH = "im_last_page_path"
    private const val KEY_PRODUCT_TYPE = "im_product_type"
    private const val KEY_PRODUCT_ID = "im_product_id"
    private const val KEY_ORDER_ID = "im_order_id"
    private const val KEY_ORDER_TYPE = "im_order_type"

    fun isDefaultScene(scene: Int): Boolean = scene == SCENE_DEFAULT

    /**
     * Only 0, 1 and 2 are supported; -1 or 3 is rejected.
     */
    override fun isSceneSupported(scene: Int): Boolean = scene in SCENE_DEFAULT..SCENE_ORDER

    override fun setSourceUrl(bundle: Bundle?, url: String?) {
        bundle?.putString(KEY_SOURCE_URL, url)
    }

    /** An unsupported or missing type leaves the scene as it was. */
    override fun setSceneType(bundle: Bundle?, type: Int?) {
        if (type != null && isSceneSupported(type)) bundle?.putInt(KEY_SCENE, type)
    }

    override fun setLastPagePath(bundle: Bundle?, lastPagePath: String?) {
        bundle?.putString(KEY_LAST_PAGE_PATH, lastPagePath)
    }

    /** A bundle without a scene gets the default one. */
    override fun initScene(bundle: Bundle?) {
        // An existing scene is kept, so calling this before or after setSceneType leaves a set
        // scene as it is.
        if (bundle != null && !bundle.containsKey(KEY_SCENE)) bundle.putInt(KEY_SCENE, SCENE_DEFAULT)
    }

    override fun setProductType(bundle: Bundle?, productType: Int?) {
        bundle ?: return
        productType ?: return
        bundle.putInt(KEY_PRODUCT_TYPE, productType)
        // The product scene is forced, even over an order scene written earlier.
        bundle.putInt(KEY_SCENE, SCENE_PRODUCT)
    }

    override fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?) {
        bundle ?: return
        // A null order id writes nothing, not even the order type.
        orderId ?: return
        bundle.putInt(KEY_ORDER_ID, orderId)
        bundle.putString(KEY_ORDER_TYPE, orderType)
        bundle.putInt(KEY_SCENE, SCENE_ORDER)
    }

    override fun parseIntent(bundle: Bundle?): ChatIntentData {
        // A null bundle reads as empty: scene 0, empty source and id, and no order or product.
        val b = bundle ?: Bundle()
        // A stored scene of 7 reads as 7 here and is turned into the default by the
        // supported-scene check below.
        val scene = b.getInt(KEY_SCENE, SCENE_DEFAULT)
        return IMIntentDataImpl(
            scene = if (isSceneSupported(scene)) scene else SCENE_DEFAULT,
            fromType = b.getString(KEY_SOURCE_URL) ?: "",
            fromId = b.getString(KEY_PRODUCT_ID) ?: (if (b.containsKey(KEY_ORDER_ID)) b.getInt(KEY_ORDER_ID).toString() else ""),
            lastPagePath = b.getString(KEY_LAST_PAGE_PATH),
            orderData = if (b.containsKey(KEY_ORDER_ID)) OrderIntentData(b.getInt(KEY_ORDER_ID).toString(), b.getString(KEY_ORDER_TYPE)) else null,
            productData = if (b.containsKey(KEY_PRODUCT_TYPE)) ProductIntentData(b.getString(KEY_PRODUCT_ID), b.getInt(KEY_PRODUCT_TYPE).toString()) else null,
        )
    }
}
