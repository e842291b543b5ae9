/*
 * Reads body-composition records from the device one id at a time. readComponentsById stores the
 * connection and the id list and sends a read command for the first id. handler collects the
 * packets of each reply, and when the last one arrives parseBodyComponent joins their payloads
 * into a BodyComponent. readNext then asks for the next id or, after the last, passes all
 * collected records to the listener. The field index picks both the id sent next and the id
 * stamped on a parsed record, so replies must arrive in the same order as the commands.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.LogUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BodyComponentDataReader extends AbstractProtocolHandler {

    /**
     * Filled in reply order; cleared at the start of each non-empty run so records from an earlier
     * run are not reported again.
     */
    private List<BodyComponent> components = new ArrayList<>();
    private final List<byte[]> rawPackets = new ArrayList<>();

    private int[] ids = new int[0];
    /**
     * Position in ids of the record being read; idCount is the length of the id list for the
     * current run.
     */
    private int index;
    private int idCount;

    private BluetoothClient client;
    private String deviceAddress;
    private BleWriteResponse writeResponse;
    private IBodyComponentReadDataListener dataListener;


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        if (value == null) return;
        // Header layout: byte 2 is the id type, byte 3 the packet's number within the reply
        // (starting at 1), byte 4 the reply's packet total.
        byte idType = value[2];
        byte index = value[3];
        byte count = value[4];

        // Packet 1 starts a new reply, dropping any packets left from an earlier reply that never
        // completed.
        if (index == 0x01) {
            rawPackets.clear();
        }
        rawPackets.add(value);

        // The reply is complete when the packet number reaches the total; for a three-packet
        // reply, parsing happens on packet 3. A reply that fails to parse is skipped, but readNext
        // still runs so the sequence moves on.
        if (index == count) {
            final BodyComponent component = parseBodyComponent(rawPackets);
            if (component != null) {
                // Overrides the 0x01 set inside parseBodyComponent with the id type from the last
                // packet's header.
                component.setIdType(idType);
                components.add(component);
            }
            readNext();
        }
    }

    public final void readComponentsById(BluetoothClient client, String deviceAddress, BleWriteResponse writeResponse, int[] ids, IBodyComponentReadDataListener dataListener) {
        this.client = client;
        this.deviceAddress = deviceAddress;
        this.writeResponse = writeResponse;
        this.ids = ids;
        this.dataListener = dataListener;

        Arrays.toString(ids);
        // An empty id list reports an empty result at once and sends nothing.
        if (this.ids.length == 0) {
            if (dataListener != null) {
                dataListener.readBodyComponentDataFinish(new ArrayList<>());
            }
        } else {
            index = 0;
            idCount = ids.length;
            if (!components.isEmpty()) {
                components.clear();
            }
            sendReadCommand(ids[0]);
        }

    }

    /**
     * Builds a 20-byte command 0x93, 0x06, 0x01 followed by the id as the bytes from loUint16 and
     * hiUint16; the other bytes stay zero. Byte 1 is 0x06, the value BodyComponentReader routes to
     * this class.
     */
    private final byte[] buildReadCommand(int id) {
        byte[] array = new byte[20];
        array[0] = (byte) 0x93;
        array[1] = (byte) 0x06;
        array[2] = (byte) 0x01;
        array[3] = VpBleByteUtil.loUint16((short) id);
        array[4] = VpBleByteUtil.hiUint16((short) id);

        return array;
    }

    private final BodyComponent parseBodyComponent(List<byte[]> list) {
        if (list.isEmpty()) return null;

        // each packet contributes its payload after the 5-byte header
        byte[] fullData = new byte[list.size() * 15];
        int index = 0;
        for (byte[] bytes : list) {
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            int childIndex = 0;

            // Only bytes 5 to 19 are copied. With two packets, the second packet's byte 5 lands at
            // fullData[15]. Packets shorter than 20 bytes leave zeros in their slot.
            for (byte b : bytes) {
                if (childIndex >= 5 && childIndex < 20) {
                    fullData[index * 15 + childIndex - 5] = b;
                }
                ++childIndex;
            }
            ++index;
        }

        // A record needs at least 30 bytes (two packets) and the 0xa0 marker. The 14 fields are
        // 16-bit values at offsets 2 to 29, each built from a pair of bytes with the odd offset
        // passed first.
        if (fullData.length >= 30 && fullData[0] == (byte) 0xa0) {
            byte byte1 = fullData[1];

            int dataCode = ContactByteUtil.bytesToInt(fullData[3], fullData[2]);
            int fat = ContactByteUtil.bytesToInt(fullData[5], fullData[4]);
            int bmi = ContactByteUtil.bytesToInt(fullData[7], fullData[6]);
            int water = ContactByteUtil.bytesToInt(fullData[9], fullData[8]);
            int weight = ContactByteUtil.bytesToInt(fullData[11], fullData[10]);
            int fatWeight = ContactByteUtil.bytesToInt(fullData[13], fullData[12]);
            int idealWeight = ContactByteUtil.bytesToInt(fullData[15], fullData[14]);
            int reg = ContactByteUtil.bytesToInt(fullData[17], fullData[16]);
            int va = ContactByteUtil.bytesToInt(fullData[19], fullData[18]);
            int bone = ContactByteUtil.bytesToInt(fullData[21], fullData[20]);
            int bmr = ContactByteUtil.bytesToInt(fullData[23], fullData[22]);
            int weightControl = ContactByteUtil.bytesToInt(fullData[25], fullData[24]);
            int fatControl = ContactByteUtil.bytesToInt(fullData[27], fullData[26]);
            int muscleControl = ContactByteUtil.bytesToInt(fullData[29], fullData[28]);

            final BodyComponent component = new BodyComponent(dataCode, fat, bmi, water, weight, fatWeight, idealWeight, reg, va, bone, bmr,
                    weightControl, fatControl, muscleControl);
            LogUtil.logData("-身体成分数据读取操作-", "【身体成分读取】数据长度:" + byte1 + " 解析结果:" + component);
            // Uses the field index (not the local loop counter) to stamp the id whose command was
            // last sent.
            component.setId(ids[this.index]);
            component.setIdType(0x01);
            // The optional time block needs a third packet and the markers 0xa1, 0x07 at offsets
            // 30 and 31. The year byte is an offset from 2000, so 24 gives 2024. Byte 38 becomes
            // the duration.
            if (fullData.length >= 39 && fullData[30] == (byte) 0xa1 && fullData[31] == (byte) 0x07) {
                byte year = fullData[32];
                byte monthval = fullData[33];
                byte day = fullData[34];
                byte hour = fullData[35];
                byte mini = fullData[36];
                byte second = fullData[37];
                byte keepSeconds = fullData[38];
                TimeData time = new TimeData();
                time.setYear(2000 + year);
                time.setMonth(monthval);
                time.setDay(day);
                time.setHour(hour);
                time.setMinute(mini);
                time.setSecond(second);
                component.setTimeBean(time);
                component.setDuration(keepSeconds);
            }
            return component;
        }
        return null;
    }

    /**
     * Advances to the next id. Once index reaches idCount, the components list itself is handed to
     * the listener.
     */
    private final void readNext() {
        int i = index + 1;
        index = i;
        if (index < idCount) {
            sendReadCommand(ids[index]);
        } else {
            if (dataListener != null) {
                dataListener.readBodyComponentDataFinish((ArrayList) components);
            }
        }
    }


    /**
     * The argument is an id from ids, not a position.
     */
    private final void sendReadCommand(int indexAt) {
        byte[] command = buildReadCommand(indexAt);
        VpBleByteUtil.byte2HexForShow(command);
        super.send(command,    client,    deviceAddress,    writeResponse);
    }
}
