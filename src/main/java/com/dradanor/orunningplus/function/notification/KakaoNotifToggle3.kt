/*
 * Passes a Boolean switch value to the activity as the enabled state for one fixed app package.
 */
package com.dradanor.orunningplus.function.notification

class KakaoNotifToggle3(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.kakao.talk", value)
    }
}
