/*
 * Shows the detail screen for one business-card type, chosen by the "BusinessCardType" intent
 * extra, and routes its actions through WechatCardClickListener and TaskRunnable. initView sets
 * the toolbar title from the type, registers for EventBus, and applies the same theme tinting as
 * the card list. It then wires three controls to listener indices 0, 1 and 2, with the save button
 * starting disabled. Two results arrive later: a picked image through onActivityResult and a
 * "set_name_card_type_return" event through onGetEvent, and each is handed to a TaskRunnable on
 * the UI thread. Registration in initView is paired with unregistration in onDestroy.
 */
package com.dradanor.orunningplus.function.businessCard

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import runner.WechatCardClickListener
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import app.task.TaskRunnable

class WechatBusinessCardActivity : BaseActivity<ActivityWechatBusinessCardBinding>() {
    /**
     * The initial 8 matches the "other" type; initView overwrites it from the extra, which also
     * defaults to 8.
     */
    var cardType = 8
    var cardName :String? =null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_wechat_business_card
    }

    override fun initView() {
        cardType = intent.getIntExtra("BusinessCardType",8)
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.notification_other) , true)


        // Indices 0 to 8 follow the same order as the list screen's card indices; any value
        // outside that range also shows the "other" title.
        mBind.includeToolbar.title.text = when(cardType){
            0->{
                getString(StringResources.notification_wechat)
            }
            1->{
                getString(StringResources.notification_qq)
            }
            2->{
                getString(StringResources.notification_facebook)
            }
            3->{
                getString(StringResources.notification_whatsapp)
            }
            4->{
                getString(StringResources.notification_x)
            }
            5->{
                getString(StringResources.notification_instagram)
            }
            6->{
                getString(StringResources.notification_line)
            }
            7->{
                getString(StringResources.notification_skype)
            }
            8->{
                getString(StringResources.notification_other)
            }
            else->{
                getString(StringResources.notification_other)
            }
        }
        // Without this registration onGetEvent never fires, and it must stay balanced by
        // unregisterEventBus in onDestroy.
        registerEventBus(this)
        //多主题 适配
        if(getThemeColor()?.globalTextColor != null){
            val enableCustomConfig = AppCustomConfig.getInstance().isEnableCustomConfig
            //自定义配置
            if (!(getThemeColor()?.tabbarSelectColor == "white" && enableCustomConfig)) {

                val toolbarColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (!toolbarColor.equals("") && !TextUtils.isEmpty(toolbarColor)) {
                        Color.parseColor(toolbarColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )


                val titleColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (!titleColor.equals("") && !TextUtils.isEmpty(titleColor)) {
                        Color.parseColor(titleColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )

            }



            // The title, description and hint labels take the theme's global text color.
            mBind.titleText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.descriptionText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.hintText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.hintText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))


            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient; any other size falls
            // back to a flat first color.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = IntArray(2)
                colors[0] = AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0))
                colors[1] = AppUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )

                mBind.contentContainer.setBackground(gradientDrawable)
            } else {
                if (getThemeColor()?.tabbarSelectColor != "") {
                    mBind.contentContainer.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }

        //判断不是纯白
        if (getThemeColor()?.navImageColor != ""  && getThemeColor()?.tabbarSelectColor != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (!navImageColor.equals("") && !TextUtils.isEmpty(navImageColor)) {
                    Color.parseColor(navImageColor)
                } else {
                    ContextCompat.getColor(this, R.color.white)
                }
            )
        }



        // The three controls share one listener type, told apart by the index: 0 for the card
        // selector, 1 for the detail link, 2 for save.
        mBind.selectCard.setOnClickListener (WechatCardClickListener(this, 0))
        mBind.detailText.setOnClickListener (WechatCardClickListener(this, 1))
        mBind.saveButton.setOnClickListener (WechatCardClickListener(this, 2))

        // Save starts disabled, and nothing in this class turns it back on directly.
        mBind.saveButton.isEnabled = false

        // Assigning the flags rather than OR-ing them drops every other paint flag, including
        // anti-aliasing, which is why the next line sets it again.
        mBind.detailText.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mBind.detailText.paint.isAntiAlias = true
        mBind.detailText.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.pickerview_timebtn_nor))
        DeviceFeatures.applyThemeColor(OSportApplication, R.color.white, mBind.saveButton)


        val lineSeparator = LogConfig.LINE_SEPARATOR
        b.t("输出type==", cardType)

    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }
    /**
     * onActivityResult acts only on results carrying this code, so whatever starts the image
     * picker must use the same value.
     */
    val pickImageRequestCode = 2


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with the picker code is handled; the URI may be null if the
        // result carries no data, and it is passed on as is.
        if (resultCode == RESULT_OK && requestCode ==pickImageRequestCode) {
            val uri: Uri? = data?.data
            runOnUiThread(TaskRunnable(22, this, uri))
        }
        // The superclass still sees every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * ThreadMode.MAIN already delivers on the main thread, so runOnUiThread here runs the task at
     * once rather than posting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "set_name_card_type_return") {
            runOnUiThread(TaskRunnable(21, event, this))
        }
    }

    companion object{
        const val defaultCardType = 0
    }
}
