/*
 * Routes the start-sport page's user events back into StartSportFragment: picking a sport type
 * from the list, choosing an entry in the plan menu, and the permission library's callback for
 * permissions that must be granted in settings. It keeps no state of its own. Every action reads
 * and writes the fragment's fields, its binding views and shared preferences. Each menu action
 * ends by hiding the bottom navigation view.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import logging.Logger2
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import app.resources.StringResources
import com.permissionx.guolindev.request.ForwardScope
import kotlin.jvm.internal.Ref

/** The name the fragment's sport list, plan menu and permission request use for the handler. */
typealias StartSportListener = StartSportActionHandler

/**
 * 开始运动模块 事件控制器
 */
class  StartSportActionHandler(
    val fragment:StartSportFragment
)
    : BaseQuickAdapter.OnItemClickListener
    ,NavigationView.OnNavigationItemSelectedListener
    , ForwardToSettingsCallback{
    /** 没有权限的情况下调用dialog */
    override fun onForwardToSettings(scope: ForwardScope, perms: List<String>) {
        Logger2.log("未申请的权限： $perms")
        // The location text is the default. It is replaced by the calendar text only when the
        // first listed permission is READ_CALENDAR.
        var permissionDesc = ResourceUtils.getString(StringResources.permission_location_custom_description)
        if (perms[0]==android.Manifest.permission.READ_CALENDAR){
            permissionDesc = ResourceUtils.getString(StringResources.permission_calendar_custom_description)
        }

        // The holder is filled before the listener is built, so PermissionSettingsListener can
        // later dismiss this same dialog instance.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        // The negative button maps to onCancelClick and the positive button to onOkClick in
        // PermissionSettingsListener.
        val dialog=fragment.getDialog(fragment.mActivity,
            ResourceUtils.getString(StringResources.reminder), permissionDesc)
            .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
            .setPositive(ResourceUtils.getString(StringResources.picture_go_setting))
        dialogRef.element = dialog
        fragment.setDiologColor(dialog)
        dialogRef.element.setOnClickBottomListener(PermissionSettingsListener(dialogRef, fragment))
        dialogRef.element.show()


    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // The adapter's items must be SportTypeBean; any other item type makes the cast throw.
        var yy=baseQuickAdapter.data[i]
        fragment.sportType=(yy as SportTypeBean).type
        // Every entry whose type equals the chosen type becomes selected and all others are
        // cleared. For example, tapping type 100 leaves only the type-100 entries selected.
        for (effectItem in fragment.sportTypes) {
            val type=(effectItem.type==fragment.sportType)
            effectItem.isSelect=type
        }
        // Both views are hidden first. The search image comes back only for type 100 when the
        // initialize_plan preference is true, which defaults to false when unset.
        fragment.getMBind().imageSearch.visibility = View.GONE
        fragment.getMBind().bottomNavView.visibility = View.GONE
        if(fragment.sportType==100&&SharedPrefUtils.getBoolean("initialize_plan", false)){
            fragment.getMBind().imageSearch.visibility = View.VISIBLE
        }
        // The choice is saved under SPORT_CURR_MODEL before the refreshes below, so it persists.
        SharedPrefUtils.putValue(fragment.sportType, "SPORT_CURR_MODEL")

        // The whole list is redrawn because selection flags may have changed on any row.
        baseQuickAdapter.notifyDataSetChanged()
        // The fragment updates the type first, then refreshes the sport info and then the plan
        // info.
        fragment.updateSportType(fragment.sportType)
        fragment.refreshSportInfo()
        fragment.refreshPlanInfo()

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            ViewIds.tab_plan_share->{
                Logger2.l("输出tab_today")
                fragment.startTo(PlanShareActivity::class.java)
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            ViewIds.tab_plan_view_plan->{
                fragment.startTo(PlanDetailActivity::class.java)
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            ViewIds.tab_plan_settings->{
                // A status other than PERMISSION_DENIED counts as granted. Both READ_CALENDAR and
                // WRITE_CALENDAR must pass; otherwise a toast is shown and the permissions are
                // requested.
                if (ContextCompat.checkSelfPermission(
                        fragment.mActivity, android.Manifest.permission.READ_CALENDAR) !=
                    PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                        fragment.mActivity, android.Manifest.permission.WRITE_CALENDAR) !=
                    PackageManager.PERMISSION_DENIED){
                    fragment.startTo(PlanSettingsActivity::class.java)
                }else{
                    fragment.showToast(ApplicationHolder.getContext().resources.getString(StringResources.drive_syning_error))
                    fragment.requestCalendarPermission()
                }
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            ViewIds.tab_plan_sync_to_smartwatch->{
                // The request is made first and the current status is checked right after. If
                // either calendar permission is still denied, the toast is shown and the request
                // is made again.
                fragment.requestCalendarPermission()
                if (ContextCompat.checkSelfPermission(
                        fragment.mActivity, android.Manifest.permission.READ_CALENDAR) !=
                    PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(
                        fragment.mActivity, android.Manifest.permission.WRITE_CALENDAR) !=
                    PackageManager.PERMISSION_DENIED){
                    // The plan is written to the calendar before it is synced to the watch. Only
                    // this granted path sets setting_switch_plan to true.
                    fragment.writePlanToCalendar()
                    fragment.syncPlanToWatch()
                    SharedPrefUtils.putValue(true, "setting_switch_plan")
                }else{
                    fragment.showToast(ApplicationHolder.getContext().resources.getString(StringResources.drive_syning_error))
                    fragment.requestCalendarPermission()
                }
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            ViewIds.tab_plan_end_plan->{
                val contentText=ResourceUtils.getString(StringResources.plan_end_content)
                val cancelText=ResourceUtils.getString(StringResources.button_cancel)
                //结束计划提示
                val dialogRef = Ref.ObjectRef<CommonDialog>()
                // Only the negative text is set here. Confirmation is handled by
                // EndPlanDialogListener, which gets the same holder pattern as the permission
                // dialog.
                val dialog= fragment.getDialog(fragment.mActivity,ResourceUtils.getString(StringResources.reminder),
                    contentText)
                    .setNegtiveText(cancelText)
                dialogRef.element = dialog
                fragment.setDiologColor(dialog)
                dialogRef.element.setOnClickBottomListener(EndPlanDialogListener(dialogRef, fragment))
                dialogRef.element.show()
                fragment.getMBind().imageSearch.visibility = View.GONE
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            ViewIds.tab_plan_start_plan->{
                fragment.startPlan()
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }

        }
        // True is returned for every item id, matched or not, so the menu treats each selection as
        // handled.
        return true
    }




}
