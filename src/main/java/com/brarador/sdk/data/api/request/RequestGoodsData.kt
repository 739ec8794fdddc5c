/*
 * Carries one goods item for an API request; all sixteen properties are nullable vars, so any can
 * stay null or change later.
 */
package com.brarador.sdk.data.api.request

/**
 * Amounts, quantity and tax rate are Int, so they hold no fractions.
 */
data class RequestGoodsData(
        var name: String?,
        var sku: String?,
        var category: String?,
        var total_amount: Int?,
        var unit_amount: Int?,
        var quantity: Int?,
        var description: String?,
        var product_type: String?,
        var url: String?,
        var total_discount_code: String?,
        var taxable_amount: Int?,
        var tax_exempt_amount: Int?,
        var unit_tax_amount: Int?,
        var total_tax_amount: Int?,
        var total_tax_rate: Int?,
        var total_discount_amount: Int?

)
