package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.health.platform.client.impl.TaskDispatcher
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.details.sportDetails.TokenRefreshObserver
import com.pritezo.melritec.sdk.v2.utils.notification.AbsSmsBroadcastReceiver
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.model.enums.EFunctionStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlin.jvm.internal.Ref
import operation.QueuedOperation
import opqueue.OperationEntry
import sdklog.SdkLog
import sdklog.SdkLogTree
import semaphore.OperationSemaphore
import transfer.TransferClient

/**
 * The kinds of ManagerTask that no app caller builds: 0 and 1 are compiled lambdas of BleSyncManager's
 * file transfer and EvmeroManager's server dial (the latter now inline in EvmeroManager.serverDial),
 * 2 and 3 the FitCloud SDK's operation queue and SMS receiver internals. Kept as they were, out of the
 * build while the classes they name (BleSyncManager, TransferClient, FileTransferTask, OperationEntry,
 * AbsSmsBroadcastReceiver, SdkLog) do not resolve.
 */
class ManagerTaskParts(
    val target: Any?,
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // A fresh TransferClient is stored on the manager before the file task runs on that
            // client's executor.
            0 -> {
                val manager = target as BleSyncManager
                val device = firstArg as DeviceInfoModel
                val filePath = secondArg as String
                val context = ApplicationHolder.getContext()
                val client = TransferClient(context)
                manager.transferClient = client
                val task = FileTransferTask(device, manager, filePath, 2)
                client.executor.execute(task)
            }
            // The two ObjectRef holders are passed by reference, so the callee can read or replace
            // their contents.
            1 -> EvmeroManager.serverDialLambda(
                target as UIDataServer,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.ObjectRef<*>
            )
            // The queued operation runs through an Observable; unsubscription happens on the given
            // scheduler.
            2 -> {
                val entry = target as OperationEntry
                val semaphore = firstArg as OperationSemaphore
                val subscribeScheduler = secondArg as Scheduler
                val operation = entry.operation as QueuedOperation
                val observable = Observable.create(TaskDispatcher(1, operation, semaphore))
                observable.unsubscribeOn(subscribeScheduler).subscribe(TokenRefreshObserver(entry, 1))
            }
            // Turns the SMS PDUs in a received intent into one notification per sender.
            3 -> {
                val receiver = target as AbsSmsBroadcastReceiver
                val context = firstArg as Context
                val intent = secondArg as Intent
                val smsHandler = receiver.getSmsHandler()
                val applicationContext = context.applicationContext
                val messagesFromIntent = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                SdkLog.tag("Fc#SMS")
                // The logged count is 0 when the intent yields no messages.
                SdkLogTree.info(arrayOf<Any?>(messagesFromIntent?.size ?: 0))
                if (messagesFromIntent != null && messagesFromIntent.isNotEmpty()) {
                    var body = ""
                    var address: String? = null
                    // Multipart messages are joined per sender; a new sender flushes the previous one
                    for (message in messagesFromIntent) {
                        // Null messages and messages with a null or empty sender are skipped
                        // entirely.
                        if (message != null) {
                            val originatingAddress = message.originatingAddress
                            if (originatingAddress != null && originatingAddress.isNotEmpty()) {
                                // Example: A1, A2, B1 sends "A1A2" for A when B arrives, then "B1"
                                // after the loop.
                                if (address != null && address != originatingAddress) {
                                    AbsSmsBroadcastReceiver.notifySms(smsHandler, applicationContext, address, body)
                                    address = null
                                }
                                if (address == null) {
                                    body = ""
                                    address = originatingAddress
                                }
                                body += message.messageBody
                            }
                        }
                    }
                    // The last sender is sent here because the loop only flushes when the sender
                    // changes; an empty body is dropped.
                    if (address != null && address.isNotEmpty() && body.length > 0) {
                        AbsSmsBroadcastReceiver.notifySms(smsHandler, applicationContext, address, body)
                    }
                }
            }
        }
    }
}
