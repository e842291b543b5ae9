/*
 * Shows the list of watch faces and keeps each list item's preview image path current. The dial
 * list is loaded through SetupDialListView when the view is set up and again on each
 * pull-to-refresh. Preview paths come from four sources: local dial models passed to showDials,
 * prefab dials passed to showCustomDials, ZdDialModel rows for the current device mac read in
 * onResume, and a sticky EventBus refresh event handled by onGetEvent. The presenter arrives
 * through onValue and must be set before that event is handled. openDialEditor opens one of two
 * editor activities, chosen by a remote config flag.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialListView
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.function.dialSelect.DialSelectRouter
import com.dradanor.orunningplus.function.dialSelect.ItemDialSelect
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import app.config.RemoteConfig
import app.db.DatabaseHolder
import event.EventMessage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import timer.EventSubject
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Locale
import logging.Logger2

// The list item's and the models' fields under the names this page uses.
private var ItemDialSelect.typeDialId: Long
    get() = dialId
    set(value) {
        dialId = value
    }
private var ItemDialSelect.typeDialPreviewPath: String?
    get() = dialPreviewPath
    set(value) {
        dialPreviewPath = value
    }
private val ItemDialSelect.typeDialTemType: Int
    get() = dialType
private val ItemDialSelect.typeDialPosition: Int
    get() = serial
/**
 * LocalDialModel ids are strings, so the matching below compares them with Long dial ids turned
 * into text.
 */
private val LocalDialModel.dialId: String
    get() = id
private val LocalDialModel.previewPath: String
    get() = dialPreviewPath
private val ZdDialModel.previewPath: String?
    get() = previewImgPath
private val PrefabDialModel.urlId: String
    get() = id
private val PrefabDialModel.urlImg: String
    get() = dialPreviewPath

/** The first list item whose stored device dial changed, with its preview (DialSelectRouter.matchDialPrefabs). */
private fun DialSelectRouter.getPreLoadData(list: List<ItemDialSelect>): ItemDialSelect? = matchDialPrefabs(list)

/**
 * 表盘列表页面 (可进入自定义表盘)
 */
class ClockFaceFragmentIC : BaseFragment<ActivityDialSelectBinding>(), DialListView {

    // Set by onValue. Reading it before then throws UninitializedPropertyAccessException, and
    // onGetEvent reads it.
    lateinit var mPresenter: DialSelectRouter

    /** The presenter under the name the dial handlers use. */
    @set:JvmName("putPresenter")
    var presenter: DialSelectRouter
        get() = mPresenter
        set(value) { mPresenter = value }
    // While this is null, every setNewData and notifyItemChanged call below is skipped.
    var dialAdapter: DialSelectAdapter? = null
    // Holds the list from the last showDials call so onGetEvent can fall back to it. It stays null
    // until showDials runs, and the fallback then does nothing.
    private var localDialModels: List<LocalDialModel>? = null
    private val brandPackage = AppUtils.getPackageName(OSportApplication.getContext())
    @JvmField
    val deviceInfo: DeviceInfoModel = UserDataRepository.getInstance().getDeviceInfo()

    // Shared by all handlers, which change items in place. onGetEvent also replaces items at the
    // index given by serial, so an item's serial must equal its position in this list.
    var dialList: MutableList<ItemDialSelect> = mutableListOf()
    private val eventSubject = EventSubject()

    override fun getLayoutId() = com.dradanor.orunningplus.R.layout.activity_dial_select

    override fun initInjector() {
    }


    @SuppressLint("SimpleDateFormat")
    override fun initView() {

        mBind.tvName.visibility = View.GONE

        deviceInfo.deviceType == "DEVICE_OPLAYER"

        Logger2.d("获取列表：${dialList}")

        // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch { SetupDialListView(this@ClockFaceFragmentIC).run() }
        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener {
            // A pull reloads the dial list.
            lifecycleScope.launch { SetupDialListView(this@ClockFaceFragmentIC).run() }
            // The refresh is finished with a fixed 3000 argument, not when the launched load
            // completes.
            it.finishRefresh(3000)
        }
        mBind.refreshLayout.finishRefresh(3000)

        // The localized label is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text and does not read its letters as pattern fields. Only "dd-MM HH:mm" is formatted.
        val sdf = SimpleDateFormat("'".plus(OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.refresh_last_update)).plus("' dd-MM HH:mm"), Locale.getDefault())
        // 设置更新时的显示
        mBind.refreshHeader.setTimeFormat(sdf)

        //界面颜色适配
        if (getNavBackColor1() != "") {

            // Only this package checks whether the white theme is active. Every other package
            // takes the plain text-color path.
            if (brandPackage == "com.dradanor.silvercrestwatch") {
                //判断主题是否 白色的 特殊处理下
                val themeColor = getThemeColor()

                // If getThemeColor returns null, the safe call yields null and the else branch
                // applies.
                if (themeColor?.themeName == "white") { //白色主题的 话 就是用主题色作为 前景字体色
                    mBind.tvName.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), com.dradanor.orunningplus.R.color.colorPrimary))
                } else {
                    val textColor = getglobalTextColor1()
                    // A null or empty color falls back to white. Any other string must be a color
                    // that Color.parseColor accepts.
                    mBind.tvName.setTextColor(if (textColor == "" || TextUtils.isEmpty(textColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(textColor))
                }
            } else {
                val textColor = getglobalTextColor1()
                mBind.tvName.setTextColor(if (textColor == "" || TextUtils.isEmpty(textColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(textColor))
            }


            // Exactly two entries give a left-to-right gradient shared by both views. Any other
            // count, or a null list, uses only the first entry as a solid color, or white when
            // that entry is missing.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    getBackGroundColorLists()?.getOrNull(0).let { if (it.equals("") || TextUtils.isEmpty(it)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it) },
                    getBackGroundColorLists()?.get(1).let { if (it.equals("") || TextUtils.isEmpty(it)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it) }
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
                mBind.vTitleBg.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let { if (it.equals("") || TextUtils.isEmpty(it)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it) })
                mBind.vTitleBg.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let { if (it.equals("") || TextUtils.isEmpty(it)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it) })
            }


        }
    }

    override fun onValue(p: DialSelectRouter) {
        mPresenter = p
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }


    // Only items with dialType 1 are matched against the local models. When several models match,
    // the last one's preview path wins, and the whole list is then pushed to the adapter.
    override fun showDials(list: ArrayList<LocalDialModel>) {
        localDialModels = list as MutableList<LocalDialModel>
        dialList.filter {
            it.typeDialTemType == 1
        }.forEach { item ->

            list.forEach {
                // A model matches either the id with bit 31 set or the plain id. For example, id 5
                // matches "2147483653" (5 or 2147483648) or "5". Id -1 never matches.
                if (item.typeDialId != -1L && ((item.typeDialId or (1L shl 31)).toString() == it.dialId || item.typeDialId.toString() == it.dialId)) {

                    item.typeDialPreviewPath = it.previewPath
                    Logger2.d("海量表盘ID对比匹配 地址：" + it.previewPath)
                }
            }
        }

        this.dialAdapter?.setNewData(dialList)
    }


    // A null list returns before setNewData, so the adapter keeps its current data.
    override fun showCustomDials(list: ArrayList<PrefabDialModel>?) {
        Logger2.d("showDialData: " + list)

        if (list == null) return
        dialList.forEach { item ->
            list.forEach {
                // Unlike showDials, every item is checked, whatever its type, and only the plain
                // id is compared. The last matching prefab sets the path.
                if (item.typeDialId != -1L && ((item.typeDialId).toString() == it.urlId)) {
                    item.typeDialPreviewPath = it.urlImg
                }
            }
        }

        dialAdapter?.setNewData(dialList)

    }


    fun openDialEditor(position: Int, dialId: Long) {

        // Only the exact string "1" selects DialCustomActivity. Any other value opens
        // ClockFaceActivity. Both receive the same two extras.
        val customStatus = RemoteConfig.getString("custom_watchface_status")
        Logger2.d("getCustomWatchfaceStatus: = ".plus(customStatus))
        if (customStatus == "1") {
            var intent = Intent(OSportApplication.getContext(), DialCustomActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", position)
            startActivity(intent)
        } else {
            val intent = Intent(OSportApplication.getContext(), ClockFaceActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", position)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the event subject together with the fragment.
        eventSubject.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Registration starts in onStart but is only undone in onDetach, so events keep arriving
        // while the fragment is stopped.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }


    override fun onResume() {
        super.onResume()
        Logger2.d("ClockFaceFragment -> onResume")

        val mac = UserDataRepository.getInstance().getMac()

        // "$0" is bound to the current mac, so only this device's custom dial rows are read.
        val zdDialDao = DatabaseHolder.db.query(ZdDialModel::class, "mac == $0", mac).find().toList()
        dialList.forEachIndexed { index, item ->
            zdDialDao.forEach {
                // Each match updates the item in place and redraws only that row.
                if (it.dialId == item.typeDialId) {
                    val json = it.previewPath
                    item.typeDialPreviewPath = json
                    Logger2.d("更新自定义表盘路径：" + json)
                    dialAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    // Being sticky, an event of this type posted earlier is delivered as soon as onStart
    // registers. POSTING runs the handler on the posting thread.
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {

        if (event.type == "dial_main_fragment_refresh") {
            Logger2.d("用户自定义表盘后成功刷新界面！！！")

            if (dialList.size > 0) {
                // Needs mPresenter to be set already and dialList to be non-empty.
                val preLoadData = mPresenter.getPreLoadData(dialList)
                // The returned item's preview path must be non-null, or the !! below throws. Its
                // serial must also be a valid index into dialList.
                if (preLoadData != null) {

                    //预览图不为空 正常 走 否则就走 海量表盘走
                    val index = preLoadData.typeDialPreviewPath!!
                    val position = preLoadData.typeDialPosition
                    // A non-empty path is used as it is. An empty path falls back to the models
                    // stored by showDials.
                    if (index.isNotEmpty()) {
                        Logger2.d("dialPreviewPath.isNotEmpty()")
                        dialList[position] = preLoadData //更新列表item位置的数据为 本次自定义的数据
                        dialAdapter?.notifyItemChanged(position)
                    } else {
                        Logger2.d("dialPreviewPath.isEmpty()")
                        localDialModels?.let { models ->
                            val tid = 1L shl 31 or preLoadData.typeDialId
                            // tid is the id with bit 31 set. For example, id 5 gives tid
                            // 2147483653, so a model id of either "2147483653" or "5" matches.
                            models.forEach {
                                if (it.dialId == tid.toString() || it.dialId == preLoadData.typeDialId.toString()) {
                                    preLoadData.typeDialPreviewPath = it.previewPath
                                    // After a match the item keeps the bit-31 form of its id, so
                                    // later comparisons see tid, not the plain id.
                                    preLoadData.typeDialId = tid
                                    dialList[position] = preLoadData
                                    dialAdapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
                Logger2.d("更新列表数据：" + dialList)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
