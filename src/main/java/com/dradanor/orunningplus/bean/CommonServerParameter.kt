/*
 * Builds the key/value maps sent with server requests: device and app identity, a time-based CRC
 * signature, and a language code. valueMap calls androidId, getBtAddress2, getBtDevice, adapterId,
 * protoId and lang on every access. Device values are read from Logger2's user data repository
 * each time. getBtAddress2 and getBtDevice also overwrite the btAddress and btdevice fields.
 */
package com.dradanor.orunningplus.bean

import android.os.Build
import android.provider.Settings
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.d0_2
import app.config.RemoteConfig
import search.CitySearchClient

data class CommonServerParameter(
    var androidId: String = "",
    var phoneModel: String = "",
    var phoneOsVersion: String = "",
    var btAddress: String = "",
    var btdevice: String = "",
    var fiId: String = "",
    var clientType: String = "1"

) {
    /**
     * If the stored "kct_device_dfu_state" flag is true, the stored platform string is used
     * (default ""); otherwise the device's platformCode, or "" when it is null.
     */
    private val adapterId: String
        get() {
            val model = Logger2.getUserDataRepository().getDeviceInfo()

            return if (SharedPrefUtils.getBoolean("kct_device_dfu_state", false)) {
                SharedPrefUtils.getString("kct_device_dfu_platform", "")
            } else {
                model.platformCode ?: ""
            }
        }

    private val protoId: String
        get() {
            val model = Logger2.getUserDataRepository().getDeviceInfo()

            return CitySearchClient.getProtoId(model)
        }

    /**
     * Checks three sources in turn: the cached "android_id" pref, then Settings.Secure, then a
     * random UUID. Only the generated UUID is saved, so a value read from Settings is looked up
     * again on every call.
     */
    fun androidId(): String {
        var androidId = SharedPrefUtils.getString("android_id", "")
        if (androidId.isEmpty()) {
            try {
                androidId = Settings.Secure.getString(
                    ApplicationHolder.getContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // A 36-character UUID loses its four hyphens, leaving 32 characters, and that value is
        // saved so later calls return it.
        if (androidId.isEmpty()) {
            val randomUUID = UUID.randomUUID().toString()
            androidId = randomUUID.replace("-", "")
            SharedPrefUtils.putValue(androidId, "android_id")
            Logger2.log("随机UUID：$androidId")
        }
        return androidId
    }

    fun getBtAddress2(): String {
        val model = Logger2.getUserDataRepository().getDeviceInfo()

        // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
        btAddress = model.bleAddress.replace(":", "").uppercase(Locale.ROOT)
        return btAddress
    }

    fun getBtDevice(): String {
        val model = Logger2.getUserDataRepository().getDeviceInfo()
        // Removes all whitespace after uppercasing, so "My Watch 2" becomes "MYWATCH2".
        btdevice = (model.bleName ?: "").uppercase(Locale.ROOT).replace("\\s".toRegex(), "")
        return btdevice
    }

    // Request signature: CRC32 over app info, current time in seconds and a seed.
    val crcValueMap: HashMap<String, String>
        get() {
            // Uses seconds, not milliseconds, for both "time" and the signed string, so the two
            // always match.
            val mills: Long = System.currentTimeMillis() / 1000
            val map = HashMap<String, String>()
            map["time"] = ""+mills
            var codiSeed = RemoteConfig.getString("crcSeed")+""
            if (codiSeed.isEmpty()) {
                codiSeed = "CRC_SEED_PLACEHOLDER"
            }
            val signDataStr =
                DfuUtils.getContextString(OSportApplication.holder, AppUtils) + mills + codiSeed
            val crC32 = CRC32()
            crC32.update(signDataStr.toByteArray())
            // Pads to eight lowercase hex digits; a CRC value of 0x1a2b gives "00001a2b".
            val crcKey = String.format("%08x", crC32.value)
            map["crcKey"] = ""+crcKey
            return map
        }

    val lang: String
        get() {
            // A language of "us" is rewritten to "en" before the country is appended.
            var lang = d0_2.Y().language
            if (lang == "us") {
                lang = "en"
            }
            lang += "_" + d0_2.Y().country
            val country =lang
            val split = country.split("_")
            Logger2.log("当前手机语言代码：$country")

            if (split.isNotEmpty()) {
                // Only "pt" and "zh" keep the country part, so "pt_BR" is returned whole and
                // "de_DE" becomes "de".
                if (split[0] == "pt"||split[0] == "zh") return country
                return split[0]
            }
            return "en"
        }

    val valueMap: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map["UUID"] = ""+androidId()
            map["phoneModel"] = ""+Build.MODEL
            map["phoneOSVersion"] = ""+Build.VERSION.RELEASE
            // 如果btaddress为空 则其他都不发
            if (getBtAddress2().isNotEmpty()) {
                map["btaddress"] = ""+getBtAddress2()
                map["btdevice"] = ""+getBtDevice()
                map["adapterID"] = ""+adapterId
                map["protoID"] = ""+protoId
            }
            // FIID is always sent and is "" when no id has been stored.
            val fiId = SharedPrefUtils.getString("firebase_fiid", "")
            map["FIID"] = ""+fiId
            map["lang"] = ""+lang
            map["clientType"] = ""+clientType
            map["apppkg"] = ""+AppUtils.getPackageName(ApplicationHolder.getContext())
            map["appver"] = ""+AppUtils.getVersionCode(ApplicationHolder.getContext())
            // Sent as the stored integer in text form, defaulting to "0".
            map["healthconnect"] = ""+SharedPrefUtils.getInt("health_connect", 0)
            return map
        }

}
