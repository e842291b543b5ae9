/*
 * Gson TypeToken that keeps the List<GeocodeResponse> element type for deserialization.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.gson.reflect.TypeToken
import com.dradanor.orunningplus.bean.GeocodeResponse

class TruckKeyHelperGetGeocodeGeoJsonOnResponseListTypeClosure1x1x2x1x1 : TypeToken<List<GeocodeResponse>>()
