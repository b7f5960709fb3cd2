package com.ch999.product.data

/**
 * A government instalment offer of a product's city detail.
 */
class ProGovInstallmentBean
