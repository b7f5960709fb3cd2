package com.ch999.jiujibase.data

/** A spec group of a product, as the spec tips are nested in it. */
class StandardsGroupBean {
    class StandardsDetailBean {
        /** A tip shown for one SKU (ppid) when it is chosen. */
        class TipsBean {
            var ppid: Int = 0
            var content: String = ""
        }
    }
}
