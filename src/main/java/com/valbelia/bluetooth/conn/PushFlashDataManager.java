/*
 * Uploads a file of flash data to a connected BLE device in three phases. A background task first
 * saves the input to a cache file. Require-write requests then negotiate the resume offset,
 * compression mode and block size with the device. Finally the chosen file is sent as numbered
 * checksummed packs, using a window of unacknowledged packs, cumulative acknowledgements, an
 * adaptive retry timer and go-back-N resends from the first unacknowledged pack. Only one
 * controller is active at a time, held in currentController; each step first checks that its
 * controller is still current, and success, error and cancel each clear it and report through the
 * controller's callback on the main or worker looper.
 */
package com.valbelia.bluetooth.conn;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.OperationCanceledException;

import background.BackgroundExecutor;

import com.obvelio.fundo.FundoRequests;
import com.obvelio.fundo.IndexedParamParser;
import com.obvelio.fundo.LeRequestDispatcher;
import com.obvelio.fundo.RequestBuilder;
import com.obvelio.fundo.RequireWriteListener;
import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.MainThreadHandler;
import com.valbelia.bluetooth.WeakReferenceHandler;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;
import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import com.valbelia.bluetooth.conn.RequireWriteResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

/**
 * The transfer fields below describe the single current controller's transmission and are reset by
 * startTransmit each time a new transmission begins.
 */
public class PushFlashDataManager {
    private static final String TAG = "PushFlashData";

    /**
     * Subtracted from the connection's packet size to get the payload room per pack; see
     * startTransmit.
     */
    private static final int HEADER_SIZE = 21;
    /**
     * Lower bound on the pack payload size; a larger size is used only when the connection's
     * packet size minus HEADER_SIZE exceeds it.
     */
    private static final int DEFAULT_PACK_SIZE = 155;
    /**
     * Window used for a cached transfer when neither the device response nor the controller
     * supplies a window size.
     */
    private static final int DEFAULT_WINDOW_SIZE = 6;
    /**
     * Floor for the retry interval derived from the measured round-trip time in
     * handleWriteResponse.
     */
    private static final long MIN_TIMEOUT_MS = 500;
    /**
     * Per-pack timeout when controller.totalSize is null, and the floor of the longer wait used
     * before the final pack.
     */
    private static final long DEFAULT_TIMEOUT_MS = 3000;
    /**
     * Cap on the wait used once only the final pack remains unacknowledged.
     */
    private static final long MAX_TIMEOUT_MS = 10000;

    private final BleConnection connection;
    /**
     * Used only when controller.callbackInUIThread is true, so callbacks reach the main looper.
     */
    private final
    @NonNull
    WeakReferenceHandler mainHandler = new MainThreadHandler<>(this);
    /**
     * Runs startTask, cancelTask, retry timers, delayed resends and callbacks that are not meant
     * for the UI thread.
     */
    private final
    @NonNull
    WeakReferenceHandler workHandler;

    /**
     * The supplied work looper becomes the thread that the start, cancel, retry and non-UI
     * callback paths post to.
     */
    public PushFlashDataManager(BleConnection connection, Looper workLooper) {
        this.connection = connection;
        this.workHandler = new WeakReferenceHandler<>(workLooper, this);
    }

    /**
     * Non-null from startTask until success, error or cancel; a second push is rejected while it
     * is set, and every callback compares against it to drop stale work.
     */
    private PushFlashDataController currentController;

    /**
     * Reused for every pack; allocated in startTransmit with capacity packSize, so one read never
     * exceeds a pack.
     */
    private ByteBuffer packBuffer;
    /**
     * Start position inside the transmitted file; non-zero only when resuming the raw flash file
     * at a negotiated offset.
     */
    private long fileOffset;
    /**
     * Bytes to send from fileOffset to the end of the target file; the packs cover exactly this
     * range.
     */
    private long transmitSize;

    private final LinkedList<PackRequest> requeuedRequests = new LinkedList<>();//取消或出错时未确认的请求, 其迟到的响应将被忽略
    private final LinkedList<PackRequest> windowRequests = new LinkedList<>();//发送窗口 保存已发送但未收到反馈的PacketTask和PackRequest,当超时时重发
    private final LinkedList<PackRequest> pendingRequests = new LinkedList<>();//已发送等待响应的请求

    /**
     * Payload bytes per pack, fixed for a transmission once startTransmit has computed it.
     */
    private int packSize;
    /**
     * Index of the next pack fillWindow will try to send; wound back to ackedPackIdx + 1 by
     * resendFrom.
     */
    private int nextPackIdx;
    private int ackedPackIdx; //已确认的最后packIdx, packIdx从1开始, 0表示无
    private int packTotal; //总包数

    /**
     * When false, each pack asks the connection for a response and only in-order acknowledgements
     * are accepted.
     */
    private boolean slidingWindowEnabled;
    /**
     * Maximum number of packs in windowRequests; may shrink during the transfer in onPackFailure.
     */
    private int windowSize;
    /**
     * Per-pack timeout for this transmission and the upper bound of the RTT-based retry interval.
     */
    private long timeoutMs;

    private RetryTask retryTask; //重发监视任务

    /**
     * Running round-trip estimate in milliseconds; 0 means no sample yet, so the first sample is
     * taken as is.
     */
    private long rttEstimateMs;
    private int retryCount; //一次发送状态重发次数
    private long retryDelayMs; //非超时重发迟延 递增
    private int consecutiveFailures; // 连续发送失败次数
    private int lastRetryIdx; //上次重发位置
    private boolean lastRetryWasTimeout; //上次重发是否是超时
    /**
     * Delayed resend posted by onPackFailure; while non-null further failures are ignored, and a
     * run is skipped if the field no longer points to that runnable.
     */
    private Runnable pendingResend;



    /**
     * Builds the controller synchronously and returns it before anything is sent, so the caller
     * can cancel it; the actual start runs on the worker looper, inline when already on it.
     */
    public PushFlashDataController startPush(int sendId, int sendFlags, InputStream input,
                                      boolean addNullTerminal, long timeoutMs,
                                      Integer windowSize, Long packTimeoutMs, PushFlashDataCallback callback, boolean callbackInUIThread) throws IllegalStateException {
        PushFlashDataController controller = new PushFlashDataController(this, sendId, sendFlags, timeoutMs, windowSize, packTimeoutMs, callback, callbackInUIThread);
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                startTask(controller, input, addNullTerminal);
            }
        });
        return controller;
    }

    /**
     * Claims the single active slot for this controller or rejects it; rejection goes through
     * notifyError, which releases the new controller but leaves the running one untouched because
     * it is not current.
     */
    private void startTask(@NonNull PushFlashDataController controller, InputStream input, boolean addNullTerminal) {
        if (currentController != null) {
            notifyError(controller, new IllegalStateException("already an other pushFlashData task, please wait complete or cancel it."));
            // The input stream is closed here only when addNullTerminal is set.
            if (input != null && addNullTerminal) {
                try {
                    input.close();
                } catch (Throwable e) {
                    // ignored
                }
            }
            return;
        }
        // The slot is claimed before the background save starts, so a push arriving meanwhile is
        // rejected instead of overlapping.
        currentController = controller;
        File tmpDir = connection.getContext().getCacheDir();
        // The save runs off the worker thread and writes into the app cache directory; it
        // continues the flow through the static forwarders below.
        BackgroundExecutor.execute(new SaveFlashDataTask(this, controller, tmpDir, input, addNullTerminal));
    }

    /**
     * Sends one require-write request describing the intended transfer and hands the device's
     * answer to onRequireWriteResponse. With a compressed tempFile the size sent is that file's
     * length; with only a compressMode it is the raw file length; with neither, no size, mode or
     * block size is sent.
     */
    private void sendRequireWrite(@NonNull final PushFlashDataController controller, @Nullable Long offset, @Nullable Integer compressMode, @Nullable Integer compressBlockSize, File tempFile, int offsetDelta) {
        final long flashFileSize = controller.flashFile.length();
        Integer bk;
        final Long transmitSize;
        if (tempFile != null) {
            transmitSize = tempFile.length();
            bk = compressBlockSize;
        } else if (compressMode != null) {
            bk = compressBlockSize == null ? 0 : compressBlockSize;
            // Mode 1 needs a block size: a null or 0 block size makes the request go out as mode 0
            // instead, for example (mode 1, block null) becomes (mode 0, block 0).
            if(compressMode == 1){
                if(bk == 0) {
                    sendRequireWrite(controller, offset, 0, bk, null, 0);
                    return;
                }
            }else{
                // Any mode other than 1 is sent with block size 0.
                bk = 0;
            }
            transmitSize = flashFileSize;
        } else {
            bk = null;
            transmitSize = null;
        }
        Log.d(TAG, "requireWrite: category=" + controller.sendId + " version=" + controller.sendFlags + " offset=" + offset + " compressMode=" + compressMode + " compressBlockSize=" + bk + " transmitSize=" + transmitSize + " originFileSize=" + flashFileSize);
        // The request is built as an optional packet carrying category sendId and version
        // sendFlags, and responses are parsed by category.
        RequestBuilder builder = FundoRequests.requestBuilder(this);
        int category = controller.sendId;
        int version = controller.sendFlags;
        LeRequestDispatcher dispatcher = new LeRequestDispatcher(builder, FunDoPacket.createOptionalPacket(category, version, offset, compressMode, bk, transmitSize, null), new IndexedParamParser(builder, category));
        dispatcher.connection = this.connection;
        // Automatic connecting is disabled, so a dropped link fails the request through onFailure
        // instead of waiting.
        dispatcher.autoConnect = Boolean.FALSE;
        final Integer blockSize = bk;
        // The returned task is stored so handleIncomingPacket can tell this manager's own
        // require-write request from one issued elsewhere.
        controller.transfer = dispatcher.send(new RequireWriteListener<RequireWriteResponse>() {
            @Override
            public void onDone(@NonNull BluetoothLeDevice device, @NonNull BleConnection connection, @NonNull PacketTask response, @NonNull List<BasePacket> requests, @Nullable RequireWriteResponse result) {
                Log.v(TAG, "requireWrite: requireWriteFlashData onDone: " + result);
                // A null parse result is treated as a protocol error and ends the push.
                if (result == null) {
                    Log.w(TAG, "requireWrite: requireWriteFlashData: device invalid response");
                    notifyError(controller, new Exception("requireWriteFlashData: invalid response from device"));
                    return;
                }
                onRequireWriteResponse(controller, offset, compressMode, blockSize, tempFile, offsetDelta, result);
            }

            @Override
            public void onUnsupported(@NonNull BluetoothLeDevice device, @NonNull BleConnection connection, @NonNull PacketTask request, @NonNull List<BasePacket> instructions) {
                Log.w(TAG, "requireWrite: requireWriteFlashData: onUnsupported");
                notifyError(controller, new UnsupportedOperationException("requireWriteFlashData: device unsupported"));
            }

            @Override
            public void onFailure(@NonNull BluetoothLeDevice device, @Nullable BleConnection connection, @NonNull PacketTask request, @NonNull Throwable throwable) {
                DfuUtils.appendAndLogWarning(throwable, new StringBuilder("requireWrite: requireWriteFlashData: onFailure: "), TAG);
                notifyError(controller, throwable);
            }
        });
    }

    /**
     * Decides the next negotiation step from the device's answer. If the device proposes any value
     * different from the request, the request is repeated with the device's values. If the values
     * agree and the device accepts, transmission starts, or compression is run first. If the
     * values agree and the device refuses, the request falls back step by step until nothing is
     * left to give up.
     */
    private void onRequireWriteResponse(@NonNull PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, int offsetDelta, RequireWriteResponse result) {
        if (!isCurrent(controller)) return;
        Log.d(TAG, "requireWrite: RequireWriteResponse: category=" + result.category + " version=" + result.version + " success=" + result.success + " offset=" + result.offset + " compressMode=" + result.compressMode + " compressBlockSize=" + result.compressBlockSize + " windowSize=" + result.windowSize);
        // A response for another category means the device is answering a different transfer, so
        // the push fails.
        if (result.category != controller.sendId) {
            Log.w(TAG, "requireWrite: RequireWriteResponse: device response flashDataCategory " + result.category + " != require " + controller.sendId);
            notifyError(controller, new Exception("invalid response from device"));
            return;
        }
        // The device answered without a compression field: compressed data cannot be used, so any
        // compressed copy is discarded.
        if (result.compressMode == null) {
            if (tempFile != null) {
                tempFile.delete();
            }
            if (compressMode == null) {
                if (result.success) {
                    // Plain acceptance: send the raw file with no sliding window unless the device
                    // returns a window size.
                    startTransmit(controller, offset, false, result.windowSize, controller.flashFile);
                } else if (offset != null) {
                    // A refused resume is retried once from scratch with no offset; a refusal
                    // without an offset ends the push below.
                    sendRequireWrite(controller, null, null, null, null, 0);
                } else {
                    notifyError(controller, new Exception("requireWriteFlashData: device response failure, cannot negotiate again."));
                }
            } else if (result.success) {
                // Compression was asked for but not echoed; the device's offset is used and raw
                // data is sent.
                startTransmit(controller, result.offset, false, result.windowSize, controller.flashFile);
            } else {
                sendRequireWrite(controller, result.offset, null, compressBlockSize, null, 0);
            }
            return;
        }
        // changed records whether the device altered mode, block size (compared only for non-zero
        // modes) or offset; any change is echoed back to the device.
        boolean changed = false;
        if (!result.compressMode.equals(compressMode)) {
            compressMode = result.compressMode;
            changed = true;
        }
        if (result.compressMode != 0) {
            if (result.compressBlockSize == null ? compressBlockSize != null : (!result.compressBlockSize.equals(compressBlockSize))) {
                compressBlockSize = result.compressBlockSize;
                changed = true;
            }
        }
        // result.offset is dereferenced here, so this branch expects the device to return an
        // offset whenever it returns a compression mode.
        if (!result.offset.equals(offset)) {
            offset = result.offset;
            changed = true;
        }
        if (!changed) {
            if (result.success) {
                // Agreed with no usable block size: send the raw flash file, with cached set so
                // the default or controller window applies.
                if (compressBlockSize == null || compressBlockSize <= 0) {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    startTransmit(controller, offset, true, result.windowSize, controller.flashFile);
                } else if (tempFile != null && offsetDelta == compressBlockSize.intValue()) {
                    startTransmit(controller, offset, true, result.windowSize, tempFile);
                } else {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    // Otherwise compress again for the agreed parameters; the result returns
                    // through onCompressFinished.
                    postRequireWrite(controller, offset, compressMode, compressBlockSize);
                }
                return;
            }
            // Refusal with unchanged values falls back: compression is dropped first, then the
            // offset is reset to 0, and a refusal at offset 0 without compression ends the push.
            // Example: (mode 1, offset 500) refused → (mode 0, offset 500) refused → (mode 0,
            // offset 0) refused → error.
            if(compressMode != 0){
                compressMode = 0;
            }else if(offset == 0){
                Log.e(TAG, "requireWrite: RequireWriteResponse failure, cannot negotiate again!");
                notifyError(controller, new Exception("requireWriteFlashData: device response failure, cannot negotiate again."));
                return;
            }else{
                offset = 0L;
            }
        }
        sendRequireWrite(controller, offset, compressMode, compressBlockSize, tempFile, offsetDelta);
    }

    /**
     * Compression runs on the background executor, away from the worker looper, and reports back
     * through onCompressFinished.
     */
    private void postRequireWrite(@NonNull PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize) {
        BackgroundExecutor.execute(new CompressFlashDataTask(this, controller, compressBlockSize, offset, compressMode));
    }

    /**
     * Receives the compressor's output: a strictly smaller file is offered to the device, anything
     * else falls back to an uncompressed request.
     */
    private void onCompressFinished(@NonNull PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, Throwable throwable) {
        if (!isCurrent(controller)) return;
        if (throwable == null) {
            long originSize = controller.flashFile.length();
            long compressedSize = tempFile.length();
            Log.v(TAG, "compress data end. originSize=" + originSize + " compressedSize=" + compressedSize);
            if (compressedSize < originSize) {
                // The block size is passed again as offsetDelta, which is what lets
                // onRequireWriteResponse accept this temp file once the device agrees.
                sendRequireWrite(controller, offset, compressMode, compressBlockSize, tempFile, compressBlockSize.intValue());
                return;
            }
            Log.d(TAG, "originSize=" + originSize + " <= compressedSize=" + compressedSize + " do not transmit compressed data");
        } else {
            Log.d(TAG, "compress data end. some error occur: " + Utils.getCauseChain(throwable));
        }
        if (tempFile != null) {
            tempFile.delete();
        }

        // No gain or a compression error: the temp file is deleted and mode 0 is requested with
        // the same offset.
        sendRequireWrite(controller, offset, 0, compressBlockSize, null, 0);
    }

    /**
     * Static forwarders that let the save and compress tasks, which live outside this class, reach
     * the private negotiation, check and error methods.
     */
    public static void runOnWorker(PushFlashDataManager manager, Runnable runnable) {
        manager.runOnWorker(runnable);
    }

    public static void access$runOnWorker(PushFlashDataManager manager, Runnable runnable) {
        manager.runOnWorker(runnable);
    }

    public static boolean isCurrent(PushFlashDataManager manager, PushFlashDataController controller) {
        return manager.isCurrent(controller);
    }

    public static void sendRequireWrite(PushFlashDataManager manager, PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, int offsetDelta) {
        manager.sendRequireWrite(controller, offset, compressMode, compressBlockSize, tempFile, offsetDelta);
    }

    public static void access$sendRequireWrite(PushFlashDataManager manager, PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, int offsetDelta) {
        manager.sendRequireWrite(controller, offset, compressMode, compressBlockSize, tempFile, offsetDelta);
    }

    public static void onCompressFinished(PushFlashDataManager manager, PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, Throwable throwable) {
        manager.onCompressFinished(controller, offset, compressMode, compressBlockSize, tempFile, throwable);
    }

    public static void notifyError(PushFlashDataManager manager, PushFlashDataController controller, Throwable error) {
        manager.notifyError(controller, error);
    }

    public static void access$onCompressFinished(PushFlashDataManager manager, PushFlashDataController controller, Long offset, Integer compressMode, Integer compressBlockSize, File tempFile, Throwable throwable) {
        manager.onCompressFinished(controller, offset, compressMode, compressBlockSize, tempFile, throwable);
    }

    public static void access$notifyError(PushFlashDataManager manager, PushFlashDataController controller, Throwable error) {
        manager.notifyError(controller, error);
    }

    /**
     * Sets up a transmission of targetFile (raw flash file or compressed copy), computes pack
     * geometry and window, resets all per-transfer state and sends the first window.
     */
    private void startTransmit(@NonNull PushFlashDataController controller, Long offset, boolean cached, Integer windowSize, File targetFile) {
        // Only a compressed copy is recorded as the controller's temp file.
        controller.tempFile = targetFile != controller.flashFile ? targetFile : null;
        try {
            controller.channel = new FileInputStream(targetFile).getChannel();
        } catch (Throwable e) {
            notifyError(controller, e);
            return;
        }
        // The negotiated offset applies only to the raw flash file; a compressed file is always
        // sent from its start.
        long fileOffset = (offset != null && targetFile == controller.flashFile ? offset.longValue() : 0);
        this.fileOffset = fileOffset;
        transmitSize = targetFile.length() - fileOffset;

        packSize = DEFAULT_PACK_SIZE;
        // Example: a connection packet size of 247 gives 247 - 21 = 226, which exceeds 155, so
        // packs carry 226 bytes; a packet size of 100 keeps 155.
        int canUseSize = (connection.getPacketSize() - HEADER_SIZE);
        if (packSize < canUseSize) {
            packSize = canUseSize;
        }
        // Ceiling division: 1000 bytes with 155-byte packs gives (1000 + 154) / 155 = 7 packs, the
        // last carrying 70 bytes.
        packTotal = (int) ((transmitSize + packSize - 1) / packSize);
        // An empty range still needs one pack, which sendPack allows to be empty.
        if (packTotal == 0) packTotal = 1;

        long originFileSize = controller.flashFile.length();
        long originSize = originFileSize - controller.timeoutMs;
        Log.d(TAG, "originFileSize=" + originFileSize + " originSize=" + originSize + " transmitSize=" + transmitSize + " packSize=" + packSize + " packTotal=" + packTotal);
        notifyPrePush(controller, originSize, transmitSize);

        // The per-pack timeout comes from controller.totalSize when set, otherwise
        // DEFAULT_TIMEOUT_MS.
        timeoutMs = controller.totalSize != null ? controller.totalSize.longValue() : DEFAULT_TIMEOUT_MS;

        // A device-supplied window wins: a positive value enables sliding with that size, while 0
        // or less disables it with size 1. Without one, only cached transfers slide, using the
        // controller's window or DEFAULT_WINDOW_SIZE.
        if (windowSize != null) {
            this.slidingWindowEnabled = windowSize > 0;
            this.windowSize = windowSize;
            if (this.windowSize <= 0) {
                this.windowSize = 1;
            }
        } else {
            this.slidingWindowEnabled = cached;
            this.windowSize = cached ? (controller.windowSize != null ? controller.windowSize : DEFAULT_WINDOW_SIZE) : 1;
        }

        // Every index and counter is reset so nothing from a previous transmission leaks in; pack
        // indices start at 1 and 0 means nothing acknowledged.
        packBuffer = ByteBuffer.allocate(packSize);
        nextPackIdx = 1;
        ackedPackIdx = 0;
        retryTask = null;
        rttEstimateMs = 0;
        lastRetryIdx = 0;
        retryCount = 0;
        retryDelayMs = 0;
        pendingResend = null;
        consecutiveFailures = 0;
        windowRequests.clear();
        pendingRequests.clear();
        requeuedRequests.clear();
        // Reports 0 of packTotal before any pack is queued, then the first window is filled.
        notifyProgress(controller, packTotal, 0, transmitSize, 0);
        fillWindow(controller);
    }

    /**
     * Reads pack packIdx from the channel, wraps it in a checksummed packet, tracks it in the
     * window and pending lists and queues it on the connection. Returns false when the index is
     * past the end or the read fails; a failed read also ends the push.
     */
    private boolean sendPack(@NonNull PushFlashDataController controller, int packIdx) {
        // Example with packSize 155 and transmitSize 1000: pack 7 starts at 930 and carries 70
        // bytes, while pack 8 would start at 1085 and gets a negative count.
        long offset = (packIdx - 1) * packSize;
        int byteCount = (int) Math.min(packSize, transmitSize - offset);
        // Past-the-end indices are refused, except pack 1, which may be empty.
        if (!(byteCount > 0 || packIdx == 1)) return false;
        packBuffer.clear();
        if (byteCount != 0) {
            try {
                controller.channel.position(fileOffset + offset);
                int n = controller.channel.read(packBuffer);
                if (n <= 0) {
                    Log.w(TAG, "FileChannel.read return n=" + n);
                    notifyError(controller, new IOException("read transmit file return " + n));
                    return false;
                }
            } catch (Throwable e) {
                Log.w(TAG, "read transmit file: " + e, e);
                notifyError(controller, new IOException("read transmit file", e));
                return false;
            }
        }
        packBuffer.flip();
        // Responses are requested from the connection only in stop-and-wait mode.
        boolean needResponse = !slidingWindowEnabled || windowSize == 1;
        // Automatic retries are turned off so that all resending is driven by onPackFailure.
        PacketTask packet = PacketTask.builder(FunDoPacket.createChecksummedPacket(packTotal, packIdx, packBuffer.array(), packBuffer.position(), packBuffer.remaining())).setState(needResponse ? 2 : 0).setNeedResponse(needResponse).setAutoRetry(Boolean.FALSE).build();
        PackRequest packRequest = new PackRequest(packet, packTotal, packIdx);
        packet.setCallback(new PacketTask.SimpleCallback() {
            PackRequest request = packRequest;

            @Override
            public void onAttached(BleConnection c, PacketTask task) {
                if (!isCurrent(controller)) return;
                // The retry timer follows only the oldest unacknowledged pack, so it is re-armed
                // when that pack is attached to the connection.
                if (packIdx == ackedPackIdx + 1) {
                    scheduleRetry(controller, timeoutMs);
                }
            }

            @Override
            public void onRetryStateChanged(BleConnection c, PacketTask task, boolean retrying) {
                // sentTimeMs stays 0 until this callback runs; elsewhere a zero time is taken to
                // mean the packet is still queued, and such packets are pulled from the connection
                // when the window is dropped.
                request.sentTimeMs = SystemClock.elapsedRealtime();
                if (!isCurrent(controller)) return;
                if (packIdx == ackedPackIdx + 1) {
                    scheduleRetry(controller, timeoutMs);
                }
            }

            @Override
            public void onQueueUpdated(BleConnection c, PacketTask task, List<BasePacket> writing) {
                if (!isCurrent(controller)) return;
                if (writing.isEmpty()) return;
                BasePacket toSend = writing.get(0);
                if (!(toSend instanceof FunDoPacket2)) return;
                handleWriteResponse((FunDoPacket2) toSend);
            }

            @Override
            public void onFailed(@Nullable BleConnection c, PacketTask task, Throwable e) {
                if (!isCurrent(controller)) return;
                // Cancellation failures are not reported as errors; any other send failure ends
                // the push.
                if (!(e instanceof OperationCanceledException)) {
                    Log.d(TAG, "send write flash instruction failure: " + Utils.getCauseChain(e));
                    notifyError(controller, new Exception("send write flash instruction failure", e));
                }
            }
        });
        // The pack is tracked in both lists before it is queued, so a fast response can always be
        // matched.
        windowRequests.add(packRequest);
        pendingRequests.add(packRequest);
        connection.addData(packet);

        return true;
    }

    /**
     * Besides answering, releases a controller that is no longer current, so late callbacks from
     * an old push free its resources.
     */
    private boolean isCurrent(@NonNull PushFlashDataController controller) {
        return ensureCurrent(controller, true);
    }

    private boolean ensureCurrent(@NonNull PushFlashDataController controller, boolean cancelStreamIfFailure) {
        if (controller != currentController) {
            if (cancelStreamIfFailure) {
                controller.release();
            }
            return false;
        }
        return true;
    }

    /**
     * Sends packs until the window is full or sendPack refuses; nextPackIdx advances only on
     * success, so a refused index is tried again on the next fill.
     */
    private void fillWindow(@NonNull PushFlashDataController controller) {
        while (windowRequests.size() < windowSize && sendPack(controller, nextPackIdx)) {
            nextPackIdx += 1;
        }
    }

    /**
     * Handles one write acknowledgement and returns true when it belonged to this transfer. Its
     * payload holds the pack total and pack index as big-endian 16-bit values at offsets 0 and 2,
     * and a success flag at offset 4. A success acknowledges every pack up to its index, advances
     * progress, re-arms the retry timer with an adaptive interval and refills the window; a
     * failure goes to onPackFailure.
     */
    public boolean handleWriteResponse(FunDoPacket2 resp) {
        if (!(resp.getType() == 0x14 && resp.getCmdId() == 0x04)) {
            return false;
        }

        boolean isRequeuedOrIgnore = false;

        /* if already re-queue, this, ignore it */
        for (PackRequest request : requeuedRequests) {
            if (request.seq == resp.getSequence()) {
                isRequeuedOrIgnore = true;
                Iterator<PackRequest> iter = requeuedRequests.iterator();
                while (iter.hasNext())
                    if (iter.next() == request) {
                        iter.remove();
                        break;
                    } else iter.remove();
                break;
            }
        }

        if (isRequeuedOrIgnore) return true;

        PushFlashDataController controller = currentController;
        if (controller == null) return false;

        int seq = resp.getSequence();
        byte[] respMsg = resp.getPayload();
        int respPackTotal = ByteOrderUtils.BigEndian.readUnsignedShortAt(respMsg, 0x00);
        int respPackIdx = ByteOrderUtils.BigEndian.readUnsignedShortAt(respMsg, 0x02);
        boolean success = respMsg[0x04] == 0x01;

        // A different pack total means the response is for another transfer, so it is not
        // consumed.
        if (respPackTotal != packTotal) {
            Log.w(TAG, String.format("the response packTotal(%04X) != request packTotal(%04X)!", respPackTotal, packTotal));
            return false;
        }
        Log.v(TAG, String.format("seq=%04X packTotal=%04X packIdx=%04X success=" + success, seq, respPackTotal, respPackIdx));

        PackRequest request = null;
        // Requests are matched by sequence number; on success the match and every older pending
        // request are dropped, since acknowledgements are cumulative, while a failure keeps them.
        for (PackRequest r : pendingRequests) {
            if (r.seq == resp.getSequence()) {
                request = r;

                if (success) {
                    Iterator<PackRequest> iter = pendingRequests.iterator();
                    while (iter.hasNext())
                        if (iter.next() == r) {
                            iter.remove();
                            break;
                        } else iter.remove();
                }
                break;
            }
        }

        if (request == null) {
            return false;
        }

        // Duplicate or late acknowledgement for packs already confirmed; consumed without effect.
        if (respPackIdx <= ackedPackIdx) {
            return true;
        }

        if (!success) {
            onPackFailure(controller, respPackIdx, seq, new Exception("packTotal=" + respPackTotal + " packIdx=" + respPackIdx + " response failure"));
            return true;
        }

        // In stop-and-wait mode only the very next pack may be acknowledged; anything else is
        // treated as a failure of that pack.
        if (windowSize <= 1 && respPackIdx != ackedPackIdx + 1) {
            onPackFailure(controller, respPackIdx, seq, new Exception("packTotal=" + respPackTotal + " packIdx=" + respPackIdx + " response true, but unsupported sliding window and not the next pack"));
            return true;
        }

        ackedPackIdx = respPackIdx;

        PackRequest ackedRequest = null;
        // Every window entry up to the acknowledged index is retired; entries never handed to the
        // link (sentTimeMs 0) are also removed from the connection queue. The exact acknowledged
        // send, matched by sequence, supplies the RTT sample.
        for (Iterator<PackRequest> it = windowRequests.iterator(); it.hasNext(); ) {
            PackRequest r = it.next();
            if (r.packIdx > ackedPackIdx) {
                break;
            }
            it.remove();
            if (r.sentTimeMs == 0) {
                connection.removeData(r.packet, false);
            }
            if (r.packIdx == ackedPackIdx) {
                if (r.seq == seq) {
                    ackedRequest = r;
                }
            }
        }

        // Bytes sent are capped at transmitSize; e.g. 3 of 7 packs of 155 bytes report 465, and
        // pack 7 reports 1000, not 1085.
        notifyProgress(controller, packTotal, ackedPackIdx, transmitSize, Math.min((long) ackedPackIdx * (long) packSize, transmitSize));
        if (ackedPackIdx == packTotal) {
            Log.i(TAG, "complete");
            notifySuccess(controller);
            return true;
        }

        long interval;
        // Only the final pack is left: the wait scales as 2 ms per 100000 bytes, clamped to
        // 3000..10000 ms; e.g. 2000000 bytes gives 40, raised to 3000.
        if (respPackIdx == packTotal - 1) {
            pendingResend = null;
            interval = (transmitSize / 100000) * 2;
            if (interval < DEFAULT_TIMEOUT_MS) {
                interval = DEFAULT_TIMEOUT_MS;
            } else if (interval > MAX_TIMEOUT_MS) {
                interval = MAX_TIMEOUT_MS;
            }
            Log.v(TAG, "timer timeout=" + interval);
        } else if (ackedRequest != null) {
            // After a delayed resend the sample would be distorted, so the plain timeout is used
            // and the resend marker cleared.
            if (pendingResend != null) {
                pendingResend = null;
                interval = timeoutMs;
            } else {
                // RTT sample averaged equally with the previous estimate and tripled: previous 200
                // ms and sample 400 ms give 300 and an interval of 900 ms, clamped to
                // 500..timeoutMs.
                long rtt = SystemClock.elapsedRealtime() - ackedRequest.sentTimeMs;
                if (rttEstimateMs == 0) {
                    rttEstimateMs = rtt;
                } else {
                    rttEstimateMs = (rttEstimateMs + rtt) / 2;
                }
                interval = 3 * rttEstimateMs;
                if (interval < MIN_TIMEOUT_MS) {
                    interval = MIN_TIMEOUT_MS;
                } else if (interval > timeoutMs) {
                    interval = timeoutMs;
                }
            }
        } else {
            interval = timeoutMs;
            pendingResend = null;
        }

        scheduleRetry(controller, interval);

        fillWindow(controller);
        return true;
    }


    /**
     * A lost link fails the active push; the abandoned requests are then forgotten, since their
     * responses can no longer arrive on this link.
     */
    public void onDisconnected() {
        PushFlashDataController controller = currentController;
        if (controller != null) {
            notifyError(controller, new IOException("disconnected"));
        }
        requeuedRequests.clear();
    }

    /**
     * Another require-write instruction on the link, other than this push's own transfer request,
     * aborts the active push with an InterruptedException.
     */
    public void handleIncomingPacket(@NonNull PacketTask task) {
        PushFlashDataController controller = currentController;
        if (controller != null) {
            if (task.getPacket() instanceof FunDoPacket2) {
                FunDoPacket2 pkt = (FunDoPacket2) task.getPacket();
                if (pkt.getType() == 0x14 && pkt.getCmdId() == 0x01 && task != controller.transfer) {
                    Log.w(TAG, "interrupted by new require write flash data instruction");
                    notifyError(controller, new InterruptedException("interrupted by new require write flash data instruction"));
                }
            }
        }
    }

    /**
     * Cancellation always goes through the worker looper, inline when already on it, so it is
     * ordered with the other transfer steps.
     */
    public void cancelPush(@NonNull PushFlashDataController controller) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                cancelTask(controller);
            }
        });
    }

    private void cancelTask(PushFlashDataController controller) {
        notifyCancelled(controller);
    }

    /**
     * Finishes a completed push: releases the controller, and if it is still current stops the
     * timer, clears all request lists and frees the slot before posting onSuccess.
     */
    private void notifySuccess(@NonNull PushFlashDataController controller) {
        controller.release();
        if (!ensureCurrent(controller, false)) return;
        releaseRetry();
        windowRequests.clear();
        pendingRequests.clear();
        requeuedRequests.clear();
        currentController = null;
        Log.v(TAG, "onSuccess");
        if (controller.callback != null) {
            if (controller.callbackInUIThread) {
                postMain(new Runnable() {
                    public void run() {
                        controller.callback.onSuccess(controller);
                    }
                });
            } else {
                postWorker(new Runnable() {
                    public void run() {
                        controller.callback.onSuccess(controller);
                    }
                });
            }
        }
    }

    /**
     * Like notifySuccess, but window requests are moved to requeuedRequests so their late
     * responses are swallowed by handleWriteResponse.
     */
    private void notifyCancelled(@NonNull PushFlashDataController controller) {
        controller.release();
        if (!ensureCurrent(controller, false)) return;
        releaseRetry();
        requeueWindow(false);
        currentController = null;
        if (controller.callback != null) {
            if (controller.callbackInUIThread) {
                postMain(new Runnable() {
                    public void run() {
                        controller.callback.onCancelled(controller);
                    }
                });
            } else {
                postWorker(new Runnable() {
                    public void run() {
                        controller.callback.onCancelled(controller);
                    }
                });
            }
        }
    }

    /**
     * One RetryTask is reused per controller; any pending run is removed and it is reposted with
     * the new delay, so only the latest deadline can fire.
     */
    private void scheduleRetry(@NonNull PushFlashDataController controller, long delay) {
        if (retryTask != null) {
            cancelWorker(retryTask);
            if (retryTask.controller != controller) {
                retryTask = null;
            }
        }
        if (retryTask == null) {
            retryTask = new RetryTask(controller);
        }
        postWorkerDelayed(retryTask, delay);
    }

    private void releaseRetry() {
        if (retryTask != null) {
            cancelWorker(retryTask);
            retryTask = null;
        }
    }


    /**
     * Decides whether a pack failure (negative response or timeout) triggers a resend from the
     * first unacknowledged pack. It counts retries per resend point and failure kind, shrinks the
     * window after repeated failures and may delay non-timeout resends with a growing pause.
     */
    private void onPackFailure(@NonNull PushFlashDataController controller, int packIdx, int seq, Throwable error) {
        // Failures of already acknowledged packs, or arriving while a delayed resend is pending,
        // are ignored.
        if (packIdx < ackedPackIdx + 1) {
            return;
        }
        if (pendingResend != null) {
            return;
        }
        boolean checkedOk = false;
        // The failing pack must still be in the window under the same sequence; a response to an
        // earlier send of that index is stale and ignored.
        for (PackRequest r : windowRequests) {
            if (r.packIdx == packIdx) {
                if (!(r.seq == seq)) {
                    return;
                }
                checkedOk = true;
                break;
            }
        }
        if (!checkedOk) {
            return;
        }
        final int retryIdx = ackedPackIdx + 1; //重发起起点
        boolean timeout = error instanceof TimeoutException;
        final int prevRetryIdx = lastRetryIdx;
        // Counters restart when the resend point moves or when the failure kind switches between
        // timeout and negative response.
        if (lastRetryIdx != retryIdx) {
            retryCount = 0;
            retryDelayMs = 0;
            pendingResend = null;
        } else if (lastRetryWasTimeout != timeout) {
            //如果从超时变成非超时,或反过来,则重发次数清零
            retryCount = 0;
            retryDelayMs = 0;
            pendingResend = null;
        }
        lastRetryIdx = retryIdx;
        lastRetryWasTimeout = timeout;
        // The fourth timeout in a row at the same point, or the 30th negative response, ends the
        // push; e.g. timeouts raise retryCount 1, 2, 3, then 4 fails.
        if (++retryCount >= (timeout ? 4 : 30)) {
            notifyError(controller, new Exception("transmit data failure: cannot retry again", error));
            return;
        }
        boolean adjusted = false;
        // A timeout always asks for a window cut; negative responses do so only after three in a
        // row. The count restarts when the resend point moved by at least min(windowSize * 2 / 3,
        // 8) packs, e.g. 4 packs for a window of 6.
        if (timeout) {//超时
            consecutiveFailures = 0;
            adjusted = true;
        } else if (retryIdx - prevRetryIdx >= Math.min(windowSize * 2 / 3, 8)) {
            //重发位置离上次较远, 连续失败计数清零
            consecutiveFailures = 0;
        }
        consecutiveFailures +=1;
        if (consecutiveFailures >= 3) {
            consecutiveFailures = 0;
            adjusted = true;
        }
        if (adjusted) {
            // Shrinking: without sliding, a window above 1 is halved. With sliding, windows of 4
            // or less stay; above 16 halve, 7 to 16 lose 2, 5 and 6 lose 1. Example: 20 → 10 → 8 →
            // 6 → 5 → 4.
            if (!slidingWindowEnabled && windowSize > 1) {
                windowSize = windowSize / 2;
                adjusted = true;
            } else if (slidingWindowEnabled) {
                if (windowSize <= 4) {
                    adjusted = false;
                } else {
                    if (windowSize > DEFAULT_WINDOW_SIZE) {
                        if(windowSize > (16)) {
                            windowSize = windowSize / 2;
                        }else {
                            windowSize = windowSize - 2;
                        }
                    }else{
                        windowSize = windowSize - 1;
                    }

                    adjusted = true;
                }
            } else {
                adjusted = false;
            }
        }
        // Every third negative-response retry waits longer: retryCount 3 waits 50 ms and 6 waits
        // 100 ms, while the others resend at once.
        if (!timeout && retryCount % 3 == 0) {
            retryDelayMs += 50;
            Log.v(TAG, String.format(Locale.ENGLISH, "delay %dms to resend %04X", retryDelayMs, retryIdx));
            final boolean adj = adjusted;
            postWorkerDelayedOrRun(pendingResend = new Runnable() {
                @Override
                public void run() {
                    // A newer failure or an acknowledgement may have replaced or cleared
                    // pendingResend, which makes this run a no-op.
                    if (this != pendingResend) return;
                    pendingResend = null;
                    resendFrom(controller, retryIdx, adj);
                }
            }, retryDelayMs);
        } else {
            resendFrom(controller, retryIdx, adjusted);
        }
    }

    /**
     * Go-back-N resend: stops the timer, drops the whole window without abandoning pending
     * requests, so responses to packs already sent still match, and refills from the first
     * unacknowledged pack.
     */
    private void resendFrom(@NonNull PushFlashDataController controller, int idx, boolean adjust) {
        if (!isCurrent(controller)) return;
        releaseRetry();
        Log.d(TAG, String.format("resend from %04X", idx));
        if (adjust) {
            Log.d(TAG, "window adjust to " + windowSize);
        }
        requeueWindow(true);
        nextPackIdx = ackedPackIdx + 1;
        fillWindow(controller);
    }

    /**
     * Removes still-queued window packets from the connection. With false, the window is also
     * moved to requeuedRequests and pending matches are cleared, so any late response counts as
     * ignorable.
     */
    private void requeueWindow(boolean cacheInstructions) {
        for (PackRequest req : windowRequests) {
            if (req.sentTimeMs == 0) {
                connection.removeData(req.packet, false);
            }
        }
        if (!cacheInstructions) {
            requeuedRequests.addAll(windowRequests);
            pendingRequests.clear();
        }
        windowRequests.clear();
    }


    /**
     * Runs inline only when no delay is asked and the caller is already on the main looper;
     * otherwise posts.
     */
    private void runOnMainDelayed(Runnable r, long delayMillis) {
        if (r == null) return;
        if (delayMillis <= 0 && Looper.myLooper() == mainHandler.getLooper()) {
            r.run();
        } else {
            mainHandler.postDelayed(r, delayMillis);
        }
    }

    private void postMain(Runnable r) {
        if (r != null) mainHandler.post(r);
    }

    private void postMainNow(Runnable r) {
        if (r != null) mainHandler.post(r);
    }

    private void postMainDelayed(Runnable r, long delayMillis) {
        if (r != null) mainHandler.postDelayed(r, delayMillis);
    }

    private void cancelMain(Runnable r) {
        if (r != null) mainHandler.removeCallbacks(r);
    }

    /**
     * Runs inline on the worker thread, otherwise posts; callers must not assume the runnable has
     * run when this returns.
     */
    private void runOnWorker(Runnable r) {
        if (r == null) return;
        if (Looper.myLooper() != workHandler.getLooper()) {
            workHandler.post(r);
        } else {
            r.run();
        }
    }

    private void postWorker(Runnable r) {
        if (r != null) workHandler.post(r);
    }

    private void postWorkerDelayed(Runnable r, long delayMillis) {
        if (r != null) workHandler.postDelayed(r, delayMillis);
    }

    private void cancelWorker(Runnable r) {
        if (r != null) workHandler.removeCallbacks(r);
    }

    /**
     * Same inline-or-post rule as runOnMainDelayed, applied to the worker looper.
     */
    private void postWorkerDelayedOrRun(Runnable r, long delayMillis) {
        if (r == null) return;
        if (delayMillis <= 0 && Looper.myLooper() == workHandler.getLooper()) {
            r.run();
        } else {
            workHandler.postDelayed(r, delayMillis);
        }
    }


    /**
     * Each notify method posts the callback instead of calling it, even on the worker thread, so
     * user code runs after the current step has updated the state.
     */
    private void notifyPrePush(@NonNull PushFlashDataController controller, long sizeOrigin, long sizePush) {
        if (!isCurrent(controller)) return;
        Log.v(TAG, "onPrePush(sizeOrigin=" + sizeOrigin + " sizePush=" + sizePush + ")");
        if (controller.callback != null) {
            if (controller.callbackInUIThread) {
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onPrePush(controller, sizeOrigin, sizePush);
                    }
                });
            } else {
                postWorker(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onPrePush(controller, sizeOrigin, sizePush);
                    }
                });
            }
        }
    }

    private void notifyProgress(@NonNull PushFlashDataController controller, int packTotal, int packIdx, long sizeTotal, long sizeSent) {
        if (!isCurrent(controller)) return;
        if (controller.callback != null) {
            if (controller.callbackInUIThread) {
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onProgress(controller, packTotal, packIdx, sizeTotal, sizeSent);
                    }
                });
            } else {
                postWorker(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onProgress(controller, packTotal, packIdx, sizeTotal, sizeSent);
                    }
                });
            }
        }
    }

    /**
     * Ends the push with an error: releases the controller, and if it is still current logs the
     * cause, stops the timer, moves the window to requeuedRequests and frees the slot before
     * posting onError.
     */
    private void notifyError(@NonNull PushFlashDataController controller, Throwable error) {
        controller.release();
        if (!ensureCurrent(controller, false)) return;
        DfuUtils.appendAndLogWarning(error, new StringBuilder("onError: "), TAG);
        releaseRetry();
        requeueWindow(false);
        currentController = null;
        if (controller.callback != null) {
            if (controller.callbackInUIThread) {
                postMain(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onError(controller, error);
                    }
                });
            } else {
                postWorker(new Runnable() {
                    @Override
                    public void run() {
                        controller.callback.onError(controller, error);
                    }
                });
            }
        }
    }

    /**
     * One sent pack: its packet task, the sequence number used to match responses, its index, and
     * sentTimeMs, which is 0 until the retry-state callback stamps it.
     */
    public static class PackRequest {
        PacketTask packet;
        private int seq;
        private int packTotal;
        private int packIdx;
        private long sentTimeMs;

        private PackRequest(PacketTask packet, int packTotal, int packIdx) {
            this.packet = packet;
            // The packet is cast to FunDoPacket2 here, so every pack must be built as that packet
            // type.
            this.seq = ((FunDoPacket2) packet.getPacket()).getSequence();
            this.packTotal = packTotal;
            this.packIdx = packIdx;
        }
    }

    /**
     * Timer for the oldest unacknowledged pack; a run after the task was replaced or released does
     * nothing.
     */
    public class RetryTask implements Runnable {
        @NonNull
        private PushFlashDataController controller;

        private RetryTask(@NonNull PushFlashDataController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            if (this == retryTask) {
                onPackTimeout(controller);
            }
        }
    }

    /**
     * Turns the timer firing into a TimeoutException failure of the oldest window entry, which
     * onPackFailure retries up to three times before giving up.
     */
    private void onPackTimeout(@NonNull PushFlashDataController controller) {
        if (!isCurrent(controller)) return;
        if (windowRequests.isEmpty()) return;
        PackRequest request = windowRequests.getFirst();
        String instInfo = String.format("seq=%04X packTotal=%04X wait packIdx=%04X timeout", request.seq, request.packTotal, request.packIdx);
        Log.d(TAG, "send: " + instInfo);
        onPackFailure(controller, request.packIdx, request.seq, new TimeoutException(instInfo));
    }
}
