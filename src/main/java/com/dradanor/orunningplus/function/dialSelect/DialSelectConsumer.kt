/*
 * Routes one callback value to one of four handlers, chosen by the type given at construction: a
 * watchface HTTP response, a failed watchface request, a today-quote background payload, or a BLE
 * scan result. The target and src arguments hold different objects for each type and are cast
 * inside the matching branch. A pairing that does not match the type therefore fails with a cast
 * exception when accept runs. The quote branch writes TodayQuoteTextModel rows to the shared Realm
 * database. The scan branch binds the matched device through UserManager and then stops its scan.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.health.connect.client.records.b
import com.google.android.gms.internal.measurement.z4_2
import com.google.gson.Gson
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.polidea.rxandroidble3.scan.ScanResult
import app.db.DatabaseHolder
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref
import logging.Logger2
import okhttp3.ResponseBody
import functions.Consumer2

// type picks the callback: 0 watchface response, 1 watchface request error, 2 quote background, else rescan result
class DialSelectConsumer(val type: Int, val target: Any, val  src: Any) : Consumer2<Any> {
    override fun accept(t: Any) {

        when (type) {
            0 -> {
                // string() reads the whole body, and an OkHttp body can be read only once, so the
                // text is passed on here together with the current time in epoch seconds.
                val json =
                    (t as ResponseBody).string().let {
                        b.w("JSON 数据 -》 ", it)

                        (target as HistoryItemClickListener).handleWatchfaceResponse(it, System.currentTimeMillis() / 1000, src as WatchfaceRequestRecordModel)
                    }
            }
            1 -> {
                val e = t as Throwable
                try {
                   val tokenApi = Gson()
                    // src may be null, and then the null-safe check below skips the fallback,
                    // because isNullOrEmpty is true for null.
                    val model = src as FixWatchfaceRequestRecordModel?
                    if (!model?.jsonStr.isNullOrEmpty()) {
                        // Fallback: the JSON cached with the fix record is parsed as a DialBean,
                        // and its data is saved as if it had just been fetched; a parse failure is
                        // only logged.
                        try {
                            val dialBean = tokenApi
                                .fromJson(src.jsonStr,
                                    DialBean::class.java
                                )
                            (target as HistoryItemClickListener).saveDialData(dialBean.data)
                        } catch (e: Exception) {
                            Logger2.error(e)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
                // Runs whether or not the cached fallback succeeded.
                Logger2.error("请求表盘预览图失败！！！")
                e.printStackTrace()
            }
            2 -> {


                val colorBean = t as TodayQuoteBackgroundJsonBean
                Logger2.debug("colorBeancolorBean" + colorBean)

                val quoteList = (target as List<TodayQuoteTextModel>)

                // max is the stored-quote limit, read from the shared reference and cast to Number
                // below.
                var max = (src as Ref.ObjectRef<*>).element

                val quoteLangListArray = arrayOf<String>()
  
                val quoteLangList = z4_2.p(*quoteLangListArray)
                if (null != colorBean.quotelang_list)
                    for (langBean in colorBean.quotelang_list) {
                        quoteLangList.add(langBean.lang_text)
                    }


                // no_author is written only when it is true, so a false or missing flag leaves the
                // earlier stored value in place.
                if (colorBean.no_author != null && colorBean.no_author ) {

                    SharedPrefUtils.putValue(colorBean.no_author, "today_quote_no_author")

                }
                if (colorBean.quotes != null) {
                    val list = colorBean.quotes!!.toList()

                    // Example: with 8 quotes already held, 5 new ones and a limit of 10, the total
                    // 13 exceeds 10, so this branch runs.
                    if (list!!.size + quoteList.size > (max as Number).toInt()) {

                        // Over the limit: store the new quotes from id 0 and drop every id above the limit
                        var count = 0
                        // Ids restart at 0, and UpdatePolicy.ALL overwrites any row that has the
                        // same id, so in the example ids 0 to 4 get the new quotes while any rows
                        // with ids 5 to 10 stay as they were.
                        list.toList().forEach {

                            var model = TodayQuoteTextModel().apply {
                                id = count

                                this.quoteLangList = quoteLangList
                                this.quotesUnusedMinimum = colorBean.quotes_unused_minimum
                                this.quotesThis = colorBean.quotes_this
                                this.quotesStoredMaximum = colorBean.quotes_stored_maximum

                                this.quoteLang =
                                    colorBean.quotelang ?: ""
                                this.author = it.author ?: ""
                                this.catchphrase = it.quote ?: ""
                            }
                            // Each quote is written in its own blocking transaction.
                            DatabaseHolder.db.writeBlocking {

                                copyToRealm(model, UpdatePolicy.ALL)
                            }


                            count++
                        }
                        // A row whose id equals the limit is kept, because the predicate is
                        // strictly greater than.
                        val result = DatabaseHolder.db.query(TodayQuoteTextModel::class, "id > $0", max).find()
                        DatabaseHolder.db.writeBlocking {

                            delete(result)
                        }

                    } else {
                        // Append the new quotes after the highest stored id
                        val db = DatabaseHolder.db
                        // TRUEPREDICATE matches every row, and the highest id found becomes the
                        // base for the new ids.
                        val `object`: Any? = db.query(TodayQuoteTextModel::class, "TRUEPREDICATE").find().maxByOrNull {it.id}
                        var count =
                            if (`object` !=null) (`object` as TodayQuoteTextModel)!!.id
                            else -1
                        list!!.forEach {
                            // The counter is incremented before use, so with a highest id of 7 the
                            // new quotes get 8, 9 and 10; on an empty table they start at 0.
                            count++
                            var model = TodayQuoteTextModel().apply {
                                id = count
                                this.quoteLangList = quoteLangList
                                this.quotesUnusedMinimum = colorBean.quotes_unused_minimum
                                this.quotesThis = colorBean.quotes_this
                                this.quotesStoredMaximum = colorBean.quotes_stored_maximum

                                this.quoteLang = colorBean.quotelang ?: ""
                                this.author = (it.author ?: "")
                                this.catchphrase = (it.quote ?: "")
                            }

                            DatabaseHolder.db.writeBlocking {

                                copyToRealm(model, UpdatePolicy.ALL)
                            }

                        }
                    }

                }
            }
            else -> {

                val scanResult = (t as ScanResult)
                // Results without an address or a name are ignored.
                if (!scanResult.  bleDevice.macAddress.isNullOrEmpty()) {
                    if (scanResult.  bleDevice.name != null)
                    {
                        Logger2.debug("reScanDevice: onNext 设备 " + scanResult.bleDevice.name + "  address " + scanResult.bleDevice.macAddress + " ")
                        if ((target as DeviceInfoModel).bleAddress == scanResult.  bleDevice.macAddress) {
                            Logger2.debug("reScanDevice: 搜索到指定设备 " + scanResult.bleDevice.name + "  address " + scanResult.bleDevice.macAddress + " ")
                            (src as UserManager)?.apply {
                                // The controller is created on demand so that bindBle has an
                                // object to run on.
                                if (deviceController == null)
                                    initController()
                             (deviceController)?.apply {
                                    bindBle(BluetoothDeviceInfo(scanResult, target.deviceName))
                                }
                                // The scan is disposed only after the bind call, and scanStopped
                                // records that it was stopped here.
                                scanDisposable?.dispose()
                                scanStopped = true
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Shorthand for the failed-request case: type 1, with the listener as target and the fix
     * record as src.
     */
    constructor(model: FixWatchfaceRequestRecordModel,t: HistoryItemClickListener) : this(1, t, model) {
    }
}
