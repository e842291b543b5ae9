/*
 * Fills a read-only about screen in initView with the version name and code, beian text parsed
 * from remote JSON, and shortened FB, weather and map keys. It then sets toolbar, label and
 * background colors from the theme that BaseActivity supplies. Taps are handled by
 * AboutClickListener and SwitchClickListener instances attached here, so the activity's own
 * onClick stays empty. Labels whose data may be missing are assigned only on their success
 * branches and otherwise keep their layout text.
 */
package com.dradanor.orunningplus.function.about

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.SwitchClickListener
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAboutBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import about.AboutClickListener
import app.resources.StringResources
import logging.Logger2
import kotlin.jvm.internal.Ref
import app.config.RemoteConfig
import org.json.JSONObject
import java.util.LinkedList

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    //连续点击的次数
    @JvmField
    val clickTimes = LinkedList<Long>()
    /**
     * Sized to hitCount; together with hitInterval this describes five clicks within one
     * second.
     */
    @JvmField
    var hits = LongArray(5)
    @JvmField
    val hitCount = 5 // 设定连续5次

    @JvmField
    val hitInterval: Long = 1000 // 1秒

    companion object {
        const val DEFAULT_VALUE = 0
        const val MODE = 0
    }

    override fun getLayoutId() = LayoutIds.activity_about

    override fun initView() {
        // If the package lookup fails, the name is empty, so the text ends in " : " with nothing
        // after it.
        mBind.tvVersion.text = "${getString(StringResources.firmware_version)} : ${
            try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }"

        mBind.tvVersionCode.text = "(${
            AppUtils.getVersionCode(this)
        })"

        initToolbar(mBind.includeToolbar, getString(StringResources.settings_about), true)

        // One package name gets no tap handler here; the integer passed to AboutClickListener
        // differs per label, 0, 1 and 2 in this method.
        if (packageName != "com.dradanor.crivitwatch") {
            mBind.tvVersion.setOnClickListener(AboutClickListener(this, 0))
        }

        // This check uses the package string from DfuUtils rather than packageName, and it skips
        // two package names.
        val appPackage = DfuUtils.getContextString(OSportApplication, AppUtils)
        if (appPackage != "com.dradanor.silvercrestwatch" && appPackage != "com.dradanor.crivitwatch") {
            mBind.aboutEntry.setOnClickListener(AboutClickListener(this,1))
        }

        // The URL lives in a Ref.ObjectRef, so the listener built below holds the holder and reads
        // whatever the parsing left in it, an empty string if parsing was skipped or failed.
        val beianIds: String
        val beianUrls = Ref.ObjectRef<String>()
        beianUrls.element = ""
        // The JSONObject constructor throws on malformed JSON, and getString and getInt throw on a
        // missing key or wrong type; the label text and URL are set only after all three reads, so
        // any throw leaves both as they were.
        if (RemoteConfig.getBeianInfo().isNotEmpty()) {
            try {
                val jsonObject = JSONObject(RemoteConfig.getBeianInfo())
                beianIds = jsonObject.getString("beian_id")
                val beianUrl = jsonObject.getString("beian_url")
                jsonObject.getInt("isAlways")
                beianUrls.element = beianUrl
                mBind.tvBeian.text = beianIds
                mBind.tvBeian.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Logger2.debug("isCurrentLocation==" + RemoteConfig.getBeianInfo() + "beianUrls" + beianUrls.element)
        // Visibility depends only on the version code equaling 23051804, not on whether the JSON
        // above parsed.
        mBind.tvBeian.visibility = if (AppUtils.getVersionCode(this) == 23051804) View.VISIBLE else View.GONE

        mBind.tvBeian.setOnClickListener(
            SwitchClickListener(
                3,
                beianUrls,
                this
            )
        )

        //显示FB的信息，包括APPID,Secret//
        val fb_id = RemoteConfig.getFbAppId()

        // takeLast(4) below returns the whole string when it is shorter than four characters, so a
        // three-character secret is shown unchanged.
        val fb_secret = RemoteConfig.getFbSecret()

        // Shows the FB app id and only the last four characters of the secret.
        mBind.tvFb.text = "FB:" + fb_id + ":" + fb_secret.takeLast(4)



        //显示天气行号和谷歌地图的Key//
        val id_last = SharedPrefUtils.getString("android_id_last_digits", "0000")
        val weather_key = SharedPrefUtils.getString("weather_api_key", "0000")

        val key: String = RemoteConfig.getWeatherApiKey()
        // Only keys longer than four characters produce text; for a 10-character key, substring(6,
        // 10) takes its last four, giving "OW:<id_last>:<weather_key>:OK,SV:<last four>:OK", where
        // the two prefs fall back to "0000" when unset.
        if (key.length > 4) {
            val key_last = key.substring(key.length - 4, key.length)

            val key_target = "OW:$id_last:$weather_key:OK,SV:$key_last:OK"

            mBind.tvWeather.text = key_target
        }


        var app: ApplicationInfo = this.packageManager.getApplicationInfo(this.packageName,
            PackageManager.GET_META_DATA)

        // metaData is filled only because GET_META_DATA is passed in the call above.
        val value = app.metaData.getString("com.google.android.geo.API_KEY")

        // The map key label, with its whole-length underline and blue spans, and its tap handler
        // exist only when the key is longer than four characters.
        if (value!= null && value.length > 4) {
            val key_value = value.substring(value.length - 4, value.length)

            var key_target = "GM:" + key_value

            val spanString = SpannableString(key_target)
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(Color.BLUE),
                0,
                spanString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBind.tvMapKey.text = spanString

            mBind.tvMapKey.setOnClickListener(
                AboutClickListener(this ,2)
            )
        }

        if (getThemeColor()?.globalTextColor != null) {
            val d = AppCustomConfig.instanceLazy
            val isModeEnable = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colors are skipped only when the theme is "white" and custom theme color is
            // enabled; null or empty strings fall back to R.color.white, and a string
            // Color.parseColor cannot read throws IllegalArgumentException.
            if (getThemeColor()?.themeName != "white" || !isModeEnable) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                    ) Color.parseColor(navBackColor ?: "") else ContextCompat.getColor(this, R.color.white)
                )

                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor ?: "") else ContextCompat.getColor(this, R.color.white)
                )

            }
            mBind.tvAbout.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvVersionCode.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvVersion.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            mBind.tvBeian.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvFb.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWeather.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMapKey.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))

            // Exactly two entries give a left-to-right gradient from the first color to the
            // second; any other size, null included, fills solid with the first entry, which
            // getOrNull turns into null when absent.
            if (getBackGroundColorLists()?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)).toInt(), AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)).toInt()))
                mBind.bgLayout.background = drawable

            } else {

                mBind.bgLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)).toInt()
                )

            }
        }
        // A null navImageColor passes the != "" test and then gets the white fallback; an empty
        // string or the "white" theme skips the tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)
                ) Color.parseColor(navImageColor ?: "") else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    /**
     * Left empty; taps on this screen reach the listeners attached in initView.
     */
    override fun onClick(v: View) {

    }



    override fun initInfo() {

    }

    override fun initData() {

    }



    /**
     * This and the other lifecycle overrides only log after calling super.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.debug("onDestroy")


    }

    override fun onResume() {
        super.onResume()
        Logger2.debug("onResume")
    }

    override fun onStop() {
        super.onStop()
        Logger2.debug("onStop")

    }
}
