/*
 * Runs the watch-face designer: a custom dial view carries a background, a scale image, hour and
 * second pointer images and movable element views, and a pager of editing pages changes them. When
 * started with a saved dial id, the saved dial record and its element records are read back and
 * rebuilt on the dial. The activity keeps its own copies of the images and colors so that they can
 * be written out later. The push button asks for confirmation, and progress and result then arrive
 * as event-bus messages. On a successful push, the images are saved to files and the dial and
 * element records are written to the database before the screen closes.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.function.ai.TextLimitWatcher
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import logging.Logger2
import app.db.DatabaseHolder
import imaging.BitmapTinter
import ui2.ProgressDialog
import ui2.ProgressDialogBuilder
import mirorix.MiroRixEntity
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import app.constants.AppConstants
import app.callback.SwitchCheckedListener
import dial.DialDirection
import dial.ElementType
import event.EventMessage
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.functions.Function0
import org.greenrobot.eventbus.ThreadMode

class CustomDialActivity : BaseActivity<ActivityNewCustomDialBinding>() {

    /**
     * Read from the "dial_position" intent extra in initData; it is 0 when the extra is absent.
     */
    var dialPosition = 0

    /**
     * Built in initView as a cancel/confirm prompt. Being lateinit, it must not be touched before
     * initView has run.
     */
    lateinit var dialog: CommonDialog

    /**
     * Run only when the user confirms in dialog, since the click listener checks the flag first.
     * While it is null, confirming does nothing.
     */
    var callback: (() -> Unit)? = null

    /**
     * Created at the end of initView. onGetEvent reaches it through !!, so push events are
     * expected only after initView has run.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Starts in initView with dialPointerSerial -1. setScaleColor gives it the scale color, and
     * loading a saved dial gives it the pointer tint.
     */
    lateinit var miroRixEntity: MiroRixEntity

    /**
     * The time view on the dial. addElementView and addChildView set it, and removeChildView
     * clears it when that view is removed.
     */
    var timeView: DialTimeView? = null

    /**
     * Key used both to load a saved design and to store the pushed one. It is -1 when the intent
     * carries no "dial_design_dial_id".
     */
    var dialId: Long = -1
    /**
     * Filled on a successful push with one record per dial child view. SaveDialElementsAction
     * receives the activity after this list has been filled.
     */
    val elementModels: ArrayList<ZdDialElementModel> = ArrayList()

    //表盘背景
    var previewBitmap: Bitmap? = null
    /**
     * Kept in step with the dial by setDialBackground. It is saved as "bg" after a successful
     * push.
     */
    var backgroundBitmap: Bitmap? = null
    /**
     * The setter is renamed on the JVM because the property setter would otherwise have the same
     * signature as the member function setScaleBitmap(Bitmap?).
     */
    @set:JvmName("putScaleBitmap")
    var scaleBitmap: Bitmap? = null
    /**
     * Kept together with secondPointerBitmap by setPointerBitmaps. The pair is written out only
     * when both are non-null.
     */
    var hourPointerBitmap: Bitmap? = null
    var secondPointerBitmap: Bitmap? = null
    /**
     * Saved as dialPointerSecondColor. A stored 0 is replaced by white_bg_color when a saved dial
     * is loaded.
     */
    var pointerColor = 0
    /**
     * Serial of the chosen pointer set. It stays -1 until setPointerBitmaps or the load path sets
     * it, and it is stored as dialPointerSerial.
     */
    var pointerType = -1

    /**
     * The view most recently added through addElementView or addChildView. Reading it before the
     * first add throws, because it is lateinit.
     */
    lateinit var currentElementView: View


    /**
     * Pager pages in display order: wallpaper, scale, pointer (only when supported), number,
     * direction, element.
     */
    val fragments = ArrayList<Fragment>()
    lateinit var elementFragment: ElementFragment
    lateinit var directionFragment: DirectionFragment
    lateinit var wallpaperFragment: WallpaperFragment
    lateinit var scaleFragment: ScaleFragment
    lateinit var pointerFragment: PointerFragment
    lateinit var numberFragment: NumberFragment
    /**
     * Index of the direction page. With the pointer page present the pages are 0 wallpaper, 1
     * scale, 2 pointer, 3 number and 4 direction, so the value becomes 4; without it, direction
     * sits at 3.
     */
    var directionPosition = 3

    /**
     * Only a non-empty value makes "dial_setting_status_return" send that dial file to the device.
     */
    var pendingDialId = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_new_custom_dial
    }

    /**
     * Registration here is matched by the unregister call in onDestroy, so onGetEvent receives
     * events for the whole life of the activity.
     */
    override fun initData() {
        registerEventBus(this)
        dialPosition = intent.getIntExtra("dial_position", 0)
    }

    override fun initInfo() {

    }

    /**
     * Order matters here: the fragments must be assigned before any saved dial is restored,
     * because setDialBackground and the other setters call elementFragment.
     */
    override fun initView() {
        dialId = intent.getLongExtra("dial_design_dial_id", -1)
        Logger2.log("上一次的表盘ID：" + dialId)
        /**
         * 初始化标题
         */
        initToolbar(mBind.includeToolbar, getString(StringResources.watchface_mydesign), true)
        /**
         * 初始化标题颜色
         */
        val currentThemeColor = themeColor
        // Theme colors are applied only when the theme defines globalTextColor; otherwise the
        // layout's own colors remain.
        if (currentThemeColor?.globalTextColor != null) {
            val appConfigLazy = AppCustomConfig.getInstanceLazy()
            val isConnected = Logger2.connectionManager().isConnected()
            // The toolbar is recolored unless the theme is "white" and a device is connected.
            // Non-empty color strings go to Color.parseColor, which throws on a malformed value,
            // while empty or null values fall back to white.
            if (themeColor?.themeName != "white" || !isConnected) {
                val titleColor = themeColor?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else Color.WHITE
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else Color.WHITE
                )
            }
            // Exactly two colors make a left-to-right gradient. Any other count uses only the
            // first color, so a three-color list shows its first entry as a flat color.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val startColor = backGroundColorLists?.getOrNull(0)
                // get(1) cannot go out of range here, because the size was checked to be 2.
                val endColor = backGroundColorLists?.get(1)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                        else Color.WHITE,
                        if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                        else Color.WHITE
                    )
                )
                mBind.backgroundView.background = gradientDrawable
            } else {
                // If the list is null or empty, bgColor is null and the fallback branch is taken.
                val bgColor = backGroundColorLists?.getOrNull(0)
                mBind.backgroundView.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor)
                    else Color.WHITE
                )
            }
        }
        // The back icon is tinted unless the theme is "white". A null navImageColor also passes
        // the first test and then falls back to white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {//导航栏图片颜色
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else Color.WHITE
            )
        }
        dialog = getDialog(
            this,
            ResourceUtils.getStringRes(StringResources.reminder),
            ResourceUtils.getStringRes(StringResources.watchface_remove_desc)
        )
            .setNegtiveText(ResourceUtils.getStringRes(StringResources.button_cancel))
            .setPositiveText(ResourceUtils.getStringRes(StringResources.ok))
        // The flag passed to the listener is true for the positive button, so only confirming runs
        // callback.
        dialog.setOnClickBottomListener { if (it) callback?.invoke() }

        // After a recreation the pager shows the pages the system brought back, so those are taken
        // up again; only pages it did not have are made new.
        val restored = supportFragmentManager.fragments
        // Each page is taken from the fragments the system restored when one of that class exists;
        // otherwise a new instance is made.
        elementFragment = restored.filterIsInstance<ElementFragment>().firstOrNull() ?: ElementFragment()
        directionFragment = restored.filterIsInstance<DirectionFragment>().firstOrNull() ?: DirectionFragment()
        wallpaperFragment = restored.filterIsInstance<WallpaperFragment>().firstOrNull() ?: WallpaperFragment()
        scaleFragment = restored.filterIsInstance<ScaleFragment>().firstOrNull() ?: ScaleFragment()
        pointerFragment = restored.filterIsInstance<PointerFragment>().firstOrNull() ?: PointerFragment()
        numberFragment = restored.filterIsInstance<NumberFragment>().firstOrNull() ?: NumberFragment()

        fragments.add(wallpaperFragment)

        fragments.add(scaleFragment)

        // The pointer page is left out when the stored flag is true, and directionPosition then
        // keeps its default of 3.
        if (!SharedPrefUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
            fragments.add(pointerFragment)
            directionPosition = 4
        }

        fragments.add(numberFragment)

        fragments.add(directionFragment)

        fragments.add(elementFragment)

        // Keeps two pages on each side of the current one alive, so the pages' views and state
        // survive nearby swipes.
        mBind.pager.offscreenPageLimit = 2
        mBind.pager.adapter = PagerAdapterMain(supportFragmentManager, fragments)
        // Index 5 is the element page when all six pages are present.
        mBind.pager.currentItem = 5

        // Each listener gets the activity, so edits made on the direction page reach the dial view
        // through it.
        directionFragment.onPositionSelected = PositionSelectedListener(this)
        directionFragment.onLayerSelected = LayerSelectedListener(this)
        directionFragment.onDirectionSelected = DirectionSelectedListener(this)
        directionFragment.onAngleSelected = AngleSelectedListener(this)
        directionFragment.onScaleSelected = ScaleSelectedListener(this)
        directionFragment.onColorSelected = ColorSelectedListener(this)
        directionFragment.onTextChanged = DialTextChangeHandler(this)

        miroRixEntity = MiroRixEntity()
        miroRixEntity.dialPointerSerial = -1

        // -1 means a new design, so nothing is loaded from the database.
        if(dialId!=-1L) {
            val zdDialModel: ZdDialModel? = DataManager.queryDial(dialId)//表盘model
            Logger2.log("queryZdDialModel："+zdDialModel)
            val zdDialElementModel = DataManager.queryDialElements(dialId)
            UiHelpers.logList("zdDialElementModel：",zdDialElementModel )
            //1、特殊配置
            if (zdDialModel != null) {
                // Each image is restored through the same setters that the editing pages use, so
                // the view and the activity's copies stay in step.
                if(!zdDialModel.backgroundImgPath.isNullOrEmpty()) {
                    // decodeFile returns null when the file is missing or unreadable. The dial then
                    // opens without a background image.
                    val bgBitmap: Bitmap? =
                        BitmapFactory.decodeFile(zdDialModel.backgroundImgPath) // 处理背景图片
                    setDialBackground(bgBitmap)
                }
                if(!zdDialModel.dialScaleImgPath.isNullOrEmpty()) {
                    val scaleBitmap: Bitmap =
                        BitmapFactory.decodeFile(zdDialModel.dialScaleImgPath) // 处理刻度图
                    setScaleBitmap(scaleBitmap)
                    // A stored scale color of 0 means none was chosen. For example, 0 becomes
                    // white_bg_color, while any other value is used as is.
                    val dialScaleColor = if (zdDialModel.dialScaleColor == 0) {
                        UiHelpers.getColor(OSportApplication.Companion, ColorIds.white_bg_color)
                    } else {
                        zdDialModel.dialScaleColor
                    }
                    setScaleColor(dialScaleColor)
                }

                // Pointers are restored only when both image paths are stored. The serial -1
                // passed in is then replaced by the stored dialPointerSerial.
                if (!zdDialModel.dialSecondPointerImgPath.isNullOrEmpty() && !zdDialModel.dialHourPointerImgPath.isNullOrEmpty()) {
                    val sBitmap: Bitmap = BitmapFactory.decodeFile(zdDialModel.dialSecondPointerImgPath)// 处理秒针图片
                    val hBitmap: Bitmap = BitmapFactory.decodeFile(zdDialModel.dialHourPointerImgPath) // 处理时针图片
                    setPointerBitmaps(hBitmap, sBitmap, -1)
                    pointerType = zdDialModel.dialPointerSerial
                    // A stored 0 becomes white_bg_color. The result goes to the field, the dial
                    // view and the entity's tint, so all three agree.
                    var pointerColor = zdDialModel.dialPointerSecondColor
                    if(pointerColor==0){
                        pointerColor =UiHelpers.getColor(OSportApplication.Companion, ColorIds.white_bg_color)
                    }
                    this.pointerColor = pointerColor
                    mBind.customDial.setPointerColor(pointerColor)
                    miroRixEntity.dialPinterTintColor = pointerColor
                }

            }
            //2、基础配置
            zdDialElementModel.forEach {
                // These type codes are label elements. The stored type, direction and
                // iconDirection are used as enum ordinals, so each must be a valid index or
                // values() throws.
                if (it.type == 4 || it.type == 5 || it.type == 6 || it.type == 7 || it.type == 8 || it.type == 9
                    || it.type == 18 || it.type == 10 || it.type == 17 || it.type == 11
                ) {
                    //这是标签
                    val elementView = DialElementView(this)//表盘的view
                    elementView.setInParentX(it.inParentX)
                    elementView.setInParentY(it.inParentY)
                    elementView.setElementType(ElementType.values()[it.type])
                    elementView.setDirection(DialDirection.values()[it.direction])
                    elementView.setFontColor(it.textColor)
                    elementView.setIconDirection(DialDirection.values()[it.iconDirection])
                    elementView.setHideText(it.hideText)
                    addElementView(elementView)
                    // The cache is keyed by the element type's ordinal, which equals the stored
                    // type code used just above.
                    elementFragment.elementCache.put(elementView.getCurrentElement().type.ordinal , elementView)
                } else if (it.type == 3) {
                    //这是时间
                    val timeView = DialTimeView(this)//表盘的view
                    timeView.setInParentX(it.inParentX)
                    timeView.setInParentY(it.inParentY)
                    timeView.setDirection(DialDirection.values()[it.direction])
                    timeView.setTintColor(it.textColor)
                    timeView.setFontSize(it.textSize)

                    addElementView(timeView)
                    // 3 is the type code for time and 12 the code for text, the same codes written
                    // when a push succeeds.
                    elementFragment.elementCache.put(3 , timeView)
                }else if(it.type ==12){
                //文字部件
                    val textView = DialTextView(this)//表盘的view
                    textView.setInParentX(it.inParentX)
                    textView.setInParentY(it.inParentY)
                    textView.setFontColor(it.textColor)
                    textView.setFontSize(it.textSize)
                    it.textContent?.let { it1 -> textView.setText(it1) }
                    addElementView(textView)
                    elementFragment.elementCache.put(12 , textView)
            }
            }

        }

        val dialogPush = getDialog(
            this,
            ResourceUtils.getStringRes(StringResources.reminder),
            ResourceUtils.getStringRes(StringResources.push_watchface_pop_message)
        )
            .setNegtive(ResourceUtils.getStringRes(StringResources.picture_cancel))
            .setPositive(ResourceUtils.getStringRes(StringResources.ok))
        dialogPush.setOnClickBottomListener(PushDialogClickListener(dialogPush, this))
        // The button opens dialogPush; PushDialogClickListener handles the answer with the
        // activity.
        mBind.pushButton.setOnClickListener(com.google.android.material.snackbar.SwitchClickListener(8, this, dialogPush))

        // A progress dialog in the primary color. DIAL_SEND_PROGRESS updates it and DIAL_SEND_END
        // dismisses it.
        val builder = ProgressDialogBuilder(this, 1)
        builder.color = UiHelpers.getColor(OSportApplication.Companion, ColorIds.colorPrimary)
        progressDialog = ProgressDialog(this, builder)

        // An image passed in as "ai_image_url" is loaded as the dial image, cropped to the dial
        // size of the device.
        val imageUrl = intent.getStringExtra("ai_image_url")
        if (!imageUrl.isNullOrEmpty()) {
            Logger2.log("")
            val realm1 = DatabaseHolder.db
            // The first dial info record gives the width and height. If there is none, a record is
            // written by zdDialInfoWriter and its result is used.
            var zdDialInfoModel = realm1.query(ZdDialInfoModel::class, "TRUEPREDICATE").first().find()
            if (zdDialInfoModel==null){
                val realm2 =DatabaseHolder.db
                zdDialInfoModel = realm2.writeBlocking(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
            }
            val dialInfoPush = zdDialInfoModel
            val ww = dialInfoPush.dialWidth
            val hh = dialInfoPush.dialHeight
            // b() stays as the shrunk library member that the build calls
            val options = RequestOptions()
                .centerCrop()
                .override(ww, hh)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(DialImageTarget(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("onActivityResult requestCode $requestCode,resultCode $resultCode")
        // Only result code 10 carries a new background path, under "dial_design_bg". Empty paths
        // are ignored.
        if (resultCode == 10) {
            val bgPath = data?.getStringExtra("dial_design_bg")
            Logger2.log("onActivityResult $bgPath")
            if (!bgPath.isNullOrEmpty()) {
                Glide.with(this)
                    .load(bgPath)
                    .into(DialBackgroundTarget(this))
            }
        }
    }

    /**
     * 设置表盘背景
     */
    fun setDialBackground(bg: Bitmap?) {
        // The view is updated first, then the element page's selection is toggled, and the bitmap
        // is kept for saving.
        mBind.customDial.setBackground(bg)
        elementFragment.toggleSelectedElement()
        backgroundBitmap = bg
    }

    /**
     * 设置指针图片
     */
    fun setPointerBitmaps(hourPointer: Bitmap?, secondPointer: Bitmap?, serial: Int) {
        // The hour image goes to overlayBitmap and the second-hand image to pointerBitmap, and the
        // dial is redrawn at once.
        mBind.customDial.apply {
            overlayBitmap = hourPointer
            pointerBitmap = secondPointer
            invalidate()
        }
        elementFragment.toggleSelectedElement()
        pointerType = serial
        hourPointerBitmap = hourPointer
        secondPointerBitmap = secondPointer
    }

    /**
     * 设置刻度图片
     */
    fun setScaleBitmap(bg: Bitmap?) {
        mBind.customDial.setScale(bg)
        elementFragment.toggleSelectedElement()
        scaleBitmap = bg
    }

    /**
     * 设置刻度颜色
     */
    fun setScaleColor(color: Int) {
        mBind.customDial.setScaleColor(color)
        titleColor
        // The entity also receives the color, so it carries the scale color as well as the dial
        // view.
        miroRixEntity.dialScaleColor = color
    }

    /**
     * 插入元素
     */
    fun addElementView(view: View) {
        // Only DialElementView, DialTimeView and DialTextView are added to the dial. A view of any
        // other class is only remembered as currentElementView.
        currentElementView = view
        mBind.customDial.apply {
            if (view is DialElementView) {
                //内部为数字
                addView(view)
                childViews.add(view)
                // Each kind gets its own touch and size handlers. The handlers get the dial view,
                // and the size handlers also get the added view.
                view.setActionDownListener(DialElementSelectHandler(this))
                view.setSizeChangeListener(ChildViewSelectSilentAltHandler(this, view))
            }
            if (view is DialTimeView) {
                //内部为时间
                addView(view)
                childViews.add(view)
                view.setActionDownListener(DialTimeViewClickHandler(this))
                view.setSizeChangeListener(ChildViewSelectHandler(this, view))
            }
            if (view is DialTextView) {
                //内部为文字
                addView(view)
                childViews.add(view)
                view.setActionDownListener(DialTextViewClickHandler(this))
                view.setSizeChangeListener(ChildViewSelectHandlerAlt(this, view))
            }
        }
        if (view is DialTimeView) {
            timeView = view
        }
    }

    /**
     * 插入子View
     */
    fun addChildView(view: View) {
        currentElementView = view
        val dialView = mBind.customDial
        dialView.addChildView(view)
        if (view is DialTimeView) {
            timeView = view
        }
        // The text is hidden only for ELECTRICITY_PERCENT and WEATHER_VALUE. Every other label
        // type has its text shown and returns early.
        if (currentElementView is DialElementView) {
            val elementType = (currentElementView as DialElementView).getCurrentElement().type
            if (elementType != ElementType.ELECTRICITY_PERCENT) {
                if (elementType != ElementType.WEATHER_VALUE) {
                    (currentElementView as DialElementView).setHideText(false)
                    return
                }
            }
            currentElementView = currentElementView as DialElementView
            (currentElementView as DialElementView).setHideText(true)
        }
    }

    /**
     * 删除子View
     */
    fun removeChildView(view: View) {
        // The time view reference is dropped together with the view, so a later push does not
        // count it as present.
        mBind.customDial.removeChildView(view)
        if (view is DialTimeView) {
            timeView = null
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
       unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so the views and dialogs can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_SEND_END" -> {
                Logger2.log("表盘推送结束")
                // The data must be a Boolean here, or the cast throws.
                val value = event.data as Boolean
                if (value) {
                    //将结果存入数据库 表盘ID
                    createDialDateRecord(1)
                    showToast(getString(StringResources.watchface_update_success))
                    // Records are stored under dialId, which CustomDialSaveListener has already set
                    // to the id sent to the watch (a new design gets a fresh one there).
                    val newDialID = dialId
                    val repositoryLazy = UserDataRepository.lazyInstance
                    val thisDeviceType = Logger2.getUserDataRepository().getDeviceInfo()

                    //更换表盘成功,将本次的表盘写入到设备数据库与表盘数据库中
                    val zdDialModel = ZdDialModel()
                    zdDialModel.dialId = newDialID
                    zdDialModel.mac = thisDeviceType.bleAddress
                    // All images for one dial go under filesDir/MiroRix/<dialId>. For example,
                    // id 7 gives .../MiroRix/7/bg.
                    val s = (AppConstants.filesDir.absolutePath + File.separator + "MiroRix" + File.separator + newDialID)



                    previewBitmap?.let {
                        val timeV = Date().time / 1000
                        zdDialModel.previewImgPath=BitmapTinter.saveBitmap(it, s, "preview_$timeV").absolutePath
                    }

                    backgroundBitmap?.let{
                        zdDialModel.backgroundImgPath=BitmapTinter.saveBitmap(it,s,"bg").absolutePath
                    }

                    // The scale color is read from the dial view, so it matches what was last
                    // drawn.
                    scaleBitmap?.let {
                        zdDialModel.dialScaleImgPath=BitmapTinter.saveBitmap(it,s,"scale").absolutePath
                        zdDialModel.dialScaleColor = mBind.customDial.getDialScaleColor()
                    }

                    // Pointer images and colors are stored only when both pointer bitmaps exist,
                    // matching the load path, which needs both paths.
                    if (hourPointerBitmap != null && secondPointerBitmap != null) {
                        val hourPointerFile =
                            BitmapTinter.saveBitmap(hourPointerBitmap, s, "hourPointer")
                        val secondPointerFile =
                            BitmapTinter.saveBitmap(secondPointerBitmap, s, "secondPointer")

                        zdDialModel.dialHourPointerImgPath  = hourPointerFile.absolutePath
                        zdDialModel.dialSecondPointerImgPath  = secondPointerFile.absolutePath
                        zdDialModel.dialPointerSecondColor =mBind.customDial.getDialPointerColor()
                        zdDialModel.dialPointerSerial = pointerType
                        // The value kept is the activity's pointerColor field, which the load path
                        // fills from the saved record.
                        zdDialModel.dialPointerSecondColor = pointerColor
                    }


                    val realm = DatabaseHolder.db

                    // This blocking write runs before the element records are collected. It gets
                    // the new dial model, the id and the device info.
                    realm.writeBlocking(DeleteDialElementsAction( zdDialModel, newDialID,thisDeviceType))

                    // Every child of the dial becomes one element record. Labels store their type
                    // ordinal, time stores 3 and text stores 12, the codes that initView reads
                    // back.
                    val childViews = mBind.customDial.viewList

                    childViews.forEach {
                        val zdDialElementModel = ZdDialElementModel()
                        zdDialElementModel.dialId = newDialID
                        zdDialElementModel.mac = thisDeviceType.bleAddress
                        if (it is DialElementView) {
                            zdDialElementModel.type = it.getCurrentElement().type.ordinal
                            zdDialElementModel.direction = it.getDirection()
                            zdDialElementModel.iconDirection = it.getIconDirection()
                            zdDialElementModel.inParentX = it.getInParentX()
                            zdDialElementModel.inParentY = it.getInParentY()
                            zdDialElementModel.textColor = it.getFontColor()
                            zdDialElementModel.hideText = it.getHideTextState()
                        }
                        if (it is DialTimeView) {
                            zdDialElementModel.type = 3
                            zdDialElementModel.direction = it.getDirection()
                            zdDialElementModel.inParentX = it.getInParentX()
                            zdDialElementModel.inParentY = it.getInParentY()
                            zdDialElementModel.textColor = it.getFontColor()
                            zdDialElementModel.textSize = it.getFontSize()
                        }
                        if (it is DialTextView) {
                            zdDialElementModel.type = 12
                            zdDialElementModel.inParentX = it.getInParentX()
                            zdDialElementModel.inParentY = it.getInParentY()
                            zdDialElementModel.textColor = it.getFontColor()
                            zdDialElementModel.textSize = it.getFontSize()
                            zdDialElementModel.textContent = it.getText()
                        }

                        // A child of any other class still adds a record, with only the id and mac
                        // set.
                        elementModels.add(zdDialElementModel)
                    }
                    val realm1 = DatabaseHolder.db
                    // Must follow the loop, because the action is handed the activity whose
                    // elementModels was just filled.
                    realm1.writeBlocking(SaveDialElementsAction(this))

                    val managerLazy = UserManager.lazyInstance
                    RealmUpdateManager.getInstance().requestDialInfo()
                } else {
                    showToast(getString(StringResources.watchpusherror))
                }

                //关闭dialog
                if (progressDialog!!.dialog != null && progressDialog!!.dialog.isShowing) {
                    if (progressDialog!!.dialog != null && progressDialog!!.dialog.isShowing) {
                        progressDialog!!.dialog.dismiss()
                    }
                }
                finish()
            }

            "DIAL_SEND_PROGRESS" -> {
                // Values of 100 or more are shifted down by 100. For example, 150 shows as 50 and
                // 100 as 0, while values below 100 are shown as they are.
                var progress = event.data as Int
                if (progress >= 100) {
                    progress -= 100
                }
                Logger2.log("表盘推送进度  1 $progress")
                progressDialog!!.updateProgress(progress, "$progress %")
            }

            "DIAL_SEND_START" -> {
                Logger2.log("表盘推送开始")
            }

            "dial_setting_status_return" -> {
                Logger2.log("表盘切换成功")
                if (pendingDialId != "") {
                    val managerLazy = UserManager.lazyInstance
                    RealmUpdateManager.getInstance()
                        .sendDialFileToDevice(pendingDialId)
                }
            }

            "dial_setting_status_return_error" -> {
                Logger2.log("表盘切换失败")
                showToast(OSportApplication.getContext().resources.getString(StringResources.watchpusherror))
            }
        }
    }


    /**
     * directionPosition is only ever 3 or 4, so position 5 just moves the pager, to the element
     * page when all six pages exist, and the direction setup is skipped.
     */
    fun openDateElement() {
        showElementEditor(5, ElementImageModel(false, ElementType.DATE, 0, 0, ""))
    }

    /**
     * Moves to the page. When that page is the direction page, it resets its controls to their
     * defaults (vertical arrangement, vertical battery, switch off, first color), refills the
     * colors and shows the controls that fit the element type.
     */
    fun showElementEditor(position: Int, element: ElementImageModel) {
        mBind.pager.currentItem = position
        if (position == directionPosition) {
            val b = directionFragment.getMBind()
            directionFragment.scaleColorIndex = 0
            b.ivVerticalArrangement.setImageResource(
                DrawableIds2.arrangement_vertical_selected
            )
            b.ivHorizontalArrangement.setImageResource(
                DrawableIds2.arrangement_horizontal
            )
            b.ivBatteryVertical.setImageResource(
                DrawableIds2.battery_orientation_vertical_selected
            )
            b.ivBatteryHorizontal.setImageResource(DrawableIds2.battery_orientation_horizontal)
            b.switchButton.setChecked(false)
            val buildDialColors = directionFragment.buildDialColors()
            directionFragment.dialAdapter.setNewData(buildDialColors)
            b.etCustomText.addTextChangedListener(TextLimitWatcher(directionFragment, 2))
            b.switchButton.setOnCheckedChangeListener(SwitchCheckedListener(directionFragment, 23))
            directionFragment.currentDialType = element.elementType
            val dialElementName = element.dialElementName
            b.includeTitle.tvTitle.setText(dialElementName)
            // The center control starts visible only for NUMBER. The branches below can override
            // this, for example CUSTOM_TEXT turns it back on.
            directionFragment.setCenterVisible(element.elementType === ElementType.NUMBER)
            if (element.elementType !== ElementType.CUSTOM_TEXT) {
                b.llCustomText.visibility = View.GONE
                b.tvDescription.text =
                    OSportApplication.getContext().resources.getString(StringResources.watchface_edit_desc)
            } else {
                b.llCustomText.visibility = View.VISIBLE
                b.tvDescription.text =
                    OSportApplication.getContext().resources.getString(StringResources.custom_watch_face_custom_text)
            }
            // Recycler, center, color, size and top visibility depend on the element type.
            // Branches that do not call setTopVisible leave the top title as it was before.
            if (element.elementType === ElementType.WEATHER) {
                directionFragment.setRecyclerVisible(false)
                directionFragment.setCenterVisible(false)
                directionFragment.setColorVisible(false)
                directionFragment.setSizeVisible(false)
            } else if (element.elementType === ElementType.ELECTRICITY) {
                directionFragment.setRecyclerVisible(false)
                directionFragment.setCenterVisible(false)
                directionFragment.setColorVisible(true)
                directionFragment.setSizeVisible(false)
            }else if (element.elementType === ElementType.WEEK) {

                directionFragment.setRecyclerVisible(true)
                directionFragment.setCenterVisible(false)
                directionFragment.setColorVisible(false)
                directionFragment.setSizeVisible(false)

            }  else if (element.elementType === ElementType.CUSTOM_TEXT) {

                directionFragment.setRecyclerVisible(true)
                directionFragment.setCenterVisible(true)
                directionFragment.setColorVisible(false)
                directionFragment.setSizeVisible(false)

            }
                else if (element.elementType === ElementType.ELECTRICITY_PERCENT ) {
                directionFragment.setRecyclerVisible(false)
                directionFragment.setCenterVisible(false)
                directionFragment.setColorVisible(false)
                directionFragment.setTopVisible(true)
                directionFragment.setSizeVisible(true)
                    val string = getString(StringResources.watchface_battery_percentage)
                    b.tvTopTitle.setText(string)
            }
            else if (element.elementType === ElementType.WEATHER_VALUE ) {
                directionFragment.setRecyclerVisible(false)
                directionFragment.setCenterVisible(false)
                directionFragment.setColorVisible(false)
                directionFragment.setSizeVisible(false)
                directionFragment.setTopVisible(true)

                    val string = getString(StringResources.watchface_weather_temperature)
                    b.tvTopTitle.setText(string)

            }
            else {
                directionFragment.setRecyclerVisible(true)
                directionFragment.setColorVisible(true)
                directionFragment.setTopVisible(false)
                directionFragment.setSizeVisible(false)
            }
        }
    }

    /**
     * Static entry points that take the activity as an argument, for callers that hold only a
     * reference to it.
     */
    companion object {
        /**
         * The close button of the wallpaper and scale pages: back to the element list, the last
         * page of the pager.
         */
        @JvmStatic
        fun openDateElement(activity: CustomDialActivity) = activity.openDateElement()

        /**
         * Moves to the last page. With six pages that is index 5, and with five pages (no pointer
         * page) it is index 4.
         */
        @JvmStatic
        fun handleFragmentClick(activity: CustomDialActivity) {
            activity.mBind.pager.currentItem = activity.fragments.size - 1
        }
    }
}
