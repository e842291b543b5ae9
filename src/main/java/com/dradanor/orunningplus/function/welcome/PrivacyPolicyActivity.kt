/*
 * Shows the privacy-policy consent screen. The agree button is enabled only while the checkbox is
 * ticked, agree hands off to a DialActionClickListener, and disagree exits the app through
 * ActivityStack. initView builds the policy text from three string resources and marks the policy
 * title inside it with a click span, an underline and blue colour. It then applies theme colours
 * in two passes. When themeName is not empty, the second pass overwrites the text colours and root
 * background set by the first.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.constants.ActivityStack
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import logging.Logger2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {
    /**
     * Holds the result of isCustomThemeColor(). When it is false, initView paints the three
     * containers with background entry 0 and makes the text white.
     */
    private val isDefaultTheme = Logger2.getAppCustomConfig().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_policy
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.btDisagree.setOnClickListener {
            ActivityStack.instance.exitApp()
        }
        // The agree button's enabled state follows the checkbox on every change, so unticking the
        // box disables it again.
        mBind.cbPrivacyAgree.setOnCheckedChangeListener { _, isChecked ->
            mBind.btAgree.isEnabled = isChecked
        }
        mBind.btAgree.setOnClickListener(DialActionClickListener(this, 16))
        val privacyPolicy = ResourceUtils.getString(R.string.settings_privacy_policy)
        // Every %s in the first template becomes the policy title, and the three parts are joined
        // with blank lines. As a result, the title can appear more than once in the text.
        val privacyPolicyContent = ResourceUtils.getString(R.string.privacy_policy_txt).replace("%s", privacyPolicy) + "\n\n" +
                ResourceUtils.getString(R.string.privacy_policy_txt2) + "\n\n" +
                ResourceUtils.getString(R.string.privacy_policy_txt1)

        // Without LinkMovementMethod, the TextView does not pass taps on to click spans in its
        // text.
        mBind.tvPp.movementMethod = LinkMovementMethod.getInstance()
        // The clickable policy title is looked up in the second half of the text
        val start = privacyPolicyContent.indexOf(privacyPolicy, privacyPolicyContent.length / 2)
        // The title must occur at or after the midpoint. For 600 characters the search starts at
        // 300. If nothing is found, start is -1, which setSpan rejects as an out-of-range index.
        val end = privacyPolicy.length + start
        val spannableString = SpannableString(privacyPolicyContent)
        // All three spans cover the same range, so the tap area, the underline and the blue colour
        // always line up.
        spannableString.setSpan(PrivacyPolicySpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.tvPp.text = spannableString

        // A null themeColor still passes this non-empty check, because null != "" is true.
        if (themeColor?.globalTextColor != "") {
            if (!isDefaultTheme) {
                mBind.rootLayout.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
                mBind.llPrivacyPolicyTxt.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
                mBind.llPrivacyPolicyText.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
                mBind.tvPp.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.context,
                        com.dradanor.orunningplus.R.color.white
                    )
                )
                mBind.cbPrivacyAgree.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.context,
                        com.dradanor.orunningplus.R.color.white
                    )
                )
                mBind.tvSettingsPrivacyPolicy.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.context,
                        com.dradanor.orunningplus.R.color.white
                    )
                )
            }
            // This block runs after the one above, so its text colours and root background replace
            // the white text and flat colour set there. llPrivacyPolicyTxt and llPrivacyPolicyText
            // keep the colour from the first pass. Two background entries give a left-to-right
            // gradient, and any other count gives a flat colour from entry 0.
            if (themeColor?.themeName != "") {
                mBind.tvSettingsPrivacyPolicy.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvPp.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.cbPrivacyAgree.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
                if (backGroundColorLists?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                            ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.rootLayout.background = gradientDrawable
                } else {
                    mBind.rootLayout.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onClick(v: View) {
    }
}
