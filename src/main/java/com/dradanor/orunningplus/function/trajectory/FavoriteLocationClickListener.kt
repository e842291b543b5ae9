/*
 * Handles a tap on the home or company shortcut: type 0 means home, and any other value means
 * company. The shared Ref is read at click time, so a value set after this listener was created
 * still counts. If it holds null, a toast names the missing location and the screen stays open.
 * Otherwise an EventBus message names the choice and the search activity finishes.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.dradanor.orunningplus.OSportApplication
import event.EventMessage
import kotlin.jvm.internal.Ref
import app.resources.StringResources

class FavoriteLocationClickListener(private val familyBean: Ref.ObjectRef<*>, private val activity: AutomaticPlanningRoutePunctuationSearchActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                /**
                 * 选择家
                 */
                if (familyBean.element == null) activity.showToast(OSportApplication.getInstance().resources.getString(StringResources.rp_no_home_location))
                else {
                    // The event carries only its name and not familyBean's value.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_gps_count_path_home"))
                    activity.finish()
                }
            }
            else -> {
                /**
                 * 选择公司
                 */
                if (familyBean.element == null) activity.showToast(OSportApplication.getInstance().resources.getString(StringResources.rp_no_company_location))
                else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_gps_count_corporation"))
                    activity.finish()

                }
            }
        }
    }
}
