/*
 * Shows a loading screen after a device connects and waits for an "update_notifi" event to decide
 * which screen comes next. initView registers for EventBus, shows the LoadingDialog and tints the
 * background. It also arms a 20-second timeoutTimer that closes the dialog and finishes the
 * activity if no route is taken. The sticky event handler picks MainActivity or
 * PointerFirstActivity from the device type and stored preferences, cancelling the timer before
 * starting the new task. onDestroy cancels the timer and tears down the shared LoadingDialog and
 * the EventBus registration.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import log.LogTool
import org.greenrobot.eventbus.ThreadMode
import sync.SyncManager
import timer.EventSubject

class SyncLoadingActivity : BaseActivity<ActivitySyncLoadingBinding>() {

    val timeoutTimer = EventSubject()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sync_loading
    }

    override fun initInfo() {}

    override fun initData() {}

    override fun initView() {
        registerEventBus(this)

        LoadingDialog.getInstance(this).show()
        getThemeColor()?.navBackColor?.let {
            val isFlyme = AppCustomConfig.instance.getIsFlyme()
            // The theme colour is skipped only for the white theme on Flyme; the white theme on
            // another device, or any other theme on Flyme, still sets the background.
            if (getThemeColor()?.themeName != "white" || !isFlyme) {
                val navBackColor = getThemeColor()?.navBackColor ?: ""
                // A missing or empty navBackColor falls back to R.color.white; any other value
                // goes through Color.parseColor.
                mBind.rootLayout.setBackgroundColor(if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor))
            }
        }
        timeoutTimer.schedule(20L * 1000, object : Task {
            override fun run() {
                LoadingDialog.getInstance(this@SyncLoadingActivity).dismiss()
                finish()
            }
        })
    }

    override fun onClick(v: View) {

    }

    /**
     * Sticky, so an "update_notifi" posted before registration is still delivered right after
     * registerEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "update_notifi") {
            //获取设备厂商名字来判断是哪个项目
            var isEvmero = false
            var isPointer = false

            UserDataRepository.instance.let {
                if (DeviceFeatures.isDeviceType("DEVICE_EVMERO")) {
                    isEvmero = true
                } else if (DeviceFeatures.isDeviceType(
                        "DEVICE_POINTER"
                    )
                ) {
                    isPointer = true
                }
            }

            // Evmero devices always go straight to the main screen without resetting SyncManager.
            if (isEvmero) {
                timeoutTimer.cancel()
                startToNewTask(MainActivity::class.java)
            } else {
                // Pointer routing applies to pointer devices or when POINTER_SUPPORT_NOT is true.
                // If the connected deviceId differs from the stored pointer_hand_watch_dever
                // value, PointerFirstActivity opens; if it is equal, MainActivity opens.
                if (isPointer || SharedPrefUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
                    if (SharedPrefUtils.getString("pointer_hand_watch_dever","") != LogTool.connectionManager().connectedDevice().deviceId()) {
                        // If a pointer screen is already on top of a task, nothing is started and
                        // the timer keeps running, so the activity finishes after 20 s.
                        if (!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                            timeoutTimer.cancel()
                            SyncManager.instance.reset()
                            startToNewTask(PointerFirstActivity::class.java)
                        }
                    } else {
                        if (!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                            timeoutTimer.cancel()
                            SyncManager.instance.reset()
                            startToNewTask(MainActivity::class.java)
                        }
                    }
                } else {
                    timeoutTimer.cancel()
                    SyncManager.instance.reset()
                    startToNewTask(MainActivity::class.java)
                }
            }
        }
    }

    /** Whether the pointer screens are already the task's top, so they are not opened twice. */
    private fun isTopActivity(cls: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager
        // Looks at the top activity of every task of this app, so a match in any one of them
        // counts.
        return manager.appTasks.any { it.taskInfo.topActivity?.className == cls.name }
    }

    private fun isPointerFirstActivityTop(): Boolean = isTopActivity(PointerFirstActivity::class.java)

    private fun isPointerActivityTop(): Boolean =
        isTopActivity(com.dradanor.orunningplus.function.pointer.PointerActivity::class.java)

    override fun onDestroy() {
        // The timer is cancelled first so its pending task does not run after destruction.
        timeoutTimer.cancel()
        super.onDestroy()
        LoadingDialog.getInstance(this).dismiss()
        LoadingDialog.getInstance(this).hide()
        // Clearing the shared instance releases the dialog that was obtained with this activity.
        LoadingDialog.setInstance(null)
        unregisterEventBus(this)
    }

}
