/*
 * Handles taps on a letter index; non-letter taps do nothing. With an adapter, it scrolls to the
 * header of any group whose header equals the letter. Without one, it rebinds the activity's
 * contactList instead.
 */
package com.dradanor.orunningplus.function.contact

import logging.Logger2 as Logger

class LetterIndexListener(
    private val activity: ContactSelectActivity
) : Function2<Boolean, String, Unit> {
    
    override fun invoke(isLetter: Boolean, letter: String) {
        if (isLetter) {
            Logger.log("当前字符 -》 $letter")
            val adapter = activity.adapter
            if (null != adapter) {
                for ((index, contactGroup) in adapter.mGroups.withIndex()) {
                    if (contactGroup.header == letter) {
                        val head = adapter.getPositionForGroupHeader(index)
                        activity.layoutManager.scrollToPositionWithOffset(head, 0)
                        // The loop does not stop at the first match, so if several groups share
                        // the header, the last one's scroll wins.
                        activity.layoutManager.setStackFromEnd(true)
                    }
                }
            } else {
                activity.bindContactList(activity.contactList)
            }
        }
    }
    
}
