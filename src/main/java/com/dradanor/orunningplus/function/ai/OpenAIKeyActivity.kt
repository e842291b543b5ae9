/*
 * Builds the screen where the user enters, updates or deletes an OpenAI API key. initView themes
 * the toolbar and background, underlines and colours the tutorial and delete links, and fills the
 * key field from the value saved under the "open_ai" preference, masking it on screen. Save, info,
 * tutorial and delete each get an OpenAIKeyClickListener with its own integer code. The delete
 * confirmation dialog is built once here and handed to OpenAIKeyDialogListener, so initView must
 * run before anything uses dialog.
 */
package com.dradanor.orunningplus.function.ai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import app.config.RemoteConfig
import com.dradanor.orunningplus.utils.AppCustomConfig

class OpenAIKeyActivity:BaseActivity<ActivityOpenaiKeyBinding>() {

    /**
     * Created at the end of initView; because it is lateinit, reading it before then throws.
     */
    lateinit var dialog: CommonDialog

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_openai_key
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString( StringResources.main_settings ), true);
        // Same rules as the dial screen: theming is skipped without a global text colour, and the
        // toolbar colours are kept only for the "white" theme with the custom config enabled.
        // Empty nav colours fall back to white.
        if (themeColor?.globalTextColor != null) {
            if (themeColor?.themeName != "white" || !AppCustomConfig.getInstance().isEnabled()) {
                mBind?.includeToolbar?.title?.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
                mBind?.includeToolbar?.container?.setBackgroundColor( if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
            }
            mBind?.labelText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.hintText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.descText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.deleteText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.tipText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))

            mBind?.iconView?.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            //渐变色
            if (backGroundColorLists?.size == 2) {
                var colorArray = intArrayOf()
                colorArray += AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                colorArray += AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorArray
                )
                mBind?.bgView?.setBackground(gradientDrawable)
            } else {
                mBind?.bgView?.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

            // Only the back arrow is tinted here; a null nav image colour also passes the
            // empty-string check.
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white")
                    mBind?.includeToolbar?.backImage?.setColorFilter( AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }

        var spannableString : SpannableString

        // 设置 tutorial 文本的颜色、下划线和可点击
        val tutorialString = getString( StringResources.businesscard_tutorial)
        // Each span runs from 0 to the string's length, so the whole tutorial text is underlined,
        // green and carries AiConnectClickSpan. The view also gets its own click listener with
        // code 2.
        spannableString = SpannableString(tutorialString)
        spannableString.setSpan(UnderlineSpan(), 0, tutorialString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AiConnectClickSpan(), 0, tutorialString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(ColorIds.icon_green_color)),
            0,
            tutorialString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBind?.tutorialText?.setText(spannableString);
        mBind?.tutorialText?.setOnClickListener(OpenAIKeyClickListener(this,2))

        // 设置 delete 文本的颜色、下划线和可点击
        val deleteString = getString( StringResources.delete_key_exit)
        // Built the same way with AiKeyClickSpan and click code 3. This text view only becomes
        // visible when a key is already saved.
        spannableString = SpannableString(deleteString)
        spannableString.setSpan(UnderlineSpan(), 0, deleteString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AiKeyClickSpan(), 0, deleteString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(ColorIds.icon_green_color)),
            0,
            deleteString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBind?.deleteText?.setText(spannableString)  // 设置到 TextView
        mBind?.deleteText?.setOnClickListener(OpenAIKeyClickListener(this,3))


        // An empty string here means no key has been saved.
        val mText = SharedPrefUtils.getString("open_ai", "");

        val apiText = RemoteConfig.getApiText()
        // The tip shows only when no key is saved and the remote config supplies API text. For
        // example, a stored "" with remote text "abc" shows it, while any stored key leaves it
        // hidden.
        if (mText.length == 0 && apiText.length > 0) {
            mBind?.tipText?.setVisibility(View.VISIBLE);
        }
        // With a saved key, the field is prefilled, Save is relabelled Update and the delete link
        // appears.
        if (mText.length > 0) {
            mBind?.keyInput?.setText(mText);
            mBind?.saveButton?.setText(getString( StringResources.update));
            mBind?.deleteText?.setVisibility(View.VISIBLE) //delete
        }
        mBind?.saveButton?.setOnClickListener(OpenAIKeyClickListener(this,0))
        // The transformation changes only how the key is drawn; the field's text stays the real
        // key.
        mBind?.keyInput?.setTransformationMethod(MaskTransformationMethod())
        // Save starts disabled and grey even when a key is prefilled. The TextLimitWatcher added
        // next, in mode 1, watches the key input.
        mBind?.saveButton?.setEnabled(false) //save 按钮
        mBind?.saveButton?.setBackgroundResource(DrawableIds.bg_bt_grey)
        mBind?.keyInput?.addTextChangedListener(TextLimitWatcher(this, 1));
        mBind?.infoText?.setOnClickListener(OpenAIKeyClickListener(this,1))
        // The confirmation uses the reminder title and the key-deletion description with Cancel
        // and OK buttons, and its button clicks go to OpenAIKeyDialogListener.
        dialog = getDialog(
            this,
            ResourceUtils.getString( StringResources.reminder),
            ResourceUtils.getString( StringResources.chatgpt_key_delete_desc)
        ).setNegtiveText(ResourceUtils.getString( StringResources.button_cancel))
            .setPositiveText(
                ResourceUtils.getString( StringResources.ok))
        dialog.setOnClickBottomListener(OpenAIKeyDialogListener(this))
    }

    override fun onClick(v: View) {

    }


}
