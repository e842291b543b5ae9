package com.dradanor.orunningplus.bean

/**
 * Field names match the route JSON; bbox holds the route's bounding coordinates as plain doubles.
 */
data class RouteResponse(
        val type: String,
        val metadata: Metadata,
        val bbox: List<Double>,  // Bounding box of the route
        val features: List<Feature>
) {
        companion object
}
