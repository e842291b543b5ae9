package com.dradanor.orunningplus.function.dialNewDesign

/** The dial-design grid item: ScaleItemModel is its class (its toString prints "ScaleItemDial"). */
typealias ScaleItemDial = ScaleItemModel

/**
 * Builds a ScaleItemModel with Kotlin defaults for the layers left out. The colour lists name the
 * same fields differently (isSelected/showSelect, itemType, bgRes/image for the swatch, iconColor/selectBg
 * for the selection frame, normalTextColor for the tint); each hands on to the field it stands for.
 */
fun ScaleItemDial(
    selected: Boolean = false,
    dialElementSerial: Int = 0,
    bgIconRes: Int = 0,
    selectIconRes: Int = 0,
    iconRes1: Int = 0,
    iconRes2: Int = 0,
    tintColor: Int = 0,
    showSelect: Boolean = selected,
    isSelected: Boolean = showSelect,
    itemType: Int = dialElementSerial,
    selectBg: Int = selectIconRes,
    iconColor: Int = selectBg,
    image: Int = iconRes1,
    bgRes: Int = image,
    normalTextColor: Int = tintColor,
    @Suppress("UNUSED_PARAMETER") typeName: String? = null,
): ScaleItemModel = ScaleItemModel(isSelected, itemType, bgIconRes, iconColor, bgRes, iconRes2, normalTextColor, 0)

/** The selection frame, under the name the adapter reads. */
val ScaleItemModel.selectIconRes: Int get() = selectIconRees

/** The selected flag, under the name the colour lists toggle. */
var ScaleItemModel.showSelect: Boolean
    get() = selected
    set(value) { selected = value }

/**
 * The colour swatches of ScaleFragment: selected and serial in place, then the selection frame
 * (selectBg), the swatch (image) and its tint (normalTextColor). Calls with all eight arguments
 * still reach the constructor, which needs no defaults.
 */
fun ScaleItemModel(
    selected: Boolean,
    dialElementSerial: Int,
    selectBg: Int = 0,
    image: Int = 0,
    normalTextColor: Int = 0,
): ScaleItemModel = ScaleItemDial(selected, dialElementSerial, selectBg = selectBg, image = image, normalTextColor = normalTextColor)
