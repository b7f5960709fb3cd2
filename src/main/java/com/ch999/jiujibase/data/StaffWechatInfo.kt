package com.ch999.jiujibase.data

import java.io.Serializable

/** A staff member's WeChat contact: the QR code link and the mini program path that opens it. */
class StaffWechatInfo : Serializable {
    var qrCodeLink: String? = null
    var miniPath: String? = null
}
