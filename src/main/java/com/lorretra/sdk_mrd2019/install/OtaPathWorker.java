/*
 * Builds the OTA data from a file path off the main thread for MrdPushParse.startOTA. It reports
 * status 201, stores the package count returned by createOTAData in the parser's send_count, then
 * posts an OtaPathDoneTask to the main looper. That task reads these public fields to choose
 * between raising the MTU and sending the start command.
 */
package com.lorretra.sdk_mrd2019.install;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class OtaPathWorker implements Runnable {

    public final boolean useMtu;
    public final long length;
    public final String path;
    public final MrdPushParse.ProgressStatusCallback callback;
    public final MrdPushParse parser;

    public OtaPathWorker(MrdPushParse parser, MrdPushParse.ProgressStatusCallback callback, String path, long length, boolean useMtu) {
        this.parser = parser;
        this.callback = callback;
        this.path = path;
        this.length = length;
        this.useMtu = useMtu;
    }

    @Override
    public void run() {
        try {
            callback.onStatus(201);
            // On IOException send_count keeps its old value and the done task is not posted.
            parser.send_count = MrdCmdTool.getInstance().createOTAData(path, length);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new OtaPathDoneTask(this));
    }
}
