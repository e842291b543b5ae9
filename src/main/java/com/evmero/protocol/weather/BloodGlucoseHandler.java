/*
 * Encodes blood glucose requests for a Bluetooth LE device and turns its replies into listener
 * callbacks. Requests go out through the inherited send, either as fixed CommandCodes arrays or as
 * packets built here: a single 20-byte calibration packet, or a 25-byte three-meal payload split
 * into two 20-byte segments. Incoming frames enter through dispatch, which stores the listener and
 * routes on byte 1 to the detection, single calibration or multi-period calibration handler. The
 * multi-period handler keeps received segments in a list between calls and decodes them only after
 * the last segment of a read reply arrives.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener;
import com.evmero.protocol.model.datas.MealInfo;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import com.obvelio.fundo.dfu.DfuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BloodGlucoseHandler extends AbstractProtocolHandler {

    /**
     * Set on each dispatch call; a handler called directly before any dispatch sees null and sends
     * no callbacks.
     */
    private IBloodGlucoseChangeListener listener;
    /**
     * Multi-period reply segments, kept across calls and cleared whenever a segment with index 1
     * arrives; set and read replies share this list.
     */
    List<byte[]> packets = new ArrayList<>();

    /**
     * Reverses encodeMealInfo's 8-byte layout: hour and minute of the before-meal time, two
     * glucose bytes, then the same four for after the meal. Bytes 7 and 30 give 7*60+30 = 450
     * minutes; the bytes are read signed, so values stay correct only below 128.
     */
    private MealInfo parseMealInfo(int i, byte[] bArr) {
        String[] e = ContactByteUtil.byteArrayToHexArray(bArr);
        MealInfo mealInfo = new MealInfo(i);
        byte b = bArr[0];
        byte b2 = bArr[1];
        // The hex strings of bytes 3 and 2, in that order, go to DfuUtils.appendAndParseInt in
        // base 16, and dividing by 100 restores two decimals.
        float appendAndParseInt = DfuUtils.appendAndParseInt(new StringBuilder().append(e[3]), e[2], 16) / 100.0f;
        mealInfo.beforeMealTime = (b * 60) + b2;
        mealInfo.setBgBeforeMeal(appendAndParseInt);
        byte b3 = bArr[4];
        byte b4 = bArr[5];
        float appendAndParseInt2 = DfuUtils.appendAndParseInt(new StringBuilder().append(e[7]), e[6], 16) / 100.0f;
        mealInfo.afterMealTime = (b3 * 60) + b4;
        mealInfo.setBgAfterMeal(appendAndParseInt2);
        return mealInfo;
    }

    @Override
    public void dispatch(byte[] bArr, IListener iListener) {
        super.dispatch(bArr, iListener);
        this.listener = (IBloodGlucoseChangeListener) iListener;
        // Byte 1 is the subcommand: 1 detection, 2 single calibration, 3 multi-period calibration;
        // any other value only updates the listener.
        byte b = bArr[1];
        if (b == 1) {
            handleDetectResponse(bArr);
        } else if (b == 2) {
            handleAdjustingResponse(bArr);
        } else if (b == 3) {
            handleMultipleAdjustingResponse(bArr);
        }
    }

    public void handleDetectResponse(byte[] bArr) {
        if (this.listener == null) {
            return;
        }
        int[] d = ContactByteUtil.byteArrayToIntArray(bArr);
        String[] e = ContactByteUtil.byteArrayToHexArray(bArr);
        // Byte 2 is the code passed to onDetectError and also the mode checked below; 0 reports
        // NONSUPPORT without reading the status byte.
        int i = d[2];
        if (i == 0) {
            this.listener.onDetectError(i, EBloodGlucoseStatus.NONSUPPORT);
            return;
        }
        // Only ENABLE and DETECTING are usable; any other status, including an unknown code mapped
        // to NONSUPPORT, is reported as an error with the byte-2 code.
        EBloodGlucoseStatus statusFromCode = statusFromCode(d[3]);
        Objects.toString(statusFromCode);
        if (statusFromCode == EBloodGlucoseStatus.ENABLE || statusFromCode == EBloodGlucoseStatus.DETECTING) {
            byte b = bArr[2];
            // In a usable state, mode 1 delivers a reading, mode 2 a stop notice, and any other
            // mode produces no callback.
            if (1 == b) {
                int i2 = d[4];
                // Byte 4 is passed as an int; the reading is parsed from the hex of bytes 6 then 5
                // in base 16 and divided by 100, so a raw 550 reports 5.5.
                this.listener.onBloodGlucoseDetect(i2, DfuUtils.appendAndParseInt(new StringBuilder().append(e[6]), e[5], 16) / 100.0f);
            }
            if (2 == b) {
                this.listener.onBloodGlucoseStopDetect();
                return;
            }
            return;
        }
        this.listener.onDetectError(i, statusFromCode);
    }

    /**
     * Returns the first enum entry whose status field equals the code; an unmatched code yields
     * NONSUPPORT rather than null.
     */
    public static EBloodGlucoseStatus statusFromCode(int i) {
        for (int i2 = 0; i2 < EBloodGlucoseStatus.values().length; i2++) {
            if (EBloodGlucoseStatus.values()[i2].status == i) {
                return EBloodGlucoseStatus.values()[i2];
            }
        }
        return EBloodGlucoseStatus.NONSUPPORT;
    }

    /**
     * Each of the four command overrides runs the base method first and then writes a fixed
     * CommandCodes packet to the device through send.
     */
    @Override
    public void sendStartCommand(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse) {
        super.sendStartCommand(bluetoothClient, str, bleWriteResponse);
        send(CommandCodes.BLOOD_GLUCOSE_START, bluetoothClient, str, bleWriteResponse);
    }

    @Override
    public void sendStopCommand(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse) {
        super.sendStopCommand(bluetoothClient, str, bleWriteResponse);
        send(CommandCodes.BLOOD_GLUCOSE_STOP, bluetoothClient, str, bleWriteResponse);
    }

    @Override
    public void sendReadCommand(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse) {
        super.sendReadCommand(bluetoothClient, str, bleWriteResponse);
        super.send(CommandCodes.BLOOD_GLUCOSE_READ, bluetoothClient, str, bleWriteResponse);
    }

    @Override
    public void sendWriteCommand(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse) {
        super.sendWriteCommand(bluetoothClient, str, bleWriteResponse);
        super.send(CommandCodes.BLOOD_GLUCOSE_WRITE, bluetoothClient, str, bleWriteResponse);
    }

    /**
     * 发送血糖校准值与开关
     */
    @Override
    public void sendAdjustingSetting(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse, float f, boolean z) {
        super.sendAdjustingSetting(bluetoothClient, str, bleWriteResponse, f, z);
        // The device's answer arrives as a subcommand 2 frame, which handleAdjustingResponse
        // decodes.
        super.send(buildAdjustingSettingPacket(f, z), bluetoothClient, str, bleWriteResponse);
    }

    public void handleAdjustingResponse(byte[] bArr) {
        ContactByteUtil.bytesToString(bArr);
        if (bArr[1] == 2) {
            byte b = bArr[2];
            // Byte 2 separates set (1) from read (2) replies, and byte 3 is the result flag; any
            // other byte-2 value produces no callback.
            if (b == 1 || b == 2) {
                if (bArr[3] == 1) {
                    // The reply holds the value one byte later than the request, after the result
                    // flag: bytes 5 and 4 go to twoBytesToInt, and the result is divided by 100;
                    // byte 6 is the switch.
                    int b2 = ContactByteUtil.twoBytesToInt(bArr[5], bArr[4]);
                    boolean z = bArr[6] == 1;
                    // The switch is saved before the listener check, so it is stored even when no
                    // listener is set.
                    VpSpSaveUtil.getVpSpVariInstance(context).saveBloodGlucoseAdjustingSwitch(z);
                    if (this.listener != null) {
                        if (bArr[2] == 1) {
                            this.listener.onBloodGlucoseAdjustingSettingSuccess(z, b2 / 100.0f);
                        } else {
                            this.listener.onBloodGlucoseAdjustingReadSuccess(z, b2 / 100.0f);
                        }
                    }
                    return;
                }
                // Any result flag other than 1 counts as a failure for both set and read.
                ContactByteUtil.bytesToString(bArr);
                if (this.listener != null) {
                    if (bArr[2] == 1) {
                        this.listener.onBloodGlucoseAdjustingSettingFailed();
                    } else {
                        this.listener.onBloodGlucoseAdjustingReadFailed();
                    }
                }
            }
        }
    }

    @Override
    public void sendMultipleAdjusting(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse, boolean z, MealInfo mealInfo, MealInfo mealInfo2, MealInfo mealInfo3) {
        super.sendMultipleAdjusting(bluetoothClient, str, bleWriteResponse, z, mealInfo, mealInfo2, mealInfo3);
        // Both segments are sent in list order, segment 1 first, and share one write response.
        List<byte[]> buildMealPackets = buildMealPackets(z, mealInfo, mealInfo2, mealInfo3);
        for (int i = 0; i < buildMealPackets.size(); i++) {
            super.send(buildMealPackets.get(i), bluetoothClient, str, bleWriteResponse);
        }
    }

    /**
     * 处理多时段血糖校准的设置与读取响应
     */
    public void handleMultipleAdjustingResponse(byte[] bArr) {
        ContactByteUtil.bytesToString(bArr);
        // Reply layout: byte 2 is set (1) or read (2), byte 3 is the result (0 fail, 1 ok), byte 4
        // is the segment index, byte 5 is the segment count, and the payload starts at byte 6;
        // other result values are ignored.
        byte b = bArr[2];
        if (b == 1) {
            byte b2 = bArr[3];
            if (b2 == 0) {
                IBloodGlucoseChangeListener iBloodGlucoseChangeListener = this.listener;
                if (iBloodGlucoseChangeListener != null) {
                    iBloodGlucoseChangeListener.onBGMultipleAdjustingSettingFailed();
                    return;
                }
                return;
            } else if (b2 == 1) {
                // Segment 1 starts a new reply, so segments left from any earlier reply are
                // dropped.
                if (bArr[4] == 1) {
                    packets.clear();
                }
                packets.add(bArr);
                byte b3 = bArr[4];
                byte b4 = bArr[5];
                // A set reply reports success when the segment index equals the count; its
                // collected segments are never decoded.
                if (b3 == b4) {
                    IBloodGlucoseChangeListener iBloodGlucoseChangeListener2 = this.listener;
                    if (iBloodGlucoseChangeListener2 != null) {
                        iBloodGlucoseChangeListener2.onBGMultipleAdjustingSettingSuccess();
                        return;
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        } else if (b == 2) {
            byte b5 = bArr[3];
            if (b5 == 0) {
                IBloodGlucoseChangeListener iBloodGlucoseChangeListener3 = this.listener;
                if (iBloodGlucoseChangeListener3 != null) {
                    iBloodGlucoseChangeListener3.onBGMultipleAdjustingReadFailed();
                    return;
                }
                return;
            } else if (b5 == 1) {
                if(bArr[4] == 1){
                    packets.clear();
                }
                packets.add(bArr);

                byte b3 = bArr[4];
                byte b4 = bArr[5];
                // Nothing is reported until the last segment arrives; then control falls through
                // to the merge below.
                if (b3 != b4) {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // 合并两包数据后解析三餐校准信息
        byte[] bArr2 = new byte[31];
        // Both segments have a 6-byte header: the first 20 bytes of segment 1 keep that header and
        // 14 payload bytes, and bytes 6 to 16 of segment 2 add the other 11. The merge reads
        // exactly two list entries, so it needs segment 1 followed by segment 2.
        System.arraycopy(packets.get(0), 0, bArr2, 0, 20);
        System.arraycopy(packets.get(1), 6, bArr2, 20, 11);
        if (this.listener != null) {
            byte[] bArr3 = new byte[8];
            byte[] bArr4 = new byte[8];
            byte[] bArr5 = new byte[8];
            // Payload offset 6 is the switch; the meal blocks start at 7, 15 and 23. The second
            // block spans both segments, with 5 bytes from the first and 3 from the second.
            boolean z = bArr2[6] == 1;

            System.arraycopy(bArr2, 7, bArr3, 0, 8);
            System.arraycopy(bArr2, 15, bArr4, 0, 8);
            System.arraycopy(bArr2, 23, bArr5, 0, 8);
            MealInfo parseMealInfo = parseMealInfo(1, bArr3);
            MealInfo parseMealInfo2 = parseMealInfo(2, bArr4);
            MealInfo parseMealInfo3 = parseMealInfo(3, bArr5);
            parseMealInfo.checkSelf();
            parseMealInfo2.checkSelf();
            parseMealInfo3.checkSelf();
            IBloodGlucoseChangeListener iBloodGlucoseChangeListener4 = this.listener;
            if (iBloodGlucoseChangeListener4 != null) {
                iBloodGlucoseChangeListener4.onBGMultipleAdjustingReadSuccess(z, parseMealInfo, parseMealInfo2, parseMealInfo3);
            }

        }
    }

    /**
     * Builds a 25-byte payload (switch byte, then three 8-byte meal blocks) and splits it into two
     * request segments; it is always 25 bytes, so buildMealSegment never returns null here.
     */
    private List<byte[]> buildMealPackets(boolean z, MealInfo mealInfo, MealInfo mealInfo2, MealInfo mealInfo3) {
        byte[] bArr = new byte[25];
        byte[] encodeMealInfo = encodeMealInfo(mealInfo);
        byte[] encodeMealInfo2 = encodeMealInfo(mealInfo2);
        byte[] encodeMealInfo3 = encodeMealInfo(mealInfo3);
        bArr[0] = (byte) (z ? 1 : 0);
        // Meal byte i goes to payload index i+1: 0 to 7 is meal one, 8 to 15 meal two, 16 to 23
        // meal three.
        for (int i = 0; i < 24; i++) {
            if (i < 8) {
                bArr[i + 1] = encodeMealInfo[i];
            } else if (i < 16) {
                bArr[i + 1] = encodeMealInfo2[i - 8];
            } else {
                bArr[i + 1] = encodeMealInfo3[i - 16];
            }
        }
        // Segment 1 carries payload bytes 0 to 14 and segment 2 carries bytes 15 to 24, each
        // placed after a 5-byte header.
        byte[] buildMealSegment = buildMealSegment(1, bArr);
        byte[] buildMealSegment2 = buildMealSegment(2, bArr);
        ArrayList arrayList = new ArrayList();
        arrayList.add(buildMealSegment);
        arrayList.add(buildMealSegment2);
        return arrayList;
    }

    /**
     * A time of 450 minutes becomes bytes 7 and 30; glucose is scaled by 100 and truncated, so
     * 6.25 becomes 625 before intToTwoBytes splits it.
     */
    private byte[] encodeMealInfo(MealInfo mealInfo) {
        int bgBeforeMeal = (int) (mealInfo.getBgBeforeMeal() * 100.0f);
        int bgAfterMeal = (int) (mealInfo.getBgAfterMeal() * 100.0f);
        byte[] bArr = new byte[8];
        int i = mealInfo.beforeMealTime;
        bArr[0] = (byte) (i / 60);
        bArr[1] = (byte) (i % 60);
        byte[] a = ContactByteUtil.intToTwoBytes(bgBeforeMeal);
        bArr[2] = a[0];
        bArr[3] = a[1];
        int i2 = mealInfo.afterMealTime;
        bArr[4] = (byte) (i2 / 60);
        bArr[5] = (byte) (i2 % 60);
        byte[] a2 = ContactByteUtil.intToTwoBytes(bgAfterMeal);
        bArr[6] = a2[0];
        bArr[7] = a2[1];
        return bArr;
    }

    /**
     * Builds a 20-byte request: header byte -119, subcommand 2, action 1 (set), two value bytes
     * and the switch; the remaining bytes stay zero.
     */
    private byte[] buildAdjustingSettingPacket(float f, boolean z) {
        byte[] bArr = new byte[20];
        bArr[0] = -119;
        bArr[1] = 2;
        bArr[2] = 1;
        // Scaling by 100 and narrowing to short turns 5.5 into 550; loUint16 goes to index 3 and
        // hiUint16 to index 4, and values outside the short range wrap.
        short s = (short) (f * 100.0f);
        bArr[3] = VpBleByteUtil.loUint16(s);
        bArr[4] = VpBleByteUtil.hiUint16(s);
        bArr[5] = z ? (byte) 1 : (byte) 0;
        return bArr;
    }

    /**
     * Header bytes are -119, subcommand 3, action 1 (set), the segment index and a count of 2; the
     * payload starts at byte 5, and any index other than 1 or 2 leaves it zero.
     */
    private byte[] buildMealSegment(int i, byte[] bArr) {
        if (bArr == null || bArr.length != 25) {
            return null;
        }
        byte[] bArr2 = new byte[20];
        bArr2[0] = -119;
        bArr2[1] = 3;
        bArr2[2] = 1;
        bArr2[3] = (byte) i;
        bArr2[4] = 2;
        if (i == 1) {
            System.arraycopy(bArr, 0, bArr2, 5, 15);
        } else if (i == 2) {
            System.arraycopy(bArr, 15, bArr2, 5, 10);
        }
        return bArr2;
    }
}
