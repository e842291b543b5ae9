/*
 * Stream counterpart of OtaPathWorker, run on MrdPushParse's thread pool. It reports status 201,
 * passes the stream and length to createOTAData, stores the returned package count in send_count,
 * and posts an OtaStreamDoneTask to the main looper. useMtu, taken from the isPackage flag of
 * startOTA, decides what that task does next.
 */
package com.lorretra.sdk_mrd2019.install;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class OtaStreamWorker implements Runnable {

    public final boolean useMtu;
    public final long length;
    public final InputStream stream;
    public final MrdPushParse.ProgressStatusCallback callback;
    public final MrdPushParse parser;

    public OtaStreamWorker(MrdPushParse parser, MrdPushParse.ProgressStatusCallback callback, InputStream stream, long length, boolean useMtu) {
        this.parser = parser;
        this.callback = callback;
        this.stream = stream;
        this.length = length;
        this.useMtu = useMtu;
    }

    @Override
    public void run() {
        try {
            callback.onStatus(201);
            // On IOException send_count keeps its old value and the done task is not posted.
            parser.send_count = MrdCmdTool.getInstance().createOTAData(stream, length);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new OtaStreamDoneTask(this));
    }
    
}
