package com.ch999.jiujibase.view.dialog.realname

import com.ch999.jiujibase.data.RealNameData

/**
 * The real-name form's fields (name, id card number, phone, email), prefilled from the entry
 * confirmed last time or else from the order's data, and the checks an entry must pass before it
 * is handed to [callback].
 */
class RealNameInvoiceList(
    private val data: RealNameData?,
    private val callback: RealNameCallback,
) {
    private val lastFilled = data?.filledRealNameData
    private val source = lastFilled ?: data
    private val contentType = if (lastFilled != null) 1 else 0

    val nameItem = item("姓名", "请输入真实姓名", true, source?.realName)
    val idCardItem = item("身份证号", "请输入身份证号", true, source?.idCard)
    val phoneItem = item("手机号", "请输入手机号（选填）", false, source?.phone)
    val emailItem = item("邮箱", "请输入邮箱（选填）", false, source?.email)

    val items: List<RealNameInputItem> = listOf(nameItem, idCardItem, phoneItem, emailItem)

    private fun item(title: String, hint: String, required: Boolean, content: String?) =
        RealNameInputItem(title, hint, required, content, !content.isNullOrEmpty(), contentType)

    /**
     * Checks the entry; hands it to the callback and returns null when it passes, else returns
     * what is wrong.
     */
    fun submit(): String? {
        val name = nameItem.trimmedValue
        val idCard = idCardItem.trimmedValue.uppercase()
        val phone = phoneItem.trimmedValue
        val email = emailItem.trimmedValue
        val error = when {
            name.isEmpty() -> "请输入姓名"
            idCard.isEmpty() -> "请输入身份证号"
            !isValidIdCard(idCard) -> "身份证号格式错误"
            phone.isNotEmpty() && !PHONE.matches(phone) -> "手机号格式错误"
            email.isNotEmpty() && !EMAIL.matches(email) -> "邮箱格式错误"
            else -> null
        }
        if (error != null) return error
        callback.onRealNameData(RealNameData().also {
            it.id = data?.id
            it.realName = name
            it.idCard = idCard
            it.phone = phone
            it.email = email
        })
        return null
    }

    companion object {
        private val PHONE = Regex("^1\\d{10}$")
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val ID_CARD = Regex("^\\d{17}[\\dX]$")
        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private const val CHECK_CODES = "10X98765432"

        /** An 18-character resident id number whose last character is its check code. */
        fun isValidIdCard(idCard: String): Boolean {
            if (!ID_CARD.matches(idCard)) return false
            var sum = 0
            for (i in 0 until 17) {
                sum += (idCard[i] - '0') * WEIGHTS[i]
            }
            return CHECK_CODES[sum % 11] == idCard[17]
        }
    }
}
