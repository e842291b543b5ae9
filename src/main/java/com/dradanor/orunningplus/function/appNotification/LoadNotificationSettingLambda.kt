/*
 * Runs inside a database write to load the saved notification time and reminder switch into
 * AppNotificationActivity, then posts the screen update to the main thread. It fills defaultHour,
 * colorIndex and remindEnabled before launching the coroutine, so the coroutine sees the loaded
 * values.
 */
package com.dradanor.orunningplus.function.appNotification

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelrorex.command.invokeSingle
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.MutableRealmImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import io.realm.kotlin.MutableRealm

class LoadNotificationSettingLambda(private val activity: AppNotificationActivity) : Function1<MutableRealm, Any?> {
    override fun invoke(p1: MutableRealm): Any? {

        // invokeSingle yields at most one AppNotificationModel, and null when none is found.
        val model = (p1 as MutableRealmImpl).invokeSingle(AppNotificationModel::class, ("mac != $0"),
            *arrayOf("")
        )
        // Without a stored model, the defaults give "17:0" with the reminder off.
        activity.defaultHour = model?.notificationHour ?: 17
        activity.colorIndex = model?.notificationMinute ?: 0
        activity.remindEnabled = model?.userControl ?: false

        val lineSeparator = LogConfig.LINE_SEPARATOR
        Logger2.log("modelmodel="+model)
        // Views are touched only inside the Main-dispatched coroutine, and the launched Job is
        // returned as the lambda's result.
        return activity.lifecycleScope.launch(Dispatchers.Main) {

            // Both branches set the same time text. remindEnabled only decides whether rlTime is
            // shown.
            if(activity.remindEnabled){
                activity.getMBind().rlTime.visibility = View.VISIBLE
                activity.defaultTime =
                    activity.defaultHour.toString() + "" + ":" + activity.colorIndex
                activity.getMBind().tvTime.text = activity.defaultTime

            }else{
                activity.getMBind().rlTime.visibility = View.GONE
                activity.defaultTime =
                    activity.defaultHour.toString() + "" + ":" + activity.colorIndex
                activity.getMBind().tvTime.text = activity.defaultTime
            }
        }
    }
}
