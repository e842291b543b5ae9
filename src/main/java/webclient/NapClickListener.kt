package webclient

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradanor.orunningplus.function.web.WebViewActivity
import logging.Logger2

/**
 * The web view client of [WebViewActivity]: pages and the links on them open inside the app's web
 * view (the default of WebViewClient); each finished page is logged.
 */
class NapClickListener(private val activity: WebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        Logger2.log("${activity.javaClass.simpleName} loaded $url")
    }
}
