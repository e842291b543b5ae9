/*
 * Builds the sport statistics screen: it picks a sport from the stored distinct sport records,
 * shows that sport's name in the toolbar and pages three WeekStatisFragment instances under week,
 * month and year labels. initView runs the setup in order: it creates the presenter, queries
 * records, sets the selected sport, builds the fragments, then applies theme colors. Tapping the
 * sport title opens a popup grid with one entry per stored sport type, and the entry matching
 * selectedSportType is marked as chosen. The presenter holds a back reference to the activity,
 * which the popup code reads and onDestroy clears. Sport names come from fixed string resources or
 * from the device's sport cache, keyed by a converted type code.
 */
package com.dradanor.orunningplus.function.sportStatistics

import app.dispatch.TaggedCallback
import app.resources.StringResources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.main.sport.SportModeSelectAdapter
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.utils.AppUtils
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.utils.ResourceUtils

import logging.Logger2


import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsPresenter as ByteReader

class SportStatisticsActivity : BaseActivity<ActivitySportStatisticsBinding>(),
    View.OnClickListener {
    /**
     * Set in initView before anything reads it, and its view points back to this activity until
     * onDestroy clears it.
     */
    lateinit var mPresenter: ByteReader

    /**
     * Re-bound to the newly inflated grid each time showPopupWindow runs, so it only refers to the
     * latest popup content.
     */
    private var modelRecyclerView: RecyclerView? = null
    /**
     * Sport type handed to the three fragments at construction, copied from selectedSportType in
     * initView; showPopupWindow later overwrites it with the first record's model, which does not
     * reach fragments that already exist.
     */
    var sportType: Int = 2
    /**
     * Page order of the pager: index i here is page i, read by ViewPagerAdapter.
     */
    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_statistics
    }

    override fun initInfo() {

    }

    /**
     * Order matters: selectedSportType must be set from the records before sportType is copied,
     * and sportType must be set before the fragments are built, because each fragment gets the
     * value once.
     */
    override fun initView() {
        mPresenter = ByteReader()
        mPresenter.view = this
        // With no stored records the list is empty, so selectedSportType and sportType keep their
        // default of 2 and the title text is left unset here.
        mPresenter.list = RecordSaver.querySportsDistinct()
        if (!mPresenter.list.isEmpty()) {
            // The first distinct record decides which sport is selected when the screen opens.
            selectedSportType = mPresenter.list.first().model
        }
        sportType = selectedSportType
        if (!mPresenter.list.isEmpty()) {
            // -999: no fixed title, the name comes from the device's sport cache
            val titleRes = when (mPresenter.list.first().model) {
                1 -> StringResources.sport_type_walk
                2 -> StringResources.sport_type_run
                3 -> StringResources.sport_type_runindoor
                4 -> StringResources.sport_type_hiking
                5 -> StringResources.sport_type_run
                6 -> StringResources.sport_type_cycing
                7 -> StringResources.sport_type_swim
                17 -> StringResources.sport_type_rower
                18 -> StringResources.sport_type_swim
                19 -> StringResources.sport_type_stairClimber
                20 -> StringResources.sport_type_workout
                21 -> StringResources.sport_type_golf
                else -> -999
            }
            // Uses selectedSportType, which at this point equals the first record's model tested
            // above.
            val title = if (titleRes == -999) getSportName(selectedSportType) else getString(titleRes)
            mBind.tvSportMode.text = title
        }
        // Three labels for the three pages built below, in the same order as the fragments' first
        // arguments 1, 2 and 3.
        mBind.sbDate
            .setText(
                StringResources.week,
                StringResources.month,
                StringResources.year
            )
        mBind.sbDate.setOnClickListener_2(NapClickListener(this))
        intent.getIntExtra("TodayDataType", 0)
        //fragment
        fragments.add(WeekStatisFragment(1, sportType))
        fragments.add(WeekStatisFragment(2, sportType))
        fragments.add(WeekStatisFragment(3, sportType))
        mBind.nvpDetail.setAdapter(
            ViewPagerAdapter(
                supportFragmentManager
            )
        )
        // A limit of 3 covers every page of this three-item adapter, so none of the pages is torn
        // down while the user swipes between them.
        mBind.nvpDetail.setOffscreenPageLimit(3)
        mBind.tvSportMode.setOnClickListener(this)
        mBind.ivOpen.setOnClickListener(this)
        mBind.ivShare.setOnClickListener(this)
        mBind.ivBack.setOnClickListener(this)
        // Default tint for the three toolbar icons; the theme block at the end of initView may
        // replace it.
        mBind.ivOpen.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.context,
                ColorIds.toolbarIconColor
            )
        )
        mBind.ivShare.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.context,
                ColorIds.toolbarIconColor
            )
        )
        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.context,
                ColorIds.toolbarIconColor
            )
        )
        // Theme colors apply only when a theme with a global text color exists; with no theme,
        // getThemeColor() is null and this whole block is skipped.
        if (getThemeColor()?.globalTextColor != null) {
            val isLight =
                Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar background is kept as is only when the theme is named "white" and
            // isLight is true; an empty or null navBackColor falls back to the white color
            // resource, and any other string goes to Color.parseColor, which throws on a string it
            // cannot parse.
            if (getThemeColor()?.themeName != "white" || !isLight) {
                mBind.rvToolbar
                    .setBackgroundColor(
                        if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                                getThemeColor()?.navBackColor
                            )
                        ) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white)
                    )
            }
            val packageName = DfuUtils.getContextString(OSportApplication, AppUtils)
            // The title color follows navTextColor when isLight is false, or when the returned
            // string equals one specific package name.
            if (!isLight || packageName == "com.dradanor.gojiactive") {
                mBind.tvSportMode.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            }
            // Exactly two background colors give a left-to-right gradient; any other count,
            // including null or one color, paints a flat color from the first entry (null when the
            // list is absent or empty).
            if (getBackGroundColorLists() != null && (getBackGroundColorLists()!!.size == 2)) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.regularRootLayout.setBackground(gradientDrawable)
            } else {
                mBind.regularRootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // With a null theme both comparisons are true, since null differs from "" and from
        // "white", so the icons are tinted with parseColorOrDefault(null).
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivShare.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.ivBack.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.ivOpen.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
        }
    }

    /**
     * Serves pages from the activity's fragments list. FragmentPagerAdapter keeps fragments it has
     * already created, so getItem is only asked for a position that has no fragment yet.
     */
    inner class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getItem(i: Int): Fragment {
            return fragments.get(i)
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun initData() {
    }

    /**
     * Dispatches on view id: back closes the screen, the sport title opens the sport picker under
     * the toolbar, and share asks for confirmation first.
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == ViewIds.iv_back) {
            finish()
        } else if (id == ViewIds.tv_sport_mode) {
            showPopupWindow(mBind.rvToolbar)
        } else if (id == ViewIds.iv_share) {
            // Share goes through a two-button dialog; what happens on each button is decided by
            // ShareDialogListener, which gets both the dialog and this activity.
            getDialog(
                this@SportStatisticsActivity,
                ResourceUtils.getString(StringResources.reminder),
                ResourceUtils.getString(StringResources.leave_app_share_tip)
            )
                .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                .setPositive(ResourceUtils.getString(StringResources.ok))
                .apply {
                    setDiologColor(this)
                    setOnClickBottomListener(ShareDialogListener(this, this@SportStatisticsActivity))
                }
                .show()
        }
    }

    /**
     * Clears the presenter's back reference to this activity; the isInitialized check covers the
     * case where initView never ran, since reading an unset lateinit property throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Sport currently marked as chosen. initView sets it from the first record, showPopupWindow
     * resets it to 2 when there are no records, and popup entries compare against it to set their
     * selected flag.
     */
    var selectedSportType: Int = 2

    /**
     * Looks up a display name for a model. The model is first converted with
     * AppUtils.convertSportTypeCode, and the result's string form is the cache key. Returns an
     * empty string when the cache is null, has no such key, or maps it to null, so callers treat
     * length 0 as "use the fixed resource name". The casts assume the cache is a Map whose values
     * are Strings; anything else throws ClassCastException.
     */
    fun getSportName(model: Int): String {
        val sportType = AppUtils.convertSportTypeCode(model)
        var model_name: String = ""
        if (DeviceFeatures.sportCache != null) {
            if ((DeviceFeatures.sportCache as Map<*, *>).containsKey(sportType.toString())) {
                Logger2.log(
                    "SportFragment 顶部item 运动类型名：" + (DeviceFeatures.sportCache as Map<*, *>).get(sportType.toString())
                )
                val name: String? =
                    (DeviceFeatures.sportCache as Map<*, *>).get(sportType.toString()) as String?
                if (name != null) {
                    model_name = name
                }
            }
        }
        return model_name
    }

    /**
     * Builds a fresh popup layout on each call, fills its grid from the current records and shows
     * it below the given view. The single popupWindow instance is reused, and its content is
     * replaced every time.
     */
    fun showPopupWindow(view: View) {
        // 加载popupWindow的布局文件
        val contentView: View =
            LayoutInflater.from(this).inflate(LayoutIds.pop_sport_model, null)
        var pop_lay: RelativeLayout = contentView.findViewById<RelativeLayout>(ViewIds.rl_bgks)
        modelRecyclerView = contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        // The popup background is themed only when a theme name exists. Each color falls back to
        // white when it is empty or null; a non-empty string goes to Color.parseColor, which
        // throws if it is malformed.
        if (getThemeColor()?.themeName != null) {
            if (getBackGroundColorLists() != null && (getBackGroundColorLists()!!.size == 2)) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (getBackGroundColorLists()
                                ?.getOrNull(0) != "" && !TextUtils.isEmpty(
                                getBackGroundColorLists()?.getOrNull(0)
                            )
                        ) Color.parseColor(
                            getBackGroundColorLists()?.getOrNull(0)
                        ) else ContextCompat.getColor(this, R.color.white),
                        if (getBackGroundColorLists()
                                ?.get(1) != "" && !TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(1)
                            )
                        ) Color.parseColor(
                            getBackGroundColorLists()?.get(1)
                        ) else ContextCompat.getColor(this, R.color.white)
                    )
                )
                pop_lay.setBackground(gradientDrawable)
            } else {
                pop_lay.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0)) else ContextCompat.getColor(this, R.color.white))
            }
        }
        // Queried again on every open rather than reusing mPresenter.list, so the grid shows the
        // records as they are now.
        val list = RecordSaver.querySportsDistinct()
        Logger2.d("输出list==", list)
        (mPresenter.view as SportStatisticsActivity?)?.let { activity ->
            val sportModels: LinkedHashSet<SportModelItem> =
                LinkedHashSet<SportModelItem>()
            // With no records the grid gets only run (selected) and walk (not selected, since
            // selectedSportType was just set to 2), and the title is reset to the run name.
            if (list.isEmpty()) {
                activity.selectedSportType = 2
                sportModels.add(
                    SportModelItem(
                        true,
                        DrawableIds2.sport_type_running,
                        DrawableIds2.sport_type_running_gray,
                        activity.getString(StringResources.sport_type_run),
                        2
                    )
                )
                sportModels.add(
                    SportModelItem(
                        activity.selectedSportType == 1,
                        DrawableIds2.sport_type_walking,
                        DrawableIds2.sport_type_walking_gray,
                        activity.getString(StringResources.sport_type_walk),
                        1
                    )
                )
                activity.mBind.tvSportMode.text = activity.getString(StringResources.sport_type_run)
            }
            // Captured after the possible reset above, so every branch sees the same value. Later
            // branches that read activity.selectedSportType get the same number.
            val selectedSportType = activity.selectedSportType
            // Each known model gets a name from the device cache, or the fixed string for that
            // model when the cache gives an empty name. It also gets its own selected and
            // unselected icons and is marked selected when it equals the chosen sport.
            list.forEach { sportModel ->
                if (sportModel.model == 1) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_walk)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 1,
                            DrawableIds2.sport_type_walking,
                            DrawableIds2.sport_type_walking_gray,
                            model_name,
                            1
                        )
                    )
                } else if (sportModel.model == 2) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_run)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 2,
                            DrawableIds2.sport_type_running,
                            DrawableIds2.sport_type_running_gray,
                            model_name,
                            2
                        )
                    )
                } else if (sportModel.model == 3) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_runindoor)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 3,
                            DrawableIds2.sport_type_runindoor,
                            DrawableIds2.sport_type_runindoor_gray,
                            model_name,
                            3
                        )
                    )
                } else if (sportModel.model == 4) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_hiking)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 4,
                            DrawableIds2.sport_type_hiking,
                            DrawableIds2.sport_type_hiking_gray,
                            model_name,
                            4
                        )
                    )
                } else if (sportModel.model == 5) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_run)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 5,
                            DrawableIds2.sport_type_running,
                            DrawableIds2.sport_type_running_gray,
                            model_name,
                            5
                        )
                    )
                } else if (sportModel.model == 6) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_cycing)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 6,
                            DrawableIds2.sport_type_cycling,
                            DrawableIds2.sport_type_cycling_gray,
                            model_name,
                            6
                        )
                    )
                } else if (sportModel.model == 7) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_swim)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 7,
                            DrawableIds2.sport_type_swimming,
                            DrawableIds2.sport_type_swimming_gray,
                            model_name,
                            7
                        )
                    )
                } else if (sportModel.model == 8) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_badminton)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 8,
                            DrawableIds2.sport_type_badminton,
                            DrawableIds2.sport_type_badminton2,
                            model_name,
                            8
                        )
                    )
                } else if (sportModel.model == 9) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_baseball)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 9,
                            DrawableIds2.sport_type_baseball,
                            DrawableIds2.sport_type_baseball2,
                            model_name,
                            9

                        )
                    )
                } else if (sportModel.model == 10) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_basketball)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 10,
                            DrawableIds2.sport_type_basketball,
                            DrawableIds2.sport_type_basketball2,
                            model_name,
                            10
                        )
                    )
                } else if (sportModel.model == 11) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_football)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 11,
                            DrawableIds2.sport_type_football,
                            DrawableIds2.sport_type_football2,
                            model_name,
                            11
                        )
                    )
                } else if (sportModel.model == 12) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_skipping)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 12,
                            DrawableIds2.sport_type_skipping,
                            DrawableIds2.sport_type_skipping2,
                            model_name,
                            12

                        )
                    )
                } else if (sportModel.model == 13) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_tabletennis)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 13,
                            DrawableIds2.sport_type_tabletennis,
                            DrawableIds2.sport_type_tabletennis2,
                            model_name,
                            13
                        )
                    )
                } else if (sportModel.model == 14) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_volleyball)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 14,
                            DrawableIds2.sport_type_volleyball,
                            DrawableIds2.sport_type_volleyball2,
                            model_name,
                            14
                        )
                    )
                } else if (sportModel.model == 15) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_yoga)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 15,
                            DrawableIds2.sport_type_yoga,
                            DrawableIds2.sport_type_yoga2,
                            model_name,
                            15
                        )
                    )
                } else if (sportModel.model == 16) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_tennis)
                    }
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 16,
                            DrawableIds2.sport_type_tennis,
                            DrawableIds2.sport_type_tennis2,
                            model_name,
                            16
                        )
                    )
                } else if (sportModel.model == 17) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_rower)
                    }
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 17,
                            DrawableIds2.sport_type_rower,
                            DrawableIds2.sport_type_rower_unselete,
                            model_name,
                            17
                        )
                    )
                } else if (sportModel.model == 18) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_elliptical)
                    }
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 18,
                            DrawableIds2.sport_type_elliptical,
                            DrawableIds2.sport_type_elliptical_unselete,
                            model_name,
                            18
                        )
                    )
                } else if (sportModel.model == 19) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_stairClimber)
                    }
                    Logger2.sportTypeStairClimber()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 19,
                            DrawableIds2.sport_type_stair_climber,
                            DrawableIds2.sport_type_stair_climber_unselete,
                            model_name, 19
                        )
                    )
                } else if (sportModel.model == 20) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_workout)
                    }
                    Logger2.sportTypeWorkout()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 20,
                            DrawableIds2.sport_type_workout,
                            DrawableIds2.sport_type_workout_unselete,
                            model_name, 20
                        )
                    )
                } else if (sportModel.model == 21) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_golf)
                    }
                    Logger2.sportTypeGolf()
                    Logger2.sportTypeGolf()
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 21,
                            DrawableIds2.sport_type_golf,
                            DrawableIds2.sport_type_golf_unselete,
                            model_name, 21
                        )
                    )
                } else if (sportModel.model == 22) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_gym)
                    }
                    Logger2.sportTypeGym()
                    Logger2.sportTypeGym()
                    sportModels.add(
                        SportModelItem(
                            selectedSportType == 22,
                            DrawableIds2.sport_type_gym,
                            DrawableIds2.sport_type_gym_unselete,
                            model_name, 22
                        )
                    )
                } else if (sportModel.model == 27) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_spinning)
                    }
                    Logger2.sportTypeSpinning()
                    Logger2.sportTypeSpinning()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 27,
                            DrawableIds2.sport_type_spinning,
                            DrawableIds2.sport_type_spinning_unselect,
                            model_name, 27
                        )
                    )
                } else if (sportModel.model == 28) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_pilates)
                    }
                    Logger2.sportTypePilates()
                    Logger2.sportTypePilates()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 28,
                            DrawableIds2.sport_type_pilates,
                            DrawableIds2.sport_type_pilates_unselect,
                            model_name, 28
                        )
                    )
                } else if (run {
                        Logger2.sportTypeAerobicExercises()
                        sportModel.model == 29
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_aerobic_exercises)
                    }
                    Logger2.sportTypeAerobicExercises()
                    Logger2.sportTypeAerobicExercises()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 29,
                            DrawableIds2.sport_type_aerobic_exercise,
                            DrawableIds2.sport_type_aerobic_exercise_unselect,
                            model_name, 29
                        )
                    )
                } else if (run {
                        Logger2.sportTypeBoxing()
                        sportModel.model == 30
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_boxing)
                    }
                    Logger2.sportTypeBoxing()
                    Logger2.sportTypeBoxing()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 30,
                            DrawableIds2.sport_type_boxing,
                            DrawableIds2.sport_type_boxing_unselecte,
                            model_name, 30
                        )
                    )
                } else if (run {
                        Logger2.sportTypeSkating()
                        sportModel.model == 31
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)
                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_skating)
                    }
                    Logger2.sportTypeSkating()
                    Logger2.sportTypeSkating()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 31,
                            DrawableIds2.sport_type_skating,
                            DrawableIds2.sport_type_skating_unselect,
                            model_name, 31
                        )
                    )
                } else if (run {
                        Logger2.sportTypeCricket()
                        sportModel.model == 23
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_cricket)
                    }
                    Logger2.sportTypeCricket()
                    Logger2.sportTypeCricket()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 23,
                            DrawableIds2.sport_type_cricket,
                            DrawableIds2.sport_type_cricket_unselect,
                            model_name, 23
                        )
                    )
                } else if (run {
                        Logger2.sportTypeExerciseBike()
                        sportModel.model == 24
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_exercisebike)
                    }
                    Logger2.sportTypeExerciseBike()
                    Logger2.sportTypeExerciseBike()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 24,
                            DrawableIds2.sport_type_aerobic_exercise,
                            DrawableIds2.sport_type_aerobic_exercise_unselect,
                            model_name, 24
                        )
                    )
                } else if (run {
                        Logger2.sportTypeLazyCar()
                        sportModel.model == 25
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_lazycar)
                    }
                    Logger2.sportTypeLazyCar()
                    Logger2.sportTypeLazyCar()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 25,
                            DrawableIds2.sport_type_lazycar,
                            DrawableIds2.sport_type_lazycar_unselecte,
                            model_name, 25
                        )
                    )
                } else if (run {
                        Logger2.sportTypeRugby()
                        sportModel.model == 26
                    }) {
                    var model_name: String = activity.getSportName(sportModel.model)

                    if (model_name.length == 0) {
                        model_name = activity.getString(StringResources.sport_type_rugby)
                    }
                    Logger2.sportTypeRugby()
                    Logger2.sportTypeRugby()
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == 26,
                            DrawableIds2.sport_type_rugby,
                            DrawableIds2.sport_type_rugby_unselecte,
                            model_name, 26
                        )
                    )
                } else {
                    val sportType = AppUtils.convertSportTypeCode(sportModel.model)
                    var model_name: String = ""
                    if (DeviceFeatures.sportCache != null) {
                        if ((DeviceFeatures.sportCache as Map<*, *>).containsKey(
                                sportType.toString()
                            )
                        ) {
                            Logger2.log(
                                "SportFragment 顶部item 运动类型名：" + (DeviceFeatures.sportCache as Map<*, *>).get(sportType.toString())
                            )
                            val name: String? =
                                (DeviceFeatures.sportCache as Map<*, *>).get(sportType.toString()) as String?
                            if (name != null) {
                                model_name = name
                            }
                        }
                    }
                    sportModels.add(
                        SportModelItem(
                            activity.selectedSportType == sportType,
                            DrawableIds2.sport_type_all,
                            DrawableIds2.sport_type_all_gray,
                            model_name, sportType, "", true
                        )
                    )
                }
            }
            // Runs after the grid is built, so it does not change which entry was marked selected;
            // it also leaves the fragments' sport type unchanged.
            if (!list.isEmpty()) {
                activity.sportType = list.first()
                    .model
            }
            Logger2.log("输出models===￥models" + sportModels)
            val adapter: BaseQuickAdapter<SportModelItem, BaseViewHolder> =
                SportModeSelectAdapter(LayoutIds.item_sport_model, sportModels.toMutableList())
            activity.modelRecyclerView?.setLayoutManager(
                GridLayoutManager(
                    activity,
                    4
                )
            )
            activity.modelRecyclerView?.setAdapter(adapter)
            adapter.setOnItemClickListener(TaggedCallback(activity, 15))
        }
        // Setting a content view on the shared window replaces the previous popup's content.
        // Focusable together with outside-touchable lets a tap outside close it, and turning
        // clipping off lets it extend past the screen edges.
        popupWindow.setContentView(contentView)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setClippingEnabled(false)
        // Shows the window only if it is not already showing, so a second tap while it is open
        // swaps its content without showing it twice.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
    }

    /**
     * Created when the activity object is constructed, full width and content height, and shared
     * by every call to showPopupWindow.
     */
    val popupWindow: PopupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    companion object{
        const val defaultTab = 0
    }
}
