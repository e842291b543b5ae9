/*
 * Stores one element of a dial as a Realm object, keyed by dial id and device address, with its
 * type, position, offset within its parent and text styling.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * 描述  表盘元素模型
 *
 */
open class ZdDialElementModel(
    var dialId: Long = 0,//表盘ID
    var macAddress: String = "",
    var type: Int = 0,//对应的类型 {文字,进度,表盘,图片 等}
    var direction: Int = 0,//在表盘中的对应的位置
    var iconDirection: Int = 0,//图标朝向方位，即角度
    var inParentX: Int = 0,//元素在父元素中的x方向位移
    var inParentY: Int = 0,//元素在父元素中的y方向位移
    var textContent: String = "",//元素文本内容
    var textColor: Int = 0,//元素文本颜色
    var textSize: Int = 0,//元素文本字体大小
    var hideText: Boolean = true,//隐藏文本
) : RealmObject() {
    /**
     * Lists every constructor field in declaration order, so a newly added field shows here only
     * if it is added to this string too.
     */
    override fun toString(): String {
        return "ZdDialElementModel(dialId=$dialId, macAddress=$macAddress, type=$type, " +
                "direction=$direction, iconDirection=$iconDirection, inParentX=$inParentX, " +
                "inParentY=$inParentY, textContent=$textContent, textColor=$textColor, " +
                "textSize=$textSize, hideText=$hideText)"
    }
}
