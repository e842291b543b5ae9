package com.dradanor.orunningplus.bean

/**
 * 运动类型
 */
data class SportTypeBean(var type: Int, var isSelect: Boolean)
