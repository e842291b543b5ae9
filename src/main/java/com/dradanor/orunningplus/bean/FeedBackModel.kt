package com.dradanor.orunningplus.bean

/**
 * Field names keep their original casing, including UUID and BD_ADDR, so any serializer that maps
 * by property name sees them as written.
 */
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
)
