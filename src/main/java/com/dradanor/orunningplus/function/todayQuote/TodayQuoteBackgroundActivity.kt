/*
 * Lets the user pick a background for the daily quote from a two-column grid, and can also report
 * a picked photo when an image-selection result arrives. initView applies theme colours and builds
 * the adapter over backgroundList, which initData fills with a default entry and then each path
 * from QuoteCache. Tapping a grid item toggles its selection and records its position in
 * savedBackground. A successful result for request code 188 posts the chosen image path through
 * EventBus and closes the screen.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBackgroundBinding
import com.dradanor.orunningplus.utils.SharedPrefUtils
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import logging.Logger2
import com.luck.picture.lib.PictureSelector
import quote.QuoteCache
import app.resources.StringResources

class TodayQuoteBackgroundActivity : BaseActivity<ActivityTodayQuoteBackgroundBinding>() {

    companion object {
        /**
         * Shares the value 0 with the default entry's position, so picking the first item and
         * picking "default" store the same number.
         */
        const val DEFAULT_FLAG = 0// 默认背景
    }

    var adapter: TodayQuoteBackgroundAdapter? = null
    /**
     * Passed by reference to the adapter. Index 0 is always the default entry, because initData
     * adds it before any cached path.
     */
    @JvmField val backgroundList = ArrayList<TodayQuoteBackgroundBean>()
    @JvmField var imagePath: String? = null

    /**
     * Read once when the activity is constructed. The item click handler changes it afterwards,
     * and initData compares it with 0 to preselect the default entry.
     */
    @JvmField var savedBackground = SharedPrefUtils.getInt("today_quote_background", 0)

    override fun getLayoutId(): Int = LayoutIds.activity_today_quote_background

    override fun initInfo() {
    }

    override fun initView() {
        // Theme colours apply only when the theme defines a global text colour. An empty or
        // missing hex string falls back to white.
        if (getThemeColor()?.globalTextColor != null) {
            // The title and toolbar colours below are skipped only when the theme is named "white"
            // and custom theme colours are enabled. In every other case, an empty colour string
            // falls back to white.
            val enabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            if (!(getThemeColor()?.themeName == "white" && enabled)) {
                mBind.toolbarTitle.setTextColor(
                    if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.navTextColor
                    ) else Color.WHITE
                )
                mBind.toolbarLayout.setBackgroundColor(
                    if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.navBackColor
                    ) else Color.WHITE
                )
            }
            // With exactly two colours, the root gets a left-to-right gradient. Any other count
            // uses only the first colour, or white when it is missing or empty.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.parseColor(
                        getBackGroundColorLists()?.getOrNull(0)
                    ) else Color.WHITE,
                    if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) Color.parseColor(
                        getBackGroundColorLists()?.get(1)
                    ) else Color.WHITE
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = drawable
            } else {
                mBind.rootLayout.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.parseColor(
                        getBackGroundColorLists()?.getOrNull(0)
                    ) else Color.WHITE
                )
            }
        }
        if (getThemeColor()?.navImageColor != null) {
            // Icon tint applies only to themes not named "white", and only when navImageColor is
            // non-null.
            if (getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.navImageColor
                    ) else Color.WHITE
                )
                mBind.ivRight.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.navImageColor
                    ) else Color.WHITE
                )
            }
        }
        // These package checks run after the theme colours, so their toolbar and icon colours
        // override whatever the theme set.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    ApplicationHolder.context,
                    R.color.black
                )
            )
            mBind.ivBack.setColorFilter(
                ContextCompat.getColor(
                    ApplicationHolder.context,
                    R.color.white
                )
            )
            UiHelpers.setImageTint(R.color.white, mBind.ivRight)
        }
        if (packageName == "com.dradanor.silvercrestwatch") {
            // Elvis binds tighter than ==, so a null theme name becomes "" and does not match
            // "white".
            if (getThemeColor()?.themeName ?: "" == "white") {
                mBind.toolbarLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        ColorIds.toolbarBg
                    )
                )
                UiHelpers.setImageTint(R.color.white, mBind.ivBack)
            }
        }
        mBind.toolbarTitle.text =
            ApplicationHolder.context.resources.getString(StringResources.today_quote_choose_photo)

        // The same listener class serves both toolbar icons and is told them apart by the index, 0
        // for the back icon and 1 for the right icon.
        mBind.ivBack.setOnClickListener(
            TodayQuoteBackgroundClickListener(
                this,
                0
            )
        )
        mBind.ivRight.setOnClickListener(
            TodayQuoteBackgroundClickListener(
                this,
                1
            )
        )

        Logger2.log("datadata=$backgroundList")

        adapter = TodayQuoteBackgroundAdapter(
            LayoutIds.item_today_quote_background,
            backgroundList
        ).apply {
            openLoadAnimation(1)
        }
        // Only the tapped item is toggled, and other items keep their flags. savedBackground
        // changes only when the item becomes selected. For example, tapping item 3 sets it
        // selected and stores 3; tapping it again deselects it, and 3 stays stored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            backgroundList[position].apply {
                isSelect = !isSelect
            }
            // 更新储存背景
            if (backgroundList[position].isSelect) {
                if (position == 0) {
                    savedBackground = DEFAULT_FLAG
                    // 默认背景
                } else {
                    savedBackground = position
                }
            }
            // Writes the toggled bean back at the same index so the adapter rebinds that cell and
            // shows or hides its check mark.
            adapter.setData(position, backgroundList[position])
        }
        mBind.rvTodayQuote.apply {
            // Two columns. Vertical scrolling is always reported as allowed.
            layoutManager = object : GridLayoutManager(this@TodayQuoteBackgroundActivity, 2) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
            adapter = this@TodayQuoteBackgroundActivity.adapter
        }
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
        // The literal "isDefault" path is only a marker. The adapter checks the isDefault flag and
        // loads a bundled drawable for this entry instead.
        backgroundList.add(
            TodayQuoteBackgroundBean(
                imagePath = "isDefault",
                isSelect = savedBackground == 0,
                isDefault = true
            )
        )
        QuoteCache.load(object : QuoteCache.Callback {
            override fun onQuoteLoaded(imagePath: String) {
                // Each cached image becomes an unselected entry appended after the default one, in
                // the order the callback delivers them.
                backgroundList.add(TodayQuoteBackgroundBean(imagePath = imagePath))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    PictureSelector.obtainMultipleResult(data).apply {
                        // Only the first selected media is used. An empty result leaves imagePath
                        // unchanged and does not finish the activity.
                        if (isNotEmpty()) {
                            this[0].let { localMedia ->
                                // 1.media.getPath(); 为原图path
                                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                                imagePath = localMedia.path
                                if (localMedia.isCut) {
                                    imagePath = localMedia.cutPath
                                }

                                // Subscribers receive the "update_today_quote_background" key with
                                // the path. Nothing is posted if the path is null.
                                imagePath?.let {
                                    EventBus.getDefault().post(
                                        EventMessage(
                                            "update_today_quote_background",
                                            it
                                        )
                                    )
                                }

                                Logger2.log("图片选择界面路径   $imagePath")
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
