/*
 * Runs a live ECG measurement screen: it receives device readings through EventBus on the main
 * thread, draws each in-range sample, and keeps the latest heart rate, QT and HRV as they arrive.
 * Accepted samples are collected into a pipe-separated string in ecgStr. When the progress event
 * reaches 100, the measurement is saved to the Realm database, the details screen is opened, and
 * the saved record is posted as a sticky ECG_DETAIL_DATA event for that screen to pick up.
 * updateMeasureState sends start or stop to the device according to isMeasuring, so that flag must
 * be set before it is called.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBinding
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.manager.UserDataRepository
import app.db.DatabaseHolder
import io.realm.kotlin.UpdatePolicy
import org.greenrobot.eventbus.Subscribe
import logging.Logger2
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.BitUtils
import logging.Logger2 as LogUtil
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Calendar

class EcgMeasurActivity : BaseActivity<ActivityEcgMeasurBinding>() {

    /**
     * True while a measurement runs; it is cleared when progress reaches 100 and then passed to
     * updateMeasureState, which sends stop and resets the button text.
     */
    @JvmField
    var isMeasuring = false
    /**
     * Last batch received; it is only checked for null at progress 100 to tell whether any samples
     * arrived, and is cleared after each measurement. An empty batch leaves it unchanged.
     */
    private var ecgData: IntArray? = null
    /**
     * Latest heart rate, HRV and QT from their events; they start at defaultValue (0) and are not
     * reset between measurements, so a value that is not resent keeps the previous one.
     */
    var heartRate = defaultValue
    var hrv = defaultValue
    var qt = defaultValue
    /**
     * Passed to the saved record as its PPG text and emptied together with ecgStr after each
     * measurement.
     */
    val ppgStr = StringBuilder()
    /**
     * Accumulates accepted samples as text, each followed by '|'; for example, samples 3 and -7
     * give "3|-7|". It is emptied after each measurement.
     */
    val ecgStr = StringBuilder()


    /**
     * Runs on the main thread, so the view updates below need no thread switch; each type carries
     * its own payload type, and the cast fails if the payload does not match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: EventMessage) {
        val type = messageEvent.type
        val data = messageEvent.data
        when (type) {
            "ECG_INFO_DATA" -> {
                val intList = data as IntArray
                for (i in intList) {
                    LogUtil.d("startECGMesure===$i")
                    ecgData = intList
                    // Per sample, 0 shows the tvTuoluo hint in place of the guide, values from -20
                    // to 20 are recorded and drawn, and anything else is dropped. For the batch
                    // [3, 0, 25, -7], ecgStr gains "3|-7|", the hint appears and 25 is discarded.
                    if (i == 0) {
                        mBind.tvTuoluo.visibility = View.VISIBLE
                        mBind.tvGuide.visibility = View.GONE
                    } else if (i in -20 until 21) {
                        ecgStr.append(i.toString());
                        ecgStr.append("|");
                        mBind.ecgView.showLine(i)
                    }

                }
            }
            "ECG_INFO_HR_DATA" -> {
                val hr = data as Int
                mBind.tvHr.text = hr.toString()
                heartRate = hr;
                LogUtil.d("接收到ECG消息hr=$hr")
            }
            "ECG_INFO_QT_DATA" -> {
                qt = data as Int;
                mBind.tvQt.text = qt.toString()
                LogUtil.d("接收到ECG消息qt=$qt")
            }
            "ECG_INFO_HRV_DATA" -> {
                val hrv = data as Int
                mBind.tvMillisecondHrv.text = hrv.toString()
                this.hrv = hrv;
                LogUtil.d("接收到ECG消息hrv=$hrv")
            }
            "ECG_INFO_PROGRESS" -> {
                val progress = data as Int
                LogUtil.d("接收到ECG消息progress=$progress")
                // Only 100 ends the measurement; lower values just update the progress text.
                if (progress == 100) {
                    isMeasuring = false;
                    LogUtil.d("心电测量无效 $ecgStr ")
                    // When no batch was received, nothing is saved and the details screen is not
                    // opened.
                    if (ecgData == null) {
                        LogUtil.d("心电测量无效  ")
                    } else {
                        // The details screen is opened only when the save returns a record; the
                        // sticky post keeps that record available to a subscriber that registers
                        // after the event is sent.
                        saveEcgData(this.heartRate, TimeUtils.getTime("yyyy-MM-dd HH:mm:ss", Calendar.getInstance()), this.qt, ecgStr.toString(), ppgStr.toString(), this.hrv)?.also {
                            startTo(EcgDetailsActivity::class.java)
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", it))
                        };
                    }
                    // Buffers are cleared after saving so the next measurement starts empty, and
                    // updateMeasureState then sends stop because isMeasuring was cleared above.
                    ecgData = null
                    ecgStr.setLength(0)
                    ppgStr.setLength(0)
                    updateMeasureState()
                }
                // For example, progress 45 shows the test_progress text followed by "45%".
                mBind.tvCountDown.text = OSportApplication.getContext().resources.getString(StringResources.test_progress) + progress + "%"
            }
        }
    }

    /**
     * Sends start or stop to the device according to isMeasuring. It does nothing on the device
     * when deviceManager is not a EvmeroManager. The button text is still updated.
     */
    fun updateMeasureState() {
        if (isMeasuring) {
            mBind.btnMeasuring.text = resources.getText(StringResources.measure_stop)
            (RealmUpdateManager.getInstance().currentManager as? EvmeroManager)?.startECGMesure();
        } else {
            (RealmUpdateManager.getInstance().currentManager as? EvmeroManager)?.stopECGMesure()
            mBind.btnMeasuring.text = resources.getText(StringResources.measure_start)
        }
    }


    override fun getLayoutId(): Int = LayoutIds.activity_ecg_measur

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Registered first so readings are handled from the moment the screen is built; onDestroy
        // unregisters.
        registerEventBus(this)
        //判断主题背景色是否是黑色
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(themeColor?.navImageColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }
        // Theme colours apply only when a global text colour is set; navigation colours are
        // skipped only when the theme is white and custom theme colours are enabled.
        if (themeColor?.globalTextColor != null) {
            val isThemeApplyEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (themeColor?.themeName != "white" || !isThemeApplyEnabled) {
                mBind.healthReportBgkLayout.setBackgroundColor(themeColor?.navBackColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
                mBind.tvTop.setTextColor(themeColor?.navTextColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
            mBind.tvHr.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvQt.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvMillisecondHrv.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvBpm.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvMillisecondUnit.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvMillisecondHrv.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvQtTimeInterval.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvHrv.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvUnit.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvCountDown.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvEcgTitle.setTextColor(parseColorOrDefault(themeColor?.grayTextColor))
            val mBackGroundColorList = backGroundColorLists
            // Exactly two background entries give a left-to-right gradient; any other count uses
            // the first entry, or the default of parseColorOrDefault when there is none.
            if (mBackGroundColorList != null && mBackGroundColorList.size == 2) {
                val colors = intArrayOf(
                    parseColorOrDefault(mBackGroundColorList[0]),
                    parseColorOrDefault(mBackGroundColorList[1])
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(parseColorOrDefault(mBackGroundColorList?.getOrNull(0)))
            }
        }

        // The intro dialog appears only once, because the flag is stored right after showing it,
        // whichever button is pressed later.
        if (!SharedPrefUtils.getBoolean("is_ecg_teaching_evmero", false)) {
            //弹窗
            val dialog = AlertDialog.Builder(this).create()
            val view = LayoutInflater.from(this).inflate(LayoutIds.dialog_ecg, null)
            //取消
            view.findViewById<View>(ViewIds.btn_dialog_cancel)?.setOnClickListener(DialogDismissListener(dialog, 2))
            //确定
            view.findViewById<View>(ViewIds.btn_dialog_ok)?.setOnClickListener(DialogDismissListener(dialog, 3))
            dialog.show()
            // The content is set after show() because AlertDialog installs its own layout when
            // first shown; clearing these flags lets the dialog take focus and the keyboard.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.window?.setContentView(view)
            dialog.window?.setGravity(Gravity.CENTER)
            SharedPrefUtils.putValue(true, "is_ecg_teaching_evmero")
        }

        mBind.ivBack.setOnClickListener(EcgMeasureClickListener(this, 0))
        mBind.btnMeasuring.setOnClickListener(EcgMeasureClickListener(this, 1))
        mBind.tvCountDown.text = OSportApplication.getContext().resources.getString(StringResources.measure_start)
    }


    /** Stores the finished measurement for the bound watch and returns the stored record. */
    private fun saveEcgData(hr: Int, date: String, qtValue: Int, ecg: String, ppg: String, hrvValue: Int): ECGModel? {
        LogUtil.d("保存心电 hr=$hr qt=$qtValue hrv=$hrvValue")
        // writeBlocking runs on the calling thread, here the main thread, and returns the record
        // produced by copyToRealm; UpdatePolicy.ALL overwrites a record with the same primary key
        // instead of failing.
        return DatabaseHolder.db.writeBlocking {
            copyToRealm(ECGModel().apply {
                macAddress = UserDataRepository.instance.getMac()
                // time holds the epoch milliseconds of the save, while dateStr keeps the formatted
                // local time passed in.
                time = System.currentTimeMillis()
                dateStr = date
                ecgDataArr = ecg
                ppgDataArr = ppg
                ecgHR = hr
                // The QT interval is kept in ecgDBP, where the details screen reads it.
                ecgDBP = qtValue
                healthHrvIndex = hrvValue
            }, UpdatePolicy.ALL)
        }
    }

    companion object {
        /**
         * Starting value for the heart rate, HRV and QT fields.
         */
        @JvmField
        val defaultValue = 0
    }

    override fun onClick(view: View) {


    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Applies isMeasuring again when the screen leaves view: stop if idle, start if still flagged
     * as measuring.
     */
    override fun onStop() {
        super.onStop()
        updateMeasureState()
    }
}
