package com.torvinor.bauhinia.db.message

/** Extras of a group notice ("bulletinMsg"): the notice text. */
class EBGroupNotice(val content: String?) : EBCommonExtra(EXTRA_TYPE) {
    override val isUseCommonMessageBackground: Boolean
        get() = true

    companion object {
        const val EXTRA_TYPE = "bulletinMsg"
    }
}
