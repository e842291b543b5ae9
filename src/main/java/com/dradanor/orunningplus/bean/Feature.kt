/*
 * Immutable record pairing a bounding box, type, properties and geometry, none nullable.
 */
package com.dradanor.orunningplus.bean

data class Feature(
    val bbox: List<Double>,
    val type: String,
    val properties: Properties,
    val geometry: Geometry
)
