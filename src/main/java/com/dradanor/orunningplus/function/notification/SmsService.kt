/*
 * Receives incoming SMS broadcasts, rebuilds the message from its PDUs, and hands the sender and
 * text to a TaskRunnable on a new thread. Every PDU appends its body to one StringBuilder, so a
 * multipart message arrives as one joined text. The sender is overwritten for each part, so it
 * ends as the contact name of the last part's address. Each sender is also written through
 * SharedPrefUtils.
 */
package com.dradanor.orunningplus.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import kotlin.jvm.internal.Ref

class SmsService : BroadcastReceiver() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent != null && intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
            val extras = intent.extras
            val sb = StringBuilder()
            val sender = Ref.ObjectRef<String?>()
            // The PDUs come as an array of raw byte arrays. A missing extras bundle or key leaves
            // this null, and nothing is sent.
            val smsObjects = extras?.get("pdus") as Array<*>?
            if (smsObjects != null) {
                smsObjects.forEach { obj ->
                    val smsMessage = SmsMessage.createFromPdu(obj as ByteArray)
                    sb.append(smsMessage.messageBody)
                    Logger2.log("短信接受：" + smsMessage.messageBody)
                    sender.element = smsMessage.originatingAddress
                    // The raw address is replaced at once by the contact lookup, and the address
                    // itself is read again only for logging.
                    sender.element = AppUtils.getContactName(context, smsMessage.originatingAddress)
                    // Appending an empty string turns a null name into the text "null" before it
                    // is stored.
                    SharedPrefUtils.putValue(sender.element + "", "first_sender")
                    if(SharedPrefUtils.getBoolean("SMS_REPLY", false)){
                        if(AppUtils.getContactName(context,sender.element) == null){
                            //陌生号码
                        }
                    }
                    Logger2.log("SmsService  sender" +  SharedPrefUtils.getBoolean("SMS_REPLY", false)+"  "+sender.element+"++"+smsMessage.originatingAddress+"++"+AppUtils.getContactName(context, sender.element))

                    Logger2.log("SmsService  content  "+sb)
                }
                // Without an application context the joined text is discarded.
                if (com.dradanor.orunningplus.ApplicationHolder.getContext() == null) return
                // Code 8, the sender holder and the builder go to TaskRunnable, which runs off the
                // receiver's thread.
                Thread(TaskRunnable(8, sender, sb)).start()
            }

        }
    }
}
