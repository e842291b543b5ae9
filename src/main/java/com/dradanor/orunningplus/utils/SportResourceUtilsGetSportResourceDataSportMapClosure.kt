/*
 * Gson TypeToken that keeps the HashMap<String, String> type past erasure.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.reflect.TypeToken

class SportResourceUtilsGetSportResourceDataSportMapClosure : TypeToken<HashMap<String, String>>()
