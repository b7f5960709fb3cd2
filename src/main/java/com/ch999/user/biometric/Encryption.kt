/*
 * Hashes a string with MD5, appends the salt and hashes the result again, and converts between hex
 * strings and byte arrays, uppercase by default with a lowercase variant.
 */
package com.ch999.user.biometric

import com.tencent.smtt.utils.Md5Utils

// 密码加盐
private const val SALT = "YOUR_SALT"
fun String.encryptWithSalt(): String {
    return Md5Utils.getMD5(Md5Utils.getMD5(this) + SALT)
}

/**
 * Looks the character up in an uppercase-only digit table, so callers uppercase first; any
 * character outside the table yields -1.
 */
fun Char.hexCharToByte(): Byte {
    return ("0123456789ABCDEF").indexOf(this).toByte()
}

fun String.hexStringToBytes(): ByteArray {
    val hexUpper = this.uppercase(java.util.Locale.getDefault())
    val len = hexUpper.length / 2
    val chars = hexUpper.toCharArray()
    val result = ByteArray(len)
    for (i in 0 until len) {
        // Each output byte takes two characters, so an odd-length string drops its last character;
        // for example "1a" becomes "1A", then 1 shl 4 or 10 gives 26.
        val pos = i * 2
        result[i] = (chars[pos].hexCharToByte().toInt() shl 4 or chars[pos + 1].hexCharToByte().toInt()).toByte()
    }
    return result
}

fun ByteArray.bytesToHexString(): String {
    return buildString {
        for (b in this@bytesToHexString) {
            // Masking with 0xFF keeps negative bytes positive, so -1 gives "ff" rather than "-1";
            // single digits are padded to two characters.
            val hex = (b.toInt() and 0xFF).toString(16)
            if (hex.length == 1) {
                append('0')
                append(hex)
            } else {
                append(hex)
            }
        }
    }.uppercase(java.util.Locale.getDefault())
}

fun ByteArray.toHexStringLowercase(): String = bytesToHexString().lowercase(java.util.Locale.ROOT)
