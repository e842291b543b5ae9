/*
 * Response envelope with a status, a message, a format and an untyped data payload.
 */
package com.dradanor.orunningplus.bean

data class  SportPushBaseResponse(val status:Int,val msg:String,val format:String,val data:Any)
