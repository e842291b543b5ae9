/*
 * Text-change callback that logs the new text and copies it into the activity's current element,
 * but only when that element is a DialTextView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.text.Editable
import logging.Logger2

class DialTextChangeHandler(val activity: CustomDialActivity) : Function1<

        Editable?, Unit> {

    override fun invoke(text: Editable?) {
        Logger2.log("文本变化：$text")

        // 获取当前通用视图并设置文本
        val currentView = activity.currentElementView
        val addedView = currentView
        // A null Editable reaches setText as the string "null", since toString works on null.
        if (addedView is DialTextView) {
            addedView.setText(text.toString())


        }

    }


}
