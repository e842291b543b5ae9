/*
 * Downloads either a dial file or a preview image over HTTP on a worker, depending on whether a
 * preview stream was supplied. The URL comes from RequestFactory using the dial key, version, ID
 * and type, and the whole response is buffered in memory. The result and the request parameters
 * carried in the task's fields are posted back to ClockDialPushService as OnDownloadSuccess or
 * OnDownloadFailure, which picks the next push step.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvelio.fundo.RequestFactory;
import com.valbelia.bluetooth.utils.HttpUtil;
import com.valbelia.bluetooth.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

class DownloadTask2 implements Runnable {
    final InputStream previewStream;
    final ClockDialPushService service;
    final Integer dialId;
    final String dialKey;
    final String dialVersion;
    final ClockDialPushController controller;
    final boolean supportSwitchBg;
    final boolean supportMultiBg;
    final Bitmap backgroundBitmap;
    final Bitmap previewBitmap;
    final boolean transferOnly;

    public DownloadTask2(ClockDialPushService service, Integer dialId, InputStream previewStream, String dialKey, String dialVersion, ClockDialPushController controller, boolean supportSwitchBg, boolean supportMultiBg, final Bitmap backgroundBitmap, Bitmap previewBitmap, boolean transferOnly) {
        this.service = service;
        this.dialId = dialId;
        this.previewStream = previewStream;
        this.dialKey = dialKey;
        this.dialVersion = dialVersion;
        this.controller = controller;
        this.supportSwitchBg = supportSwitchBg;
        this.supportMultiBg = supportMultiBg;
        this.backgroundBitmap = backgroundBitmap;
        this.previewBitmap = previewBitmap;
        this.transferOnly = transferOnly;
    }

    @Override
    public void run() {
        try {
            Log.i("ClockDialPush", "pushDialDownload: download dial " + String.valueOf(dialId));
            // The type is transPreview when a previewStream was given, and dial otherwise.
            String type = previewStream != null ? "transPreview" : "dial";
            String url = RequestFactory.getInstance(ClockDialPushService.getManager(service).getContext())
                    .getDownloadUrl(dialKey, dialVersion, dialId, type);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            HttpUtil.downloadToStream(url, baos, true);
            // This local shadows the previewBitmap field. It stays null on the dial path and holds
            // the decoded download on the preview path, where decodeByteArray returns null for
            // data it cannot decode.
            Bitmap previewBitmap = null;
            if (previewStream != null) {
                byte[] b = baos.toByteArray();
                previewBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            }
            ClockDialPushService.post(service, new OnDownloadSuccess(this, baos, previewBitmap));
        } catch (Throwable e) {
            ClockDialPushService.post(service, new OnDownloadFailure(this, e));
        }
    }
}
