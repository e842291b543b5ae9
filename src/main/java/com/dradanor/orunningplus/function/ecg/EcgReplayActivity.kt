/*
 * Replays a stored ECG recording on a timer and offers share and delete for it. The record arrives
 * as the sticky ECG_DETAIL_DATA event, which EventBus delivers during registration in initView, so
 * ecgModel and ecgValues are set before the share, delete and playback setup that follow.
 * updatePlayback starts or stops an RxJava interval that feeds one stored sample to the chart
 * every 8 ms. updatePlayButton keeps isPaused and the button text in step, and completion of the
 * interval resets the button to its play state.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import logging.Logger2 as LogUtil
import com.dradanor.orunningplus.utils.parseColorOrDefault
import event.EventMessage
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import logging.Logger2
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.concurrent.TimeUnit

class EcgReplayActivity : BaseActivity<ActivityEcgReplayBinding>() {

    /**
     * Set from the sticky event; share and delete listeners are attached only when it is non-null
     * during initView.
     */
    var ecgModel: ECGModel? = null
    @JvmField var playPosition = defaultValue
    var playDisposable: Disposable? = null
    /**
     * Samples split from the stored '|'-separated string; that string ends with '|', so the list
     * ends with an empty entry.
     */
    @JvmField var ecgValues: MutableList<String>? = null
    /**
     * True while the button shows the play text; it starts true.
     */
    var isPaused: Boolean = true
    /**
     * Read once from the application context when the activity is constructed.
     */
    val playText = OSportApplication.getContext().resources.getString(StringResources.play)
    val pauseText = OSportApplication.getContext().resources.getString(StringResources.pause)

    override fun getLayoutId(): Int = LayoutIds.activity_ecg_replay

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {

        // Must come before the listener and playback setup, because registering delivers the
        // sticky record at once and fills ecgModel and ecgValues.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.ecg), true)

        if (themeColor?.globalTextColor != null) {
            val isThemeApplyEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colours are skipped only when the theme is white and custom theme colours
            // are enabled; empty colour strings fall back to white.
            if (themeColor?.themeName != "white" || !isThemeApplyEnabled) {
                mBind.includeToolbar.title.setTextColor(themeColor?.navTextColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
                mBind.includeToolbar.container.setBackgroundColor(themeColor?.navBackColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
            mBind.tvDate.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHr.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))

            val mBackGroundColorList = backGroundColorLists
            // Two entries give a left-to-right gradient; otherwise the first entry, or the default
            // colour, fills the background.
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

        //判断主题背景色是否是黑色
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(themeColor?.navImageColor.orEmpty().takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }

        ecgModel?.let {
            mBind.btnShare.setOnClickListener(EcgReplayClickListener(this, it, 0))
            mBind.btnDelete.setOnClickListener(EcgReplayClickListener(this, it, 1))
        }
        // isPaused starts true, so this call passes true and begins playback at once when samples
        // were loaded.
        updatePlayback(isPaused)
        mBind.btnPlay.setOnClickListener(DialActionClickListener(this, 2))
    }

    fun updatePlayback(isPlay: Boolean) {
        val elementCount = ecgValues?.size?.toLong() ?: 0L
        if (isPlay && elementCount > 0L) {
            // Emits elementCount-1 indices from playPosition, one every 8 ms with no initial
            // delay. For "3|-7|", split into ["3","-7",""], elementCount is 3 and indices 0 and 1
            // are drawn, leaving out the trailing empty entry when playing from 0. Ticks are timed
            // on the computation scheduler and drawn on the main thread.
            playDisposable = Flowable.intervalRange(playPosition.toLong(), elementCount-1, 0, 8, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mBind.ecgView.showLine(ecgValues!![it.toInt()].toInt()) },
                    { throwable -> LogUtil.d(throwable.toString()) },
                    { updatePlayButton(false) })
        } else {
            // Disposing stops further ticks without calling the completion handler, so the button
            // text is not changed here.
            playDisposable?.dispose()
            LogUtil.d("停止播放")
        }
    }

    fun updatePlayButton(isPlay: Boolean) {
        // isPaused is the inverse of the playing state; for example, updatePlayButton(false) sets
        // it true and shows playText.
        isPaused = !isPlay
        if (isPlay) {
            mBind.btnPlay.text = pauseText
        } else {
            mBind.btnPlay.text = playText
        }
    }

    override fun onClick(view: View) {

    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        (playDisposable)?.dispose()
    }

    /**
     * POSTING delivers on the posting thread; a sticky event already posted is delivered during
     * registerEventBus in initView.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(messageEvent: EventMessage) {
        when (messageEvent.type) {
            "ECG_DETAIL_DATA" -> {
                ecgModel = messageEvent.data as ECGModel
                ecgValues = ecgModel?.ecgDataArr?.split("|")?.toMutableList()
                mBind.ecgView.setData(ecgModel?.ecgDataArr,2)
            }
        }
    }

    companion object {
        /**
         * Starting sample index for playback.
         */
        @JvmField
        val defaultValue = 0
    }
}
