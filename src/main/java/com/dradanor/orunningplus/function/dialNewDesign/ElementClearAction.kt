/*
 * Clears the currently chosen element of the custom dial. It flips the element's selected flag and
 * redraws its row at selectedIndex. For a wallpaper, pointer or scale element, it empties that
 * image on the dial view and clears the bitmap fields the activity keeps for it. For any other
 * type, the cached view, keyed by the type's ordinal, is removed from the activity, and nothing
 * happens if the cache lacks that key.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dial.ElementType

class ElementClearAction(private val fragment: ElementFragment) : () -> Unit {
    override fun invoke() {
        fragment.currentElementModel.selected = !fragment.currentElementModel.selected
        fragment.adapter.notifyItemChanged(fragment.selectedIndex)
        when(fragment.currentElementModel.elementType) {
            ElementType.WALLPAPER -> {
                fragment.customDialActivity.mBind.customDial.setBackgroundImage(null)
                fragment.customDialActivity.backgroundBitmap = null
            }
            ElementType.POINTER -> {
                fragment.customDialActivity.mBind.customDial.setPointerImage(null, null)
                fragment.customDialActivity.apply {
                    pointerType = -1
                    hourPointerBitmap = null
                    secondPointerBitmap = null
                }
            }
            ElementType.DIAL -> {
                fragment.customDialActivity.mBind.customDial.setScaleImage(null)
                fragment.customDialActivity.scaleBitmap = null
            }
            else -> {
                val ele = fragment.currentElementModel.elementType
                fragment.elementCache.apply {
                    if (containsKey(ele.ordinal)) {
                        get(ele.ordinal)!!.also {
                            fragment.customDialActivity.removeChildView(it)
                        }
                    }
                }
            }
        }
    }
}
