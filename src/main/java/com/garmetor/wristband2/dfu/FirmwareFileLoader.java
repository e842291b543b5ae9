/*
 * Copies a firmware package (.zip or .bin), given as a content Uri or a file, into the first
 * external Downloads directory of the app on a background thread. loadFromUri and loadFromFile
 * build a target name from FileUtils.md5 of the source location plus the extension, then
 * startDownload checks the directory and free space, stops any running copy and starts a
 * CopyThread. CopyThread posts success, error codes or cancellation through CallbackHandler, which
 * runs on the main looper and forwards them to the listener only while one is set.
 */
package com.garmetor.wristband2.dfu;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class FirmwareFileLoader {

    private CallbackHandler handler;
    private FileUtils.FileLoadListener listener;

    private CopyThread downloadThread;

    private Context context;

    /**
     * setMinSpace only affects later startDownload calls, since the check runs once before each
     * copy starts.
     */
    private int minSpace = 20;

    public void setMinSpace(int minSpace) {
        this.minSpace = minSpace;
    }

    /**
     * The type comes from the content resolver's MIME type, so only application/zip and
     * application/octet-stream are accepted. A null or other type, or an exception while resolving
     * it, leaves name null and reports error 1001. The same Uri string always yields the same
     * target name, so loading it again replaces the earlier copy.
     */
    public void loadFromUri(@NonNull Uri uri) {
        String type;
        String name = null;
        try {
            type = context.getContentResolver().getType(uri);
            if ("application/zip".equals(type)) {
                name = FileUtils.md5(uri.toString()) + ".zip";
            } else if("application/octet-stream".equals(type)) {
                name = FileUtils.md5(uri.toString()) + ".bin";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            CallbackHandler.error(handler, 1001);
            return;
        }
        startDownload(name, uri);
    }

    public void loadFromFile(@NonNull File file) {
        if (!file.exists() || !file.canRead()) {
            CallbackHandler.error(handler, 1001);
            return;
        }
        String name = null;
        try {
            // The suffix match is case-sensitive, so a name ending in ".ZIP" gets no name and
            // reports 1001.
            if (file.getName().endsWith(".zip")) {
                name = FileUtils.md5(file.getAbsolutePath()) + ".zip";
            } else if (file.getName().endsWith(".bin")) {
                name = FileUtils.md5(file.getAbsolutePath()) + ".bin";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            CallbackHandler.error(handler, 1001);
            return;
        }
        // The file is passed on as a file Uri so that CopyThread reads every source through the
        // content resolver.
        startDownload(name, Uri.fromFile(file));
    }

    private void startDownload(String name, Uri uri) {
        File[] dirs = Utils.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS);
        // Error codes here: 1002 when there is no usable external directory, 1003 when it cannot
        // be created, 1005 when free space is below minSpace.
        if (dirs == null || dirs.length <= 0 || dirs[0] == null) {
            CallbackHandler.error(handler, 1002);
            return;
        }
        File dir = dirs[0];
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                CallbackHandler.error(handler, 1003);
                return;
            }
        }

        // minSpace is compared directly with FileUtils.getAvailableSpaceMb, so both must use the same
        // unit; the default is 20.
        if (FileUtils.getAvailableSpaceMb(dir) < minSpace) {
            CallbackHandler.error(handler, 1005);
            return;
        }

        File file = new File(dir, name);
        if (file.exists()) {
            file.delete();
        }

        // The previous thread is only signalled, not joined, so its cancel or result message can
        // still arrive after the new copy has started.
        cancel();

        downloadThread = new CopyThread(context, handler, uri, file.getAbsolutePath());
        downloadThread.start();
    }


    public FirmwareFileLoader(Context context) {
        // The handler uses the main looper, so every listener callback runs on the main thread
        // whichever thread posts it.
        this.context = context.getApplicationContext();
        this.handler = new CallbackHandler(Looper.getMainLooper(), this);
    }

    public void setListener(FileUtils.FileLoadListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (downloadThread != null && downloadThread.isAlive()) {
            CopyThread.cancel(downloadThread);
        }
    }

    /**
     * The listener is cleared before cancelling, so the cancel message the thread posts afterwards
     * is dropped in handleMessage.
     */
    public void release() {
        listener = null;
        cancel();
    }

    public static class CopyThread extends Thread {

        private Context context;
        private CallbackHandler callback;
        private Uri uri;
        private String destPath;
        /**
         * volatile makes a flag set from the caller's thread visible to the copy loop.
         */
        private volatile boolean cancelled;

        private CopyThread(Context context, CallbackHandler callback, Uri uri, String destPath) {
            this.context = context;
            this.callback = callback;
            this.uri = uri;
            this.destPath = destPath;
        }

        private void requestCancel() {
            cancelled = true;
            interrupt();
        }

        public static void cancel(CopyThread thread) {
            thread.requestCancel();
        }

        @Override
        public void run() {
            // Copies into a temporary file first, then renames it to the destination
            File tmpFile = new File(destPath + ".tmp");
            try (InputStream input = context.getContentResolver().openInputStream(uri);
                 FileOutputStream output = new FileOutputStream(tmpFile)) {
                byte[] buf = new byte[1024];
                int count;
                boolean result;
                // read returns -1 at end of stream. The cancelled check comes after the write, so
                // the current chunk is written before the loop stops.
                while ((count = input.read(buf)) > 0) {
                    output.write(buf, 0, count);
                    if (cancelled) {
                        break;
                    }
                }
                // count is not positive only when the stream ran out; a break on cancel leaves it
                // positive. For example, cancelling during a 1024-byte chunk leaves count at 1024,
                // so result is false and a cancel message is sent.
                result = count <= 0;
                if (result) {
                    File file = new File(destPath);
                    // The destination name appears only after a complete copy; a failed rename
                    // reports 1006.
                    result = tmpFile.renameTo(file);
                }
                if (result) {
                    CallbackHandler.success(callback, destPath);
                } else if (cancelled) {
                    CallbackHandler.cancel(callback);
                } else {
                    CallbackHandler.error(callback, 1006);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while opening, reading, writing or closing reports 1003, the same
                // code used when the directory cannot be created.
                CallbackHandler.error(callback, 1003);
            }
        }
    }

    public static class CallbackHandler extends Handler {

        static final int MSG_SUCCESS = 1;
        static final int MSG_ERROR = 2;
        static final int MSG_CANCEL = 3;

        /**
         * A weak reference, so pending messages do not keep a loader alive.
         */
        private WeakReference<FirmwareFileLoader> loaderRef;

        private CallbackHandler(Looper looper, FirmwareFileLoader loader) {
            super(looper);
            loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            FirmwareFileLoader loader = loaderRef.get();
            // Messages are dropped once the loader is collected or release has cleared the
            // listener.
            if (loader == null || loader.listener == null) {
                return;
            }

            switch (msg.what) {
                case MSG_SUCCESS: {
                    loader.listener.onSuccess((String) msg.obj);
                    break;
                }
                case MSG_ERROR: {
                    loader.listener.onError(msg.arg1);
                    break;
                }
                case MSG_CANCEL: {
                    loader.listener.onCancel();
                    break;
                }
            }
        }

        private void sendSuccessMessage(String path) {
            // obtainMessage binds the message to this handler, so sendToTarget delivers it on the
            // main looper.
            Message message = obtainMessage(MSG_SUCCESS);
            message.obj = path;
            message.sendToTarget();
        }

        public static void success(CallbackHandler handler, String path) {
            handler.sendSuccessMessage(path);
        }

        private void sendErrorMessage(int code) {
            Message message = obtainMessage(MSG_ERROR);
            message.arg1 = code;
            message.sendToTarget();
        }

        public static void error(CallbackHandler handler, int code) {
            handler.sendErrorMessage(code);
        }

        private void sendCancelMessage() {
            sendEmptyMessage(MSG_CANCEL);
        }

        public static void cancel(CallbackHandler handler) {
            handler.sendCancelMessage();
        }
    }
}
