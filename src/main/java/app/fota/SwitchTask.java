/*
 * Runs one of three deferred actions, picked by the task id passed with a target object, casting
 * that target to the type the id expects.
 */
package app.fota;

import android.graphics.Bitmap;

import com.obvelio.fundo.WatchFace.WatchFaceLoader;
import com.obvelio.fundo.WatchFace.WatchFaceManager;
import com.obvelio.fundo.WatchFace.WatchFacePreparer;

import device.protocol.PacketParser;

public final class SwitchTask implements Runnable {
    public final Object target;
    public int taskId;

    public SwitchTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // An id other than 9, 10 or 28 does nothing, and a target of the wrong type for its id
        // throws ClassCastException.
        switch (this.taskId) {
            case 9:
                WatchFaceLoader watchFaceLoader = (WatchFaceLoader) this.target;
                WatchFaceManager watchFaceManager = watchFaceLoader.manager;
                Bitmap[] bitmapArr = watchFaceLoader.bitmaps;
                Bitmap bitmap = watchFaceLoader.bitmap;
                WatchFaceManager.applyBitmaps(watchFaceManager, watchFaceLoader.request, bitmapArr, bitmap);
                return;
            case 10:
                WatchFacePreparer watchFacePreparer = (WatchFacePreparer) this.target;
                // The face is pushed only while the manager still reports this request as active;
                // otherwise the prepared bitmaps are simply not sent.
                if (watchFacePreparer.manager.isActive(watchFacePreparer.request)) {
                    watchFacePreparer.manager.platformPushFace(watchFacePreparer.request, watchFacePreparer.bitmaps, watchFacePreparer.bitmap);
                }
                return;
            case 28:
                PacketParser packetParser = (PacketParser) this.target;
                // Marks the parser complete and zeroes its expected length and checksum, dropping
                // any partly gathered packet buffer.
                packetParser.complete = true;
                packetParser.expectedLength = 0;
                packetParser.expectedChecksum = 0;
                packetParser.packetBuffer = null;
                return;
        }
    }
}
