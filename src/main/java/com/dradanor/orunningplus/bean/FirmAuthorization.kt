/*
 * Mutable holder for a firmware authorization result: status, message and time.
 */
package com.dradanor.orunningplus.bean

class FirmAuthorization {
    var status = 0
    var msg: String? = null
    var time = -1

    override fun toString(): String {
        return "FirmAuthorization(status=$status, msg=$msg, time=$time)"
    }


}
