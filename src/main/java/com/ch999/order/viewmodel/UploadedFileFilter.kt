package com.ch999.order.viewmodel

import com.ch999.order.model.bean.PicSelectEvaluateBean

// Matches files whose upload state is not 0
private val UPLOADED_FILE_FILTER = { file: PicSelectEvaluateBean ->
    file.uploadState != 0
}
