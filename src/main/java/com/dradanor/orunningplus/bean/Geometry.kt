/*
 * Holds a typed geometry whose coordinates are lists of numbers.
 */
package com.dradanor.orunningplus.bean

data class Geometry(
    val coordinates: List<List<Double>>,
    val type: String
)
