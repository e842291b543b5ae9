/*
 * Lists the elements a custom dial can hold in a grid and lets the user put them on the face in
 * CustomDialActivity or take them off. initView first marks the entries already saved for the
 * activity's dial, then drops entries the device does not support, and then binds the list. The
 * tap handler does one of three things: it opens the removal dialog, switches the activity's
 * pager, or builds an element view, adds it to the activity and opens its editor. The marked state
 * lives in the shared elements list, and toggleSelectedElement flips it for the last tapped
 * position.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.recyclerview.widget.GridLayoutManager
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementSelectBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import dial.DialElementType
import app.resources.StringResources

class ElementFragment : BaseFragment<FragmentMiroRixElementSelectBinding>() {
    /** The hosting activity, also after the system has recreated it. */
    val customDialActivity: CustomDialActivity get() = activity as CustomDialActivity
    lateinit var adapter : ElementSelectAdapter
    /**
     * Holds the element views added on taps, keyed by the DialElementType ordinal; adding the same
     * type again replaces the earlier entry.
     */
    val elementCache = hashMapOf<Int, android.view.View>()

    /**
     * Position of the last tapped entry in the list as trimmed by initView; toggleSelectedElement
     * flips the mark of this entry.
     */
    var selectedIndex = DEFAULT_POSITION
    /**
     * Set on the first tap. Because it is lateinit, reading it or currentElementModel before then
     * throws.
     */
    lateinit var selectedElement: ElementImageModel
    /** The element last tapped, under the name the clear action reads. */
    val currentElementModel: ElementImageModel get() = selectedElement

    /**
     * Read once, when the fragment is created; when it is false, initView removes the custom text
     * entry.
     */
    val featureEnabled : Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()

    /**
     * Holds thirteen entries in a fixed order, and the stored-type marking in initView relies on
     * each type value matching its position here. The weather and battery entries take their type
     * from the stored dial version: 2 gives the value and percent variants, and any other value
     * gives the plain ones.
     */
    val elements = arrayListOf(
            ElementImageModel(
                selected = false,
                type = DialElementType.WALLPAPER,
                iconRes = DrawableIds2.dial_design_wallpaper,
                iconRes1 = DrawableIds2.dial_design_wallpaper_default,
                name = ResourceUtils.getString(StringResources.watchface_wallpaper),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.DIAL,
                iconRes = DrawableIds2.dial_design_scale,
                iconRes1 = DrawableIds2.dial_design_scale_default,
                name = ResourceUtils.getString(StringResources.watchface_dial),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.POINTER,
                iconRes = DrawableIds2.dial_design_pointer,
                iconRes1 = DrawableIds2.dial_design_pointer_default,
                name = ResourceUtils.getString(StringResources.watchface_pointer),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.NUMBER,
                iconRes = DrawableIds2.dial_design_number,
                iconRes1 = DrawableIds2.dial_design_number_default,
                name = ResourceUtils.getString(StringResources.watchface_digital),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.DATE,
                iconRes = DrawableIds2.dial_design_date,
                iconRes1 = DrawableIds2.dial_design_date_default,
                name = ResourceUtils.getString(StringResources.date),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.STEP,
                iconRes = DrawableIds2.dial_design_step,
                iconRes1 = DrawableIds2.dial_design_step_default,
                name = ResourceUtils.getString(StringResources.welcome_setmysetp_title),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.HEART_RATE,
                iconRes = DrawableIds2.dial_design_hr,
                iconRes1 = DrawableIds2.dial_design_hr_default,
                name = ResourceUtils.getString(StringResources.manage_hr),
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.DISTANCE,
                iconRes = DrawableIds2.dial_design_distance,
                iconRes1 = DrawableIds2.dial_design_distance_default,
                name = ResourceUtils.getString(StringResources.manage_distance)
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.CALORIES,
                iconRes = DrawableIds2.dial_design_calories,
                iconRes1 = DrawableIds2.dial_design_calories_default,
                name = ResourceUtils.getString(StringResources.sport_detail_calories)
            ),
            ElementImageModel(
                selected = false,
                type = if (SharedPrefUtils.getInt("oplayer_device_dial_version", 0) == 2) DialElementType.WEATHER_VALUE else DialElementType.WEATHER,
                iconRes = DrawableIds2.dial_design_weather,
                iconRes1 = DrawableIds2.dial_design_weather_default,
                name = ResourceUtils.getString(StringResources.settings_weather)
            ),
            ElementImageModel(
                selected = false,
                type = if (SharedPrefUtils.getInt("oplayer_device_dial_version", 0) == 2) DialElementType.ELECTRICITY_PERCENT else DialElementType.ELECTRICITY,
                iconRes = DrawableIds2.dial_design_bat,
                iconRes1 = DrawableIds2.dial_design_bat_default,
                name = ResourceUtils.getString(StringResources.watchface_electric_quantity)
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.WEEK,
                iconRes = DrawableIds2.dial_design_week,
                iconRes1 = DrawableIds2.dial_design_week_default,
                name = ResourceUtils.getString(StringResources.week)
            ),
            ElementImageModel(
                selected = false,
                type = DialElementType.CUSTOM_TEXT,
                iconRes = DrawableIds2.dial_design_text,
                iconRes1 = DrawableIds2.dial_design_text_default,
                name = ResourceUtils.getString(StringResources.watchface_display_text)
            )
        )


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_element_select
    }

    override fun initInjector() {

    }

    override fun initView() {
        // A dialId of 1 skips loading saved state, so every entry starts unmarked.
        val dialVersion = customDialActivity.dialId
        if (dialVersion != 1L) {
            val queryDial = DataManager.queryDial(dialVersion)
            Logger2.log("queryZdDialModel：$queryDial")
            val zdDialElementModel = DataManager.queryDialElements(dialVersion)
            UiHelpers.logList("zdDialElementModel：", zdDialElementModel)


            // Wallpaper, scale and hands, at positions 0 to 2, are marked from the dial's image
            // paths; the other elements are marked from the stored element rows.
            if (queryDial != null) {
                if (queryDial.backgroundImgPath?.isNotEmpty() == true) {
                    elements[0].selected = true
                }
                if (queryDial.dialScaleImgPath?.isNotEmpty() == true) {
                    elements[1].selected = true
                }
                if (queryDial.dialHourPointerImgPath?.isNotEmpty() == true) {
                    elements[2].selected = true
                }
            }
            // Other type values are used directly as positions in the full list. This runs before
            // the removals below, so the indexes still follow the thirteen-entry order; type 5,
            // for example, marks the step entry.
            zdDialElementModel.forEach {
                // Element types 17 and 18 map to the battery and weather entries
                when (val type = it.type) {
                    17 -> elements[10].selected = true
                    18 -> elements[9].selected = true
                    else -> elements[type].selected = true
                }

            }
        }


        var gridCell = 4
        // Devices flagged as not supporting hands lose the hands entry, which moves every later
        // entry up by one position.
        if (SharedPrefUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
            gridCell = 3
            elements.removeIf {
                it.type == DialElementType.POINTER
            }
        }
        SharedPrefUtils.getInt("oplayer_device_dial_version", 0)
        // Heart rate is kept only when the device flag says it is supported; a missing flag counts
        // as unsupported.
        if (!SharedPrefUtils.getBoolean("device_support_hr", false)) {
            elements.removeIf {
                it.type == DialElementType.HEART_RATE
            }
        }

        if (!(featureEnabled)) {
            elements.removeIf {
                it.type == DialElementType.CUSTOM_TEXT
            }
        }
        mBind.rvElement.layoutManager = GridLayoutManager(context, 4)
        // The adapter is given the trimmed elements list itself, so a position in the click
        // handler indexes the same entry the grid shows.
        adapter = ElementSelectAdapter(LayoutIds.item_dial_design_element, elements)
        mBind.rvElement.adapter = adapter
        // Tapping records the element as current. One already on the face asks to be taken off
        // (the activity's dialog runs ElementClearAction); wallpaper, scale and hands open their
        // page, whose setter marks the entry; any other element is put on the face, marked, and
        // its editor opened.
        adapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            selectedElement = elements[position]
            val type = selectedElement.type
            if (selectedElement.selected) {
                customDialActivity.dialog.show()
            } else if (type == DialElementType.WALLPAPER || type == DialElementType.DIAL || type == DialElementType.POINTER) {
                // These entries stand at their page's index, with or without the hands page.
                customDialActivity.mBind.pager.currentItem = position
            } else {
                // Digits and custom text have their own view classes; every other type uses the
                // generic element view, configured with its type.
                val view = when (type) {
                    DialElementType.NUMBER -> DialTimeView(customDialActivity)
                    DialElementType.CUSTOM_TEXT -> DialTextView(customDialActivity)
                    else -> DialElementView(customDialActivity).apply { setElementType(type) }
                }
                customDialActivity.addChildView(view)
                elementCache[type.ordinal] = view
                selectedElement.selected = true
                // Only this cell is redrawn, since only its flag changed.
                adapter.notifyItemChanged(position)
                // The editor opens for the entry just added, at the activity's current
                // directionPosition, and that entry is already marked.
                customDialActivity.showElementEditor(customDialActivity.directionPosition, selectedElement)
            }
        }
        // Registered each time initView runs, so the activity's clear action always refers to this
        // fragment instance.
        customDialActivity.callback = ElementClearAction(this)
    }

    /**
     * Does nothing until initView has created the adapter. Otherwise it flips the mark of the last
     * tapped entry and redraws that cell; for example, after a marked weather entry is tapped and
     * cleared, its flag goes from true to false.
     */
    fun toggleSelectedElement() {
        if (::adapter.isInitialized) {
            elements[selectedIndex].selected = !elements[selectedIndex].selected
            adapter.notifyItemChanged(selectedIndex)
        }

    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
