package com.dradanor.orunningplus.function.dialNewDesign

import dial.DialDirection
import dial.DialElementType
import logging.Logger2

/*
 * The element editor's callbacks (DirectionFragment's on...Selected), each acting on the element
 * view the dial editor has selected (CustomDialActivity.currentElementView).
 */

/** The push dialog's buttons: the same as the save dialog's (build the dial file and send it). */
typealias PushDialogClickListener = CustomDialSaveListener

/** Arrangement of the element's icon and value: 0 horizontal, 1 vertical. */
typealias PositionSelectedListener = DialDirectionChangeAction

/** Orientation of the battery icon: 0 horizontal, 1 vertical. */
typealias LayerSelectedListener = IconDirectionLambda

/**
 * The arrangement (2 vertical, 3 horizontal) and battery orientation (4 vertical, 5 horizontal)
 * buttons, with the same meaning as DirectionClickListener's indexes.
 */
class DirectionSelectedListener(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        DirectionClickListener(activity.directionFragment, index).onClick(null)
    }
}

/** Turns the selected element to the given angle in degrees. */
class AngleSelectedListener(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(angle: Int) {
        activity.currentElementView.rotation = angle.toFloat()
    }
}

/** Text size of the selected time or text element: 0 one step smaller, any other value larger. */
typealias ScaleSelectedListener = TextSizeAdjustLambda

/**
 * A swatch of the element editor's colour row (its tint becomes the element's colour); 6 is also
 * what the editor's close button reports, and leaves the editor for the element list.
 */
class ColorSelectedListener(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == CLOSE) {
            CustomDialActivity.handleFragmentClick(activity)
            return
        }
        val item = activity.directionFragment.dialAdapter.data.getOrNull(position) ?: return
        // Entry 0 is "no colour": the element goes back to white.
        val color = if (position == 0) 0xFFFFFFFF.toInt() else item.tintColor
        Logger2.w("element colour $position")
        FontColorLambda(activity).invoke(color)
    }

    companion object {
        const val CLOSE = 6
    }
}

