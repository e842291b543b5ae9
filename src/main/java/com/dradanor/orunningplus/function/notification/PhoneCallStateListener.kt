/*
 * Turns telephony call-state changes into EventBus events. When a call rings with a number, it
 * looks up the contact name and reads the stored NotificationModel for the OS package. It posts an
 * EventMessage carrying the caller only if that row exists and is open. Going idle posts a
 * separate PHONE_STATE_IDLE message. Offhook produces nothing.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import app.constants.ShareConstants
import event.EventMessage

class PhoneCallStateListener(val context: Context) : PhoneStateListener() {

    init {
        context.contentResolver
    }


    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        // With no number, every state except idle is dropped, so a hang-up without a number still
        // sends its event.
        if (state != TelephonyManager.CALL_STATE_IDLE && (incomingNumber == null || incomingNumber.length == 0)) return
        androidx.health.connect.client.records.b.t("state = ", state)
        // Ringing also needs a non-empty number here, so the contact lookup below always receives
        // one.
        if (state == TelephonyManager.CALL_STATE_RINGING && incomingNumber != null && incomingNumber.length > 0) {//等待电话
            val name = AppUtils.getContactName(context, incomingNumber)
            // Without an application context the ring is dropped before any database read.
            if (com.dradanor.orunningplus.ApplicationHolder.getContext() == null) return
            // Reads the first stored setting whose pkg equals ShareConstants.osName, which acts as
            // the on/off switch for call alerts.
            val notifyModel = DfuUtils.queryFirst(
                DatabaseHolder.db as RealmImpl,
                NotificationModel::class,
                "pkg == \$0",
                ShareConstants.osName
            )

            // The contact name becomes the title and the raw number the text, while tag stays
            // empty.
            val notificationDate = NotificationDate(
                pkg = ShareConstants.osName,
                tag = "",
                contentTitle = name,
                contentText = incomingNumber,
                )
            val temp = EventMessage(
                    ShareConstants.defaultFormat,
                    notificationDate
            )
            // A missing row posts and logs nothing, while a closed row only logs the blocked
            // message.
            if (notifyModel != null) {
                if (notifyModel.isOpen) {
                    Logger2.log("监听到电话号码 sender：$name notificationDate：$notificationDate")
                    org.greenrobot.eventbus.EventBus.getDefault().post(temp)
                } else {
                    Logger2.log("通知被阻止  $temp")
                }
            }
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {//电话挂断
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("PHONE_STATE_IDLE"))
        }
    }
}
