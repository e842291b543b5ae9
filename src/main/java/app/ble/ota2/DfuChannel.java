/*
 * Runs a firmware upload session. sendRequest first calls ensureLinked, then holds sendLock while
 * sendPacket asks the peer for an address and streams the payload through DfuProtocol over the
 * DfuReceiveBuffer transport. ensureLinked has three stages, tracked by the linked, resetDone and
 * verified flags, and skips each stage whose flag is set. A negative result from a request clears
 * all three flags and calls reset, so the next request repeats the whole setup. Negative returns
 * are error codes and zero means success.
 */
package app.ble.ota2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obvelio.fundo.dfu.DfuMessageHandler;
import com.google.android.gms.internal.measurement.r4_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class DfuChannel {

    public final DfuReceiveBuffer	transport;
    public final DfuProtocol	frames;
    public final byte[] keyBuffer = new byte[32];
    public final byte[] scratch = new byte[32];
    public final Handler handler;
    public boolean started = false;
    /**
     * Set once the connect message has been posted, not when a reply arrives; cleared when any
     * later stage or request fails.
     */
    public boolean linked;
    public boolean verified;
    public boolean resetDone;
    public Semaphore	sendLock;
    public Semaphore	receiveLock;
    /**
     * Sent as the obj of the first handler message, with arg2 set to its length of 12.
     */
    public final byte[] Request_Connect = new byte[]{2, 0, 8, 0, 6, 0, 6, 0, 0, 0, -56, 0};
    public LinkedBlockingQueue	pending;

    public DfuChannel(DfuMessageHandler handler) {
        this.handler = handler;
        this.resetDone = this.verified = this.linked = false;
        new SentinelBuffer();
        this.transport = new DfuReceiveBuffer(handler);
        this.frames = new DfuProtocol();
    }

    /**
     * Empties and drops the pending queue, then releases and drops receiveLock and then sendLock,
     * which unblocks a thread waiting on either one. Each field is checked for null first, so a
     * second call does nothing.
     */
    public final void reset() {
        LinkedBlockingQueue queue = this.pending;
        Semaphore lock;
        if (queue != null) {
            queue.clear();
            this.pending = null;
        }

        lock = this.receiveLock;
        if (lock != null) {
            lock.release();
            this.receiveLock = null;
        }

        lock = this.sendLock;
        if (lock != null) {
            lock.release();
            this.sendLock = null;
        }

    }

    /**
     * Works in two steps: a command-12 request carrying the type and the payload size yields an
     * address, and then sendData writes the data there. Returns -1 for null data, the failing
     * step's negative code, 0 when sendData reports exactly data.length, or otherwise the value it
     * returned.
     */
    public final int sendPacket(int type, byte[] data) {
        DfuReceiveBuffer transport = this.transport;
        Handler handler = this.handler;
        DfuProtocol frames = this.frames;
        byte[] addressparst = new byte[4];
        int re;
        if (data == null) {
            re = -1;
        } else {
            long size = (long)data.length;
            byte[] request = frames.txBuffer;
            request[0] = 12;
            request[1] = (byte)type;
            // The request holds byte 12, the type byte, and then two ints written from offset 2:
            // zero and then the size. The value returned by the outer writeInt is passed to
            // transact as the request length.
            int length = DfuProtocol.writeInt((int)size, DfuProtocol.writeInt(0, 2, request), request);
            byte[] response = frames.rxBuffer;
            re = DfuProtocol.transact(transport, length, request, response.length, response);
            if (re < 0) {
                androidx.health.connect.client.records.b.u("application addr error:", re, "Otalib");
            } else if (response[0] != 12) {
                re = -1205;
            } else {
                // Four bytes read with offset argument 1 are passed to r4_2.a. A negative result
                // ends the upload and becomes the return value.
                DfuProtocol.readBytes(1, addressparst, response);
                int address = r4_2.a(addressparst);
                if (address < 0) {
                    androidx.health.connect.client.records.b.u("binary addr error:", re, "Otalib");
                    re = address;
                } else {
                    re = frames.sendData(transport, address, size, data, handler);
                    // For example, a 4096-byte payload with sendData returning 4096 gives 0. A
                    // result of -8 becomes -1402, and any other mismatch is returned unchanged.
                    if (size == re) {
                        re = 0;
                    } else {
                        if (re == -8) {
                            re = -1402;
                        }
                        androidx.health.connect.client.records.b.u("real_size = ", re, "Otalib");
                    }
                }
            }
        }

        return re;
    }

    /**
     * Types 3, 4 and 5 map to commands 96, 98 and 97. Any other type sends nothing and returns
     * ensureLinked's 0. Null or empty data returns -1 before any link work is done.
     */
    public final int sendRequest(int type, byte[] appData) {

        if (appData == null || appData.length <= 0) {
            return -1;
        }
        {
            byte[] param = appData;
            Log.e("OtaDebug","interval:"+linked+"  reset link:"+resetDone+"   verify:"+verified);
            int _response = this.ensureLinked();
            if (_response < 0) {
                return _response;
            }

            try {
                this.sendLock.acquire();
            } catch (InterruptedException e) {
                // An interruption releases sendLock if it is present and returns -1 without
                // touching the link flags.
                e.printStackTrace();
                Semaphore local2 = this.sendLock;
                if (local2 != null) {
                    local2.release();
                }

                Log.e("Otalib", "--- Semaphore error ---");
                return -1;
            }

            // each request type is sent with its own command id
            switch(type) {
                case 3:
                    _response = sendPacket(96, param);

                    break;
                case 4:
                    _response = sendPacket(98, param);

                    break;
                case 5:
                    _response = sendPacket(97, param);

                    break;
            }

            // sendLock is released after the switch whether or not the packet succeeded.
            Semaphore local5 = this.sendLock;
            if (local5 != null) {
                local5.release();
            }

            // A failed packet forces the connect, reset and verify stages to run again on the next
            // call, and reset releases any waiting threads.
            if (_response < 0) {
                resetDone = false;
                this.verified = false;
                this.linked = false;
                this.reset();
            }

            androidx.health.connect.client.records.b.u("response = ", _response, "Otalib");
            return _response;
        }
    }

    /**
     * Runs the connect, reset and verify stages in order and returns 0 once all are done. A failed
     * reset clears linked and resetDone, and a failed verify also clears verified, so the next
     * call starts again from the connect message.
     */
    public final int ensureLinked() {
        if (!this.linked) {
            Message ets = Message.obtain();
            ets.arg1 = 1000;
            byte[] connect = this.Request_Connect;
            ets.arg2 = connect.length;
            ets.obj = connect;
            this.handler.sendMessage(ets);
            this.linked = true;
        }

        DfuProtocol frames = this.frames;
        DfuReceiveBuffer transport = this.transport;
        if (!this.resetDone) {
            byte[] etsinf = new byte[1500];
            byte[] recvBuf = new byte[1500];
            // The two-byte frame is posted through the transport, and then the thread sleeps 1.5
            // s; an interruption only cuts the wait short.
            transport.send(2, new byte[]{-37, -34});
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            etsinf[0] = 0;
            etsinf[1] = 1;
            etsinf[2] = 1;
            DfuProtocol.send(transport, 3, etsinf);

            int resetlink;
            // The reset succeeds only when receive returns exactly 3. Any other value, including a
            // timeout, gives -1.
            if (DfuProtocol.receive(recvBuf.length, 10000, transport, recvBuf) == 3) {
                resetlink = 0;
            } else {
                resetlink = -1;
            }

            if (resetlink < 0) {
                Log.e("Otalib", "resetlink < 0");
                this.linked = false;
                this.resetDone = false;
                return resetlink;
            }
            this.resetDone = true;
        }

        if (!this.verified) {
            byte[] verifyInstruction = new byte[1];
            byte[] request = frames.txBuffer;
            // The verify request is the two bytes 8 and 1. The reply must echo 8 in its first byte
            // or the result becomes -1205, and the value built from the four bytes read with
            // offset argument 1 must not be negative.
            request[0] = 8;
            request[1] = 1;
            byte[] respBuf = frames.rxBuffer;
            int resp = DfuProtocol.transact(transport, 2, request, respBuf.length, respBuf);
            if (resp >= 0) {
                verifyInstruction[0] = respBuf[0];
                byte[] value = new byte[4];
                DfuProtocol.readBytes(1, value, respBuf);
                resp = r4_2.a(value);
                if (verifyInstruction[0] != 8) {
                    resp = -1205;
                }
            }

            if (resp < 0) {
                Log.e("Otalib", "verify < 0");
                this.linked = false;
                this.resetDone = false;
                this.verified = false;
                return resp;
            }
            this.verified = true;
        }

        return 0;
    }

}
