/*
 * Groups attribution, a service name, a timestamp, and nested query and engine details.
 */
package com.dradanor.orunningplus.bean

data class Metadata(
    val attribution: String,
    val service: String,
    val timestamp: Long,
    val query: Query,
    val engine: Engine
)
