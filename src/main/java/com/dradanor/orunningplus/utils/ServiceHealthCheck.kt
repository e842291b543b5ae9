/*
 * Runs as a Runnable that fetches urlStr with a GET and a five-second connect timeout. On HTTP 200
 * it reads the body through AppUtils.parseAppStatusXml, and if the parsed status lacks "true" it
 * logs and kills its own process. Other response codes do nothing, and exceptions are only logged.
 */
package com.dradanor.orunningplus.utils

import android.os.Process
import logging.Logger2
import java.net.HttpURLConnection
import java.net.URL

class ServiceHealthCheck(private val urlStr: String) : Runnable {

    override fun run() {
        try {
            val newUrl = URL(urlStr)
            val urlConnection = newUrl.openConnection()
            val httpUrlConnection = urlConnection as HttpURLConnection
            httpUrlConnection.requestMethod = "GET"
            httpUrlConnection.connectTimeout = 5000//5s
            val responseCode = httpUrlConnection.responseCode
            if (responseCode == 200) {
                val data = AppUtils.parseAppStatusXml(httpUrlConnection.inputStream)

                // Any occurrence of "true" in the parsed text counts as healthy.
                val isError = !data.contains("true") //true：正常， false：服务异常 (出问题时需要先杀死进程)

                if(isError){//服务异常
                    Logger2.log("service http error")
                    Process.killProcess(Process.myPid())
                    System.exit(0)
                }
            }
        } catch (e: Exception) {
            Logger2.log("解析失败  $e")
            e.printStackTrace()
        }
    }
}
