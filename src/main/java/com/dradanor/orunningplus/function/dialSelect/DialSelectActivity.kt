/*
 * Lists the watch faces for the connected device and keeps their preview images up to date.
 * initView starts loadDialSelectList in lifecycleScope, sets up pull-to-refresh and applies theme
 * colours. The DialListView callbacks then fill state: showDials stores the large dial set in
 * massiveDialData, and showCustomDials copies prefab previews into dialList by id. onResume copies
 * preview paths from stored ZdDialModel rows for the device's Bluetooth address, and the sticky
 * "dial_main_fragment_refresh" event patches one slot chosen by its serial. EventBus registration
 * happens in onStart and is undone in onDestroy.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import app.db.DatabaseHolder
import event.EventMessage
import kotlinx.coroutines.launch
import logging.log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timer.EventSubject
import app.config.RemoteConfig
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Locale

class DialSelectActivity : BaseActivity<ActivityDialSelectBinding>(),
    DialListView {

    /**
     * Null until showDials runs; onGetEvent reads it as the fallback source of preview paths when
     * a matched dial has none.
     */
    private var massiveDialData: List<LocalDialModel>? = null
    var adapter: DialSelectAdapter? = null
    lateinit var mPresenter: DialSelectRouter
    /** The presenter, under the name the list loader and callbacks use. */
    @set:JvmName("putPresenter")
    var presenter: DialSelectRouter
        get() = mPresenter
        set(value) { mPresenter = value }

    @JvmField
    val deviceInfo: DeviceInfoModel = UserDataRepository.instance.getDeviceInfo()
    var dialList: MutableList<ItemDialSelect> = ArrayList()

    private val refreshTimer = EventSubject()

    fun openDialEditor(position: Int, dialId: Long) {

        // 自定义表盘
        val status = RemoteConfig.getString("custom_watchface_status")
        "getCustomWatchfaceStatus: = $status".log()

        // Only the exact string "1" opens DialCustomActivity with the dial id and position. An
        // empty or any other value opens ClockFaceActivity without extras.
        if( status == "1"  ){
            val intent = Intent(OSportApplication.getContext(), DialCustomActivity::class.java)
            intent.putExtra("dial_id",  dialId)
            intent.putExtra("dial_position", position)
            startActivity(intent)
        }else{
            startActivity(Intent(OSportApplication.getContext(), ClockFaceActivity::class.java))
        }


    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_select
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.main_clock_face), true)
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
        }

        // mPresenter is assigned inside a coroutine (loadDialSelectList, which also builds the list and
        // its adapter), so code that reads it before this block has run gets an uninitialized lateinit error.
        lifecycleScope.launch {
            loadDialSelectList()
        }


        mBind.refreshLayout.autoRefresh()
        // A pull only redraws the current dialList; nothing is reloaded, and the header is closed
        // after a 5000 ms delay.
        mBind.refreshLayout.setOnRefreshListener {
            adapter?.notifyDataSetChanged()
            mBind.refreshLayout.finishRefresh(5*1000)
        }


        mBind.refreshLayout.finishRefresh(5*1000)
        // The translated label is wrapped in single quotes so SimpleDateFormat prints it as
        // literal text ahead of the day-month and hours:minutes fields.
        val sdf =
            SimpleDateFormat(java.lang.String.format("'%s' dd-MM HH:mm", OSportApplication.getContext().resources.getString(StringResources.refresh_last_update)), Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(sdf)

        if(this.getThemeColor()?.globalTextColor!=null){
           if( AppCustomConfig.instanceLazy.isCustomThemeColor() && this.getThemeColor()?.themeName=="white"  ){

            }else{
                mBind.includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.navBackColor))

                mBind.tvName.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
            }
            // Same background rule as the custom screen: two entries give a gradient with empty
            // entries as white, and otherwise the first entry or white is used as a solid colour.
            if(this.getBackGroundColorLists()!=null && this.getBackGroundColorLists()!!.size==2){
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if ( this.getBackGroundColorLists()?.getOrNull(0) == ""  || TextUtils.isEmpty(this.getBackGroundColorLists()?.getOrNull(0))  ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.getOrNull(0) ),
                        if ( this.getBackGroundColorLists()?.get(1) == ""  || TextUtils.isEmpty(this.getBackGroundColorLists()?.get(1)) ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.layoutBackground.setBackground(bgDrawable)


            }else{
                mBind.layoutBackground.setBackgroundColor(if (this.getBackGroundColorLists()?.getOrNull(0) == ""  || TextUtils.isEmpty( this.getBackGroundColorLists()?.getOrNull(0)) ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.getOrNull(0) ))
                this.getBackGroundColorLists()?.getOrNull(0)?.let {  }
            }

        }

        if( this.getThemeColor()?.navImageColor != "" &&  this.getThemeColor()?.themeName  != "white")  {
            mBind.includeToolbar.backImage.setColorFilter(if ( this.getThemeColor()?.navImageColor == ""  || TextUtils.isEmpty(  this.getThemeColor()?.navImageColor ) ) Color.WHITE else Color.parseColor(this@DialSelectActivity.getThemeColor()?.navImageColor ))

        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onValue(p: DialSelectRouter) {
    }

    override fun onClick(v: View) {


    }

    override fun onDestroy() {
        super.onDestroy()
        refreshTimer.cancel()
        unregisterEventBus(this)
    }
    /**
     * Because the subscription is sticky, an event posted before onStart registers this activity
     * is still delivered on registration. POSTING runs the handler on the thread that posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if(event.type == "dial_main_fragment_refresh"){
            "用户自定义表盘后成功刷新界面！！！".log()
            if(dialList.size > 0){
                // The returned dial's serial is used directly as its index in dialList, and a null
                // result leaves the list unchanged.
                val matchedDial = mPresenter.matchDialPrefabs(dialList)
                matchedDial?.let {
                    val dialPath = matchedDial.dialPreviewPath
                    val position = matchedDial.serial
                    if (dialPath!!.isNotEmpty()) {
                        "dialPreviewPath.isNotEmpty()".log()
                        dialList[position] = matchedDial
                        adapter?.notifyItemChanged(position)
                    }
                    else {
                        "dialPreviewPath.isEmpty()".log()
                        massiveDialData?.run {
                            // The OR sets bit 31, so dialId 5 becomes 2147483653. An entry matches
                            // by either the flagged or the plain id, and on a match the slot takes
                            // that entry's preview and the flagged id.
                            val dialIds: Long = matchedDial.dialId or 0x80000000L
                            forEach {
                                if(it.id == dialIds.toString() || it.id == matchedDial.dialId.toString()){
                                    matchedDial.dialPreviewPath = it.dialPreviewPath
                                    matchedDial.dialId = dialIds
                                    dialList[position] = matchedDial
                                    adapter?.notifyItemChanged(position)
                                }

                            }
                        }
                    }


                }

                "更新列表数据：$dialList".log()

            }

        }
    }

    override fun onResume() {
        super.onResume()
        "ClockFaceFragment -> onResume".log()

        // "$0" is bound to the device's bleAddress. Every dialList item is compared with every
        // stored row, and each match copies previewImgPath and redraws that index.
        DatabaseHolder.db.query(ZdDialModel::class, "mac == $0", UserDataRepository.instance.getDeviceInfo().bleAddress)
            .find().toList().toMutableList().apply {
                dialList.forEachIndexed { index, item ->
                    forEach {
                        if (it.dialId == item.dialId ) {
                            item.dialPreviewPath = it.previewImgPath
                            "更新自定义表盘路径：${item.dialPreviewPath}".log()
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    override fun showDials(dialLists: ArrayList<LocalDialModel>?) {
        "showMassiveDialData: $dialLists".log()

        massiveDialData = dialLists
        // The redraw is delayed 1000 ms on the main looper and skipped for a null list, though
        // massiveDialData is overwritten even with null.
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialLists != null) {
                adapter?.notifyDataSetChanged()
            }
        }, 1000)
    }

    override fun showCustomDials(dialPrefabs: ArrayList<PrefabDialModel>?) {
        "showDialData: $dialPrefabs".log()

        dialPrefabs?.apply {
            dialList.forEach{
                for (i in this.indices) {
                    // Slots whose dialId is -1 are never matched; ids are compared as strings
                    // against the prefab id.
                    if (it.dialId != -1L && it.dialId.toString() == this[i].id) {
                        it.dialPreviewPath = this[i].dialPreviewPath
                    }
                }
            }
        // Inside apply this runs only for a non-null dialPrefabs, and it passes the dialList
        // instance itself rather than a copy.
        adapter?.setNewData(dialList)
        }

    }

    companion object {
        /** The list position the click handlers start from. */
        const val DEFAULT_POSITION = 0
    }
}
