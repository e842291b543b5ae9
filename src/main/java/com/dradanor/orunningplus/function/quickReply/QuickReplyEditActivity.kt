/*
 * Edit screen for a single quick reply. It applies the same theme rules as the list screen, then
 * pre-fills the text field from a QuickReply parcelable extra when one is present. Back, save,
 * text-length and keyboard handling are delegated to listener objects, each given this activity.
 * The save listener also receives the original item, which may be null.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.function.ai.TextLimitWatcher
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import app.resources.StringResources

class QuickReplyEditActivity : BaseActivity<ActivitySettingsQuickReplyEditBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Starts false and is never written inside this class, so any change tracking happens in the
     * helpers handed this activity.
     */
    var changed = false
    override fun getLayoutId(): Int = LayoutIds.activity_settings_quick_reply_edit

    override fun initData(){ }

    override fun initInfo() {

    }

    override fun initView() {
        if (themeColor?.globalTextColor != null ) {

            // Skipped only when the app is configured white and the theme is named "white";
            // otherwise the toolbar and title fall back to white for null or empty colors.
            if (!AppCustomConfig.instance.isWhite || themeColor?.themeName != "white"){
            mBind.toolbarLayout.setBackgroundColor(
                if (!themeColor?.navBackColor.isNullOrEmpty()) Color.parseColor(themeColor?.navBackColor) else (Color.WHITE)
            )
            mBind.tvTitle.setTextColor(
                if (!themeColor?.navTextColor.isNullOrEmpty()) Color.parseColor(themeColor?.navTextColor) else (Color.WHITE)
            )
        }
            // Text and hint use the same global color, so the hint is told apart only by its own
            // text.
            mBind.etQuickReply.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.etQuickReply.setHintTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // Two background colors make a left-to-right gradient; any other count uses index 0
            // unless the theme name is the empty string.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientColors: IntArray =
                    intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    ) // Gradient between the two background colors
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    gradientColors
                )
                mBind.rootLayout.setBackground(gradientDrawable)

            } else if(themeColor?.themeName != ""){
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.get(DEFAULT_VALUE)))
            }

        }
        // A null navImageColor still enters here and, outside the "white" theme, tints the back
        // icon white.
        if (themeColor?.navImageColor != "") {
            if( themeColor?.themeName != "white"){
            val color: Int = if (!themeColor?.navImageColor.isNullOrEmpty()) Color.parseColor(themeColor?.navImageColor) else (Color.WHITE)
            mBind.ivBack.setColorFilter(color)}

        }
        mBind.tvTitle.text = OSportApplication.getContext().resources.getString(StringResources.settings_quick_reply)

        // Null when the screen opens without a "QuickReply" extra; the field then stays empty and
        // the save listener gets null.
        val item: QuickReplyModel? = intent.getParcelableExtra("QuickReply")
        if (item != null) {
            // Only a non-null, non-empty name is copied into the field, so the hint stays visible
            // otherwise.
            if( item.name != null && item.name !="" ){
                mBind.etQuickReply.setText(item.name)
            }
        }

        mBind.ivBack.setOnClickListener(DialActionClickListener(this, 10))
        // The original item is handed to the save listener along with this activity.
        mBind.btnSave.setOnClickListener(com.google.android.material.snackbar.SwitchClickListener(16, item, this))

        mBind.etQuickReply.addTextChangedListener(
            TextLimitWatcher(this, 4)
        )

        //软键盘回车事件回调
        mBind.etQuickReply.setOnKeyListener(ActivityKeyListener(this, 1))
    }

    override fun onClick(v: View) {

    }

    /**
     * No EventBus registration happens on this screen, so nothing needs undoing beyond the
     * superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
