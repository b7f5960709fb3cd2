package com.ch999.product.data

import com.ch999.product.adapter.PromotionDialogListAdapter

/** A row of the detail's promotion dialog (PromotionDialogListAdapter.PromotionItem). */
typealias PromotionStyleBean = PromotionDialogListAdapter.PromotionItem
