/*
 * Starts asynchronous HTTP file downloads on one OkHttpClient and hands each response to a
 * DownloadCallback, which writes the body to disk and reports back to the caller's listener.
 * Callers reach the lazily created shared instance through getInstance or get. download and
 * startDownload save under a name taken from the URL. downloadAgps builds its request through
 * GeocodeUrlChecker and saves the file as AGPS.bin.
 */
package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.manager.AgpsListener;
import com.dradanor.orunningplus.manager.ServiceProvider;
import coroutines.CoroutineLauncher;
import app.net.request.GeocodeUrlChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import logging.Logger2;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileDownloader {
    public final OkHttpClient client;
    /**
     * Built on the first getValue() from ServiceProvider.fileDownloaderProvider; SYNCHRONIZED mode
     * runs that initializer only once, even under concurrent first calls.
     */
    public static final Lazy instance = CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider.fileDownloaderProvider);

    public FileDownloader() {
        this.client = new OkHttpClient();
    }

    /** The shared instance; get() is the dial screens' name for it. */
    public static FileDownloader getInstance() {
        return (FileDownloader) instance.getValue();
    }

    public static FileDownloader get() {
        return getInstance();
    }

    /** The dial screens' name for download. */
    public final void startDownload(String url, String saveDir, NetworkCallback callback) {
        download(url, saveDir, callback);
    }

    public final void download(String url, String saveDir, NetworkCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(saveDir, "saveDir");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.info("文件下载 " + url + " " + saveDir);
        // The identity encoding asks the server not to compress the body, so contentLength matches
        // the bytes DownloadCallback counts for progress.
        Request request = new Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build();
        OkHttpClient newCall = this.client;
        // enqueue returns at once and DownloadCallback runs on an OkHttp background thread. With
        // variant 0 the url passed as its name is turned into the file name.
        newCall.newCall(request).enqueue(new DownloadCallback(callback, this, saveDir, url, 0));
    }

    public final void downloadAgps(String url, String saveDir, AgpsListener agpsListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(saveDir, "saveDir");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.info("文件下载 " + url + " " + saveDir);
        new Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build();
        Request.Builder newRequestBuilder = GeocodeUrlChecker.buildRequestBuilder(url, true);
        newRequestBuilder.addHeader("Accept-Encoding", "identity");
        Request newRequest = newRequestBuilder.build();
        OkHttpClient newCall = this.client;
        // Variant 1 keeps the fixed name AGPS.bin, and the AgpsListener receives the same
        // progress, completion and error calls as any NetworkCallback.
        newCall.newCall(newRequest).enqueue(new DownloadCallback(agpsListener, this, saveDir, "AGPS.bin", 1));
    }
}
