/*
 * Settings screen for the daily quote, covering notifications, smartwatch, author display,
 * home-page display, notify time and quote language. initView reads each saved preference, sets
 * the switches and labels, and wires their listeners, including the hour/minute and language
 * pickers. initData applies the theme colours and works out a language code from the saved
 * language. It then counts the unused quotes of that language stored in Realm and, when there are
 * too few, fetches more over Retrofit on an IO thread, at most once per 15 seconds.
 * showOptionsPicker builds the picker dialogs in the theme's colours.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.MultiTaskDispatcher
import androidx.core.content.ContextCompat
import quote.QuoteCache
import com.brinevia.openai.client.internal.SharedFunction
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.RxCompleteAction as BaseCompleteAction
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.function.dialSelect.DialSelectConsumer
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import app.db.DatabaseHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import logging.Logger2
import picker.TimePickerOptions
import app.resources.StringResources
import app.config.RemoteConfig as ServerConfig

class TodayQuoteSettingActivity :
    BaseActivity<ActivityTodayQuoteSettingBinding>(){
    /**
     * notifyHour and notifyMinute are only derived in initData from notifyTimeMinutes, and stay 0
     * when no time is saved.
     */
    var notifyHour=0
    var notifyMinute=0
    /**
     * Saved language picker index, clamped in initView against languageOptions.size.
     */
    var languageIndex=0
    /**
     * Time held as a single count of minutes; 510 splits into hour 8 and minute 30, and 0 means no
     * time is saved, so the derived fields and the time label keep their defaults.
     */
    var notifyTimeMinutes=0
    var lastHour=0
    var lastMinute=0
    var isNotification = false
    var isSmartWatch = false
    companion object {
        const val DEFAULT_VALUE = 0
        const val initialPosition = DEFAULT_VALUE
    }
    //单位
    val hourUnit = OSportApplication.getContext().resources.getString(StringResources.time_unit_h)
    val minuteUnit = OSportApplication.getContext().resources.getString(StringResources.minuteshort)
    /**
     * Used as the picker's title and background colour; initData swaps it for the theme's parsed
     * homeCellBackColor when the theme has a global text colour.
     */
    var primaryColor = ColorIds.colorPrimary
    private var titleColor = ColorIds.white_date_text_color
    val todayQuoteKey = "com.dradanor.orunningplusTodayQuote"
    override fun getLayoutId(): Int {
      return LayoutIds.activity_today_quote_setting
    }
    //语言选择数据源
    val languageOptions: MutableList<String> = ArrayList()
    //所有文案数据
    val quoteTexts: MutableList<String> = ArrayList()

    /**
     * Builds and shows a two-column options picker in the current theme colours; callback and both
     * option lists go into TimePickerOptions, and option1/option2 are the preselected positions.
     */
    fun showOptionsPicker(
        title: String,
        options1: List<String>,
        options2: List<String>?,
        option1: Int,
        option2: Int,
        label1: String?,
        label2: String?,
        callback: TodayQuoteDisplayMode
    ) {
        // The picker is attached to the activity's content view, so it shows inside this screen's
        // layout.
        val pickerView = OptionsPickerBuilder(this, TimePickerOptions(callback, this, options1, options2, 4))
            .setTitleColor(titleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(option1, option2)
            .setLabels(label1, label2, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build<String>()
        // setNPicker gets the two lists as independent columns, so the second column does not
        // change with the first.
        pickerView.setNPicker(options1, options2, null)
        pickerView.show()
    }

    override fun onClick(v: View) {

    }

    /**
     * Theme styling runs first, then the quote language and stock check, then the author row and
     * save button; notifyHour/notifyMinute are split only if initView has already loaded
     * notifyTimeMinutes.
     */
    override fun initData() {
        // All theme text and background colours are applied only when the theme supplies a global
        // text colour.
        if(themeColor?.globalTextColor!=null){
            var isWhite = AppCustomConfig.getInstance().isWhite()
            //主题文字颜色
            if(themeColor?.themeName == "white" && isWhite){
                //获取当前主题 themeName 为 white，字体为黑色
            }else{
                // If the nav colour is null or empty, the colour falls back to white.
                mBind.toolbarTitle.setTextColor(if(themeColor?.navTextColor!=null&&themeColor?.navTextColor!=""&&!TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else Color.WHITE)
                //设置主题色
                mBind.rlQuoteSettingHeader.setBackgroundColor(if(themeColor?.navBackColor!=null&&themeColor?.navBackColor!=""&&!TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)
            }
            // Every label takes the global text colour; the save button below takes the nav text
            // colour.
            mBind.tvNotificationType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSmartwatchType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvNotificationTimeType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvNotificationTimeSwitch.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvLangType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvNotificationLang.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvAuthorType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHomeOpenType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSave.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first entry, and getOrNull passes null when the list is null or empty.
            if(backGroundColorLists?.size==2){
                var colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rlQuoteSettingRoot.background = gradientDrawable
            }else{
                mBind.rlQuoteSettingRoot.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }
        //icon 颜色随主题色变
        if(themeColor?.navImageColor!=null){
            // For the white theme the back icon keeps its own tint.
            if(themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(if(themeColor?.navImageColor!=null&&themeColor?.navImageColor!=""&&!TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else Color.WHITE)
            }
        }
        // These package-specific header and icon colours run after the theme colours, so they
        // override them.
        if (getPackageName() == "com.dradanor.crivitwatch") {
            //设置主题色
            mBind.rlQuoteSettingHeader.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.black))
            UiHelpers.setImageTint(R.color.white, mBind.ivBack)
        }
        if (getPackageName() == "com.dradanor.silvercrestwatch") {
            if(themeColor?.themeName == "white"){
                //设置主题色
                mBind.rlQuoteSettingHeader.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarBg))
                UiHelpers.setImageTint(R.color.white, mBind.ivBack)
            }
        }
        // Picker colours only change under the same condition as the theme block; a null or blank
        // colour string falls back to white.
        if(themeColor?.globalTextColor!=null){
            primaryColor = if(themeColor?.homeCellBackColor!=null&&themeColor?.homeCellBackColor!=""&&!TextUtils.isEmpty(themeColor?.homeCellBackColor)) Color.parseColor(themeColor?.homeCellBackColor) else Color.WHITE
            titleColor = if(themeColor?.globalTextColor!=null&&themeColor?.globalTextColor!=""&&!TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
        }
        //设置标识头
        mBind.toolbarTitle.text = OSportApplication.getContext().getResources().getString(StringResources.main_settings)
        mBind.ivBack.setOnClickListener(TodayQuoteClickListener2(this, 1))
        // 485 minutes gives hour 8 and minute 5.
        if (notifyTimeMinutes > 0) {
            notifyHour = notifyTimeMinutes / 60
            notifyMinute = notifyTimeMinutes.rem(60)
        }

        // Passed to the error consumer of the quote request below.
        val errorHandler = SharedFunction.IGNORE_TODAY_QUOTE_3
        //获取文案语言
        var lang = ""
        // The saved language is split at its last underscore, and the part before it is the code:
        // "zh_CN_Chinese" gives "zh_CN". The default "English" has no underscore, so find returns
        // null and the code becomes "en".
        try {
            val rxV = "(.*)_([^_]*)".toRegex()
            val value = rxV.find((SharedPrefUtils.getString("today_quote_notfication_lang", "English")), 0)
            //直接取分组
            Logger2.log("输出quoteLang$value")
            lang = value?.groupValues?.get(1) ?: "en"
        }catch (e:Exception){
            e.printStackTrace()
            lang = "en"
        }
        // Stored in QuoteCache so the request below and later screens use the same code.
        QuoteCache.quoteLang = lang
        var model: TodayQuoteTextModel? = TodayQuoteTextModel()
        // The first unused quote of this language supplies the stock limits; when no unused quote
        // exists, the limits fall back to 7 and 50.
        model = DatabaseHolder.db.query<TodayQuoteTextModel>("isUse == $0 AND quoteLang == $1",
            false,QuoteCache.quoteLang).first().find()
        // All unused quotes in the current language; their count decides whether to fetch more.
        var queryCurrentLangQuoteDataList: List<TodayQuoteTextModel> = DatabaseHolder.db.query<TodayQuoteTextModel>("isUse == $0 AND quoteLang == $1",
            false,QuoteCache.quoteLang).find()
        var quotesUnusedMinimum = model?.quotesUnusedMinimum?:7
        // Held in a Ref so the success consumer can read the same value.
        val quotesStoredMaximum = Ref.ObjectRef<Int?>()
        quotesStoredMaximum.element = model?.quotesStoredMaximum
        if(quotesStoredMaximum.element==null){
            quotesStoredMaximum.element = 50
        }
        // A fetch is due once unused quotes drop to the minimum or below; with a minimum of 7,
        // having exactly 7 still triggers it.
        if(queryCurrentLangQuoteDataList.size<=quotesUnusedMinimum){
            val now = System.currentTimeMillis()
            // QuoteCache.time throttles requests: a second attempt within 15 000 ms of the last
            // one is skipped, and the time is updated before the request starts.
            if (now - QuoteCache.time >= 15 * 1000) {
                QuoteCache.time = now
                val parameters = OSportApplication.commonServerParameter
                val baseUrl = ServerConfig.getBaseUrl()
                val quoteLang = QuoteCache.quoteLang
                // The request only runs for a non-empty base URL starting with "http"
                // (case-sensitive), which also covers "https".
                var isUrl = baseUrl.isNotEmpty() && (baseUrl.startsWith("https",false) or baseUrl.startsWith("http",false))
                if(isUrl){
                    // Fetched on an IO thread and handled on the main thread; DialSelectConsumer
                    // gets the current unused list and the stored-maximum ref.
                    RetrofitProvider.sharedInstance
                        .createRetrofit(baseUrl)
                        .create(TodayQuoteApi::class.java)
                        .fetchQuotes(parameters.valueMap,quoteLang)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DialSelectConsumer(2, queryCurrentLangQuoteDataList, quotesStoredMaximum),
                            TodayQuoteErrorConsumer(0, errorHandler), BaseCompleteAction(13))
                }
            }
        }
        // A true value for this preference hides the author row.
        var showAuthor = SharedPrefUtils.getBoolean("today_quote_no_author", false)
        if(showAuthor){
            mBind.rlAuthor.setVisibility(View.GONE)
        }
        mBind.tvSave .setOnClickListener(TodayQuoteClickListener2(this, 2))


    }

    override fun initInfo() {
    }

    /**
     * Loads every saved setting into the views before wiring listeners, so setting isChecked does
     * not trigger the new listeners.
     */
    override fun initView() {
        isNotification = SharedPrefUtils.getBoolean("is_today_quote_notfication_is_open", false)
        isSmartWatch = SharedPrefUtils.getBoolean("today_quote_smart_watch_is_open", false)
        notifyTimeMinutes =  SharedPrefUtils.getInt("today_quote_notfication_time", 0)
        if (notifyTimeMinutes > 0) {
            // Minutes are not zero-padded here, so 485 shows as "8:5".
            mBind.tvNotificationTimeSwitch.text = "${notifyTimeMinutes / 60}:${notifyTimeMinutes.rem(60)}"
        }
        //显示主页文案开关
        mBind.tbHomeOpen.isChecked = SharedPrefUtils.getBoolean("today_quote_home_open", false)
        mBind.tbHomeOpen.setOnCheckedChangeListener(MultiTaskDispatcher(22))
        mBind.tbNotificationSwitch.isChecked = isNotification
        // Both switches share one listener class; index 0 is the notification switch and index 1
        // the smartwatch switch.
        mBind.tbNotificationSwitch.setOnCheckedChangeListener(TodayQuoteSettingSwitchListener(this, 0))
        mBind.tbSmartwatch.isChecked = isSmartWatch
        mBind.tbSmartwatch.setOnCheckedChangeListener(TodayQuoteSettingSwitchListener(this, 1))
        //设置作者显示
        mBind.tbAuthor.isChecked = SharedPrefUtils.getBoolean("today_quote_notfication_is_author", true)
        mBind.tbAuthor.setOnCheckedChangeListener(MultiTaskDispatcher(23))
        //处理时间选择
        var hourArray = mutableListOf<String>()
        var minuteArray =  mutableListOf<String>()
        // One loop builds two-digit strings: minutes "00" to "59", and hours "00" to "23" only
        // while h is below 24.
        for (h in 0 until 60) {
            minuteArray.add((if (h > 9) "" else "0") + h)
            if (h < 24) {
                hourArray.add((if (h > 9) "" else "0") + h)
            }
        }
        mBind.tvNotificationTimeSwitch.setOnClickListener (ContactActionListener(this,hourArray,4,minuteArray))
        val pickText =  LanguagePickTextHandler(this)
        // The language list comes from the first unused quote of any language; with none stored,
        // the list may stay empty.
        val model: TodayQuoteTextModel? = DatabaseHolder.db.query<TodayQuoteTextModel>("isUse == $0",false).first().find()
        model?.quoteLangList?.let {
            pickText.invoke(it)
        }
        // Keeps at least "English" in the list so the picker always has one option.
        if(languageOptions.size < 1){
            languageOptions.add("English")
        }
        languageIndex = SharedPrefUtils.getInt("today_quote_notfication_lang_int", 0)
        // An index above the list size is lowered to the size itself; a saved 5 with three options
        // becomes 3.
        if(languageIndex > languageOptions.size){
            languageIndex = languageOptions.size
        }
        //显示选中数据
        var lang = SharedPrefUtils.getString("today_quote_notfication_lang", "English")
        // The label shows the part after the last underscore ("zh_CN_Chinese" shows "Chinese");
        // with no match or on an exception it stays "English".
        var langText = "English"
        try {
            val rxV = "(.*)_([^_]*)".toRegex()
            rxV.find(lang,0)?.let { value ->
                    langText = value.groupValues[2]
            }
        }catch (e:Exception){}

        mBind.tvNotificationLang.text = langText
        mBind.tvNotificationLang.setOnClickListener(TodayQuoteClickListener2(this, 0))
    }


}
