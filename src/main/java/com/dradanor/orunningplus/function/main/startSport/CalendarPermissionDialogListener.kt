package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import app.resources.StringResources

/** The plan menu's "end plan" dialog: OK ends the plan and takes its reminders out of the calendar. */
typealias EndPlanDialogListener = CalendarPermissionDialogListener

class CalendarPermissionDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment,
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        // The same key is written twice. Both writes store false.
        SharedPrefUtils.putValue(false, "setting_switch_time_plan")
        SharedPrefUtils.putValue(false, "setting_switch_time_plan")
        fragment.mBind.welcome.visibility = View.GONE
        fragment.mBind.defaultWeek.visibility = View.VISIBLE
        // -1 is PackageManager.PERMISSION_DENIED. If either calendar permission is missing, a
        // permission request is made. Otherwise the calendar plan is cleared.
        if (ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_CALENDAR) == -1 || ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_CALENDAR) == -1){
            fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.drive_syning_error))
            fragment.requestCalendarPermission()
        }else{
            fragment.clearCalendarPlan()
            SharedPrefUtils.putValue(false, "setting_switch_plan")
            SharedPrefUtils.putValue(false, "initialize_plan")
        }
        // The clear above reads the reminder time the runs were put at; only then does it go back to 8:00.
        SharedPrefUtils.putValue(8, "reminder_time_plan_hour")
        SharedPrefUtils.putValue(0, "reminder_time_plan_minute")
        // Whatever the permission outcome, the tip is hidden and the dialog dismissed.
        fragment.mBind.dialogRunningLayout.visibility = View.GONE
        dialogRef.element.dismiss()
    }
}
