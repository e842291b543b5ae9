/*
 * Builds the app's shared OkHttp client and makes Retrofit instances on it. The constructor sets
 * up a cookie jar persisted to shared preferences, the logging interceptor and 30-second timeouts.
 * createRetrofit pairs any base URL with that client, Gson conversion and the RxJava 3 call
 * adapter. sharedInstance is taken from RetrofitClientHolder, so every static accessor works
 * through that provider's client.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
  public final OkHttpClient httpClient;
  /**
   * Read during class initialisation from RetrofitClientHolder, whose own initialiser constructs a
   * provider with this constructor.
   */
  public static final RetrofitProvider sharedInstance = RetrofitClientHolder.clientProvider;

  public RetrofitProvider() {
    OSportApplication.helper.getClass();
    // The context from ApplicationHolder is used for the cache directory and the cookie persistor.
    Context context = ApplicationHolder.getContext();
    File cacheFile = new File(context.getCacheDir(), "responses");
    new Cache(cacheFile, 10485760L);
    HashMap headers = new HashMap();

    RetrofitLogInterceptor interceptor = new RetrofitLogInterceptor(this);

    // Cookies are kept in memory by SetCookieCache and saved through SharedPrefsCookiePersistor,
    // so they outlast a process restart.
    OkHttpClient.Builder builder =
            new OkHttpClient.Builder()
                    .cookieJar(
                            new PersistentCookieJar(
                                    new SetCookieCache(),
                                    new SharedPrefsCookiePersistor(ApplicationHolder.getContext())))
                    .addInterceptor(interceptor);
    TimeUnit secondsUnit = TimeUnit.SECONDS;
    // Connect, read and write each time out after 30 seconds.
    this.httpClient =
            builder
                    .connectTimeout((long) 30, secondsUnit)
                    .readTimeout((long) 30, secondsUnit)
                    .writeTimeout((long) 30, secondsUnit)
                    .build();
  }

  /** The one provider every screen shares. */
  public static RetrofitProvider getSharedInstance() {
    return sharedInstance;
  }

  /** A Retrofit for the base URL on the shared client (see {@link #createRetrofit}). */
  public static Retrofit getRetrofit(String baseUri) {
    return sharedInstance.createRetrofit(baseUri);
  }

  /** The same as {@link #getRetrofit}. */
  public static Retrofit getInstance(String baseUri) {
    return getRetrofit(baseUri);
  }

  /**
   * Each call builds a new Retrofit object, but all of them share httpClient, so its cookies,
   * interceptor and timeouts apply to every base URL.
   */
  public final Retrofit createRetrofit(String baseUri) {
    Retrofit.Builder retrofit = new Retrofit.Builder();
    retrofit.baseUrl(baseUri);
    retrofit.client(this.httpClient);
    retrofit.addConverterFactory(GsonConverterFactory.create());
    retrofit.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    return retrofit.build();
  }

}
