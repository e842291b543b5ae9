package com.dradanor.orunningplus.utils

import com.google.gson.reflect.TypeToken

/** The Gson type ResourceUtils.jsonToList parses with: a list of any JSON values. */
class jsonStr2List2Type : TypeToken<List<Any?>>()
