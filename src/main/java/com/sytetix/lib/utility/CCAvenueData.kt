/*
 * Models a JSON payment-result response for Gson to deserialize into immutable Kotlin data
 * classes. An outer object carries a nested `data` record and an `error` flag. The nested record
 * flattens one transaction's fields: amounts, billing and delivery contact details, offer details,
 * status codes and tracking identifiers. Each `@SerializedName` maps a snake_case JSON key onto a
 * camelCase property, so renaming a property never changes the key it reads. The classes hold no
 * logic and keep no shared state.
 */
package com.sytetix.lib.utility

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable because Gson leaves absent keys as null. A body with only
 * `{"error":true}` therefore yields `data == null`, so callers must null-check before reading
 * transaction fields. Data-class `equals` and `copy` cover just these two properties.
 */
data class CCAvenueData(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("error")
    val error: Boolean?
) {
    /**
     * Every field, including `amount`, `merAmount` and `discountValue`, is typed `String?` rather
     * than a numeric type. Gson's string adapter also accepts JSON numbers and booleans, so
     * `"amount": 10.5` and `"amount": "10.5"` both arrive as the text `10.5`. Callers must parse
     * any amounts themselves.
     */
    data class Data(
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("bank_ref_no")
        val bankRefNo: String?,
        @SerializedName("billing_address")
        val billingAddress: String?,
        @SerializedName("billing_city")
        val billingCity: String?,
        @SerializedName("billing_country")
        val billingCountry: String?,
        @SerializedName("billing_email")
        val billingEmail: String?,
        @SerializedName("billing_name")
        val billingName: String?,
        @SerializedName("billing_notes")
        val billingNotes: String?,
        @SerializedName("billing_state")
        val billingState: String?,
        @SerializedName("billing_tel")
        val billingTel: String?,
        @SerializedName("billing_zip")
        val billingZip: String?,
        @SerializedName("bin_country")
        val binCountry: String?,
        @SerializedName("card_name")
        val cardName: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("delivery_address")
        val deliveryAddress: String?,
        @SerializedName("delivery_city")
        val deliveryCity: String?,
        @SerializedName("delivery_country")
        val deliveryCountry: String?,
        @SerializedName("delivery_name")
        val deliveryName: String?,
        @SerializedName("delivery_state")
        val deliveryState: String?,
        @SerializedName("delivery_tel")
        val deliveryTel: String?,
        @SerializedName("delivery_zip")
        val deliveryZip: String?,
        @SerializedName("discount_value")
        val discountValue: String?,
        @SerializedName("eci_value")
        val eciValue: String?,
        @SerializedName("failure_message")
        val failureMessage: String?,
        @SerializedName("mer_amount")
        val merAmount: String?,
        @SerializedName("merchant_param1")
        val merchantParam1: String?,
        @SerializedName("merchant_param2")
        val merchantParam2: String?,
        @SerializedName("merchant_param3")
        val merchantParam3: String?,
        @SerializedName("merchant_param4")
        val merchantParam4: String?,
        @SerializedName("merchant_param5")
        val merchantParam5: String?,
        @SerializedName("offer_code")
        val offerCode: String?,
        @SerializedName("offer_type")
        val offerType: String?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("order_status")
        val orderStatus: String?,
        @SerializedName("payment_mode")
        val paymentMode: String?,
        @SerializedName("response_code")
        val responseCode: String?,
        @SerializedName("retry")
        val retry: String?,
        @SerializedName("status_code")
        val statusCode: String?,
        @SerializedName("status_message")
        val statusMessage: String?,
        @SerializedName("tracking_id")
        val trackingId: String?,
        @SerializedName("trans_date")
        val transDate: String?,
        @SerializedName("vault")
        val vault: String?
    )
}
