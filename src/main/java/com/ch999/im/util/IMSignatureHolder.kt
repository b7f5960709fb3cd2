/*
 * Holds the current IM signature for the process; it starts as null.
 */
package com.ch999.im.util

import com.torvinor.bauhinia.entity.IMSignature

//保存当前的 IM 签名
object IMSignatureHolder : UserUtil{
    override var currentIMSignature: IMSignature? = null
}
