/*
 * Serialises outgoing byte packets for one BLE connection. A shared instance queues each packet in
 * dataList and writes only the head to a GATT characteristic without response. The head is removed
 * when onCharacteristicWrite reports success, or by a 3 s handler fallback, and then the next
 * packet is written. A failed write is retried after 100 ms and again after 300 ms, then dropped.
 * MTU negotiation through chanceMtu ends in onMtuChanged or a 5 s timeout, after which a command
 * padded to the negotiated package size is queued according to S_MODE. Write results also go to
 * MrdPushParse once it reports started.
 */
package com.lorretra.sdk_mrd2019.install;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MrdPushCore {
    //连接超时
    private final int CONNECT_OUT_TIME = 10000;
    private final int SERVICES_DISCOVERED_OUT_TIME = 15000;

    //连接中
    private final int HAN_CCONNECTING = 1000;
    //连接成功
    private final int HAN_CCONNECTED = 1001;
    //发现服务中
    private final int HAN_SERVICES_DISCOVEREDING = 1100;
    //发现服务完毕
    private final int HAN_SERVICES_DISCOVERED = 1005;
    //发送错误，需做重发机制
    private final int HAN_RE_POST = 1002;
    //再次重发，仍失败则丢弃该条数据
    private final int HAN_RE_POST_ON = 1003;
    //断连
    private final int HAN_LOSTNOTI = 1004;
    /**
     * Fallback: if no write callback arrives within 3 s, the head packet is treated as sent and
     * the next one is written.
     */
    private final int HAN_REMO = 1006;

    //Mtu 请求超时
    private final int FLAG_MTU_REQUEST_TIME_OUT = 100001;

    /**
     * Negotiated MTU bucket, one of 23, 83 or 163, as set in onMtuChanged.
     */
    public static int S_MTU = 23;

    /**
     * Multiplier of 20-byte units for padded commands: 1, 4 or 8, matching S_MTU.
     */
    public static int S_PACKAGE_INTERVAL = 1;

    /**
     * Chooses what onMtuChanged and the MTU timeout send, by comparing it with HAN_CCONNECTED,
     * HAN_RE_POST and HAN_RE_POST_ON; with the default 1000 neither branch runs.
     */
    public static int S_MODE = 1000;
    /**
     * 连接实例
     */
    private BluetoothGatt bluetoothGatt;
    private UUID serviceId;
    private UUID characteristicId;
    private MrdPushParse mrdPushParse;
    private static MrdPushCore instance;
    /**
     * Send queue. Element 0 is the packet being written and stays there until a success callback,
     * the HAN_REMO fallback or a final failed retry removes it.
     */
    public CopyOnWriteArrayList<byte[]> dataList = new CopyOnWriteArrayList<>();


    public void init(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    /**
     * Null ids make sendCommandAsync fall back to its fixed service and characteristic UUIDs.
     */
    public void init(BluetoothGatt bluetoothGatt, UUID serviceId, UUID characteristicId) {
        this.bluetoothGatt = bluetoothGatt;
        this.serviceId = serviceId;
        this.characteristicId = characteristicId;
    }

    public MrdPushCore() {
        mrdPushParse = new MrdPushParse(MrdPushCore.this);
        handler.sendEmptyMessageDelayed(HAN_CCONNECTING, CONNECT_OUT_TIME);
        handler.sendEmptyMessageDelayed(HAN_SERVICES_DISCOVEREDING, SERVICES_DISCOVERED_OUT_TIME);
    }

    /**
     * Renders each byte as two uppercase hex digits plus a space, e.g. {0x0A, (byte) 0xFF} gives
     * "0A FF "; null or empty input gives an empty string.
     */
    public static String byteToString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        final StringBuilder stringBuilder = new StringBuilder(bytes.length);
        for (byte byteChar : bytes)
            stringBuilder.append(String.format("%02X ", byteChar));
        return stringBuilder.toString();
    }

    /**
     * Double-checked lazy creation. The first call also creates the handler, which binds to the
     * calling thread's Looper, so that thread must have one.
     */
    public static MrdPushCore getInstance() {
        if (instance == null) {
            synchronized (MrdPushCore.class) {
                if (instance == null) {
                    instance = new MrdPushCore();
                }
            }
        }
        return instance;
    }



    private void removeMtuRequestTimeOut() {
        if (handler.hasMessages(FLAG_MTU_REQUEST_TIME_OUT))
            handler.removeMessages(FLAG_MTU_REQUEST_TIME_OUT);
    }

    /**
     * Writes one packet to the target characteristic and returns whether the write was started. A
     * null packet, a missing GATT, service or characteristic, or any exception gives false, which
     * callers turn into a delayed HAN_RE_POST retry.
     */
    private boolean sendCommandAsync(byte[] data) {
        try {

            // Any write attempt cancels the pending 3 s fallback; a successful write re-arms it
            // while further packets wait.
            if (handler.hasMessages(HAN_REMO)) handler.removeMessages(HAN_REMO);
            if (data == null) return false;
            if (bluetoothGatt == null) return false;
            BluetoothGattService bluetoothGattService;
            if (serviceId == null) {
                bluetoothGattService = bluetoothGatt.getService(UUID.fromString("f000efe0-0451-4000-0000-00000000b000"));
            } else {
                bluetoothGattService = bluetoothGatt.getService(serviceId);
            }
            if (bluetoothGattService == null) return false;
            BluetoothGattCharacteristic characteristic;
            if (characteristicId == null) {
                characteristic = bluetoothGattService.getCharacteristic(UUID.fromString("f000efe1-0451-4000-0000-00000000b000"));
            } else {
                characteristic = bluetoothGattService.getCharacteristic(characteristicId);
            }
            if (characteristic == null) return false;
            characteristic.getWriteType();
            characteristic.setValue(data);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            boolean written = bluetoothGatt.writeCharacteristic(characteristic);
            // The 3 s fallback is armed only while other packets wait behind the one just written.
            if (written && dataList.size() > 1) handler.sendEmptyMessageDelayed(HAN_REMO, 3000);
            return written;
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * Mtu请求超时
     */
    private void startMtuRequestTimeOut() {
        // Restarting the timeout instead of adding another keeps at most one pending.
        if (handler.hasMessages(FLAG_MTU_REQUEST_TIME_OUT))
            handler.removeMessages(FLAG_MTU_REQUEST_TIME_OUT);
        handler.sendEmptyMessageDelayed(FLAG_MTU_REQUEST_TIME_OUT, 5000);
    }

    /**
     * Requires init to have set the GATT. onMtuChanged cancels the 5 s timeout; otherwise
     * FLAG_MTU_REQUEST_TIME_OUT sends the mode's command using the current S_PACKAGE_INTERVAL.
     */
    public void chanceMtu(int num) {
        bluetoothGatt.requestMtu(num);
        startMtuRequestTimeOut();
    }

    public MrdPushParse getMrdPushParse() {
        return mrdPushParse;
    }

    /**
     * The no-argument constructor binds to the Looper of the constructing thread, so every retry
     * and timeout case runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAN_REMO: {
                    // Treats the head as delivered, then writes the new head and schedules a first
                    // retry if that write cannot start.
                    if (dataList.size() > 0) dataList.remove(0);
                    if (dataList.size()>=1){
                        if (!sendCommandAsync(dataList.get(0))) {
                            if (dataList.size() > 0) {
                                Message message = new Message();
                                message.what = HAN_RE_POST;
                                message.obj = dataList.get(0);
                                handler.sendMessageDelayed(message, 100);
                            }
                        }
                    }
                    break;
                }
                case FLAG_MTU_REQUEST_TIME_OUT:{
                    // Builds the same command onMtuChanged would send, using whatever package
                    // interval is already in effect, since no MTU was reported.
                    if (S_MODE == HAN_RE_POST || S_MODE == HAN_RE_POST_ON) {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        outputStream.write(252);
                        outputStream.write(0x0f);
                        outputStream.write(104);
                        // Pads with zeros to 20 * S_PACKAGE_INTERVAL bytes. For example, with
                        // interval 4 the 3 header bytes are followed by 77 zeros, 80 bytes in all.
                        if (outputStream.size() < 20 * S_PACKAGE_INTERVAL) {
                            byte[] bytes = new byte[20 * S_PACKAGE_INTERVAL - outputStream.size()];
                            outputStream.write(bytes, 0, bytes.length);
                        }
                        sendCommand(outputStream.toByteArray());
                    } else if (S_MODE == HAN_CCONNECTED) {
                        sendCommand(MrdCmdTool.getInstance().createOTAStartCmd());
                    }

                    break;
                }
                // First retry; a second failure schedules the last attempt 300 ms later.
                case HAN_RE_POST: {
                    byte[] data = (byte[]) msg.obj;
                    if (data == null) return;
                    if (!sendCommandAsync(data)) {
                        Message message = new Message();
                        message.what = HAN_RE_POST_ON;
                        message.obj = data;
                        handler.sendMessageDelayed(message, 300);
                    }
                    break;
                }
                case HAN_RE_POST_ON: {
                    byte[] data = (byte[]) msg.obj;
                    if (data == null) return;
                    // On the final failure the packet is dropped, but only if it is still queued.
                    // remove(Object) compares arrays by identity, so only this exact array goes,
                    // and the next head is then tried.
                    if (!sendCommandAsync(data) && dataList.contains(data)) {
                        dataList.remove(data);
                        if (dataList.size() >= 1) {
                            if (!sendCommandAsync(dataList.get(0))) {
                                if (dataList.size() > 0) {
                                    Message message = new Message();
                                    message.what = HAN_RE_POST;
                                    message.obj = dataList.get(0);
                                    handler.sendMessageDelayed(message, 100);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * A failed status leaves the head in place so the same packet is written again; success
     * removes it first.
     */
    public void onCharacteristicWrite(int status, BluetoothGattCharacteristic characteristic) {
            //写入成功则移除队首数据，再发送下一条。

            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (dataList.size()>0)dataList.remove(0);
            }
            if (dataList.size() > 0) {
                if (!sendCommandAsync(dataList.get(0))) {
                    if (dataList.size() > 0) {
                        Message message = new Message();
                        message.what = HAN_RE_POST;
                        message.obj = dataList.get(0);
                        handler.sendMessageDelayed(message, 100);
                    }
                }
            }
        // The parser only sees writes after it reports started; in HAN_CCONNECTED mode the written
        // value is also fed back through readData.
        if (mrdPushParse.isStart()) {
            mrdPushParse.onCharacteristicWrite(characteristic);
            if (MrdPushCore.S_MODE == HAN_CCONNECTED) {
                readData(characteristic.getValue());
            }
        }


    }

    public void onMtuChanged(int mtu
            , int status) {
        removeMtuRequestTimeOut();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Maps the reported MTU to a bucket: 163 gives interval 8, 83 to 162 gives 4, and
            // anything else, such as 23 or 517, gives 1. A failed status keeps the previous
            // values.
            if (mtu == 163) {
                S_PACKAGE_INTERVAL = 8;
                S_MTU = 163;
            } else if (mtu <= 163&& mtu>=83){
                S_PACKAGE_INTERVAL = 4;
                S_MTU = 83;

            } else {
                S_PACKAGE_INTERVAL = 1;
                S_MTU = 23;
            }
        }

        if (S_MODE == HAN_RE_POST || S_MODE == HAN_RE_POST_ON) {
            if (S_MODE==HAN_RE_POST_ON) mrdPushParse.chanceUIPackageCount(true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(252);
            outputStream.write(0x0f);
            outputStream.write(104);
            if (outputStream.size() < 20 * S_PACKAGE_INTERVAL) {
                byte[] bytes = new byte[20 * S_PACKAGE_INTERVAL - outputStream.size()];
                outputStream.write(bytes, 0, bytes.length);
            }
            sendCommand(outputStream.toByteArray());

        }else if (S_MODE == HAN_CCONNECTED) {
            byte[] startCmd = MrdCmdTool.getInstance().createOTAStartCmd();
            // A start command shorter than 20 * S_PACKAGE_INTERVAL is merged with a zero array up
            // to that length, e.g. 160 bytes at MTU 163; a longer one is sent unchanged.
            if (startCmd.length < 20 * S_PACKAGE_INTERVAL) {
                byte[] bytes = new byte[20 * S_PACKAGE_INTERVAL - startCmd.length];
                byte[] bytes1 = MrdCmdTool.getInstance().byteArrayMerger(startCmd, bytes);
                sendCommand(bytes1);
            } else {
                sendCommand(startCmd);
            }
        }

    }

    /**
     * Content reaches the parser only once it reports started.
     */
    public void readData(byte[] content) {
        for (int i = 0; i < content.length; i++) content[i] = (byte) (content[i] & 0xff);
        if (mrdPushParse.isStart()) mrdPushParse.readData(content);
    }

    /**
     * Queues the packet. It is written at once only when the queue was empty; otherwise the write
     * callback or the 3 s fallback reaches it later.
     */
    public void sendCommand(byte[] data) {
        byteToString(data);
        dataList.add(data);
        if (dataList.size() == 1 ) {
            if (!sendCommandAsync(dataList.get(0))) {
                if (dataList.size() > 0) {
                    Message message = new Message();
                    message.what = HAN_RE_POST;
                    message.obj = dataList.get(0);
                    handler.sendMessageDelayed(message, 100);
                }
            }
        } else {
            // Arms the fallback if none is pending, so the queue still drains when a write
            // callback never arrives.
            if (!handler.hasMessages(HAN_REMO)) handler.sendEmptyMessageDelayed(HAN_REMO, 3000);
        }
    }


}
