/*
 * Lets the user pick a sport type and, if a device is connected, opens GpsSportActivity for it.
 * initView colours the toolbar, labels and backgrounds from the theme that getThemeColor returns.
 * It then fills a vertical RecyclerView from a fixed list of SportItemBean rows through
 * SportSelectModelAdapter. A row tap stores that row's type and GPS flag in sportModel and
 * selectGps. startGpsSport reads both fields to build the launch intent, so they must be set
 * before it is called.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBinding
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.AppCustomConfig
import app.resources.StringResources

class SportSelectModelActivity : BaseActivity<ActivitySportSelectModeBinding>() {
    /**
     * Sport type chosen by the last tap. It is 0 until a row is tapped, and startGpsSport may
     * rewrite 100 to 2 here before sending it.
     */
    var sportModel = 0
    /**
     * GPS flag of the last tapped row, sent with the intent under select_gps.
     */
    var selectGps = false
    override fun getLayoutId(): Int = LayoutIds.activity_sport_select_mode
    override fun initData() {}
    override fun initInfo() {}
    override fun initView() {
        initToolbar(mBind.includeToolbar, ResourceUtils.getString(StringResources.home_sport_mode),true)
        // The toolbar is recoloured only when the theme has a globalTextColor. It is then skipped
        // only when themeName is "white" and the app config also reports a white theme; either
        // test alone failing still recolours it.
        if(getThemeColor()?.globalTextColor != null){
            val isWhiteTheme = AppCustomConfig.getInstance().isWhiteTheme()
            if(getThemeColor()?.themeName != "white" || !isWhiteTheme) {
                // A null or empty navBackColor falls back to white. Color.parseColor throws on a
                // non-empty string it cannot parse.
                mBind.includeToolbar.container.setBackgroundColor( getThemeColor()?.navBackColor
                        .takeIf { " "!="" && !TextUtils.isEmpty(it) }
                    ?.let { Color.parseColor(it) } ?: Color.WHITE)
                 // The title uses navTextColor with the same empty-to-white fallback. A theme with
                 // navBackColor but no navTextColor therefore gets white text on the nav colour.
                 mBind.includeToolbar.title.setTextColor( getThemeColor()?.navTextColor.takeIf { " "!="" && !TextUtils.isEmpty(it) }
                    ?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }
        // The back icon tint and the two heading colours follow navImageColor. They keep their
        // layout colours for the theme named "white", even when the app config says the theme is
        // not white.
        if(getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(ColorUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.tvSportTypeAll.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSportTypePlease.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            }
        }
        // Backgrounds are themed only when the theme has a name; otherwise the layout's own
        // backgrounds stay.
        getThemeColor()?.themeName?.let {
            //如果背景色的数据不等于2条则使用单色

            var isGradient = false
            // A gradient needs exactly two entries. Any other size uses only entry 0, which an
            // empty list leaves null.
            isGradient = getThemeColor()?.backGroundColorLists?.size == 2

            // Two entries give a left-to-right gradient from entry 0 to entry 1, and an empty
            // entry in either slot becomes white at that end.
            if(isGradient) {// 主题色 - 背景色
                var gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }
                            ?.let { Color.parseColor(it) } ?: Color.WHITE,  getBackGroundColorLists()?.get(1).takeIf { " "!="" && !TextUtils.isEmpty(it) }
                            ?.let { Color.parseColor(it) } ?: Color.WHITE))
                // The same drawable object backs both the outer layout and the list.
                mBind.modeSelectLayout.background = gradientDrawable
                mBind.sportTypeRv.background = gradientDrawable
            }else{
                // One solid colour fills both views, taken from entry 0 whatever the list's size;
                // for example, a list of three uses only its first.
                mBind.modeSelectLayout.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }
                    ?.let { Color.parseColor(it) } ?: Color.WHITE)
                mBind.sportTypeRv.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).takeIf { " "!="" && !TextUtils.isEmpty(it) }
                    ?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }

        // Display order follows this list. The first five rows are GPS variants (isGps true) of
        // walk, run, hiking, cycling and cross run. The same five types then reappear without GPS,
        // followed by eighteen non-GPS sports, 28 rows in all. Type numbers repeat across the GPS
        // and non-GPS copies, so only isGps tells them apart.
        val spSport = arrayListOf(
            SportItemBean(1, DrawableIds.sport_walking, ResourceUtils.getString(
                StringResources.sport_type_walk), true),
            SportItemBean(5, DrawableIds.sport_running, ResourceUtils.getString(
                StringResources.sport_type_run), true),
            SportItemBean(4, DrawableIds.sport_hiking, ResourceUtils.getString(
                StringResources.sport_type_hiking), true),
            SportItemBean(6, DrawableIds.sport_cycling, ResourceUtils.getString(
                StringResources.sport_type_cycing), true),
            SportItemBean(2, DrawableIds.sport_running, ResourceUtils.getString(
                StringResources.sport_type_cross_run), true),
            SportItemBean(1, DrawableIds.sport_walking, ResourceUtils.getString(
                StringResources.sport_type_walk), false),
            SportItemBean(5, DrawableIds.sport_running, ResourceUtils.getString(
                StringResources.sport_type_run), false),
            SportItemBean(4, DrawableIds.sport_hiking, ResourceUtils.getString(
                StringResources.sport_type_hiking), false),
            SportItemBean(6, DrawableIds.sport_cycling, ResourceUtils.getString(
                StringResources.sport_type_cycing), false),
            SportItemBean(2, DrawableIds.sport_running, ResourceUtils.getString(
                StringResources.sport_type_cross_run), false),
            SportItemBean(3, DrawableIds.sport_runindoor, ResourceUtils.getString(
                StringResources.sport_type_runindoor), false),
            SportItemBean(14, DrawableIds.sport_volleyball, ResourceUtils.getString(
                StringResources.sport_type_volleyball), false),
            SportItemBean(9, DrawableIds.sport_baseball, ResourceUtils.getString(
                StringResources.sport_type_baseball), false),
            SportItemBean(10, DrawableIds.sport_basketball, ResourceUtils.getString(
                StringResources.sport_type_basketball), false),
            SportItemBean(8, DrawableIds.sport_badminton, ResourceUtils.getString(
                StringResources.sport_type_badminton), false),
            SportItemBean(11, DrawableIds.sport_football, ResourceUtils.getString(
                StringResources.sport_type_football), false),
            SportItemBean(13, DrawableIds.sport_tabletennis, ResourceUtils.getString(
                StringResources.sport_type_tabletennis), false),
            SportItemBean(16, DrawableIds.sport_tennis_small, ResourceUtils.getString(
                StringResources.sport_type_tennis), false),
            SportItemBean(23, DrawableIds.sport_history_cricket, ResourceUtils.getString(
                StringResources.sport_type_cricket), false),
            SportItemBean(21, DrawableIds.sport_golf_small, ResourceUtils.getString(
                StringResources.sport_type_golf), false),
            SportItemBean(12, DrawableIds.sport_skipping, ResourceUtils.getString(
                StringResources.sport_type_skipping), false),
            SportItemBean(15, DrawableIds.sport_yoga, ResourceUtils.getString(
                StringResources.sport_type_yoga), false),
            SportItemBean(18, DrawableIds.sport_elliptical_small, ResourceUtils.getString(
                StringResources.sport_type_elliptical), false),
            SportItemBean(28, DrawableIds.sport_pilates_small, ResourceUtils.getString(
                StringResources.sport_type_pilates), false),
            SportItemBean(22, DrawableIds.sport_gym_small, ResourceUtils.getString(
                StringResources.sport_type_gym), false),
            SportItemBean(29, DrawableIds.sport_aerobic_exercises_small, ResourceUtils.getString(
                StringResources.sport_type_aerobic_exercises), false),
            SportItemBean(30, DrawableIds.sport_boxing_small, ResourceUtils.getString(
                StringResources.sport_type_boxing), false),
            SportItemBean(31, DrawableIds.sport_skating_small, ResourceUtils.getString(
                StringResources.sport_type_skating), false),

        )
        val layoutResId = LayoutIds.item_sport_select_mode
        // The adapter keeps this list as its data, so an item's index here is the position passed
        // to the click listener.
        val sportSelectAdapter = SportSelectModelAdapter(layoutResId,spSport)
        mBind.sportTypeRv.layoutManager = LinearLayoutManager(this)
        mBind.sportTypeRv.adapter = sportSelectAdapter
        // A tap goes straight to the launch path, with no separate confirm step.
        sportSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val item: SportItemBean? = adapter?.getItem(position) as SportItemBean?
            sportModel = item?.type!!
            selectGps = item.isGps
            startGpsSport()
        }
    }



    /**
     * Builds the intent from sportModel and selectGps, so it must run after they are set. The
     * activity starts only while RealmUpdateManager reports a connected device. Otherwise a toast
     * is shown and both fields keep their values.
     */
    fun startGpsSport() {
        val intent = Intent(this, GpsSportActivity::class.java)
        //发现收到的是100 校对一下,这里应该是2
        if (sportModel == 100) {
            sportModel = 2
        }
        // The extras are model for the sport type, select_gps for the GPS flag and select for a
        // fixed device string.
        intent.putExtra("model", sportModel)
        intent.putExtra("select_gps", selectGps)
        intent.putExtra("select", "DEVICE_YC")
        if (RealmUpdateManager.getInstance().isDeviceConnected()) {
            startActivity(intent)
        } else {
            showToast(ApplicationHolder.context.resources.getString(StringResources.device_state_not_conn))
        }
    }

    override fun onClick(v: View) {}
    companion object {
        const val defaultMode = 0
    }
}
