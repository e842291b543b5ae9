/*
 * Reacts to sport selection and to denied permissions for SportSelectModelActivity. A tap stores
 * the chosen model and GPS flag on the activity, then shows a reminder dialog whose buttons are
 * handled by PermissionDialogListener with the fine-location permission. When permissions are
 * denied, onPermissionDenied shows a dialog offering to open the app settings, handled by
 * PermissionSettingsDialogListener.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import com.permissionx.guolindev.request.ForwardScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.ResourceUtils
import logging.Logger2.log as trs
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import permission.PermissionDeniedCallback
import com.dradanor.orunningplus.R as RU

class SportSelectItemClickListener(val activity: SportSelectModelActivity) : BaseQuickAdapter.OnItemClickListener,
    PermissionDeniedCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as SportItemBean
        trs("选择运动  SportItemBean  $bean")
        // These are set before the dialog appears, so they are already on the activity whatever
        // button is pressed.
        activity.sportModel = bean.model
        activity.selectGps = bean.isGps
        val per = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val dialog = activity.getDialog(
            activity, ApplicationHolder.getContext().resources.getString(RU.string.reminder),
            ApplicationHolder.getContext().resources.getString(RU.string.sport_transfer_tip)

        )
        activity.setDiologColor(dialog)
        dialog.setOnClickBottomListener(
            PermissionDialogListener(activity, per, dialog)
        )
            .show()
    }

    override fun onPermissionDenied(scope: ForwardScope, list: ArrayList<String>) {
        trs("未申请的权限： $list")
        val content = ResourceUtils.getString(RU.string.reminder)
        var string = ResourceUtils.getString(RU.string.permission_location_custom_description)
        // Only the first denied permission decides the text: calendar text if it is READ_CALENDAR,
        // otherwise the location text.
        if (list[0] == Manifest.permission.READ_CALENDAR) {
            string = ResourceUtils.getString(RU.string.permission_calendar_custom_description)
        }
        // The Ref is filled before the listener is built, so PermissionSettingsDialogListener can
        // dismiss this same dialog.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        val selectorPermissionDailog = activity.getDialog(activity, content, string)
            .setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
            .setPositive(ResourceUtils.getString(RU.string.picture_go_setting))
        dialogRef.element = selectorPermissionDailog
        activity.setDiologColor(selectorPermissionDailog)
        dialogRef.element.setOnClickBottomListener(PermissionSettingsDialogListener(dialogRef, activity))
        dialogRef.element.show()
    }
}
