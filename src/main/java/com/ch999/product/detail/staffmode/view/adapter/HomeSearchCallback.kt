package com.ch999.product.detail.staffmode.view.adapter

/**
 * 首页搜索模块回调
 */
interface HomeSearchCallback
