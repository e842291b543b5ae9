/*
 * Downloads a file over HTTP into the app's external Downloads directory and reports the outcome
 * to a listener on the main thread; it also offers static helpers for free space and MD5. download
 * runs storage and space checks, reuses a cached file named from the URL's MD5, or cancels any
 * running call and starts an asynchronous OkHttp request. The background callback streams the body
 * into a .tmp file and renames it, and each result is posted through DownloadHandler, which relays
 * it to the listener on the main looper. The call field is shared between the caller's thread and
 * OkHttp's thread, and a null value there marks a user cancel. Set the listener before download;
 * release clears it and cancels.
 */
package com.garmetor.wristband2.dfu;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileUtils {

    /**
     * Codes passed to onError: 1001-1003 and 1005 come from checks in download before any request,
     * 1004 from a failed request, and 1006 from a bad response, a stream error or a failed rename.
     */
    public static final int ERROR_INVALID_URL = 1001;
    public static final int ERROR_NO_STORAGE = 1002;
    public static final int ERROR_MKDIRS_FAILED = 1003;
    public static final int ERROR_NETWORK = 1004;
    public static final int ERROR_NO_SPACE = 1005;
    public static final int ERROR_DOWNLOAD_FAILED = 1006;

    /**
     * Every method is invoked on the main thread via DownloadHandler; onProgress receives 0-100,
     * or -1 when the response length is unknown.
     */
    public interface FileLoadListener {
        void onSuccess(@NonNull String path);
        void onProgress(int progress);
        void onError(int code);
        void onCancel();
    }

    /**
     * No-op implementation so callers override only the callbacks they need.
     */
    public static class DownloadListenerAdapter implements FileLoadListener {

        @Override
        public void onSuccess(@NonNull String path) {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onError(int code) {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Moves results from OkHttp's thread onto the looper it was built with, the main looper in the
     * constructor, and holds FileUtils only weakly so queued messages don't keep it reachable.
     */
    public static class DownloadHandler extends Handler {

        static final int MSG_PROGRESS = 1;
        static final int MSG_SUCCESS = 2;
        static final int MSG_ERROR = 3;
        static final int MSG_CANCEL = 4;

        private final WeakReference<FileUtils> downloaderRef;

        private DownloadHandler(Looper looper, FileUtils downloader) {
            super(looper);
            this.downloaderRef = new WeakReference<>(downloader);
        }

        private void sendCancel() {
            sendEmptyMessage(MSG_CANCEL);
        }

        private void sendProgress(int progress) {
            Message message = obtainMessage(MSG_PROGRESS);
            message.arg1 = progress;
            message.sendToTarget();
        }

        private void sendError(int code) {
            Message msg = obtainMessage(MSG_ERROR);
            msg.arg1 = code;
            msg.sendToTarget();
        }

        private void sendSuccess(String path) {
            Message msg = obtainMessage(MSG_SUCCESS);
            msg.obj = path;
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages arriving after FileUtils is collected, or after release() cleared the
            // listener, are dropped silently.
            FileUtils dHandler = downloaderRef.get();
            if (dHandler == null) return;
            if (dHandler.listener == null) return;
            switch (msg.what) {
                case MSG_CANCEL:
                    dHandler.listener.onCancel();
                    break;
                case MSG_PROGRESS:
                    dHandler.listener.onProgress(msg.arg1);
                    break;
                case MSG_ERROR:
                    dHandler.listener.onError(msg.arg1);
                    break;
                case MSG_SUCCESS:
                    dHandler.listener.onSuccess((String) msg.obj);
                    break;
            }
        }
    }


    /**
     * 获得文件可用空间大小
     *
     * @param path File
     * @return double
     */
    public static double getAvailableSpaceMb(@NonNull File path) {
        // StatFs throws IllegalArgumentException for a path it cannot stat; that case returns 0.0,
        // which download treats as too little space.
        StatFs statFs = null;
        try {
            statFs = new StatFs(path.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (statFs == null) return 0.0;

        long size = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        // Free bytes are block size times available blocks, divided twice by 1024; e.g. 4096-byte
        // blocks × 5120 free = 20,971,520 bytes = 20.0 MB.
        return size * availableBlocks / 1024f / 1024f;
    }

    /**
     * 字符串MD5
     *
     * @param value String
     * @return String
     */
    public static String md5(@NonNull String value) {
        // Builds 32 lowercase hex characters, two per digest byte; if MD5 is unavailable the input
        // string is returned unchanged.
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(value.getBytes());
            byte[] messageDigest = digest.digest();
            for (byte aMessageDigest : messageDigest) {
                // Java bytes are signed, so -1 becomes 255 ("ff"); values below 16 get a leading
                // zero, so 10 yields "0a" rather than "a".
                int h = aMessageDigest;
                if (h < 0) {
                    h += 256;
                }
                String shaHex = Integer.toHexString(h);
                if (h < 16) {
                    builder.append("0");
                }
                builder.append(shaHex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return value;
    }

    private final Context context;
    private final DownloadHandler handler;
    private FileLoadListener listener;
    /**
     * Set by download and cancel on the caller's thread and read in the OkHttp callback, so it is
     * volatile; null after cancel() lets the callback tell a cancel from a stream error.
     */
    private volatile Call call;

    /**
     * 最小可用空间大小 默认20MB
     */
    private int minSpaceMb = 20;

    /**
     * The listener is cleared before cancelling, so the cancel notification the aborted call posts
     * is dropped in handleMessage.
     */
    public void release() {
        listener = null;
        cancel();
    }

    private String buildFileName(@NonNull String url) {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url can't be empty");
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        int index = fileName.lastIndexOf(".");
        String fileEx = "";
        if (index != -1) {
            fileEx = fileName.substring(index, fileName.length());
        }
        return md5(url) + fileEx;
    }

    /**
     * Checks run in order, and each failure posts one error code and returns before any request;
     * the error reaches the listener asynchronously on the main thread.
     */
    public void download(String url) {
        //是否http url
        if (TextUtils.isEmpty(url)
                || !(url.startsWith("http") || url.startsWith("https"))) {
            handler.sendError(ERROR_INVALID_URL);
            return;
        }

        //有无sd卡
        File[] files = Utils.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS);
        // Only the first returned directory is used; a null first element means that storage is
        // unavailable.
        if (files.length <= 0 || files[0] == null) {
            handler.sendError(ERROR_NO_STORAGE);
            return;
        }

        //创建根目录
        File root = files[0];
        if (!root.exists()) {
            //创建失败?
            if (!root.mkdirs()) {
                handler.sendError(ERROR_MKDIRS_FAILED);
                return;
            }
        }

        //是否有足够的空间
        if (getAvailableSpaceMb(root) < minSpaceMb) {
            handler.sendError(ERROR_NO_SPACE);
            return;
        }

        //生成文件地址
        File target = new File(root, buildFileName(url));

        //文件存在且大于一定阈值
        if (target.exists() && target.length() > 1024 * 128) {
            handler.sendSuccess(target.getAbsolutePath());
            return;
        }

        //取消上次任务
        cancel();

        //启动下载
        startDownload(url, target.getAbsolutePath());
    }

    /**
     * call is nulled after cancelling so the aborted callback's IOException is reported as
     * onCancel instead of an error.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public void setMinSpaceMb(int minSpaceMb) {
        this.minSpaceMb = minSpaceMb;
    }

    public void setListener(FileLoadListener listener) {
        this.listener = listener;
    }

    private void startDownload(@NonNull String url, @NonNull final String path) {
        // The request runs on OkHttp's threads, so every callback below runs off the main thread
        // and must post through handler.
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.sendError(ERROR_NETWORK);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                // Non-2xx or bodiless responses are closed and reported as ERROR_DOWNLOAD_FAILED
                // without touching disk.
                if (body == null || !response.isSuccessful()) {
                    response.close();
                    handler.sendError(ERROR_DOWNLOAD_FAILED);
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len;
                FileOutputStream fos = null;
                try {
                    is = body.byteStream();
                    // Bytes go to path + ".tmp" first; only a complete stream is renamed to the
                    // final path.
                    File file = new File(path + ".tmp");
                    long total = body.contentLength();
                    long sum = 0;
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        // Example: 512000 of 1024000 bytes read gives 50. contentLength is -1 when
                        // unknown, which makes the ratio negative, so -1 is reported. A progress
                        // message is posted for each chunk of up to 1024 bytes.
                        int progress = (int) (sum / (float) total * 100);
                        if (progress < 0) {
                            //无法获取到进度大小
                            handler.sendProgress(-1);
                        } else {
                            handler.sendProgress(progress);
                        }
                        fos.write(buf, 0, len);
                    }
                    //修改正式文件的名字
                    if (file.renameTo(new File(path))) {
                        handler.sendSuccess(path);
                    } else {
                        //下载异常
                        handler.sendError(ERROR_DOWNLOAD_FAILED);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // call.cancel() makes the read throw, and cancel() sets call to null, so a
                    // null field here marks a user cancel.
                    if (FileUtils.this.call == null) {
                        //主动取消
                        handler.sendCancel();
                    } else {
                        //下载异常
                        handler.sendError(ERROR_DOWNLOAD_FAILED);
                    }
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Keeps the application context instead of the one passed in, and binds the handler to the
     * main looper so listener callbacks run on the UI thread.
     */
    public FileUtils(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new DownloadHandler(Looper.getMainLooper(), this);
    }
}
