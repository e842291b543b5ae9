/*
 * Builds a share card for a 28-day training plan, showing the user's avatar and name, a
 * goal-dependent plan text, a day counter, and distance, duration and calorie totals summed from
 * sports recorded since the stored training start. The background comes from one of nine bundled
 * images or from a gallery pick. The pick is launched with request code 188, and its result comes
 * back in onActivityResult. Selection state is split between selectedBgIndex or selectedColorIndex
 * and the selected flags of the ItemSelectBean lists that the two adapters draw. Each tile click
 * clears every flag, sets one, and refreshes the adapter. Theme colours restyle the toolbar and
 * root background before the content is filled in.
 */
package com.dradanor.orunningplus.function.plan.share

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.dradanor.orunningplus.R
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.task.UserInfoProvider
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.resources.StringResources
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PlanShareActivity : BaseActivity<ActivityPlanShareBinding>() {

    /**
     * Read once at construction; the avatar and user name are each checked for null before use.
     */
    private val userInfo: UserInfoModel = UserInfoProvider.getUserInfo()
    /**
     * initView replaces this default in every branch of the select_weeks_km_goals switch.
     */
    private var planContent: String = ResourceUtils.getString(StringResources.plan_beginner_content)
    /**
     * Read once at construction with a default of 0; only the value 1 converts the distance total
     * to miles further down.
     */
    val distanceUnit: Int = SharedPrefUtils.getInt("CURR_UNIT", 0)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_share
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            ResourceUtils.getString(StringResources.today_str_share),
            showBack = true,

            )
        // All data and label texts start white, whatever the theme.
        mBind.planContentText.setTextColor(Color.WHITE)
        mBind.planShareDateText.setTextColor(Color.WHITE)
        mBind.planShareDateStringText.setTextColor(Color.WHITE)
        mBind.distanceText.setTextColor(Color.WHITE)
        mBind.distanceNumText.setTextColor(Color.WHITE)
        mBind.calorieText.setTextColor(Color.WHITE)
        mBind.calorieNumText.setTextColor(Color.WHITE)
        mBind.totalTimeNumText.setTextColor(Color.WHITE)
        mBind.totalTimeText.setTextColor(Color.WHITE)
        mBind.userNameText.setTextColor(Color.WHITE)

        // Theme restyling runs only when the theme supplies a non-null text colour.
        if (getThemeColor()?.getTextColor() != null) {
            val isLightMode = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar keeps its layout colours only when the theme style is "white" and a
            // custom theme colour is enabled; every other case applies the theme's toolbar
            // colours.
            if(!(getThemeColor()?.themeStyle == "white" && isLightMode)){
                mBind.includeToolbar.title.setTextColor(ColorUtils.toColor(getThemeColor()?.toolbarTitleColor))
                mBind.includeToolbar.container.setBackgroundColor(ColorUtils.toColor(getThemeColor()?.toolbarBgColor))
                mBind.includeToolbar.rightImage.setColorFilter(ColorUtils.toColor(getThemeColor()?.toolbarIconColor))
            }

            mBind.bgStringText.setTextColor(ColorUtils.toColor(getThemeColor()?.getTextColor()))
            mBind.dataColorStringText.setTextColor(ColorUtils.toColor(getThemeColor()?.getTextColor()))
            // Exactly two background colours give a left-to-right gradient; any other count falls
            // back to a solid fill with the first colour.
            if (getBackGroundColorLists()?.size == 2) {
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    ColorUtils.toColor(getBackGroundColorLists()?.getOrNull(0)),ColorUtils.toColor(getBackGroundColorLists()?.get(1))
                    ))
                mBind.rootLayout.background = drawable
            }else if(getThemeColor()?.getTextColor() != ""){
                mBind.rootLayout.setBackgroundColor(ColorUtils.toColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null icon colour also passes this check, because null is not equal to "", and then
        // reaches the white fallback below.
        if(getThemeColor()?.toolbarIconColor != ""){
            if (getThemeColor()?.themeStyle != "white") {
                val iconColor = getThemeColor()?.toolbarIconColor
                // A non-empty colour string must be one Color.parseColor accepts, such as #RRGGBB,
                // since that call throws on anything else.
                mBind.includeToolbar.backImage.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        if (userInfo.avatar != null) {
            Glide.with(this)
                .load(userInfo.avatar)
                .into(mBind.sportUserImage)
        }
        if (userInfo.userName != null) {
            mBind.userNameText.text = userInfo.userName
        }
        // Goal 0 picks the first beginner text and goal 1 the second; any other value, including
        // negative ones, picks the competitive text.
        when (SharedPrefUtils.getInt("select_weeks_km_goals", 0)) {
            0 -> {
                planContent = ResourceUtils.getString(StringResources.plan_beginner_content1)
            }
            1 -> {
                planContent = ResourceUtils.getString(StringResources.plan_beginner_content2)
            }
            else -> {
                planContent = ResourceUtils.getString(StringResources.plan_competitive_content1)
            }
        }
        mBind.planContentText.text = planContent
        val dateUtils = TimeUtils.dateUtils
        // The +1 counts the start day itself as day 1, so a plan that started yesterday shows 2.
        val trainingDays = DateUtils.daysBetween(
            dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString()),
            Date()
        ) + 1
        val calendar1 = Calendar.getInstance()
        calendar1.time = dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        calendar1.firstDayOfWeek = Calendar.MONDAY
        val isWeekDay = calendar1[Calendar.DAY_OF_WEEK]
        // Day of week uses Calendar numbering, Sunday = 1 through Saturday = 7, regardless of
        // firstDayOfWeek; the date text shows elapsed training days, so day 4 gives "4/24".
        mBind.planShareDateText.text = "$trainingDays/${28 - trainingDays}"

        // Tapping the toolbar's right image opens the same gallery picker as the album tile.
        mBind.includeToolbar.rightImage.visibility = View.VISIBLE
        var selectPosition = 0
        mBind.includeToolbar.rightImage.setOnClickListener {
            selectPosition = selectedBgIndex
            openPictureSelector()
        }
        // There are ten tiles: index 0 opens the gallery, and indices 1 to 9 are thumbnails for
        // the nine full images in backGroundList. The five-column grid lays them out as two rows
        // of five.
        val shareList: ArrayList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(DrawableIds2.share_camera_album, false),
            ItemSelectBean(DrawableIds2.share_bg1_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg2_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg3_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg4_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg5_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg6_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg7_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg8_smoll, false),
            ItemSelectBean(DrawableIds2.share_bg9_smoll, false)
        )
        val backGroundList: List<Int> =
            listOf(
                DrawableIds2.share_bg1,
                DrawableIds2.share_bg2,
                DrawableIds2.share_bg3,
                DrawableIds2.share_bg4,
                DrawableIds2.share_bg5,
                DrawableIds2.share_bg6,
                DrawableIds2.share_bg7,
                DrawableIds2.share_bg8,
                DrawableIds2.share_bg9
            )
        // Both branches mark shareList[selectedBgIndex], so that index must lie between 0 and 9.
        // Its starting value of 1 highlights the first thumbnail.
        if (selectedBgIndex == DEFAULT_INDEX) shareList[DEFAULT_INDEX].selected = true
        else shareList[selectedBgIndex].selected = true
        val mBgAdapter = PlanShareBgAdapter(LayoutIds.item_plan_share_bg, shareList)
        mBind.shareBgRecycler.layoutManager = GridLayoutManager(this, 5)
        mBind.shareBgRecycler.adapter = mBgAdapter
        // Tapping the album tile leaves selectedBgIndex and the highlights unchanged; only a
        // picked photo changes the background.
        mBgAdapter.setOnItemClickListener { _, _, position ->
            if(position == DEFAULT_INDEX){
                openPictureSelector()
            }else{
                // shareList holds the album tile before the nine thumbnails, so shareList position
                // N and backGroundList index N are one slot apart. Tapping the second thumbnail at
                // position 2 loads share_bg2.
                mBind.shareBgImage.setImageResource(backGroundList[position - 1])
                selectedBgIndex = position
                shareList.forEach {  item ->
                    item.selected = false
                }
                shareList[position].selected = true
                // Two flags change on each tap, the old one and the new one, so the whole grid is
                // redrawn.
                mBgAdapter.notifyDataSetChanged()
            }
        }
        val dataColorList: ArrayList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(DrawableIds2.share_blackdata, false),
            ItemSelectBean(DrawableIds2.share_whitedata, false),
        )
        // The starting index 0 highlights the black-data tile. A negative index leaves neither
        // tile marked, and any index above 1 would be out of range.
        if (selectedColorIndex >= 0) dataColorList[selectedColorIndex].selected = true
        val dataColorAdapter = ShareDataColorAdapter(LayoutIds.item_plan_share_bg, dataColorList)
        mBind.dataColorRecycler.layoutManager = GridLayoutManager(this, 5)
        mBind.dataColorRecycler.adapter = dataColorAdapter
        // A tap only moves the highlight and records selectedColorIndex; the text colours set
        // above are not changed here.
        dataColorAdapter.setOnItemClickListener { _, _, position ->
            selectedColorIndex = position
            dataColorList.forEach {
                it.selected = false
            }
            dataColorList[position].selected = true
            dataColorAdapter.notifyDataSetChanged()
        }
        val nowTime = Date()
        var totalDis = ResourceUtils.getString(StringResources.kmdistanceunit)

        totalDis = ResourceUtils.getString(StringResources.imdistanceunit)

        // These steps build the end of the query range, which is the Monday three weeks after the
        // Monday of the start week.
        val calendar2 = Calendar.getInstance()
        calendar2.time = dateUtils.parseDate(SharedPrefUtils.getLong("training_start_time", 0L).toString())
        calendar2.firstDayOfWeek = Calendar.MONDAY
        val dayOfWeek = calendar2.get(Calendar.DAY_OF_WEEK)
        // Moving by firstDayOfWeek minus the day number lands on a Monday. A Wednesday start (4)
        // moves back 2 days. A Sunday start (1) moves forward 1 day to the next Monday.
        calendar2.add(Calendar.DAY_OF_MONTH, calendar2.firstDayOfWeek - dayOfWeek)
        // From that Monday, adding 21 days gives the Monday of the fourth week.
        calendar2.add(Calendar.DAY_OF_MONTH, 21)
        var time = calendar2.time

        var weeksports: ArrayList<SportModel> = arrayListOf()
        // Sports are queried from the parsed training start up to the computed Monday.
        weeksports =
            DataManager.querySportsByRange(
                dateUtils.parseDate(
                    SharedPrefUtils.getLong("training_start_time", 0L).toString()
                ), time
            )

        for (model in weeksports) {
            // Each sportTime is cut to an Int before it is added, so fractional parts are dropped
            // one record at a time.
            totalDuration += model.sportTime.toInt()
            totalDistance += model.distance
            totalCalories += model.calories
            Logger2.log("视图数据weeksports= $model +${model.sportTime.toInt()} ")
        }
        // Kilometres to miles
        if (distanceUnit == 1) {
            // The factor converts kilometres to miles; for example, 10 km becomes about 6.21.
            totalDistance *= 0.62137122f
        }

        // The distance is formatted with exactly two decimals, so 5 becomes "5.00".
        mBind.distanceNumText.text = "${Logger2.formatDecimal(totalDistance, "0.00")}"

        // Integer division drops the remainder, so a total of 3599 shows as 59.
        mBind.totalTimeNumText.text = "${totalDuration / 60}"
        // The float total is printed by the string template, so 120 calories shows as "120.0".
        mBind.calorieNumText.text = "${totalCalories}"
    }

    override fun initData() {
    }

    /**
     * These accumulators start at zero during construction and are only ever added to by initView,
     * so a second run would count every sport twice.
     */
    private var totalDistance = 0f
    private var totalDuration = 0
    private var totalCalories = 0f
    private var selectedColorIndex = 0
    /**
     * This is the shareList position of the highlighted background; the full image for it sits at
     * backGroundList[selectedBgIndex - 1].
     */
    private var selectedBgIndex = 1


    /**
     * Opens the gallery for exactly one image, with the camera allowed. The image is cropped
     * freely, or at 1:1 where the frame is fixed, and compressed. The result returns under request
     * code 188.
     */
    fun openPictureSelector() {
        if (Build.VERSION.SDK_INT >= 33) {
            d.n = false
        } else {
            d.p = false
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(ImageLoaderEngine.getInstance())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .imageFormat(PictureMimeType.PNG)
            .isEnableCrop(true)
            .isCompress(true)
            .synOrAsy(true)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .withAspectRatio(1, 1)
            .minimumCompressSize(100)
            .cutOutQuality(90)
            .isPreviewEggs(true)
            .isDragFrame(true)
            .isOriginalImageControl(false)
            // All four size settings are 800: the crop output and the override size.
            .cropImageWideHigh(800, 800)
            .isCameraAroundState(false)
            .forResult(188)
    }

    override fun initInfo() {

    }

    /**
     * Only a successful result for request code 188 is handled. It decodes the first picked file
     * into a bitmap and replaces the background image. selectedBgIndex and the tile highlights
     * stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                selectList.firstOrNull()?.let {
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, and
                    // setting a null bitmap leaves the background image empty.
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    mBind.shareBgImage.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Shows a reminder about storage permission. Confirming dismisses the dialog and then opens
     * the app's system settings page; cancelling only dismisses it.
     */
    fun showStoragePermissionDialog() {
        val mDialog: CommonDialog
        mDialog =  CommonDialog(this,false,false)
            .setTitle(ResourceUtils.getString(StringResources.reminder))
            .setMessage(ResourceUtils.getString(StringResources.permission_readstorage))
            .setNegtiveText(ResourceUtils.getString(StringResources.button_cancel))
            .setPositiveText(ResourceUtils.getString(StringResources.ok))
        setDiologColor(mDialog)
        mDialog.setOnClickBottomListener { submit: Boolean ->
                when (submit) {
                    true -> {
                        mDialog.dismiss()
                        SysUtils.goToAppSystemSetting(this)
                    }
                    false -> {
                        mDialog.dismiss()
                    }
                }

        }
        mDialog.show()
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * DEFAULT_INDEX is the position of the album tile in shareList.
         */
        const val DEFAULT_INDEX = 0
    }
}
