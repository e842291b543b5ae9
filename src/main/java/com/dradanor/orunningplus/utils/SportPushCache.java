/*
 * Holds push message fields in static state and starts fetching push data. requestPushData builds
 * a request for the URL with GeocodeUrlChecker and sends it asynchronously. The response is left
 * to SportUrlCallback, which receives the URL and both flags.
 */
package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.bean.SportPushImageData;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.net.request.GeocodeUrlChecker;

public abstract class SportPushCache {
  public static String pushTarget;
  public static String pushUrl;
  public static long lastUpdateTime;
  public static HashMap pushCache;
  public static String pushTitle;
  public static String pushContent;
  public static SportPushImageData pushImageData;

  static {
    pushUrl = "";
    pushTitle = "";
    pushContent = "";
    pushTarget = "";
  }

  public static void requestPushData(String messageUrl, boolean withPushImage, boolean forcePush) {
    Request.Builder requestBuilder = GeocodeUrlChecker.buildRequest(messageUrl, false);
    // Each request uses a fresh client, so the shared provider's cookies, interceptor and timeouts
    // do not apply here.
    OkHttpClient client = new OkHttpClient();
    Call call = client.newCall(requestBuilder.build());
    call.enqueue(new SportUrlCallback(messageUrl, withPushImage, forcePush));
  }
}
