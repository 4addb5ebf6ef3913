package com.sytetix.lib.utility

import com.google.gson.Gson

/**
 * Reads the gateway's callback page.
 */
object Utils {

    /**
     * value is what evaluateJavascript returns for the page body: a JSON string literal holding
     * the body's HTML, with the payment reply's JSON object inside it (a browser wraps plain JSON
     * in a pre element). The object runs from the first "{" to the last "}".
     */
    fun getPaymentData(value: String): CCAvenueData {
        val gson = Gson()
        val html = gson.fromJson(value, String::class.java)
        val json = html.substring(html.indexOf('{'), html.lastIndexOf('}') + 1)
        return gson.fromJson(json, CCAvenueData::class.java)
    }
}
