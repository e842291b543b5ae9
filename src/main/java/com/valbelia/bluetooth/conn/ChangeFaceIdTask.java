/*
 * Rewrites the face id stored in a watch face file and then pushes that file. run flips the id's
 * top bit, writes the new id at byte 40, recomputes the checksum over bytes 4 onward and stores it
 * at byte 0. It then hands the request to WatchFacePusher.pushFaceToRoomIndex. Any failure is
 * posted to the pusher's worker as a PrepareWatchFaceFailRunnable.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Checksum;
import com.valbelia.bluetooth.utils.IoUtils;

import java.io.RandomAccessFile;

class ChangeFaceIdTask implements Runnable {
    final WatchFacePusher pusher;
    final int faceId;
    final WatchFacePusher.PushRequest request;
    final int roomId;
    final int roomIndex;
    final int faceIndex;

    public ChangeFaceIdTask(WatchFacePusher pusher, int faceId, WatchFacePusher.PushRequest request, int roomId, int roomIndex, int faceIndex) {
        this.pusher = pusher;
        this.faceId = faceId;
        this.request = request;
        this.roomId = roomId;
        this.roomIndex = roomIndex;
        this.faceIndex = faceIndex;
    }

    @Override
    public void run() {
        // toggle the high bit of the face id
        int newFaceId = Integer.MAX_VALUE & this.faceId;
        // Example: faceId 5 masks to 5, which is unchanged, so the top bit is set, giving
        // -2147483643; faceId -2147483643 masks to 5, which differs, so the result stays 5.
        if (newFaceId == this.faceId) {
            newFaceId |= -2147483648;
        }

        RandomAccessFile file = null;

        try {
            // The "rwd" mode makes each write to the file's content go to the device
            // synchronously.
            file = new RandomAccessFile(this.request.file, "rwd");
            byte[] buffer = new byte[8192];
            ByteOrderUtils.LittleEndian.putLongAtZero(buffer, (long)newFaceId);
            // The id must be written before the checksum pass, because that pass reads the new id
            // back from byte 40 and so covers it.
            file.seek(40L);
            file.write(buffer, 0, 4);
            // recompute the checksum over everything after the first four bytes
            file.seek(4L);
            Checksum checksum = new Checksum();

            int read;
            // The same buffer is reused for reading, which is harmless because the id bytes were
            // already written out.
            while((read = file.read(buffer)) > 0) {
                checksum.update(buffer, 0, read);
            }

            ByteOrderUtils.LittleEndian.putLongAtZero(buffer, (long)checksum.getValue());
            file.seek(0L);
            file.write(buffer, 0, 4);
            file.close();
            // Clearing the reference stops the finally block from closing the file a second time.
            file = null;
            // The header takes the new face id too, as the push that follows names it.
            this.request.header.faceId = newFaceId;
            WatchFacePusher.pushFaceToRoomIndex(this.pusher, this.request, this.roomId, this.roomIndex, this.faceIndex);
        } catch (Throwable e) {
            WatchFacePusher.postToWorker(this.pusher, new PrepareWatchFaceFailRunnable(this, e));
        } finally {
            IoUtils.closeQuietly(file);
        }

    }
}
