package com.sytetix.lib.utility

/**
 * Builds the gateway's form bodies: "name=value" pairs, each followed by "&".
 */
object ServiceUtility {

    /**
     * A null value becomes an empty string, so callers can call toString and trim on the result.
     */
    @JvmStatic
    fun chkNull(value: Any?): Any = value ?: ""

    /**
     * Every pair is written, a null value as an empty one, e.g. ("language", "EN") gives
     * "language=EN&" and ("card_name", null) gives "card_name=&".
     */
    @JvmStatic
    fun addToPostParams(paramKey: String, paramValue: String?): String =
        paramKey + "=" + chkNull(paramValue) + "&"
}
