/*
 * Stores one network log row inside a Realm write, holding the device address, the time in seconds
 * since the epoch, the OkHttp request's string form and the content text, and returns the managed
 * copy.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.RetrofitLogModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import okhttp3.Request

class RetrofitLogWriteBlock(private val bleAddress:String, private val request: Request, private val content:String) : (MutableRealm) -> RetrofitLogModel? {
    override fun invoke(realm: MutableRealm): RetrofitLogModel? {
        return RetrofitLogModel().apply {
            this.mac = bleAddress
            this.date = Date().time / 1000
            this.request = this@RetrofitLogWriteBlock.request.toString()
            this.content = this@RetrofitLogWriteBlock.content
        }.let {
            realm.copyToRealm(it)
        }
    }
}
