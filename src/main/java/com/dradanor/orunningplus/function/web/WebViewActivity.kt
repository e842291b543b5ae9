/*
 * Shows a web page whose address comes from the launching intent, inside an AgentWeb-hosted
 * WebView, and styles the toolbar from the theme colors. initData reads the URI extra and checks
 * that a WebView provider exists. For the "PP" and "VB" url_type values it may swap the URI for a
 * file in the app's files directory or a bundled asset page. It then builds the AgentWeb in the
 * layout's main frame and sets its WebView settings. initView sets the toolbar title and colors,
 * and the lifecycle overrides pass pause, resume and destroy to agentWeb when it exists.
 */
package com.dradanor.orunningplus.function.web

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.constants.AppConstants
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.just.agentweb.AgentWeb
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import logging.Logger2
import java.io.File
import org.slf4j.helpers.f_2
import storage.SafeParcelReader
import webclient.NapClickListener

open class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    companion object {
        const val defaultFlag: Int = 0x0
    }
    @JvmField var agentWeb: AgentWeb? = null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_web_view
    }

    /**
     * When the intent has no URI extra, nothing is loaded and the screen shows only its layout and
     * toolbar.
     */
    override fun initData() {
        val logTag = LogConfig.TAG
        Logger2.log("initData $intent")
        val uri = intent?.getStringExtra(AppConstants.intentUriKey)

        if(uri!=null){
           // getCurrentWebViewPackage returns null when no WebView provider is available; in that
           // case only a log line is written and agentWeb stays null.
           if(WebView.getCurrentWebViewPackage()  == null){
                Logger2.log("webView是未安装的")
           }else{
                Logger2.log("webView是已经安装的")
                val webClientWeb = NapClickListener(this)

                // strUrl starts as the intent URI. It is replaced only for url_type "PP" or "VB"
                // when the context string matches one of the two listed values; any other
                // url_type, or none, loads the URI unchanged.
                var strUrl = uri!!
                this@WebViewActivity.intent?.let {
                    val urlType = it.getStringExtra("url_type")
                    if (null != urlType) {
                        when (urlType) {
                            "PP" -> {
                                var str_name = DfuUtils.getContextString(OSportApplication.helper, AppUtils)
                                if (str_name == "com.dradanor.silvercrestwatch" || str_name == "com.dradanor.crivitwatch") {
                                    var language = f_2.d()
                                    var rootFile: File = AppConstants.filesDir
                                    if(!rootFile.exists() && rootFile.isDirectory ){
                                        rootFile.mkdirs()//创建
                                    }
                                    // Example: with a files directory of /data/x/files and a
                                    // language value of "de", dir becomes
                                    // /data/x/files/PrivacyPolicy/de.
                                    var dir = rootFile.absolutePath + File.separator + "PrivacyPolicy" + File.separator + language
                                    if (!SafeParcelReader.exists(dir)) {
                                        SafeParcelReader.createDir(dir)
                                    }
                                    // listFiles returns null when dir is not a readable directory.
                                    // Only the first entry is used, in whatever order listFiles
                                    // returns them, so with several files the choice is not fixed
                                    // by name.
                                    val listFiles = File(dir).listFiles()
                                    var fileName = if (listFiles!= null && listFiles.size != 0) listFiles[0].name else ""
                                    // If no file was found, fileName is empty and strUrl ends in a
                                    // separator, so the check below switches to the asset page.
                                    strUrl = dir + File.separator + fileName
                                    var file = File(strUrl)
                                    if (!file.exists() || fileName == "") {
                                        language = f_2.d()
                                        // The asset fallback puts the language into the path, for
                                        // example html/de/privacy_policy.htm for "de".
                                        strUrl = "file:///android_asset/html/%s/privacy_policy.htm".format(language)
                                        // assets.list("html") returns the names of the language
                                        // folders; if it is null or lacks this language, the
                                        // English page is loaded instead.
                                        val files = ApplicationHolder.context.assets.list("html")
                                        //assets中没有该语言的文件夹时使用英文
                                        if(null == files|| !(files).asList().contains(language)){
                                            strUrl = "file:///android_asset/html/en/privacy_policy.htm"
                                        }
                                    }
                                }
                            }
                            "VB" -> {
                                var str_name = DfuUtils.getContextString(OSportApplication.helper, AppUtils)
                                if (str_name == "com.dradanor.silvercrestwatch" || str_name == "com.dradanor.crivitwatch") {
                                    var language = f_2.d()
                                    var rootFile: File = AppConstants.filesDir
                                    if(!rootFile.exists() && rootFile.isDirectory ){
                                        rootFile.mkdirs()//创建
                                    }
                                    // Same lookup as the "PP" branch, but under a Vulnerability
                                    // folder, with htmlVulnerability asset pages as the fallback.
                                    var dir = rootFile.absolutePath + File.separator + "Vulnerability" + File.separator + language
                                    if (!SafeParcelReader.exists(dir)) {
                                        SafeParcelReader.createDir(dir)
                                    }
                                    val listFiles = File(dir).listFiles()
                                    var fileName = if (listFiles!= null && listFiles.size != 0) listFiles[0].name else ""
                                    strUrl = dir + File.separator + fileName
                                    var file = File(strUrl)
                                    if (!file.exists() || fileName == "") {
                                        language = f_2.d()
                                        strUrl = "file:///android_asset/htmlVulnerability/%s/vulnerability.htm".format(language)
                                        val files = ApplicationHolder.context.assets.list("html")
                                        //assets中没有该语言的文件夹时使用英文
                                        if(null == files|| !(files).asList().contains(language)){
                                            strUrl = "file:///android_asset/htmlVulnerability/en/vulnerability.htm"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The WebView fills mBind.mainFrame (-1 is MATCH_PARENT for both sides) and shows
                // the default progress indicator. Page events go to NapClickListener, main-frame
                // load errors show layout_webview_error, and go starts loading strUrl.
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(mBind.mainFrame, LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setWebViewClient(webClientWeb)
                        .setMainFrameErrorView(LayoutIds.layout_webview_error, -1)
                        .createAgentWeb()
                        .ready()
                        .go(strUrl)

                Logger2.log("WebViewActivity 访问  $strUrl")

                // Each link in this chain can be null, so apply runs on a nullable receiver and
                // every setter is guarded with ?.; if any link is null, no setting is applied. The
                // settings are set after go has already started the load.
                agentWeb?.webCreator?.webView?.settings.apply {
                    //使用默认缓存模式
                    this?.cacheMode =
                        WebSettings.LOAD_DEFAULT
                    //将图片调整到适合 webView 的大小
                    this?.useWideViewPort = true
                    // Hides the on-screen zoom buttons, while the built-in pinch zoom enabled
                    // below stays active.
                    this?.displayZoomControls = false
                    this?.layoutAlgorithm =
                        WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    //图片加载
                    this?.loadsImagesAutomatically = true
                    this?.setNeedInitialFocus(true)
                    this?.useWideViewPort = true
                    // Together with the wide viewport, overview mode zooms out a page's initial
                    // view so its width fits the screen.
                    this?.setLoadWithOverviewMode(true)
                    //启用DOM存储
                    this?.domStorageEnabled = true
                    //可放大缩小
                    this?.setBuiltInZoomControls(true)
                    this?.setSupportZoom(true)
                    //是否允许访问文件系统的内容 URL
                    this?.allowFileAccess = true
                    //不允许 file URL 中的 JavaScript 访问其他 file URL
                    this?.setAllowFileAccessFromFileURLs(false)
                    //不允许 file URL 中的 JavaScript 访问任意来源
                    this?.setAllowUniversalAccessFromFileURLs(false)
                }

                //添加H5的回退键处理
                agentWeb?.webCreator?.webView?.setOnKeyListener(
                    ActivityKeyListener(
                        this@WebViewActivity,
                        KeyEvent.KEYCODE_BACK
                    )
                )
            }
        }

    }

    override fun initInfo() {
    }

    override fun initToolbar(
        toolbar: ToolbarCommonBinding,
        title: String,
        showBack: Boolean
    ) {
        // This listener is set after the base setup, so a tap on the back image finishes the
        // activity and replaces any click listener the base class set on it.
        super.initToolbar(toolbar, title, showBack)
        mBind.includeToolbar.backImage.setOnClickListener{
            finish()
        }
    }

    override fun initView() {
        // A missing "activity_action_title" extra leaves the toolbar title empty.
        val _title = this.intent?.getStringExtra("activity_action_title") ?: ""

        initToolbar(mBind.includeToolbar, _title, true)
        // Toolbar colors are applied only when globalTextColor is set. When a custom theme is on
        // and the theme is named "white", the branch is empty and the toolbar keeps the colors
        // from the base setup.
        if (getThemeColor()?.globalTextColor != null) {
            val appCustomConfig = AppCustomConfig.instanceLazy
            if(Logger2.getAppCustomConfig().isCustomThemeColor()
                && getThemeColor()?.themeName == "white"){

            }else{
                // A null or empty navTextColor falls back to the white color resource; any other
                // value goes to Color.parseColor, which throws IllegalArgumentException for a
                // string it cannot parse. The background uses navBackColor the same way.
                mBind.includeToolbar.title.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else ContextCompat.getColor(this, R.color.white))
                mBind.includeToolbar.container.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
        // The back icon is tinted except on the "white" theme or when navImageColor is exactly "".
        // A null navImageColor passes this check and then falls back to white in the inner test.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.backImage.setColorFilter(if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                    getThemeColor()?.navImageColor)) Color.parseColor(getThemeColor()?.navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun onClick(v: View) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * agentWeb is only assigned in initData when the intent carries a URI and a WebView provider
     * is installed; otherwise it stays null and the call here is skipped on pause.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()

    }

    /**
     * Same precondition as onPause: without a URI or an installed WebView package, agentWeb is
     * null and this call is skipped.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Like onPause and onResume, this checks for null, so finishing an activity that never
     * created the web view still reaches super.onDestroy.
     */
    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's Up button; the activity finishes and the item is
        // still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
