package com.dradanor.orunningplus.function.dialNewDesign

import dial.DialElementType

/**
 * One entry of the element list, under the names ElementFragment gives them: iconRes is the icon
 * shown while selected, iconRes1 the one shown otherwise, name the label. Positional calls with five
 * arguments still reach the constructor (this one needs the default of its last parameter).
 */
fun ElementImageModel(
    selected: Boolean = false,
    type: DialElementType,
    iconRes: Int = 0,
    iconRes1: Int = 0,
    name: String = "",
    @Suppress("UNUSED_PARAMETER") tag: Any? = null,
): ElementImageModel = ElementImageModel(selected, type, iconRes, iconRes1, name)

/** The element kind, under the name the element list filters on. */
val ElementImageModel.type: DialElementType get() = elementType

/** The icon shown while the entry is not selected. */
val ElementImageModel.iconRes: Int get() = iconRes1

/** The icon shown while the entry is selected. */
val ElementImageModel.selectIconRes: Int get() = selectIconRees
