/*
 * Handles the display settings screen of the activity it is built with. The day and night handlers
 * store the flag, relabel the row and switch AppCompat's default night mode. onClick sends taps to
 * the theme screen or the home-style picker, which stores the chosen index and posts an event so
 * the main screen rebuilds.
 */
package com.dradanor.orunningplus.function.display

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The actions of the display settings screen: day/night mode (stored as "IS_NIGHT"), the home
 * page style (stored as "TODAY_TYPE", announced to the main screen with MAIN_REFRESH_VIEW) and the
 * theme entry.
 */
class DisplaySetViewModel(private val activity: DisplaySetActivity) {

    fun dayChange() {
        SharedPrefUtils.putValue(false, "IS_NIGHT")
        activity.mBind.dayNightText.setText(StringResources.display_light)
        // AppCompat may recreate started activities when the default mode changes, so this call
        // comes after the flag and label are set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun nightChange() {
        SharedPrefUtils.putValue(true, "IS_NIGHT")
        activity.mBind.dayNightText.setText(StringResources.display_night)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun onClick(v: View) {
        when (v.id) {
            // Views are matched by id, and a tap on any other view does nothing.
            activity.mBind.themeItem.id -> activity.startTo(DisplaySetThemeActivity::class.java)
            activity.mBind.displayItem.id -> chooseHomeStyle()
        }
    }

    private fun chooseHomeStyle() {
        val options = activity.displayOptions.toTypedArray()
        // With nothing stored, the dialog opens with index 3 checked, the fourth entry of
        // displayOptions.
        val current = SharedPrefUtils.getInt("TODAY_TYPE", 3)
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(options, current) { dialog, which ->
                if (which != current) {
                    // The option's position is stored as the style, and picking the option already
                    // checked skips both the write and the event.
                    SharedPrefUtils.putValue(which, "TODAY_TYPE")
                    EventBus.getDefault().post(EventMessage("MAIN_REFRESH_VIEW"))
                }
                // The dialog closes on any pick, changed or not.
                dialog.dismiss()
            }
            .show()
    }
}
