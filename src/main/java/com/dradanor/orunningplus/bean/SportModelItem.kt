package com.dradanor.orunningplus.bean

/**
 * One tile of the sport type picker: whether it is the selected type, its icons (selected and
 * not), its name, the sport type code, and for sport types pushed from the server (isThird) the
 * icon comes from the network (isNetImg) with imageUrl as its address when known. Tiles with the
 * same values are equal, so a set of tiles holds each type once.
 */
data class SportModelItem(
    var isSelect: Boolean,
    val selectRecuseId: Int,
    val recuseId: Int,
    var modelTypeStr: String,
    val modelType: Int,
    val imageUrl: String = "",
    val isThird: Boolean = false
) {
    val isNetImg: Boolean
        get() = isThird
}
