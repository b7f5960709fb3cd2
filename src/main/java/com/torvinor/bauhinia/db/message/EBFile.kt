/*
 * Describes a file attachment sent as a message extra of type "file". It stores a source, a size
 * kept as text, a display name, a numeric file-type code and a cloud-drive flag. The Long-size
 * constructor derives the code from the name's extension. Getters turn this into a two-decimal
 * size label and an icon resource, and the icon is resolved once and cached.
 */
package com.torvinor.bauhinia.db.message

import com.torvinor.imkit.R
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

class EBFile : Text.MsgBodyBean.ExtrasBean {
    var src: String?

    private val fsize: String?
    private val fileType: Int
    /**
     * Gson writes this field as "fname" but also accepts "filename" when reading.
     */
    @SerializedName(value = "fname", alternate = ["filename"])
    val fname: String?
    private var netDrive = 0
    
    /**
     * Transient keeps the cached icon out of serialized JSON; null means it has not been resolved
     * yet.
     */
    @Transient
    private var cachedFileTypeImageResId: Int? = null

    /**
     * A null name is shown as "未知", but the type code comes from the original name, so a null name
     * gives code 0.
     */
    constructor(src: String?, fsize: Long, fname: String?) : this(
        src ?: "",
        fsize.toString(),
        fname ?: "未知",
        getFileType(fname),
        0
    )

    constructor(src: String?, fsize: String?, fname: String?, fileType: Int, netDrive: Int) {
        this.src = src
        this.fsize = fsize
        this.fname = fname
        this.fileType = fileType
        this.netDrive = netDrive

        this.type = "file"
    }

    val fileTypeImageResId: Int
        get() {
            val cached = cachedFileTypeImageResId
            if (cached == null) {
                // A code of 0 gets one more try from the name's extension before the unknown icon
                // is chosen.
                val t = if (fileType == 0) {
                    getFileType(this.fname)
                } else {
                    fileType
                }
                return getFileTypeImg(t).also { cachedFileTypeImageResId = it }
            }
            return cached
        }

    val sizeString: String
        get() {
            // A missing or non-numeric size is shown as "0B".
            return convertFileSize(fsize?.toLongOrNull() ?: 0L)
        }

    /**
     * Only the value 1 reads as a cloud-drive file; the setter writes 1 or 0.
     */
    var isCloudDriveFile: Boolean
        get() = netDrive == 1
        set(isCloudDriveFile) {
            netDrive = if (isCloudDriveFile) 1 else 0
        }

    companion object {
        private fun convertFileSize(size: Long): String {
            if (size <= 0) return "0B"
            val kb: Long = 1024
            val mb = kb * 1024
            val gb = mb * 1024
            // Each branch divides by the largest unit below the size, so 1536 becomes 1536/1024 =
            // 1.5, shown as "1.50KB", and 500 becomes "500.00B".
            if (size < kb) return DecimalFormat("#.00").format(size.toDouble()) + "B"
            if (size < mb) return DecimalFormat("#.00").format(size.toDouble() / kb) + "KB"
            return if (size < gb) DecimalFormat("#.00").format(size.toDouble() / mb) + "MB" else DecimalFormat(
                "#.00"
            ).format(size.toDouble() / gb) + "GB"
        }

        private fun getFileType(fileName: String?): Int {
            if (fileName.isNullOrEmpty() || !fileName.contains("."))
                return 0
            // Matching is case-sensitive on the text after the last dot, so "a.tar.zip" gives 4
            // while "A.PDF" and "a." give 0.
            return when (fileName.substringAfterLast('.')) {
                "doc", "docx" -> 1 // word
                "xls", "xlsx" -> 2 //excel
                "ppt", "pptx"-> 3//ppt
                "zip" -> 4//zip
                "mp3" -> 5//mp3
                "mp4" -> 6//mp4
                "pdf" -> 7//pdf
                "txt" -> 8//txt
                else -> 0 // unknow
            }
        }

        private fun getFileTypeImg(fileType: Int): Int {
            // Codes outside 0–8 keep the unknown icon.
            var resId = R.mipmap.im_icon_filetype_unknow
            when (fileType) {
                0 -> { //unknow
                    resId = R.mipmap.im_icon_filetype_unknow
                }
                1 -> { //word
                    resId = R.mipmap.im_icon_filetype_word
                }
                2 -> { //excel
                    resId = R.mipmap.im_icon_filetype_xls
                }
                3 -> { //ppt
                    resId = R.mipmap.im_icon_filetype_ppt
                }
                4 -> { //zip
                    resId = R.mipmap.im_icon_filetype_zip
                }
                5 -> {
                    resId = R.mipmap.im_icon_filetype_mp3
                }
                6 -> {
                    resId = R.mipmap.im_icon_filetype_mp4
                }
                7 -> {
                    resId = R.mipmap.im_icon_filetype_pdf
                }
                8 -> {
                    resId = R.mipmap.im_icon_filetype_txt
                }
            }
            return resId
        }
    }

}
