/*
 * Carries one feedback report as an immutable data class: identifiers, phone and smartwatch
 * details, language, a permission name-to-value map and several short code fields, all set once
 * through the constructor. The lowercase permission property and the get...() functions only
 * return those same constructor values under other names.
 */
package com.dradanor.orunningplus.bean

data class FeedBackModel(
    val UUID: String,
    val FIID: String,
    val BD_ADDR: String,
    val APP: String,
    val PhoneModel: String,
    val PhoneOSVersion: String,
    val Language: String,
    val SmartwatchBrand: String,
    val SmartwatchModel: String,
    val AdapterID: String,
    val Permission: HashMap<String, String>,
    val SV: String,
    val FB: String,
    val OW: String,
    val ProtoID: String
) {
    // The problem report reads the fields as get...() calls and the permission map as permission.
    @get:JvmName("permissionMap")
    val permission: HashMap<String, String>
        get() = Permission
    @JvmName("uUIDValue") fun getUUID(): String = UUID
    @JvmName("fIIDValue") fun getFIID(): String = FIID
    @JvmName("bD_ADDRValue") fun getBD_ADDR(): String = BD_ADDR
    @JvmName("aPPValue") fun getAPP(): String = APP
    @JvmName("phoneModelValue") fun getPhoneModel(): String = PhoneModel
    @JvmName("phoneOSVersionValue") fun getPhoneOSVersion(): String = PhoneOSVersion
    @JvmName("languageValue") fun getLanguage(): String = Language
    @JvmName("smartwatchBrandValue") fun getSmartwatchBrand(): String = SmartwatchBrand
    @JvmName("smartwatchModelValue") fun getSmartwatchModel(): String = SmartwatchModel
    @JvmName("adapterIDValue") fun getAdapterID(): String = AdapterID
    @JvmName("sVValue") fun getSV(): String = SV
    @JvmName("fBValue") fun getFB(): String = FB
    @JvmName("oWValue") fun getOW(): String = OW
    @JvmName("protoIDValue") fun getProtoID(): String = ProtoID
}
