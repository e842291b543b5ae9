/*
 * Shows the daily quote screen. The activity scales the quote and author text from a stored size
 * preference, fills in a localized date and weekday, colours the toolbar and content background
 * from the base class's theme, and asks QuoteCache for the background once and for the quote text
 * on every resume. Background changes arrive as a sticky EventBus message, so the registration in
 * initView and its removal in onDestroy bracket the activity's life. Buttons hand off to
 * TodayQuoteClickListener instances told apart by an integer code. showPopupWindow opens a
 * text-size slider that slides up from the bottom and dims the activity.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.ThreadMode
import app.weight.detail.WindowAlphaResetListener
import quote.QuoteCache
import app.resources.StringResources
import seekbar.QuoteSeekBarListener
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

class TodayQuoteActivity : BaseActivity<ActivityTodayQuoteBinding>() {

    /**
     * Last background path received through onEvent; it stays null until an
     * update_today_quote_background message carries one.
     */
    var backgroundPath: String? = null
    /**
     * Stored text-size setting, read once when the activity is constructed. A value of 0
     * (defaultFlag) or less keeps the layout's own size; the value also seeds the slider in
     * showPopupWindow.
     */
    var textSize: Int = SharedPrefUtils.getInt("today_quote_text_size", defaultFlag)

    var text = ""


    val backgroundStyle = SharedPrefUtils.getInt("today_quote_background", defaultFlag)

    /**
     * Localized month names in calendar order. initView indexes them with month - 1, so
     * DateUtils.getMonth must return 1 for January through 12 for December, or the lookup goes out
     * of bounds.
     */
    val monthNames = arrayOf(
        ResourceUtils.getString(StringResources.longjanuary),
        ResourceUtils.getString(StringResources.longfebruary),
        ResourceUtils.getString(StringResources.longmarch),
        ResourceUtils.getString(StringResources.longapril),
        ResourceUtils.getString(StringResources.longmay),
        ResourceUtils.getString(StringResources.longjune),
        ResourceUtils.getString(StringResources.longjuly),
        ResourceUtils.getString(StringResources.longaugust),
        ResourceUtils.getString(StringResources.longseptember),
        ResourceUtils.getString(StringResources.longoctober),
        ResourceUtils.getString(StringResources.longnovember),
        ResourceUtils.getString(StringResources.longdecember)
    )

    /**
     * A single popup instance is reused by every showPopupWindow call, which only swaps its
     * content view, so each activity holds one slider popup.
     */
    val popupWindow = PopupWindow(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )


    companion object {
        // Default for the integer preferences, and the threshold at or below which the stored text
        // size is ignored.
        const val defaultFlag = 0

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_today_quote
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy. Because onEvent is sticky, a background
        // update posted before this point is still delivered right after registration.
        registerEventBus(this)

        // The no-author setting overrides the author-display flag by persisting false, so the
        // author stays hidden here and on later resumes.
        if (SharedPrefUtils.getBoolean("today_quote_no_author",false)){
            SharedPrefUtils.putValue(false,"today_quote_notfication_is_author")
        }
        // INVISIBLE rather than GONE keeps the author line's space in the layout, so hiding it
        // doesn't shift the quote.
        mBind.tvAuthor.visibility =
            if (SharedPrefUtils.getBoolean("today_quote_notfication_is_author", true)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        //是否开启作者

        val showAuthor = kotlin.jvm.internal.Ref.BooleanRef()

        // 缩小文字逻辑
        mBind.btnShrinkText.setOnClickListener(
            TodayQuoteClickListener(this, 1)
        )

        // 放大文字逻辑
        mBind.btnEnlargeText.setOnClickListener(
            TodayQuoteClickListener(this, 2)
        )

        // 返回逻辑
        mBind.btnReturn.setOnClickListener(
            TodayQuoteClickListener(this, 3)
        )

        // Upper end of the stored size scale; the block below maps stored values of 0 to 100 onto
        // 10 to 20 sp.
        val maxTextSize = 100


        if (textSize > defaultFlag) {
            // Shadows the outer maxTextSize. Float division keeps fractions, so a stored 50 gives
            // 50 / 100 * 10 + 10 = 15, and 100 gives 20. The TextView setter treats the value as
            // sp.
            val maxTextSize = textSize.toFloat() / maxTextSize * 10f + 10f
            Logger2.log("maxTextSize" + "maxTextSize=" + maxTextSize)
            mBind.tvQuote.textSize = maxTextSize
            mBind.tvAuthor.textSize = maxTextSize

        }


        // The BooleanRef gives the switch listener a mutable flag that outlives this method.
        mBind.btnAuthor.setOnClickListener(com.google.android.material.snackbar.SwitchClickListener(18, this, showAuthor))

        mBind.btnBackground.setOnClickListener(
            TodayQuoteClickListener(this, 4)
        )
        //设置日历
        val currentDate = Date()
        val day = DateUtils.getDay(currentDate)
        val month = DateUtils.getMonth(currentDate)
        val year = DateUtils.getYear(currentDate)
        // time_format defaults to 3. Formats 0 and 2 put the month first, while 1 and every other
        // value, including the default, put the day first, each separated by two spaces. For the
        // 5th of March under format 0, the text is monthNames[2], two spaces, then 5.
        val timeFormat = SharedPrefUtils.getInt("time_format", 3)
        mBind.tvDate.text = if (timeFormat == 0) {
            val monthName = monthNames[month - 1]
            "$monthName  $day"
        } else if (SharedPrefUtils.getInt("time_format", 3) == 1) {
            val monthName = monthNames[month - 1]
            "$day  $monthName"
        } else if (SharedPrefUtils.getInt("time_format", 3) == 2) {
            val monthName = monthNames[month - 1]
            "$monthName  $day"
        } else {
            val monthName = monthNames[month - 1]
            "$day  $monthName"
        }

        val weekdays = arrayOf(
            ResourceUtils.getString(StringResources.longsunday),
            ResourceUtils.getString(StringResources.longmonday),
            ResourceUtils.getString(StringResources.longtuesday),
            ResourceUtils.getString(StringResources.longwednesday),
            ResourceUtils.getString(StringResources.longthursday),
            ResourceUtils.getString(StringResources.longfriday),
            ResourceUtils.getString(StringResources.longsaturday)
        )
        // Set current day of the week
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
        // 0..6, matching the Sunday-first weekdays array; a negative index falls back to Sunday.
        val dayOfWeekIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        val dayOfWeek = weekdays[if (dayOfWeekIndex >= 0) dayOfWeekIndex else 0]
        mBind.tvWeek.text = dayOfWeek

    }

    override fun initData() {
        // Theme colouring of the toolbar and content background only runs when the theme carries a
        // global text colour; otherwise the inflated colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            // Reduces to: skip the toolbar colours only when a custom theme colour is enabled and
            // the theme name is white. In every other case the nav colours are applied.
            if (!(Logger2.getAppCustomConfig().isCustomThemeColor()
                        && !((getThemeColor()?.themeName != "white")))
            ) {
                // Empty or missing colour strings fall back to white, here and in the blocks
                // below. A non-empty string that Color.parseColor cannot parse makes it throw
                // IllegalArgumentException.
                mBind.toolbar.title.setTextColor(
                    if (((getThemeColor()?.navTextColor ?: "") == "") ||
                        TextUtils.isEmpty(getThemeColor()?.navTextColor)
                    ) {
                        // In this branch the colour falls back to white.
                        Color.WHITE
                    } else {
                        Color.parseColor(getThemeColor()?.navTextColor)
                    }
                )
                mBind.toolbar.container.setBackgroundColor(
                    if (((getThemeColor()?.navBackColor ?: "") == "") ||
                        TextUtils.isEmpty(getThemeColor()?.navBackColor)
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(getThemeColor()?.navBackColor)
                    }
                )
            }
            // Exactly two background colours produce a left-to-right gradient. Any other count,
            // including a null list, takes the solid-colour branch with the first entry, so a
            // three-entry list shows only its first colour.
            if (getBackGroundColorLists()?.size == 2) {
                val apply = IntArray(2).apply {
                    this[0] = if (((getBackGroundColorLists()?.getOrNull(0) ?: "") == "") ||
                        TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    }
                    this[1] = if (((getBackGroundColorLists()?.get(1) ?: "") == "") ||
                        TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(
                            getBackGroundColorLists()?.get(1)
                        )
                    }
                }

                val bgDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, apply)
                mBind.layoutContent.background = bgDrawable
            } else {
                // When the list is null or empty, getOrNull(0) yields null, so the
                // fallback branch is taken.
                mBind.layoutContent.setBackgroundColor(
                    if (((getBackGroundColorLists()?.getOrNull(0) ?: "") == "") ||
                        TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    }
                )
            }
        }



        // The navigation icons are tinted only when the theme supplies an icon colour and isn't
        // the white theme; the back and right images get the same colour.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                mBind.toolbar.backImage.setColorFilter(
                    if (((getThemeColor()?.navImageColor ?: "") == "") ||
                        TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(
                            getThemeColor()?.navImageColor
                        )
                    }
                )
                mBind.toolbar.rightImage.setColorFilter(
                    if (((getThemeColor()?.navImageColor ?: "") == "") ||
                        TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) {
                        Color.WHITE
                    } else {
                        Color.parseColor(
                            getThemeColor()?.navImageColor
                        )
                    }
                )
            }
        }

        // These package-specific overrides run after the theme colours, so in those packages they
        // replace what the theme set. This one forces a black toolbar with white icons regardless
        // of theme.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbar.container.setBackgroundColor(
                ContextCompat.getColor(
                    ApplicationHolder.context,
                    R.color.black
                )
            )
            mBind.toolbar.backImage.setColorFilter(
                ContextCompat.getColor(
                    ApplicationHolder.context,
                    R.color.white
                )
            )
            UiHelpers.setImageTint(R.color.white, mBind.toolbar.rightImage)
        }

        // Only for the white theme: the toolbar takes the toolbarBg colour resource and the back
        // arrow is tinted white.
        if (packageName == "com.dradanor.silvercrestwatch") {
            if ((getThemeColor()?.themeName ?: "") == "white") {
                mBind.toolbar.container.setBackgroundColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        ColorIds.toolbarBg
                    )
                )
                UiHelpers.setImageTint(R.color.white, mBind.toolbar.backImage)
            }
        }

        //设置标题
        mBind.toolbar.title.text = ApplicationHolder.context.resources.getString(StringResources.today_quote)

        // Back navigation goes through the same click listener class, with code 5.
        mBind.toolbar.backImage.setOnClickListener(
            TodayQuoteClickListener(this, 5)
        )

        //获取本地每日一言
        QuoteCache.requestBackground(QuoteBackgroundLoader(this))
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView. EventBus keeps a reference to each registered
        // subscriber, so without this the destroyed activity would stay reachable.
        unregisterEventBus(this)

    }

    /**
     * Sticky on the main thread: the most recent sticky EventMessage is delivered on registration,
     * and the handler can touch views directly. Only update_today_quote_background messages are
     * handled; their data is cast to String?, so any other payload type throws ClassCastException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "update_today_quote_background") {
            backgroundPath = event.data as String?
            androidx.health.connect.client.records.b.w("页面返回的值：",backgroundPath)
            if (backgroundPath != null) {
                // A path containing isDefault selects the bundled default image instead of being
                // loaded as a file. Anything else goes to Glide as a path, centre-cropped into the
                // background view. A null path leaves the current background in place.
                if (backgroundPath!!.contains("isDefault")) {
                    com.bumptech.glide.Glide.with(this)
                        .load(DrawableIds2.quote_background_image_0).centerCrop()
                        .into(mBind.ivQuoteBackground)
                } else {
                    com.bumptech.glide.Glide.with(this)
                        .load(backgroundPath).centerCrop().into(mBind.ivQuoteBackground)
                }

                androidx.health.connect.client.records.b.w("页面返回的值：", backgroundPath)

            }
        }
    }

    /**
     * The quote is requested on every resume, so it is fetched again each time the screen comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        //获取本地每日一言
        QuoteCache.requestQuote(QuoteTextBinder(this))

        // Re-read on every resume so that a change to the author preference made while paused
        // takes effect.
        mBind.tvAuthor.visibility =
            if (SharedPrefUtils.getBoolean("today_quote_notfication_is_author", true)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

    }

    /**
     * Opens the text-size slider at the bottom of anchorView's window. The content is inflated
     * anew on each call and placed into the shared popupWindow.
     */
    fun showPopupWindow(anchorView: View) {
        // 获取外部的layout布局
        val contentView: View =
            LayoutInflater.from(this).inflate(LayoutIds.dialog_today_quote_seekbar, null)
        //获取弹窗里的seekBar
        val slider = contentView.findViewById<SeekBar>(ViewIds.today_quote_seekbar)
        val negative = contentView.findViewById<ImageView>(ViewIds.iv_today_quote_negtive)

        //设置进度
        slider.progress = textSize
        //滑动监听
        slider.setOnSeekBarChangeListener(
            QuoteSeekBarListener(this,3)
        )
        //设置弹窗颜色
        if (getThemeColor() != null) {
            // The popup panels follow the toolbar background colour, with white as the fallback
            // for an empty value.
            if (getThemeColor()?.navBackColor != null) {
                contentView.findViewById<LinearLayout>(ViewIds.ll_pop_display_bgk)
                    .setBackgroundColor(
                        if (((getThemeColor()?.navBackColor ?: "") == "") ||
                            TextUtils.isEmpty(
                                getThemeColor()?.navBackColor
                            )
                        ) {
                            Color.WHITE
                        } else {
                            Color.parseColor(getThemeColor()?.navBackColor)
                        }
                    )
                contentView.findViewById<RelativeLayout>(ViewIds.ll_dialog)
                    .setBackgroundColor(
                        if (((getThemeColor()?.navBackColor ?: "") == "") ||
                            TextUtils.isEmpty(
                                getThemeColor()?.navBackColor
                            )
                        ) {
                            Color.WHITE
                        } else {
                            Color.parseColor(getThemeColor()?.navBackColor)
                        }
                    )
            }
        }
        //设置关闭弹窗
        //x号的点击事件
        negative.setOnClickListener(
            TodayQuoteClickListener(this, 0)
        )

        //设置 PopupWindow 的内容部分
        popupWindow.contentView = contentView
        popupWindow.softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 自定义设置宽高
        popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        // 设置 PopupWindow 的其他属性（可选）
        popupWindow.isOutsideTouchable = true
        // Outside-touchable plus focusable lets a tap outside, or the back key, dismiss the popup,
        // which then triggers the dismiss listener.
        popupWindow.isFocusable = true
        // With clipping disabled, the popup may extend beyond the screen bounds.
        popupWindow.isClippingEnabled = false

        // Y moves from 1 to 0 of the parent's height, so the panel slides up from fully below its
        // place over 200 ms, starting slowly under the accelerate interpolator.
        val dialogAnimation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        dialogAnimation.interpolator = AccelerateInterpolator()
        dialogAnimation.duration = 200
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        contentView.startAnimation(dialogAnimation)
        // Dims the whole activity window to half opacity while the popup is shown. The dismiss
        // listener set below is the only place in this method that reacts to the popup closing.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.5f // 透明度，0.0f 完全透明，1.0f 完全不透明
        window.attributes = lp
        // 设置监听事件，当 PopupWindow 消失的时候，恢复背景的透明度
        popupWindow.setOnDismissListener(WindowAlphaResetListener(this, 2))
    }
}
