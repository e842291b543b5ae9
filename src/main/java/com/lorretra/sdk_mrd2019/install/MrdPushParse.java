/*
 * Drives three transfer flows to a Bluetooth device: an OTA image prepared by a background worker,
 * a file pushed in 4 KB blocks, and info/data packet queues taken from a CompareBimStreamBean.
 * Each start method stores the callback, sets the static MrdPushCore.S_MODE and marks the session
 * started. It then asks the core to raise the MTU or sends a padded opening command. readData
 * advances the flow from each device reply. Outgoing packets pass through send, which zero-pads
 * them and restarts one Handler timeout. When that timeout fires, or a flow ends or fails,
 * resetStatus restores the idle mode, counters and an MTU of 23.
 */
package com.lorretra.sdk_mrd2019.install;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorretra.sdk_mrd2019.create.CompareBimStreamBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Describe:push解析命令
 */
public class MrdPushParse {
    /**
     * Gates readData, which ignores every reply until a start method sets this; resetStatus clears
     * it again when a flow ends, fails or times out.
     */
    private boolean isStart = false;//接收OTA状态发送命令
    /**
     * Counts 0xFA replies within the current OTA block; readData only sends the next command while
     * the count stays below 256, and a 0xFB 0x80 reply sets it back to zero.
     */
    private int package_index = 0;
    MrdPushCore core;
    private MrdCmdTool tool;
    private ProgressStatusCallback callback;
    /**
     * Set by the OTA workers from the return value of createOTAData and used as the divisor for
     * OTA progress in readData.
     */
    int send_count = 0;//传输总包数
    /**
     * Runs the OTA workers so that building the OTA data happens on a pool thread, not on the
     * caller's thread.
     */
    private ExecutorService service = Executors.newFixedThreadPool(3);
    /**
     * Diff bean stored by refreshUI; chanceUIPackageCount reads its queues, so it must be set
     * before that method runs.
     */
    private CompareBimStreamBean bean;

    public MrdPushParse(MrdPushCore core) {
        this.core = core;
        tool = MrdCmdTool.getInstance();
    }

    /**
     * Zero-pads a packet to S_PACKAGE_INTERVAL * 20 bytes and restarts the default 5-second
     * timeout before handing it to the core; longer packets go out unchanged. With an interval of
     * 1, a 3-byte command gets 17 zero bytes and leaves as 20. A null packet is dropped without
     * touching the timeout.
     */
    void send(byte[] data) {
        if (data == null) return;
        startTimeOut();
        if (data.length < MrdPushCore.S_PACKAGE_INTERVAL * 20) {
            byte[] supData = new byte[MrdPushCore.S_PACKAGE_INTERVAL * 20 - data.length];
            sendData(MrdCmdTool.getInstance().byteArrayMerger(data, supData));
        } else {
            sendData(data);
        }
    }

    /**
     * Same padding as the byte-array overload, but the zeros are written into the caller's stream
     * itself, so the stream is longer after the call.
     */
    private void send(ByteArrayOutputStream cmd) {
        startTimeOut();
        if (cmd.size() < MrdPushCore.S_PACKAGE_INTERVAL * 20) {
            byte[] data = new byte[MrdPushCore.S_PACKAGE_INTERVAL * 20 - cmd.size()];
            cmd.write(data, 0, data.length);
        }
        sendData(cmd.toByteArray());
    }

    /**
     * Counts rejected replies for the current UI info; readData resends while it is 1 to 3, and
     * onCharacteristicWrite skips UI progress in that range so resent packets are not counted
     * twice.
     */
    private int retryCount = 0;

    /**
     * Sends the first 256 packets of a data list, which must hold at least that many. With an
     * interval of 1 each packet goes out alone; otherwise packets are gathered and sent as one
     * write per full group, so with an interval of 4 packets 0 to 3 leave together when i is 3.
     */
    private void sendBlock(ArrayList<byte[]> dataList) {
        ArrayList<Byte> blockList = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            byte[] data = dataList.get(i);
            for (byte datum : data) {
                blockList.add(datum);
            }
            if (MrdPushCore.S_PACKAGE_INTERVAL == 1) {
                send(data);
            } else {
                if ((i + 1) % MrdPushCore.S_PACKAGE_INTERVAL == 0) {
                    send(MrdCmdTool.getInstance().listToByte(blockList));
                    blockList.clear();
                }
            }
        }
    }

    private void sendData(byte[] data) {
        core.sendCommand(data);
    }

    /**
     * Both caches are kept so the 0x81 and 0x84 failure branches of readData can resend exactly
     * what was last sent.
     */
    private byte[] startInfo;//单次info缓存
    private ArrayList<byte[]> dataList;//单次数据缓存列表

    /**
     * 开始解析
     *
     * @param stream 数据源
     * @param isPackage 是否是多包范文
     * @param callback 进度回调
     */
    public void startOTA(final InputStream stream, final long packageCount, boolean isPackage, ProgressStatusCallback callback) {
        // Arms a 20-second timeout that covers the worker's build, marks the session started with
        // mode 1001, then hands the stream to an OtaStreamWorker on the pool. The callback is
        // stored before submitting because readData and the timeout handler use it.
        startTimeOut(20*1000);
        isStart = true;
        MrdPushCore.S_MODE = 1001;
        this.callback = callback;
        service.submit(new OtaStreamWorker(this,callback,stream,packageCount,isPackage));
    }

    /**
     * Path variant of the stream overload above, with the same state changes; an OtaPathWorker
     * builds the OTA data from the path instead.
     */
    public void startOTA(final String patch, final long packageCount, boolean isPackage, ProgressStatusCallback callback) {
        startTimeOut(20*1000);
        isStart = true;
        MrdPushCore.S_MODE = 1001;
        this.callback = callback;
        service.submit(new OtaPathWorker(this,callback,patch,packageCount,isPackage));
    }

    /**
     * 开始解析
     *
     * @param srcPatch 数据源
     * @param netType net类型
     * @param isPackage 是否是多包范文
     * @param callback 进度回调
     */
    public void startPush(final String srcPatch, int netType,boolean isPackage, ProgressStatusCallback callback) throws IOException {
        // Prepares a file push from a path: tool.init loads the source for the given net type,
        // then either the core is asked to raise the MTU to 163 or the FC 0F 68 command is sent.
        // The device answers that command with 0x0F 0x68, which readData turns into the prepare
        // command because the mode is 1002.
        startTimeOut(20*1000);
        isStart = true;
        MrdPushCore.S_MODE = 1002;
        this.callback = callback;
        tool.init(srcPatch,netType);
        if (isPackage){
            core.chanceMtu(163);
        }else {
            ByteArrayOutputStream cmd = new ByteArrayOutputStream();
            cmd.write(0xFC); //0
            cmd.write(0x0F); //1
            cmd.write(0x68);
            // The command is padded to full size here, so send(byte[]) passes the array through
            // without adding more zeros.
            if (cmd.size() < MrdPushCore.S_PACKAGE_INTERVAL * 20) {
                byte[] data = new byte[MrdPushCore.S_PACKAGE_INTERVAL * 20 - cmd.size()];
                cmd.write(data, 0, data.length);
            }
            send(cmd.toByteArray());
        }
    }

    /**
     * 开始解析
     *
     * @param stream 数据源
     * @param netType net类型
     * @param isPackage 是否是多包范文
     * @param callback 进度回调
     */
    public void startPush(final InputStream stream, int netType,boolean isPackage, ProgressStatusCallback callback) throws IOException {
        // Stream variant of the path overload above; only the source passed to tool.init differs.
        startTimeOut(20*1000);
        isStart = true;
        MrdPushCore.S_MODE = 1002;
        this.callback = callback;
        tool.init(stream,netType);
        if (isPackage){
            core.chanceMtu(163);
        }else {
            ByteArrayOutputStream cmd = new ByteArrayOutputStream();
            cmd.write(0xFC); //0
            cmd.write(0x0F); //1
            cmd.write(0x68);
            if (cmd.size() < MrdPushCore.S_PACKAGE_INTERVAL * 20) {
                byte[] data = new byte[MrdPushCore.S_PACKAGE_INTERVAL * 20 - cmd.size()];
                cmd.write(data, 0, data.length);
            }
            send(cmd.toByteArray());
        }
    }

    /**
     * 刷新界面
     *
     * @param bean 差分对象
     * @param isPackage 是否是多包范文
     * @param callback 进度回调
     */
    public void refreshUI(CompareBimStreamBean bean, boolean isPackage, ProgressStatusCallback callback){
        // Starts a UI transfer from a diff bean: its info and data queues are handed to the tool
        // and counted into tool.maxLength, then the same choice between raising the MTU and
        // sending the start command follows. Passing false makes the count use one unit per data
        // packet, matching onCharacteristicWrite, which adds one per UI write.
        startTimeOut(20*1000);
        isStart = true;
        MrdPushCore.S_MODE = 1003;
        this.callback = callback;
        this.bean = bean;
        tool.setInfoQueue(bean.getInfoQueue());
        tool.setDataQueue(bean.getDataQueue());
        chanceUIPackageCount(false);
        if (isPackage){
            core.chanceMtu(163);
        }else {
            ByteArrayOutputStream cmd = new ByteArrayOutputStream();
            cmd.write(0xFC); //0
            cmd.write(0x0F); //1
            cmd.write(0x68);
            if (cmd.size() < MrdPushCore.S_PACKAGE_INTERVAL * 20) {
                byte[] data = new byte[MrdPushCore.S_PACKAGE_INTERVAL * 20 - cmd.size()];
                cmd.write(data, 0, data.length);
            }
            send(cmd.toByteArray());
        }
    }

    /**
     * Increments before returning, so the first call after a reset returns 1.
     */
    public int chancePackageIndex() {
        package_index++;
        return package_index;
    }

    public void resetPackageIndex() {
        package_index = 0;
    }

    /**
     * 根据已写出的数据更新发送进度
     *
     * @param characteristic 已写出的特征值
     */
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic){
        // Turns a completed write of at least 20 bytes into progress. For a dial data packet,
        // bytes 2 and 3 form a big-endian packet number of 16-byte slices inside the current
        // 4096-byte block: with sendLength 3, number 128 and maxLength 10, that is 2 * 4096 + 16 *
        // 128 = 10240 of 40960 bytes, or 25 percent. For a UI data packet, each write adds one to
        // sendLength out of maxLength.
        byte[] data = characteristic.getValue();
        if (data.length >= 20) {
            if (data[0] == tool.dial_data_cmd[0] && data[1] == tool.dial_data_cmd[1]) {
                int current = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
                double length = ((tool.sendLength - 1) * 4096 + 16 * current) * 1.0;
                double count = tool.maxLength * 4096;
                double progress = length / count;
                callback.onProgress(progress * 100);
            } else if ((data[0] == tool.ui_data_cmd[0] && data[1] == 0x01) ||
                    (data[0] == tool.ui_data_cmd[0] && data[1] == 0x02)) {
                if (retryCount > 0 && retryCount <= 3) return;
                tool.sendLength++;
                callback.onProgress(tool.sendLength / (tool.maxLength * 1.0) * 100);
            }
        }
    }

    /**
     * 统计界面传输的总包数
     */
    public void chanceUIPackageCount(boolean isPackage) {
        // Sets tool.maxLength to the number of info entries plus the data packets in every list;
        // with isPackage set, only each full group of S_PACKAGE_INTERVAL packets counts. Two infos
        // and two lists of 256 packets give 514, or 2 + 128 = 130 with an interval of 4.
        tool.maxLength = 0;
        ArrayList<byte[]> infoQueue = bean.getInfoQueue();
        for (byte[] bytes : infoQueue) {
            tool.maxLength++;
        }
        ArrayList<ArrayList<byte[]>> dataQueue = bean.getDataQueue();
        for (ArrayList arrayList : dataQueue) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (isPackage){
                    if ((i + 1) % MrdPushCore.S_PACKAGE_INTERVAL == 0)
                        tool.maxLength++;
                }else {
                    tool.maxLength++;
                }
            }
        }
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * 解析设备回复的数据
     * @param data 数据
     */
    public void readData(byte[] data) {
        // Dispatches a device reply by its first byte: 0x0F answers the start command, 0xA1 drives
        // the queued info/data flow, 0xC1 the 4 KB file push, and 0xFA and 0xFB the OTA transfer.
        // Success branches send the next packets and restart the timeout. Failure and final
        // branches remove it and call resetStatus, while 0xFB 0x82 only removes it.
        if (!isStart) return;
        MrdPushCore.byteToString(data);
        switch (data[0] & 0xff) {
            case 0x0F:
                if (data[1] == 0x68) {
                    // The prepare command is sent from the main looper, so status 99 below is
                    // reported before it goes out. In mode 1002, reply bytes 5 to 8, then 4, 2 and
                    // 3, are passed to getPrepare in that order; in mode 1003 the fixed UI prepare
                    // command is sent.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (MrdPushCore.S_MODE == 1002) {
                                send(tool.getPrepare((byte) data[5],
                                        (byte) data[6],
                                        (byte) data[7],
                                        (byte) data[8],
                                        (byte) data[4],
                                        (byte) data[2],
                                        (byte) data[3]));
                            } else if (MrdPushCore.S_MODE == 1003) {
                                send(tool.ui_prepare_cmd);
                            }
                        }
                    });
                    callback.onStatus(99);
                }
                break;
            case 0xA1:
                switch (data[1] & 0xff) {
                    case 0x80://info准备回复
                        // Zero in byte 2 accepts the prepare: the first info and its data list are
                        // removed from the queues and sent, and the reply wait drops to 6 seconds.
                        // Both queues must be non-empty here.
                        if (data[2] == 0) {
                            callback.onStatus(101);
                            retryCount = 0;
                            startInfo = tool.getInfoQueue().remove(0);
                            send(startInfo);//先发送第0包的info
                            dataList = tool.getDataQueue().remove(0);
                            sendBlock(dataList); //发送第0包的data
                            removeTimeOut();
                            startTimeOut(6000);
                        } else {
                            callback.onStatus(102);
                            tool.sendLength = 0;
                            tool.maxLength = 0;
                            //发送包序号有误重置状态，重新发送
                            removeTimeOut();
                            resetStatus();
                        }
                        break;
                    case 0x81: //数据准备回复
                        if (data[2] == 0) {
                            callback.onStatus(111);
                            removeTimeOut();
                            startTimeOut(6000);
                        } else {
                            // A rejected data start resends only the cached info, at most three
                            // times; the fourth rejection reports 112 and resets.
                            retryCount++;
                            if (retryCount <= 3) {
                                send(startInfo);
                                removeTimeOut();
                                startTimeOut(6000);
                            } else {
                                callback.onStatus(112);
                                //发送包序号有误重置状态，重新发送
                                tool.sendLength = 0;
                                tool.maxLength = 0;
                                removeTimeOut();
                                resetStatus();
                            }
                        }
                        break;
                    case 0x84://info确认回复
                        // Each accepted info moves on to the next info and data list. When that
                        // removal empties both queues, the final command is sent in the same call,
                        // right after the last pair.
                        if (data[2] == 0) {
                            callback.onStatus(121);
                            retryCount = 0;
                            if (tool.getInfoQueue().size() != 0) {
                                startInfo = tool.getInfoQueue().remove(0);
                                send(startInfo);
                            }
                            if (tool.getDataQueue().size() != 0) {
                                dataList = tool.getDataQueue().remove(0);
                                sendBlock(dataList);
                            }
                            if (tool.getInfoQueue().size() == 0 && tool.getDataQueue().size() == 0) {
                                send(tool.ui_final_cmd);
                            }
                            removeTimeOut();
                            startTimeOut(6000);
                        } else {
                            // A rejected info resends both the cached info and its data list; a
                            // fourth rejection reports 122 and resets.
                            retryCount++;
                            //info有误继续重试
                            if (retryCount <= 3) {
                                send(startInfo);
                                sendBlock(dataList);
                                // Each retry waits 6 seconds for the reply, as a first send does.
                                removeTimeOut();
                                startTimeOut(6000);
                            } else {
                                //发送包序号有误重置状态，重新发送
                                callback.onStatus(122);
                                tool.sendLength = 0;
                                tool.maxLength = 0;
                                retryCount = 0;
                                removeTimeOut();
                                resetStatus();
                            }
                        }
                        break;
                    case 0x05:
                    case 0x85://final回复
                        // Success needs both result bytes to be zero, and progress is forced to
                        // 100 only then; either way the session is reset afterwards.
                        if (data[2] == 0 && data[3] == 0) {
                            callback.onStatus(131);
                            callback.onProgress(100);
                        } else {
                            callback.onStatus(132);
                        }
                        //重置状态
                        tool.sendLength = 0;
                        tool.maxLength = 0;
                        retryCount = 0;
                        removeTimeOut();
                        resetStatus();
                        break;
                    case 0x86:
                        callback.onStatus(199);
                        retryCount = 0;
                        removeTimeOut();
                        resetStatus();
                        break;
                    default:
                        break;
                }
                break;
            case 0xC1:
                switch (data[1] & 0xff) {
                    case 0x80://文件准备命令回复
                        // An accepted file prepare is answered with the start info from
                        // tool.getStart.
                        if (data[2] == 0) {
                            callback.onStatus(101);
                            byte[] info = tool.getStart().toByteArray();
                            send(info);
                            removeTimeOut();
                            startTimeOut(6000);
                        } else {
                            callback.onStatus(102);
                            removeTimeOut();
                            resetStatus();
                        }
                        break;
                    case 0x81://数据传输开始的回复
                        if (data[2] == 0) {
                            callback.onStatus(111);
                            // Splits the current 4 KB block into 256 slices of 16 bytes,
                            // zero-filling past its end, and wraps each slice with its index
                            // through tool.getData. For a 100-byte block, slice 6 holds bytes 96
                            // to 99 and slices 7 to 255 are all zeros. Slices go out alone with an
                            // interval of 1, otherwise as one write per full group, as in
                            // sendBlock.
                            byte[] cmd = tool.get4kStream().toByteArray();
                            ArrayList<Byte> data16List = new ArrayList<>();
                            for (int i = 0, m = 0; i < 256; i++, m += 16) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                if (cmd.length > m) {
                                    if (cmd.length > m + 16) {
                                        stream.write(cmd, m, 16);
                                    } else {
                                        stream.write(cmd, m, cmd.length - m);
                                    }
                                } else {
                                    byte[] bytes = new byte[16];
                                    stream.write(bytes, 0, bytes.length);
                                }
                                ByteArrayOutputStream byteArrayOutputStream = tool.getData(i, stream.toByteArray());
                                byte[] bytes = byteArrayOutputStream.toByteArray();
                                for (byte aByte : bytes) {
                                    data16List.add(aByte);
                                }
                                if (MrdPushCore.S_PACKAGE_INTERVAL == 1) {
                                    send(byteArrayOutputStream);
                                } else {
                                    if ((i + 1) % MrdPushCore.S_PACKAGE_INTERVAL == 0) {
                                        send(MrdCmdTool.getInstance().listToByte(data16List));
                                        data16List.clear();
                                    }
                                }
                            }
                            removeTimeOut();
                            startTimeOut(6000);
                        } else {
                            callback.onStatus(112);
                            removeTimeOut();
                            resetStatus();
                        }
                        break;
                    case 0x84://机器文件接收完毕
                        // An acknowledged block is followed by the start info from tool.getStart,
                        // with a longer 10-second wait.
                        if (data[2] == 0) {
                            callback.onStatus(121);
                            send(tool.getStart());
                            removeTimeOut();
                            startTimeOut(10000);
                        } else {
                            callback.onStatus(122);
                            removeTimeOut();
                            resetStatus();
                        }
                        break;
                    case 0x85://最终结果
                        if (data[2] == 0 && data[3] == 0) {
                            callback.onStatus(131);
                        } else {
                            callback.onStatus(132);
                        }
                        removeTimeOut();
                        resetStatus();
                        break;
                    case 0x86://操作失败，需要重新上传
                        callback.onStatus(199);
                        removeTimeOut();
                        resetStatus();
                        break;
                    default:
                        break;
                }
                break;
            case 0xFA:
                // Only the first 255 replies of a block are acted on, since the index is
                // incremented before the check; later ones are ignored until a 0xFB 0x80 reply
                // resets it.
                if (chancePackageIndex() < 256) {
                    if (data[1] == 0x01) {
                        // Bytes 2 and 3 form a big-endian count of sent packages: 50 of a
                        // send_count of 200 gives 25 percent.
                        int current = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
                        double progress = (double) (current * 100) / send_count;
                        callback.onProgress(progress);
                    }
                    // A next command whose second byte is 0x03 is sent after a 500 ms delay on the
                    // main looper, one with 0x01 at once; a null or any other command is not sent
                    // here.
                    byte[] cmd = tool.createOTACmd(163);
                    if (cmd != null &&(cmd[0] & 0xff) == 0xfa && (cmd[1] & 0xff) == 0x03) {
                        final byte[] finalCmd = cmd;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                send(finalCmd);
                            }
                        }, 500);
                    }else if (cmd != null &&(cmd[0] & 0xff) == 0xfa && (cmd[1] & 0xff) == 0x01){
                        send(cmd);
                    }
                    removeTimeOut();
                    startTimeOut(10000);
                }
                break;
            case 0xFB:
                switch (data[1] & 0xff) {
                    case 0x80://数据接收回复
                        callback.onStatus(203);
                        resetPackageIndex();
                        // Unlike the 0xFA branch, any non-null command other than 0x03 is sent at
                        // once.
                        byte[] cmd = tool.createOTACmd(163);
                        if (cmd != null) {
                            if ((cmd[0] & 0xff) == 0xfa && (cmd[1] & 0xff) == 0x03) {
                                final byte[] finalCmd = cmd;
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        send(finalCmd);
                                    }
                                }, 500);
                            } else {
                                send(cmd);
                            }
                        }
                        removeTimeOut();
                        startTimeOut(10000);
                        break;
                    case 0x81://OTA传输完成
                        // Resets before reporting; zero in byte 2 means success and forces
                        // progress to 100.
                        resetStatus();
                        removeTimeOut();
                        if (data[2] == 0) {
                            callback.onStatus(211);
                            callback.onProgress(100);
                        } else {
                            callback.onStatus(212);
                        }
                        break;
                    case 0x82:
                        // Reports 204 and stops the timeout but keeps the session started, so
                        // later replies are still handled.
                        removeTimeOut();
                        callback.onStatus(204);
                        break;
                    case 0x86://操作失败，需要重新上传
                        removeTimeOut();
                        resetStatus();
                        callback.onStatus(199);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Returns the shared settings to idle: mode 1000, session stopped, counters and the core's
     * data list cleared, the tool's send-final state reset, and the MTU back to 23 with an
     * interval of 1. These MrdPushCore fields are static, so every reader sees the change.
     */
    private void resetStatus() {
        MrdPushCore.S_MODE = 1000;
        isStart = false;
        tool.sendLength = 0;
        tool.maxLength = 0;
        core.dataList.clear();
        tool.resetSendFinal();
        chanceNormalStatus();
    }

    private void chanceNormalStatus() {
        core.chanceMtu(23);
        MrdPushCore.S_PACKAGE_INTERVAL = 1;
        MrdPushCore.S_MTU = 23;
    }

    private final int FLAG_TIME_OUT = 101;//超时的标志
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object. A delivered timeout resets the session and reports 199, the same code
     * as a device failure reply.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FLAG_TIME_OUT) {
                resetStatus();
                callback.onStatus(199);
            }
        }
    };

    /**
     * Keeps at most one timeout pending: any earlier one is removed before a new 5-second one is
     * posted.
     */
    private void startTimeOut() {
        if (handler.hasMessages(FLAG_TIME_OUT)) {
            handler.removeMessages(FLAG_TIME_OUT);
        }
        handler.sendEmptyMessageDelayed(FLAG_TIME_OUT, 5000);
    }

    /**
     * Same as the overload above, with a caller-chosen delay in milliseconds.
     */
    private void startTimeOut(int time) {
        if (handler.hasMessages(FLAG_TIME_OUT)) {
            handler.removeMessages(FLAG_TIME_OUT);
        }
        handler.sendEmptyMessageDelayed(FLAG_TIME_OUT, time);
    }

    private void removeTimeOut() {
        if (handler.hasMessages(FLAG_TIME_OUT)) {
            handler.removeMessages(FLAG_TIME_OUT);
        }
    }

    /**
     * 进度回调
     */
    public interface ProgressStatusCallback {
        /**
         * Receives a percentage computed in readData or onCharacteristicWrite.
         */
        void onProgress(double value);

        /**
         * Receives the numeric status code for each step, for example 199 after a failure reply or
         * a timeout.
         */
        void onStatus(int code);
    }
}
