/*
 * Mutable holder for a firmware version reply: a status code and message, plus an optional nested
 * DataBean with firmware id, version, update flags and file path, all null until set.
 */
package com.dradanor.orunningplus.bean

class FirmVersionBean {

    var status = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var firmwareId: String? = null
        var version: String? = null
        var needUpdate: String? = null
        var forcedUpdate: Int? = null
        var filePath: String? = null

        override fun toString(): String {
            return "DataBean(firmwareId=$firmwareId, version=$version, needUpdate=$needUpdate, forcedUpdate=$forcedUpdate, filePath=$filePath)"
        }

    }

    override fun toString(): String {
        return "FirmVersionBean(status=$status, msg=$msg, data=$data)"
    }

}
