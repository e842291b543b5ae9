/*
 * Gson TypeToken for parsing JSON into a List<CityListOutputBean>.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.reflect.TypeToken
import com.dradanor.orunningplus.bean.CityListOutputBean

class UIUtilsCompanionJsonStr2List2TypeClosure : TypeToken<List<CityListOutputBean>>()
