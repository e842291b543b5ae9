/*
 * An activity screen for viewing and editing one label point on a planned route. initView reads
 * the point's coordinates, distance from the start, name, background image path and closing-time
 * switch state from the launching intent, shows them, and applies the theme's colors and
 * background. Taps on the back, save and image views all go to AddPointClickListener, each with
 * its own integer code. The time field gets ContactActionListener with zero-padded hour and minute
 * lists, and the name field gets a text-limit watcher and a key listener. Picking an image opens
 * PictureSelector; the result comes back through onActivityResult and replaces imagePath. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
import com.luck.picture.lib.config.PictureConfig
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.function.ai.TextLimitWatcher
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.dradanor.orunningplus.utils.ImageLoaderEngine

/**
 * The public fields hold the editing state outside the views; the listeners built in initView each
 * receive this activity instance.
 */
class AutomaticPlanningAddPointActivity : BaseActivity<ActivityAutomaticPlanningAddPointsBinding>(){
    /**
     * When the "mLabelPoint" extra is missing this stays null, and initView then skips
     * coordinates, distance, image and closing-switch setup.
     */
    var  labelPoint : LatLng?=null
    var distanceToStart: Int ?=null

    @JvmField
    var pointsName: String?=null;//标注点名称
    @JvmField
    var  closingTimeEnabled = false
    @JvmField var inputLimitReached = false
    var pointPath:String?=null//标注点背景图 路径
    var colseTime:String?=null
    var isColseTimeSwitch:String?=null
    var isHour = 0
    var isMinute = 0
    var reminderLabelPath=false
    @JvmField
    var imagePath = ""
    var remindTime = "0:0"
    /**
     * These defaults are replaced by parsed theme colors only when the theme branch in initView
     * runs.
     */
    var backgroundColor = ColorIds.colorPrimary
    var textColor = ColorIds.white_date_text_color
    /**
     * The unit labels come from the application's resources, looked up when the activity instance
     * is constructed.
     */
    private val hour = ApplicationHolder.instance.resources.getString(StringResources.time_unit_h)
    private val minute = ApplicationHolder.instance.resources.getString(StringResources.minuteshort)
    private var endTime = "0:0"
    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_add_points


    override fun initView() {
        registerEventBus(this)
        // Theme colors apply only when globalTextColor is set. They are skipped for the "white"
        // theme when the custom-theme config is on, and the layout's own colors then remain.
        if(getThemeColor()?.globalTextColor!=null){
            val whiteStyleEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (!(getThemeColor()?.themeName == "white" && whiteStyleEnabled)){
                mBind.toolbarLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.toolbarTitleTrackPointAddPoints.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.etEndAddress.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.etEndAddress.setHintTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvCount.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvSportMapRoutePunctuationCoordinates.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvMapCorporationLabelPoint.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSportMapRoutePunctuationClosingTime.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvMapCorporationPunctuationCoordinateslat.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvMapCorporationPunctuationCoordinateslng.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvMapCorporationLabelPointValue.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSportMapRoutePunctuationTimeset.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTimeEndAddPoints.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvPleasePoint.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.llEtEndAddresss.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
                mBind.llPleasePoint.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
                mBind.llSportMapRoutePunctuationCoordinates.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
                mBind.llMapCorporationLabelPoint.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
                mBind.llClosingTime.setBackgroundColor(AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
                // The parsed cell background and text colors are also kept in fields; outside this
                // branch the fields keep their ColorIds values.
                backgroundColor =AppUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
                textColor =AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            }
        }
        val color: Int
        // The back arrow is tinted only for non-white themes that define navImageColor. An empty
        // color string falls back to white.
        if(getThemeColor()?.navImageColor!=null&&!(getThemeColor()?.themeName=="white")){
            val colorStr = getThemeColor()?.navImageColor
            color = if (colorStr !="" && !TextUtils.isEmpty(colorStr)) {
                Color.parseColor(colorStr)
            } else {
                Color.WHITE
            }
            mBind.ivBackTrackPointAddPoints.setColorFilter(color)
        }
        // Exactly two entries give a left-to-right gradient, with an empty entry drawn as white.
        // For example, a black entry and an empty entry fade from black to white. Any other size,
        // including a null list, gives a solid color from the first entry, or white when there is
        // none.
        val backGroundColors = getBackGroundColorLists()
        if (backGroundColors!=null&&backGroundColors.size==2){
            var colors:IntArray = intArrayOf (
                getBackGroundColorLists()?.getOrNull(0).let {
                    if (it!=""&&!TextUtils.isEmpty(it)){
                        android.graphics.Color.parseColor(it)
                    }else{
                        Color.WHITE
                    }
                },
                getBackGroundColorLists()?.get(1).let {
                    if (it!=""&&!TextUtils.isEmpty(it)){
                        android.graphics.Color.parseColor(it)
                    }else{
                        Color.WHITE
                    }
                })
            var gradientDrawable =GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors)
            mBind.rootLayout.setBackground(gradientDrawable)
        }else{
            // On a null list, getOrNull yields null, and TextUtils.isEmpty(null) is true, so the
            // root becomes white.
            mBind.rootLayout.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let {
                if (it!=""&&!TextUtils.isEmpty(it)){
                    android.graphics.Color.parseColor(it)
                }else{
                    Color.WHITE
                }
            })
        }

        //上个页面传递过来的参数
       labelPoint= intent.getParcelableExtra("mLabelPoint") //经纬度
        pointPath= intent.getStringExtra("pointPath")   //路径
        colseTime= intent.getStringExtra("pointClosingTime")  //关闭时间
        isColseTimeSwitch= intent.getStringExtra("pointIsClosingTime")  //关闭提醒
        // Falls back to 0 when the caller passes no distance, so `mBind.tvMapCorporationLabelPointValue` shows "0m".
        distanceToStart = intent.getIntExtra("distanceToStart", 0)  //距起点距离
        // The name is filled in only when the extra is present; otherwise the field stays empty
        // and shows its hint.
        if (intent.getStringExtra("pointsName") != null) {  //标注点名称
            pointsName = intent.getStringExtra("pointsName")
            mBind.etEndAddress.setText(pointsName)
        }
        Logger2.log("输出pleaseEnterTrackPointName+￥" + labelPoint)
        if (labelPoint!=null){
            // Values pass through Float before being formatted to six decimals. Beyond about seven
            // significant digits, the printed digits can differ from the stored Double. For
            // example, latitude 31.2304 shows as "31.230400°N,".
            mBind.tvMapCorporationPunctuationCoordinateslat.setText("${Logger2.floatToString(labelPoint?.latitude?.toFloat()!!, "0.000000")}°N,")
            mBind.tvMapCorporationPunctuationCoordinateslng.setText("${Logger2.floatToString(labelPoint?.longitude?.toFloat()!!, "0.000000")}°E")
            mBind.tvMapCorporationLabelPointValue.setText(distanceToStart.toString()+"m")
            // Image and closing-switch state are restored only inside the non-null labelPoint
            // branch.
            if (pointPath!=null) {
                imagePath=pointPath!!
                Glide.with(this)
                    .load(imagePath)
                    .into(mBind.ivPleasePoint)
                // `mBind.tvPleasePoint` is hidden whenever an image is loaded into `mBind.ivPleasePoint`, both here and
                // after picking.
                mBind.tvPleasePoint.visibility =  View.GONE
                androidx.health.connect.client.records.b.w("图片选择界面路径   ", imagePath)
            }

            // When the extra is absent, the switch and `mBind.rlPunctuationTimeset` keep their layout defaults and
            // `closingTimeEnabled` stays false.
            if(isColseTimeSwitch!=null){
                Logger2.log("标注点提醒开关   $isColseTimeSwitch")
                // Only the exact string "1" counts as on. Any other non-null value turns the
                // switch, `mBind.rlPunctuationTimeset` and `closingTimeEnabled` off.
                mBind.sbPlanningAddPoints.isChecked = (isColseTimeSwitch == "1")
                if (isColseTimeSwitch == "1"){
                    mBind.rlPunctuationTimeset.visibility = View.VISIBLE
                }else{
                    mBind.rlPunctuationTimeset.visibility = View.GONE
                }
                closingTimeEnabled = (isColseTimeSwitch == "1")
            }
            if(colseTime!=null){
                androidx.health.connect.client.records.b.w("标注点提醒时间   ", colseTime)
            }
        }
        Logger2.log("输出sb_planning_add_points=$")
        // The switch writes back the same "1"/"0" encoding that the incoming "pointIsClosingTime"
        // extra uses.
        mBind.sbPlanningAddPoints.setOnCheckedChangeListener { _, isChecked ->
            isColseTimeSwitch = if (isChecked){
                "1"
            }else{
                "0"
            }
            Logger2.log("$isColseTimeSwitch   $isChecked")
            handleClickTimeNoticeSwitch(isChecked)
        }

        // One loop builds both lists as two-digit strings. For example, i=7 adds "07" and i=15
        // adds "15". Minutes run "00" to "59", and hours get entries only while i<24, so they run
        // "00" to "23".
        var hourList: ArrayList<String> = ArrayList()
        var minuteList: ArrayList<String> = ArrayList()
        var i: Int
        i = 0
        while (i < 60) {
            minuteList.add((if (i > 9) {
                ""
            } else {
                "0"
            }) + i)
            if (i < 24) {
                hourList.add((if (i > 9) {
                    ""
                } else {
                    "0"
                }) + i)
            }
            i++
        }
        mBind.tvTimeEndAddPoints.setOnClickListener(ContactActionListener(this@AutomaticPlanningAddPointActivity,hourList,5,minuteList))
        // Back, save and image taps share one listener class, told apart by the codes 0, 1 and 2.
        mBind.ivBackTrackPointAddPoints.setOnClickListener(AddPointClickListener(this@AutomaticPlanningAddPointActivity,0))
        mBind.toolbarTitleTrackPointAddPoints.text = ApplicationHolder.instance.resources.getString(StringResources.rp_add_new_label_point)
        mBind.tvPleaseEnterTrackPointAddPointsSave.setOnClickListener(AddPointClickListener(this@AutomaticPlanningAddPointActivity,1))
        mBind.ivPleasePoint.setOnClickListener(AddPointClickListener(this@AutomaticPlanningAddPointActivity,2))
        // The name field is watched for length through TextLimitWatcher and for key presses
        // through ActivityKeyListener, both given this activity.
        mBind.etEndAddress.addTextChangedListener(TextLimitWatcher(this@AutomaticPlanningAddPointActivity, 5))
        mBind.etEndAddress.setOnKeyListener(ActivityKeyListener(this@AutomaticPlanningAddPointActivity, 2))
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }
    /**
     * Keeps `mBind.rlPunctuationTimeset` visible only while the closing-time switch is on.
     */
    private fun handleClickTimeNoticeSwitch(eventTip: Boolean) {

        if (eventTip) {
            mBind.rlPunctuationTimeset.visibility = View.VISIBLE
        } else {
            mBind.rlPunctuationTimeset.visibility = View.GONE
        }
    }

    /**
     * The picker allows exactly one image, with camera capture allowed and GIFs excluded. The
     * image is cropped to a 1:1 aspect with 800x800 output and compressed. The result comes back
     * to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    fun openImageSelector() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).apply {
            maxSelectNum(1)// 最大图片选择数量
            minSelectNum(1)// 最小选择数量
            imageSpanCount(4)
            imageEngine(ImageLoaderEngine.getInstance())// 外部传入图片加载引擎，必传项
            selectionMode(PictureConfig.SINGLE)
            isWeChatStyle(true)// 是否开启微信图片选择风格
            isPageStrategy(false)
            isCamera(true)
            isEnableCrop(true)
            cropImageWideHigh(800, 800)
            withAspectRatio(1, 1)
            isCompress(true)
            isGif(false)
            freeStyleCropEnabled(true)
            hideBottomControls(true)
            isOpenClickSound(false)
            rotateEnabled(true)
            scaleEnabled(true)
            isReturnEmpty(false)
            isOriginalImageControl(false)
            isPreviewImage(true)
            isZoomAnim(true)
            synOrAsy(true)
        }.forResult(PictureConfig.CHOOSE_REQUEST)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with CHOOSE_REQUEST is handled. A cancelled pick leaves the previous
        // imagePath and the shown image unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // firstOrNull skips an empty selection. Inside apply, path is the selected
                    // item's path, not a field of this activity.
                    selectList.firstOrNull()?.apply {
                        imagePath= path
                        Glide.with(this@AutomaticPlanningAddPointActivity)
                            .load(imagePath)
                            .into(mBind.ivPleasePoint)
                        // As in initView, the placeholder text is hidden once an image is shown.
                        mBind.tvPleasePoint.visibility =  View.GONE
                        androidx.health.connect.client.records.b.w("图片选择界面路径   ", imagePath)
                    }
                }
            }
        }
    }


    override fun onClick(v: View) {
    }
    override fun initData() {
    }

    override fun initInfo() {
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView.
        unregisterEventBus(this)
    }
    companion object {
        // 标记一个flag
        const val ZERO_FLAG = 0
    }
}
