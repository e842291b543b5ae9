/*
 * Binds the tab strip of a sport-type selector from SportTypeBean items. The selected item shows
 * its underline view and takes the selected-tab toolbar colour. Every other item hides the
 * underline and takes the theme text colour, or for one specific package, a fixed toolbar colour
 * chosen by the night-mode preference. The label comes from item.type: 100 is the activity plan,
 * and 1, 2, 4, 5 and 6 are sports.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import app.callback.DeviceFeatures
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.base.BaseActivity

class SelectSportAdapter(layoutResId: Int, data: ArrayList<SportTypeBean>) : BaseQuickAdapter<SportTypeBean,BaseViewHolder>(layoutResId,data) {

   override fun convert(helper: BaseViewHolder, item: SportTypeBean) {
      val bView = helper.getView<View>(ViewIds.view_line)
      // The cast fails with ClassCastException if the layout's tv_select_type is not a
      // ThemeTextView.
      val bt = helper.getView<android.view.View>(ViewIds.tv_select_type)as ThemeTextView
      bt.apply {
         if (item.isSelect){
            bView.visibility = View.VISIBLE
            DeviceFeatures.applyTextColor(
               OSportApplication.helper,
               ColorIds.toolbarTabSelected,
               this
            )
         }else{
            bView.visibility = View.GONE
            val model = BaseActivity.loadThemeColor()
            // Without a global text colour the text colour is left unchanged, so a recycled tab
            // keeps whatever colour it had before.
            if (model?.globalTextColor != null){
               // For the package "com.dradanor.avonsmart", fixed toolbar colours are used instead
               // of the theme text colour, and they switch with the "IS_NIGHT" preference.
               if (AppUtils.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.avonsmart"){
                  val colorId :Int
                  // Night mode picks the toolbar background colour id and day mode picks the
                  // toolbar title colour id.
                  colorId = if (SharedPrefUtils.getBoolean("IS_NIGHT", false))ColorIds.toolbarBg else ColorIds.toolbarTextTitle
                  setTextColor(ApplicationHolder.getContext().resources.getColor(colorId))
               }else{
                  setTextColor(AppUtils.parseColorOrDefault(model?.globalTextColor))
               }
            }
         }
      }
      // A type not listed here, such as 3, leaves the previous label in place on a recycled
      // holder.
      when(item.type){
         100 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.activity_plan
            )
         }
         1 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.sport_type_walk
            )
         }
         2 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.sport_type_run
            )
         }
         4 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.sport_type_hiking
            )
         }
         5 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.sport_type_cross_run
            )
         }
         6 ->{
            helper.setText(
               ViewIds.tv_select_type,
               StringResources.sport_type_cycing
            )
         }
      }
   }
}
