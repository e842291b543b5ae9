package com.zaldevel.ble;

import android.Manifest;
import com.dradanor.orunningplus.R;
import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.core.p_2;
import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.manager.DelayedCallTask;
import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.WearProtos;
import com.zaldevel.ble.bean.ScanDeviceBean;
import com.zaldevel.ble.callback.BleStateCallBack;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectTrackingCallBack;
import com.zaldevel.ble.callback.ScanDeviceCallBack;
import com.zaldevel.ble.callback.UploadBigDataListener;
import com.zaldevel.ble.parsing.BleParsing;
import com.zaldevel.ble.parsing.FitnessParsing;
import com.zaldevel.ble.parsing.ParsingStateManager;
import com.zaldevel.ble.parsing.SportParsing;
import com.zaldevel.ble.scan.BaseBleScanner;
import com.zaldevel.ble.scan.MyBleScanState;
import com.zaldevel.ble.scan.NordicsemiBleScanner;
import com.zaldevel.ble.scan.SimpleScanCallback;
import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.zaldevel.ble.utils.BleLogModeUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.CrcUtils;
import com.zaldevel.ble.utils.DisReasonUtils;
import com.zaldevel.ble.utils.NotificationClickReceiver;
import com.zaldevel.ble.utils.NotificationUtils;
import com.zaldevel.ble.utils.UnitConversionUtils;

import io.reactivex.internal.util.o_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Bound service: clients get the instance through BluetoothBinder and call connect, writeCmd, the
 * upload methods and the scan methods on it directly; the static fields are shared by every
 * instance and by the helper classes that reach in through the static accessors at the end of the
 * class.
 */
public class BluetoothService extends Service {
    private static final String TAG = "BluetoothService";

    /**
     * onBind hands out this one binder, so every client that binds gets the same service object.
     */
    private final BluetoothBinder binder = new BluetoothBinder();
    // 语音助手数据的最后一包序号
    private int alexaTag = 0;
    private final String alexaTagName = "alexa_tag";
    /**
     * The int tag above is read from byte 4 of the type-0 start frame in handleProtobuf5 and
     * compared with byte 0 of later data frames to spot the last one; this stream collects the
     * payload of the voice frames until then, and deliverVoiceBody copies it out.
     */
    private final ByteArrayOutputStream voiceBuffer = new ByteArrayOutputStream();

    // 绑定的设备地址和名称
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Set to this service at the end of onCreate; the permission checks in connect, disconnect,
     * the read path and the write methods pass it to ContextCompat, so none of them may run before
     * onCreate has finished.
     */
    private Context context;
    private BluetoothManager bluetoothManager;
    private BluetoothSocket socket;
    private BluetoothGatt gatt;
    private ConnectedSppThread sppThread;
    /**
     * Static so they survive between calls and can be read from the static helpers; an empty value
     * means no device is bound, which connect refuses and disconnectOnError treats as a reason not
     * to reconnect. connect stores the address upper-cased.
     */
    protected static String bindName = "";
    protected static String bindAddress = "";

    //发送接收数据的旗标
    private static boolean cmdIdle;
    /**
     * cmdIdle (above) is true when cmdTask may start the head of cmdList; it starts false and only
     * becomes true after the first reset, disconnect, reply or timeout. sendFinished turns true in
     * the finally block of sendCmdPackets, and handleProtobuf1 frees the thread only after that,
     * so a reply cannot release a command whose packets are still being written.
     */
    private static boolean sendFinished;
    /**
     * Number of reply timeouts seen for the command in flight; cmdTask drops the command once the
     * count passes 1, and a completed reply puts it back to 0.
     */
    private static int timeoutCount;
    // 蓝牙连接的状态
    private boolean connected = false;
    /**
     * connected and connecting are the public view through isConnect and isConnecting; connecting
     * also lets connect skip a call for the same name and address while an attempt is already
     * running.
     */
    private boolean connecting = false;

    /**
     * ATT MTU as reported through setMTU; each command packet carries mtu - 2 bytes of payload
     * because its first two bytes hold the packet number, so the default 244 gives 242 payload
     * bytes per packet.
     */
    private static int mtu = 244;
    // 命令队列
    private final List<byte[]> cmdList = o_2.h();
    /**
     * The head of cmdList is the command in flight and stays in the list while it is sent;
     * sendingData points to that same array, and the completion paths check identity (sendingData
     * == cmdList.get(0)) before removing the head, so a command pushed in front meanwhile is not
     * removed by mistake.
     */
    private byte[] sendingData;
    /**
     * largePacketCount comes from the header frame on CHAR_PROTOBUF_01; currentLargePacket is the
     * 1-based number of the packet just received.
     */
    private int largePacketCount;
    private int currentLargePacket;

    //protobuf1的参数
    private byte[][] largeBuffer = null;
    /**
     * For CHAR_PROTOBUF_01 replies, packet n goes to slot n - 1 of largeBuffer and sets bit n - 1
     * of receivedMask; receivedCount counts arrivals, repeats included, and mergedData is the
     * joined message.
     */
    private byte[] mergedData = null;
    private int receivedCount = 0;
    private long receivedMask = 0L;
    //protobuf3的参数
    private int smallReceivedCount = 0;
    /**
     * CHAR_PROTOBUF_03 uses two levels: a large packet arrives as smallPacketCount small packets,
     * and totalLargePackets large packets make one message; largeIndex is the 1-based large packet
     * now being received, and mergedSportData holds the large packets joined so far.
     */
    private int smallPacketCount;
    private int currentPacketIndex = 0;
    private long smallReceivedMask = 0L;
    private int largeIndex = 0;
    private int totalLargePackets;
    private byte[][] smallBuffer = null;
    private byte[] mergedSportData = null;
    // 主线程消息处理器
    private Handler mainHandler;

    // 扫描设备回调
    private ScanDeviceCallBack scanCallBack;
    /**
     * Receives connection state codes: 1 when an attempt starts, 4 when the attempt limit is
     * reached, 0 on disconnect after a full connection; release clears it.
     */
    private BleStateCallBack bleStateCallBack;

    /**
     * All handlers run on the main looper and each carries one kind of delayed task, so
     * removeCallbacksAndMessages(null) on one of them cancels just that kind; clearing
     * packetTimeoutHandler, for example, stops only the CHAR_PROTOBUF_01 gap check.
     */
    private Handler connectTimeoutHandler;
    private Handler writeHandler;
    private Handler enableHandler;
    private Handler timeoutHandler;
    private Handler scanTimeoutHandler;
    private Handler connectHandler;
    private Handler sportTimeoutHandler;
    private Handler packetTimeoutHandler;
    private Handler busyHandler;

    // 前台的通知
    private Notification notification = null;
    /**
     * The foreground notification and its id (the class hash code), exposed through
     * getNotification and getNotificationId; they stay null and 0 when no title or content was
     * set.
     */
    private int notificationId = 0;
    protected static String notificationTitle = "";
    protected static String notificationContent = "";
    protected static int notificationIcon;

    private BaseBleScanner scanner;

    // 读取队列
    private final List<BluetoothGattCharacteristic> readQueue = o_2.h();
    /**
     * readCompleted turns true when no characteristic is left to read; readIdle is false while a
     * read is outstanding and is set back by the read timeout or the GATT callback.
     */
    private boolean readCompleted = false;
    private boolean readIdle = true;

    // 使能通知队列
    private final List<BluetoothGattCharacteristic> pendingNotifyList = o_2.h();
    /**
     * notifyCompleted marks the end of notification setup, including by timeout; descriptorWritten
     * tracks the outstanding descriptor write; notifyIdle is left false by the enable timeout.
     * pendingTestConnect, set by that timeout, makes the next connectDevice open an extra GATT
     * connection to a fixed address with GattCloseCallback before the real one.
     */
    private boolean notifyCompleted = false;
    private boolean descriptorWritten = false;
    private boolean notifyIdle = true;
    private boolean pendingTestConnect = false;

    // 发送队列任务的线程
    private Thread cmdThread = null;
    /**
     * Loop condition of cmdTask; release sets it false and interrupts the thread.
     */
    private boolean threadRunning = true;

    //无声音乐参数
    protected static boolean musicEnabled;
    /**
     * With musicEnabled false every music method returns at once; musicDelay is the pause in
     * milliseconds between the end of one silent playback and the next start.
     */
    protected static long musicDelay = 5000L;
    private MediaPlayer musicPlayer;

    //主题接口部分参数
    private int lostPackets = 0;
    /**
     * Position and statistics of the current upload: lastSendTime and dataSize feed the speed log,
     * lostPackets counts resend requests, themePieceIndex is the 1-based piece being sent and
     * piecesPerBatch the number of small packets in it.
     */
    private long lastSendTime = 0L;
    private long dataSize = 0L;
    private int themePieceIndex = 0;
    private int piecesPerBatch = 0;
    private long lastReceiveTime = 0L;
    private long lastReadTime = 0L;
    private long lastEnableTime = 0L;
    private long disconnectTime = 0L;
    private long discoverServicesTime = 0L;
    private boolean servicesDiscovered;
    private boolean reconnecting;
    private static boolean disconnecting;
    /**
     * Handed to the GATT callback through getDiscoverTimeoutHandler.
     */
    private final Handler discoverTimeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the DataUploader handler with a 20 s delay each time a piece starts or a lost
     * packet is resent, and posted without delay by disconnect when an upload is cut off.
     */
    private final Runnable uploadTimeoutTask = new p_2(20);

    //连接状态
    boolean sppConnecting = false;
    /**
     * Shared by two paths: the RFCOMM thread retries while it is below 2, and disconnectOnError
     * counts it down as remaining GATT reconnects after it is set through setCanReconnectCount.
     */
    private int connectRetryCount = 0;
    protected static int writeDelay = 10;

    /**
     * Incremented by each connectDevice call; once above CONNECT_TIMES the series is given up and
     * it goes back to 0. connect starts a scan only while it is 0.
     */
    private int connectAttempts = 0;//连接次数
    /**
     * 2 only after setConnCompleted, 0 after disconnect; cmdTask sends only in state 2, and
     * connectTimeoutTask stops retrying in state 2.
     */
    private int connectState = 0;

    // BluetoothGatt回调
    private final BluetoothGattCallback gattCallback = new BluetoothServiceClosure5(this);

    /**
     * Target of BluetoothActionTask kind 8, posted by scheduleRxErrorRetry; it closes the current
     * GATT object first, and reconnectDevice clears connecting so the duplicate-attempt guard in
     * connect lets the same device through.
     */
    private void reconnectLast() {
        disconnect();
        reconnectDevice(bindName, bindAddress);
    }

    /**
     * With reset true the binding is forgotten, so a later disconnectOnError finds an empty name
     * or address and does not reconnect.
     */
    public void disconnect(boolean reset) {
        if (reset) {
            bindAddress = "";
            bindName = "";
        }
        disconnect();
    }

    /**
     * Returned from onBind; getService gives a bound client the running instance itself.
     */
    public class BluetoothBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Order matters: startForeground runs first, Bluetooth and the handlers exist before anything
     * can post to them, and the command thread starts with cmdIdle false, so it sends nothing
     * until a reset marks it idle and a connection reaches state 2.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
        silenceMusic();

        // 初始化蓝牙
        initBluetooth();

        mainHandler = new Handler(Looper.getMainLooper());
        enableHandler = new Handler(Looper.getMainLooper());
        timeoutHandler = new Handler(Looper.getMainLooper());
        connectTimeoutHandler = new Handler(Looper.getMainLooper());
        writeHandler = new Handler(Looper.getMainLooper());
        scanTimeoutHandler = new Handler(Looper.getMainLooper());
        connectHandler = new Handler(Looper.getMainLooper());
        sportTimeoutHandler = new Handler(Looper.getMainLooper());
        packetTimeoutHandler = new Handler(Looper.getMainLooper());
        busyHandler = new Handler(Looper.getMainLooper());

        DataUploader.getInstance().initHandler();

        // The null check keeps a second onCreate on the same instance from starting a second
        // command thread.
        if (cmdThread == null) {
            cmdThread = new Thread(cmdTask);
            cmdThread.start();
            threadRunning = true;
            cmdIdle = false;
        }

        context = this;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Tears down in order: close GATT and socket, drop the foreground state, stop scanning, cancel
     * delayed tasks, stop the command thread and the player; any exception is logged so onDestroy
     * still reaches super.onDestroy.
     */
    private void release() {
        try {
            disconnect();
            closeSpp();
            removeNotification();

            // 停止扫描设备
            if (scanner != null) {
                scanner.onStopBleScan();
                scanner = null;
                scanCallBack = null;
            }
            bleStateCallBack = null;

            // 清理Handler中的回调和消息
            if(connectTimeoutHandler != null){
                connectTimeoutHandler.removeCallbacksAndMessages(null);
            }
            if(writeHandler!= null){
                writeHandler.removeCallbacksAndMessages(null);
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (enableHandler != null) {
                enableHandler.removeCallbacksAndMessages(null);
            }
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
            }
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(null);
            }
            if (sportTimeoutHandler != null) {
                sportTimeoutHandler.removeCallbacksAndMessages(null);
            }
            if (packetTimeoutHandler != null) {
                packetTimeoutHandler.removeCallbacksAndMessages(null);
            }

            // 停止线程
            threadRunning = false;
            // threadRunning is cleared before the interrupt, so when the interrupt wakes cmdTask
            // from its sleep the exception is caught inside the loop and the loop condition then
            // ends it.
            if (cmdThread != null) {
                cmdThread.interrupt();
                cmdThread = null;
            }

            //停止后台音乐
            stopMusic();
            // stopMusic returns early when music is disabled, so the reference is cleared here
            // too.
            musicPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logInfo(TAG, "release Exception :" + e);
        }
    }

    /**
     * 使能通知通道
     */
    private boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Turns on notifications for one characteristic: enables them locally, writes
        // ENABLE_NOTIFICATION_VALUE to its client configuration descriptor and arms
        // enableTimeoutTask. It returns whether writeDescriptor accepted the write; the GATT
        // callback reports completion through setEnableDescriptor. It returns false on a missing
        // permission, a null gatt or any exception, for example a characteristic without that
        // descriptor, where getDescriptor gives null.
        lastEnableTime = System.currentTimeMillis();
        try {
            if (gatt != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                        return false;
                    }
                }
                BleLog.logInfo(TAG, "enableNotification  = " +characteristic.getUuid());

                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                // Cleared before the write, and older enable timeouts cancelled before the new one
                // is armed, so only the newest write can time out; the timeout stays armed even
                // when writeDescriptor returns false.
                descriptorWritten = false;
                cancelEnableTimeout();
                // When ENABLE_CHARACTERISTIC_TIME_OUT passes without a cancel, enableTimeoutTask
                // ends notification setup as failed and schedules a reconnect.
                enableHandler.postDelayed(enableTimeoutTask, BleCommonAttributes.ENABLE_CHARACTERISTIC_TIME_OUT);

                return gatt.writeDescriptor(descriptor);
            }
            BleLog.logInfo(TAG, "enableNotificationBoolean gatt = null false");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("enableNotificationBoolean Exception :", e, TAG);
            return false;
        }
    }

    /**
     * 启动后台音乐
     */
    public void silenceMusic() {
        // Keeps a zero-volume copy of R.raw.silence playing while enabled: on completion, kind 0
        // of BluetoothActionTask sleeps musicDelay on a pool thread and starts the same player
        // again. Any earlier player is stopped and released first, so repeated calls leave one
        // player.
        if (!musicEnabled) {
            stopMusic();
            return;
        }

        try {
            stopMusic();
            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.silence);
            musicPlayer = player;
            if (player != null) {
                player.setVolume(0, 0);
                musicPlayer.setOnCompletionListener(mediaPlayer -> onMusicCompletion(mediaPlayer));
                // handleMusicError returns false, and for MediaPlayer that means the completion
                // listener is called as well, so an error leads to the same delayed restart.
                musicPlayer.setOnErrorListener((mediaPlayer, i, i1) -> handleMusicError(mediaPlayer, i, i1));
                playMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("silenceMusic Exception :", e, TAG);
        }
    }

    /**
     * Starts only a player that exists and is not already playing; exceptions from its state are
     * logged.
     */
    private void playMusic() {
        if (!musicEnabled) {
            return;
        }

        try {
            if (musicPlayer != null && !musicPlayer.isPlaying()) {
                musicPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("startPlayMusic Exception :", e, TAG);
        }
    }

    /**
     * Stops and releases the player and drops the reference; with music disabled it leaves any
     * player as it is.
     */
    private void stopMusic() {
        if (!musicEnabled) {
            return;
        }

        try {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("stopPlayMusic Exception :", e, TAG);
        }
    }

    /**
     * Blocks the calling pool thread for musicDelay ms, where an interrupt only shortens the wait,
     * then restarts playback.
     */
    private void delayedMusicStart() {
        // 延迟一段时间，然后播放无声音频
        try {
            Thread.sleep(musicDelay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        playMusic();
    }

    /**
     * Hands the wait to the thread pool so the MediaPlayer callback thread is not held by the
     * sleep.
     */
    private void onMusicCompletion(MediaPlayer mediaPlayer) {
        ThreadPoolManager.getInstance().execute(new BluetoothActionTask(this, 0));
    }

    private static boolean handleMusicError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * 重置connect状态
     */
    private void resetState() {
        // Empties the command queue and all reassembly state, marks cmdTask idle, clears
        // sendFinished and resets the sport, fitness and state parsers; disconnect calls it, so
        // every new connection starts with an empty queue.
        cmdList.clear();
        cmdIdle = true;
        sendFinished = false;
        lastReceiveTime = 0L;

        sendingData = null;
        largePacketCount = 0;
        currentLargePacket = 0;

        receivedMask = 0L;
        mergedData = null;
        receivedCount = 0;
        currentPacketIndex = 0;
        smallPacketCount = 0;
        smallReceivedCount = 0;
        smallReceivedMask = 0L;
        largeIndex = 0;
        totalLargePackets = 0;
        smallBuffer = null;
        mergedSportData = null;
        SportParsing.getInstance().initParams();
        FitnessParsing.initParams();
        ParsingStateManager.initParams();
    }

    /**
     * Clears the read state only while a DFU callback is registered; prepareServiceSetup clears it
     * in every case.
     */
    private void resetReadState() {
        if (isSifliDfu()) {
            readQueue.clear();
            lastReadTime = 0L;
            readCompleted = false;
            readIdle = true;
        }
    }

    /**
     * Empties the pending notification list and marks notification setup as not finished.
     */
    private void resetNotifyState() {
        pendingNotifyList.clear();
        notifyCompleted = false;
        notifyIdle = true;
    }

    /**
     * Closes the link and drops per-connection state under the service lock; on Android 12 and
     * later it does nothing without BLUETOOTH_CONNECT. It closes the GATT object directly, then
     * reports state 0 only when the link had been fully up.
     */
    public void disconnect() {
        synchronized (this) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                    return;
                }
            }
            BleLog.logDebug(TAG, "disconnect");
            connected = false;
            connecting = false;
            // 重置状态
            resetState();
            BleLogModeUtils.clearModes();

            // Pending connects, writes, enable and read timeouts, reassembly watchdogs and the
            // busy task belong to the old link and are cancelled; mainHandler and
            // connectTimeoutHandler are left as they are, so a scheduled reconnect or connect
            // timeout still runs.
            if(connectHandler != null){
                connectHandler.removeCallbacksAndMessages(null);
            }
            if(writeHandler!= null){
                writeHandler.removeCallbacksAndMessages(null);
            }
            if(enableHandler!= null){
                enableHandler.removeCallbacksAndMessages(null);
            }
            if(timeoutHandler!= null){
                timeoutHandler.removeCallbacksAndMessages(null);
            }
            if(sportTimeoutHandler!= null){
                sportTimeoutHandler.removeCallbacksAndMessages(null);
            }
            if(packetTimeoutHandler!= null){
                packetTimeoutHandler.removeCallbacksAndMessages(null);
            }
            if(busyHandler!= null){
                busyHandler.removeCallbacksAndMessages(null);
            }

            // Only a fully connected link (state 2) reports 0 and resets the disconnect reason
            // record, so tearing down a failed attempt reports nothing.
            if (connectState == 2) {
                if (bleStateCallBack != null) {
                    bleStateCallBack.onConnectState(0);
                }
                DisReasonUtils.getInstance().reset();
            }
            connectState = 0;

            // 上传中断开时触发上传超时处理
            if(DataUploader.getInstance().isCancelled && !DataUploader.getInstance().isFinished){
                // An upload is under way (isCancelled is set when each piece starts and cleared
                // after the last one), so its handler is cleared and the timeout task is posted
                // now instead of after 20 s.
                DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
                DataUploader.getInstance().getHandler().post(uploadTimeoutTask);
            }

            try {
                if (gatt != null) {
                    BleLog.logDebug(TAG, "disconnect device mBluetoothGatt == " + gatt);
                    // close releases the client, and gatt is set to null so the write paths see no
                    // link.
                    gatt.close();
                    gatt = null;
                } else {
                    BleLog.logDebug(TAG, "disconnect device mBluetoothGatt == null");
                }
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.logError(TAG, "disconnect Exception :" + e);
            }
        }
    }

    /**
     * 创建前台通知
     */
    private void startForegroundNotification() {
        // Runs only when title and content were set beforehand through the static fields; tapping
        // the notification sends CLICK_NOTIFICATION to NotificationClickReceiver. The class hash
        // code is the id, which removeNotification and getNotificationId rely on staying the same.
        try {
            if (!TextUtils.isEmpty(notificationTitle) && !TextUtils.isEmpty(notificationContent)) {
                Intent intent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
                intent.setAction("CLICK_NOTIFICATION");
                Notification notification = NotificationUtils.buildNotification(this, notificationTitle, notificationContent, notificationIcon, intent);
                startForeground(getClass().hashCode(), notification);

                this.notification = notification;
                notificationId = getClass().hashCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("startForgeGround Exception :", e, TAG);
        }
    }

    // 设备连接
    private void connectDevice(BluetoothDevice device, String name, String address) {
        // Runs on connectHandler after DELAYED_CONNECT_TIME. Each call counts one attempt: if
        // CONNECT_TIMES were 3, calls 1 to 3 open a GATT connection and call 4 reports state 4 and
        // FAILED tracking, schedules reconnectLast and puts the count back to 0. A pending test
        // connection set by the enable timeout is opened first.
        if(pendingTestConnect){
            pendingTestConnect = false;
            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
            GattCloseCallback mGattCallback = new GattCloseCallback(this);
            if (remoteDevice != null) {
                remoteDevice.connectGatt(context, false, mGattCallback);
            }
        }
        // The tracking callback hears about every start except one for the fixed test address.
        if(CallBackUtils.connectTrackingCallBack != null &&
                !TextUtils.equals(device.getAddress(), "AA:BB:CC:DD:EE:FF")){
            CallBackUtils.connectTrackingCallBack.onStartConnect();
        }

        connectAttempts++;
        if (connectAttempts > BleCommonAttributes.CONNECT_TIMES) {
            removeConnectTimeOutHandler();
            if(bleStateCallBack != null){
                bleStateCallBack.onConnectState(4);
            }
            scheduleRxErrorRetry();

            if(CallBackUtils.connectTrackingCallBack != null){
                CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,"连接超时");
            }

            connectAttempts = 0;
            return;
        }

        // autoConnect false asks for a direct connection, on the LE transport with the 1M PHY; the
        // result is kept so the write paths and disconnect can use it.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);

        BleLog.logDebug(TAG,Thread.currentThread().getName() +", connect device  = " + device.getName() + ", Address:" + device.getAddress() + ", BondState:" + device.getBondState() + ", Type:" + device.getType() + "," + gatt);
        DisReasonUtils.getInstance().record(TAG, "connect name = "+name+" address = "+address +
                "connect device  = " + device.getName() + ", Address:" + device.getAddress() + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
        // Each attempt rearms the connect timeout; if state 2 is not reached within
        // CONNECT_TIMEOUT ms, connectTimeoutTask calls reconnectDevice, which leads back here and
        // counts another attempt.
        removeConnectTimeOutHandler();
        connectTimeoutHandler.postDelayed(connectTimeoutTask, BleCommonAttributes.CONNECT_TIMEOUT);
    }

    // 连接经典蓝牙 SPP
    public void connectSPP() {
        // Opens the classic RFCOMM link to the bound address. An existing thread is tested first
        // with a zero-length write; if that succeeds the link counts as up and onSuccess is
        // reported without reconnecting. Otherwise the old socket is closed and a new thread does
        // the blocking connect.
        if(bindAddress.equals("")){
            return;
        }
        if (sppThread != null && sppThread.write(new byte[0])) {
            if(CallBackUtils.connectSppCallback != null){
                CallBackUtils.connectSppCallback.onSuccess();
            }
            return;
        }

        // The lock keeps two callers from building two sockets at once; the probe above runs
        // outside it.
        synchronized (this) {
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(bindAddress.toUpperCase());
            if (device == null) {
                if(CallBackUtils.connectSppCallback != null){
                    CallBackUtils.connectSppCallback.onFail();
                }
                return;
            }
            // closeSpp also clears sppConnecting, which ends the read loop of any old thread,
            // before it is set true for the new one.
            closeSpp();
            sppConnecting = true;
            try {
                socket = device.createRfcommSocketToServiceRecord(BleUuids.SPP_UUID);
            } catch (Exception e) {
                BleLog.logDebug(TAG, "获取Socket失败");
                sppConnecting = false;
                if(CallBackUtils.connectSppCallback != null){
                    CallBackUtils.connectSppCallback.onFail();
                }
                e.printStackTrace();
            }

            // socket is null here when creation threw, because closeSpp cleared it before the
            // attempt.
            if (socket == null) {
                BleLog.logError(TAG, "连接失败:获取Socket失败");
                sppConnecting = false;
                if(CallBackUtils.connectSppCallback != null){
                    CallBackUtils.connectSppCallback.onFail();
                }
                return;
            }

            // The socket connect and the read loop run on this thread, so this method returns
            // before the result is known; the result arrives through connectSppCallback.
            sppThread = new ConnectedSppThread(socket);
            sppThread.start();
        }
    }

    /**
     * Clearing sppConnecting ends the read loop, and closing the socket makes a blocked read fail
     * with IOException, which leaves the loop too.
     */
    private void closeSpp() {
        sppConnecting = false;
        closeSocket(socket);
        socket = null;
        sppThread = null;
    }

    /**
     * A null socket is ignored and a close failure is only logged, so callers can pass whatever
     * socket they hold.
     */
    private static void closeSocket(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException e) {
            BleLog.logError(TAG, "Error occurred when closing socket:" + e);
        }
    }

    /**
     * Frames the bytes with buildFrame and writes them on the caller's thread; without an RFCOMM
     * thread it does nothing, and write failures are only logged.
     */
    public void sendData(byte[] data) {
        ConnectedSppThread iSppThread = sppThread;
        if (iSppThread != null) {
            iSppThread.write(buildFrame(data));
        }
    }

    /**
     * Frame layout: a 0x01 marker, two length bytes high then low holding payload length + 4, the
     * payload, then the CRC computed over those first parts. For a 10-byte payload the length
     * bytes are 0x00 0x0E, and the CRC of the 13 bytes is appended after them.
     */
    private byte[] buildFrame(byte[] data) {
        byte[] buf = new byte[data.length + 3];

        // 帧头标志
        buf[0] = 0x01;
        // 长度字段
        buf[1] = (byte) ((data.length + 4) >> 8 & 0xFF); // 长度的高8位
        buf[2] = (byte) ((data.length + 4) & 0xFF); // 长度的低8位
        System.arraycopy(data, 0, buf, 3, data.length);
        //校验
        byte[] crc = CrcUtils.calculateCrc(buf);
        // The CRC follows the header and payload without overlap, so the frame is buf.length +
        // crc.length bytes.
        byte[] buf2 = new byte[buf.length + crc.length];
        System.arraycopy(buf, 0, buf2, 0, buf.length);
        System.arraycopy(crc, 0, buf2, buf2.length - crc.length, crc.length);

        return buf2;
    }

    /**
     * Owns one RFCOMM socket: run connects and then reads, and write can be called from other
     * threads to send.
     */
    public class ConnectedSppThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream inputStream;
        private final OutputStream outputStream;

        /**
         * If a stream cannot be obtained, the IOException is logged and that stream stays null.
         */
        public ConnectedSppThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                BleLog.logError(TAG, "Error occurred when creating InputStream/OutputStream:" + e);
            }

            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        /**
         * connectSPP also uses this with an empty array as a liveness probe; it returns false on
         * IOException.
         */
        public boolean write(byte[] data) {
            try {
                outputStream.write(data);
                BleLog.logDebug(TAG, "Send: " + BleUtils.bytes2HexString(data));
                return true;
            } catch (IOException e) {
                BleLog.logError(TAG, "Error occurred when sending data:" + e);
                return false;
            }
        }

        /**
         * A failed connect closes the socket and, while the retry count is below 2, schedules kind
         * 9 (connectSPP) after DELAYED_CONNECT_TIME: the count goes 0 to 1, then 1 to 2, and the
         * third failure resets it to 0 and reports onFail, so one call leads to up to three tries.
         */
        @Override
        public void run() {
            try {
                socket.connect();
                BleLog.logDebug(TAG, "连接成功");
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.logError(TAG, "连接失败:"+e.getMessage());
                closeSocket(socket);

                if(getConnectRetryCount(BluetoothService.this) <2){
                    incrementConnectRetry(BluetoothService.this);
                    getConnectHandler(BluetoothService.this).removeCallbacksAndMessages(null);
                    getConnectHandler(BluetoothService.this).postDelayed(
                            (new BluetoothActionTask(BluetoothService.this, 9)),
                            BleCommonAttributes.DELAYED_CONNECT_TIME
                    );
                } else {
                    setConnectRetry(BluetoothService.this, 0);
                    if(CallBackUtils.connectSppCallback != null){
                        CallBackUtils.connectSppCallback.onFail();
                    }
                }
                return;
            }

            if(CallBackUtils.connectSppCallback != null){
                CallBackUtils.connectSppCallback.onSuccess();
            }
            // After a successful connect, incoming bytes are read in chunks of up to 1024 and
            // logged; they are not passed on.
            byte[] buffer = new byte[1024]; // 缓冲区用于存储输入流数据
            int bytesRead;

            while (sppConnecting) {
                try {
                    // 等待数据到达
                    while (inputStream.available() == 0 && sppConnecting) {
                        if (System.currentTimeMillis()>=0) {
                            continue;
                        }
                    }

                    bytesRead = inputStream.read(buffer);
                    byte[] newData = Arrays.copyOf(buffer, bytesRead);
                    BleLog.logDebug(TAG, "Received: " + BleUtils.bytes2HexString(newData));
                } catch (IOException e) {
                    BleLog.logError(TAG, "Error occurred when reading from InputStream:" + e);
                    closeSocket(socket);
                    break;
                }
            }
        }
    }

    /**
     * 执行发送队列任务
     */
    Runnable cmdTask = new Runnable() {
        // Command sender, polling every CMD_THREAD_SLEEP_TIME ms. When connected and idle it
        // starts the head of cmdList without removing it: it marks the thread busy, stamps
        // lastReceiveTime and writes the packet-count frame from buildPacketCount on
        // CHAR_PROTOBUF_02; the packets follow when the device answers there. While busy it only
        // watches for a reply timeout.
        @Override
        public void run() {
            while (isRunning(BluetoothService.this)) {
                try {
                    Thread.sleep(BleCommonAttributes.CMD_THREAD_SLEEP_TIME);

                    if (getConnectState(BluetoothService.this) == 2) {
                        if (isCmdIdle()) {
                            if (getCmdList(BluetoothService.this).size() > 0) {
                                BleLog.logDebug(TAG, "CMDThread send size = " + getCmdList(BluetoothService.this).size());
                                // The head stays in cmdList; a reply, a fixed-id rule or a timeout
                                // removes it later.
                                setSendingData(BluetoothService.this, getCmdList(BluetoothService.this).get(0));
                                setCmdIdle(false);
                                setSendFinished(false);
                                setLastReceiveTime(BluetoothService.this, System.currentTimeMillis());
                                byte[] dataValue = WearCommandBuilder.buildPacketCount(getCurrentMtu(), getSendingData(BluetoothService.this));
                                writeCharacteristic(dataValue,
                                        BleUuids.SERVICE_16186F00,
                                        BleUuids.CHAR_PROTOBUF_02);
                            }
                            // Skips the timeout check while idle, when no command waits for a
                            // reply.
                            continue;
                        }
                        // 单条命令超时
                        if (getLastReceiveTime(BluetoothService.this) != 0L &&
                                Math.abs(System.currentTimeMillis() - getLastReceiveTime(BluetoothService.this)) > BleCommonAttributes.SINGLE_CMD_TIME_OUT) {
                            // lastReceiveTime is also refreshed by every incoming notification, so
                            // the timeout runs from the last traffic rather than from the start of
                            // the command; Math.abs makes a clock set backwards count as elapsed
                            // time as well.
                            incrementTimeoutCount();
                            BleLog.logError(TAG, "process_cmd_runnable send cmd time out : timeoutNum = "
                                    + getTimeoutCount() + "，cmdList = "
                                    + getCmdList(BluetoothService.this).size() + ", service:" + this);
                            // The id of the in-flight command decides how the timeout is handled;
                            // unparseable data counts as -1.
                            int id;
                            try {
                                id = WearProtos.SEWear.parseFrom(getSendingData(BluetoothService.this)).getId();
                            } catch (Exception e) {
                                e.printStackTrace();
                                BleLog.logError(TAG, "process_cmd_runnable Exception :" + e);
                                id = -1;
                            }

                            // Id 48 is dropped on its first timeout; other commands are sent once
                            // more. Trace: first timeout, the count goes 0 to 1, 1 is not above 1,
                            // so only cmdIdle is set and the same head starts again; second
                            // timeout, the count becomes 2, the head is removed and the count
                            // returns to 0.
                            if (id == 48 || getTimeoutCount() > 1) {
                                // Removes the head only if it is still the same array, so a
                                // command pushed in front meanwhile stays queued.
                                if (getCmdList(BluetoothService.this).size() > 0
                                        && getSendingData(BluetoothService.this) == getCmdList(BluetoothService.this).get(0)) {
                                    getCmdList(BluetoothService.this).remove(0);
                                }
                                setSendingData(BluetoothService.this, null);
                                setTimeoutCount(0);
                            }

                            // Either way the thread becomes idle, so the next pass restarts the
                            // head or starts the following command.
                            setCmdIdle(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GoalUiHelper.logBleError("process_cmd_runnable Exception :", e, TAG);
                }
            }
        }
    };

    // 初始化蓝牙
    private boolean initBluetooth() {
        // Gets the manager and adapter once and keeps them; returns false when the device has no
        // Bluetooth service or adapter, or on an exception.
        try {
            if (bluetoothManager == null) {
                bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager == null) {
                    BleLog.logDebug(TAG, "Unable to initialize BluetoothManager.");
                    return false;
                }
            }
            if (bluetoothAdapter == null) {
                bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter == null) {
                    BleLog.logDebug(TAG, "Unable to obtain a BluetoothAdapter.");
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("initialize Exception :", e, TAG);
            return false;
        }
    }

    /**
     * True while a DFU device callback is registered; this switches on the device-name handling in
     * handleCharacteristicRead and the reset in resetReadState.
     */
    private boolean isSifliDfu() {
        return CallBackUtils.sifliDfuDeviceCallBack != null;
    }

    // 重连设备
    public void reconnectDevice(String bindName, String bindAddress) {
        // The log shows the previously bound values; the new ones are stored next and connecting
        // is cleared, so connect does not reject this call as a duplicate of the running attempt.
        BleLog.logWarn(TAG, "reconnectDevice bindName=" + BluetoothService.bindName + " bindAddress=" + BluetoothService.bindAddress);
        BluetoothService.bindAddress = bindAddress;
        BluetoothService.bindName = bindName;
        connecting = false;

        connect(bindName, bindAddress);
    }

    // 连接指定设备
    public void connect(String connectName, String connectAddress) {
        // Starts a connection: stores the binding, closes any old link, reports state 1, marks
        // connecting, scans on the first attempt and schedules connectDevice after
        // DELAYED_CONNECT_TIME. An empty name or address is ignored, as is a call while an attempt
        // for the same name and address is still connecting.
        synchronized (this) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                    return;
                }
            }
            BleLog.logError(TAG, "connect name = " + connectName + " address = " + connectAddress + " isConnecting " + this.connecting);

            if (TextUtils.isEmpty(connectName) || TextUtils.isEmpty(connectAddress)) {
                BleLog.logDebug(TAG, "connect cancel, name or address is empty");
                return;
            }

            // Compared with the stored binding, whose address was upper-cased, so the address
            // passed in is matched case-sensitively.
            if (this.connecting && TextUtils.equals(bindName, connectName) && TextUtils.equals(bindAddress, connectAddress)) {
                BleLog.logDebug(TAG, "connect cancel, already connecting");
                return;
            }
            // The binding is stored before disconnect, so disconnect and later retries already see
            // the new device.
            bindAddress = connectAddress.toUpperCase();
            bindName = connectName;

            // disconnect clears connecting and the command queue; connecting is set true again
            // below once the device object exists.
            disconnect();

            BleLogModeUtils.pushMode(BleLogModeUtils.MODE_CONNECT);

            // 通过BluetoothAdapter获取远程设备
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // lands in the catch and schedules a reconnect.
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(connectAddress.toUpperCase());
                if (device == null) {
                    BleLog.logError(TAG, "connect device  == null");
                    this.connecting = false;
                    scheduleRxErrorRetry();
                    return;
                }

                if(bleStateCallBack != null){
                    bleStateCallBack.onConnectState(1);
                }

                this.connecting = true;//改为连接中
                // A scan runs only for the first attempt of a series; connectAttempts returns to 0
                // when the limit is hit or through setRepeatConnectTime.
                if (connectAttempts == 0) {
                    startBleScan();
                }
                //延时连接
                connectHandler.removeCallbacksAndMessages(null);
                // Earlier pending connects were cancelled just above, so only the newest request
                // reaches connectDevice.
                connectHandler.postDelayed(() -> connectDevice(device, connectName, connectAddress), BleCommonAttributes.DELAYED_CONNECT_TIME);
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.logError(TAG, "connect device  Exception :" + e);
                scheduleRxErrorRetry();
            }
        }
    }

    // 移除连接超时回调
    public void removeConnectTimeOutHandler() {
        // connectTimeoutTask is the only task ever posted on this handler, so clearing it cancels
        // just the connect timeout.
        if(connectTimeoutHandler != null){
            BleLog.logDebug(TAG, "removeConnectTimeOutHandler");
            connectTimeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    // 通过反射刷新远程设备的缓存
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Calls the hidden BluetoothGatt.refresh method through reflection to clear the cached
        // service table; returns its result, or false on a missing permission, a null gatt or any
        // exception, including a platform without that method.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                    return false;
                }
            }
            if (gatt != null) {
                BleLog.logDebug(TAG, "refreshDeviceCache refreshing device mBluetoothGatt = " + gatt);
                final Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    return (Boolean) refresh.invoke(gatt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("An exception occured while refreshing device e", e, TAG);
        }
        return false;
    }

    // 搜索设备回调
    private final SimpleScanCallback simpleScanCallback = new SimpleScanCallback() {
        // Only the batched overload does work: named results go to the client's scanCallBack while
        // scanDevice is active; otherwise a match with the bound address is just logged.
        @Override
        public void onBleScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {

        }

        @Override
        public void onBleScan(List<ScanResult> results) {
            if(results != null){
                BleLog.logDebug(TAG, "scanDevice onBleScan size = "+results.size());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(getContext(BluetoothService.this), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        BleLog.logInfo(TAG, "scanDevice onBleScan missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                        return;
                    }
                }
                for(ScanResult result:results){
                    ScanDeviceBean deviceBean = new ScanDeviceBean(result);
                    // Results without an advertised name are skipped for both uses.
                    if(deviceBean.name != null && deviceBean.name.length() > 0){
                        if(getScanCallBack(BluetoothService.this)!=null){
                            getScanCallBack(BluetoothService.this).onBleScan(deviceBean);
                        }else{
                            if(deviceBean.address.equalsIgnoreCase(bindAddress)){
                                BleLog.logDebug(TAG, "onBleScan mac is found, device  = " + deviceBean.name + ", Address:" + deviceBean.address);
                            }
                        }
                    }
                }
            }else{
                BleLog.logDebug(TAG, "scanDevice onBleScan results = null");
            }
        }

        @Override
        public void onBleScanStop(MyBleScanState myBleScanState) {

        }
    };

    /**
     * Start time of the timed scan begun by startBleScan, or 0 when none runs; stopBleScan turns
     * it into a duration.
     */
    private long scanStartTime = 0;
    // 启动扫描设备
    private void startBleScan() {
        // Starts a scan limited to SCAN_PERIOD_BLE_SERVICE ms; scanStopTask ends it, and the stop
        // before the start resets any scanner state.
        if(scanner == null){
            scanner = new NordicsemiBleScanner(this, simpleScanCallback);
        }

        // A running scan is left alone, so repeated connect calls neither restart it nor push its
        // timer back.
        if(!scanner.isScanning()){
            scanStartTime = System.currentTimeMillis();
            scanner.onStopBleScan();
            scanner.onStartBleScan();
            scanTimeoutHandler.removeCallbacksAndMessages(null);
            scanTimeoutHandler.postDelayed(scanStopTask, BleCommonAttributes.SCAN_PERIOD_BLE_SERVICE);
        }
    }

    private Runnable scanStopTask = new Runnable() {
        @Override
        public void run() {
            BleLog.logDebug(TAG, "stopScanDeviceRunnable " );
            stopBleScan();
        }
    };

    // 停止扫描设备
    private void stopBleScan(){
        // Logs the scan duration in one-second buckets: a scan stopped 2500 ms after its start
        // logs "A 3", and anything over 6000 ms logs "B 6". The field holds the duration for the
        // log and then goes back to 0.
        BleLog.logDebug(TAG, "stopBleScan" );
        if(scanStartTime != 0){
            scanStartTime = System.currentTimeMillis()-scanStartTime;
            if(scanStartTime <=1000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 1: "+scanStartTime );
            }else if(scanStartTime <=2000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 2: "+scanStartTime );
            }else if(scanStartTime <=3000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 3: "+scanStartTime );
            }else if(scanStartTime <=4000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 4: "+scanStartTime );
            }else if(scanStartTime <=5000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 5: "+scanStartTime );
            }else if(scanStartTime<=6000){
                BleLog.logDebug(TAG, "Bluetooth Scan time A 6: "+scanStartTime );
            }else{
                BleLog.logDebug(TAG, "Bluetooth Scan time B 6: "+scanStartTime );
            }

            scanStartTime = 0;
        }
        scanTimeoutHandler.removeCallbacksAndMessages(null);
        if(scanner != null){
            scanner.onStopBleScan();
        }
    }

    // 搜索设备
    public void scanDevice(ScanDeviceCallBack callBack) {
        // Client-driven scan with no time limit; results go to callBack until stopDevice clears
        // it.
        scanCallBack = callBack;
        BleLog.logWarn(TAG, "start scan device");
        if(scanner == null){
            scanner = new NordicsemiBleScanner(this, simpleScanCallback);
        }
        scanner.onStartBleScan();
    }

    // 停止搜索设备
    public void stopDevice() {
        // Creates a scanner just to stop it when none exists, then detaches the client callback.
        if(scanner == null){
            scanner = new NordicsemiBleScanner(this, simpleScanCallback);
        }
        scanner.onStopBleScan();
        scanCallBack = null;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setBleStateCallBack(BleStateCallBack bleStateCallBack) {
        this.bleStateCallBack = bleStateCallBack;
    }

    public boolean isConnect() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Later packets are cut to mtu - 2 bytes, so set this before commands are queued; a change
     * while a command is in flight also changes the offsets resendCmdPacket uses.
     */
    public void setMTU(int mtu) {
        BleLog.logDebug(TAG, "mtu --- " + mtu);
        BluetoothService.mtu = mtu;
    }

    public void setThemeCurPiece(int themePieceIndex) {
        this.themePieceIndex = themePieceIndex;
    }

    public static String getBindAddress() {
        return bindAddress;
    }

    public static String getBindName() {
        return bindName;
    }

    public static int getMTU() {
        return mtu;
    }

    /**
     * Drops the foreground state under the same condition startForegroundNotification used to set
     * it: non-empty title and content.
     */
    public void removeNotification() {
        if (!TextUtils.isEmpty(notificationTitle) && !TextUtils.isEmpty(notificationContent)) {
            stopForeground(true);
        }
    }

    /**
     * Writes one value to a characteristic of the current GATT link and blocks the calling thread
     * until the stack accepts it or the retries run out. A missing permission, link, service or
     * characteristic makes it return silently. A writeDelay between 1 and 200 ms is slept first,
     * then a refused write is retried up to 100 times with waits of 1, 2, ..., 100 ms, at most
     * 5050 ms in all.
     */
    public void writeCharacteristic(byte[] data, UUID services, UUID characteristics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                return;
            }
        }
        try {
            BluetoothGatt gatt = this.gatt;
            if (gatt == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(services);
            if (service == null) {
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristics);
            if(characteristic == null){
                return;
            }
            if(writeDelay>0 && writeDelay <=200){
                try {
                    Thread.sleep(writeDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            characteristic.setValue(data);

            // writeCharacteristic returns false when the stack cannot take another write yet, as
            // while an earlier GATT operation is still outstanding; the retry loop waits that out.
            boolean writeStatus = this.gatt.writeCharacteristic(characteristic);
            int reTryTimes = 1;
            int send_fail_reTryTimes = 0;
            // Trace: if the first write and two retries are refused and the third retry is
            // accepted, the loop sleeps 1 + 2 + 3 = 6 ms and logs failNum = 3.
            while (reTryTimes<=100 && !writeStatus) {
                send_fail_reTryTimes++;
                try {
                    Thread.sleep(reTryTimes);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                writeStatus = this.gatt.writeCharacteristic(characteristic);
                reTryTimes++;
            }

            BleLog.logInfo(TAG, BleUuids.uuidName(characteristics) + " write   = " + BleUtils.bytes2HexString(data) + (writeStatus ? "" : " status = false") + (send_fail_reTryTimes > 0 ? ( " failNum = " + send_fail_reTryTimes):""));
            // 总包数帧写入失败
            if (send_fail_reTryTimes == 100 && data.length == 6 && data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x00 && data[3] == 0x00 && data[4] != 0x00 && data[5] == 0x00) {
                // send_fail_reTryTimes reaches 100 only when the loop used all its retries; for a
                // six-byte frame of this shape timeoutCount is then reset, so the next cmdTask
                // timeout counts as the first.
                timeoutCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("writeCharacteristic Exception :", e, TAG);
        }
    }

    /**
     * Appends to the queue; cmdTask sends it after everything ahead of it.
     */
    public void writeCmd(byte[] data) {
        BleLog.logInfo(TAG, "writeCmd");
        cmdList.add(data);
    }

    /**
     * When cmdIdle is true the new command goes to index 0 and is the next one started; when busy
     * it goes to index 1, so the in-flight head, which the completion paths match by identity,
     * stays first. Example: [A, B] with A in flight becomes [A, X, B].
     */
    public void writePrioritizedCmd(byte[] data) {
        BleLog.logInfo(TAG, "writePrioritizedCmd");
        if (cmdList.size() > 0) {
            cmdList.add((cmdIdle ? 0 : 1), data);
        } else {
            cmdList.add(data);
        }
    }

    //写入语音助手的数据
    public void writeDataOfAlexa(byte[] data) {
        // Sends one voice frame on CHAR_PROTOBUF_05 with the same delay and retry scheme as
        // writeCharacteristic, but without a permission check.
        try {
            BluetoothGatt gatt = this.gatt;
            if (gatt == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(BleUuids.SERVICE_16186F00);
            if (service == null) {
                return;
            }
            BluetoothGattCharacteristic characteristic = service
                    .getCharacteristic(BleUuids.CHAR_PROTOBUF_05);
            if(characteristic == null){
                return;
            }
            if(writeDelay>0 && writeDelay <=200){
                try {
                    Thread.sleep(writeDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            characteristic.setValue(data);

            boolean writeStatus = this.gatt.writeCharacteristic(characteristic);
            int reTryTimes = 1;
            int send_fail_reTryTimes = 0;
            while (reTryTimes<=100 && !writeStatus) {
                send_fail_reTryTimes++;
                try {
                    Thread.sleep(reTryTimes);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                writeStatus = this.gatt.writeCharacteristic(characteristic);
                reTryTimes++;
            }

            BleLog.logInfo(TAG,  BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_05) + " write   = " + BleUtils.bytes2HexString(data) + (writeStatus ? "" : " status = false") + (send_fail_reTryTimes > 0 ? ( " failNum = " + send_fail_reTryTimes):""));
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logWarn("alexa_tagSEND", "send data Exception :" + e);
        }
    }

    /**
     * Empties the queue only; sendingData and cmdIdle are left as they are, so a command already
     * in flight still waits for its reply or timeout.
     */
    public void cleanCmdList(){
        cmdList.clear();
    }

    /**
     * Starts one read: marks the read slot busy, cancels older read timeouts, arms readTimeoutTask
     * for ENABLE_CHARACTERISTIC_TIME_OUT ms and issues the read. lastReadTime is stamped even when
     * no read is issued.
     */
    private void readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic csa){
        lastReadTime = System.currentTimeMillis();
        try {
            if(gatt != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                        return;
                    }
                }
                BleLog.logInfo(TAG, "readCharacteristic  = " + csa.getUuid());

                // readIdle stays false until the GATT callback reports the result or
                // readTimeoutTask fires.
                readIdle = false;
                clearTimeoutCallbacks();
                timeoutHandler.postDelayed(readTimeoutTask, BleCommonAttributes.ENABLE_CHARACTERISTIC_TIME_OUT);
                gatt.readCharacteristic(csa);
            }else{
                BleLog.logInfo(TAG, "readCharacteristic gatt = null ");
            }
        }catch(Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("readCharacteristic Exception :" ,e, TAG);
        }
    }

    /**
     * Only a read of the device name characteristic matters, and only while a DFU callback is
     * registered: a differing name replaces an already bound name, and a name containing the DFU
     * OTA name constant, compared without case, reports the bound address to that callback.
     */
    private void handleCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        try{
            byte[] value = characteristic.getValue();
            if (value != null) {
                BleLog.logDebug(TAG, "characteristic data = "
                        + BleUtils.bytes2HexString(value));
                // 设备名称特征值
                if (characteristic.getUuid().equals(BleUuids.DEVICE_NAME)) {
                    String deviceNameStr = new String(value);
                    BleLog.logDebug(TAG, BleUuids.uuidName(BleUuids.DEVICE_NAME)+ " = " + deviceNameStr);
                    if (isSifliDfu()) {
                        // An empty bindName is not filled in from the device.
                        if ((!TextUtils.isEmpty(bindName)) && !TextUtils.equals(bindName, deviceNameStr)) {
                            bindName = deviceNameStr;
                        }
                        if(bindName!=null &&  bindName.toUpperCase().contains(BleCommonAttributes.SIFLI_DFU_OTA_NAME.toUpperCase())) {
                            CallBackUtils.sifliDfuDeviceCallBack.onSifliDfuMac(bindAddress);
                        }
                    }
                }
            }
        }catch(Exception e ){
            e.printStackTrace();
            GoalUiHelper.logBleError("characteristicRead e:", e, TAG);
        }
    }

    // 按特征值分发收到的数据
    private void dispatchCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Routes each non-empty notification by characteristic UUID to a pool task; the lock
        // covers only reading the value and choosing the route, and the CHAR_PROTOBUF_01 and 03
        // handlers take the same lock themselves. The kind codes given to CharacteristicDataTask
        // are matched in runHandleProtobuf.
        synchronized (this) {
            byte[] value = characteristic.getValue();
            if (value != null && value.length > 0) {
                if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_01)) {
                    dispatchProtobuf1(value);
                } else if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_02)) {
                    dispatchProtobuf2(value);
                } else if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_03)) {
                    dispatchProtobuf3(value);
                } else if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_04)) {
                    dispatchProtobuf4(value);
                } else if (characteristic.getUuid().equals(BleUuids.CHAR_PROTOBUF_05)) {
                    dispatchProtobuf5(value);
                }
            }
        }
    }

    /**
     * Kind 2 reaches handleProtobuf1 through runHandleProtobuf.
     */
    private void dispatchProtobuf1(byte[] data) {
        ThreadPoolManager.getInstance().execute(new CharacteristicDataTask(this, data, 2));
    }

    /**
     * Kind 4 falls to the default branch of runHandleProtobuf, which is handleProtobuf2.
     */
    private void dispatchProtobuf2(byte[] data) {
        ThreadPoolManager.getInstance().execute(new CharacteristicDataTask(this, data, 4));
    }

    /**
     * Kind 3 reaches handleProtobuf3.
     */
    private void dispatchProtobuf3(byte[] data) {
        ThreadPoolManager.getInstance().execute(new CharacteristicDataTask(this, data, 3));
    }

    /**
     * Kind 0 reaches handleProtobuf4.
     */
    private void dispatchProtobuf4(byte[] data) {
        ThreadPoolManager.getInstance().execute(new CharacteristicDataTask(this, data, 0));
    }

    /**
     * Kind 1 reaches handleProtobuf5.
     */
    private void dispatchProtobuf5(byte[] data) {
        ThreadPoolManager.getInstance().execute(new CharacteristicDataTask(this, data, 1));
    }

    // 解析失败时从第二个字节取命令id
    private int getWearDataId(byte[] data) {
        // Fallback when protobuf parsing fails: the second byte as an integer, or 0 for null data
        // or data shorter than 2 bytes.
        int id = 0;
        if (data != null) {
            try {
                if (data.length >= 2) {
                    id = BleUtils.byte2Int(Arrays.copyOfRange(data, 1, 2), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                GoalUiHelper.logBleError("displayData1 getWearDataId wearId Exception : ", e, TAG);
            }
        }
        return id;
    }

    // protobuf1 通道：分包接收命令回复
    private void handleProtobuf1(byte[] data) {
        // Rebuilds a reply that arrives on CHAR_PROTOBUF_01 in packets. A header frame of four
        // zero bytes with the packet count in bytes 4 and 5 allocates the buffer and is answered
        // with buildReadyFrame; data frames carry their 1-based number in bytes 0 and 1 and the
        // payload after. A complete set is answered with buildFixedFrame9, parsed, and, when it
        // answers the in-flight command, completes it.
        synchronized (this) {
            if (data != null) {
                try {
                    lastReceiveTime = System.currentTimeMillis();
                    // Data packets are numbered from 1, so two leading zero bytes mark a control
                    // frame; control frames other than the header are only logged.
                    if (data[0] == 0 && data[1] == 0) {
                        if (data[2] == 0 && data[3] == 0) {
                            largePacketCount = BleUtils.byte2Int(Arrays.copyOfRange(data, 4, 6), false);
                            largeBuffer = new byte[largePacketCount][];
                            writeCharacteristic(WearCommandBuilder.buildReadyFrame(), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_01);
                            return;
                        }
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_01) + " other   = " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    // Data that arrives before any header is dropped.
                    if (largeBuffer == null) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_01) + " illegal = not asked : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    currentLargePacket = BleUtils.byte2Int(Arrays.copyOfRange(data, 0, 2), false);
                    // Numbers outside 1 to the allocated count are logged and dropped.
                    if (currentLargePacket <= 0) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_01) + " illegal= curPacket <= 0 : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    if (currentLargePacket > largeBuffer.length) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_01) + " illegal= curPacket > packetCount : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    // The payload is everything after the 2-byte number.
                    int length = data.length - 2;
                    byte[] packet = new byte[length];
                    System.arraycopy(data, 2, packet, 0, length);
                    int index = currentLargePacket - 1;
                    largeBuffer[index] = packet;
                    // A repeated packet overwrites its slot and sets the same bit, but
                    // receivedCount still grows.
                    receivedMask |= 1L << index;
                    receivedCount++;
                    // Waits for more while neither the last-numbered packet nor enough packets
                    // have arrived, rearming the gap watchdog. Example with 3 packets arriving as
                    // 1, 3, 2: after 1 it waits; after 3 it checks the mask, finds 2 missing and
                    // asks for it; after 2 the count is 3 and the complete set is merged.
                    if (currentLargePacket < largePacketCount && receivedCount < largePacketCount) {
                        packetTimeoutHandler.removeCallbacksAndMessages(null);
                        // If no packet follows within PROTOBUF_COMBO_PACK_TIMEOUT ms, kind 5 runs
                        // checkProtobuf1Repackage to ask for the first missing packet.
                        packetTimeoutHandler.postDelayed(new BluetoothActionTask(this, 5), BleCommonAttributes.PROTOBUF_COMBO_PACK_TIMEOUT);
                        return;
                    }
                    // A gap found here sends a resend request and waits for that packet;
                    // lastReceiveTime is refreshed so cmdTask does not count the wait as a reply
                    // timeout.
                    if (isProtobuf1Repackage()) {
                        lastReceiveTime = System.currentTimeMillis();
                        return;
                    }
                    packetTimeoutHandler.removeCallbacksAndMessages(null);
                    // The watchdog is cancelled before the answer frame, so it cannot ask for
                    // packets of a finished message.
                    writeCharacteristic(WearCommandBuilder.buildFixedFrame9(), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_01);
                    // byteMerger joins the slots in packet order into the message passed to
                    // BleParsing.
                    mergedData = BleUtils.byteMerger(largeBuffer);
                    BleParsing.parsing(mergedData);
                    byte[] sending = sendingData;
                    if (sending != null) {
                        int id;
                        int receivedId;
                        try {
                            id = WearProtos.SEWear.parseFrom(sending).getId();
                            receivedId = WearProtos.SEWear.parseFrom(mergedData).getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                            BleLog.logError(TAG, "displayData1 readWear Exception : " + e);
                            id = getWearDataId(sendingData);
                            receivedId = getWearDataId(mergedData);
                        }
                        // A reply to command id 165 switches the log mode to sync.
                        if (id == 165) {
                            BleLogModeUtils.pushMode(BleLogModeUtils.MODE_SYNC);
                        }
                        // The in-flight command is done when the reply carries its id; for ids
                        // 164, 195 and 4109 any complete reply counts, and then NO_ERROR is
                        // reported for the sent id because the parser saw a different one.
                        if (id == receivedId || id == 164 || id == 195 || id == 4109) {
                            if (cmdList.size() > 0 && sendingData == cmdList.get(0)) {
                                cmdList.remove(0);
                            }
                            // The thread is freed only once sendFinished is true, that is after
                            // sendCmdPackets has run to its end.
                            if (sendFinished) {
                                sendingData = null;
                                cmdIdle = true;
                                timeoutCount = 0;
                            }
                            if (id != receivedId) {
                                ParsingStateManager.callbackState(id, CommonProtos.SEErrorCode.NO_ERROR);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BleLog.logError(TAG, "displayData1 Exception :" + e);
                }
                // Reached only after a complete message or an exception, because the waiting paths
                // return from inside the try.
                receivedCount = 0;
                receivedMask = 0L;
                mergedData = null;
            }
        }
    }

    // protobuf2 通道：命令发送的应答
    private void handleProtobuf2(byte[] data) {
        // Reads the device's answers about the command being sent, six-byte frames starting 00 00
        // 01 with a code in byte 3: code 1 runs sendCmdPackets, code 2 the busy handling, code 3
        // marks the thread idle, and code 5 resends the packet numbered in bytes 4 and 5.
        if (data != null) {
            if (data[0] == 0 && data[1] == 0 && data[2] == 1 && data[3] == 1 && data[4] == 0 && data[5] == 0) {
                sendCmdPackets();
            }
            if (data[0] == 0 && data[1] == 0 && data[2] == 1 && data[3] == 2 && data[4] == 0 && data[5] == 0) {
                // On busy, a command of at least 4096 payload bytes leaves the queue: with mtu 244
                // each packet holds 242 bytes, so 17 packets (4114) are dropped and 16 (3872) are
                // kept.
                if ((mtu - 2) * WearCommandBuilder.packetCount >= 4096 && cmdList.size() > 0) {
                    cmdList.remove(0);
                }
                // The task on busyHandler runs after WAIT_DEVICE_BUSY ms; a repeated busy frame
                // restarts that wait, and disconnect cancels it.
                busyHandler.removeCallbacksAndMessages(null);
                busyHandler.postDelayed(new p_2(19), BleCommonAttributes.WAIT_DEVICE_BUSY);
            }
            // Frees the thread without removing the head, so cmdTask starts the same command again
            // on its next pass.
            if (data[0] == 0 && data[1] == 0 && data[2] == 1 && data[3] == 3 && data[4] == 0 && data[5] == 0) {
                cmdIdle = true;
            }
            // Only packet numbers above 0 are resent; 0 is ignored.
            if (data[0] == 0 && data[1] == 0 && data[2] == 1 && data[3] == 5) {
                int lostIndex = BleUtils.byte2Int(Arrays.copyOfRange(data, 4, 6), false);
                if (lostIndex > 0) {
                    BleLog.logDebug(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_02) + " loses   = The " + lostIndex + "th");
                    resendCmdPacket(lostIndex);
                }
            }
        }
    }

    // protobuf3 通道：运动数据的大包/小包接收
    private void handleProtobuf3(byte[] data) {
        // Rebuilds sport data on CHAR_PROTOBUF_03. A header frame announces how many small packets
        // make the next large packet and is answered with buildReadyFrame; small packets carry
        // their 1-based number in bytes 0 and 1, and the first also carries the total number of
        // large packets and this one's index in bytes 2 to 5. Each finished large packet is
        // appended to mergedSportData, and after the last one the whole is parsed.
        synchronized (this) {
            if (data != null && data.length > 0) {
                try {
                    lastReceiveTime = System.currentTimeMillis();
                    // Same control-frame rule as CHAR_PROTOBUF_01: two zero bytes cannot start a
                    // data packet.
                    if (data[0] == 0 && data[1] == 0) {
                        if (data[2] == 0 && data[3] == 0) {
                            smallPacketCount = BleUtils.byte2Int(Arrays.copyOfRange(data, 4, 6), false);
                            smallBuffer = new byte[smallPacketCount][];
                            writeCharacteristic(WearCommandBuilder.buildReadyFrame(), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_03);
                            return;
                        }
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " other   = " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    // Small packets before any header are dropped.
                    if (smallBuffer == null) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " wrong   = not asked : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    currentPacketIndex = BleUtils.byte2Int(Arrays.copyOfRange(data, 0, 2), false);
                    if (currentPacketIndex <= 0) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " wrong   = current packet <= 0 : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    if (currentPacketIndex > smallBuffer.length) {
                        BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " wrong   = current packet > packet count : " + BleUtils.bytes2HexString(data));
                        return;
                    }
                    // The first small packet needs its 6-byte head; shorter ones are dropped
                    // before the head fields are read.
                    if (currentPacketIndex == 1) {
                        if (data.length < 6) {
                            BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " wrong   = first packet too short : " + BleUtils.bytes2HexString(data));
                            return;
                        }
                        totalLargePackets = BleUtils.byte2Int(Arrays.copyOfRange(data, 2, 4), false);
                        largeIndex = BleUtils.byte2Int(Arrays.copyOfRange(data, 4, 6), false);
                    }
                    // The first packet's payload starts at byte 6, the others at byte 2.
                    if (currentPacketIndex == 1) {
                        int length = data.length - 6;
                        byte[] packet = new byte[length];
                        System.arraycopy(data, 6, packet, 0, length);
                        smallBuffer[0] = packet;
                    } else {
                        int length = data.length - 2;
                        byte[] packet = new byte[length];
                        System.arraycopy(data, 2, packet, 0, length);
                        smallBuffer[currentPacketIndex - 1] = packet;
                    }
                    smallReceivedMask |= 1L << (currentPacketIndex - 1);
                    smallReceivedCount++;
                    // Same waiting rule as CHAR_PROTOBUF_01, with kind 7 running
                    // checkProtobuf3Repackage when packets stop coming.
                    if (currentPacketIndex < smallPacketCount && smallReceivedCount < smallPacketCount) {
                        sportTimeoutHandler.removeCallbacksAndMessages(null);
                        sportTimeoutHandler.postDelayed(new BluetoothActionTask(this, 7), BleCommonAttributes.PROTOBUF_COMBO_PACK_TIMEOUT);
                        return;
                    }
                    // A gap asks for the missing small packet and waits, refreshing
                    // lastReceiveTime as on CHAR_PROTOBUF_01.
                    if (isProtobuf3Repackage()) {
                        lastReceiveTime = System.currentTimeMillis();
                        return;
                    }
                    sportTimeoutHandler.removeCallbacksAndMessages(null);
                    // A finished large packet hands its index and the total to a DelayedCallTask
                    // on the pool and refreshes the sport parser's timeout and progress.
                    ThreadPoolManager.getInstance().execute(new DelayedCallTask(this, totalLargePackets, largeIndex));
                    SportParsing.getInstance().startParsingTimeOut();
                    SportParsing.getInstance().refreshProgressByCombined();
                    // Small-packet state is cleared for the next large packet; largeIndex,
                    // totalLargePackets and mergedSportData are kept.
                    currentPacketIndex = 0;
                    smallPacketCount = 0;
                    smallReceivedCount = 0;
                    smallReceivedMask = 0L;
                    // Large packet 1 starts a new message and any other index is appended. Example
                    // with large packets A and B: after A mergedSportData is A and the method
                    // returns; after B it is A followed by B and is parsed.
                    if (largeIndex == 1) {
                        mergedSportData = BleUtils.byteMerger(smallBuffer);
                    } else {
                        mergedSportData = BleUtils.byteMerger(mergedSportData, BleUtils.byteMerger(smallBuffer));
                    }
                    smallBuffer = null;
                    // This return skips the reset below, which is what keeps the merged data
                    // across large packets.
                    if (largeIndex < totalLargePackets) {
                        return;
                    }
                    BleLog.logError(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " allHexSportData   = " + BleUtils.bytes2HexString(mergedSportData));
                    String[] hexData = BleUtils.bytes2HexStringBytes(mergedSportData);
                    SportParsing.getInstance().parsing(hexData);
                } catch (Exception e) {
                    e.printStackTrace();
                    BleLog.logError(TAG, "displayData3 Exception :" + e);
                }
                // Reached after the whole message was parsed or after an exception, which also
                // discards a partly received message.
                smallReceivedCount = 0;
                smallReceivedMask = 0L;
                currentPacketIndex = 0;
                smallPacketCount = 0;
                smallBuffer = null;
                largeIndex = 0;
                totalLargePackets = 0;
                mergedSportData = null;
            }
        }
    }

    // protobuf4 通道：主题上传的应答
    private void handleProtobuf4(byte[] data) {
        // Reads the device's answers during an upload over GATT: 00 00 01 01 sends all small
        // packets of the current piece, 00 00 01 00 moves to the next piece or finishes, and 00 00
        // 01 05 with a packet number in bytes 4 and 5 resends one small packet of the current
        // piece.
        if (data != null) {
            try {
                if (data[0] == 0 && data[1] == 0 && data[2] == 1) {
                    if (data[3] == 1) {
                        uploadThemePieces();
                    }
                    if (data[3] == 0) {
                        sendNextPiece();
                    }
                }
                if (data[0] == 0 && data[1] == 0 && data[2] == 1 && data[3] == 5) {
                    int lostIndex = BleUtils.byte2Int(Arrays.copyOfRange(data, 4, 6), false);
                    if (lostIndex > 0) {
                        BleLog.logDebug(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_04) + " loses   = The " + lostIndex + "th");
                        // Each resend is counted for the loss report in sendNextPiece and restarts
                        // the 20 s upload timeout.
                        lostPackets++;
                        DataUploader.getInstance().lostPacketCount++;
                        DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
                        DataUploader.getInstance().getHandler().postDelayed(uploadTimeoutTask, 20000L);
                        // themePieceIndex still names the current piece, so the resent packet is
                        // rebuilt from the same offsets.
                        writeThemeBytes(sendThemePiece(lostIndex, themePieceIndex));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                GoalUiHelper.logBleError("displayData4 Exception :", e, TAG);
            }
        }
    }

    // protobuf5 通道：语音助手数据
    private void handleProtobuf5(byte[] data) {
        // Voice data from the device on CHAR_PROTOBUF_05, chosen by byte 0: 0 opens a stream,
        // stores the tag from byte 4 and answers with buildReadyFrame; 1 is a status frame whose
        // byte 3 selects the reaction; any other value is a data frame with its payload from byte
        // 2. Status frames are answered with buildFixedFrame9 and post a task to the main thread.
        try {
            // Masking with 0xff keeps values from 128 to 255 from turning negative.
            int type = data[0] & 0xff;
            if (type == 0) {
                alexaTag = data[4];
                writeDataOfAlexa(WearCommandBuilder.buildReadyFrame());
                mainHandler.post(new p_2(18));
            } else if (type == 1) {
                byte status = data[3];
                if (status == 1) {
                    writeDataOfAlexa(WearCommandBuilder.buildFixedFrame9());
                    mainHandler.post(new p_2(17));
                } else if (status == 2) {
                    // For status 2 the payload starts at byte 6 and joins the buffer; it is
                    // answered at once when the stored tag is 1.
                    int length = data.length - 6;
                    byte[] voiceData = new byte[length];
                    System.arraycopy(data, 6, voiceData, 0, length);
                    try {
                        voiceBuffer.write(voiceData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainHandler.post(new p_2(16));
                    if (alexaTag == 1) {
                        writeDataOfAlexa(WearCommandBuilder.buildFixedFrame9());
                    }
                } else if (status == 3) {
                    writeDataOfAlexa(WearCommandBuilder.buildFixedFrame9());
                    mainHandler.post(new p_2(15));
                } else if (status == 5) {
                    writeDataOfAlexa(WearCommandBuilder.buildFixedFrame9());
                    mainHandler.post(new p_2(14));
                }
            } else {
                // Byte 0 of a data frame is compared with the stored tag; on a match the frame is
                // answered, kind 2 (deliverVoiceBody) is posted to the main thread and the buffer
                // is reset.
                int length = data.length - 2;
                byte[] voiceData = new byte[length];
                System.arraycopy(data, 2, voiceData, 0, length);
                try {
                    voiceBuffer.write(voiceData);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Unlike the status frames, the callback is called directly on this pool thread.
                CallBackUtils.voiceCallBack.onStatus(2);
                if (alexaTag == data[0]) {
                    writeDataOfAlexa(WearCommandBuilder.buildFixedFrame9());
                    mainHandler.post(new BluetoothActionTask(this, 2));
                    voiceBuffer.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logInfo(TAG, "displayData5 Exception :" + e);
        }
    }

    // 检查protobuf1的小包是否有丢失，有则请求补发
    private boolean isProtobuf1Repackage() {
        // Asks only for the first missing packet: with 4 packets and receivedMask 0b1011, bit 2 is
        // clear, so packet 3 is requested and true returned. Returns false when bits 0 to
        // largePacketCount - 1 are all set, or on an exception.
        try {
            for (int i = 0; i < largePacketCount; i++) {
                if (!BleUtils.getBinaryBit(receivedMask, i)) {
                    int lostIndex = i + 1;
                    BleLog.logDebug(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_01) + " loses   = The " + lostIndex + " th");
                    // The request goes out on the same characteristic the data came on.
                    writeCharacteristic(WearCommandBuilder.buildResendRequest(lostIndex), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_01);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("isProtobuf1Repackage Exception : ", e, TAG);
        }
        return false;
    }

    // 检查protobuf3的小包是否有丢失，有则请求补发
    private boolean isProtobuf3Repackage() {
        // Same check for the small packets of the current large packet on CHAR_PROTOBUF_03.
        try {
            for (int i = 0; i < smallPacketCount; i++) {
                if (!BleUtils.getBinaryBit(smallReceivedMask, i)) {
                    int lostIndex = i + 1;
                    BleLog.logDebug(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_03) + " loses   = The " + largeIndex + "th large packet loses the " + lostIndex + "th small packet");
                    writeCharacteristic(WearCommandBuilder.buildResendRequest(lostIndex), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_03);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("isProtobuf3Repackage Exception : ", e, TAG);
        }
        return false;
    }

    /**
     * Run by the gap watchdog (kind 5); a request refreshes lastReceiveTime so the reply timeout
     * in cmdTask waits for the resent packet.
     */
    private void checkProtobuf1Repackage() {
        if (isProtobuf1Repackage()) {
            lastReceiveTime = System.currentTimeMillis();
        }
    }

    /**
     * The CHAR_PROTOBUF_03 counterpart, run by kind 7.
     */
    private void checkProtobuf3Repackage() {
        if (isProtobuf3Repackage()) {
            lastReceiveTime = System.currentTimeMillis();
        }
    }

    // 补发命令中丢失的分包
    private void resendCmdPacket(int index) {
        // Rebuilds packet index (1-based) of the in-flight command after a resend request: it
        // starts at (index - 1) * (mtu - 2) and the last packet holds the rest. Example: mtu 244
        // and a 500-byte command in 3 packets, packet 3 starts at 484 and holds 16 bytes. Without
        // a command in flight it only logs.
        try {
            byte[] data = sendingData;
            if (data == null || data.length == 0) {
                BleLog.logInfo(TAG, "displayData2Supplementary sendingData == null");
                return;
            }
            int payloadSize = mtu - 2;
            int length;
            byte[] packet;
            if (index == WearCommandBuilder.packetCount) {
                length = data.length - (index - 1) * payloadSize;
                packet = new byte[length];
            } else {
                packet = new byte[payloadSize];
                length = payloadSize;
            }
            System.arraycopy(data, (index - 1) * payloadSize, packet, 0, length);
            writeCharacteristic(WearCommandBuilder.buildPacket(packet, index), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_02);
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("displayData2Supplementary Exception :", e, TAG);
        }
    }

    // 按MTU分包发送当前命令
    private void sendCmdPackets() {
        // Writes the in-flight command as WearCommandBuilder.packetCount packets on
        // CHAR_PROTOBUF_02, each built by buildPacket from a slice of mtu - 2 bytes with the last
        // holding the rest; with mtu 244, 500 bytes go out as 242, 242 and 16. The writes block
        // one after another in writeCharacteristic.
        byte[] data = sendingData;
        if (data == null || data.length == 0) {
            BleLog.logInfo(TAG, "sendBleData2 send   = null");
            return;
        }
        // The command id, -1 when unparseable, picks the follow-up below and goes to the failure
        // callback on an exception.
        int id = -1;
        try {
            try {
                id = WearProtos.SEWear.parseFrom(data).getId();
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.logError(TAG, "sendBleData2 Exception :" + e);
                id = -1;
            }
            int payloadSize = mtu - 2;
            for (int i = 1; i < WearCommandBuilder.packetCount + 1; i++) {
                int count = WearCommandBuilder.packetCount;
                // A single-packet command is sent whole without slicing.
                if (count == 1) {
                    writeCharacteristic(WearCommandBuilder.buildPacket(sendingData, 1), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_02);
                } else {
                    int length;
                    byte[] packet;
                    if (i == count) {
                        length = sendingData.length - (i - 1) * payloadSize;
                        packet = new byte[length];
                    } else {
                        packet = new byte[payloadSize];
                        length = payloadSize;
                    }
                    System.arraycopy(sendingData, (i - 1) * payloadSize, packet, 0, length);
                    writeCharacteristic(WearCommandBuilder.buildPacket(packet, i), BleUuids.SERVICE_16186F00, BleUuids.CHAR_PROTOBUF_02);
                }
            }
            byte[] sent = sendingData;
            if (sent != null && sent.length > 0) {
                // Ids 21 and 17 expect no reply: they are removed and the thread freed right after
                // sending, with NO_ERROR reported. Every other id starts the parser's reply
                // timeout and waits for handleProtobuf1.
                if (id != 21 && id != 17) {
                    ParsingStateManager.startTimeOut(id);
                    return;
                }
                // Same identity check as the other completion paths before removing the head.
                if (cmdList.size() > 0 && sendingData == cmdList.get(0)) {
                    cmdList.remove(0);
                }
                sendingData = null;
                cmdIdle = true;
                ParsingStateManager.callbackState(id, CommonProtos.SEErrorCode.NO_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ParsingStateManager.callbackState(id, CommonProtos.SEErrorCode.SET_FAILED);
            BleLog.logInfo(TAG, "sendBleData2 Exception : " + e);
        } finally {
            // Set even after an exception, so a reply that arrives later can still free the thread
            // in handleProtobuf1.
            sendFinished = true;
        }
    }

    private void clearTimeoutCallbacks() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    private void cancelEnableTimeout() {
        if (enableHandler != null) {
            enableHandler.removeCallbacksAndMessages(null);
        }
    }

    // 读取特征值超时
    private final Runnable readTimeoutTask = new Runnable() {
        // Frees the read slot when a read gets no answer, and marks reading done when nothing is
        // left in the queue.
        @Override
        public void run() {
            BleLog.logWarn(TAG, "ReadCharacteristicRunnable timeout ");
            readIdle = true;
            if (readQueue.size() == 0) {
                readCompleted = true;
            }
        }
    };

    // 使能通知超时
    private final Runnable enableTimeoutTask = new Runnable() {
        // Notification setup ends as finished but failed: notifyCompleted true with notifyIdle
        // false. pendingTestConnect makes the next connectDevice open the extra test connection,
        // and a reconnect is scheduled.
        @Override
        public void run() {
            BleLog.logWarn(TAG, " enableNotification channel timeout ");
            if (CallBackUtils.connectTrackingCallBack != null) {
                CallBackUtils.connectTrackingCallBack.onEnableState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                        "使能服务超时");
            }
            pendingTestConnect = true;
            notifyIdle = false;
            descriptorWritten = false;
            notifyCompleted = true;
            scheduleRxErrorRetry();
        }
    };

    // 连接超时
    Runnable connectTimeoutTask = new Runnable() {
        // Fires CONNECT_TIMEOUT ms after connectDevice unless cancelled; a link already in state 2
        // is left alone, otherwise the failure is tracked and reconnectDevice starts the next
        // attempt, which connectDevice counts.
        @Override
        public void run() {
            BleLog.logDebug(TAG, "connectTimeOutRunnable  " );
            if (getConnectState(BluetoothService.this) == 2) {
                BleLog.logInfo(TAG, "connectTimeOutRunable device connect state = true");
                return;
            }
            if(CallBackUtils.connectTrackingCallBack!=null){
                CallBackUtils.connectTrackingCallBack.onConnectState(ConnectTrackingCallBack.ConnectTrackingState.FAILED,
                        BleCommonAttributes.CONNECT_TIMEOUT+"ms连接不上");
            }
            removeConnectTimeOutHandler();
            // Uses the stored binding; reconnectDevice clears connecting, so connect does not
            // reject the retry.
            BluetoothService.this.reconnectDevice(BluetoothService.bindName,BluetoothService.bindAddress);
        }
    };

    //上传主题
    public void uploadBigData(String alias, byte[] data) {
        // Entry for uploads over GATT; uploadBigDataSpp is the socket variant.
        uploadThemeBytes(alias, data);
    }

    public void uploadBigDataSpp(String alias, byte[] data) {
        uploadThemeSppBytes(alias, data);
    }

    public void uploadThemeBytes(String alias, byte[] data) {
        // Resets the per-upload statistics, lets DataUploader take the data, then starts piece 1,
        // since startUploadThemePiece raises themePieceIndex from 0.
        lastSendTime = System.currentTimeMillis();
        dataSize = data.length;
        lostPackets = 0;
        themePieceIndex = 0;
        DataUploader.getInstance().initUpload(alias, data);
        startUploadThemePiece();
    }

    //通过SPP上传主题
    public void uploadThemeSppBytes(String alias,byte[] data) {
        // Same setup for the upload over the RFCOMM socket.
        lastSendTime = System.currentTimeMillis();
        dataSize = data.length;
        lostPackets = 0;
        themePieceIndex = 0;
        DataUploader.getInstance().initUpload(alias, data);
        startUploadThemePieceSpp();
    }

    // 接收进度
    /** Runs notifyReceiveProgress for DelayedCallTask, off the receiving thread. */
    public static void U(BluetoothService service, int packetCount, int currentLargePacket) {
        service.notifyReceiveProgress(packetCount, currentLargePacket);
    }

    /**
     * Writes buildFixedFrame9 on CHAR_PROTOBUF_03 after a large packet and logs the two numbers,
     * through the same blocking retry write.
     */
    private void notifyReceiveProgress(int packetCount, int currentLargePacket) {
        writeCharacteristic(WearCommandBuilder.buildFixedFrame9(),
                BleUuids.SERVICE_16186F00,
                BleUuids.CHAR_PROTOBUF_03);

        BleLog.logDebug(TAG, "Receive progress    = " + packetCount
                + " - " + currentLargePacket);
    }

    // 组装第几大包中的第几小包数据
    public byte[] sendThemePiece(int packetIndex, int themePieceIndex) {
        // Builds small packet packetIndex (1-based, sent in one byte) of piece themePieceIndex.
        // Packet 1 has a 6-byte head of its number, a zero, the piece count and the piece index,
        // both low byte first, then firstPayloadSize data bytes; later packets have a 2-byte head
        // and firstPayloadSize + 4 data bytes, so every full packet has the same length.
        byte[] packetHead;
        byte[] pieceData;
        if (packetIndex == 1) {
            packetHead = new byte[]{
                    (byte) packetIndex,
                    0x00,
                    (byte) (DataUploader.getInstance().packetCount & 0xff),
                    (byte) (DataUploader.getInstance().packetCount >> 8 & 0xff),
                    (byte) (themePieceIndex & 0xff),
                    (byte) (themePieceIndex >> 8 & 0xff)
            };
        } else {
            packetHead = new byte[]{
                    (byte) packetIndex,
                    0x00
            };
        }

        // Pieces before the last start at segmentLength * (piece - 1), plus firstPayloadSize +
        // (firstPayloadSize + 4) * (packetIndex - 2) after the first packet. Example: with
        // segmentLength 52 and firstPayloadSize 10, packet 3 of piece 2 starts at 52 + 10 + 14 =
        // 76 and takes 14 bytes.
        if (themePieceIndex < DataUploader.getInstance().packetCount) {
            int packetLength = packetIndex == 1 ? DataUploader.getInstance().firstPayloadSize :
                    DataUploader.getInstance().firstPayloadSize+ +4;
            pieceData = new byte[packetLength];

            int start = packetIndex == 1 ?
                    DataUploader.getInstance().segmentLength * (themePieceIndex -1) :
                    DataUploader.getInstance().segmentLength * (themePieceIndex -1) +
                            DataUploader.getInstance().firstPayloadSize + (DataUploader.getInstance().firstPayloadSize +4) * ( packetIndex - 2);
            System.arraycopy(DataUploader.getInstance().data, start, pieceData, 0, packetLength);
        } else {
            // In the last piece the offsets and sizes are the same, except that the packet whose
            // number equals remainderPacketCount takes whatever is left of totalLength.
            if (packetIndex == 1) {
                int remainingBytes = DataUploader.getInstance().totalLength-
                        (DataUploader.getInstance().segmentLength * (themePieceIndex -1));
                if(DataUploader.getInstance().remainderPacketCount == packetIndex){
                    pieceData = new byte[remainingBytes];
                }else{
                    pieceData = new byte[DataUploader.getInstance().firstPayloadSize];
                }
                System.arraycopy(DataUploader.getInstance().data, DataUploader.getInstance().segmentLength * (themePieceIndex -1),
                        pieceData, 0, pieceData.length);
            } else {
                int replaceIndex = DataUploader.getInstance().segmentLength * (themePieceIndex -1)+ DataUploader.getInstance().firstPayloadSize
                        + (DataUploader.getInstance().firstPayloadSize +4) * ( packetIndex - 2);
                int remainingBytes = DataUploader.getInstance().totalLength-(replaceIndex);
                int packetLength = DataUploader.getInstance().firstPayloadSize +4;
                if(DataUploader.getInstance().remainderPacketCount == packetIndex){
                    pieceData = new byte[remainingBytes];
                }else{
                    pieceData = new byte[packetLength];
                }
                System.arraycopy(DataUploader.getInstance().data, replaceIndex,
                        pieceData, 0, pieceData.length);
            }
        }

        // Head and data are joined into one value for one characteristic write or one socket
        // frame.
        byte[] fullData = new byte[packetHead.length + pieceData.length];
        System.arraycopy(packetHead, 0, fullData, 0, packetHead.length);
        System.arraycopy(pieceData, 0, fullData, packetHead.length, pieceData.length);

        return fullData;
    }

    // 本批次小包数量的帧
    private byte[] buildPieceCountFrame(int count) {
        // Six bytes: four zeros, the count, a zero; the cast keeps only the low 8 bits of the
        // count.
        return new byte[]{0, 0, 0, 0, (byte) count, 0};
    }

    /**
     * Over GATT the count frame only announces the batch; the packets go when the device answers
     * 00 00 01 01 on CHAR_PROTOBUF_04.
     */
    private void startThemeBatch() {
        writeThemeBytes(buildPieceCountFrame(piecesPerBatch));
    }

    /**
     * Over the socket there is no handshake: the count, every packet and the move to the next
     * piece follow one another on the same pool thread.
     */
    private void startThemeBatchSpp() {
        sendSppThemeBytes(buildPieceCountFrame(piecesPerBatch));
        uploadThemePiecesSpp();
        sendNextPieceSpp();
    }

    /**
     * Pieces sent so far against the total; kind 6 runs this on the main thread after a socket
     * batch, and kind 1 runs reportBatchProgress after a GATT batch.
     */
    private void reportProgress() {
        CallBackUtils.uploadBigDataListener.onProgress(themePieceIndex, DataUploader.getInstance().packetCount);
    }

    private void reportBatchProgress() {
        CallBackUtils.uploadBigDataListener.onProgress(themePieceIndex, DataUploader.getInstance().packetCount);
    }

    /**
     * Same delay and retry write as writeCharacteristic, fixed to CHAR_PROTOBUF_04 of the main
     * service.
     */
    private void writeThemeBytes(byte[] data) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                    return;
                }
            }
            BluetoothGatt gatt = this.gatt;
            if (gatt == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(BleUuids.SERVICE_16186F00);
            if (service == null) {
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.CHAR_PROTOBUF_04);
            if (characteristic == null) {
                return;
            }
            if(writeDelay>0 && writeDelay <=200){
                try {
                    Thread.sleep(writeDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            characteristic.setValue(data);

            boolean writeStatus = this.gatt.writeCharacteristic(characteristic);
            int reTryTimes = 1;
            int send_fail_reTryTimes = 0;
            while (reTryTimes<=100 && !writeStatus) {
                send_fail_reTryTimes++;
                try {
                    Thread.sleep(reTryTimes);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                writeStatus = this.gatt.writeCharacteristic(characteristic);
                reTryTimes++;
            }

            BleLog.logInfo(TAG, BleUuids.uuidName(BleUuids.CHAR_PROTOBUF_04) + " write   = " + BleUtils.bytes2HexString(data) + (writeStatus ? "" : " status = false") + (send_fail_reTryTimes > 0 ? ( " failNum = " + send_fail_reTryTimes):""));
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logInfo(TAG, "writeCharacteristic Exception :" + e);
        }
    }

    /**
     * Sends over the RFCOMM socket through sendData, which adds the frame head and CRC, yet
     * returns silently when no GATT object exists.
     */
    private void sendSppThemeBytes(byte[] data) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "missing permissions:"+Manifest.permission.BLUETOOTH_CONNECT);
                    return;
                }
            }
            if (gatt == null) {
                return ;
            }

            sendData(data);//发送时加帧头
            BleLog.logInfo(TAG, BleUuids.uuidName(BleUuids.SPP_UUID) + " write   = " + BleUtils.bytes2HexString(data));
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logInfo(TAG, "writeCharacteristic Exception :" + e);
        }
    }

    // 延迟后重连
    private void scheduleRxErrorRetry() {
        // Collapses retries into one pending reconnect: the connect timeout is cancelled, every
        // task on mainHandler is dropped, and kind 8 (reconnectLast) runs after
        // DELAYED_RXERROR_TIME ms. Clearing mainHandler also drops any pending voice or progress
        // posts.
        removeConnectTimeOutHandler();
        synchronized (this) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(new BluetoothActionTask(this, 8), BleCommonAttributes.DELAYED_RXERROR_TIME);
        }
    }

    /**
     * Completes the in-flight command only when its id is 119, with the same identity check on the
     * queue head; other commands keep waiting.
     */
    public void sportSingleCompleted() {
        try {
            byte[] data = sendingData;
            if (data != null && WearProtos.SEWear.parseFrom(data).getId() == 119) {
                if (cmdList.size() > 0 && sendingData == cmdList.get(0)) {
                    cmdList.remove(0);
                }
                sendingData = null;
                cmdIdle = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("sportSingleCompleted Exception :", e, TAG);
        }
    }

    //通过SPP发送下一大包主题数据
    public void startUploadThemePieceSpp(){
        // Moves to the next piece over the socket: piecesPerBatch is segmentPacketCount while more
        // pieces follow and remainderPacketCount for the last. Example with 3 pieces: pieces 1 and
        // 2 give 3 - 1 = 2 and 3 - 2 = 1, both at least 1, and piece 3 gives 0. isCancelled marks
        // the upload as running, and the 20 s timeout is rearmed.
        themePieceIndex++;
        DataUploader.getInstance().isCancelled = true;
        piecesPerBatch = (DataUploader.getInstance().packetCount - themePieceIndex >= 1) ? DataUploader.getInstance().segmentPacketCount : DataUploader.getInstance().remainderPacketCount;
        BleLog.logInfo(TAG, "upload large piece  = " + DataUploader.getInstance().packetCount + " - " + themePieceIndex);
        DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
        DataUploader.getInstance().getHandler().postDelayed(uploadTimeoutTask, 20000L);
        // startThemeBatchSpp ends by calling sendNextPieceSpp, which calls this again, so each
        // piece runs as a new pool task until the last.
        ThreadPoolManager.getInstance().execute(() -> startThemeBatchSpp());
    }

    //发送下一大包主题数据
    public void startUploadThemePiece(){
        // The GATT variant; the batch is only announced here, and the device's answers on
        // CHAR_PROTOBUF_04 drive the rest.
        themePieceIndex++;
        DataUploader.getInstance().isCancelled = true;
        piecesPerBatch = (DataUploader.getInstance().packetCount - themePieceIndex >= 1) ? DataUploader.getInstance().segmentPacketCount : DataUploader.getInstance().remainderPacketCount;
        BleLog.logInfo(TAG, "upload large piece  = " + DataUploader.getInstance().packetCount + " - " + themePieceIndex);
        DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
        DataUploader.getInstance().getHandler().postDelayed(uploadTimeoutTask, 20000L);
        ThreadPoolManager.getInstance().execute(() -> startThemeBatch());
    }

    /**
     * Called when the device acknowledges a piece: with pieces left it starts the next; after the
     * last it reports a non-zero loss rate, posts a task to the main thread when an upload
     * listener is set, clears isCancelled, logs the speed and adjusts the log mode by upload type.
     */
    private void sendNextPiece() {
        if (themePieceIndex == DataUploader.getInstance().packetCount) {
            if (CallBackUtils.errorLogCallBack != null && DataUploader.getInstance().packetCount != 0) {
                // Example: 3 resends over 60 pieces give 0.05, reported as "0.05"; a zero piece
                // count skips the division.
                double lossRate = DataUploader.getInstance().lostPacketCount * 1.0 / DataUploader.getInstance().packetCount;
                if (lossRate > 0.0) {
                    CallBackUtils.errorLogCallBack.onResult("丢包 -- 丢包数量: " + DataUploader.getInstance().lostPacketCount
                            + ",总包数: " + DataUploader.getInstance().packetCount + ",丢包率 -- "
                            + String.format("%.2f", Double.valueOf(lossRate)));
                }
            }
            if (CallBackUtils.uploadBigDataListener != null) {
                mainHandler.post(new p_2(22));
            }
            DataUploader.getInstance().isCancelled = false;
            try {
                long time = System.currentTimeMillis() - lastSendTime;
                // KiB per second: 102400 bytes in 2000 ms give 100 / 2 = 50. Float division turns
                // a zero time into infinity rather than an exception.
                float speed = dataSize / 1024.0F / (time / 1000.0F);
                BleLog.logInfo(TAG, "sent successfully   = time : " + time + " ms, data size : " + UnitConversionUtils.format(dataSize)
                        + ", speed : " + UnitConversionUtils.format(speed) + " kb/s, lost packets : " + lostPackets);
            } catch (Exception e) {
                e.printStackTrace();
                GoalUiHelper.logBleError("sendNextPiece Exception :", e, TAG);
            }
            if (TextUtils.equals(DataUploader.getInstance().uploadType, "ota")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_OTA);
            } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "lto")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_LTO);
            } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "watch")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_WATCH);
            } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "avatar")) {
                BleLogModeUtils.pushMode(BleLogModeUtils.MODE_AVATAR);
            }
        } else {
            startUploadThemePiece();
        }
    }

    /**
     * Socket variant of sendNextPiece with the same end-of-upload steps, minus the avatar log
     * mode.
     */
    private void sendNextPieceSpp() {
        if (themePieceIndex == DataUploader.getInstance().packetCount) {
            if (CallBackUtils.errorLogCallBack != null && DataUploader.getInstance().packetCount != 0) {
                double lossRate = DataUploader.getInstance().lostPacketCount * 1.0 / DataUploader.getInstance().packetCount;
                if (lossRate > 0.0) {
                    CallBackUtils.errorLogCallBack.onResult("丢包 -- 丢包数量: " + DataUploader.getInstance().lostPacketCount
                            + ",总包数: " + DataUploader.getInstance().packetCount + ",丢包率 -- "
                            + String.format("%.2f", Double.valueOf(lossRate)));
                }
            }
            if (CallBackUtils.uploadBigDataListener != null) {
                mainHandler.post(new p_2(21));
            }
            DataUploader.getInstance().isCancelled = false;
            try {
                long time = System.currentTimeMillis() - lastSendTime;
                float speed = dataSize / 1024.0F / (time / 1000.0F);
                BleLog.logInfo(TAG, "sent successfully   = time : " + time + " ms, data size : " + UnitConversionUtils.format(dataSize)
                        + ", speed : " + UnitConversionUtils.format(speed) + " kb/s, lost packets : " + lostPackets);
            } catch (Exception e) {
                e.printStackTrace();
                GoalUiHelper.logBleError("sendNextPieceSpp Exception :", e, TAG);
            }
            if (TextUtils.equals(DataUploader.getInstance().uploadType, "ota")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_OTA);
            } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "lto")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_LTO);
            } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "watch")) {
                BleLogModeUtils.removeMode(BleLogModeUtils.MODE_WATCH);
            }
        } else {
            startUploadThemePieceSpp();
        }
    }

    /**
     * Writes small packets 1 to piecesPerBatch of the current piece back to back on the calling
     * thread, each through the blocking retry write, then posts kind 1 for progress on the main
     * thread.
     */
    private void uploadThemePieces() {
        int count = 0;
        try {
            while (count < piecesPerBatch) {
                count++;
                writeThemeBytes(sendThemePiece(count, themePieceIndex));
            }
            if (CallBackUtils.uploadBigDataListener != null) {
                mainHandler.post(new BluetoothActionTask(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("uploadDataPiece Exception :", e, TAG);
        }
    }

    /**
     * Socket variant; the writes go through sendSppThemeBytes, and kind 6 reports progress.
     */
    private void uploadThemePiecesSpp() {
        int count = 0;
        try {
            while (count < piecesPerBatch) {
                count++;
                sendSppThemeBytes(sendThemePiece(count, themePieceIndex));
            }
            if (CallBackUtils.uploadBigDataListener != null) {
                mainHandler.post(new BluetoothActionTask(this, 6));
            }
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("uploadDataPieceSpp Exception :", e, TAG);
        }
    }

    /**
     * toByteArray copies the bytes collected so far, so the callback gets its own array.
     */
    private void deliverVoiceBody() {
        CallBackUtils.voiceCallBack.onRawBodyResult(voiceBuffer.toByteArray());
    }

    /**
     * Frees cmdTask without touching the queue or sendingData.
     */
    public static void markCmdIdle() {
        cmdIdle = true;
    }

    public static void reportVoiceStatusZero() {
        CallBackUtils.voiceCallBack.onStatus(0);
    }

    public static void reportVoiceStatusOne() {
        CallBackUtils.voiceCallBack.onStatus(1);
    }

    public static void reportVoiceStatusTwo() {
        CallBackUtils.voiceCallBack.onStatus(2);
    }

    public static void reportVoiceStatusThree() {
        CallBackUtils.voiceCallBack.onStatus(3);
    }

    public static void reportVoiceStatusFive() {
        CallBackUtils.voiceCallBack.onStatus(5);
    }

    // 上传超时
    public static void onUploadTimeout() {
        // Ends a timed-out upload: adjusts the log mode by upload type, then tells the listener
        // and clears isCancelled, both only when a listener is set.
        if (TextUtils.equals(DataUploader.getInstance().uploadType, "ota")) {
            BleLogModeUtils.removeMode(BleLogModeUtils.MODE_OTA);
        } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "lto")) {
            BleLogModeUtils.removeMode(BleLogModeUtils.MODE_LTO);
        } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "watch")) {
            BleLogModeUtils.removeMode(BleLogModeUtils.MODE_WATCH);
        } else if (TextUtils.equals(DataUploader.getInstance().uploadType, "avatar")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.MODE_AVATAR);
        }
        UploadBigDataListener uploadBigDataListener = CallBackUtils.uploadBigDataListener;
        if (uploadBigDataListener != null) {
            uploadBigDataListener.onTimeout();
            DataUploader.getInstance().isCancelled = false;
        }
    }

    /**
     * Reports success and clears every task on the DataUploader handler, the pending upload
     * timeout included.
     */
    public static void onUploadSucceeded() {
        CallBackUtils.uploadBigDataListener.onSuccess();
        DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
    }

    public static void onUploadCompleted() {
        CallBackUtils.uploadBigDataListener.onSuccess();
        DataUploader.getInstance().getHandler().removeCallbacksAndMessages(null);
    }

    // 静态访问方法

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors from here on let the GATT callback and the task classes, which hold only a
     * service reference, read and change the private state.
     */
    public static Context getContext(BluetoothService service) {
        return service.context;
    }

    public static BluetoothGatt getGatt(BluetoothService service) {
        return service.gatt;
    }

    public static long getLastReceiveTime(BluetoothService service) {
        return service.lastReceiveTime;
    }

    public static long setLastReceiveTime(BluetoothService service, long time) {
        service.lastReceiveTime = time;
        return time;
    }

    public static int getConnectRetryCount(BluetoothService service) {
        return service.connectRetryCount;
    }

    /**
     * Post-increment: returns the count from before the increase.
     */
    public static int incrementConnectRetry(BluetoothService service) {
        return service.connectRetryCount++;
    }

    public static int setConnectRetry(BluetoothService service, int count) {
        service.connectRetryCount = count;
        return count;
    }

    public static Handler getConnectHandler(BluetoothService service) {
        return service.connectHandler;
    }

    public static Handler getMainHandler(BluetoothService service) {
        return service.mainHandler;
    }

    public static Handler getWriteHandler(BluetoothService service) {
        return service.writeHandler;
    }

    public static int setTimeoutCount(int count) {
        timeoutCount = count;
        return count;
    }

    public static int getTimeoutCount() {
        return timeoutCount;
    }

    /**
     * Also returns the old value; cmdTask reads the new one through getTimeoutCount.
     */
    public static int incrementTimeoutCount() {
        return timeoutCount++;
    }

    public static int getCurrentMtu() {
        return mtu;
    }

    public static ScanDeviceCallBack getScanCallBack(BluetoothService service) {
        return service.scanCallBack;
    }

    public static BleStateCallBack getBleStateCallBack(BluetoothService service) {
        return service.bleStateCallBack;
    }

    public static List<BluetoothGattCharacteristic> getReadQueue(BluetoothService service) {
        return service.readQueue;
    }

    public static List<BluetoothGattCharacteristic> getPendingNotifyList(BluetoothService service) {
        return service.pendingNotifyList;
    }

    public static List<byte[]> getCmdList(BluetoothService service) {
        return service.cmdList;
    }

    public static long getLastEnableTime(BluetoothService service) {
        return service.lastEnableTime;
    }

    public static long getLastReadTime(BluetoothService service) {
        return service.lastReadTime;
    }

    public static int getConnectState(BluetoothService service) {
        return service.connectState;
    }

    public static int setConnectState(BluetoothService service, int state) {
        service.connectState = state;
        return state;
    }

    public static int setConnectAttempts(BluetoothService service, int attempts) {
        service.connectAttempts = attempts;
        return attempts;
    }

    public static long getDisconnectTime(BluetoothService service) {
        return service.disconnectTime;
    }

    public static long setDisconnectTime(BluetoothService service, long time) {
        service.disconnectTime = time;
        return time;
    }

    public static boolean isRunning(BluetoothService service) {
        return service.threadRunning;
    }

    public static byte[] getSendingData(BluetoothService service) {
        return service.sendingData;
    }

    public static byte[] setSendingData(BluetoothService service, byte[] data) {
        service.sendingData = data;
        return data;
    }

    public static boolean isCmdIdle() {
        return cmdIdle;
    }

    public static boolean setCmdIdle(boolean idle) {
        cmdIdle = idle;
        return idle;
    }

    public static boolean setSendFinished(boolean finished) {
        sendFinished = finished;
        return finished;
    }

    public static boolean isReadIdle(BluetoothService service) {
        return service.readIdle;
    }

    public static boolean setReadIdle(BluetoothService service, boolean idle) {
        service.readIdle = idle;
        return idle;
    }

    public static boolean isReadCompleted(BluetoothService service) {
        return service.readCompleted;
    }

    public static boolean setReadCompleted(BluetoothService service, boolean completed) {
        service.readCompleted = completed;
        return completed;
    }

    public static boolean isNotifyCompleted(BluetoothService service) {
        return service.notifyCompleted;
    }

    public static boolean setNotifyCompleted(BluetoothService service, boolean completed) {
        service.notifyCompleted = completed;
        return completed;
    }

    public static boolean isNotifyIdle(BluetoothService service) {
        return service.notifyIdle;
    }

    public static boolean setNotifyIdle(BluetoothService service, boolean idle) {
        service.notifyIdle = idle;
        return idle;
    }

    public static boolean isDescriptorWritten(BluetoothService service) {
        return service.descriptorWritten;
    }

    public static boolean setDescriptorWritten(BluetoothService service, boolean written) {
        service.descriptorWritten = written;
        return written;
    }

    public static boolean setPendingTestConnect(BluetoothService service, boolean pending) {
        service.pendingTestConnect = pending;
        return pending;
    }

    public static boolean setConnected(BluetoothService service, boolean connected) {
        service.connected = connected;
        return connected;
    }

    public static boolean setConnecting(BluetoothService service, boolean connecting) {
        service.connecting = connecting;
        return connecting;
    }

    public static boolean callIsSifliDfu(BluetoothService service) {
        return service.isSifliDfu();
    }

    public static boolean callEnableNotification(BluetoothService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        return service.enableNotification(gatt, characteristic);
    }

    public static void callReadCharacteristic(BluetoothService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        service.readCharacteristic(gatt, characteristic);
    }

    public static void callHandleCharacteristicRead(BluetoothService service, BluetoothGattCharacteristic characteristic) {
        service.handleCharacteristicRead(characteristic);
    }

    public static void callDispatchCharacteristic(BluetoothService service, BluetoothGattCharacteristic characteristic) {
        service.dispatchCharacteristic(characteristic);
    }

    public static void callResetState(BluetoothService service) {
        service.resetState();
    }

    public static void callResetReadState(BluetoothService service) {
        service.resetReadState();
    }

    public static void callResetNotifyState(BluetoothService service) {
        service.resetNotifyState();
    }

    public static void callScheduleRxErrorRetry(BluetoothService service) {
        service.scheduleRxErrorRetry();
    }

    public static void callCancelEnableTimeout(BluetoothService service) {
        service.cancelEnableTimeout();
    }

    public static void callClearTimeoutCallbacks(BluetoothService service) {
        service.clearTimeoutCallbacks();
    }

    public static void callStopBleScan(BluetoothService service) {
        service.stopBleScan();
    }

    public static void callReconnectLast(BluetoothService service) {
        service.reconnectLast();
    }

    public static void callConnectDevice(BluetoothService service, BluetoothDevice device, String name, String address) {
        service.connectDevice(device, name, address);
    }

    public static void callDeliverVoiceBody(BluetoothService service) {
        service.deliverVoiceBody();
    }

    public static void callHandleProtobuf1(BluetoothService service, byte[] data) {
        service.handleProtobuf1(data);
    }

    public static void callHandleProtobuf2(BluetoothService service, byte[] data) {
        service.handleProtobuf2(data);
    }

    public static void callHandleProtobuf3(BluetoothService service, byte[] data) {
        service.handleProtobuf3(data);
    }

    public static void callHandleProtobuf4(BluetoothService service, byte[] data) {
        service.handleProtobuf4(data);
    }

    public static void callHandleProtobuf5(BluetoothService service, byte[] data) {
        service.handleProtobuf5(data);
    }

    public static void callCheckProtobuf1Repackage(BluetoothService service) {
        service.checkProtobuf1Repackage();
    }

    public static void callCheckProtobuf3Repackage(BluetoothService service) {
        service.checkProtobuf3Repackage();
    }

    public static void callNotifyReceiveProgress(BluetoothService service, int packetCount, int currentLargePacket) {
        service.notifyReceiveProgress(packetCount, currentLargePacket);
    }

    public static void callStartThemeBatch(BluetoothService service) {
        service.startThemeBatch();
    }

    public static void callStartThemeBatchSpp(BluetoothService service) {
        service.startThemeBatchSpp();
    }

    public static void callReportProgress(BluetoothService service) {
        service.reportProgress();
    }

    public static void callReportBatchProgress(BluetoothService service) {
        service.reportBatchProgress();
    }

    public static void callDelayedMusicStart(BluetoothService service) {
        service.delayedMusicStart();
    }

    public static boolean callHandleMusicError(MediaPlayer player, int what, int extra) {
        return handleMusicError(player, what, extra);
    }

    public static void dispatchUploadCompleted() {
        onUploadCompleted();
    }

    public static void dispatchUploadSucceeded() {
        onUploadSucceeded();
    }

    public static void dispatchUploadTimeout() {
        onUploadTimeout();
    }

    public static void dispatchCmdIdle() {
        markCmdIdle();
    }

    public static void dispatchVoiceStatusZero() {
        reportVoiceStatusZero();
    }

    public static void dispatchVoiceStatusOne() {
        reportVoiceStatusOne();
    }

    public static void dispatchVoiceStatusTwo() {
        reportVoiceStatusTwo();
    }

    public static void dispatchVoiceStatusThree() {
        reportVoiceStatusThree();
    }

    public static void dispatchVoiceStatusFive() {
        reportVoiceStatusFive();
    }

    // Accessors of the GATT callback (BluetoothServiceClosure5).

    public static void setIsReConnectIng(BluetoothService service, boolean reconnecting) {
        service.reconnecting = reconnecting;
    }

    /**
     * Static; while it is true, disconnectOnError does not reconnect.
     */
    public static void setDisconnectIng(boolean value) {
        disconnecting = value;
    }

    /** Reconnect attempts left after an unexpected drop. */
    public static void setCanReconnectCount(BluetoothService service, int count) {
        // Writes the same counter the RFCOMM retry uses.
        service.connectRetryCount = count;
    }

    /**
     * Setting it to 0 makes the next connect start a scan again.
     */
    public static void setRepeatConnectTime(BluetoothService service, int times) {
        service.connectAttempts = times;
    }

    /** Only the SiFli DFU path reads the device name again (after a cache refresh). */
    public static boolean needRefreshDevice(BluetoothService service) {
        return service.isSifliDfu();
    }

    public static Handler getDiscoverTimeoutHandler(BluetoothService service) {
        return service.discoverTimeoutHandler;
    }

    public static long getDiscoverServicesTime(BluetoothService service) {
        return service.discoverServicesTime;
    }

    public static void setDiscoverServicesTime(BluetoothService service, long time) {
        service.discoverServicesTime = time;
    }

    public static void setDiscoverServicesSuccess(BluetoothService service) {
        service.servicesDiscovered = true;
    }

    /** Clears the read and notification queues before the services are set up. */
    public static void prepareServiceSetup(BluetoothService service) {
        // Unlike resetReadState, clears the read state whether or not a DFU callback is
        // registered, and clears the descriptor flag too.
        service.resetNotifyState();
        service.readQueue.clear();
        service.readCompleted = false;
        service.readIdle = true;
        service.descriptorWritten = false;
    }

    /** Drops the link after a GATT error and reconnects while attempts are left. */
    public static void disconnectOnError(BluetoothService service) {
        // Each call uses up one remaining reconnect: with connectRetryCount 2, two errors lead to
        // two reconnects after DELAYED_CONNECT_TIME ms and a third only disconnects. Nothing is
        // retried when the binding was cleared or the static disconnecting flag is set.
        service.disconnect();
        if (service.connectRetryCount > 0 && !TextUtils.isEmpty(bindName) && !TextUtils.isEmpty(bindAddress) && !disconnecting) {
            service.connectRetryCount--;
            service.reconnecting = true;
            if (service.connectHandler != null) {
                // disconnect has just cleared connectHandler, so this post is the only pending
                // connect until connect schedules its own.
                service.connectHandler.postDelayed(() -> service.reconnectDevice(bindName, bindAddress), BleCommonAttributes.DELAYED_CONNECT_TIME);
            }
        }
    }

    public static void onDiscoverServicesTimeout(BluetoothService service) {
        disconnectOnError(service);
    }

    public static void handleReadCharacteristic(BluetoothService service, BluetoothGattCharacteristic characteristic) {
        service.handleCharacteristicRead(characteristic);
    }

    public static void handleCharacteristicChanged(BluetoothService service, BluetoothGattCharacteristic characteristic) {
        // Any notification counts as traffic for the cmdTask reply timeout, stamped before the
        // data moves to a pool thread.
        service.lastReceiveTime = System.currentTimeMillis();
        service.dispatchCharacteristic(characteristic);
    }

    /** The characteristics still to be read while the link is set up. */
    public static List<BluetoothGattCharacteristic> getConnectingChannels(BluetoothService service) {
        return service.readQueue;
    }

    public static void onReadCharacteristicsDone(BluetoothService service) {
        service.clearTimeoutCallbacks();
    }

    /**
     * Returns readCompleted itself.
     */
    public static boolean isReadPending(BluetoothService service) {
        return service.readCompleted;
    }

    public static void setReadPending(BluetoothService service, boolean done) {
        service.readCompleted = done;
    }

    public static void readCharacteristic(BluetoothService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        service.readCharacteristic(gatt, characteristic);
    }

    public static boolean enableNotification(BluetoothService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        return service.enableNotification(gatt, characteristic);
    }

    /** The last descriptor write has come back: the next characteristic may be enabled. */
    public static void setEnableDescriptor(BluetoothService service, boolean written) {
        service.descriptorWritten = written;
    }

    /**
     * Returns descriptorWritten.
     */
    public static boolean isNotifyAwaiting(BluetoothService service) {
        return service.descriptorWritten;
    }

    /** All notifications are enabled (or enabling failed). */
    public static boolean isEnableDescriptor(BluetoothService service) {
        return service.notifyCompleted;
    }

    public static void setEnableFinished(BluetoothService service, boolean finished) {
        service.notifyCompleted = finished;
    }

    public static void setEnableIdle(BluetoothService service, boolean ok) {
        service.notifyIdle = ok;
    }

    /**
     * Returns notifyIdle, which enableTimeoutTask leaves false.
     */
    public static boolean isEnableSuccess(BluetoothService service) {
        return service.notifyIdle;
    }

    public static void onEnableNotificationsDone(BluetoothService service) {
        service.cancelEnableTimeout();
    }

    /** Services set up and notifications on: the link is connected. */
    public static void setConnCompleted(BluetoothService service) {
        // State 2 is what lets cmdTask start sending and what stops connectTimeoutTask from
        // retrying.
        service.connected = true;
        service.connecting = false;
        service.connectState = 2;
    }

    public static Handler getCallbackHandler(BluetoothService service) {
        return service.mainHandler;
    }

    /** Runs one delayed or background step for BluetoothActionTask (see its kinds). */
    static void runAction(BluetoothService service, int kind) {
        // Kind 0 restarts music after the delay, 1 and 6 report upload progress, 2 delivers the
        // voice buffer, 3 and 4 send a piece's small packets over GATT and the socket, 5 and 7
        // check for gaps on CHAR_PROTOBUF_01 and 03, 8 reconnects to the bound device, and any
        // other value, such as 9 from the RFCOMM retry, reconnects the socket.
        switch (kind) {
            case 0:
                service.delayedMusicStart();
                break;
            case 1:
                service.reportBatchProgress();
                break;
            case 2:
                service.deliverVoiceBody();
                break;
            case 3:
                service.uploadThemePieces();
                break;
            case 4:
                service.uploadThemePiecesSpp();
                break;
            case 5:
                service.checkProtobuf1Repackage();
                break;
            case 6:
                service.reportProgress();
                break;
            case 7:
                service.checkProtobuf3Repackage();
                break;
            case 8:
                service.reconnectLast();
                break;
            default:
                service.connectSPP();
                break;
        }
    }

    /** Handles the bytes of one protobuf characteristic for CharacteristicDataTask. */
    static void runHandleProtobuf(BluetoothService service, byte[] data, int kind) {
        // Kinds match dispatchCharacteristic: 2 for CHAR_PROTOBUF_01, 4 (the default) for 02, 3
        // for 03, 0 for 04 and 1 for 05.
        switch (kind) {
            case 0:
                service.handleProtobuf4(data);
                break;
            case 1:
                service.handleProtobuf5(data);
                break;
            case 2:
                service.handleProtobuf1(data);
                break;
            case 3:
                service.handleProtobuf3(data);
                break;
            default:
                service.handleProtobuf2(data);
                break;
        }
    }
}
