/*
 * Immutable value holding an engine's version, build date and graph date as strings.
 */
package com.dradanor.orunningplus.bean

data class Engine(
    val version: String,
    val build_date: String,
    val graph_date: String
)
