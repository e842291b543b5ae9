/*
 * Receives a reverse-geocode result and fills the start point of the search screen from it. When
 * the response carries an address, the full display name goes into `startDisplayName` and the
 * start input field. A shorter name is then chosen from the address parts and written to both
 * `defaultStartName` and `startName`. A null response or a null address leaves the activity
 * unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import logging.Logger2

class ReverseGeocodeCallback(private val activity: AutomaticPlanningSearchFirstActivity) :
    (ReverseGeocodeResponse?) -> Unit {
    /**
     * May be called with null; the log runs before any check.
     */
    override fun invoke(reverseGeocodeResponse: ReverseGeocodeResponse?) {
        Logger2.log("输出permissionsListonSuccess====$reverseGeocodeResponse")
        val displayName = reverseGeocodeResponse?.display_name
        val address = reverseGeocodeResponse?.address
        if (address != null) {
            // `display_name` is only read, not checked; it is shown whenever `address` is present.
            activity.startDisplayName = displayName
            activity.mBind.startInput.setText(displayName)
            Logger2.log("etStartAddresssaddress==$displayName")
        }
        if (address != null) {
            // The start name prefers city_district; otherwise it becomes city_district plus city
            // when city and county are set, else the county. If county is empty, the name stays
            // unchanged.
            if (address.city_district.length > 0) {
                activity.defaultStartName = address.city_district
                activity.startName = address.city_district
                androidx.health.connect.client.records.b.w("etStartAddresssaddress==", address.city_district)

                return
            } else if (address.city.length > 0
                && address.county.length > 0
            ) {
                // `city_district` is always empty here because the first branch failed, so the
                // name equals the city. Example: city "X", county "Y" gives "X"; the county itself
                // is not part of the name.
                activity.defaultStartName = address.city_district + address.city
                activity.startName = address.city_district + address.city
                androidx.health.connect.client.records.b.w("etStartAddresssaddress==", activity.defaultStartName)

                return
            } else if (address.county.length > 0
            ) {
                // Reached only when city or county is empty and county is set, e.g. city "" and
                // county "Y" gives "Y".
                activity.defaultStartName = address.county
                activity.startName = address.county
                androidx.health.connect.client.records.b.w("etStartAddresssaddress==", activity.defaultStartName)
                return
            }
        }
    }
}
