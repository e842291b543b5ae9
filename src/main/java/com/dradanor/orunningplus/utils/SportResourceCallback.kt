/*
 * Handles two sport resource downloads: kind 0 is the sport image data, and any other kind is the
 * per-language OSD text map. On a response the body is read once and accepted only if it parses as
 * a JSON object. It is then mapped with Gson, cached in SportPushCache and written to Realm by a
 * blocking upsert on the calling thread, after which onComplete runs. Failures, bodies that are
 * not objects and exceptions only log, so onComplete is never called for them.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.orunningplus.bean.SportPushImageData
import app.db.DatabaseHolder
import io.realm.kotlin.ext.query
import logging.Logger2
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 运动图片下载回调（OSD）
 */
class SportResourceCallback(val onComplete: () -> Unit, val kind: Int) : Callback {

    /**
     * Both kinds log the same error, and neither calls onComplete.
     */
    override fun onFailure(call: Call, e: IOException) {
        when(kind) {
            0 -> {
                Logger2.logError("请求失败：${e}")

            }
            else -> {
                Logger2.logError("请求失败：${e}")

            }
        }

    }

    override fun onResponse(call: Call, response: Response) {
        when(kind) {
            0 -> {
                response.body?.let {body ->
                    Logger2.logWithTag("请求成功！！ 运动图片数据: ${body}", "SportResourceUtils")
                    try {
                        val resposeData = body.string()
                        // parseString throws on malformed text, which the catch below handles;
                        // well-formed arrays or plain values just skip the write.
                        val isJson = JsonParser.parseString(resposeData).isJsonObject
                        if (isJson) {
                            // 映射到实体类
                            val sportImages: SportPushImageData = Gson().fromJson(resposeData, SportPushImageData::class.java)
                            SportPushCache.pushImageData = sportImages
                            Logger2.logInfo("运动推送图片数据：${SportPushCache.pushImageData}")


                            // 数据写入到数据库
                            DatabaseHolder.db.query<SportPushImageUrlModel>("TRUEPREDICATE").find().firstOrNull().let {
                                DatabaseHolder.db.writeBlocking(SportPushImageWriteBlock(it, resposeData))
                            }

                            onComplete()
                        }
                    } catch (e: Exception) {
                        Logger2.logError(e)
                    }
                }
            }
            else -> {
                response.body?.let {body ->
                    Logger2.logInfo("请求成功！！ OSD: ${body}")
                    try {
                        val resposeData = body.string()
                        val isJson = JsonParser.parseString(resposeData).isJsonObject
                        if (isJson) {
                            // 映射到实体类
                            val pushCache: HashMap<String, String> = Gson().fromJson(resposeData, SportResourceNetOsdMapType().type)
                            SportPushCache.pushCache = pushCache

                            // 获取当前手机语言
                            val currentLanguage = Locale.getDefault()
                            var language = currentLanguage.language
                            // Only zh and pt add the country; for example, pt with BR gives pt-BR
                            // while en stays en, and that string keys the row in the write below.
                            if (language == "zh" || language == "pt") {
                                language += "-${currentLanguage.country}"
                            }

                            // 查询数据库内
                            DatabaseHolder.db.query<SportPushOSDModel>("lang == $0", language).find().firstOrNull().let {
                                DatabaseHolder.db.writeBlocking(
                                    SportPushOsdWriteBlock(
                                        it,
                                        language,
                                        resposeData
                                    )
                                )
                            }
                            onComplete()
                        }


                    } catch (e: Exception) {
                        // Errors in this branch go to the stack trace rather than to Logger2.
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
