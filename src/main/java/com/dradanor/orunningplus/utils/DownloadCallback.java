/*
 * Receives the result of an OkHttp download call, streams the response body into a file inside a
 * directory, and reports progress, completion or errors to a NetworkCallback. FileDownloader
 * creates it with variant 0 for plain downloads, passing the URL as the name. It uses variant 1
 * for the AGPS download, which has a fixed name. The two onResponse branches differ only in how
 * the target file name is formed. A failed call or any exception while copying is reported through
 * onError. A finished copy is reported through onComplete, with one progress call per chunk read
 * before it.
 */
package com.dradanor.orunningplus.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import logging.Logger2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
    /**
     * Set by FileDownloader to 0 for download() and 1 for downloadAgps(), and read only by the
     * switch statements.
     */
    public final int variant;
    public final NetworkCallback listener;
    public final FileDownloader downloader;
    /**
     * Directory that is created if needed; the target file goes directly inside it.
     */
    public final String saveDir;
    /**
     * For variant 0 this holds the request URL, and for variant 1 the literal file name.
     */
    public final String fileName;

    public DownloadCallback(NetworkCallback networkCallback, FileDownloader fileDownloader, String saveDir, String fileName, int variant) {
        this.variant = variant;
        this.listener = networkCallback;
        this.downloader = fileDownloader;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Both branches are the same: no response was produced, so the listener gets a
        // network-access error message together with the exception.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                this.listener.onError("网络访问错误", e);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                this.listener.onError("网络访问错误", e);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Variant 0 derives the file name from the URL, other variants use the given name as is.
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The body is copied in chunks of at most 2048 bytes, and each chunk triggers one
                // progress report.
                byte[] buffer = new byte[2048];
                FileDownloader fileDownloader = this.downloader;
                String dir = this.saveDir;
                String name = this.fileName;
                NetworkCallback networkCallback = this.listener;
                fileDownloader.getClass();
                File file = new File(dir);
                if (!file.mkdirs()) {
                    file.createNewFile();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "downloadFile.absolutePath");
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // Because the stream is opened inside the try, the finally block closes it
                    // even when the status check below throws.
                    ResponseBody body = response.body();
                    Intrinsics.checkNotNull(body);
                    inputStream = body.byteStream();
                    // A non-2xx status becomes an IOException, so it ends in onError with the
                    // download-error message rather than in onFailure, and no file is opened.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    // Server-reported total length; each progress percentage is computed against
                    // it.
                    long contentLength = body2.contentLength();
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Logger2.info("文件总长度 " + contentLength);
                    Lazy downloaderInstance = FileDownloader.instance;
                    File file2 = new File(absolutePath, Logger2.fileNameFromUrl(name));
                    // FileOutputStream replaces any existing file of that name, and it is created
                    // only after the status check passes.
                    fileOutputStream = new FileOutputStream(file2);
                    long downloaded = 0;
                    while (true) {
                        Intrinsics.checkNotNull(inputStream);
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        downloaded += (long) read;
                        // Integer percent of contentLength: after 1024 of 4096 bytes, 1.0f * 1024
                        // / 4096 = 0.25, times 100 gives 25. The float factor keeps the division
                        // from truncating to 0 in long arithmetic.
                        networkCallback.onResponseCode((int) ((1.0f * downloaded / contentLength) * 100));
                    }
                    // onComplete is reported only after all bytes are written and flushed; the
                    // streams are closed afterwards in finally.
                    fileOutputStream.flush();
                    networkCallback.onComplete();
                } catch (Exception e) {
                    networkCallback.onError("文件下载错误", e);
                } finally {
                    // Each stream is closed separately and close errors are swallowed, so a
                    // failing input close still lets the output file be closed.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                            // Ignore IOException during close
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                            // Ignore IOException during close
                        }
                    }
                }
                return;
            }
            // Variant 1, the AGPS download: identical to the branch above except that fileName is
            // used directly as the file name.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                byte[] buffer = new byte[2048];
                FileDownloader fileDownloader = this.downloader;
                String dir = this.saveDir;
                String name = this.fileName;
                NetworkCallback networkCallback = this.listener;
                fileDownloader.getClass();
                File file = new File(dir);
                if (!file.mkdirs()) {
                    file.createNewFile();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "downloadFile.absolutePath");
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    ResponseBody body = response.body();
                    Intrinsics.checkNotNull(body);
                    inputStream = body.byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    long contentLength = body2.contentLength();
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Logger2.info("文件总长度 " + contentLength);
                    // The fixed name, such as AGPS.bin, is placed directly in saveDir.
                    File file2 = new File(absolutePath, name);
                    fileOutputStream = new FileOutputStream(file2);
                    long downloaded = 0;
                    while (true) {
                        Intrinsics.checkNotNull(inputStream);
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        downloaded += (long) read;
                        networkCallback.onResponseCode((int) ((1.0f * downloaded / contentLength) * 100));
                    }
                    fileOutputStream.flush();
                    networkCallback.onComplete();
                } catch (Exception e) {
                    networkCallback.onError("文件下载错误", e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                            // Ignore IOException during close
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                            // Ignore IOException during close
                        }
                    }
                }
                return;
            }
        }
    }
}
