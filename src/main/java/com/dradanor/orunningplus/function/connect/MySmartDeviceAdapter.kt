/*
 * Binds one stored device record to a swipeable list row: the record's name, address, icon URL,
 * type and flags are copied into locals, then used to set the connection badge, icon, name,
 * address and theme colors. Each row's LeftDeleteView reports open or closed into state shared by
 * the whole adapter (isSlideOpen and deleteView). Touching any card closes the row last reported
 * open, and a tap while a row is open closes it instead of acting. Taps and delete presses go to
 * onItemClick and onDeleteClick, which the owner must assign before rows are touched.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ThemeColorUtils

import app.db.DatabaseHolder as RealmDatabaseHolder

import io.realm.kotlin.internal.RealmImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MySmartDeviceAdapter(layoutResId: Int, data: List<DeviceInfoManageModel>) :
    BaseQuickAdapter<DeviceInfoManageModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Called with the row's record when its card is tapped while no row is open; being lateinit,
     * it must be assigned before the first tap or the click throws.
     */
    lateinit var onItemClick: (DeviceInfoManageModel?) -> Unit
    /**
     * Called with the row's record from the delete button; the same lateinit rule as onItemClick
     * applies.
     */
    lateinit var onDeleteClick: (DeviceInfoManageModel?) -> Unit
    /**
     * Holds the theme looked up on the most recent bind; every bind overwrites it.
     */
    private var themeColor: DataColorModel? = null
    /**
     * The row last reported open; a touch on any card closes it and clears this field.
     */
    @JvmField
    var deleteView: LeftDeleteView? = null
    /**
     * Shared by all rows: it holds the last status any row reported, not the status of the row
     * being tapped.
     */
    var isSlideOpen = false

    override fun convert(holder: BaseViewHolder, item: DeviceInfoManageModel?) {
        // Empty defaults mean the non-empty checks below skip the name and address when item is
        // null.
        var bleName: String? = ""
        var bleIcon: String? = ""
        var bleAddress: String? = ""
        var deviceType: String? = ""

        var isConnected = false
        var isRing = false

        //读取设备信息
        (RealmDatabaseHolder.db as RealmImpl).o {
            // Record fields are copied to locals inside the block passed to o, so the binding
            // below works only with these copies.
            if (item != null) {
                bleName = item.deviceName
                bleAddress = item.macAddress
                bleIcon = item.iconUrl
                deviceType = item.deviceType
                isRing = item.isRing
                isConnected = item.isConnected
            }
        }

        (holder.itemView as LeftDeleteView).setSlide(true)

        //获取当前连接设备是否为戒指
        val currentAddress = UserManager.instance.getCurrentDevice().bleAddress
        // This flag comes from the app's current device, not from this row's isRing, so it picks
        // the badge style of any connected row.
        val isRingDevice = UserManager.instance.isRingDevice()
        LogConfig.log("输出isConnectedbleAddress￥$currentAddress  $bleAddress")
        val ll_smart_device_conn = holder.getView<LinearLayout>(R.id.ll_smart_device_conn)

        //是否连接
        if (isConnected) {
            LogConfig.log("输出Address￥$currentAddress")
            // A connected row shows the disconnect image on its delete button and a visible badge;
            // the badge image and row background then depend on isRingDevice.
            holder.getView<ImageView>(R.id.iv_smart_device_conn_delect)
                .setBackgroundResource(R.mipmap.smart_device_disconnect)
            holder.setVisible(R.id.iv_smart_device_connect, true)
            if (isRingDevice) {
                holder.getView<ImageView>(R.id.iv_smart_device_connect).setBackgroundResource(R.mipmap.connect)
                ll_smart_device_conn.setBackgroundResource(R.drawable.bg_my_smart_device)
            } else {
                holder.getView<ImageView>(R.id.iv_smart_device_connect)
                    .setBackgroundResource(R.mipmap.today_disconnect)
                ll_smart_device_conn.setBackgroundResource(R.drawable.bg_my_smart_device_dinsion)

            }
        } else {
            // Disconnected rows hide the badge and get a transparent background, replacing styling
            // a recycled view may still carry from a connected row.
            holder.setVisible(R.id.iv_smart_device_connect, false)
            ll_smart_device_conn.setBackgroundColor(
                ContextCompat.getColor(OSportApplication.context, R.color.transparent_color)
            )
        }
        //选择图标
        val ivSmartDeviceIcon = holder.getView<ImageView>(R.id.iv_smart_device_icon)
        // The generic icon is the fallback and ring records switch to the ring icon; the chosen
        // resource is reused below as Glide's placeholder and error image.
        var iconRes = R.mipmap.my_smart_devices
        when (isRing) {
            true -> {
                iconRes = R.mipmap.my_smart_devices_ring
                holder.setImageResource(R.id.iv_smart_device_icon, iconRes)
            }
            else -> {
                holder.setImageResource(R.id.iv_smart_device_icon, iconRes)
            }
        }
        if (item != null) {
            // Only a non-empty URL starts a remote load, which replaces the local icon once it
            // arrives; DiskCacheStrategy.ALL caches both the source and the transformed image.
            if (bleIcon != "") {
                val context: Context = OSportApplication.context
                Glide.with(context)
                    .load(bleIcon).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(iconRes).error(iconRes).into(ivSmartDeviceIcon)
            }
        }

        if (bleName != "") {
            bleName?.let {
                // The leading "H" is stripped only for DEVICE_MELRITEC devices, so "H123" shows as
                // "123". The earlier non-empty check means substring(0, 1) always has a character
                // to read.
                if (it.substring(0, 1).equals("H") && deviceType == "DEVICE_MELRITEC") {
                    val substring = it.substring(1)
                    holder.setText(R.id.tv_smart_device_name, substring)
                } else {
                    holder.setText(R.id.tv_smart_device_name, it)
                }
            }
        }
        // The address is set only when the name is non-empty, so a nameless record leaves the
        // address text the view already had.
        if (bleName != "") {
            bleAddress?.let {
                holder.setText(R.id.tv_smart_device_mac, it)
            }
        }
        // The theme index comes from preferences and defaults to 2 when none is stored.
        val theme = SharedPrefUtils.getInt("THEME", 2)

        // runBlocking makes the binding thread wait until the IO lookup returns, once for every
        // row bound.
        themeColor = runBlocking(Dispatchers.IO) { ThemeColorUtils.getThemeColor(theme) }

        // toolbarBgColor gates this block, while the values applied are cardBgColor and textColor.
        if (themeColor?.toolbarBgColor != null) {
            holder.setBackgroundColor(R.id.rl_smart_device_conn, AppUtils.parseColor(
                themeColor?.cardBgColor
            ))
            holder.setTextColor(R.id.tv_smart_device_name, AppUtils.parseColor(
                themeColor?.textColor
            ))
            holder.setTextColor(R.id.tv_smart_device_mac, AppUtils.parseColor(
                themeColor?.textColor
            ))
        }

        //滑动打开关闭：LeftDeleteView
        val deleteView = holder.itemView as LeftDeleteView
        //状态监听 (true 为打开 false 为关闭)
        deleteView.setMStatusChangeLister(object :
            LeftDeleteView.StatusChangeLister {
            // Only an opening records the view; a closing sets isSlideOpen false but leaves
            // deleteView pointing at that row.
            override fun status(isOpen: Boolean) {
                isSlideOpen = isOpen
                if (isOpen) this@MySmartDeviceAdapter.deleteView = holder.itemView as LeftDeleteView
            }

        })
        val cvConn = holder.getView<CardView>(R.id.cv_mart_device_conn)
        // Returning false leaves the touch unconsumed, so the click listener below still fires.
        cvConn?.setOnTouchListener { _, _ ->
            //关闭正在展示的条目，如果有的话
            if (this.deleteView != null) {
                this.deleteView!!.setSlide(false)
                this.deleteView = null
            }
            false
        }
        val ivConnDelect = holder.getView<ImageView>(R.id.iv_smart_device_conn_delect)
        //删除弹窗
        ivConnDelect?.setOnClickListener {
            onDeleteClick.invoke(item)
        } //断开连接以及重新连接
        val rlConn = holder.getView<CardView>(R.id.cv_mart_device_conn)
        // If any row was last reported open, the tap closes this row's own slide view and skips
        // onItemClick; otherwise the record is passed on.
        rlConn?.setOnClickListener {
            //根据是否已打开菜单来判断是否要执行跳转
            if (isSlideOpen) deleteView.setSlide(false) else {
                onItemClick.invoke(item)
            }
        }
    }
}
