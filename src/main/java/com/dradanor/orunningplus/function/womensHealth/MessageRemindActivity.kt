/*
 * Builds the reminder-timing settings screen, where the user picks one of four options: none, one
 * day, two days or one week before. All the work happens in initView. It first colours the option
 * texts, the title bar and the background from the current theme. Then it tints the back icon and
 * sets the title. It also gives the back button and each option its own MessageRemindClickListener
 * with an index. Last, it shows the check mark of the option stored under REMINDTIMEDAY. Click
 * handling lives in MessageRemindClickListener, so this class only reads the stored choice and
 * never writes it.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources

class MessageRemindActivity : BaseActivity<ActivityMessageRemindCycleBinding>() {

    companion object {
        @JvmField
        val defaultReminderType = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_message_remind_cycle
    }

    /**
     * Left empty; everything this screen needs is read in initView.
     */
    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // The app's package name, used below to tell the com.dradanor.crivitwatch build apart from
        // others.
        val type = packageName
        // All theme colouring in this block runs only when the theme has a global text colour;
        // otherwise the options, title bar and background keep the colours from the layout.
        // getThemeColor() is called again for each field rather than being cached.
        if (getThemeColor()?.globalTextColor != null) {
            mBind!!.txt2.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind!!.txt3.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind!!.txt4.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind!!.txt5.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // The "white" theme on the "com.dradanor.crivitwatch" channel overrides the theme's nav
            // colours with a black bar and white title; every other case takes navTextColor and
            // navBackColor from the theme.
            if (getThemeColor()?.themeName == "white" && type == "com.dradanor.crivitwatch") {
                mBind!!.actionbar.topLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.black
                    )
                )

                mBind!!.actionbar.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            } else {
                mBind!!.actionbar.tvTitle.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind!!.actionbar.topLayout.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
            }

            // The background is set only for a named theme; with a null themeName it keeps the
            // layout's background.
            if(getThemeColor()?.themeName!=null) {

                // Exactly two background colours give a left-to-right gradient. Any other count
                // uses only the first entry as a flat colour, which an empty list leaves null.
                if(getThemeColor()?.backGroundColorLists?.size==2) {
                    val bgGradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(0)
                            ),
                            ColorUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.get(1)
                            )
                        )
                    )
                    mBind!!.llLayout.background = bgGradient
                }else{
                    mBind!!.llLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    )
                }
            }
        }

        // A null theme or a null navImageColor also passes this check, because null != "" is true,
        // so the back icon is then filtered with parseColorOrDefault(null); the white theme leaves
        // the icon unfiltered.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind!!.actionbar.ivBack.setColorFilter(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navImageColor
                    )
                )
            }
        }
        // This tint is applied after the colour filter above, on the com.dradanor.crivitwatch
        // build regardless of theme.
        if(type=="com.dradanor.crivitwatch"){
            UiHelpers.setImageTint(R.color.white, mBind!!.actionbar.ivBack)
        }
        mBind!!.actionbar.tvTitle.text = OSportApplication.getContext().resources.getString(StringResources.newTypeSetting_reminder)
        // The second argument tells the listener which view was tapped
        mBind!!.actionbar.ivBack.setOnClickListener(MessageRemindClickListener(this, 0)
        )
        // Indices 1 to 4 follow the on-screen order none, one day, two days, one week; 0 is the
        // back button.
        mBind!!.txt2.setOnClickListener(MessageRemindClickListener(this, 1)
        )
        mBind!!.txt3.setOnClickListener(MessageRemindClickListener(this, 2)
        )
        mBind!!.txt4.setOnClickListener(MessageRemindClickListener(this, 3)
        )
        mBind!!.txt5.setOnClickListener(MessageRemindClickListener(this, 4)
        )
        // Mark the currently saved reminder option
        if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 0) {
            // A stored 0, or no stored value since the default is 0, checks the first option,
            // none.
            mBind!!.ivEdit2.visibility = View.VISIBLE
            mBind!!.ivEdit3.visibility = View.GONE
            mBind!!.ivEdit4.visibility = View.GONE
            mBind!!.ivEdit5.visibility = View.GONE
        } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 1) {
            mBind!!.ivEdit2.visibility = View.GONE
            mBind!!.ivEdit3.visibility = View.VISIBLE
            mBind!!.ivEdit4.visibility = View.GONE
            mBind!!.ivEdit5.visibility = View.GONE
        } else if (SharedPrefUtils.getInt("REMINDTIMEDAY", 0) == 2) {
            mBind!!.ivEdit2.visibility = View.GONE
            mBind!!.ivEdit3.visibility = View.GONE
            mBind!!.ivEdit4.visibility = View.VISIBLE
            mBind!!.ivEdit5.visibility = View.GONE
        } else{
            // Every other stored value, such as 3 or a negative number, checks the last option,
            // one week before.
            mBind!!.ivEdit2.visibility = View.GONE
            mBind!!.ivEdit3.visibility = View.GONE
            mBind!!.ivEdit4.visibility = View.GONE
            mBind!!.ivEdit5.visibility = View.VISIBLE
        }

    }

    /**
     * Clicks on this screen go to the MessageRemindClickListener objects set in initView, so this
     * override does nothing.
     */
    override fun onClick(v: View) {}
}

// The views of this screen under the names it uses for them: the toolbar, the four options (none,
// one day, two days, one week before) with their check marks, and the background.
private val ActivityMessageRemindCycleBinding.actionbar: ToolbarCommonBinding get() = includeToolbar
private val ToolbarCommonBinding.ivBack get() = backImage
private val ToolbarCommonBinding.tvTitle get() = title
private val ToolbarCommonBinding.topLayout get() = container
private val ActivityMessageRemindCycleBinding.txt2 get() = tvNone
private val ActivityMessageRemindCycleBinding.txt3 get() = tvDayBefore
private val ActivityMessageRemindCycleBinding.txt4 get() = tvDaysBefore
private val ActivityMessageRemindCycleBinding.txt5 get() = tvWeeksBefore
private val ActivityMessageRemindCycleBinding.ivEdit2 get() = ivSelect1
private val ActivityMessageRemindCycleBinding.ivEdit3 get() = ivSelect2
private val ActivityMessageRemindCycleBinding.ivEdit4 get() = ivSelect3
private val ActivityMessageRemindCycleBinding.ivEdit5 get() = ivSelect4
/**
 * The background set in initView goes on the root view, so it covers the whole screen.
 */
private val ActivityMessageRemindCycleBinding.llLayout get() = root
