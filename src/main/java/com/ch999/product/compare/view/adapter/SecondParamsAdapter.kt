/*
 * Builds the multi-type adapter for the second parameter list by registering eight item providers,
 * one each for group, title, text, colour, tag, price, picture and empty rows. The drawing of each
 * row is left to those providers, and this class adds no binding of its own.
 */
package com.ch999.product.compare.view.adapter

import com.ch999.lib.view.recyclerview.adapter.PririlixMultiEntityProviderAdapter
import com.ch999.product.compare.view.adapter.holder.SecondParamsColorProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsEmptyProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsGroupProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsPicProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsPriceProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsTagProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsTextProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsTitleProvider

class SecondParamsAdapter : PririlixMultiEntityProviderAdapter() {
    /**
     * Every provider is registered once at construction, so all of them are in place before any
     * list is set.
     */
    init {
        addItemProvider(SecondParamsGroupProvider())
        addItemProvider(SecondParamsTitleProvider())
        addItemProvider(SecondParamsTextProvider())
        addItemProvider(SecondParamsColorProvider())
        addItemProvider(SecondParamsTagProvider())
        addItemProvider(SecondParamsPriceProvider())
        addItemProvider(SecondParamsPicProvider())
        addItemProvider(SecondParamsEmptyProvider())
    }
}
