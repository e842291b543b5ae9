/*
 * Subscribes to one device's notify characteristic and routes each notification to up to two
 * callbacks. Packets whose first byte is 0x82 are parsed by LightDataParser and sent to the
 * green-light callback. Every notification goes raw to the ECG callback. Both callbacks are fields
 * read as each notification arrives, so they can be set or replaced after subscribing.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IECGLightDataCallback;
import com.evmero.protocol.listener.data.ILightDataCallBack;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.LightDataParser;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.UUID;

public class LightDataCommand {
    BluetoothClient client;
    String deviceAddress;
    ILightDataCallBack lightDataCallback;
    IECGLightDataCallback ecgDataCallback;

    /**
     * The client and address are fixed for this object's lifetime and used by every notify and
     * unnotify call.
     */
    public LightDataCommand(BluetoothClient mClient, String mDeviceAddress) {
        this.client = mClient;
        this.deviceAddress = mDeviceAddress;
    }

    public void setLightDataCallback(ILightDataCallBack lightDataCallBack) {
        lightDataCallback = lightDataCallBack;
    }

    public void setEcgDataCallback(IECGLightDataCallback ecgDataCallback) {
        this.ecgDataCallback = ecgDataCallback;
    }

    /**
     * Always unsubscribes first, then subscribes inside the unnotify callback whatever code that
     * returned. The caller's notifyResponse receives only the notify result code, never the
     * unnotify one.
     */
    public   void startNotify(final INotifyResponse notifyResponse ){
        // unsubscribe first, then subscribe again once the previous notification is released
        this.stopNotify(new INotifyResponse() {
            @Override
            public void notifyState(int state) {
                client.notify(deviceAddress, CommandCodes.NOTIFY_SERVICE_UUID, CommandCodes.NOTIFY_CHARACTERISTIC_UUID, new BleNotifyResponse() {
                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        byte[] data = value;
                        VpBleByteUtil.byte2HexForShow(value);
                        if (lightDataCallback != null) {//分支1 绿灯
                            if (null != data) {
                                if (data.length > 1) {
                                    // -126 is the signed Java value of header byte 0x82. Only such
                                    // packets longer than one byte reach the green-light callback.
                                    if (data[0] == -126) {
                                        int[] result = LightDataParser.Converter.parseLightData(data, 1);
                                        lightDataCallback.onGreenLightDataChange(result);
                                    }
                                }
                            }
                        }

                        // Not filtered by header or length, so green-light packets and a null
                        // value also reach this callback.
                        if (ecgDataCallback != null) {
                            //分支2 ecg
                            ecgDataCallback.onEcgLightDataChange(data);
                        }
                    }

                    @Override
                    public void onResponse(int code) {
                        if(notifyResponse!=null) notifyResponse.notifyState(code);
                    }
                });

            }
        });
    }

    /**
     * Passes the unnotify result code straight to notifyResponse. A null response is allowed and
     * simply ignored.
     */
    public   void stopNotify(final INotifyResponse notifyResponse){
        client.unnotify(deviceAddress, CommandCodes.NOTIFY_SERVICE_UUID, CommandCodes.NOTIFY_CHARACTERISTIC_UUID, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
                if(notifyResponse!=null) notifyResponse.notifyState(code);
            }
        });
    }


}
