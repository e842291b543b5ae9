package com.dradanor.orunningplus.function.goal

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldevel.ble.BleBCManager
import com.zaldevel.ble.parsing.ParsingStateManager
import com.zaldevel.ble.utils.BleLogModeUtils
import io.realm.kotlin.MutableRealm
import logging.Logger2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Steps that many screens repeat: putting a localized text or a formatted sport value into a
 * list row, colouring a text, starting a change-log entry, a map marker at a point, and the
 * logging and listener bookkeeping around the ZH watch commands.
 */
object GoalUiHelper {

    // ---- texts

    /** The app string resId. description names the lookup for error messages. */
    @JvmStatic
    fun getLocalizedString(resId: Int, description: String): String =
        ApplicationHolder.getContext().resources.getString(resId)

    /** Puts the app string resId into the view viewId of holder. */
    @JvmStatic
    fun setLocalizedTextToHolder(app: Any?, resId: Int, description: String, holder: BaseViewHolder?, viewId: Int) {
        holder?.setText(viewId, getLocalizedString(resId, description))
    }

    /** Gives view the visibility and returns the app string resId. */
    @JvmStatic
    fun setLayoutTextAndVisibility(app: Any?, resId: Int, description: String, view: View?, visibility: Int): String {
        view?.visibility = visibility
        return getLocalizedString(resId, description)
    }

    /** Puts text in upper case (by locale) into the view viewId of holder. */
    @JvmStatic
    fun setUpperCaseHolderText(
        locale: Locale, localeName: String, text: String, upperLocale: Locale, description: String,
        holder: BaseViewHolder?, viewId: Int
    ) {
        holder?.setText(viewId, text.uppercase(upperLocale))
    }

    // ---- sport values

    private fun format(value: Float, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value.toDouble())

    /** The calories of source: a sport record, or the first sport record of a list. */
    private fun caloriesOf(source: Any?): Float = when (source) {
        is SportModel -> source.calories
        is List<*> -> (source.firstOrNull { it is SportModel } as SportModel?)?.calories ?: 0f
        else -> 0f
    }

    /** Puts the calories of source, formatted by pattern, into the view viewId of holder. */
    @JvmStatic
    fun bindSportValueToHolder(source: Any?, pattern: String, holder: BaseViewHolder?, viewId: Int) {
        holder?.setText(viewId, format(caloriesOf(source), pattern))
    }

    /** Shows the calories of model, formatted by pattern, in textView. */
    @JvmStatic
    fun showCalories(model: SportModel?, pattern: String, textView: TextView?) {
        textView?.text = format(model?.calories ?: 0f, pattern)
    }

    /**
     * Colours textView with the theme's text colour of fragment and returns fragment's binding, so
     * that the next view to style can be picked from it.
     */
    @JvmStatic
    fun <B : ViewDataBinding> styleView(fragment: BaseFragment<B>, textView: TextView?): B {
        textView?.setTextColor(ColorUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
        return fragment.mBind
    }

    /** Colours textView with the theme colour text (white when it is empty); gives back owner's binding. */
    @JvmStatic
    fun applyWeeklyTextColor(color: String?, textView: TextView?, owner: Any?): Any? {
        textView?.setTextColor(ColorUtils.parseColorOrDefault(color))
        // the weekly page goes on with its own binding
        return (owner as? BaseActivity<*>)?.getMBind()
    }

    /** Shows list on wheel through a new ArrayWheelAdapter (the wheel pages' swap of lists). */
    @JvmStatic
    fun setWheelAdapter(list: List<*>, wheel: MyWheelView) {
        wheel.adapter = ArrayWheelAdapter(list)
    }

    // ---- change log

    /** A new change-log entry for the write transaction realm (not stored yet). */
    @JvmStatic
    fun createLogModel(realm: MutableRealm, receiverName: String): LogModel = LogModel()

    @JvmStatic
    fun createLogModel(realm: MutableRealm): LogModel = LogModel()

    /** Records userName on the entry and returns the time of the change in milliseconds. */
    @JvmStatic
    fun stampLogTime(log: LogModel, userName: String?): Long {
        log.userName = userName.orEmpty()
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun stampLog(log: LogModel, userName: String?): Long = stampLogTime(log, userName)

    @JvmStatic
    fun logValue(message: String, value: Any?) = Logger2.log(message + value)

    @JvmStatic
    fun logLongValue(message: String, value: Any?) = Logger2.log(message + value)

    // ---- days

    @JvmStatic
    fun getTodayDayOfYear(): Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    @JvmStatic
    val todayDayOfYear: Int
        @JvmName("todayDayOfYearValue") get() = getTodayDayOfYear()

    /** The day of the month of today. */
    @JvmStatic
    fun currentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    // ---- map

    /** Marker options placed at point. */
    @JvmStatic
    fun createMarkerOptions(point: LatLng): MarkerOptions = MarkerOptions().position(point)

    // ---- ZH watch commands

    /** Logs a failed watch call with its exception under tag. */
    @JvmStatic
    fun logBleError(message: String, error: Throwable?, tag: String) {
        Log.e(tag, message + error, error)
    }

    /** Reports a failed pairing to listener after logging why. */
    @JvmStatic
    fun notifyBondError(reason: String, listener: BleBCManager.BondListener) {
        Log.i("BleBCManager", "Failed! $reason")
        listener.onBondFailed()
    }

    /**
     * Prepares a watch command: switches the log to mode, logs the call name under tag, and
     * registers listener for the answer to command cmdId.
     */
    @JvmStatic
    fun registerBleCmdListener(
        mode: Int, tag: String, callName: String, cmdId: Int, listener: ParsingStateManager.SendCmdStateListener?
    ) {
        BleLogModeUtils.pushMode(mode)
        Log.d(tag, callName)
        ParsingStateManager.addSendCmdStateListener(cmdId, listener)
    }
}
