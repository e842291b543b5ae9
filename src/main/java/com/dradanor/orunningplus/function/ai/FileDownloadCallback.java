/*
 * Writes an OkHttp response body to the file at the path given at construction, and the type
 * chooses one of three variants. Type 0 streams the body in chunks and then posts an
 * ai_image_download_complete message on the default EventBus. Type 1 writes the whole body at once
 * and logs. Any other type does the same as type 1 and then stores the remote-config value
 * vulnerability_app_version as a float under VB_VERSION. A failed request only prints its stack
 * trace in every type, and an unsuccessful status in any type other than 0 is thrown as an
 * IOException.
 */
package com.dradanor.orunningplus.function.ai;

import app.config.RemoteConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

import logging.Logger2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Lazy;

public final class FileDownloadCallback implements Callback {
    public final int type;
    /**
     * Target file path, which FileOutputStream creates or overwrites.
     */
    public final String path;

    public FileDownloadCallback(String str, int i) {
        this.type = i;
        this.path = str;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // All three branches behave the same way: there is no retry, no event and no file write.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int i = this.type;
        String str = this.path;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                // A null body or an error status ends the call quietly, so no completion event is posted.
                if (body != null && response.isSuccessful()) {
                    InputStream byteStream = body.byteStream();
                    File file = new File(str);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Copies through a 2048-byte buffer and writes only the count that each read
                    // returns. For example, a 5000-byte body read in full chunks goes 2048, 2048,
                    // 904, and then -1 ends the loop.
                    byte[] bArr = new byte[2048];
                    while (true) {
                        int read = byteStream.read(bArr);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            // The completion event is posted only after the file is flushed and
                            // closed, so subscribers see the whole file.
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            byteStream.close();
                            EventBus.getDefault().post(new EventMessage("ai_image_download_complete"));
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    File file2 = new File(str);
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                    try {
                        ResponseBody body2 = response.body();
                        // bytes() loads the whole body into memory in one call, unlike the chunked
                        // copy in type 0.
                        fileOutputStream2.write(body2 != null ? body2.bytes() : null);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Close the stream with the failure attached, then rethrow it
                        try {
                            throw th;
                        } finally {
                            CoroutineLauncher.closeFinally(fileOutputStream2, th);
                        }
                    }
                    // A null cause here means a normal close after the write succeeded.
                    CoroutineLauncher.closeFinally(fileOutputStream2, null);
                    String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                    Logger2.log("隐私协议html文件下载成功！！！");
                    return;
                } else {
                    // An unsuccessful status leaves the path untouched and surfaces as an
                    // IOException thrown out of onResponse.
                    throw new IOException("Unexpected code " + response);
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    File file3 = new File(str);
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file3);
                    try {
                        ResponseBody body3 = response.body();
                        fileOutputStream3.write(body3 != null ? body3.bytes() : null);
                        Unit unit2 = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Close the stream with the failure attached, then rethrow it
                        try {
                            throw th;
                        } finally {
                            CoroutineLauncher.closeFinally(fileOutputStream3, th);
                        }
                    }
                    CoroutineLauncher.closeFinally(fileOutputStream3, null);
                    // This runs only after the file is written and closed. A remote value that is
                    // not a number throws NumberFormatException here, which keeps the new file but
                    // leaves VB_VERSION as it was. A value of 2.1 is stored as 2.1f.
                    float parseFloat = Float.parseFloat(RemoteConfig.getString("vulnerability_app_version"));
                    SharedPrefUtils.putValue(parseFloat, "VB_VERSION");
                    String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                    Logger2.log("隐私协议html文件下载成功！！！");
                    return;
                } else {
                    throw new IOException("Unexpected code " + response);
                }
        }
    }
}
