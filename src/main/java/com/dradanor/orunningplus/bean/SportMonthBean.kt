/*
 * Data holder pairing a date with a mutable selection flag.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

data class SportMonthBean constructor(var date:Date,var isSelect:Boolean)
