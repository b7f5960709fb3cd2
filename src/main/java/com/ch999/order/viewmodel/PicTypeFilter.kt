package com.ch999.order.viewmodel

import com.ch999.order.model.bean.PicSelectEvaluateBean

// Matches files whose type is 0
private val PIC_TYPE_FILTER = { file: PicSelectEvaluateBean ->
    file.type == 0
}
