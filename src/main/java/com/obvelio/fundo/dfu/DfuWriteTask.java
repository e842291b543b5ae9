/*
 * Runs one firmware transfer in sequence over the engine's DfuChannel. It first replaces the
 * channel's receive queue and semaphores. It then writes each user block at its address: command
 * 12 carries the address and length, the reply is checked, and the data follows. The first failure
 * stops the loop. The application, configuration and patch binaries are then loaded with request
 * types 3, 4 and 5, each only while the result so far is non-negative. The final code goes into
 * `results[0]` before `finishTransfer`. Semaphore waits block the thread that calls `run`.
 */
package com.obvelio.fundo.dfu;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.measurement.r4_2;

import firmware.FirmwarePart;
import app.ble.ota2.DfuProtocol;
import app.ble.ota2.DfuReceiveBuffer;
import app.ble.ota2.DfuChannel;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.regex.Pattern;

public final class DfuWriteTask implements Runnable {
    public final IspDfuTask engine;
    public final FirmwarePart[] userBlocks;
    public final byte[] appBinary;
    public final byte[] configBinary;
    public final byte[] patchBinary;
    /**
     * Only index 0 is written, with the last result code: 0 or higher means success.
     */
    public final Integer[] results;

    public DfuWriteTask(IspDfuTask engine, FirmwarePart[] userBlocks, byte[] appBinary, byte[] configBinary, byte[] patchBinary, Integer[] results) {
        this.engine = engine;
        this.userBlocks = userBlocks;
        this.appBinary = appBinary;
        this.configBinary = configBinary;
        this.patchBinary = patchBinary;
        this.results = results;
    }

    @Override
    public final void run() {
        // Starting at 0 lets the binary loads run when there are no user blocks.
        int ret = 0;
        DfuChannel setup = engine.progressTracker;
        // Anything queued before is discarded. `receiveLock` starts with no permits, so readers
        // wait for DfuMessageHandler to release one per byte, and `sendLock` has a single permit
        // so only one exchange sends at a time.
        setup.pending = new LinkedBlockingQueue<>();
        setup.receiveLock = new Semaphore(0);
        setup.sendLock = new Semaphore(1);
        // Incoming transport 2 bytes are not key-decoded until `started` is set again.
        setup.started = false;
        if (userBlocks != null && userBlocks.length > 0) {
            for (FirmwarePart b : userBlocks) {
                DfuChannel tracker = engine.progressTracker;
                byte[] data = (byte[]) b.data;
                String address = String.format(Locale.ENGLISH, "%X", b.address);
                // A block with null or empty data leaves -1, which stops the loop.
                ret = -1;
                write:
                {
                    if (data == null || data.length <= 0) {
                        break write;
                    }
                    Log.e("rowan", "interval:" + tracker.linked + "  reset link:" + tracker.resetDone + "   verify:" + tracker.verified);
                    // Addresses must be 1 to 12 hex digits. For example, b.address 4096 becomes
                    // "1000", which is read as hex 0x1000.
                    if (!Pattern.matches("[a-f0-9A-F]{1,12}", address)) {
                        ret = -1404;
                        break write;
                    }
                    // The value is parsed as hex and cast to int, so only its low 32 bits are
                    // used.
                    int parsedAddress = (int) Long.parseLong(address, 16);
                    // A negative result from `ensureLinked` is the block's result and stops the
                    // transfer.
                    ret = tracker.ensureLinked();
                    if (ret < 0) {
                        break write;
                    }
                    try {
                        // The permit is held through the command, reply and data exchange and is
                        // given back below on every path that gets past this wait.
                        tracker.sendLock.acquire();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        if (tracker.sendLock != null) {
                            tracker.sendLock.release();
                        }
                        ret = -1;
                        break write;
                    }
                    DfuReceiveBuffer receiveBuffer = tracker.transport;
                    Handler handler = tracker.handler;
                    DfuProtocol protocol = tracker.frames;
                    int length = data.length;
                    byte[] valueBytes = new byte[4];
                    // Command 12 carries the target address followed by the data length
                    byte[] command = protocol.txBuffer;
                    command[0] = 12;
                    command[1] = (byte) 4;
                    // The address goes in at offset 2; the inner call's result is the offset for
                    // the length, and the outer result is the command length passed to `transact`.
                    int commandLength = DfuProtocol.writeInt(length, DfuProtocol.writeInt(parsedAddress, 2, command), command);
                    byte[] response = protocol.rxBuffer;
                    ret = DfuProtocol.transact(receiveBuffer, commandLength, command, response.length, response);
                    if (ret >= 0) {
                        // A reply that does not echo command 12 fails with -1205.
                        if (response[0] != 12) {
                            ret = -1205;
                        } else {
                            // Reads four bytes starting at offset 1 of the reply; the decoded
                            // value is passed to `sendData` when it is non-negative.
                            DfuProtocol.readBytes(1, valueBytes, response);
                            ret = r4_2.a(valueBytes);
                            if (ret >= 0) {
                                ret = protocol.sendData(receiveBuffer, ret, length, data, handler);
                                // Only a full-length write counts as success. A short positive
                                // count is reported as -1, and -8 is reported as -1402.
                                if (data.length == ret) {
                                    ret = 0;
                                } else if (ret == -8) {
                                    ret = -1402;
                                } else if (ret >= 0) {
                                    ret = -1;
                                }
                            }
                        }
                    }
                    if (tracker.sendLock != null) {
                        tracker.sendLock.release();
                    }
                    // Any failure clears the link, reset and verify flags, so the channel is not
                    // treated as linked after an error.
                    if (ret < 0) {
                        tracker.resetDone = false;
                        tracker.verified = false;
                        tracker.linked = false;
                    }
                }
                engine.log(String.format(Locale.ENGLISH, "WorkOnBoads.writeUserData to 0x%X return %d", b.address, ret));
                // The first failed block ends the loop, and the binary loads below are then
                // skipped.
                if (ret < 0) {
                    break;
                }
            }

        }

        if (ret >= 0 && appBinary != null) {
            ret = engine.progressTracker.sendRequest(3, appBinary);
            engine.log(String.format(Locale.ENGLISH, "WorkOnBoads.loadBinary for application return %d", ret));
        }

        if (ret >= 0 && configBinary != null) {
            ret = engine.progressTracker.sendRequest(4, configBinary);
            engine.log(String.format(Locale.ENGLISH, "WorkOnBoads.loadBinary for configuration return %d", ret));
        }

        if (ret >= 0 && patchBinary != null) {
            ret = engine.progressTracker.sendRequest(5, patchBinary);
            engine.log(String.format(Locale.ENGLISH, "WorkOnBoads.loadBinary for patch return %d", ret));
        }

        // Stored before `finishTransfer` so the result is already in place when it runs.
        results[0] = ret;
        engine.finishTransfer();
    }
}
