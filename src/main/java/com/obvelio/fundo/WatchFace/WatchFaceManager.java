package com.obvelio.fundo.WatchFace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.utils.ByteOrderUtils.LittleEndian;
import com.valbelia.bluetooth.utils.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The FUNDO SDK's watch-face push manager (the SDK part kept in the tree; WatchFacePusher is its
 * BLE implementation). It runs the download and validation steps of a push on a background
 * thread, hands their results back on the callback looper, and keeps track of which requests are
 * still running: a request is active from its creation until it finishes, fails or is cancelled.
 */
public abstract class WatchFaceManager {
    private static final String TAG = "WatchFacePusher";

    protected final Context context;
    protected final String filesDir;
    protected final String cacheDir;
    private final Handler callbackHandler;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Requests that finished, failed or were cancelled; weak so done requests can be collected. */
    private final Set<WatchFaceRequest> closed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<WatchFaceRequest, Boolean>()));
    /** The request of the last push started through pushWatchFace, until it ends. */
    @Nullable
    private volatile WatchFaceRequest request;
    /** The watch's model and firmware version, which the dial store's download address names. */
    public String deviceModel;
    public int deviceVersion;

    public WatchFaceManager(Context context, String filesDir, String cacheDir, @NonNull Looper callbackLooper) {
        this.context = context;
        this.filesDir = filesDir;
        this.cacheDir = cacheDir;
        this.callbackHandler = new Handler(callbackLooper);
    }

    public abstract void cancel(@NonNull WatchFaceRequest request);

    public abstract void cancelWithError(@NonNull WatchFaceRequest request);

    public abstract WatchFaceRequest createRequest(boolean useBackgroundNumber, boolean isMultiBackground, WatchFaceObserver callback, boolean useInputStream);

    /** Sends the prepared face file of the request to the watch. */
    public abstract void platformPushFace(@NonNull WatchFaceRequest request, @Nullable Bitmap[] images, @Nullable Bitmap background);

    /** Encodes the image in the watch's color mode (encoding, an app.codec.ColorMode value), with the 8-byte image header when header is set. */
    protected abstract byte[] encodeImage(@NonNull Bitmap image, int encoding, boolean header);

    public abstract void platformPushFaceBackground(@NonNull WatchFaceRequest request, @Nullable Integer position, @NonNull Bitmap image);

    public static Context getContext(WatchFaceManager manager) {
        return manager.context;
    }

    public static String getDeviceModel(WatchFaceManager manager) {
        return manager.deviceModel;
    }

    public static int getDeviceVersion(WatchFaceManager manager) {
        return manager.deviceVersion;
    }

    @Nullable
    public static WatchFaceRequest getRequest(WatchFaceManager manager) {
        return manager.request;
    }

    /** Runs the task on the callback looper. */
    public void post(Runnable task) {
        callbackHandler.post(task);
    }

    /** Runs the task at once when already on the callback looper, otherwise posts it there. */
    public void runOnCallbackThread(Runnable task) {
        if (Looper.myLooper() == callbackHandler.getLooper()) {
            task.run();
        } else {
            callbackHandler.post(task);
        }
    }

    public boolean isActive(@Nullable WatchFaceRequest request) {
        return request != null && !closed.contains(request);
    }

    public boolean isCurrent(@Nullable WatchFaceRequest request) {
        return isActive(request);
    }

    /**
     * One step of a push: with no face stream the face is downloaded by its id first; with a
     * stream but no background the preview is downloaded as the background; with both the face
     * file is read and checked (WatchFaceLoader), which goes on to prepare and send it.
     */
    public static void pushWatchFace(WatchFaceManager manager, WatchFaceRequest request, Integer faceId, InputStream stream, boolean closeStream, Bitmap[] images, Bitmap background) {
        if (!manager.isActive(request)) {
            return;
        }
        manager.request = request;
        if (stream == null) {
            manager.worker.execute(new WatchFaceTask(manager, null, faceId, request, background, closeStream, images));
        } else if (background == null && faceId != null) {
            manager.worker.execute(new WatchFaceTask(manager, stream, faceId, request, null, closeStream, images));
        } else {
            manager.worker.execute(new WatchFaceLoader(manager, request, stream, images, background, closeStream));
        }
    }

    /** The face file was read and checked: its images are written into it next (WatchFacePreparer). */
    public static void applyBitmaps(WatchFaceManager manager, WatchFaceRequest request, Bitmap[] images, Bitmap background) {
        if (!manager.isActive(request)) {
            return;
        }
        manager.worker.execute(new WatchFacePreparer(manager, request, images, background));
    }

    /**
     * Reads the item header at headerOffset: type (2) and sub type (2) at 0, flags (2) at 4, data
     * offset (4) at 12, data length (4) at 20, slot count (2) at 24; with readData also the width,
     * height and pixel data length from the header in front of the item's data.
     */
    public static ItemInfo readItemInfo(WatchFaceManager manager, RandomAccessFile raf, long headerOffset, boolean readData) throws IOException {
        byte[] buff = new byte[28];
        raf.seek(headerOffset);
        raf.readFully(buff);
        ItemInfo info = new ItemInfo();
        info.type = LittleEndian.readUnsignedShortAt(buff, 0);
        info.subType = LittleEndian.readUnsignedShortAt(buff, 2);
        info.flags = LittleEndian.readUnsignedShortAt(buff, 4);
        info.offset = LittleEndian.readUnsignedIntRaw(buff, 12);
        info.length = LittleEndian.readUnsignedIntRaw(buff, 20);
        info.count = LittleEndian.readUnsignedShortAt(buff, 24);
        if (readData) {
            raf.seek(info.offset);
            raf.readFully(buff, 0, 8);
            info.width = LittleEndian.readUnsignedShortAt(buff, 0);
            info.height = LittleEndian.readUnsignedShortAt(buff, 2);
            info.dataLength = LittleEndian.readUnsignedIntRaw(buff, 4);
        }
        return info;
    }

    /** Encodes the bitmap, scaled to width x height, in the face's color mode; with header the 8-byte image header leads. */
    public static byte[] encodeBitmap(WatchFaceManager manager, Bitmap bitmap, int width, int height, int encoding, boolean alpha, boolean header, boolean landscape) {
        Bitmap scaled = bitmap;
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            scaled = Bitmap.createBitmap(width, height, alpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
        }
        return manager.encodeImage(scaled, encoding, header);
    }

    /** The preview: the overlay drawn over the image, at the image's size; no overlay leaves the image as it is. */
    public Bitmap composite(Bitmap image, @Nullable Bitmap overlay) {
        if (overlay == null) {
            return image;
        }
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    /** Turns the image by 180 degrees for watches whose face file does not turn it off (feature bit 0). */
    public Bitmap convert(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(180f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void finishRequest(WatchFaceManager manager, WatchFaceRequest request) {
        manager.close(request);
    }

    /** The push went through: the request is released and its end reported. */
    public void finishRequest(@NonNull WatchFaceRequest request) {
        if (!isActive(request)) {
            return;
        }
        post(new WatchFaceCompleteTask(this, request));
    }

    public void notifyFinished(@NonNull WatchFaceRequest request) {
        Log.i(TAG, "push finished: " + request);
    }

    public void notifyProgress(@NonNull WatchFaceRequest request, int progress) {
        Log.i(TAG, "push progress: " + request + " " + progress + "%");
    }

    /** Ends the request with the error; a request that already ended is left alone. */
    public void failRequest(@NonNull WatchFaceRequest request, Throwable error) {
        if (!isActive(request)) {
            return;
        }
        close(request);
        Log.w(TAG, "push failed: " + request, error);
    }

    public void onRequestFailed(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    public void onError(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    public void reportError(WatchFaceRequest request, Throwable error) {
        failRequest(request, error);
    }

    /** Marks the request ended and lets it release its file and transfer. */
    private void close(WatchFaceRequest request) {
        closed.add(request);
        if (this.request == request) {
            this.request = null;
        }
        request.execute();
    }
}
