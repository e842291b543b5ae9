/*
 * Pushes or fetches watch-face data for a WatchFaceManager. A push hands every field to
 * WatchFaceManager.pushWatchFace. A download fetches a face file or a preview image into a cache
 * file, then posts a DispatchRunnable back to the manager with the stream, flag and background to
 * use. Any download failure instead posts a WatchFaceErrorTask of kind 0, which fails the request
 * if it is still current.
 */
package com.obvelio.fundo.WatchFace;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;

import com.obvelio.fundo.RequestFactory;
import com.valbelia.bluetooth.utils.HttpUtil;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;

/**
 * One Runnable for two jobs chosen by kind: 0 pushes a face, 1 downloads a face or preview (the
 * Play-services user-property read of kind 2 that was merged in stands in WatchFaceTaskParts). The
 * untyped fields are cast per kind, so each constructor must fill them in the matching order.
 */
public final class WatchFaceTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object request;
    public final Object faceId;
    public final Object faceStream;
    public final boolean flag;
    /**
     * Holds the Bitmap[] from either constructor: arrays are Serializable, and preview holds a
     * Bitmap, which is Parcelable, so both fit these field types.
     */
    public final Serializable frames;
    public final Parcelable preview;

    /**
     * Push constructor, chosen by overloading when the second argument is a WatchFaceRequest; the
     * download constructor takes the same types with the stream second.
     */
    public WatchFaceTask(WatchFaceManager owner, WatchFaceRequest req, Integer faceId, InputStream inStream, boolean flag, Bitmap[] result, Bitmap tmpBackground) {
        this.kind = 0;
        this.owner = owner;
        this.request = req;
        this.faceId = faceId;
        this.faceStream = inStream;
        this.flag = flag;
        this.frames = result;
        this.preview = tmpBackground;
    }

    public WatchFaceTask(WatchFaceManager owner, InputStream inStream, Integer faceId, WatchFaceRequest req, Bitmap background, boolean flag, Bitmap[] arr) {
        this.kind = 1;
        this.owner = owner;
        this.faceStream = inStream;
        this.faceId = faceId;
        this.request = req;
        this.preview = background;
        this.flag = flag;
        this.frames = arr;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WatchFaceManager.pushWatchFace((WatchFaceManager) this.owner, (WatchFaceRequest) this.request, (Integer) this.faceId, (InputStream) this.faceStream, this.flag, (Bitmap[]) this.frames, (Bitmap) this.preview);
                return;
            case 1: {
                Object faceStream = this.faceStream;
                Object owner = this.owner;
                FileInputStream tmpInStream = null;
                File tmpFile = null;
                // A supplied face stream means the face itself is already at hand, so only its
                // preview image is downloaded; otherwise the face file is downloaded.
                boolean isPreview = ((InputStream) faceStream) != null;

                try {
                    Log.i("WatchFacePusher", new StringBuilder().append("download: ").append(isPreview ? "preview" : "watch face").append(" (face id: ").append((Integer) this.faceId).append(")").toString());
                    // address first names the resource type, transPreview or dial, and is then
                    // replaced by the URL built from the device model, its version as text and the
                    // face id.
                    String address = isPreview ? "transPreview" : "dial";
                    address = RequestFactory.getInstance(WatchFaceManager.getContext((WatchFaceManager) owner)).getDownloadUrl(WatchFaceManager.getDeviceModel((WatchFaceManager) owner), String.valueOf(WatchFaceManager.getDeviceVersion((WatchFaceManager) owner)), (Integer) this.faceId, address);

                    File cacheDir = WatchFaceManager.getContext((WatchFaceManager) owner).getCacheDir();
                    // The cache file name joins "tmp.", the request's text and the current time in
                    // milliseconds; for example, request R1 at 12345 gives tmp.R112345.
                    tmpFile = new File(cacheDir, new StringBuilder().append("tmp.").append((WatchFaceRequest) this.request).append(System.currentTimeMillis()).toString());
                    HttpUtil.download(address, tmpFile);
                    tmpInStream = new FileInputStream(tmpFile);

                    InputStream source;
                    boolean sourceFlag;
                    Bitmap background;
                    // In the preview case, the downloaded image is decoded and its stream closed,
                    // while the caller's face stream and flag pass through. In the face case, the
                    // downloaded file stream becomes the source, the flag is forced to true, and
                    // the stored preview bitmap is the background.
                    if (isPreview) {
                        source = (InputStream) faceStream;
                        sourceFlag = this.flag;
                        background = BitmapFactory.decodeStream(tmpInStream);
                        tmpInStream.close();
                    } else {
                        background = (Bitmap) this.preview;
                        source = tmpInStream;
                        sourceFlag = true;
                    }

                    ((WatchFaceManager) owner).post(new DispatchRunnable(this, source, sourceFlag, background, 0));
                } catch (Throwable error) {
                    // Cleanup sits in finally, so the partial download is closed and deleted even
                    // if posting the error task throws.
                    try {
                        ((WatchFaceManager) owner).post(new WatchFaceErrorTask(this, error, 0));
                    } finally {
                        IoUtils.closeQuietly(tmpInStream);
                        if (tmpFile != null) {
                            tmpFile.delete();
                        }
                    }
                    return;
                }
                // the downloaded stream may have been handed on, so it stays open here
                IoUtils.closeQuietly((Closeable) null);
                tmpFile.delete();
                return;
            }
        }
    }
}
