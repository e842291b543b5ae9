package com.caltenex.response;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.http.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns the body of an HTTP answer into a result; subclasses decide what the result is.
 */
public abstract class ResponseHandler {
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public abstract Object onParseResponse(Response response);

    /** Download progress in percent of total bytes, on the main thread; nothing by default. */
    public void onProgress(float percent, long total) {
    }

    /** The whole stream as UTF-8 text. */
    protected String getRetString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
