/*
 * Lets the user choose which sports are listed, using two four-column grids backed by lists held
 * in this activity. The chosen list is read from shared preferences as colon-separated codes under
 * "SPORT_MODEL", defaulting to "1:2:6:4:5". Every candidate code missing from that list is shown
 * negated in the second grid. Item clicks in the grids go to ManagerSportItemClickListener,
 * flagged 0 for the chosen grid and 1 for the available grid. The back and confirm buttons go to
 * SportManagerClickListener with flags 0 and 1, and initView applies the theme colours to the
 * header and background.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2

class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {
    var selectedAdapter: ManagerAdapter? = null
    var unselectedAdapter: ManagerAdapter? = null
    /**
     * Exposed as a plain field, with no getter, to Java code. initData reassigns it before
     * building the adapter, so the adapter holds the parsed list rather than the initial empty
     * one.
     */
    @JvmField
    var selectedSports = arrayListOf<Int>()
    val unselectedSports = arrayListOf<Int>()
    /**
     * Only these five codes can ever appear in the available grid; a stored code outside this
     * list, such as 3, is shown as chosen but never offered back.
     */
    val candidateSports = arrayListOf(
        1,
        2,
        4,
        5,
        6
    )

    override fun getLayoutId(): Int = LayoutIds.activity_manager_sport
    override fun initData() {
        //sport_list
        val sport = SharedPrefUtils.getString(
            "SPORT_MODEL",
            "1:2:6:4:5"
        )
        // Any token that is not an integer, including the single empty token from an empty stored
        // string, makes toInt throw. The cast relies on toMutableList producing an ArrayList.
        selectedSports = sport.split(":").map {
            it.toInt()
        }.toMutableList() as ArrayList<Int>
        // With the stored value "1:2:6", codes 1, 2 and 6 are removed from the candidates, leaving
        // 4 and 5.
        selectedSports.forEach {
            candidateSports.remove(it)
        }
        if (candidateSports.isNotEmpty()) {
            candidateSports.forEach {
                // Negates each remaining code through string formatting, for example 4 becomes
                // "-4" and then -4, which ManagerAdapter draws with the add badge.
                unselectedSports.add("-$it".toInt())
            }
        }
        selectedAdapter = ManagerAdapter(
            LayoutIds.item_manager_sport,
            selectedSports
        )
        selectedAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvSelectedSports.run {
            layoutManager = GridLayoutManager(this@ManagerSportActivity, 4)
            adapter = selectedAdapter
            selectedAdapter?.setOnItemClickListener(ManagerSportItemClickListener(this@ManagerSportActivity, 0))
        }
        unselectedAdapter = ManagerAdapter(
            LayoutIds.item_manager_sport,
            unselectedSports
        )
        unselectedAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvUnselectedSports.run {
            layoutManager = GridLayoutManager(this@ManagerSportActivity, 4)
            adapter = unselectedAdapter
            unselectedAdapter?.setOnItemClickListener(ManagerSportItemClickListener(this@ManagerSportActivity, 1))
        }
    }

    override fun initInfo() {
    }

    override fun initView() {


        mBind.ivBack.setOnClickListener(SportManagerClickListener(this, 0))
        mBind.confirmButton.setOnClickListener(SportManagerClickListener(this, 1))

        // All of this styling runs only when the theme defines a global text colour.
        themeColor?.globalTextColor?.apply {
            // The header colours are skipped only when a custom theme colour is enabled and the
            // theme is named "white". An empty or null colour falls back to white, while a
            // malformed non-empty string makes Color.parseColor throw.
            if (!Logger2.getAppCustomConfig().isCustomThemeColor() || themeColor?.themeName != "white") {
                val navBackColor = themeColor?.navBackColor
                mBind.backgroundView.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE
                )
                val navTextColor = themeColor?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE
                )
            }
            mBind.tvSelectedTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvUnselectedTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // This runs after the header colour set above and replaces it. Exactly two colours
            // give a left-to-right gradient; any other count uses the first entry, or the default
            // when there is none.
            if (backGroundColorLists?.size ?: 0 == 2){
                mBind.backgroundView.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                            AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
            }else{
                mBind.backgroundView.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // An empty navImageColor leaves the back icon untinted, whereas a null one passes this
        // check and tints it white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Clicks are handled by the listener objects attached in initData and initView, not here.
     */
    override fun onClick(v: View) {

    }
}
