package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reading the JSON files shipped in the app's assets. */
object JsonUtils {

    /** The text of the asset file [fileName]; empty when it cannot be read. */
    @JvmStatic
    fun readAssetJson(fileName: String): String =
        try {
            OSportApplication.getContext().assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }

    /** The city list (id, name, Korean name) of a citylistoutput JSON array; empty for empty text. */
    @JvmStatic
    fun parseCityList(json: String): List<CityListOutputBean> {
        if (json.isBlank()) return emptyList()
        val type = object : TypeToken<List<CityListOutputBean>>() {}.type
        return Gson().fromJson<List<CityListOutputBean>>(json, type) ?: emptyList()
    }
}
