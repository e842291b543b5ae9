/*
 * Shows the saved world clocks, the phone's own zone clock and an add button, styled from the
 * theme colours. initView does all the work: it applies colours, reads every clock from the
 * database in a blocking write, builds a new adapter and passes the list to UserManager. initView
 * runs again when the adapter reports a delete or row click, and when a sticky refresh event
 * arrives. The event subscription starts in onStart and ends in onDestroy, so initView can run
 * from either path while the screen is alive.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import event.EventMessage
import java.util.TimeZone
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe

class WorldClockActivity : BaseActivity<ActivityWorldClockBinding>() {
    /**
     * Replaced by a new adapter each time initView runs.
     */
    var adapter: WorldClockAdapter? = null
    var worldClocks: List<WorldClockModel> = ArrayList()
    /**
     * Read once, when the activity is constructed.
     */
    val userId: String = UserDataRepository.getInstance().getMac()

    /** The bound watch's family ("DEVICE_CRP", "DEVICE_OPLAYER", ...), which decides how clocks reach it. */
    val deviceId: String
        @JvmName("getDeviceFamily") get() = UserDataRepository.getInstance().currentAccount

    override fun getLayoutId(): Int {
        return LayoutIds.activity_world_clock
    }

    override fun initInfo() {

    }

    override fun initView() {
        val toolbar = mBind.includeToolbar
        initToolbar(
            toolbar,
            getString(StringResources.settings_world_clock),
            true
        )
        // The %s placeholder is filled with the fixed text "5", while the add-button limit below
        // reads its value from shared preferences.
        mBind.maxTipText.setText(this@WorldClockActivity.getString(StringResources.world_clock_max_tip)
            .replace("%s", "5"))
        val currentTimeZone = TimeZone.getDefault()
        // The top clock follows the phone's default zone id, such as "Asia/Tokyo".
        mBind.currentClock.timeZone = currentTimeZone.id
        // No theme colours are applied unless the theme has a global text colour.
        if (themeColor?.globalTextColor != null) {
            val isPowerInkTheme: Boolean = AppCustomConfig.getInstanceLazy().isPowerInk()
            // The toolbar, tip and clock colours are skipped only when the theme is named "white"
            // and the app is configured as power ink.
            if (themeColor?.themeName != "white" || !isPowerInkTheme) {
                mBind.includeToolbar.title.setTextColor(
                    ColorUtils.parseColorOrDefault(
                    themeColor?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                    themeColor?.navBackColor))
                mBind.maxTipText.setTextColor(ColorUtils.parseColorOrDefault(
                    themeColor?.grayTextColor))
                mBind.emptyTip.setTextColor(ColorUtils.parseColorOrDefault(
                    themeColor?.globalTextColor))
                mBind.currentClock.setTextColor(ColorUtils.parseColorOrDefault(
                    themeColor?.globalTextColor))
            }
            // Two entries give a left-to-right gradient, and a blank entry becomes white; for
            // example ["#FF0000", ""] fades from red to white.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                val color: String? = backGroundColorLists?.getOrNull(0) ?: ""
                colors[0] = if (color.isNullOrEmpty() || TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(
                    color)
                val color1: String? = backGroundColorLists?.get(1) ?: ""
                colors[1] = if (color1.isNullOrEmpty() || TextUtils.isEmpty(color1)) Color.WHITE else Color.parseColor(
                    color1)
                // 创建GradientDrawable对象并设置颜色和方向
                val gradientDrawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.worldClockBackground.setBackground(gradientDrawable)
            } else {
                // An empty list gives null from getOrNull(0), as a null list does, so the elvis
                // fallback applies.
                val color: String? = backGroundColorLists?.getOrNull(0) ?: ""
                // Any list size other than two uses only the first entry as a flat colour, or
                // white when it is blank or missing.
                mBind.worldClockBackground.setBackgroundColor(
                    if (color.isNullOrEmpty() || TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(
                        color))
            }

        }
        // A null navImageColor passes this check and tints the back arrow white, unless the theme
        // is "white".
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") mBind.includeToolbar.backImage.setColorFilter(
                if (themeColor?.navImageColor.isNullOrEmpty() ||
                    TextUtils.isEmpty(
                        themeColor?.navImageColor) ) Color.WHITE
                else Color.parseColor(
                    themeColor?.navImageColor))
        }
        // Runs synchronously on the main thread and returns the full list of saved clocks.
        val allWorldClock = DatabaseHolder.db.writeBlocking(WorldClockListQuery)
        worldClocks = allWorldClock

        adapter = WorldClockAdapter(LayoutIds.item_world_clock, allWorldClock)
        // The clock list is handed over only when at least one clock exists.
        if (worldClocks.isNotEmpty()) UserManager.getInstance().syncWorldClock(worldClocks)
        // The argument is ignored, so a delete (null) and a row click (the item) both rebuild the
        // whole screen and re-read the database.
        adapter?.onTimeZoneChanged = { initView() }
        adapter?.setOnItemClickListener { adapter, view, position ->
        }
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        // The button hides once the count reaches the stored maximum; with the default of 5, five
        // clocks hide it and four show it.
        if (worldClocks.size > SharedPrefUtils.getInt(
                "world_clock_max_size",
                5) - 1) mBind.addButton.visibility = View.GONE else mBind.addButton.visibility = View.VISIBLE
        mBind.addButton.setOnClickListener {
            val intent = Intent(this@WorldClockActivity, WorldClockAddActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Because the event is sticky, the last refresh event is delivered again on each registration,
     * so initView reruns whenever it is redelivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH") {
            initView()
        }
    }

    override fun onStart() {
        super.onStart()
        //注册订阅者
        registerEventBus(this)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
