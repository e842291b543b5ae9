/*
 * Mutable holder for a response with a status, a message and a nested data part that has a type
 * and a message; every field starts as null.
 */
package com.dradanor.orunningplus.bean

class TestKeyBean {
    var status: String? = null
    var msg: String? = null
    var data: DataBean? = null

    /**
     * Null fields still print inside the quotes, for example status='null'.
     */
    override fun toString(): String {
        return "TestKeyBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }

    class DataBean {
        var type: String? = null
        var msg: String? = null

        override fun toString(): String {
            return "DataBean{" +
                    "type='" + type + '\'' +
                    ", msg='" + msg + '\'' +
                    '}'
        }
    }
}
