/*
 * Drives the watch's classic Bluetooth link: it builds and sends the BT setting packet, parses the
 * watch's BT status replies into BTInfo, and starts or retries the connection itself. handler
 * decodes each 20-byte reply, refreshes the cached status fields and, depending on the reply type,
 * calls the info listener or the connection listener. startConnect polls
 * VPOperateManager.isPasswordConfirmBack every 300 ms, then registers the device with
 * ConnectionManager and arms a 15 s timeout on the main-looper timeoutHandler. retryCount, shared
 * by startConnect and the timeout message, allows one automatic resend before the timeout is
 * reported. A CONNECTED or DISCONNECTED report clears all pending timer work.
 */
package com.evmero.protocol.weather;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.connect.ConnectionManager;
import com.evmero.protocol.device.connect.KeyGenerator;
import com.evmero.protocol.device.connect.setting.DeviceSettings;
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;
import com.evmero.protocol.listener.data.IDeviceBTInfoListener;
import com.evmero.protocol.model.datas.BTInfo;

import java.util.Objects;

public final class BluetoothStatusHandler extends AbstractProtocolHandler {
    /**
     * Taken from connect flag 1 in the latest reply. sendBtSettings reuses it, so a settings write
     * keeps the watch's current reconnect choice.
     */
    private boolean autoReconnect;
    /**
     * Null until a reply arrives, or when the status value maps to nothing; the report branch
     * returns early on null.
     */
    private BTInfo.BTStatus btStatus;
    private boolean btConnected;
    private boolean btSwitchOn;
    private boolean extraFlag;
    /**
     * Serves both as the write address in connectBt and as the value KeyGenerator.getDevice looks
     * up when registering the device.
     */
    private String key;
    public BluetoothClient bleClient;
    /**
     * Rebuilt from the cached fields on every reply of at least 20 bytes, whatever its type.
     */
    public BTInfo currentBTInfo;
    private IDeviceBTInfoListener infoListener;
    private IDeviceBTConnectionListener connectionListener;
    /**
     * Counts connect attempts in a cycle. startConnect adds one, and the timeout uses its parity
     * to choose between retrying and giving up.
     */
    private int retryCount;
    private BleWriteResponse writeResponse;
    /**
     * Runs on the main looper. Message 17 re-enters startConnect after the password wait, and
     * message 18 is the connect timeout.
     */
    private Handler timeoutHandler;

    public BluetoothStatusHandler() {
        // Default callback for connectBt writes, so their results are ignored.
        this.writeResponse = EmptyWriteResponse.INSTANCE;
        this.timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what) {
                    case 17:
                        BluetoothStatusHandler.this.startConnect("等待A1校验通过，循环监测到密码后开始连接BT");
                        break;
                    // Timeout trace: the first startConnect moves retryCount from 0 to 1, so the
                    // first timeout sees an odd count and resends the setting packet via
                    // connectBt. The next startConnect takes the count to 2, and a timeout then
                    // resets it and reports onDeviceBTConnectTimeout.
                    case 18:
                        BluetoothStatusHandler.this.notifyBtSwitch(false);
                        if (BluetoothStatusHandler.this.retryCount % 2 == 0) {
                            BluetoothStatusHandler.this.retryCount = 0;
                            IDeviceBTConnectionListener listener = BluetoothStatusHandler.this.getConnectionListener();
                            if (listener != null) {
                                listener.onDeviceBTConnectTimeout();
                            }
                        } else {
                            BluetoothStatusHandler.this.connectBt(false, BluetoothStatusHandler.this.isBtSwitchOn());
                        }
                }

            }
        };
    }

    public final void setBleClient(BluetoothClient client) {
        this.bleClient = client;
    }

    public final Handler getTimeoutHandler() {
        return this.timeoutHandler;
    }

    public final IDeviceBTConnectionListener getConnectionListener() {
        return this.connectionListener;
    }

    public final void setConnectionListener(IDeviceBTConnectionListener listener) {
        this.connectionListener = listener;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    private final void registerDevice(BluetoothDevice device) {
        ConnectionManager.getInstance().connect(device);
    }

    /**
     * Builds an open or closed setting packet that keeps the cached autoReconnect value and always
     * passes mode flag false, which puts 1 in byte 4.
     */
    public final void sendBtSettings(boolean open, boolean switchOn, BluetoothClient client, String address, BleWriteResponse response) {
        this.send(this.buildSettingPacket(open, this.autoReconnect, switchOn, false), client, address, response);
    }

    /**
     * Resends the setting packet with open set, using the stored key as address and the no-op
     * write callback. Both callers pass reconnect false, so byte 2 of the packet becomes 2.
     */
    private final void connectBt(boolean reconnect, boolean switchOn) {
        int protocolType = VPOperateManager.VPPROTOCOL_TYPE;
        BluetoothClient client = this.bleClient;
        Objects.toString(client);
        this.sendWithResponse(reconnect, switchOn, client, this.key, this.writeResponse);
    }

    public final void setInfoListener(IDeviceBTInfoListener listener) {
        this.infoListener = listener;
    }

    /**
     * Only even counts are reset, so an odd count left by a pending first attempt survives. This
     * call then makes it even, which the next timeout reads as the final try.
     */
    public final void startConnect(String msg) {
        if (this.retryCount % 2 == 0) {
            this.retryCount = 0;
        }

        int protocolType = VPOperateManager.VPPROTOCOL_TYPE;
        IDeviceBTConnectionListener listener = this.connectionListener;
        // onDeviceBTConnecting fires on every pass, including each 300 ms re-entry while waiting
        // for the password.
        if (listener != null) {
            listener.onDeviceBTConnecting();
        }

        if (!VPOperateManager.isPasswordConfirmBack) {
            // wait until the password check has come back, then try again
            this.timeoutHandler.postDelayed((Runnable) (new Runnable() {
                @Override
                public final void run() {
                    // Message 17 calls startConnect again, so the wait repeats until
                    // isPasswordConfirmBack turns true or pending work is cleared.
                    BluetoothStatusHandler.this.getTimeoutHandler().sendEmptyMessage(17);
                }
            }), 300L);
        } else {
            // Incremented before the timeout is armed, so the timeout handler's parity check
            // counts this attempt.
            ++this.retryCount;
            this.registerDevice(KeyGenerator.getDevice(this.key));
            // The 15 s timeout stays queued until a CONNECTED or DISCONNECTED report clears
            // timeoutHandler.
            this.timeoutHandler.postDelayed((Runnable) (new Runnable() {
                @Override
                public final void run() {
                    BluetoothStatusHandler.this.getTimeoutHandler().sendEmptyMessage(18);
                }
            }), 15000L);
        }

    }

    public final void notifyBtSwitch(boolean enabled) {
    }

    public final boolean isBtSwitchOn() {
        return this.btSwitchOn;
    }

    /**
     * Base call first, then the BT info request command on the same connection.
     */
    @Override
    public void sendBtInfoRequest(BluetoothClient client, String address, BleWriteResponse response) {
        super.sendBtInfoRequest(client, address, response);
        this.send(CommandCodes.BT_INFO_REQUEST, client, address, response);
    }

    /**
     * Null replies and replies shorter than 20 bytes are ignored entirely. In longer ones, bytes 1
     * to 7 carry type, result, status, connect flag, switch flag, extra flag and a value stored in
     * DeviceSettings.btExtraFlag.
     */
    @Override
    public void handler(byte[] data) {
        super.handler(data);
        if (data != null) {
            if (data.length >= 20) {
                byte type = data[1];
                byte result = data[2];
                byte statusValue = data[3];
                byte connectFlag = data[4];
                byte switchFlag = data[5];
                byte extraValue = data[6];
                DeviceSettings.btExtraFlag = data[7];
                boolean hasExtra = false;
                // Connect flags 1 and 2 both mean connected, but only 1 also means the watch
                // reconnects by itself. For example, 2 gives connected true and autoReconnect
                // false.
                boolean connected = connectFlag == 1 || connectFlag == 2;
                this.btConnected = connected;
                this.autoReconnect = connectFlag == 1;
                this.btSwitchOn = switchFlag == 1;
                if (extraValue == 1) {
                    hasExtra = true;
                }

                this.extraFlag = hasExtra;
                this.btStatus = BTInfo.BTStatus.Companion.getBTStatusByValue(statusValue);

                this.currentBTInfo = new BTInfo(this.btStatus, this.btConnected, this.autoReconnect, this.btSwitchOn, this.extraFlag);
                IDeviceBTInfoListener listener;
                IDeviceBTConnectionListener connection;
                // Type 0 reports no BT support, 1 answers a settings write, 2 answers an info read
                // and 3 is a device report. Other types only update the cached fields, and a
                // result other than 0 or 1 for types 1 and 2 notifies nobody.
                switch(type) {
                    case 0:
                        listener = this.infoListener;
                        if (listener != null) {
                            listener.onDeviceBTFunctionNotSupport();
                        }
                        break;
                    case 1:
                        if (result == 1) {
                            Objects.toString(this.currentBTInfo);
                            listener = this.infoListener;
                            if (listener != null) {
                                listener.onDeviceBTInfoSettingSuccess(this.currentBTInfo);
                            }

                            // After a successful setting, a broadcasting watch that will not
                            // reconnect by itself is connected from the app side.
                            if (this.btStatus == BTInfo.BTStatus.BROADCASTING && !this.autoReconnect) {
                                this.startConnect("设置打开BT开关，设备不自动回连 =》 开始连接");
                            }
                        } else if (result == 0) {
                            listener = this.infoListener;
                            if (listener != null) {
                                listener.onDeviceBTInfoSettingFailed();
                            }
                        }
                        break;
                    case 2:
                        if (result != 1) {
                            if (result == 0) {
                                listener = this.infoListener;
                                if (listener != null) {
                                    listener.onDeviceBTInfoReadFailed();
                                }
                            }
                        } else {
                            Objects.toString(this.currentBTInfo);
                            listener = this.infoListener;
                            if (listener != null) {
                                listener.onDeviceBTInfoReadSuccess(this.currentBTInfo);
                            }
                        }
                        break;
                    case 3:
                        // A report without result 1 stops here, after the cached fields were
                        // already updated.
                        if (result != 1) {
                            return;
                        }

                        Objects.toString(this.currentBTInfo);
                        listener = this.infoListener;
                        if (listener != null) {
                            listener.onDeviceBTInfoReport(this.currentBTInfo);
                        }

                        if (this.btStatus == null) {
                            return;
                        }

                        switch(this.btStatus) {
                            case CONNECTED:
                                connection = this.connectionListener;
                                if (connection != null) {
                                    connection.onDeviceBTConnected();
                                }

                                // Clears every pending message and runnable on timeoutHandler,
                                // cancelling both the 15 s timeout and any 300 ms password poll.
                                this.timeoutHandler.removeCallbacksAndMessages((Object)null);
                                break;
                            case DISCONNECTED:
                                this.timeoutHandler.removeCallbacksAndMessages((Object)null);
                                connection = this.connectionListener;
                                if (connection != null) {
                                    connection.onDeviceBTDisconnected();
                                }
                                break;
                            case BROADCASTING:
                                VPOperateManager manager = VPOperateManager.getInstance();
                                // App-side connecting on broadcast happens only when the SDK is
                                // set to auto-connect BT.
                                if (!manager.isAutoConnectBTBySdk()) {
                                    return;
                                }

                                // For a watch that reconnects by itself, the setting packet is
                                // resent before password confirmation, and after it the broadcast
                                // is reported as a disconnect. For any other watch, startConnect
                                // runs the full wait, register and timeout cycle.
                                if (this.autoReconnect) {
                                    if (!VPOperateManager.isPasswordConfirmBack) {
                                        this.connectBt(false, this.btSwitchOn);
                                    } else {
                                        connection = this.connectionListener;
                                        if (connection != null) {
                                            connection.onDeviceBTDisconnected();
                                        }
                                    }
                                } else {
                                    this.startConnect("收到设备上报 设备不回连 App发起连接->connectBT");
                                }
                                break;
                            default:
                                return;
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Always sends open with mode flag false, so byte 4 is 1.
     */
    @Override
    public void sendWithResponse(boolean reconnect, boolean switchOn, BluetoothClient client, String address, BleWriteResponse response) {
        super.sendWithResponse(reconnect, switchOn, client, address, response);
        this.send(this.buildSettingPacket(true, reconnect, switchOn, false), client, address, response);
    }

    /**
     * Passes every flag through to the packet; this is the only sender here that can set byte 4 to
     * 2.
     */
    @Override
    public void sendWithFlags(boolean reconnect, boolean open, boolean switchOn, boolean modeFlag, BluetoothClient client, String address, BleWriteResponse response) {
        super.sendWithFlags(reconnect, open, switchOn, modeFlag, client, address, response);
        this.send(this.buildSettingPacket(open, reconnect, switchOn, modeFlag), client, address, response);
    }

    /**
     * Layout: byte 0 is a fixed header and byte 1 is 1. Byte 2 is 0 when closed, 1 when open with
     * reconnect and 2 when open without. Byte 3 is the switch, byte 4 is 2 with the mode flag and
     * 1 without, and bytes 5 to 19 stay zero. For example, open, no reconnect, switch on and no
     * mode flag put 2, 1, 1 in bytes 2 to 4.
     */
    private byte[] buildSettingPacket(boolean open, boolean reconnect, boolean switchOn, boolean modeFlag) {
        byte[] packet = new byte[20];
        packet[0] = -67;
        packet[1] = 1;
        byte value;
        if (open) {
            if (reconnect) {
                value = 1;
            } else {
                value = 2;
            }
        } else {
            value = 0;
        }

        packet[2] = value;
        if (switchOn) {
            value = 1;
        } else {
            value = 0;
        }

        packet[3] = value;
        if (modeFlag) {
            value = 2;
        } else {
            value = 1;
        }

        packet[4] = value;
        return packet;
    }

}
