/*
 * Shows the stored device list: records are read from the database when the view is built and
 * again on every resume, deduplicated and ordered by sortDevices, and bound to
 * MySmartDeviceAdapter. Tapping a connected row disconnects it behind a progress dialog that
 * handler closes after one second. Tapping any other row connects to it, and either way the screen
 * is then left. Deleting asks for confirmation; removing the current device clears the activity
 * stack and restarts MainActivity, while any other deletion just drops the row. Pressing add sets
 * isClose false, so a later back key also resets the stack to MainActivity.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DeviceStateUtils
import com.dradanor.orunningplus.utils.ThemeHelper
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog

import app.db.DatabaseHolder as RealmDatabaseHolder

import event.EventMessage

import io.realm.kotlin.internal.RealmImpl

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.constants.ActivityStack

/**
 * 我的智能设备页
 */
class MySmartDevicesActivity : BaseActivity<ActivityMySmartDevicesBinding>() {
    lateinit var mMySmartDeviceAdapter: MySmartDeviceAdapter
    @JvmField
    var progressDialog: CustomProgressDialog? = null
    private var lastClickTime: Long = 0

    //默认不退到Main
    private var isClose = true
    /**
     * Replaced whole on each reload; the adapter receives the new list through setNewData.
     */
    private var mListDevices: MutableList<DeviceInfoManageModel> = ArrayList()
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val dismissRunnable = Runnable { progressDialog?.dismiss() }

    /** The names the list's helpers (loaders, click, delete and refresh listeners) use. */
    var devices: MutableList<DeviceInfoManageModel>
        get() = mListDevices
        set(value) { mListDevices = value }

    /** Back leaves plainly (true) or through the main screen (false, after a device was added). */
    @JvmField
    var backToMain = true

    var isRefreshing = false

    var lastBackTime = 0L

    /** Set while the screen is up, so device dialogs know it can show them. */
    var shouldShowDialog = false

    /** The watch the app is bound to. */
    val currentDevice: DeviceInfoModel
        get() = UserManager.loadDeviceInfo()

    override fun getLayoutId(): Int = R.layout.activity_my_smart_devices

    override fun initInfo() {}
    override fun initView() {
        shouldShowDialog = true
        // Registered here and unregistered in onDestroy, so onGetEvent receives events only while
        // the activity exists.
        registerEventBus(this)

        //标题
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.context.resources.getString(R.string.settings_mydevices),
            true
        )
        // White is the default back-arrow tint; the icon-color block below may replace it.
        mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColor("#ffffff"))

        //主题
        if (themeColor?.toolbarBgColor != null) {
            val isWhiteToolbar = ThemeHelper.instance.isWhiteToolbar()
            // Toolbar colors are applied unless the theme is named white and ThemeHelper also
            // reports a white toolbar; in that case the layout's own toolbar colors stay.
            if (themeColor?.themeName != "white" || !isWhiteToolbar) {
                mBind.includeToolbar.container.setBackgroundColor(
                    AppUtils.parseColor(
                        themeColor?.toolbarBgColor
                    )
                )
                mBind.includeToolbar.title.setTextColor(
                    AppUtils.parseColor(
                        themeColor?.toolbarTextColor
                    )
                )
            }
            mBind.tvConn.setTextColor(
                AppUtils.parseColor(
                    themeColor?.textColor
                )
            )

            // Exactly two background colors give a left-to-right gradient; any other count uses
            // only the first color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColor(
                        backGroundColorLists?.getOrNull(0)
                    ), AppUtils.parseColor(
                        backGroundColorLists?.get(1)
                    )
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewConnTheme.background = gradientDrawable
            } else {
                mBind.viewConnTheme.setBackgroundColor(AppUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }

        //传入进来对应icon颜色
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    AppUtils.parseColor(
                        themeColor?.iconColor
                    )
                )
            } else { //白色主题下按应用包名决定图标颜色
                // In the white theme the arrow is re-tinted only for these two package names;
                // other packages keep the tint set earlier.
                val packageName = AppUtils.getPackageName(OSportApplication.context)
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColor("#ffffff")) //白色图标
                }
            }
        }

        progressDialog = CustomProgressDialog(this)
        (RealmDatabaseHolder.db as RealmImpl).o { realm ->
            val devices = realm.copyFromRealm(realm.query(DeviceInfoManageModel::class).find())
            LogConfig.log("bleListbleList$devices")
            // The first load is sorted against the current device, so that device is already at
            // the head when the adapter is created.
            mListDevices = sortDevices(devices.toMutableList(), getCurrentDevice())
        }
        mBind.rvSmartDevice.layoutManager = LinearLayoutManager(this)

        // 显示适配器
        mMySmartDeviceAdapter = MySmartDeviceAdapter(R.layout.item_my_smart_device, mListDevices)

        // The library's own item listener is left empty; rows report taps through onItemClick,
        // which the adapter calls from its card click listener.
        mMySmartDeviceAdapter.setOnItemClickListener { _, _, _ -> }
        mMySmartDeviceAdapter.onItemClick = { model: DeviceInfoManageModel? ->
            if (model?.macAddress != null) {
                //已连接则断开，否则重新连接
                if (model.isConnected) {
                    // Only the disconnect path shows the progress dialog; connecting starts
                    // without one.
                    progressDialog?.show()
                    UserManager.instance.disconnect()
                    handler.postDelayed(dismissRunnable, 1000)
                } else {
                    UserManager.instance.connect(model.macAddress ?: "")
                }
                // Runs on both paths, so the screen closes right after the connection change is
                // requested.
                onBackPressed()
            }
        }
        mMySmartDeviceAdapter.onDeleteClick = { model: DeviceInfoManageModel? ->
            val commonDialog = getDialog(this, getString(R.string.reminder), getString(R.string.ble_delete_device))
                .setNegtive(OSportApplication.context.getString(R.string.common_cancel))
                .setPositive(OSportApplication.context.getString(R.string.all_file_delete))
            commonDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onCancelClick() {
                    commonDialog.dismiss()
                }
                override fun onOkClick() {
                    commonDialog.dismiss()
                    if (model?.macAddress != null) {
                        progressDialog?.show()
                        // Captured before deleteDevice runs, so the comparison below uses the
                        // address that was current before the delete.
                        val lastDevice = getCurrentDevice()?.bleAddress
                        //删除设备
                        UserManager.instance.deleteDevice(model.macAddress ?: "")
                        handler.postDelayed(dismissRunnable, 1000)

                        // Deleting the bound device finishes every activity and starts
                        // MainActivity as a new task; any other device is removed from the local
                        // list and the adapter is rebound.
                        if (model.macAddress == lastDevice) {
                            ActivityStack.instance.finishAll()
                            startToNewTask(MainActivity::class.java)
                        } else {
                            mListDevices.remove(model)
                            mMySmartDeviceAdapter.setNewData(mListDevices)
                        }
                    }
                }
            })
            commonDialog.show()
        }
        mBind.rvSmartDevice.adapter = mMySmartDeviceAdapter
        mBind.btnAdd.setOnClickListener() {
            // Records that a scan was started, so onKeyUp resets the stack to MainActivity when
            // back is pressed.
            isClose = false
            startToNewTask(ScanDeviceActivity::class.java)
        }
        mBind.includeToolbar.backImage.setOnClickListener {
            onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val message = event.type
        // A connect event only queries and logs the table; the list on screen is reloaded in
        // onResume, not here. BLUETOOTH_MESSAGE gets no handling.
        if (message == "device_connect_message") {
            (RealmDatabaseHolder.db as RealmImpl).o { realm ->
                val bleList = realm.query(DeviceInfoManageModel::class).find()
                LogConfig.log("bleListbleList$bleList")
            }
        } else if (message == "BLUETOOTH_MESSAGE") {
        }
    }

    override fun initData() {}
    override fun onClick(v: View) {}
    override fun onResume() {
        super.onResume()
        LogConfig.log("onResumeonResume")

        // Device state is refreshed before reading, then the list is re-sorted and handed to the
        // adapter on the UI thread through runOnUiThread.
        DeviceStateUtils.refresh()
        (RealmDatabaseHolder.db as RealmImpl).o { realm ->
            //重新加载设备列表
            val list = realm.copyFromRealm(realm.query(DeviceInfoManageModel::class).find())
            LogConfig.log("bleListbleList$list")
            mListDevices = sortDevices(list.toMutableList(), getCurrentDevice())
            runOnUiThread {
                mMySmartDeviceAdapter.setNewData(mListDevices)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        shouldShowDialog = false
        // The pending dismissRunnable is removed only when the dialog is still showing.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
            handler.removeCallbacks(dismissRunnable)
        }
    }

    /**
     * Returns the list with duplicate addresses removed (the first record for each address is
     * kept), sorted newest connectTime first, with the current or first connected record moved to
     * index DEFAULT_FLAG. Example: A(time 5), B(time 9), A(time 3) with current address A become
     * [A(5), B(9)], then [B, A]; A is found at index 1 and moved, giving [A, B]. An empty list
     * with an empty current address is returned as passed in.
     */
    fun sortDevices(deviceList: MutableList<DeviceInfoManageModel>, currentDevice: DeviceInfoModel?): MutableList<DeviceInfoManageModel> {

        // A null currentDevice also passes this check, because null differs from the empty string.
        if (!deviceList.isEmpty() || currentDevice?.bleAddress != "") {
            //保证列表元素唯一
            val hashSet: HashSet<String?> = HashSet()
            val cleanDeviceList: MutableList<DeviceInfoManageModel> = ArrayList()
            for (device in deviceList) {
                //如果hash表中不存在这个数据，说明不会有重复的item
                //如果返回 True 为不重复
                if (hashSet.add(device.macAddress)) {
                    cleanDeviceList.add(device)
                }
            }

            var sortList: ArrayList<DeviceInfoManageModel> = ArrayList(cleanDeviceList)//排序
            // compareValues with its arguments swapped sorts by descending connectTime, so the
            // most recently connected device comes first.
            if (sortList.size > 1) sortList.sortWith(Comparator { first, second ->
                compareValues(second.connectTime, first.connectTime)
            })
            // DEFAULT_FLAG - 1, that is -1, marks that no record was found to move.
            var position = DEFAULT_FLAG - 1
            //列表为空时加入当前设备
            if (currentDevice?.bleAddress != "") {
                // This checks the input list, not the deduplicated one, so a record built from the
                // current device is added only when the database returned nothing.
                if (deviceList.isEmpty()) {
                    val currentModel = DeviceInfoManageModel()
                    currentModel.deviceName = currentDevice?.bleName ?: ""
                    currentModel.macAddress = currentDevice?.bleAddress ?: ""

                    currentModel.deviceType = currentDevice?.deviceType ?: ""
                    currentModel.connectTime = currentDevice?.connectTime ?: 0L
                    sortList.add(currentModel)
                }
            }
            //将设备移动到列表头
            for (i in sortList.indices) {
                //当设备和当前地址相同或已连接时记录标识
                if (sortList[i].macAddress == currentDevice?.bleAddress || sortList[i].isConnected) {
                    position = i
                    break
                }
            }

            if (position != DEFAULT_FLAG - 1) {
                // Removing and then inserting at DEFAULT_FLAG (0) shifts the records ahead of it
                // down by one and keeps their order.
                val currentModel = sortList[position]
                //移除
                sortList.remove(currentModel)
                //添加头部显示
                sortList.add(DEFAULT_FLAG, currentModel)
            }
            return sortList
        } else {
            return deviceList
        }
    }

    /**
     * The rename keeps this method from clashing on the JVM with the getCurrentDevice getter of
     * the currentDevice property; the two read different UserManager calls.
     */
    @JvmName("loadCurrentDevice")
    private fun getCurrentDevice(): DeviceInfoModel? {
        return UserManager.instance.getCurrentDevice()
    }

    companion object {
        /**
         * Head index for the device that sortDevices moves to the front; DEFAULT_FLAG - 1 is its
         * not-found marker.
         */
        const val DEFAULT_FLAG = 0

        /** The loaders' way to [sortDevices]. */
        @JvmStatic
        fun sortDevices(activity: MySmartDevicesActivity, deviceList: MutableList<DeviceInfoManageModel>, currentDevice: DeviceInfoModel?) =
            activity.sortDevices(deviceList, currentDevice)
    }

    /**
     * Only the back key is handled, and only after add was pressed: then every activity is
     * finished and MainActivity starts as a new task. super.onKeyUp still runs in every case.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (!isClose) {
                    ActivityStack.instance.finishAll()
                    startToNewTask(MainActivity::class.java)
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

}
