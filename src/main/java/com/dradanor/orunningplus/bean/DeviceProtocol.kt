/*
 * Pairs an array of device strings with one protocol string; toString prints the array's contents
 * instead of its reference.
 */
package com.dradanor.orunningplus.bean

data class DeviceProtocol(val btdevice_list: Array<String>,val protocol: String){
    override fun toString(): String {
        return "DeviceProtocol(btdevice_list=${btdevice_list.contentToString()}, protocol=$protocol)"
    }

}
