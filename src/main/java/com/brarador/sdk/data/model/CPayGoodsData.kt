/*
 * Describes one goods line item in a payment as a mutable, serializable record whose every field
 * is optional.
 */
package com.brarador.sdk.data.model

import java.io.Serializable

/**
 * Amounts are whole-number Ints; nothing here ties totalAmount to unitAmount times quantity or
 * checks the tax fields.
 */
data class CPayGoodsData(
        var name: String? = null,
        var sku: String? = null,
        var category: String? = null,
        var totalAmount: Int? = null,
        var unitAmount: Int? = null,
        var quantity: Int? = null,
        var description: String? = null,
        var productType: String? = null,
        var url: String? = null,
        var totalDiscountCode: String? = null,
        var taxableAmount: Int? = null,
        var taxExemptAmount: Int? = null,
        var unitTaxAmount: Int? = null,
        var totalTaxAmount: Int? = null,
        var totalTaxRate: Int? = null,
        var totalDiscountAmount: Int? = null
): Serializable
