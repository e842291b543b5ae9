/*
 * OkHttp callback shared by two screens and selected by kind. With 0 it stores the fetched page in
 * ConnectActivity's html, and with any other value it handles a sport push download for
 * SportPushActivity. OkHttp calls these methods on a background thread, so view updates are handed
 * to runOnUiThread as runnables. A format "1" reply is written to Realm and the refreshed list is
 * shown. Network failures and parse errors fall back to the sport push records already stored with
 * isZdSport true.
 */
package com.dradanor.orunningplus.function.connect

import com.google.gson.Gson
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportPushBaseResponse
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatTwo
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushDataRunnable
import com.dradanor.orunningplus.function.sportPush.SportPushUiRunnable
import com.dradanor.orunningplus.function.sportPush.SportPushWriter
import com.dradanor.orunningplus.manager.RecordSaver
import com.dradanor.orunningplus.utils.logError
import com.dradanor.orunningplus.utils.logInfo
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.greenrobot.eventbus.EventBus

// 处理HTTP回调
class HttpResponseCallback(val activity: BaseActivity<*>, val kind: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // 处理HTTP异常
        when (kind) {
            // With kind 0 a failed page fetch is only logged, and html keeps its previous value.
            0 -> {
                logInfo { "请求失败" }
            }
            else -> {
                logError { "请求失败：$e" }
                // Reads the locally stored sport push records so the screen still has something to
                // show without the network.
                val sportAllData = DatabaseHolder.db.query<SportPushModel>("isZdSport == $0", true).find()
                logInfo { "输出positionposition=$sportAllData" }
                (activity as SportPushActivity).runOnUiThread(
                    SportPushDataRunnable(
                        activity,
                        sportAllData,
                        1
                    )
                )
                // An empty stored list also queues the UI runnable with mode 2, after the data
                // runnable with mode 1.
                if (sportAllData.isEmpty()) {
                    activity.runOnUiThread(
                        SportPushUiRunnable(
                            activity,
                            2
                        )
                    )
                }
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            0 -> {
                response.body?.let {
                    activity as ConnectActivity
                    // Any exception while reading the body is logged, and html is left unchanged.
                    try {
                        activity.html  = it.string()
                        logInfo { "网页返回" }
                    } catch (e: Exception) {
                        logError { e }
                    }
                }
            }
            else -> {
                // A reply with no body is dropped silently, with no list refresh and no completion
                // event.
                response.body?.let {
                    val activity = activity as SportPushActivity
                    try {
                        logInfo { "请求成功！！" }
                        // The body can be read only once, so its text is kept in content and
                        // parsed again for the specific format.
                        val content = it.string()
                        val gson = Gson()
                        logInfo { "请求成功: $content" }
                        // The base response is parsed first only to read format, which decides
                        // which concrete class is used next.
                        val zdSportPushBinResponse =
                            gson.fromJson<SportPushBaseResponse>(
                                content,
                                SportPushBaseResponse::class.java
                            )
                        // A format other than "1" or "2" matches no branch, yet the logging and
                        // the completion event below still run.
                        when {
                            zdSportPushBinResponse.format == "2" -> {
                                // 格式二：只解析，不做处理
                                logInfo { "" }
                                gson.fromJson<ZdSportPushBinResponseFormatTwo>(
                                    content,
                                    ZdSportPushBinResponseFormatTwo::class.java
                                )
                            }
                            zdSportPushBinResponse.format == "1" -> {
                                // 处理上传类型一
                                RecordSaver.getInstance()
                                val p1 =
                                    gson.fromJson<ZdSportPushBinResponseFormatOne>(
                                        content,
                                        ZdSportPushBinResponseFormatOne::class.java
                                    )
                                // The reply is stored in a blocking write before the list is
                                // re-read, so the list that is shown already includes it.
                                DatabaseHolder.db.writeBlocking(SportPushWriter(p1))
                                val sportAllData = RecordSaver.getSportPushList(true)
                                logInfo { "输出positionposition=$sportAllData" }
                                activity.runOnUiThread(
                                    androidx.room.DeferredAppCall(p1, activity, 28, sportAllData)
                                )
                            }
                        }
                        logInfo { "运动推送：$zdSportPushBinResponse" }
                        logInfo { "运动推送：${zdSportPushBinResponse.data}" }
                        // The event is posted only when parsing and storing succeed, because any
                        // exception jumps to the catch and skips it.
                        EventBus.getDefault().post(EventMessage("zd_sport_response_accomplish"))
                    } catch (e: Exception) {
                        logError { e }
                        // On a parse or write error the stored records are shown with mode 0, not
                        // the mode 1 used on network failure.
                        val sportAllData = DatabaseHolder.db.query<SportPushModel>("isZdSport == $0", true).find()
                        logInfo { "输出positionposition=$sportAllData" }
                        activity.runOnUiThread(
                            SportPushDataRunnable(
                                activity,
                                sportAllData,
                                0
                            )
                        )
                    }
                }
            }
        }

    }
}
