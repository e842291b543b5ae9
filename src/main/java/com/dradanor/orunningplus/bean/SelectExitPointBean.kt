/*
 * Mutable exit-point entry with a selection flag; all fields have defaults, so it can be built
 * with no arguments.
 */
package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

data class SelectExitPointBean(
    var name: String? = null,
    var distance: Int? = null,
    var latLng:LatLng? = null,
    var isSelect: Boolean = false
)
