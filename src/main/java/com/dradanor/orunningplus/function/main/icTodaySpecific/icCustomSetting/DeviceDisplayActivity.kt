/*
 * Shows and edits a watch's display settings: brightness, a screen-on duration chosen from a list,
 * two switches, and a start and end time kept as minutes since midnight. On start it queues a
 * request to the device, shows a loading dialog and arms a timeout, and the screen fills only when
 * a "device_display_cof" event delivers a DisplayConfig. Edits from the picker, switches, list and
 * seek bar change that shared displayConfig, and sendDisplayConfig packs it into an 8-byte
 * command. The picker and warning dialogs use the colors resolved in initView, so initView must
 * run before any picker is shown.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBinding
import com.dradanor.orunningplus.manager.DisplayConfig
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import logging.Logger2
import lc.SeekBarChangeListener
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import app.watch.settings.DeviceDisplayListener
import app.watch.settings.RemindIntervalClickListener
import runner.ActionRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * displayConfig stays null until the first config event, and showOptionsPicker dereferences it
 * with !!, so the picker can only be used after that event.
 */
class DeviceDisplayActivity : BaseActivity<ActivitySettingsDisplayBinding>() {

    // 存储接收到的数据
    @JvmField
    var displayConfig: DisplayConfig? = null
    // 定义 Handler
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created in initView; onGetEvent calls it, so config events must not be handled before
     * initView has run.
     */
    lateinit var adapter: DurationAdapter
    var progressDialog: CustomProgressDialog? = null
    /**
     * Local placeholder rows shown until the device sends its own non-empty duration list.
     */
    val durationOptions = arrayOf(5, 10, 15, 25, 30, 45, 60)
    /**
     * Holds a color resource id at first, then a color int once initView resolves it; it is used
     * as the picker's title and background color.
     */
    var primaryColor = ColorIds.colorPrimary
    private var titleColor = ColorIds.white_date_text_color
    /**
     * Both time rows and both separators are shown or hidden together; onGetEvent drives this from
     * the first switch.
     */
    fun setContentVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        mBind.firstLayout.visibility = visibility
        mBind.secondLayout.visibility = visibility
        mBind.separatorTop.visibility = visibility
        mBind.separatorBottom.visibility = visibility
    }
    // 定义超时任务
    val timeoutRunnable = ActionRunnable(this, 10)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_display
    }


    override fun initData() {
        // Queues a frame with these codes to the connected device; nothing on screen is filled
        // until a config event arrives.
        Logger2.getConnectionManager().scheduleSend(Logger2.getCommandPacker().buildFrame(0x02, 0xF0.toByte()))
        // 填充小时与分钟选项
        var i = 0
        // One pass fills both lists: i from 0 to 59 gives minutes "00" to "59", and the first 24
        // passes also give hours "00" to "23", so a picker index equals the hour or minute it
        // shows.
        while (i < 60) {
            minuteList.add("${if (i > 9) "" else "0"}$i")
            if (i < 24) {
                hourList.add("${if (i > 9) "" else "0"}$i")
            }
            i++
        }
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.setting_display_brightness),
            true
        )
        // Theme colors are applied only when a theme with a global text color is loaded; otherwise
        // the layout keeps its default colors.
        if (themeColor?.globalTextColor != null) {
            val isDefaultTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar keeps its default colors only when the theme is named "white" and
            // isCustomThemeColor returns true.
            if (themeColor?.themeName != "white" || !isDefaultTheme) {
                mBind.includeToolbar.container.setBackgroundColor( if (themeColor?.navBackColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
                mBind.includeToolbar.title.setTextColor( if (themeColor?.navTextColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
            }
            mBind.titleText6.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText5.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText8.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText7.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText2.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText3.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText4.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            mBind.titleText1.setTextColor(themeColor?.globalTextColor.parseColorOrDefault())
            val listValue=backGroundColorLists
            // Exactly two colors give a left-to-right gradient; any other list, or a missing list,
            // falls back to a single color from its first entry.
            if (listValue != null && listValue.size == 2){
                val shader = GradientDrawable( GradientDrawable.Orientation.LEFT_RIGHT,intArrayOf(listValue[0].parseColorOrDefault(), listValue[1].parseColorOrDefault()))
                mBind.linearLayout.setBackground(shader)
            }else{
                if (themeColor?.themeName != "") {
                    mBind.linearLayout.setBackgroundColor(listValue?.getOrNull(0).parseColorOrDefault())
                }
            }
        }
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter( if (themeColor?.navImageColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor))
            }
        }
        // Resolves the two colors the time picker uses later, from the theme if one is loaded and
        // otherwise from the app palette.
        if (themeColor?.globalTextColor != null
        ) {
            primaryColor = if (themeColor?.homeCellBackColor.isNullOrEmpty()) R.color.white else Color.parseColor(themeColor?.homeCellBackColor)
            titleColor = if (themeColor?.globalTextColor.isNullOrEmpty()) R.color.white else Color.parseColor(themeColor?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            titleColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // Registered before the loading dialog is shown, so the config event can close the dialog
        // and cancel the timeout.
        registerEventBus(this)
        progressDialog = CustomProgressDialog(this).apply { show() }
        // If no config event cancels it first, timeoutRunnable runs after 15 seconds.
        handler.postDelayed(timeoutRunnable, 15000) // 15秒后触发
        adapter = DurationAdapter(LayoutIds.item_duration, durationOptions.toList())
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(DeviceDisplayListener(this,0))
        mBind.firstSwitch.setOnCheckedChangeListener(DeviceDisplayListener(this,1))
        mBind.secondSwitch.setOnCheckedChangeListener(DeviceDisplayListener(this,2))
        mBind.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this,2,))
        mBind.firstLayout.setOnClickListener(RemindIntervalClickListener(this,ZERO))
        mBind.secondLayout.setOnClickListener(RemindIntervalClickListener(this,1))
    }

    @JvmField
    val hourList= arrayListOf<String>()
    @JvmField
    val minuteList= arrayListOf<String>()
    companion object {
        const val ZERO = 0
        // Example: 90 minutes gives hours 1 and mins 30, so Date(5,400,000 ms) formats as "01:30";
        // 1500 minutes wraps to "01:00" because HH only covers one day.
        fun formatDuration(minutes: Int): String {
            val hours = minutes / 60
            val mins = minutes % 60
            // UTC keeps the local zone offset from shifting the duration-based instant.
            val sdf = SimpleDateFormat("HH:mm").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            return sdf.format(Date(hours * 3600000L + mins * 60000L))
        }
    }
    /**
     * Which bound is being edited is found only by comparing currentValueInMinutes with the stored
     * startMinutes and endMinutes, so the caller must pass one of those current values.
     */
    fun showOptionsPicker(title: String, currentValueInMinutes: Int, mhourList: ArrayList<String>, mminuteList: ArrayList<String>,){
        //获取数据
        val hourStr = getString(StringResources.time_unit_h)
        val minuteStr = getString(StringResources.minuteshort)
        //时间选择器
        val optionPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            val startTimeInMinutes = options1 * 60 + option2
            // Choosing the value already stored only shows a warning; nothing is stored or sent.
            if (currentValueInMinutes == startTimeInMinutes) {
                showWarningDialog(getString(StringResources.Tips), getString(StringResources.Forbidden_set_time))
            } else {
                var isChecked = false
                var isShow = false
                // The first matching branch wins, so when start and end are equal the start is
                // edited; the label shows a zero minute as "00" and any other minute as the bare
                // number.
                when (currentValueInMinutes) {
                    displayConfig!!.startMinutes -> {
                        isChecked = true
                        isShow = mBind.firstSwitch.isChecked
                        mBind.titleText4.text = options1.toString() + ":" + (if (option2 == 0) "00" else option2)
                    }
                    displayConfig!!.endMinutes -> {
                        isChecked = true
                        isShow = mBind.secondSwitch.isChecked
                        mBind.titleText1.text = options1.toString() + ":" + (if (option2 == 0) "00" else option2)
                    }
                }

                // The 30-minute check runs only when the matching switch is on. It compares the
                // picked value with the other stored bound, and on failure nothing is stored or sent.
                if (isShow && isChecked) {
                    // Example: start 480, end 1320, start picked as 1300: time1 = 1300 and time2 =
                    // 1320, and the 20-minute gap is under 30, so the warning is shown.
                    val isStart = currentValueInMinutes == displayConfig!!.startMinutes
                    val time1 = if (isStart) startTimeInMinutes else displayConfig!!.startMinutes
                    val time2 = if (isStart) displayConfig!!.endMinutes else startTimeInMinutes
                    if (abs(time2 - time1) < 30) {
                        showWarningDialog(
                            title = getString(StringResources.Tips),
                            message = getString(StringResources.Minimum_time_error),
                            true
                        ) {
                            // Pressing OK on that warning turns the matching switch off, through
                            // the method below.
                            revertLastSwitchState(
                                position = 0,
                                isCheckedNow = false,
                                lastChangedSwitchIndex = if (isStart) 1 else 2
                            )
                        }
                        return@OnOptionsSelectListener // 直接返回，避免后续逻辑
                    }
                }
                // Stored only after every check has passed; sendDisplayConfig then sends the whole
                // config, not just the changed time.
                when (currentValueInMinutes) {
                    displayConfig!!.startMinutes -> displayConfig!!.startMinutes = startTimeInMinutes
                    displayConfig!!.endMinutes -> displayConfig!!.endMinutes = startTimeInMinutes
                }
                // 发送命令到设备
                sendDisplayConfig()
            }
        })
            .setTitleColor(titleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(0, 0)
            .setLabels(hourStr,minuteStr,null)
            .isCenterLabel(true) //是否只显示中间选中项的label文字 true
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor) // 底部按钮的区域背景色
            .build<String>()
        (optionPickerView as OptionsPickerView<String>).setNPicker(mhourList,mminuteList, null)
        // The picker is attached to the activity's content view, so it only shows while this
        // activity is on screen.
        optionPickerView.show()
    }
    /** A one-button warning; [onConfirm] runs after OK closes it. */
    fun showWarningDialog(title: String, message: String, cancelable: Boolean = false, onConfirm: (() -> Unit)? = null) {
        // A single-button dialog; it can't be dismissed by back or an outside tap unless
        // cancelable is true.
        val dialog = getDialog(this, title, message).setSingle(true)
        dialog.setCancelable(cancelable)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                // The dialog is dismissed before onConfirm runs, so the callback works on the
                // screen behind it.
                onConfirm?.invoke()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Puts the switch of [lastChangedSwitchIndex] (1 the first, otherwise the second, as in
     * DeviceDisplayListener) back to [isCheckedNow]; its listener then stores and sends the value.
     */
    fun revertLastSwitchState(position: Int, isCheckedNow: Boolean, lastChangedSwitchIndex: Int) {
        Logger2.log("revertLastSwitchState position=$position switch=$lastChangedSwitchIndex -> $isCheckedNow")
        if (lastChangedSwitchIndex == 1) {
            mBind.firstSwitch.isChecked = isCheckedNow
        } else {
            mBind.secondSwitch.isChecked = isCheckedNow
        }
    }

    /**
     * Does nothing while no config has arrived. Payload order: brightness, duration index, both
     * switch flags, then start and end minutes as two bytes each, low byte first.
     */
    fun sendDisplayConfig() {
        // 发送命令到设备 (8字节)
               displayConfig?.let {
            Logger2.getConnectionManager().scheduleSend(Logger2.getCommandPacker().buildCommand(0x02, 0xEE.toByte(), byteArrayOf(
                it.brightness.toByte(),
                it.durationIndex.toByte(),
                it.firstSwitch.toByte(),
                it.secondSwitch.toByte(),
                (it.startMinutes and 0xFF).toByte(),
                ((it.startMinutes shr 8) and 0xFF).toByte(),
                (it.endMinutes and 0xFF).toByte(),
                ((it.endMinutes shr 8) and 0xFF).toByte()
            )))
        }
    }
    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }
    /**
     * Closes the loading dialog on exit and unregisters the subscriber registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 退出时关闭弹窗 + 取消超时任务
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                handler.removeCallbacks(timeoutRunnable)
            }
        }
        unregisterEventBus(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: EventMessage) {
        // Event types other than "device_display_cof" are ignored.
        when (message.type) {
            "device_display_cof" -> {
                // 获取并更新显示配置
                val data = message.data as DisplayConfig
                displayConfig = data
                // Setting isChecked from code fires the listeners attached in initView whenever
                // the state changes.
                mBind.firstSwitch.isChecked=data.firstSwitch!=0
                mBind.secondSwitch.isChecked=data.secondSwitch!=0
                mBind.seekBar.setProgress(data.brightness,true)
                setContentVisible(data.firstSwitch!=0)
                // 取消加载弹窗 + 超时任务
                progressDialog?.let {
                    it.dismiss()
                    handler.removeCallbacks(timeoutRunnable)
                }
                // An empty list from the device leaves the current rows and selection unchanged.
                if (data.durationList.isNotEmpty()) {
                    adapter.setNewData(data.durationList)
                    val newSelected = data.durationIndex
                    // Only the old and new selected rows are rebound, so the check mark moves
                    // without redrawing the whole list.
                    val oldSelected = adapter.selectedPosition
                    adapter.selectedPosition = newSelected
                    // 更新旧的选中项和新的选中项
                    adapter.notifyItemChanged(oldSelected)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                // Both time labels are reset from the stored minutes, for example 480 shows as
                // "08:00".
                mBind.titleText4.setText(formatDuration(data.startMinutes))
                mBind.titleText1.setText(formatDuration(data.endMinutes))

            }
        }
    }
}
