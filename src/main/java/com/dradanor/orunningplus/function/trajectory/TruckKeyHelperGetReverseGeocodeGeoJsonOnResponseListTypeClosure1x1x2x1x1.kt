/*
 * Gson TypeToken describing one ReverseGeocodeResponse, where Gson needs a Type.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.gson.reflect.TypeToken
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse

class TruckKeyHelperGetReverseGeocodeGeoJsonOnResponseListTypeClosure1x1x2x1x1 : TypeToken<ReverseGeocodeResponse>()
