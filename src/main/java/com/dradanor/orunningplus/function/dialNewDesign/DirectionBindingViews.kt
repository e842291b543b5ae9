/*
 * Gives the direction editor's binding and its included title-bar binding a second set of view
 * names. Every property is a getter that returns a generated binding field, so none holds state,
 * and each can be read whenever the binding is.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementDirectionBinding
import com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.suke.widget.SwitchButton

/*
 * The element editor's views under the names the dial editor uses; each is the binding field that
 * holds the view of that layout id (vertical_img, horizontal_img, battery_vertical_img,
 * battery_horizontal_img, sb_percent, edit_text_et, edit_text_layout, describe_tv,
 * battery_percentage_tv, title_bar).
 */

val FragmentMiroRixElementDirectionBinding.ivVerticalArrangement: ImageView get() = ivUp
val FragmentMiroRixElementDirectionBinding.ivHorizontalArrangement: ImageView get() = ivLeft
/**
 * The battery orientation pair uses the down and right arrow views, so the four arrow views map
 * one to one onto the four choices.
 */
val FragmentMiroRixElementDirectionBinding.ivBatteryVertical: ImageView get() = ivDown
val FragmentMiroRixElementDirectionBinding.ivBatteryHorizontal: ImageView get() = ivRight
/**
 * These four repeat the four above: arrangementVertical and ivVerticalArrangement return the same
 * ivUp view, so a listener or image set through one name replaces what was set through the other.
 */
val FragmentMiroRixElementDirectionBinding.arrangementVertical: ImageView get() = ivUp
val FragmentMiroRixElementDirectionBinding.arrangementHorizontal: ImageView get() = ivLeft
val FragmentMiroRixElementDirectionBinding.batteryOrientationVertical: ImageView get() = ivDown
val FragmentMiroRixElementDirectionBinding.batteryOrientationHorizontal: ImageView get() = ivRight
val FragmentMiroRixElementDirectionBinding.switchButton: SwitchButton get() = sbPercent
val FragmentMiroRixElementDirectionBinding.etCustomText: EditText get() = editTextEt
val FragmentMiroRixElementDirectionBinding.llCustomText: LinearLayout get() = editTextLayout
val FragmentMiroRixElementDirectionBinding.tvDescription: ThemeTextView get() = tvLayer
val FragmentMiroRixElementDirectionBinding.tvTopTitle: ThemeTextView get() = tvScaleColor
/**
 * The title bar is a nested binding, so a caller reaches its title text as includeTitle.tvTitle.
 */
val FragmentMiroRixElementDirectionBinding.includeTitle: LayoutMiroRixPageBinding get() = titleBar
val LayoutMiroRixPageBinding.tvTitle: ThemeTextView get() = titleView
