/*
 * Runs framed, acknowledged command exchange over a BLE connection on top of BleClient.
 * sendCommand wraps one key packet in a command packet and frames it with the current sequence
 * number. It writes the frame and waits on a shared lock and condition until the receive loop sets
 * ackReceived, retrying a limited number of times. Incoming bytes go either straight to raw
 * observers or into a bounded queue drained by one background loop. That loop matches acks to the
 * pending send, feeds all other data to FrameCodec, sends acks and publishes each decoded key
 * packet as PacketData. The sending and ackReceived flags are read and written only under the
 * lock.
 */
package com.garmetor.wristband2.transport;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.garmetor.wristband2.bean.ConnectionState;
import com.garmetor.wristband2.core.ble.BleClient;
import com.garmetor.wristband2.operation.CancelToken;
import com.garmetor.wristband2.exceptions.AckException;
import com.garmetor.wristband2.packet.PacketData;
import com.garmetor.wristband2.utils.WristbandLog;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.functions.Function;

public abstract class TransportLayer extends BleClient {

    private static final String TAG = "TransportLayer";
    private static final boolean DEBUG = false;

    private static final int MAX_RETRIES = 3;
    private static final int ACK_TIMEOUT_MS = 5000;
    private static final int POLL_TIMEOUT_MS = 10000;

    private final FrameCodec frameCodec = new FrameCodec();

    /**
     * Fair, so the lock goes to the thread that has waited longest; the awaits in sendCommand
     * release it so the receive loop can record an ack.
     */
    private final ReentrantLock lock = new ReentrantLock(true);
    private final Condition ackCondition = lock.newCondition();
    private final AtomicInteger sequenceId = new AtomicInteger();
    /**
     * Holds at most 64 chunks; when it is full, put in onBytesReceived blocks until the receive
     * loop takes one.
     */
    private final ArrayBlockingQueue<byte[]> receiveQueue = new ArrayBlockingQueue<>(64);
    private final Scheduler scheduler;
    private ConnectionState connectionState;

    private String connectedAddress;
    private boolean sending; //是否发送中
    private boolean ackReceived;   //是否接收到回复了
    /**
     * volatile, so a change made on another thread is seen by onBytesReceived; when true, incoming
     * bytes skip framing and acks entirely.
     */
    private volatile boolean bypassQueue;

    public TransportLayer() {
        this.scheduler = Schedulers.trampoline();
        this.connectionState = ConnectionState.DISCONNECTED;

        // Runs the receive loop on its own single-thread executor.
        Executors.newSingleThreadExecutor().submit(new TransportTask(this, 0));
    }

    public static void notifyAckWaitersStatic(TransportLayer transportLayer) {
        transportLayer.notifyAckWaiters();
    }

    public static void emitDelayedStatic(TransportLayer transportLayer, long millis, PacketData data) {
        transportLayer.emitDelayed(millis, data);
    }

    public static void receiveLoopStatic(TransportLayer transportLayer) {
        transportLayer.receiveLoop();
    }

    @CallSuper
    @Override
    public void onConnectionStateChanged(ConnectionState state) {
        if (state == ConnectionState.CONNECTED) {
            // Each new connection restarts sequence numbering at 1 and turns raw bypass off.
            sequenceId.set(1);
            bypassQueue = false;
            connectedAddress = getConnectedAddress();
        } else if (state == ConnectionState.DISCONNECTED) {
            // connectionState still holds the previous state here, so waiters are woken only on a
            // change from connected to disconnected. A new thread does this so the callback does
            // not wait for the lock.
            if (connectionState == ConnectionState.CONNECTED) {
                //Wake up a sender waiting for an ack in another thread
                new Thread(new TransportTask(this, 1)).start();
            }
            // Emitted on every disconnect report, including repeated ones; streams built with
            // errorFunction end with this error.
            errorSubject.onNext(new BleDisconnectedException(connectedAddress));
        }
        connectionState = state;
    }

    private void notifyAckWaiters() {
        lock.lock();
        try {
            // Wakes both a sender waiting for its ack and one waiting for its turn; each then
            // re-checks its loop condition.
            ackCondition.signalAll();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    private final PublishSubject packetSubject = PublishSubject.create();
    private final PublishSubject rawSubject = PublishSubject.create();
    private final PublishSubject errorSubject = PublishSubject.create();

    public Observable observePackets() {
        return packetSubject.observeOn(getScheduler());
    }

    public Observable observePacketsWithErrors() {
        // errorSubject carries exceptions as items. flatMap through errorFunction turns each into
        // a stream error, so this merged stream ends at the first disconnect, while observePackets
        // never sees it.
        return Observable.merge(errorSubject.flatMap(errorFunction), packetSubject).observeOn(getScheduler());
    }

    public Observable observeRawData() {
        return Observable.merge(errorSubject.flatMap(errorFunction), rawSubject).observeOn(getScheduler());
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void emitInBackground(PacketData data, long millis) {
        // Injects a packet into the normal packet stream after a delay without blocking the
        // caller; an interrupt only shortens the delay.
        new Thread(() -> emitDelayed(millis, data)).start();
    }

    private void emitDelayed(long millis, PacketData data) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        packetSubject.onNext(data);
    }

    public void sendCommand(PacketData packetData, CancelToken token) throws Exception {
        // The whole PacketData becomes one key packet inside one command packet.
        byte[] data = CmdPacket.build(packetData.getCmdId(), KeyPacket.build(packetData.getKeyId(), packetData.getKeyData()));

        //一包一包的传
        lock.lock();
        try {
            // Waits for any earlier send to finish and for the codec to be between incoming
            // frames. It wakes at least every 500 ms to notice cancellation, because signals come
            // only from an ack or a disconnect.
            while ((sending || frameCodec.isReceiving()) && !token.isCancelled()) {
                ackCondition.await(500, TimeUnit.MILLISECONDS);
            }

            // A cancelled token returns without writing and without advancing the sequence.
            if (token.isCancelled()) {
                return;
            }

            int sequence = sequenceId.get();
            sending = true;
            byte[] frame = FrameCodec.buildFrame(data, sequence);

            int retries = 0;
            ackReceived = false;
            Exception writeException = null;
            // Makes up to MAX_RETRIES writes of the same frame, each followed by a wait of up to
            // ACK_TIMEOUT_MS. With no ack, that means writes at about 0, 5 and 10 s and an
            // AckException after about 15 s. Cancelling part way stops the retries but still
            // throws AckException if no ack came.
            do {
                try {
                    write(frame);
                    ackCondition.await(ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // A failed write ends the retries at once; the exception is rethrown after
                    // sending and the sequence are updated below.
                    writeException = e;
                    break;
                }
            } while (!ackReceived && ++retries < MAX_RETRIES && !token.isCancelled());

            // The sequence advances whether the send succeeded or not, so the next command gets a
            // new number.
            sending = false;
            sequenceId.incrementAndGet();
            if (writeException != null) {
                throw writeException;
            } else if (!ackReceived) {
                throw new AckException(frame);
            }
        } finally {
            lock.unlock();
        }
    }

    public void setBypassQueue(boolean bypassQueue) {
        this.bypassQueue = bypassQueue;
    }

    private void sendAck(boolean isPositive, int sequence) {
        byte[] ack = FrameCodec.buildAck(isPositive, sequence);
        try {
            write(ack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBytesReceived(@NonNull byte[] data) {
        // In bypass mode the raw chunk goes to rawSubject and is never decoded or acked.
        if (bypassQueue) {
            rawSubject.onNext(data);
        } else {
            try {
                receiveQueue.put(data);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void receiveLoop() {
        while (true) {
            byte[] receivedData = null;
            try {
                boolean isQueueEmpty;
                lock.lock();
                try {
                    // Checked under the lock because sendCommand reads the same codec state.
                    isQueueEmpty = !frameCodec.isReceiving();
                } finally {
                    lock.unlock();
                }
                if (isQueueEmpty) {
                    receivedData = receiveQueue.take();
                } else {
                    // While a frame is partly received, waits at most POLL_TIMEOUT_MS for the next
                    // chunk. On timeout the codec is told, and an ack with isPositive true is sent
                    // for its receive sequence.
                    receivedData = receiveQueue.poll(POLL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    if (receivedData == null) {
                        //等待后续数据超时
                        lock.lock();
                        try {
                            frameCodec.onReceiveTimeout();
                        } finally {
                            lock.unlock();
                        }

                        sendAck(true, frameCodec.getReceiveSequenceId());
                        continue;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A chunk left null by an interrupt, or an empty chunk, is skipped.
            if (receivedData == null || receivedData.length == 0) {
                continue;
            }

            lock.lock();
            try {
                // Ack frames are checked first. An ack counts only while a send is pending and its
                // sequence matches; a nack sets ackReceived false and wakes the sender, which then
                // retries. The continue still runs the finally and releases the lock.
                FrameCodec.Ack ack = FrameCodec.parseAck(receivedData);
                if (ack != null) {
                    if (sending) {
                        if (sequenceId.get() == ack.getSequenceId()) {
                            ackReceived = !ack.isNack();
                            ackCondition.signalAll();
                        } else {
                            WristbandLog.w("receive ack error:sequenceId except " + sequenceId.get() + " but " + ack.getSequenceId());
                        }
                    } else {
                        WristbandLog.w("receive ack error:not isSending");
                    }
                    continue;
                }
                // Any other chunk goes to the frame decoder. On result 1 the assembled packet is
                // fetched and acked with isPositive false before parsing. On result 2 an ack with
                // isPositive true is sent, and other results send nothing.
                switch (frameCodec.receive(receivedData)) {
                    case 1:
                        byte[] packet = frameCodec.getReceivedPacket();
                        sendAck(false, frameCodec.getReceiveSequenceId());
                        if (packet != null && packet.length > 0) {
                            CmdPacket cmdPacket = CmdPacket.parse(packet);
                            if (cmdPacket != null) {
                                // Each key packet in the command becomes its own PacketData with
                                // the shared command ID, emitted on this thread.
                                for (KeyPacket keyPacket : cmdPacket.getKeyPackets()) {
                                    PacketData packetData = new PacketData();
                                    packetData.setCmdId(cmdPacket.getCmdId());
                                    packetData.setKeyId(keyPacket.getKeyId());
                                    packetData.setKeyData(keyPacket.getPayload());
                                    packetSubject.onNext(packetData);
                                }
                            }
                        }
                        break;
                    case 2:
                        sendAck(true, frameCodec.getReceiveSequenceId());
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Maps each error item to an Observable that fails with that error.
     */
    private final Function errorFunction = throwable -> Observable.error((Throwable) throwable);
}
