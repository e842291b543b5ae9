package com.dradanor.orunningplus.function.camera

import io.reactivex.rxjava3.functions.Consumer

/**
 * One tick of the photo countdown (the watch asked for a photo): the ticks 1..4 show 3, 2, 1, 0
 * seconds left; the capture itself runs when the countdown completes.
 */
class CountdownTick(private val activity: CameraActivity) : Consumer<Long> {
    override fun accept(tick: Long) {
        activity.mBind.ivCountdown.text = (4 - tick).toString()
    }
}
