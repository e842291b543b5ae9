/*
 * Lists every stored weight record and labels it with the chosen weight unit. The unit setting is
 * read from shared preferences when the object is built. initView then registers for EventBus
 * events, colours the toolbar and backgrounds from the theme, wires the edit and back buttons and
 * the adapter's listener, loads all WeightModel rows into the adapter and sets the unit label.
 * onDestroy unregisters from EventBus, so that registration in initView has a matching release.
 * Theme colour names are read through the private extension properties at the end of the file.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.orunningplus.utils.queryList
import logging.Logger2
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.utils.queryList
import android.graphics.Color
import com.dradanor.orunningplus.utils.queryList
import android.graphics.drawable.GradientDrawable
import com.dradanor.orunningplus.utils.queryList
import android.text.TextUtils
import com.dradanor.orunningplus.utils.queryList
import android.view.View

import com.dradanor.orunningplus.utils.queryList
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.utils.queryList
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.orunningplus.utils.queryList
import app.db.DatabaseHolder
import com.dradanor.orunningplus.utils.queryList
import org.greenrobot.eventbus.Subscribe
import com.dradanor.orunningplus.utils.queryList
import event.EventMessage
import com.dradanor.orunningplus.utils.queryList
import io.realm.kotlin.query.Sort
import com.dradanor.orunningplus.utils.queryList
import app.resources.StringResources

import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.queryList
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.utils.SharedPrefUtils

import com.dradanor.orunningplus.utils.queryList
import org.greenrobot.eventbus.ThreadMode

class WeightShowAllActivity : BaseActivity<ActivityWeightShowAllBinding>() {
    @JvmField
    var isSelectMode = false
    /**
     * WeightAllAdapter is built over this list in initView; the query results reach the adapter
     * later through setNewData.
     */
    val weightList: ArrayList<WeightModel> = ArrayList()
    /**
     * Assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weightAdapter: WeightAllAdapter

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_show_all
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Weight unit setting: 0 is kg, 1 is lb, and any other value is st, as the label switch in
     * initView shows.
     */
    val currentUnit: Int

    init {
        Logger2.getAppCustomConfig().isCustomThemeColor()
        // Read once when the activity object is built, with 0 (kg) when nothing is stored, so a
        // unit saved later shows only in a new instance of this screen.
        currentUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy; onGetEvent receives events only while this
        // registration is active.
        registerEventBus(this)
        // All theme colouring in this block is skipped when getThemeColor() or its mainColor is
        // null, which leaves the layout's own colours.
        if (getThemeColor()?.mainColor != null) {
            val isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Background and title are themed unless the theme is named "white" and a custom theme
            // colour is on. A white theme without custom colours is still themed.
            if (getThemeColor()?.themeName != "white" || !isCustomTheme) {
                mBind.rlRoot.setBackgroundColor(getThemeColor()?.backgroundColor.let {
                    // The fallback is the colour R.color.white resolves to.
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(
                            it
                        )
                    }
                }
                )
                mBind.toolbarTitle.setTextColor(getThemeColor()?.titleColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(
                            it
                        )
                    }
                }
                )
            }
            // For the white theme in that one package name, white edit text, title and back icon
            // on a black root are forced here, overriding the title colour set just above.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.tvEdit.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.ivBack.setColorFilter(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.rlRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.black
                    )
                )
            } else {
                // In every other case the edit button follows the title colour, and is white when
                // none is set.
                mBind.tvEdit.setTextColor(getThemeColor()?.titleColor.let {
                    if (it == null || it.equals("") || TextUtils.isEmpty(it)
                    ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                        Color.parseColor(it)
                    }
                }
                )
            }
            mBind.tvUnit.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.mainColor))
            // Exactly two background colours give a left-to-right gradient. Any other count gives
            // a solid colour from the first entry, and null is passed to parseColorOrDefault when
            // the list is missing or empty.
            if (getBackGroundColorLists()?.size == 2) {
                val drawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
                mBind.scrollRoot.background = drawable
            } else {
                mBind.scrollRoot.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }


        // A null theme makes iconColor null, which is not "", so this branch runs. Because
        // themeName is then also not "white", the back icon is tinted with R.color.white. An
        // explicitly empty iconColor skips tinting.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeName != "white")
                mBind.ivBack.setColorFilter(
                    getThemeColor()?.iconColor.let {
                        if (it == null || it.equals("") || TextUtils.isEmpty(it)
                        ) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else {
                            Color.parseColor(
                                it
                            )
                        }
                    }
                )
        }
        // The second argument tells the shared listener which view was tapped: 0 for edit, 1 for
        // back.
        mBind.tvEdit.setOnClickListener(WeightShowAllClickListener(this, 0))
        mBind.ivBack.setOnClickListener(WeightShowAllClickListener(this, 1))
        weightAdapter = WeightAllAdapter(LayoutIds.item_weight_all, weightList)
        weightAdapter.openLoadAnimation(1)
        mBind.rvRemind.layoutManager = LinearLayoutManager(this)
        // Row events from the adapter go to WeightShowAllHolder, which keeps a reference to this
        // activity.
        weightAdapter.listener = WeightShowAllHolder(this)
        mBind.rvRemind.adapter = weightAdapter
        weightAdapter.setOnItemClickListener { adapter, view, position ->

        }

        // TRUEPREDICATE matches every WeightModel, so all stored records are listed, in the order
        // queryList gives with Sort.DESCENDING.
        val result = 
            DatabaseHolder.db.query(WeightModel::class, "TRUEPREDICATE").queryList(
            Sort.DESCENDING
        )
        weightAdapter.setNewData(result)
        // Unit 0 shows the kg string, 1 shows the lb string, and any other value shows the literal
        // "st"; for example, 2 shows "st".
        when (currentUnit) {
            0 -> mBind.tvUnit.setText(OSportApplication.getContext().resources.getString(StringResources.kg))
            1 -> mBind.tvUnit.setText(OSportApplication.getContext().resources.getString(StringResources.lb))
            else -> mBind.tvUnit.setText("st")
        }
    }


    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView, so the bus no longer delivers events to a
        // finished activity.
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_TYPE_ALARM") {

        }
    }

    /**
     * UNIT_KG equals the 0 default used when reading CURR_UNIT_WEIGHT and the kg branch of the
     * label switch.
     */
    companion object {
        /** The weight unit setting for kilograms. */
        const val UNIT_KG = 0
    }
}

// The names these weight screens read the theme colours under.
private val DataColorModel.backgroundColor: String get() = navBackColor
/**
 * Read for the toolbar title and the edit button text.
 */
private val DataColorModel.titleColor: String get() = navTextColor
/**
 * Read to tint the back icon; an empty value skips tinting.
 */
private val DataColorModel.iconColor: String get() = navImageColor
private val DataColorModel.secondaryTextColor: String get() = grayTextColor
