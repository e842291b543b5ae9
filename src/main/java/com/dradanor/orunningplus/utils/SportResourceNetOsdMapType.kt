package com.dradanor.orunningplus.utils

import com.google.gson.reflect.TypeToken

/**
 * OSD
 */
class SportResourceNetOsdMapType : TypeToken<HashMap<String, String>>()
