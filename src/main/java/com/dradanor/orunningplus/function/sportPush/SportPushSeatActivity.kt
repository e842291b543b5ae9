/*
 * Shows the watch's sport push seats as a one-column list and lets the user delete a seat. Each
 * resume writes a BLE frame and shows a progress dialog that closes itself after 18 seconds. A
 * "sport_push_info" event rebuilds seatList from the reported seat bytes, sorts it by id,
 * refreshes the adapter and closes the dialog early. The delete icon opens a confirmation dialog,
 * and a successful "sport_push_delete" event re-sorts and redraws the list. Theme colours set the
 * toolbar and background, and the event bus stays registered from initData until onDestroy.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.oplayerlibrary.bean.SportPushBean
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding
import com.dradanor.orunningplus.manager.BleSyncManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog

import event.EventMessage
import app.fundo.command.CommandPacker
import app.resources.StringResources

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportPushSeatActivity : BaseActivity<ActivitySportPushSeatBinding>() {

    private var seatAdapter: SportPushSeatAdapter? = null
    private lateinit var dialog: CustomProgressDialog
    var commonDialog: CommonDialog? = null
    /**
     * Read once when the activity is built; only "DEVICE_OPLAYER" gets an adapter and sends the
     * BLE frame on resume.
     */
    private val deviceType = com.dradanor.orunningplus.manager.DeviceManager.getDeviceType()

    /**
     * Each setNewData call passes this same list instance to the adapter, so it is rebuilt and
     * sorted in place rather than replaced.
     */
    val seatList = ArrayList<SportSeatBean>()
    /**
     * Holds the mapped ids of seats the watch actually reported; it is cleared with seatList on
     * each reply.
     */
    private val seatIds = ArrayList<Int>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_push_seat;
    }

    override fun initData() {
        registerEventBus(this)
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.sports_push), true)
        if (themeColor?.globalTextColor != null) {
            val isDefaultTheme = AppCustomConfig.instance.isCustomThemeColor()
            // Theme nav colours are applied unless the theme is "white" and custom theme colour is
            // set; an empty or missing colour string falls back to white.
            if (themeColor?.themeName != "white" || !isDefaultTheme) {
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.title.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white))
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
        // For this package the toolbar is forced to a white icon and title on black, overriding
        // the theme colours set above.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.includeToolbar.backImage.setColorFilter(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
            mBind.includeToolbar.title.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white))
            mBind.includeToolbar.container.setBackgroundColor(ContextCompat.getColor(ApplicationHolder.getContext(), R.color.black))
        }

        if (themeColor?.themeName != null) {
            val list = themeColor?.backGroundColorLists
            // A two-entry colour list gives a left-to-right gradient; any other size paints the
            // first colour as a solid background.
            if (list?.size == 2) {

                val mGradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                mBind.sportPushLayout.background = mGradientDrawable

            } else {
                mBind.sportPushLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // Created here because it is lateinit; onResume, onDestroy and the event handler check
        // isInitialized before using it.
        dialog = CustomProgressDialog(this)
        // One confirmation dialog is reused for every tap, and each tap replaces its bottom
        // listener with one bound to that row's position.
        commonDialog = getDialog(this, ResourceUtils.getString(StringResources.reminder),
                ResourceUtils.getString(StringResources.delete_sport_push_tip))
                .setNegtiveText(ResourceUtils.getString(StringResources.button_cancel))
                .setPositiveText(ResourceUtils.getString(StringResources.ok))

        // For other device types no adapter exists, so incoming events change seatList but no view
        // shows it.
        if (deviceType == "DEVICE_OPLAYER") {
            seatAdapter = SportPushSeatAdapter(LayoutIds.item_sport_push_seat, seatList)
            seatAdapter?.let {
                mBind.recyclerView.layoutManager = GridLayoutManager(this, 1)
                it.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                // The delete icon asks first; its OK frees the tapped seat on the watch.
                it.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == ViewIds.iv_del) commonDialog?.setOnClickBottomListener(SportSeatClickListener(adapter, position, this))?.show()
                }
                mBind.recyclerView.adapter = it
                // With no item animator, setNewData redraws rows without change animations.
                mBind.recyclerView.itemAnimator = null
            }
        }
    }

    override fun initInfo() {

    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by onResume as an 18-second timeout in case no seat reply arrives.
     */
    private val dismissTask = Runnable { dialog.dismiss() }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the dialog is still showing, it is closed and its pending timeout is dropped so the
        // timeout does not run after destroy.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
            handler.removeCallbacks(dismissTask)
        }
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread, so seatList and the adapter are only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when {
            event.type == "sport_push_info" -> {
                val sportPush: SportPushBean = event.data as SportPushBean
                seatList.clear()
                seatIds.clear()
                // Exactly sportCount entries are built, and indices beyond the sportSeat array
                // become 9999 placeholders. For example, sportCount 4 with bytes [3, 0, 7] gives
                // ids 3, 9999, 7, 9999.
                for (i in 0 until sportPush.sportCount) {
                    var sportSeat: SportSeatBean
                    if (i < sportPush.sportSeat.size) {
                        // Each byte is read as unsigned through the 0xFF mask below, so byte -1
                        // becomes seat 255.
                        val id = sportPush.sportSeat[i]
                        // seat id 0 is stored as 9999
                        val seatId = if (id == 0.toByte()) 9999 else id.toInt() and 0xFF
                        seatIds.add(seatId)
                        sportSeat = SportSeatBean(seatId, "", "", "")
                    } else {
                        sportSeat = SportSeatBean(9999)
                    }
                    LogUtils.d("运动排序：添加 $sportSeat")
                    seatList.add(sportSeat)
                }
                // sortedWith returns a sorted copy, which is written back by index to sort
                // seatList in place. From the example above, 3, 9999, 7, 9999 becomes 3, 7, 9999,
                // 9999, so empty seats sink to the end.
                seatList.sortedWith(compareBy { it.id }).forEachIndexed { index, sportPushSeat ->
                    seatList[index] = sportPushSeat
                }
                LogUtils.d("运动排序：", seatList)
                seatAdapter?.let {
                    it.setNewData(seatList)
                }
                LogUtils.d("SportPushSeatActivity 返回SPORT_PUSH_INFO：$sportPush")

                // The reply has arrived, so the dialog closes now and the 18-second timeout is
                // cancelled.
                if (::dialog.isInitialized) {
                    dialog.dismiss()
                    handler.removeCallbacks(dismissTask)
                }
            }

            event.type == "sport_push_delete" -> {
                val isSuccess: Boolean = event.data as Boolean
                // Success only re-sorts and redraws the current list; no entry is removed from
                // seatList in this branch.
                if (isSuccess) {
                    seatList.sortedWith(compareBy { it.id }).forEachIndexed { index, sportPushSeat ->
                        seatList[index] = sportPushSeat
                    }
                    seatAdapter?.let {
                        it.setNewData(seatList)
                    }
                    LogUtils.d("运动排序：", seatList)
                } else {
                    LogUtils.e("运动删除失败！！！")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (deviceType == "DEVICE_OPLAYER") {
            // A frame built from these two bytes is written over BLE to the watch on every resume.
            val bytes: ByteArray = CommandPacker.getInstance().buildFrame(2.toByte(), (-92).toByte())
            BleSyncManager.getInstanceA().write(bytes)
        }
        // The dialog shows on every resume whatever the device type, and the task posted below
        // closes it after 18000 ms if no "sport_push_info" event arrives first.
        if (::dialog.isInitialized) {
            dialog.show()
            handler.postDelayed(dismissTask, 18000)
        }
    }
}
