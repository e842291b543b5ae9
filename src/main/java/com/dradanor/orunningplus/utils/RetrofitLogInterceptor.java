/*
 * OkHttp interceptor that times each call and logs the request and the full response text to
 * Logcat. When the is_request_log preference is on, it also writes the exchange into the Realm
 * database. It then posts the response's msg field, or the whole text, on the EventBus as a
 * RETROFIT_LOG event. Reading the body consumes it, so the response is rebuilt with a new body
 * made from the same text and media type before it is returned.
 */
package com.dradanor.orunningplus.utils;

import android.util.Log;

import androidx.health.connect.client.records.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.constants.AppConstants;

import kotlin.Lazy;

import app.db.DatabaseHolder;

import event.EventMessage;

import io.realm.kotlin.internal.RealmImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.realm.kotlin.Realm;

public final class RetrofitLogInterceptor implements Interceptor {
    public final RetrofitProvider owner;

    public RetrofitLogInterceptor(RetrofitProvider owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long timeStart = System.currentTimeMillis();
        // responseTime covers the rest of the chain, including the network round trip.
        Response proceed = chain.proceed(chain.request());
        long responseTime = System.currentTimeMillis() - timeStart;
        ResponseBody responseBody = proceed.body();
        // The media type is taken before the body is read, so the rebuilt body carries the same
        // content type.
        MediaType mediaType = responseBody.contentType();

        ResponseBody responseBody_two = proceed.body();
        // string() reads the whole body into memory and consumes it, so the original body cannot
        // be read again.
        String responseTxt = responseBody_two.string();


        Log.d("RetrofitUtil", "----------Request Start----------------");
        Log.d("RetrofitUtil", "| " + request);
        Log.d("RetrofitUtil", "| " + request.body());
        Log.d("RetrofitUtil", "| Response:" + responseTxt);
        Log.d("RetrofitUtil", "----------Request End:" + responseTime + "毫秒----------");

        if (SharedPrefUtils.getBoolean("is_request_log", false)) {

            Lazy appConstantsLazy = AppConstants.instanceLazy;

            Realm db = DatabaseHolder.db;
            String time = TimeFormatter.now();

            ((RealmImpl) db).writeBlocking(new RetrofitLogWriteBlock(time, request, responseTxt));

            try {
                // A body that is not a JSON object, or has no msg value, throws here, and the
                // catch posts the raw text instead.
                JsonObject jsonObject = JsonParser.parseString(responseTxt).getAsJsonObject();
                String msg = jsonObject.get("msg").getAsString();
                EventBus.getDefault().post(new EventMessage("RETROFIT_LOG", msg));
            } catch (Exception e) {
                EventBus.getDefault().post(new EventMessage("RETROFIT_LOG", responseTxt));
            }
        }


        return proceed.newBuilder().body(ResponseBody.Companion.create(mediaType, responseTxt)).build();

    }
}
