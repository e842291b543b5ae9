/*
 * Shows one day's blood glucose readings in a list and tints the toolbar, header, date switcher
 * and summary labels from the loaded theme. The day comes from the TodayDate intent extra in
 * milliseconds. initData queries that day in a launched block and hands the rows to the UI thread,
 * which refills records in place. initView builds the adapter around that same records list, so
 * whichever of the two runs first, the list shown is the one the query fills. The activity is its
 * own coroutine scope, backed by a MainScope that onDestroy cancels.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BloodGlucoseModel
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBinding
import com.dradanor.orunningplus.manager.DataManager as RecordSaver
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import logging.Logger2
import coroutines.CoroutineLauncher
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BloodGlucoseDetailsActivity : BaseActivity<ActivityBloodGlucoseDetailsBinding>(), CoroutineScope {
    /**
     * Read once when the activity object is created; together with isNightMode it picks which
     * theme color the header gets in initView.
     */
    val isDefaultTheme: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read from shared preferences when the object is created, with false when the key is absent.
     */
    val isNightMode: Boolean = SharedPrefUtils.getBoolean("IS_NIGHT", false)

    /**
     * Every coroutine launched with this activity as scope runs in this MainScope's context, which
     * onDestroy cancels.
     */
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * initData clears and refills this instance rather than assigning a new list, and that keeps
     * the adapter, which holds this instance, showing current data.
     */
    var records: MutableList<BloodGlucoseModel>? = ArrayList()
    /** The chart points of the shown day; RefreshBloodGlucoseCoroutine refills it. */
    val glucoseCache = ArrayList<Entry>()
    lateinit var bloodGlucoseAdapter: BloodGlucoseAdapter

    val dataList = ArrayList<Any>()

    override fun getLayoutId() = LayoutIds.activity_blood_glucose_details

    override fun initData() {
        // Falls back to the current time when the caller passes no TodayDate extra, so the screen
        // then shows today.
        val todayDate = Date(intent.getLongExtra("TodayDate",Date().time))
        // The database query runs inside the block given to CoroutineLauncher, and only its result
        // is carried over to the UI thread.
        CoroutineLauncher.launch(this, null, {
            // The query result fills the list already held, which the adapter shows.
            val result = RecordSaver.queryBloodGlucose(todayDate).toMutableList()
            // records is changed only on the UI thread, the same thread the adapter reads it on
            // while binding, so clear and addAll cannot interleave with a bind.
            runOnUiThread {
                records?.clear()
                records?.addAll(result)
                // The query may finish before initView builds the adapter. The check avoids
                // touching an uninitialized lateinit, and an adapter built later already receives
                // the filled list.
                if (::bloodGlucoseAdapter.isInitialized) bloodGlucoseAdapter.notifyDataSetChanged()
            }
        }, 3)
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.blood_glucose), true)


            // All theme tinting of toolbar, header and labels is skipped when the theme has no nav
            // background color, leaving the layout's own colors.
            if (getThemeColor()?.navBackColor != null) {
                val version = Logger2.getAppCustomConfig().isCustomThemeColor()

                // With the white theme and a true custom-theme flag, the toolbar keeps its layout
                // colors. Every other theme paints the title and container from the nav colors, or
                // white when a color is empty or null.
                if (getThemeColor()?.themeName =="white" && version){

                }else {
                    mBind.includeToolbar.title.setTextColor(
                        getThemeColor()?.navTextColor.let { color ->
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                        }
                    )
                    mBind.includeToolbar.container.setBackgroundColor(
                        getThemeColor()?.navBackColor.let { color ->
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                        }
                    )
                }


                // The header takes the nav background color when isDefaultTheme or night mode is
                // true, and otherwise the first entry of the theme's background color list.
                if (isDefaultTheme || isNightMode) {
                    mBind.headerBackground.setBackgroundColor(
                        getThemeColor()?.navBackColor.let { color ->
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                        }
                    )
                } else {
                    // An empty list gives null here, which falls back to white like an unset color.
                    mBind.headerBackground.setBackgroundColor(
                        getThemeColor()?.backGroundColorLists?.getOrNull(0).let { color ->
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                        }
                    )
                }

                // The date switcher's today and time labels and each summary label below all take
                // the nav text color through ColorUtils.parseColor.
                mBind.dateSwitch.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)?.setTextColor(
                    ColorUtils.parseColor(getThemeColor()?.navTextColor)
                )
                mBind.dateSwitch.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)?.setTextColor(
                    ColorUtils.parseColor(getThemeColor()?.navTextColor)
                )
                mBind.tvRecordTitle.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvHighestValue.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvAverageValue.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvTimeHeader.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvLowestTitle.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvLowestValue.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvHighestTitle.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvAverageTitle.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
                    mBind.tvValueHeader.let {
                    it.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.navTextColor)
                    )
                }
            }


            // Icon tinting does not depend on the nav-color block above. A null theme or null
            // imageName also passes this check, since only the empty string and the white theme
            // name are excluded.
            if (getThemeColor()?.imageName != "" && getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    ColorUtils.parseColor(getThemeColor()?.imageName)
                )

                mBind.dateSwitch.findViewById<CircleImageView>(ViewIds.img_date_previous)
                    ?.setColorFilter(
                        ColorUtils.parseColor(getThemeColor()?.imageName)
                    )
                mBind.dateSwitch.findViewById<CircleImageView>(ViewIds.img_date_next)?.setColorFilter(
                    ColorUtils.parseColor(getThemeColor()?.imageName)
                )
            }




        mBind.dateSwitch.setListener(BloodGlucoseDateListener(this))
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter takes the list records points to when the view is built; the query fills
        // that same list and notifies the adapter.
        bloodGlucoseAdapter = BloodGlucoseAdapter(
            LayoutIds.item_blood_glucose,
            records!!
        ).apply { openLoadAnimation(4) }
        mBind.recyclerView.adapter = bloodGlucoseAdapter


    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()

        // This is CoroutineScope.cancel on this activity, so it cancels the MainScope job and any
        // coroutine still running in this scope once the screen is destroyed.
        cancel()
    }

}
