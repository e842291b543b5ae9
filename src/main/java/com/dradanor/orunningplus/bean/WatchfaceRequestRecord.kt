/*
 * Open, mutable record of a mac, a JSON string, a time and a digest, defaulting to empty strings
 * and zero.
 */
package com.dradanor.orunningplus.bean

open class WatchfaceRequestRecord(
    open var mac: String? = "",
    open var jsonStr: String? = "",
    open var time: Long = 0,
    open var digest: String? = ""
) {
    /**
     * The output labels differ from the property and class names.
     */
    override fun toString(): String {
        return "WatchfaceRequest(mac='$mac', massiveJson='$jsonStr', time=$time, digest='$digest')"
    }
}
