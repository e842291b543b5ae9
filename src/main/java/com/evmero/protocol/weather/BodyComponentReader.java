/*
 * Routes body-composition replies by byte 1. 0x05 replies carry either a new-measurement notice or
 * the list of stored record ids, and 0x06 replies go to the owned BodyComponentDataReader.
 * readBodyComponent chains the two steps: it requests the ids and, when they arrive, starts
 * reading the records. idListener keeps only the listener from the latest id request.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.LogUtil;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class BodyComponentReader extends AbstractProtocolHandler {

    private INewBodyComponentReportListener reportListener;
    private final BodyComponentDataReader dataReader = new BodyComponentDataReader();
    private IBodyComponentReadIdListener idListener;


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        if (value == null) return;
        switch (value[1]) {
            case (byte) 0x05: {
                LogUtil.log("-身体成分测量-", "收到数据: " + ContactByteUtil.bytesToHexString(value));
                byte byte2 = value[2];
                // A 0xa1 in byte 2 marks a new-measurement notice; it carries no ids, so it
                // returns before the id parsing.
                if (byte2 == (byte) 0xa1) {
                    if (reportListener != null) {
                        reportListener.onNewBodyComponentReport();
                    }
                    return;
                }
                // Ids are 2-byte values from offset 5, with the byte at 6+2i passed first. A count
                // above 7 yields an empty list, since seven pairs fill a 20-byte packet up to
                // index 18. The loop also stops at the packet's end, and a negative count adds
                // nothing.
                byte count = value[4];
                ArrayList<Integer> idArray = new ArrayList<>();
                if (count <= 7) {
                    for (int i = 0; i < count && 6 + i * 2 < value.length; i++) {
                        idArray.add(ContactByteUtil.bytesToInt(value[6 + i * 2], value[5 + i * 2]));
                    }
                }

                LogUtil.log("-身体成分测量数据处理-", "读取身体成分ID => id个数：" + count + " array :" + Arrays.toString(idArray.toArray()));
                if (idListener != null) {
                    idListener.readIdFinish(idArray);
                }
                break;
            }
            case (byte) 0x06: {
                dataReader.handler(value);
                break;
            }

        }
    }

    @Override
    public void readBodyComponent(BluetoothClient client, String deviceAddress, BleWriteResponse response, IBodyComponentReadDataListener listener) {
        super.readBodyComponent(client, deviceAddress, response, listener);
        // The inner listener replaces idListener, so the ids from this request go straight to the
        // data reader rather than to the caller.
        readBodyComponentIds(client, deviceAddress, response, new IBodyComponentReadIdListener() {
            @Override
            public void readIdFinish(ArrayList<Integer> ids) {
                if (!ids.isEmpty()) {
                    dataReader.readComponentsById(client, deviceAddress, response, CollectionsKt.toIntArray(ids), listener);
                } else {
                    if (listener != null) {
                        listener.readBodyComponentDataFinish(new ArrayList<>());
                    }
                }

            }
        });
    }

    @Override
    public void readBodyComponentIds(BluetoothClient client, String deviceAddress, BleWriteResponse response, IBodyComponentReadIdListener listener) {
        super.readBodyComponentIds(client, deviceAddress, response, listener);
        idListener = listener;
        // A 20-byte request 0x93, 0x05, 0x01 with the rest zero. Byte 1 matches the 0x05 case that
        // handler treats as an id reply.
        byte[] send = new byte[20];
        send[0] = (byte) 0x93;
        send[1] = (byte) 0x05;
        send[2] = (byte) 0x01;
        super.send(send, client, deviceAddress, response);
    }

    public final void setReportListener(INewBodyComponentReportListener mReportListener) {
        this.reportListener = mReportListener;
    }

}
