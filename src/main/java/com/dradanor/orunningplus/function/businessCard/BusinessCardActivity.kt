/*
 * Shows a list of business-card types, tints it from the current theme, and hides every card whose
 * bit is clear in a stored bitmask. initView does all the work. It first colors the toolbar,
 * labels and content background from getThemeColor and getBackGroundColorLists. It then gives each
 * card a CardClickListener with an index from 0 to 8, reads the saved mask, and hides each card
 * whose bit at that same index is clear. isCardTypeEnabled is the shared bit test, so the listener
 * indices and the visibility checks must stay aligned; the other lifecycle overrides do nothing.
 */
package com.dradanor.orunningplus.function.businessCard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import runner.CardClickListener
import app.resources.StringResources

class BusinessCardActivity : BaseActivity<ActivityBusinessCardBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_business_card
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.settings_businesscard) , true)
        //多主题 适配

        if(getThemeColor()?.globalTextColor != null){
            val enableCustomConfig = AppCustomConfig.getInstance().isEnableCustomConfig
            //自定义配置
            if (!(getThemeColor()?.tabbarSelectColor == "white" && enableCustomConfig)) {

                val toolbarColor = getThemeColor()?.navBackColor
                // A null or empty navBackColor falls back to white; otherwise the string goes
                // straight to Color.parseColor, which expects a form such as "#RRGGBB".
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



            // All nine labels get the same globalTextColor through AppUtils.parseColor.
            mBind.wechatText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.qqText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.facebookText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.xText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.skypeText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.whatsappText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.instagramText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.lineText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.otherText.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))


            val backGroundColorLists = getBackGroundColorLists()
            // A gradient is built only for exactly two entries: ["#112233", "#445566"] runs left
            // to right from the first color to the second. Any other size takes the flat-color
            // branch, which uses only the first entry.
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
                    // This runs when the list is null or its size is not 2. A null list passes
                    // null to AppUtils.parseColor, and so does an empty list.
                    mBind.contentContainer.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        //判断不是纯白
        if (getThemeColor()?.navImageColor != ""  && getThemeColor()?.tabbarSelectColor != "white") {
            // This branch is also reached when getThemeColor() is null: null != "" and null !=
            // "white" both hold, navImageColor is then null, and the back arrow is tinted white.
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (!navImageColor.equals("") && !TextUtils.isEmpty(navImageColor)) {
                    Color.parseColor(navImageColor)
                } else {
                    ContextCompat.getColor(this, R.color.white)
                }
            )
        }

        // These indices are the same bit positions tested below, so QQ is 1 both for its listener
        // and for its visibility check; renumbering one without the other mismatches them.
        mBind.wechatCard.setOnClickListener(CardClickListener(this,0))
        mBind.qqCard.setOnClickListener(CardClickListener(this,1))
        mBind.facebookCard.setOnClickListener(CardClickListener(this,2))
        mBind.whatsappCard.setOnClickListener(CardClickListener(this,3))
        mBind.xCard.setOnClickListener(CardClickListener(this,4))
        mBind.instagramCard.setOnClickListener(CardClickListener(this,5))
        mBind.lineCard.setOnClickListener(CardClickListener(this,6))
        mBind.skypeCard.setOnClickListener(CardClickListener(this,7))
        mBind.otherCard.setOnClickListener(CardClickListener(this,8))

        // Each bit of the stored value marks one supported card type
        val cardType = SharedPrefUtils.getInt("supported_business_card_types_return",defaultCardType)
        if(!isCardTypeEnabled(0,cardType)){
            mBind.wechatCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(1,cardType)){
            mBind.qqCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(2,cardType)){
            mBind.facebookCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(3,cardType)){
            mBind.whatsappCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(4,cardType)){
            mBind.xCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(5,cardType)){
            mBind.instagramCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(6,cardType)){
            mBind.lineCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(7,cardType)){
            mBind.skypeCard.visibility = View.GONE
        }
        if(!isCardTypeEnabled(8,cardType)){
            mBind.otherCard.visibility = View.GONE
        }

    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    companion object{
        /**
         * Default mask used when no card types have been saved.
         */
        const val defaultCardType = 0
    }

    /**
     * Shifts the mask right by the card index and keeps the lowest bit. With types = 6 (binary
     * 110), index 1 gives 3 and 1 = 1, so it is true; index 0 gives 6 and 1 = 0, so it is false.
     */
    fun isCardTypeEnabled(cardType:Int,types:Int):Boolean
    {
        return ((types shr cardType) and 1) == 1
    }
}
