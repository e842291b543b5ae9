/*
 * Rewrites the ID stored in the prepared dial file and refreshes its checksum, then posts
 * OnWriteSuccess with the new ID or OnWriteFailure to the service.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Checksum;
import com.valbelia.bluetooth.utils.IoUtils;

import java.io.RandomAccessFile;

class FileWriteTask implements Runnable {
    final ClockDialPushService service;
    final int value;
    final ClockDialPushController controller;
    final ClockDialPushService.PushResultListener listener;

    public FileWriteTask(ClockDialPushService service, int value, ClockDialPushController controller, ClockDialPushService.PushResultListener listener) {
        this.service = service;
        this.value = value;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Flips bit 31 of the value: 5 becomes 0x80000005, and 0x80000005 becomes 5.
        int newId = value & 0x7FFFFFFF;
        if (newId == value) {
            newId |= 0x80000000;
        }
        RandomAccessFile raf = null;
        try {
            // Mode rwd makes each write of file content go synchronously to storage.
            raf = new RandomAccessFile(controller.dialFile, "rwd");
            byte[] b = new byte[8192];
            int len;
            Checksum checksum;

            // at offset 40, save 4 bytes value

            ByteOrderUtils.LittleEndian.putLongAtZero(b, newId);
            // The ID is written before the checksum pass, so the checksum covers the new ID.
            raf.seek(40);
            raf.write(b, 0, 4);

            // from offset 4 to the end, calculate checksum, and write checksum result to offset 0

            raf.seek(4);
            checksum = new Checksum();
            while ((len = raf.read(b)) > 0) {
                checksum.update(b, 0, len);
            }
            // The read buffer is reused to hold the checksum, and only its first 4 bytes go to
            // offset 0.
            ByteOrderUtils.LittleEndian.putLongAtZero(b, checksum.getValue());
            raf.seek(0);
            raf.write(b, 0, 4);

            raf.close();
            // Nulled after a clean close so the finally block does not close it again.
            raf = null;

            // With no listener nothing is posted on success, while failures are still posted.
            if (listener != null) {
                ClockDialPushService.post(service, new OnWriteSuccess(this, newId));
            }
        } catch (final Throwable e) {
            ClockDialPushService.post(service, new OnWriteFailure(this, e));
        } finally {
            IoUtils.closeQuietly(raf);
        }
    }
}
