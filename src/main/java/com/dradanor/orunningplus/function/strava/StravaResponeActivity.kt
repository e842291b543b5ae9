/*
 * Handles the browser redirect after a Strava authorization. initData pulls the code parameter
 * from the VIEW intent's URI, getToken exchanges it for tokens on an I/O thread and stores them in
 * shared preferences, and showRespone reports the outcome. The check button opens MainActivity and
 * closes this screen whatever the result. themeColor recolors the toolbar, background and texts
 * from the app theme when one is set.
 */
package com.dradanor.orunningplus.function.strava

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import logging.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.resources.StringResources as StringIds
import io.reactivex.rxjava3.schedulers.Schedulers

class StravaResponeActivity : BaseActivity<ActivityStravaResponeBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_strava_respone
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringIds.strava_title), false)
        mBind.btnCheck.setOnClickListener {
            startActivity(Intent(this@StravaResponeActivity, MainActivity::class.java))
            this@StravaResponeActivity.finish()
        }
        themeColor()
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    override fun initData() {
        //strava授权
        val intent = intent
        val action = intent.action
        val clientId =
            RemoteConfig.getString("strava_client_id")
        // An empty remote value falls back to 50404; a non-empty value must be numeric, because
        // toInt is applied with no fallback.
        val stravaClientId = if (clientId.length > 0) clientId.toInt() else 50404
        val stravaClientSecret = RemoteConfig.getStravaClientSecret()
        // Only ACTION_VIEW intents are handled; any other action, or a URI with no query string,
        // leaves the screen with no result shown.
        if (Intent.ACTION_VIEW == action) {
            val uri = intent.data
            Logger2.log("授权返回   " + uri)
            if (uri != null) {
                val queryStr = uri.query
                queryStr?.let {
                    // Example: the query "state=&code=abc&scope=read" splits on & into three
                    // parts, and code becomes "abc"; if several parts contain code=, the last one
                    // wins.
                    if (it.contains("code")) {
                        val array =
                            queryStr.split("[&]".toRegex()).toTypedArray()
                        //遍历
                        var code = ""
                        for (s in array) {
                            if (s.contains("code=")) {
                                code = s.replace("code=", "")
                            }
                        }
                        Logger2.log("onCreate: code  " + code + " \n  queryStr  " + queryStr)
                        getToken(stravaClientId.toString(), stravaClientSecret, code, "authorization_code")
                    } else {
                        // A query with no code in it is reported as a failed authorization.
                        showRespone(false)
                    }
                }
            } else {
                showRespone(false)
            }
        }
    }

    private fun getToken(clientId: String, stravaClientSecret: String, code: String, grantType: String) {

        val retrofit = RetrofitProvider.getInstance(RemoteConfig.getStravaUrl())
        val stravaService = retrofit.create(StravaService::class.java)
        val tokenObservable = stravaService.getToken(clientId, stravaClientSecret, code, grantType)
        // The request runs on the I/O scheduler and its callbacks run on the main thread; by the
        // Rx contract the stream ends with either onError or onComplete, never both.
        tokenObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StravaTokenRespone> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(stravaTokenRespone: StravaTokenRespone) {
                    // The token is stored as type and token joined by a space, for example "Bearer
                    // abc", under the STRAVA_TOKEN key; putValue takes the value first and the key
                    // second.
                    SharedPrefUtils.putValue(
                        stravaTokenRespone.token_type + " " + stravaTokenRespone.access_token,
                        "STRAVA_TOKEN"
                    )
                    SharedPrefUtils.putValue(
                        stravaTokenRespone.refresh_token,
                        "REFRESH_TOKEN"
                    )
                    Logger2.log("获取到授权返回=  1 " + stravaTokenRespone.token_type + " ***")
                    Logger2.d("获取到授权返回=   2 ", "***")
                }

                override fun onError(e: Throwable) {
                    Logger2.log("onError:   e " + e)
                    Logger2.log("Strava 授权出错  e " + e)
                    showRespone(false)
                    e.printStackTrace()
                }

                // Success is judged by the stored REFRESH_TOKEN being non-empty, which onNext has
                // just written if a response arrived.
                override fun onComplete() {

                    Logger2.log("Strava 授权完成")
                    if (SharedPrefUtils.getString("REFRESH_TOKEN", "") != "") {
                        showRespone(true)
                    } else {
                        showRespone(false)
                    }
                }
            })
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread; both outcomes enable the check
     * button, and only failure swaps the image.
     */
    fun showRespone(isSuccess: Boolean) {
        runOnUiThread {
            if (isSuccess) {
                mBind.tvResponeMessage.animateText(getString(StringIds.strava_success))
                mBind.btnCheck.setEnabled(true)
            } else {
                Glide.with(this).load(DrawableIds.strava_failed).into(mBind.ivRespone)
                mBind.tvResponeMessage.animateText(getString(StringIds.strava_file))
                mBind.btnCheck.setEnabled(true)
            }
        }
    }

    fun themeColor() {
        // Nothing inside this check runs unless the theme defines globalTextColor; the back-arrow
        // tint further down is decided separately.
        if (getThemeColor()?.globalTextColor != null) {
            val isWhiteBg = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar title and background are left alone only when the theme is white and the
            // custom theme flag is set; a white theme without the flag is still recolored.
            if (!("white" == getThemeColor()?.themeName && isWhiteBg)) {
            val navTextColor = getThemeColor()?.navTextColor
            // Color.parseColor throws IllegalArgumentException on a malformed string, so non-empty
            // nav colors must be valid; empty or null ones fall back to white.
            mBind.includeToolbar.title.setTextColor(
                if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                ) Color.parseColor(navTextColor) else ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            val navBackColor = getThemeColor()?.navBackColor
            mBind.includeToolbar.container.setBackgroundColor(
                if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                ) Color.parseColor(navBackColor) else ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            }
            // These calls use parseColorOrDefault instead, so the root background follows
            // navBackColor even when the toolbar step above was skipped.
            mBind.rootLayout.setBackgroundColor(  ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            mBind.tvResponeMessage.setTextColor(  ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.btnCheck.setTextColor(  ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
        }
        // A null navImageColor also passes the != "" test and then falls back to white through the
        // isEmpty check below.
        if (getThemeColor()?.navImageColor != "" && "white" != getThemeColor()?.themeName) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)
                ) Color.parseColor(navImageColor) else ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }
}
