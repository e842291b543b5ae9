/*
 * Holds one phone contact with an id, a name, a number and two SOS flags, both of which default to
 * false.
 */
package com.evmero.protocol.model.datas

data class Contact(
        var contactID:Int, // 联系人id
        var name :String,  // 名字
        var phoneNumber :String , // 电话号码
        var isSettingSOS : Boolean = false,  // 是否设置了为SOS联系人
        var isSupportSOS :Boolean = false    // 是否支持设置为SOS联系人
){
        /**
         * Prints the phone number in full.
         */
        override fun toString(): String {
                return "Contact(contactID=$contactID, name=$name, phoneNumber=$phoneNumber, isSettingSOS=$isSettingSOS, isSupportSOS=$isSupportSOS)"
        }
}
