/*
 * Holds a status code, digest and message plus an optional list of DataBean entries; every
 * DataBean field is a nullable string that stays null until it is assigned.
 */
package com.dradanor.orunningplus.bean

open class DialBean {
    /**
     * Stays 0 unless a value is assigned.
     */
    var status = 0
    var digest: String? = null
    var msg: String? = null
    /**
     * Null when no entries were set, and toString then prints "data=null".
     */
    var data: List<DataBean>? = null
    override fun toString(): String {
        return "DialBean(status=$status, digest=$digest, msg=$msg, data=$data)"
    }


    class DataBean {
        var id: String? = null
        var adapterID: String? = null
        var dialName: String? = null
        /**
         * Dial size is kept as text, not as a number.
         */
        var dialSize: String? = null
        var dialPreviewPath: String? = null
        var filePath: String? = null
        var appDescribe: String? = null

        override fun toString(): String {
            return "DataBean(id=$id, adapterID=$adapterID, dialName=$dialName," +
                    " dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
        }

    }
}
