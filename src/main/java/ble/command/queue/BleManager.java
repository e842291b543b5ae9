/*
 * Serializes commands to a BLE device through one shared, priority-sorted queue, with the request
 * at index 0 treated as the one in flight. Callers add work through enqueueCommand or pushQueue.
 * sendNext frames the head request with writeFrame or writes it as raw auth data. The response
 * handlers (handleCommandResponse, handleSyncResponse, handleHistoryPacket, handleRealtimeData)
 * parse device packets, report to the callbacks and call popQueue, which drops the head, re-sorts
 * and sends the next request. writeFrame clears gattWriteFinished, and popQueue and sendNext both
 * wait until it is true again, so at most one GATT write is outstanding. Multi-packet sync and
 * history data collect in receivedBlocks until a CRC-checked end packet arrives, and large uploads
 * are sliced by sendChunkedData using the shared offset fields.
 */
package ble.command.queue;

import android.content.Context;
import android.os.Handler;

import callback.ConnectCallback;
import callback.ConnectResultCallback;
import callback.RealDataCallback;
import callback.SessionCallback;
import app.codec.Rgb565Codec;
import com.lanrovio.ycbtsdk.core.AIData;
import connection.BleConnection;
import coroutine.InitUserInfoCoroutine;
import app.callback.PictureSelectorBuilder;
import heartrate.EcgAnalyzer;
import heartrate.HeartRateNotifier;
import app.util2.ToastHelper;
import app.device.link.WatchConnectionManager;
import app.core2.SampleHistory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * 蓝牙指令队列管理器（单例）。
 * 负责指令排队发送、分包传输以及响应解析。
 */
public final class BleManager {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built manager.
     */
    public static volatile BleManager instance;

    /**
     * Receives only the simplified 0/1 notifications from setConnectState, while stateListeners
     * receive the raw state code.
     */
    public ConnectCallback stateListener;
    /**
     * Cast to ArrayList<ConnectCallback> in setConnectState. It must be non-null there, or the
     * loop throws inside the try block and the stateListener calls after it are skipped.
     */
    public ArrayList stateListeners;
    /**
     * sendNext replaces this with the head request's callback, so command results go to whoever
     * queued the current command; enqueueCommand can also swap it for a duplicate 32257 request.
     */
    public ConnectResultCallback dataCallback;
    /**
     * Target for streaming data from handleRealtimeData, reportRealtimeValue and file-transfer
     * opcode 2; most realtime cases do nothing while it is null.
     */
    public RealDataCallback resultListener;
    public SessionCallback sessionListener;
    /**
     * Used to post and cancel the timeout tasks, so it must be non-null before a group 1 request
     * is sent or a group 11 request is pushed.
     */
    public Handler handler;

    /**
     * 当前连接状态
     */
    public int connectState;
    /**
     * GATT 写回调完成标志（true = 可以发送下一帧）
     */
    public boolean gattWriteFinished;
    /**
     * 已接收的 Block 帧数计数
     */
    public int blockCount;
    public final HashMap pendingMap;
    /**
     * 日程与事件提醒上报记录
     */
    public final ArrayList historyRecords;
    /**
     * 是否已请求取消当前分包传输
     */
    public boolean cancelRequested;
    /**
     * 是否正在等待设备端的 ACK 响应
     */
    public boolean waitingForAck;
    /**
     * 是否需要进行认证
     */
    public boolean needsAuth;

    /**
     * While true, popQueue does not start the next send and pushQueue does not auto-send ordinary
     * requests; group 11 requests are accepted only in this mode. setConnectState clears it on
     * states 6 and 10.
     */
    public boolean realtimeTest;

    /**
     * Cancelled by stopScan.
     */
    public final QueueTask scanTimeoutTask;
    /**
     * Re-armed for 2500 ms each time sendNext writes a group 1 request.
     */
    public final QueueTask frontQueueTask;
    /**
     * ECG 结束后超时重试次数
     */
    public int ecgTimeoutCount;
    /**
     * Posted 2500 ms after a group 11 request is pushed; any earlier posting is removed first.
     */
    public final QueueTask endEcgTimeoutTask;
    public PictureSelectorBuilder gattHelper;
    /**
     * Holds mixed contents: summary maps in sync case 1, raw byte arrays from sync block packets,
     * and for history an Integer type tag at index 0 followed by byte arrays. Nothing in this
     * class allocates it, so it must be assigned before any sync or history handler runs.
     */
    public ArrayList receivedBlocks;
    /**
     * Source bytes for sendChunkedData; it is read through sentOffset and lastChunkOffset and is
     * not assigned in this class.
     */
    public byte[] buffer;
    public int queueIndex;
    /**
     * 队列中所有待发送命令
     */
    public ArrayList queue;

    /**
     * Passed to WatchConnectionManager.init before authentication in setConnectState.
     */
    public Context context;
    // ---- 分包传输相关状态 ----
    /** 待发送数据总字节数 */
    public int totalLength;
    /** 已发送字节偏移 */
    public int sentOffset;
    /** 剩余分段数（递减至 0） */
    public int pendingChunks;
    /** 上一次发送校验帧时的字节偏移 */
    public int lastChunkOffset;
    /** 当前分片帧序号 */
    public int chunkIndex;
    public boolean isSyncing;

    public int lastWriteFlag;
    /**
     * 发送进程是否繁忙（true = 已发出帧但未收到写回调）
     */
    public boolean sendInProgress;

    /**
     * Starts with gattWriteFinished true so the first sendNext can write at once. The queue itself
     * is not created here; clearQueue does that.
     */
    public BleManager() {
        connectState = 3;
        gattWriteFinished = true;
        blockCount = 0;
        pendingMap = new HashMap();
        historyRecords = new ArrayList();
        cancelRequested = false;
        waitingForAck = false;
        needsAuth = false;
        scanTimeoutTask = new QueueTask(this, 0);
        frontQueueTask = new QueueTask(this, 1);
        ecgTimeoutCount = 0;
        endEcgTimeoutTask = new QueueTask(this, 2);
        new QueueTask(this, 3);
        // Segment size for sendChunkedData: every segment except the last one (pendingChunks == 1)
        // spans 4096 bytes of buffer, followed by one check frame.
        totalLength = 4096;
        sentOffset = 0;
        pendingChunks = 0;
        lastChunkOffset = 0;
        chunkIndex = 0;
        isSyncing = false;
    }

    /**
     * Lazily creates the single manager; the second null check inside the lock stops two threads
     * that raced past the first check from each building an instance.
     */
    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }
    /**
     * 更新连接状态并通知所有监听器。
     * @param connectState 连接状态
     */
    public final void setConnectState(int connectState) {
        // States 6 and 10 drop all queued work through clearQueue before any listener hears of the
        // change, and end realtime mode so that later pops resume sending.
        ToastHelper.logToFile("connectState==" + connectState);
        if (connectState == 6 || connectState == 10) {
            this.realtimeTest = false;
            clearQueue();
        }

        // Stored before the callbacks run, so the loop below passes the new value and code reading
        // connectState during a callback sees it too.
        this.connectState = connectState;

        try {
            if (connectState == 10) {
                // Reaching state 10 switches off reconnection on the shared BleConnection.
                BleConnection.getInstance().reconnectEnabled = false;
            }

            // 通知所有已注册的连接状态回调
            for (ConnectCallback listener : (ArrayList<ConnectCallback>) this.stateListeners) {
                listener.onConnectStateChanged(this.connectState);
            }

            // 分别通知用户对象的回调细节。
            if(this.connectState == 10) {
                ConnectCallback listener = this.stateListener;
                if(listener != null) {
                    listener.onConnectStateChanged(0);
                }
            }

            if(this.connectState <= 3) {
                ConnectCallback listener = this.stateListener;
                if(listener != null) {
                    listener.onConnectStateChanged(1);
                }
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // 状态为 9 时，开始认证或同步日期时间
        if (this.connectState == 9) {
            // With authentication required, the watch manager is initialised with the stored
            // context before authenticate is called; no date-time command is queued on this path.
            if (this.needsAuth) {
                WatchConnectionManager.getInstance().init(context);
                ToastHelper.logToFile("onDescriptorWrite  开始认证 ");
                WatchConnectionManager manager = WatchConnectionManager.getInstance();
                InitUserInfoCoroutine callback = new InitUserInfoCoroutine(this, 11);
                manager.authenticate(callback);
            } else {
                // 无需认证时，同步日期时间
                Calendar cal = Calendar.getInstance();
                // Calendar.MONTH is zero-based, hence the +1, so the payload carries months 1 to
                // 12.
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);

                int weekday = cal.get(Calendar.DAY_OF_WEEK);
                int dayOfWeek;
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday 2
                // becomes 0, Saturday 7 becomes 5 and Sunday becomes 6.
                if (weekday == 1) {// 周日为 6，周一为 0
                    dayOfWeek = 6;
                } else {
                    dayOfWeek = weekday - 2;
                }
                // Eight bytes: the year as two bytes with the low byte first, then month, day,
                // 24-hour hour, minute, second and the remapped weekday.
                byte[] payload = new byte[]{(byte) (year & 0xFF), (byte) ((year >> 8) & 0xFF), (byte) month, (byte) day, (byte) cal.get(Calendar.HOUR_OF_DAY), (byte) cal.get(Calendar.MINUTE), (byte) cal.get(Calendar.SECOND), (byte) dayOfWeek};
                enqueueCommand('\u0100', payload, null);
            }
        }
    }

    /**
     * 通知命令回调。
     * @param code 结果码
     * @param data 结果数据
     */
    public final void notifyResult(int code, HashMap data) {
        // Does nothing when no callback is set; exceptions thrown by the callback are printed and
        // swallowed, so the caller's popQueue still runs.
        try {
            if (this.dataCallback != null) {
                this.dataCallback.onResult(code, data);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
    /**
     * 从队列头取出命令发送；超过 100000 字节的数据分段发送。
     */
    public final void sendNext() {
        // Shares the monitor on this with popQueue and pushQueue, so sending and queue edits do
        // not interleave. Index 0 is always the request being worked on.
        synchronized (this) {
            ToastHelper.logToFile("frontQueue " + this.gattWriteFinished);
            if (this.queue.size() > 0) {
                this.queueIndex = 0;
                BleRequest frontRequest = (BleRequest) this.queue.get(0);
                // The callback switches to the head request even when the write is deferred below,
                // so a response arriving meanwhile is reported to this request's callback.
                this.dataCallback = frontRequest.callback;

                // While the previous frame's write has not completed, the head is left as it is
                // with its offset unchanged, so a later call sends the same slice.
                if (!this.gattWriteFinished) {
                    ToastHelper.logToFile("frontQueue isGattWriteCallBackFinish == " + this.gattWriteFinished);
                    return;
                }

                byte[] frameData = frontRequest.data;
                byte[] mtuChunk;
                int totalChunkSize = 100000;

                // Example: 250000 bytes at offset 0 send two 100000-byte slices, which move offset
                // to 100000 and then 200000, and then a final 50000-byte body that moves offset to
                // 250000. A further call finds offset at the end, gets a null frame, logs it and
                // returns without popping.
                int dataRemaining = frameData.length - frontRequest.offset;
                // When more than 100000 bytes remain, only a 100000-byte slice is sent and offset
                // advances by that much. Otherwise the remaining bytes from offset are the frame
                // body and offset moves to its end.
                if (dataRemaining > totalChunkSize) {
                    byte[] chunk = new byte[totalChunkSize];
                    System.arraycopy(frameData, frontRequest.offset, chunk, 0, totalChunkSize);
                    mtuChunk = chunk;
                    frontRequest.offset += totalChunkSize;
                } else if (frameData.length <= frontRequest.offset) {
                    // An empty payload is sent once as a zero-length body; offset becomes 1 so a
                    // repeat call falls into the null branch instead of sending again.
                    if (frameData.length == 0 && frontRequest.offset == 0) {
                        mtuChunk = new byte[0];
                        frontRequest.offset = 1;
                    } else {
                        mtuChunk = null;
                    }
                } else {
                    mtuChunk = new byte[dataRemaining];
                    System.arraycopy(frameData, frontRequest.offset, mtuChunk, 0, dataRemaining);
                    frontRequest.offset += dataRemaining;
                }

                if (mtuChunk != null) {
                    // 未完成连接时只允许发送少数指令和认证指令
                    boolean blockWriteCondition = this.connectState == 10
                            || (this.connectState == 9 && (frontRequest.command == 256 || frontRequest.command == 513 || frontRequest.command == 539 || frontRequest.command == 512 || frontRequest.command == 43690))
                            || (this.needsAuth && frontRequest.command == 43690);
                    if (blockWriteCondition) {
                        this.sendInProgress = true;

                        // Commands 43690, 48059 and 52428 skip framing: the whole data array, not
                        // the slice, goes to writeAuthData, and gattWriteFinished is left
                        // untouched.
                        if (frontRequest.command != 43690 && frontRequest.command != 48059 && frontRequest.command != 52428) {
                            if (frontRequest.group == 1) {
                                // Only one frontQueueTask is ever pending: the old posting is
                                // removed and a fresh 2500 ms one posted before each group 1
                                // write.
                                this.handler.removeCallbacks(this.frontQueueTask);
                                this.handler.postDelayed(this.frontQueueTask, 2500L);
                            }
                            writeFrame(frontRequest.command, mtuChunk);
                            return;
                        }

                        BleConnection wWzconnectBle = BleConnection.getInstance();
                        wWzconnectBle.writeAuthData(frontRequest.data);
                        return;
                    }
                    popQueue();
                    return;
                }
                ToastHelper.logToFile("tWillSendFrame == null");
            }
        }
    }

    /**
     * Scans every request after the head and returns true as soon as one has priority greater than
     * 1. An empty or single-entry queue gives false. The sync handlers use it to cut a transfer
     * short when more urgent work is waiting.
     */
    public final boolean needStopCurrent() {
        boolean stopNeeded = true;
        int index = 1;
        while (true) {
            if (index >= this.queue.size()) {
                stopNeeded = false;
                break;
            } else if (((BleRequest) this.queue.get(index)).priority > 1) {
                break;
            } else {
                index++;
            }
        }
        ToastHelper.logToFile("是否需要停止当前 " + stopNeeded);
        return stopNeeded;
    }

    /**
     * 上报 RR 间期（3）或 HRV（4）数值。
     * @param value 测量值
     * @param dataType 数据类型
     */
    public final void reportRealtimeValue(float value, int dataType) {
        // Type 3 (RR interval) is reported with dataType 1777, and type 4 (HRV) with 1776. Any
        // other type returns without a call, as does a missing listener. Exceptions from the
        // listener are printed.
        HashMap result = new HashMap();
        result.put("code", 0);
        result.put("data", value);
        Exception err;
        switch (dataType) {
            case 3:
                try {
                    result.put("dataType", 1777);
                    if (this.resultListener == null) {
                        return;
                    }
                    ToastHelper.logToFile("RR值 " + this.resultListener + " " + result);
                    this.resultListener.onRealData(result, 1777);
                    return;
                } catch (Exception e) {
                    err = e;
                }
                break;
            case 4:
                try {
                    result.put("dataType", 1776);
                    if (this.resultListener == null) {
                        return;
                    }
                    this.resultListener.onRealData(result, 1776);
                    return;
                } catch (Exception e2) {
                    err = e2;
                }
                break;
            default:
                return;
        }
        err.printStackTrace();
    }

    /**
     * Each call writes one frame: either the next data slice of the current segment or, once all
     * slices are out, an 8-byte check frame for that segment. The caller must set up buffer,
     * pendingChunks, sentOffset, lastChunkOffset and chunkIndex. A queue head of 2304 selects
     * frame codes 2305/2306, and any other head selects 32258/32259.
     */
    public final void sendChunkedData() {
        // A pending cancel is consumed here: the flag is cleared and a ping is written instead of
        // data, leaving every offset as it was.
        if (this.cancelRequested) {
            this.cancelRequested = false;
            sendPing();
            return;
        }

        if (this.pendingChunks > 0) {
            // Each data frame carries mtu minus 9 bytes. For example, an mtu of 247 gives 238-byte
            // slices.
            int maxChunkSize = BleConnection.mtu - 9;
            int dataLength = this.totalLength;
            if (this.pendingChunks == 1) {
                // The last segment covers whatever remains of buffer after the previous check
                // frame, rather than the full 4096 bytes.
                dataLength = this.buffer.length - this.lastChunkOffset;
            }
            // 计算总分片数（向上取整）
            int lastChunkSize = dataLength % maxChunkSize;
            // Example: a 4096-byte segment with 238-byte slices gives 4096 / 238 = 17 full slices
            // with 50 bytes left over, so 18 frames, and the 18th (chunkIndex 17) carries 50
            // bytes.
            int chunkCount = (dataLength / maxChunkSize) + (lastChunkSize == 0 ? 0 : 1);

            if (this.chunkIndex < chunkCount) {
                if (this.chunkIndex == chunkCount - 1) {
                    maxChunkSize = lastChunkSize;
                }
                byte[] d = new byte[maxChunkSize];
                System.arraycopy(this.buffer, this.sentOffset, d, 0, maxChunkSize);
                this.sentOffset += maxChunkSize;

                // The cancel flag is checked again because enqueueCommand can set it while a
                // transfer is running.
                if (!this.cancelRequested) {
                    writeFrame(((BleRequest) this.queue.get(0)).command == 2304 ? 2305 : 32258, d);
                    this.chunkIndex++;
                    // A progress map with dataType 39168 follows each data frame sent.
                    if (this.dataCallback != null) {
                        HashMap map2 = new HashMap();
                        map2.put("code", 0);
                        map2.put("progress", (this.sentOffset * 100.0f) / 0);
                        map2.put("dataType", 39168);
                        this.dataCallback.onResult(0, map2);
                    }
                }
            } else {
                // Once every slice is out, chunkIndex resets and the bytes from lastChunkOffset up
                // to sentOffset (the segment just sent) are copied for the CRC16.
                this.chunkIndex = 0;
                int i3 = this.sentOffset - this.lastChunkOffset;
                byte[] d2 = new byte[i3];
                System.arraycopy(this.buffer, this.lastChunkOffset, d2, 0, i3);

                int crc = Rgb565Codec.crc16(i3, d2);

                int i5 = i3;
                // Layout: segment length as four bytes with the low byte first, slice count as two
                // bytes, then the CRC as two bytes. Example: a 4096-byte segment in 18 slices
                // gives 00 10 00 00 12 00 followed by the CRC bytes.
                byte[] finalCheckBytes = new byte[]{(byte) (i5 & 255), (byte) ((i5 >> 8) & 255), (byte) ((i5 >> 16) & 255), (byte) ((i5 >> 24) & 255), (byte) (chunkCount & 255), (byte) ((chunkCount >> 8) & 255), (byte) (crc & 255), (byte) ((crc >> 8) & 255)};
                System.out.println("chong----" + i5 + "--" + chunkCount + "--" + crc + "--" + (chunkCount >> 8));
                if (!this.cancelRequested) {
                    writeFrame(((BleRequest) this.queue.get(0)).command == 2304 ? 2306 : 32259, finalCheckBytes);
                    // Moving lastChunkOffset up and decrementing pendingChunks starts the next
                    // segment on the next call; once pendingChunks hits 0, only a 2304 head still
                    // gets a ping.
                    this.lastChunkOffset = this.sentOffset;
                    this.pendingChunks--;
                }
            }
        } else if (((BleRequest) this.queue.get(0)).command == 2304) {
            sendPing();
        }
    }

    /**
     * Dispatches sync packets by type. Cases 0, 1 (while more summaries are needed) and 32 (when
     * packetSeq is less than 3) break to the sendNext at the end; the others return and rely on
     * popQueue or on further packets.
     */
    public final void handleSyncResponse(int packetType, int packetSeq, byte[] data) {
        switch (packetType) {
            case 0:
                // Summary header: data[0] is the collect type and data[1..2] the item count with
                // the low byte first. Example: {5, 0x2C, 0x01} means type 5 and 300 items.
                int collectType = data[0] & 255;
                int totalItems = (data[1] & 255) + ((data[2] & 255) << 8);
                ToastHelper.logToFile("类型 " + collectType + " 数目 " + totalItems);
                // No items means there is nothing to fetch: the callback gets a null map and the
                // request is finished.
                if (totalItems <= 0) {
                    if (this.dataCallback != null) {
                        try {
                            this.dataCallback.onResult(0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();
                    return;
                }
                this.receivedBlocks.clear();
                BleRequest firstRequest = (BleRequest) this.queue.get(0);
                // The head request is rewritten in place with command 1793 to ask for summary item
                // 0 of this type, and expectedLength keeps the count for the stop test in case 1.
                firstRequest.expectedLength = totalItems;
                firstRequest.update(1793, new byte[]{(byte) collectType, (byte) 0, (byte) 0, (byte) 0});
                break;
            case 1:
                HashMap hashMap = PacketParser.parseCollectInfo(data);
                int collectSN = (Integer) hashMap.get("collectSN");
                int collectType2 = (Integer) hashMap.get("collectType");
                int totalLength = (Integer) hashMap.get("collectTotalLen");
                // The queue is checked only after parsing, so a malformed packet can still throw
                // before this guard.
                if (this.queue == null || this.queue.size() == 0) {
                    ToastHelper.logToFile("同步数据出错");
                    return;
                }
                BleRequest frontQueue = (BleRequest) this.queue.get(0);
                frontQueue.digits = (Integer) hashMap.get("collectDigits");

                // Only groups 4, 6 and 13 walk the summaries one by one. Other groups just record
                // the announced total length as expectedLength, clear the collected blocks and
                // return to wait for block packets.
                if (frontQueue.group != 4 && frontQueue.group != 6 && frontQueue.group != 13) {
                    this.receivedBlocks.clear();
                    frontQueue.expectedLength = totalLength;
                    return;
                }
                // Only summaries with data are kept, but every summary still advances the
                // sequence.
                if (totalLength > 0) {
                    this.receivedBlocks.add(hashMap);
                }

                //是否需要停止当前
                Boolean stopCurrent = Boolean.valueOf(needStopCurrent());
                // Example: with expectedLength 3, SN 0 asks for 1, SN 1 asks for 2, and SN 2 (at
                // least 3 - 1) delivers the collected list as dataType 1792 and pops. A more
                // urgent request in the queue ends the walk early in the same way.
                if (collectSN >= frontQueue.expectedLength - 1 || stopCurrent.booleanValue()) {
                    ToastHelper.logToFile("类型 " + collectType2 + " 概要信息同步完成");
                    if (this.dataCallback != null) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("code", 0);
                        hashMap2.put("dataType", 1792);
                        hashMap2.put("collectType", Integer.valueOf(collectType2));
                        hashMap2.put("data", this.receivedBlocks);
                        this.dataCallback.onResult(0, hashMap2);
                    }
                    popQueue();
                    return;
                }
                // The next serial number goes into request bytes 1 and 2 with the low byte first;
                // the rewritten head is sent by the sendNext after the switch.
                int i4 = collectSN + 1;

                // 请求下一条概要信息
                frontQueue.update(1793, new byte[]{(byte) collectType2, (byte) (i4 & 255), (byte) ((i4 >> 8) & 255), (byte) 0});
                break;
            case 2:
                HashMap decoded = PacketParser.parseCollectInfo(data);
                int blockSize = ((Integer) decoded.get("collectTotalLen")).intValue();
                ToastHelper.logToFile("GetWithTimestamp " + decoded);
                this.blockCount = 0;
                // A zero total means nothing was recorded, so the callback gets code 1 and the
                // request is popped. Otherwise the head keeps the sample width and the total
                // length that case 32 compares against.
                if (blockSize == 0) {
                    if (this.dataCallback != null) {
                        try {
                            this.dataCallback.onResult(1, null);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    popQueue();
                } else {
                    BleRequest frontQueue1 = (BleRequest) this.queue.get(0);
                    frontQueue1.digits = (Integer) decoded.get("collectDigits");
                    frontQueue1.expectedLength = blockSize;
                }
                this.receivedBlocks.clear();
                return;
            case 16:
                // packetSeq minus 2 is the payload length, which starts at data[2]. Example:
                // packetSeq 102 copies data[2..101] and needs at least 102 bytes. Out-of-range
                // lengths drop the packet silently.
                int payloadLen = packetSeq - 2;
                if (payloadLen < 0 || payloadLen > data.length - 2) {
                    return;
                }
                int blockSeq = data[1] & 255;
                byte[] frameData = new byte[payloadLen];
                System.arraycopy(data, 2, frameData, 0, payloadLen);
                this.receivedBlocks.add(frameData);
                // blockCount counts the frames of the current block so that case 32 can remove
                // exactly those frames if the block fails.
                this.blockCount++;
                ToastHelper.logToFile("包序号 " + blockSeq + " Blcok帧数 " + this.blockCount);
                return;
            case 32:
                // A packet with packetSeq of at least 3 is a block end; anything shorter is the
                // device acknowledging a stop request and goes to the branch after this one.
                if (packetSeq >= 3) {
                    int type = data[0] & 255;
                    byte a1 = data[1];
                    byte a2 = data[2];
                    int d1 = data[3] & 255;
                    int d2 = (data[4] & 255) << 8;
                    int length = d1 + d2 + ((data[5] & 255) << 16);
                    // Despite its name, crc1 is the total uploaded byte count from data[3..6] with
                    // the low byte first; the block CRC16 comes from data[7..8].
                    int crc1 = length + ((data[6] & 255) << 24);
                    int crc2 = data[7] & 255;
                    int crc = crc2 + ((data[8] & 255) << 8);
                    ToastHelper.logToFile("类型 " + type + " 已上传字节数 " + crc1 + " CRC16 " + crc);
                    byte[] collectData;
                    int temp = 0;
                    int nerror = 0;
                    // The announced total must lie within the bytes actually held
                    // (receivedByteCount counts only byte arrays); otherwise nothing is copied and
                    // the ack code becomes 2.
                    if (crc1 < 0 || crc1 > receivedByteCount()) {
                        collectData = new byte[0];
                        nerror = 2;
                    } else {
                        collectData = new byte[crc1];
                    }

                    try {
                        for (int i2 = 0; i2 < this.receivedBlocks.size(); i2++) {
                            byte[] blockData = (byte[]) this.receivedBlocks.get(i2);
                            // Blocks are concatenated in arrival order; a block that would run
                            // past the announced total sets code 2 and is skipped.
                            if (collectData.length >= blockData.length + temp) {
                                System.arraycopy(blockData, 0, collectData, temp, blockData.length);
                                temp += blockData.length;
                            } else {
                                nerror = 2;
                            }
                        }
                    } catch (Exception e3) {
                        ToastHelper.logToFile("Exception " + e3.toString());
                        nerror = 2;
                    }
                    // The CRC check runs only when copying succeeded, giving ack code 0 on a match
                    // and 3 on a mismatch; a more urgent queued request then overrides any code
                    // with 4.
                    if (nerror == 0) {
                        int recvCRC = Rgb565Codec.crc16(crc1, collectData);
                        nerror = recvCRC == crc ? 0 : 3;
                        ToastHelper.logToFile("计算出CRC16 " + recvCRC + " tAckCode " + nerror);
                    }
                    if (needStopCurrent()) {
                        nerror = 4;//取消
                    }
                    // The ack echoes the type byte and carries the result code.
                    writeFrame(1824, new byte[]{data[0], (byte) nerror});
                    BleRequest frontQueueHead = (BleRequest) this.queue.get(0);
                    // Data is delivered only when the block is good and the running total equals
                    // the length announced in case 2. A good block that is short of that total
                    // keeps its frames and waits for the next block.
                    if (nerror == 0 && frontQueueHead.expectedLength == crc1) {
                        int len2 = crc1;
                        HashMap result = new HashMap();
                        result.put("code", 0);
                        result.put("collectType", Integer.valueOf(type));
                        result.put("collectDigits", Integer.valueOf(frontQueueHead.digits));
                        result.put("dataType", 1794);
                        // Samples are widened from 2 to 3 bytes when the type is not 0 and the
                        // width is neither 24 nor 32. The sign bit of the high byte picks the
                        // fill: 34 82 becomes 34 82 FF, and 10 05 becomes 10 05 00. An odd
                        // trailing byte is dropped.
                        if (type != 0 && frontQueueHead.digits != 24 && frontQueueHead.digits != 32) {
                            // 16 位采样按符号扩展为 24 位
                            len2 /= 2;
                            byte[] convertedData = new byte[len2 * 3];
                            byte[] tempData = collectData;
                            int ii = 0;
                            while (ii < len2) {
                                int index = ii * 3;
                                int tempIndex = ii * 2;
                                convertedData[index] = tempData[tempIndex];
                                convertedData[index + 1] = tempData[tempIndex + 1];
                                if ((tempData[tempIndex + 1] & 128) == 0) {
                                    convertedData[index + 2] = 0;
                                } else {
                                    convertedData[index + 2] = (byte) 255;
                                }
                                ii++;
                            }
                            result.put("data", convertedData);

                        } else {

                            result.put("data", collectData);
                        }
                        if (this.dataCallback != null) {
                            try {
                                this.dataCallback.onResult(0, result);
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                        popQueue();
                    } else if (nerror > 0) {
                        ToastHelper.logToFile("移除本Block错误的数据前 " + this.receivedBlocks.size());
                        // On failure, the last blockCount entries (this block's frames) are
                        // removed so that a resent block can take their place without duplicating
                        // data.
                        for (int i3 = 0; i3 < this.blockCount; i3++) {
                            this.receivedBlocks.remove(this.receivedBlocks.size() - 1);
                        }
                        ToastHelper.logToFile("移除本Block错误的数据后 " + this.receivedBlocks.size());
                    }
                    this.blockCount = 0;
                    return;
                }
                ToastHelper.logToFile("设备侧回复 停止ECGPPG历史数据");
                // After the stop acknowledgement, the head's offset is reset so it starts again
                // from the beginning, and sorting may move a more urgent request in front before
                // sendNext runs.
                this.sendInProgress = false;
                ((BleRequest) this.queue.get(0)).offset = 0;
                ToastHelper.logToFile("stop 排序前 " + this.queue);
                Collections.sort(this.queue);
                ToastHelper.logToFile("stop 排序后 " + this.queue);
                break;
            case 48:
            case 49:
                // Delete-completion packets finish the head request with a null map.
                ToastHelper.logToFile("删除了 ECG数据接收完成");
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResult(0, null);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                popQueue();
                return;
            default:
                return;
        }
        sendNext();
    }

    /**
     * Only packet types 1 and 117 are handled; others are ignored and leave the queue untouched.
     */
    public final void handleCommandResponse(int packetType, byte[] data) {
        switch (packetType) {
            case 1:
                try {
                    HashMap parsed = PacketParser.parseResult(data);
                    notifyResult(((Integer) parsed.get("code")).intValue(), parsed);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                } finally {
                    // The finally block pops the request even when parsing or the callback throws,
                    // so a bad reply cannot stall the queue.
                    popQueue();
                }
                break;
            // Any exception while handling a file-transfer reply clears the whole queue.
            case 117:
                try {
                    HashMap parsed2 = PacketParser.parseFileTransfer(data);
                    int responseCode = ((Integer) parsed2.get("code")).intValue();
                    int subCommand = ((Integer) parsed2.get("opcode")).intValue();
                    parsed2.remove("opcode");
                    // Opcode 1 reports status: a state of 1 or 2 is reported with code 1, and a
                    // nonzero count with any other state breaks out without notifying or popping,
                    // so the request stays at the head; otherwise the reply is reported and
                    // popped.
                    if (subCommand == 1) {
                        int fileSession = ((Integer) parsed2.get("count")).intValue();
                        int state = ((Integer) parsed2.get("state")).intValue();
                        ((Integer) parsed2.get("packageNum")).intValue();
                        ((Integer) parsed2.get("total")).intValue();
                        parsed2.remove("count");
                        parsed2.remove("state");
                        parsed2.remove("packageNum");
                        parsed2.remove("total");
                        if (state == 1 || state == 2) {
                            parsed2.put("code", 1);
                        } else if (fileSession != 0) {
                            break;
                        }
                    } else if (subCommand != 3) {
                        // Opcode 2 goes to resultListener as 3445 and leaves the queue untouched.
                        if (subCommand == 2) {
                            if (this.resultListener != null) {
                                this.resultListener.onRealData(parsed2, 3445);
                            }
                            return;
                        }
                        // Opcode 128 is answered on frame 3445 with {128, type, 0} when the code
                        // is 0, or {4} otherwise, before the result is reported and the request
                        // popped.
                        if (subCommand == 128) {
                            int cmdType = 0;
                            try {
                                if (responseCode == 0) {
                                    ByteBuffer buf = ByteBuffer.allocate(3);
                                    cmdType = ((Integer) parsed2.get("type")).intValue();
                                    buf.put((byte) subCommand);
                                    buf.put((byte) cmdType);
                                    buf.put((byte) 0);
                                    writeFrame(3445, buf.array());
                                } else {
                                    writeFrame(3445, new byte[]{4});
                                }
                                notifyResult(responseCode, parsed2);
                                popQueue();
                                return;
                            } catch (Exception e2) {
                                clearQueue();
                                e2.printStackTrace();
                                return;
                            }
                        }
                    }
                    // Opcode 3 and any other opcode that falls through here report the parsed map
                    // and pop.
                    notifyResult(responseCode, parsed2);
                    popQueue();
                    break;
                } catch (Exception e) {
                    clearQueue();
                    e.printStackTrace();
                    break;
                }
        }
    }

    /**
     * History header types reset receivedBlocks and store the packet type at index 0, data packet
     * types append raw arrays, types 64 to 76 finish the request, and type 128 checks and parses
     * everything collected.
     */
    public final void handleHistoryPacket(int packetType, int packetSeq, byte[] data) {
        switch (packetType) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 26:
            case 28:
            case 30:
            case 32:
            case 41:
            case 43:
            case 45:
            case 47:
                // A header longer than 9 bytes announces entries, packets and bytes, which are
                // only logged; a shorter one means there is no history, so the request is finished
                // with a null map. Either way the type tag is stored for case 128.
                if (packetSeq > 9) {
                    int totalEntries = (data[0] & 255) + ((data[1] & 255) << 8);
                    int totalPackets = (data[2] & 255) + ((data[3] & 255) << 8) + ((data[4] & 255) << 16) + ((data[5] & 255) << 24);
                    int totalBytes = (data[6] & 255) + ((data[7] & 255) << 8) + ((data[8] & 255) << 16) + ((data[9] & 255) << 24);
                    ToastHelper.logToFile("历史条数 " + totalEntries + " 总包数: " + totalPackets + " 总字节数据 " + totalBytes);
                } else {
                    if (this.dataCallback != null) {
                        try {
                            this.dataCallback.onResult(0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();
                }
                this.receivedBlocks.clear();
                this.receivedBlocks.add(Integer.valueOf(packetType));
                return;
            case 17:
            case 19:
            case 21:
            case 23:
            case 24:
            case 34:
            case 36:
            case 38:
            case 40:
            case 42:
            case 44:
            case 46:
            case 48:
                this.receivedBlocks.add(data);
                return;
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResult(0, null);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                popQueue();
                return;
            case 128:
                // End packet: data[0..1] is the entry count, data[2..3] the byte count and
                // data[4..5] the CRC, each with the low byte first. receivedBlocks must start with
                // the Integer tag from a header, or the cast below fails.
                int i = data[0] & 255;
                int i2 = i + ((data[1] & 255) << 8);
                int crc1 = (data[2] & 255) + ((data[3] & 255) << 8);
                int crc2 = (data[4] & 255) + ((data[5] & 255) << 8);
                byte[] crcData = new byte[crc1];
                int fileType = ((Integer) this.receivedBlocks.get(0)).intValue();
                int offset = 0;
                boolean overflow = false;
                // The data arrays from index 1 on are concatenated into a buffer of the announced
                // size; one that would not fit marks overflow and stops the copy.
                for (int i3 = 1; i3 < this.receivedBlocks.size(); i3++) {
                    byte[] bArr2 = (byte[]) this.receivedBlocks.get(i3);
                    if (bArr2.length > crcData.length - offset) {
                        overflow = true;
                        break;
                    }
                    System.arraycopy(bArr2, 0, crcData, offset, bArr2.length);
                    offset += bArr2.length;
                }
                // The CRC covers only the bytes actually copied, so a shorter transfer is checked
                // on what arrived, while the buffer's unused tail stays zero.
                int calculatedCRC = Rgb565Codec.crc16(offset, crcData);
                ToastHelper.logToFile("历史条数 " + i2 + " 字节数据: " + crc1 + " 校验码 " + crc2 + " 计算出的Crc16 " + calculatedCRC + " 接收到的长度 " + offset);
                byte[] data1;
                // A good transfer is acked on 1408 with {0} and parsed by file type; otherwise it
                // is acked with {4} and the callback gets a null map. Both paths pop the request.
                if (!overflow && calculatedCRC == crc2) {
                    data1 = new byte[]{0};
                    writeFrame(1408, data1);
                    HashMap synced = PacketParser.parseHistory(fileType, crcData);
                    if (this.dataCallback != null) {
                        try {
                            this.dataCallback.onResult(0, synced);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    popQueue();
                    return;
                }

                data1 = new byte[]{4};
                writeFrame(1408, data1);
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResult(0, null);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                popQueue();
                return;
            default:
                return;
        }
    }

    public final void handleRealtimeData(int dataType, byte[] rawBytes) {
        // A pending ack wait is completed by the first realtime packet of any type, finishing the
        // head request before the data itself is handled.
        if (this.waitingForAck) {
            this.waitingForAck = false;
            if (this.dataCallback != null) {
                try {
                    this.dataCallback.onResult(0, null);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            popQueue();
        }
        Exception err;
        // Each case from 0 to 13 reports dataType 1536 plus its case number (case 7 gives 1543).
        // Case 1550 uses its own number. Cases 11 and 12 need dataCallback; the others return when
        // resultListener is null.
        switch (dataType) {
            case 0:
                if (this.resultListener != null) {
                    // Steps, distance and calories are each two bytes with the low byte first, so
                    // at least 6 bytes are needed.
                    int step = (rawBytes[0] & 255) + ((rawBytes[1] & 255) << 8);
                    int distance = (rawBytes[2] & 255) + ((rawBytes[3] & 255) << 8);
                    int calorie = (rawBytes[4] & 255) + ((rawBytes[5] & 255) << 8);
                    ToastHelper.logToFile("实时步数 " + step + " Dis " + distance + " Cal " + calorie);
                    HashMap result = new HashMap();
                    result.put("code", 0);
                    result.put("dataType", 1536);
                    result.put("sportStep", step);
                    result.put("sportCalorie", calorie);
                    result.put("sportDistance", distance);
                    try {
                        this.resultListener.onRealData(result, 1536);
                        return;
                    } catch (Exception ignored) {
                        err = ignored;
                        break;
                    }
                } else {
                    return;
                }
            case 1:
                if (this.resultListener != null) {
                    int v = rawBytes[0] & 255;

                    HashMap result2 = new HashMap();
                    result2.put("code", 0);
                    result2.put("dataType", 1537);
                    result2.put("heartValue", v);

                    try {
                        this.resultListener.onRealData(result2, 1537);
                        return;
                    } catch (Exception ignored2) {
                        err = ignored2;
                        break;
                    }
                } else {
                    return;
                }
            case 2:
                if (this.resultListener != null) {
                    int bloodOxygen = rawBytes[0] & 255;

                    HashMap result3 = new HashMap();
                    result3.put("code", 0);
                    result3.put("dataType", 1538);
                    result3.put("bloodOxygenValue", bloodOxygen);

                    try {
                        this.resultListener.onRealData(result3, 1538);
                        return;
                    } catch (Exception ignored3) {
                        err = ignored3;
                        break;
                    }
                } else {
                    return;
                }
            case 3:
                if (this.resultListener != null) {
                    HashMap result4 = null;
                    // At least 3 bytes give SBP, DBP and heart rate. With 7 bytes, HRV sits at
                    // index 3, blood oxygen at 4 and the temperature integer and fraction at 5 and
                    // 6. With fewer than 3 bytes the listener receives a null map.
                    if (rawBytes.length >= 3) {
                        int sbp = rawBytes[0] & 255;
                        int dbp = rawBytes[1] & 255;
                        int heartRate = rawBytes[2] & 255;
                        ToastHelper.logToFile("实时血压 DBP " + dbp + " SBP " + sbp + " Heart " + heartRate);
                        result4 = new HashMap();
                        result4.put("code", 0);
                        result4.put("dataType", 1539);
                        result4.put("heartValue", heartRate);
                        result4.put("bloodDBP", dbp);
                        result4.put("bloodSBP", sbp);
                        int len;
                        if (rawBytes.length > 3) {
                            result4.put("hrv", rawBytes[3] & 255);
                            len = 4;
                        } else {
                            len = 3;
                        }
                        if (rawBytes.length > 4) {
                            result4.put("bloodOxygen", rawBytes[len] & 255);
                            len++;
                        }
                        if (rawBytes.length > 6) {
                            int si = rawBytes[len] & 255;
                            int sf = rawBytes[len + 1] & 255;
                            result4.put("tempInteger", si);
                            result4.put("tempFloat", sf);
                        }
                    }

                    try {
                        this.resultListener.onRealData(result4, 1539);
                        return;
                    } catch (Exception ignored4) {
                        err = ignored4;
                    }
                } else {
                    return;
                }
                break;
            case 4:
                if (this.resultListener != null) {
                    HashMap result5 = new HashMap();
                    result5.put("code", 0);
                    result5.put("dataType", 1540);
                    result5.put("data", rawBytes);

                    try {
                        this.resultListener.onRealData(result5, 1540);
                        return;
                    } catch (Exception ignored5) {
                        err = ignored5;
                        break;
                    }
                } else {
                    return;
                }
            case 5:
                if (this.resultListener != null) {
                    HashMap result6 = new HashMap();
                    result6.put("code", 0);
                    result6.put("dataType", 1541);
                    EcgAnalyzer aInstance;
                    synchronized (EcgAnalyzer.class) {
                        if (EcgAnalyzer.instance == null) {
                            EcgAnalyzer.instance = new EcgAnalyzer();
                        }
                        aInstance = EcgAnalyzer.instance;
                    }
                    int length = rawBytes.length;
                    byte[] rawCopy = new byte[length];
                    System.arraycopy(rawBytes, 0, rawCopy, 0, rawBytes.length);
                    int bytesProcessed = 0;
                    ArrayList waveformSamples = new ArrayList();
                    // Samples are three bytes with the low byte first; the loop stops when fewer
                    // than three bytes remain from bytesProcessed.
                    while (bytesProcessed + 2 < length) {
                        int lowByte = rawCopy[bytesProcessed] & 255;
                        int midByte = rawCopy[bytesProcessed + 1] & 255;
                        int highByte = rawCopy[bytesProcessed + 2] & 255;
                        // 三字节小端有符号采样值
                        int rawEcgValue = (lowByte & 255) + (midByte << 8) + (highByte << 16);

                        // Sign-extends from 24 bits: 00 00 80 gives -8388608, and 01 00 00 gives
                        // 1.
                        if ((highByte & 128) != 0) {
                            rawEcgValue |= -16777216;
                        }

                        SampleHistory.pendingList.add(Integer.valueOf(rawEcgValue));

                        synchronized (EcgAnalyzer.class) {
                            if (EcgAnalyzer.instance == null) {
                                EcgAnalyzer.instance = new EcgAnalyzer();
                            }
                        }
                        int abpValue = AIData.getInstance().makeValue(rawEcgValue);

                        // 将 abpValue 限制在 [-limit, limit] 之间
                        int maxAbpValue = SampleHistory.limit;
                        // The processed value is clamped to plus or minus SampleHistory.limit;
                        // example: with a limit of 400, a value of 523 becomes 400.
                        if (abpValue > maxAbpValue) {
                            abpValue = maxAbpValue;
                        }
                        int minAbpValue = -maxAbpValue;
                        if (abpValue < minAbpValue) {
                            abpValue = minAbpValue;
                        }

                        // The loop's progress depends entirely on the value returned here, which
                        // becomes the new bytesProcessed.
                        bytesProcessed = androidx.health.connect.client.records.b.a(abpValue, waveformSamples, bytesProcessed, 3);

                        float rri = AIData.getInstance().getRri();
                        float hrv = AIData.getInstance().getHrv();

                        // RR 间期变化时记录心率并上报 RR 与 HRV
                        if (rri != 0.0f) {
                            List rriValues = (List) aInstance.rriValues;
                            if (rriValues.size() == 0 || rri != ((Float) rriValues.get(rriValues.size() - 1)).floatValue()) {
                                ((List) aInstance.heartRates).add(Integer.valueOf((int) (60000.0f / rri)));
                                ((List) aInstance.rriValues).add(Float.valueOf(rri));
                                HeartRateNotifier.refresh(aInstance.observer);
                                getInstance().reportRealtimeValue(rri, 3);
                                getInstance().reportRealtimeValue(hrv, 4);
                            }
                        }

                        if (hrv != 0.0f) {
                            aInstance.hrv = (int) hrv;
                        }
                    }
                    int dataFilterType = aInstance.filterMode;
                    ArrayList mResultList = new ArrayList();
                    // Filter mode 1 sets the limit to 400 only after this packet's samples have
                    // been clamped, so it takes effect from the next packet.
                    if (dataFilterType == 1) {
                        SampleHistory.limit = 400;
                    }
                    int index = 0;

                    while (index < waveformSamples.size()) {
                        int sampleValue = (Integer) waveformSamples.get(index);
                        if (dataFilterType == 1) {
                            // 每三个采样取一次均值并缩放
                            if (SampleHistory.counter % 3 == 0) {
                                sampleValue = (int) ((sampleValue + SampleHistory.threshold + SampleHistory.smoothing) / 3.0f * 0.007);
                                SampleHistory.addSample(sampleValue, mResultList);
                            }
                            SampleHistory.threshold = SampleHistory.smoothing;
                            SampleHistory.smoothing = sampleValue;
                        } else {
                            SampleHistory.addSample(sampleValue, mResultList);
                        }
                        SampleHistory.counter++; // 增加计数器

                        // 每400个样本记录一次幅度
                        if (SampleHistory.counter % 400 == 0) {
                            int diff = SampleHistory.maxValue - SampleHistory.minValue;
                            if (diff > 0) {
                                SampleHistory.history.add(Integer.valueOf(diff)); // 记录差值
                            }
                            SampleHistory.minValue = SampleHistory.limit;
                            SampleHistory.maxValue = -SampleHistory.limit;
                        }

                        index++;
                    }
                    result6.put("data", mResultList);
                    try {
                        this.resultListener.onRealData(result6, 1541);
                        return;
                    } catch (Exception ignored6) {
                        err = ignored6;
                        break;
                    }
                } else {
                    return;
                }
            case 6:
                if (this.resultListener != null) {
                    HashMap result7 = new HashMap();
                    result7.put("code", 0);
                    result7.put("dataType", 1542);
                    try {
                        this.resultListener.onRealData(result7, 1542);
                        return;
                    } catch (Exception ignored7) {
                        err = ignored7;
                        break;
                    }
                } else {
                    return;
                }
            case 7:
                if (this.resultListener != null) {
                    int v9 = rawBytes[0] & 255;
                    HashMap result8 = new HashMap();
                    result8.put("code", 0);
                    result8.put("dataType", 1543);
                    result8.put("respiratoryRateValue", v9);
                    try {
                        this.resultListener.onRealData(result8, 1543);
                        return;
                    } catch (Exception ignored8) {
                        err = ignored8;
                        break;
                    }
                } else {
                    return;
                }
            case 8:
                if (this.resultListener != null) {
                    HashMap result9 = new HashMap();
                    result9.put("code", 0);
                    result9.put("dataType", 1544);

                    try {
                        this.resultListener.onRealData(result9, 1544);
                        return;
                    } catch (Exception ignored9) {
                        err = ignored9;
                        break;
                    }
                } else {
                    return;
                }
            case 9:
                if (this.resultListener != null) {
                    HashMap result10 = new HashMap();
                    result10.put("code", 0);
                    result10.put("dataType", 1545);
                    try {
                        this.resultListener.onRealData(result10, 1545);
                        return;
                    } catch (Exception ignored10) {
                        err = ignored10;
                        break;
                    }
                } else {
                    return;
                }
            case 10:
                if (this.resultListener != null) {
                    HashMap hashMap5 = null;
                    // A full status packet needs 20 bytes: a 3-byte step count, 2-byte distance
                    // and calories, single bytes from heart rate through battery, and a 4-byte
                    // PPI, all with the low byte first. A shorter packet gives the listener a null
                    // map.
                    if (rawBytes.length >= 20) {
                        int currentStep = (rawBytes[0] & 255) + ((rawBytes[1] & 255) << 8) + ((rawBytes[2] & 255) << 16);
                        int currentDis = (rawBytes[3] & 255) + ((rawBytes[4] & 255) << 8);
                        int currentCal = (rawBytes[5] & 255) + ((rawBytes[6] & 255) << 8);
                        int currentHeart = rawBytes[7] & 255;
                        int currentSBP = rawBytes[8] & 255;
                        int currentDBP = rawBytes[9] & 255;
                        int currentBloodOxygen = rawBytes[10] & 255;
                        int currentRespirationRate = rawBytes[11] & 255;
                        int currentTempInteger = rawBytes[12] & 255;
                        int currentTempFloat = rawBytes[13] & 255;
                        int currentWearingState = rawBytes[14] & 255;
                        int currentElectricity = rawBytes[15] & 255;
                        int currentPPI = (rawBytes[16] & 255) + ((rawBytes[17] & 255) << 8)
                                + ((rawBytes[18] & 255) << 16) + ((rawBytes[19] & 255) << 24);
                        hashMap5 = new HashMap();
                        hashMap5.put("code", 0);
                        hashMap5.put("dataType", 1546);
                        hashMap5.put("step", currentStep);
                        hashMap5.put("dis", currentDis);
                        hashMap5.put("kcal", currentCal);
                        hashMap5.put("heartRate", currentHeart);
                        hashMap5.put("SBP", currentSBP);
                        hashMap5.put("DBP", currentDBP);
                        hashMap5.put("bloodOxygen", currentBloodOxygen);
                        hashMap5.put("respirationRate", currentRespirationRate);
                        hashMap5.put("tempInteger", currentTempInteger);
                        hashMap5.put("tempFloat", currentTempFloat);
                        hashMap5.put("wearingState", currentWearingState);
                        hashMap5.put("electricity", currentElectricity);
                        hashMap5.put("ppi", currentPPI);
                    }

                    try {
                        this.resultListener.onRealData(hashMap5, 1546);
                        return;
                    } catch (Exception ignored11) {
                        err = ignored11;
                        break;
                    }
                } else {
                    return;
                }
            case 11:
                // Schedule records are stored in historyRecords rather than sent to a listener,
                // and need at least 9 bytes.
                if (rawBytes.length >= 9 && this.dataCallback != null) {
                    HashMap result12 = new HashMap();
                    result12.put("code", 0);
                    result12.put("dataType", 1547);
                    byte[] allData = rawBytes;
                    if (allData.length >= 9) {
                        result12.put("scheduleIndex", allData[0] & 255);
                        result12.put("scheduleEnable", allData[1] & 255);
                        result12.put("incidentIndex", allData[2] & 255);
                        result12.put("incidentEnable", allData[3] & 255);
                        // 设备时间以 2000-01-01 起的秒数表示
                        result12.put("incidentTime", ((allData[4] & 255) + ((allData[5] & 255) << 8) + ((allData[6] & 255) << 16)
                                + ((allData[7] & 255) << 24) + 946684800) * 1000L
                                - TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                        result12.put("incidentID", allData[8] & 255);
                        // Bytes after index 8 are the UTF-8 name; exactly 9 bytes store an empty
                        // name.
                        if (allData.length > 9) {
                            byte[] array = new byte[(allData.length - 9)];
                            System.arraycopy(allData, 9, array, 0, allData.length - 9);
                            try {
                                result12.put("incidentName", new String(array, "utf-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            result12.put("incidentName", "");
                        }
                    }

                    this.historyRecords.add(result12);
                    return;
                }
                return;
            case 12:
                // Six bytes pass the entry check, but the fields are filled only from 7 bytes up;
                // a 6-byte packet stores a map with just code and dataType.
                if (rawBytes.length >= 6 && this.dataCallback != null) {
                    HashMap result13 = new HashMap();
                    result13.put("code", 0);
                    result13.put("dataType", 1548);
                    byte[] allData = rawBytes;
                    if (allData.length >= 7) {
                        result13.put("eventReminderIndex", allData[0] & 255);
                        result13.put("eventReminderSwitch", allData[1] & 255);
                        result13.put("eventReminderType", allData[2] & 255);
                        result13.put("eventReminderHour", allData[3] & 255);
                        result13.put("eventReminderMin", allData[4] & 255);
                        result13.put("eventReminderRepeat", allData[5] & 255);
                        result13.put("eventReminderInterval", allData[6] & 255);
                        // A name is read only for reminder type 1 with bytes beyond index 6.
                        if ((allData[2] & 255) == 1 && allData.length > 7) {
                            byte[] array2 = new byte[(allData.length - 7)];
                            System.arraycopy(allData, 7, array2, 0, allData.length - 7);
                            try {
                                result13.put("incidentName", new String(array2, "utf-8"));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            result13.put("incidentName", "");
                        }
                    }

                    this.historyRecords.add(result13);
                    return;
                }
                return;
            case 13:
                if (this.resultListener != null) {
                    HashMap info = PacketParser.parseRealtimeInfo(rawBytes);
                    try {
                        this.resultListener.onRealData(info, 1549);
                        return;
                    } catch (Exception ignored) {
                        err = ignored;
                        break;
                    }
                } else {
                    return;
                }
            case 1550:
                if (this.resultListener != null) {
                    HashMap result14 = new HashMap();
                    ArrayList pressureList = new ArrayList();
                    // Each 4-byte group holds a pressure value and a signal value, two bytes each
                    // with the low byte first; leftover bytes are ignored, so 10 bytes give 2
                    // items.
                    if (rawBytes.length >= 4) {
                        int itemCount = rawBytes.length / 4;
                        int pos = 0;
                        for (int item = 0; item < itemCount; item++) {
                            HashMap pressureItem = new HashMap();
                            pressureItem.put("pressureValue", (rawBytes[pos] & 255) + ((rawBytes[pos + 1] & 255) << 8));
                            pressureItem.put("signalValue", (rawBytes[pos + 2] & 255) + ((rawBytes[pos + 3] & 255) << 8));
                            pressureList.add(pressureItem);
                            pos += 4;
                        }
                    }
                    result14.put("data", pressureList);
                    result14.put("dataType", 1550);
                    try {
                        this.resultListener.onRealData(result14, 1550);
                        return;
                    } catch (Exception ignored12) {
                        err = ignored12;
                        break;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
        err.printStackTrace();
    }

    /**
     * The head is removed only when the last write has completed; otherwise popPending is set on
     * it and it stays at the head. After a removal the queue is re-sorted and the next request
     * sent, unless realtime mode is active.
     */
    public final void popQueue() {
        synchronized (this) {
            if (this.queue.size() > 0) {
                ToastHelper.logToFile("popQueue Gatt写回调 " + this.gattWriteFinished);
                if (this.gattWriteFinished) {
                    this.queue.remove(0);
                    this.sendInProgress = false;
                    ToastHelper.logToFile("排序前 " + this.queue);
                    Collections.sort(this.queue);
                    ToastHelper.logToFile("排序后 " + this.queue);
                    ToastHelper.logToFile("popQueue 队列剩余大小 " + this.queue.size() + " " + this.queue + " 实时测试 " + this.realtimeTest + " mQueueSendState " + this.sendInProgress);
                    if (!this.realtimeTest) {
                        sendNext();
                    }
                } else {
                    ((BleRequest) this.queue.get(0)).popPending = true;
                }
            }
        }
    }

    /**
     * With authentication pending, only commands 43690 and 52428 are accepted and any other
     * request is silently dropped. Group 11 requests are accepted only in realtime mode; outside
     * it they are not queued, and every queued group 10 request is removed instead.
     */
    public final void pushQueue(BleRequest bleRequest) {
        synchronized (this) {
            if (!this.needsAuth || bleRequest.command == 43690 || bleRequest.command == 52428) {
                ToastHelper.logToFile("pushQueue isRecvRealEcging " + bleRequest.group + " " + this.realtimeTest + " " + this.queue.size());
                if (bleRequest.group != 11 || this.realtimeTest) {
                    this.queue.add(bleRequest);
                    ToastHelper.logToFile("pushQueue 队列剩余大小 " + this.queue.size() + " " + this.queue + " 实时测试 " + this.realtimeTest + " mQueueSendState " + this.sendInProgress);
                    // A group 11 request is sorted into place and sent at once even if a send is
                    // in progress, then the end-of-ECG timeout is re-armed.
                    if (bleRequest.group == 11) { // 结束测量
                        ToastHelper.logToFile("pushQueue CMD.Group.Group_EndEcgTest");
                        ToastHelper.logToFile("排序前 " + this.queue);
                        Collections.sort(this.queue);
                        ToastHelper.logToFile("排序后 " + this.queue);
                        sendNext();
                        this.ecgTimeoutCount = 0;
                        this.handler.removeCallbacks(this.endEcgTimeoutTask);
                        this.handler.postDelayed(this.endEcgTimeoutTask, 2500L);
                    } else if (!this.sendInProgress && !this.realtimeTest) {
                        sendNext();
                    }
                } else {
                    Iterator it = this.queue.iterator();
                    while (it.hasNext()) {
                        BleRequest next = (BleRequest) it.next();
                        if (next.group == 10) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Flags are reset before clearing so that the next pushQueue can send at once; the popQueue
     * call that follows finds an empty queue and does nothing.
     */
    public final void clearQueue() {
        this.sendInProgress = false;
        this.gattWriteFinished = true;
        if (this.queue == null) {
            this.queue = new ArrayList();
        }
        this.queue.clear();
        popQueue();
    }

    public final void writeFrame(int cmdType, byte[] body) {
        // Frame layout: command as two bytes with the high byte first, total length as two bytes
        // with the low byte first, the body, then the CRC16 of everything before it with the low
        // byte first. Example: command 256 with body {1, 2} gives 01 00 08 00 01 02 and two CRC
        // bytes.
        int frameLength = body.length + 6;
        byte[] frame = new byte[frameLength];
        frame[0] = (byte) ((cmdType >> 8) & 255);
        frame[1] = (byte) (cmdType & 255);
        frame[2] = (byte) (frameLength & 255);
        frame[3] = (byte) ((frameLength >> 8) & 255);
        System.arraycopy(body, 0, frame, 4, frameLength - 6);
        int checksumOffset = (frameLength - 6) + 4;
        int checksum = Rgb565Codec.crc16(frameLength - 2, frame);
        frame[checksumOffset] = (byte) (checksum & 255);
        frame[checksumOffset + 1] = (byte) ((checksum >> 8) & 255);
        // Marking the write as unfinished blocks sendNext and popQueue until gattWriteFinished
        // becomes true again.
        this.gattWriteFinished = false;
        // Command 2305 always uses fileCharacteristic. Command 32258 uses it only when ChipScheme.get() is
        // non-zero. Every other command goes to writeCharacteristic.
        if (cmdType == 2305 || (ChipScheme.get() != 0 && cmdType == 32258)) {
            BleConnection connectBle2 = BleConnection.getInstance();
            connectBle2.retryCount = 0;
            connectBle2.write(connectBle2.fileCharacteristic, frame);
        } else {
            BleConnection connectBle = BleConnection.getInstance();
            connectBle.retryCount = 0;
            connectBle.write(connectBle.writeCharacteristic, frame);
        }
    }

    /**
     * Wraps the payload in a group 1 request. A 2304 command whose first byte is 0 is never
     * queued: it sets the cancel flag when a 2304 transfer is at the head, and otherwise removes
     * every queued 2304 request. A second 32257 is not queued either; the existing one keeps its
     * place and only dataCallback switches to the new callback.
     */
    public final void enqueueCommand(int commandId, byte[] payload, ConnectResultCallback callback) {
        BleRequest bleRequest = new BleRequest(payload, callback);
        bleRequest.command = commandId;
        bleRequest.group = 1;
        if (commandId == 2304 && payload.length > 0 && payload[0] == 0) {
            if (this.queue.size() <= 0 || ((BleRequest) this.queue.get(0)).command != 2304) {
                Iterator it = this.queue.iterator();
                while (it.hasNext()) {
                    BleRequest bleRequest2 = (BleRequest) it.next();
                    if (bleRequest2.command == 2304) {
                        it.remove();
                    }
                }
            } else {
                this.cancelRequested = true;
            }
        } else if (commandId == 32257) {
            Iterator it2 = this.queue.iterator();
            while (it2.hasNext()) {
                if (((BleRequest) it2.next()).command == 32257) {
                    this.dataCallback = callback;
                    return;
                }
            }
            pushQueue(bleRequest);
        } else {
            pushQueue(bleRequest);
        }
    }

    /**
     * Written directly, bypassing the queue, as an 11-byte frame under command 2304 with a body of
     * five zero bytes.
     */
    public final void sendPing() {
        writeFrame(2304, new byte[]{0, 0, 0, 0, 0});
    }

    /**
     * Counts only byte-array entries, so the summary maps and Integer tags that can share
     * receivedBlocks add nothing.
     */
    private int receivedByteCount() {
        int total = 0;
        for (Object block : this.receivedBlocks) {
            if (block instanceof byte[]) {
                total += ((byte[]) block).length;
            }
        }
        return total;
    }

    /**
     * The timeout is cancelled only when a handler exists, and the LE scan is stopped only while
     * scanning is flagged, with the flag cleared first.
     */
    public final void stopScan() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.scanTimeoutTask);
        }
        BleConnection connectBle = BleConnection.getInstance();
        if (connectBle.scanning) {
            connectBle.scanning = false;
            connectBle.bluetoothAdapter.stopLeScan(connectBle.scanCallback);
        }
    }
}
