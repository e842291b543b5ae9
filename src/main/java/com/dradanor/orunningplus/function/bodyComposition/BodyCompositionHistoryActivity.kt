/*
 * Shows the full list of body composition records for the current device. It colors the toolbar
 * and page background from the inherited theme colors, then reads the matching records from the
 * Realm database and hands them to BodyCompositionHistoryAdapter in a vertical RecyclerView. All
 * the work runs in initView, while initInfo, initData and onClick do nothing.
 */
package com.dradanor.orunningplus.function.bodyComposition

import logging.Logger2
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.orunningplus.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.db.DatabaseHolder

import app.resources.StringResources

import io.realm.kotlin.ext.query

class BodyCompositionHistoryActivity : BaseActivity<ActivityBodyCompositionHistoryBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_body_composition_history
    override fun initInfo() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val weightUnit: Int = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", DEFAULT_VALUE)
    override fun onClick(v: View) {
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.weight_all_record), true)
        mBind.includeToolbar.rightImage.visibility = View.VISIBLE
        // Toolbar and background colors are applied only when a loaded theme has a global text
        // color; otherwise the layout keeps its own colors.
        if (themeColor?.globalTextColor != null) {
            val isBackGroundImgHiden = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colors are set unless the theme is named white while the custom theme color
            // flag is on. A null nav text color also falls back to white, since TextUtils.isEmpty
            // treats null as empty.
            if (themeColor?.themeName != "white" || !isBackGroundImgHiden) {
                // When navBackColor is blank the fallback is the white color.
                mBind.includeToolbar.container.setBackgroundColor(themeColor?.navBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                mBind.includeToolbar.title.setTextColor(themeColor?.navTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            }
            // Two background colors give a left-to-right gradient with the first color on the
            // left. Any other count uses the first entry alone, and an empty or null list gives
            // plain white through getOrNull.
            if (backGroundColorLists?.size == 2) {
                val colorList = listOf(backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE },
                    backGroundColorLists?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList.toIntArray())
                mBind.rootLayout.background = gd
            } else {
                mBind.rootLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            }
        }
        // The back and right icons are tinted with the nav image color except under the white
        // theme. A null nav image color passes this check and tints them white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.backImage.setColorFilter(themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            mBind.includeToolbar.rightImage.setColorFilter(themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
        }
        // The right toolbar image closes this screen.
        mBind.includeToolbar.rightImage.setOnClickListener{
            finish()
        }
        // Records are filtered by the MAC from UserDataRepository, so only measurements stored for
        // that device appear. The query runs inside a blocking write transaction, and its result
        // list goes straight to the adapter.
        val macAddress = UserDataRepository.instance.getMac()
        val list = DatabaseHolder.db.writeBlocking {
            query<BodyCompositionModel>("mac == $0", macAddress).find()
        }
        val adapter = BodyCompositionHistoryAdapter(LayoutIds.item_body_composition_history,list)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }

    override fun initData() {
    }
}
