/*
 * Pairs a category name with the watch faces listed under it.
 */
package com.dradanor.orunningplus.bean

data class Category(val category:String,val watchfaceList:List<Watchface>)
