/*
 * Immutable pairing of a date as a Long with an integer menstrual type code.
 */
package com.dradanor.orunningplus.bean

data class NewMenstruationBean(
    val date: Long,
    val menstrualType: Int
)
