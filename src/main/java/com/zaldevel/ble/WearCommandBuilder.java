/*
 * Encodes watch commands as tag-length-value frames through frame(). Most builders hand frame()
 * their operation name and their parameters in declaration order. Fields carry no names, so the
 * reader depends on each field's position. Handshake frames come from fixedFrame and a few
 * fixed-name builders. Long data goes out through buildPacketCount and buildPacket, which share
 * static state: the first fixes packetPayload and packetCount for an MTU, and the second slices
 * data with that payload. Packets must therefore be cut after the matching count frame and before
 * the next buildPacketCount call.
 */
package com.zaldevel.ble;

import com.google.protobuf.ByteString;
import com.zaldevel.ble.bean.ActiveMeasureParamsBean;
import com.zaldevel.ble.bean.AlexaBean;
import com.zaldevel.ble.bean.PhoneSportDataBean;
import com.zaldevel.ble.bean.BluetoothNameSettingBean;
import com.zaldevel.ble.bean.BodyTemperatureSettingBean;
import com.zaldevel.ble.bean.BreathingLightSettingsBean;
import com.zaldevel.ble.bean.ClassicBluetoothStateBean;
import com.zaldevel.ble.bean.ClockInfoBean;
import com.zaldevel.ble.bean.CommonReminderBean;
import com.zaldevel.ble.bean.ContactBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.DoNotDisturbModeBean;
import com.zaldevel.ble.bean.EmergencyContactBean;
import com.zaldevel.ble.bean.EventInfoBean;
import com.zaldevel.ble.bean.ExamSettingsBean;
import com.zaldevel.ble.bean.FamilyContactListBean;
import com.zaldevel.ble.bean.FindWearSettingsBean;
import com.zaldevel.ble.bean.HeartRateMonitorBean;
import com.zaldevel.ble.bean.MusicInfoBean;
import com.zaldevel.ble.bean.NotificationSettingsBean;
import com.zaldevel.ble.bean.PhysiologicalCycleBean;
import com.zaldevel.ble.bean.PressureModeBean;
import com.zaldevel.ble.bean.RealTimeHeartRateConfigBean;
import com.zaldevel.ble.bean.RingAutoActiveSportConfigBean;
import com.zaldevel.ble.bean.RingSleepConfigBean;
import com.zaldevel.ble.bean.SchedulerBean;
import com.zaldevel.ble.bean.SchoolBean;
import com.zaldevel.ble.bean.ScreenDisplayBean;
import com.zaldevel.ble.bean.ScreenSettingBean;
import com.zaldevel.ble.bean.SendRingSportStatusBean;
import com.zaldevel.ble.bean.SleepModeBean;
import com.zaldevel.ble.bean.SleepReminder;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportResponseBean;
import com.zaldevel.ble.bean.StockInfoBean;
import com.zaldevel.ble.bean.StockSymbolBean;
import com.zaldevel.ble.bean.UserInfo;
import com.zaldevel.ble.bean.WeatherDayBean;
import com.zaldevel.ble.bean.WeatherPerHourBean;
import com.zaldevel.ble.bean.WidgetBean;
import com.zaldevel.ble.bean.WorldClockBean;
import com.zaldevel.ble.bean.WristScreenBean;
import com.zh.ble.wear.protobuf.FitnessProtos.SEFitnessTypeId;
import java.util.List;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds the frames ControlBleTools and BluetoothService write to the ZH watch.
 *
 * A command frame names its operation and carries its arguments, each as a tag byte, a two-byte
 * length (high first) and the value: int/long/float as big-endian numbers, booleans as one byte,
 * text as UTF-8, byte arrays and ByteStrings as they are, protobuf enums as their number and beans
 * and lists as JSON. The SDK's protobuf schema is not in the tree (see the protobuf stand-ins), so
 * the frames use this layout, which the stand-in watch reads back.
 *
 * Long frames go out in packets: buildPacketCount announces the count and total length, then each
 * packet (buildPacket) carries a two-byte index and up to (MTU - 2) bytes.
 */
public final class WearCommandBuilder {
    /**
     * One Gson instance is reused by every call. It turns into JSON any argument that matches none
     * of frame's typed branches, such as beans and lists.
     */
    private static final Gson GSON = new Gson();

    /** Packets the last buildPacketCount split a frame into. */
    public static int packetCount;
    /**
     * Bytes of data per packet. buildPacketCount sets it to mtu - 2, never below 1, and
     * buildPacket slices with it. The initial 242 equals what buildPacketCount would set for an
     * mtu of 244, and buildPacket uses it if no count frame has been built yet.
     */
    private static int packetPayload = 242;
    private static int maxMtu;
    private static int currentMtu;
    private static int decreaseMtu;

    /**
     * Tag bytes open each field and tell the reader the value's type. TAG_OP marks the operation
     * name, which is always the first field of a frame. TAG_NULL marks a null argument and has a
     * zero-length value.
     */
    private static final byte TAG_OP = 0x00;
    private static final byte TAG_INT = 0x01;
    private static final byte TAG_LONG = 0x02;
    private static final byte TAG_BOOL = 0x03;
    private static final byte TAG_TEXT = 0x04;
    private static final byte TAG_BYTES = 0x05;
    private static final byte TAG_FLOAT = 0x06;
    private static final byte TAG_JSON = 0x07;
    private static final byte TAG_NULL = 0x08;

    private WearCommandBuilder() {
    }

    /**
     * Appends one field: the tag, the length's high byte, the length's low byte, then the value.
     * Only the low 16 bits of the length are written, so a value must be at most 65535 bytes for
     * the length to describe it. A five-byte string gives 04 00 05 followed by its bytes.
     */
    private static void put(ByteArrayOutputStream out, byte tag, byte[] value) {
        out.write(tag);
        out.write((value.length >> 8) & 0xFF);
        out.write(value.length & 0xFF);
        out.write(value, 0, value.length);
    }

    /**
     * Big-endian encoding of value in size bytes, filled from the last byte backwards with an
     * arithmetic shift after each byte. For example, big(300, 4) is 00 00 01 2C. Negative values
     * keep their two's-complement form, so big(-1, 4) is FF FF FF FF. Bits above size bytes are
     * dropped.
     */
    private static byte[] big(long value, int size) {
        byte[] b = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            b[i] = (byte) value;
            value >>= 8;
        }
        return b;
    }

    /** The frame of one operation and its arguments (layout in the class comment). */
    static byte[] frame(String op, Object... args) {
        // Worked frame: frame("resend", 5) gives 00 00 06 and the six bytes of "resend", then 01
        // 00 04 00 00 00 05, 16 bytes in all. op must not be null, since its bytes are taken
        // unconditionally.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, TAG_OP, op.getBytes(StandardCharsets.UTF_8));
        for (Object a : args) {
            // A null argument still takes its position as an empty TAG_NULL field, so later fields
            // keep their place. This covers a null bean, list, String or boxed Boolean.
            if (a == null) {
                put(out, TAG_NULL, new byte[0]);
            } else if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
                put(out, TAG_INT, big(((Number) a).intValue(), 4));
            } else if (a instanceof Long) {
                put(out, TAG_LONG, big((Long) a, 8));
            } else if (a instanceof Float || a instanceof Double) {
                // Double is narrowed to float before its IEEE 754 bits are taken, so doubles lose
                // precision and both types use four bytes. For example, 1.5f gives 3F C0 00 00.
                put(out, TAG_FLOAT, big(Float.floatToIntBits(((Number) a).floatValue()), 4));
            } else if (a instanceof Boolean) {
                // One value byte: 1 for true, 0 for false.
                put(out, TAG_BOOL, new byte[]{(byte) ((Boolean) a ? 1 : 0)});
            } else if (a instanceof String) {
                put(out, TAG_TEXT, ((String) a).getBytes(StandardCharsets.UTF_8));
            } else if (a instanceof byte[]) {
                // byte[] and ByteString values go out unchanged under the same tag. The
                // ByteString's bytes are taken with toByteArray.
                put(out, TAG_BYTES, (byte[]) a);
            } else if (a instanceof ByteString) {
                put(out, TAG_BYTES, ((ByteString) a).toByteArray());
            } else if (a instanceof Enum) {
                put(out, TAG_INT, big(enumNumber((Enum<?>) a), 4));
            } else if (a instanceof SEFitnessTypeId) {
                put(out, TAG_JSON, String.valueOf(a).getBytes(StandardCharsets.UTF_8));
            } else {
                // Everything else goes through Gson, so beans become JSON objects and lists become
                // JSON arrays, with the shape Gson gives their Java fields.
                put(out, TAG_JSON, GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    /**
     * Gets the protocol number of an enum by calling a public getNumber method through reflection,
     * as protobuf-generated enums provide. Any reflective failure falls back to ordinal. That
     * includes a missing method, and an exception thrown inside getNumber, which invoke wraps in
     * InvocationTargetException.
     */
    private static int enumNumber(Enum<?> e) {
        try {
            return (Integer) e.getClass().getMethod("getNumber").invoke(e);
        } catch (ReflectiveOperationException ex) {
            return e.ordinal();
        }
    }

    /** One of the fixed control frames of the handshake, numbered 1-9. */
    static byte[] fixedFrame(int number) {
        // Handshake frames share the op "fixed" and differ only in their int field. For example,
        // fixedFrame(3) is the op field followed by 01 00 04 00 00 00 03.
        return frame("fixed", number);
    }

    public static byte[] buildReadyFrame() {
        // With no arguments the frame is just the op field: 00 00 05 and the text "ready", eight
        // bytes.
        return frame("ready");
    }

    public static byte[] buildBreakpointRequest() {
        return frame("breakpoint");
    }

    /** Asks the watch to send packet index again. */
    public static byte[] buildResendRequest(int index) {
        // index is written as a four-byte int field, unlike the two-byte index that buildPacket
        // puts on packets.
        return frame("resend", index);
    }

    public static void setBleMtuConfig(int max, int current, int decrease) {
        maxMtu = max;
        currentMtu = current;
        decreaseMtu = decrease;
    }

    /**
     * Splits data for a link whose writes carry mtu bytes: sets packetCount and returns the frame
     * announcing the count and the total length.
     */
    public static byte[] buildPacketCount(int mtu, byte[] data) {
        // An mtu of 2 or less still gives one byte per packet, which keeps the division below from
        // dividing by zero. Example: mtu 244 and 1000 bytes give packetPayload 242 and packetCount
        // (1000 + 241) / 242 = 5. Empty or null data gives 0 packets. Both values stay set until
        // the next call, and buildPacket depends on them.
        packetPayload = Math.max(1, mtu - 2);
        int length = data == null ? 0 : data.length;
        packetCount = (length + packetPayload - 1) / packetPayload;
        // The frame carries packetCount and then the total length, both as four-byte int fields;
        // for empty data it announces 0 and 0.
        return frame("count", packetCount, length);
    }

    /** Packet index (1-based) of data: a two-byte index, high first, and its slice. */
    public static byte[] buildPacket(byte[] data, int index) {
        // index must be at least 1. Continuing the 1000-byte example, index 5 starts at 4 * 242 =
        // 968 and ends at 1000, giving a 34-byte packet: 00 05 plus the last 32 bytes. An index
        // past the last packet yields size 0 and a packet holding only the two index bytes.
        int start = (index - 1) * packetPayload;
        int end = Math.min(data.length, start + packetPayload);
        int size = Math.max(0, end - start);
        byte[] out = new byte[2 + size];
        // Only the low 16 bits of index are kept, high byte first, so indexes above 65535 wrap.
        out[0] = (byte) (index >> 8);
        out[1] = (byte) index;
        if (size > 0) {
            System.arraycopy(data, start, out, 2, size);
        }
        return out;
    }

    /**
     * Bean-first builders like this one still encode fields in parameter order: the bean's JSON
     * first, then the int. The reader depends on that position, so swapping parameters changes the
     * frame.
     */
    public static byte[] buildActiveMeasure(ActiveMeasureParamsBean a0, int a1) {
        return frame("buildActiveMeasure", a0, a1);
    }

    public static byte[] buildAgpsStateRequest(int a0) {
        return frame("buildAgpsStateRequest", a0);
    }

    public static byte[] buildAlexaResult(int a0, int a1, AlexaBean a2) {
        return frame("buildAlexaResult", a0, a1, a2);
    }

    public static byte[] buildPhoneSportData(int a0, PhoneSportDataBean a1) {
        return frame("buildPhoneSportData", a0, a1);
    }

    public static byte[] buildAlexaInstruction(int a0, int a1) {
        return frame("buildAlexaInstruction", a0, a1);
    }

    /**
     * Each of the five strings becomes its own field. A null string becomes an empty TAG_NULL
     * field, while an empty string is a TAG_TEXT field of length 0, so the reader can tell them
     * apart.
     */
    public static byte[] buildAppNotification(int a0, String a1, String a2, String a3, String a4, String a5) {
        return frame("buildAppNotification", a0, a1, a2, a3, a4, a5);
    }

    public static byte[] buildAutoSportRequest(int a0) {
        return frame("buildAutoSportRequest", a0);
    }

    /**
     * The bare frames each carry a single int field. They differ only in their op text, which is
     * the method name with its number.
     */
    public static byte[] buildBareFrame11(int a0) {
        return frame("buildBareFrame11", a0);
    }

    public static byte[] buildBareFrame14(int a0) {
        return frame("buildBareFrame14", a0);
    }

    public static byte[] buildBareFrame19(int a0) {
        return frame("buildBareFrame19", a0);
    }

    public static byte[] buildBareFrame20(int a0) {
        return frame("buildBareFrame20", a0);
    }

    public static byte[] buildBareFrame21(int a0) {
        return frame("buildBareFrame21", a0);
    }

    public static byte[] buildBareFrame23(int a0) {
        return frame("buildBareFrame23", a0);
    }

    public static byte[] buildBareFrame3(int a0) {
        return frame("buildBareFrame3", a0);
    }

    public static byte[] buildBareFrame31(int a0) {
        return frame("buildBareFrame31", a0);
    }

    public static byte[] buildBareFrame32(int a0) {
        return frame("buildBareFrame32", a0);
    }

    public static byte[] buildBareFrame34(int a0) {
        return frame("buildBareFrame34", a0);
    }

    public static byte[] buildBareFrame37(int a0) {
        return frame("buildBareFrame37", a0);
    }

    public static byte[] buildBareFrame39(int a0) {
        return frame("buildBareFrame39", a0);
    }

    public static byte[] buildBareFrame4(int a0) {
        return frame("buildBareFrame4", a0);
    }

    public static byte[] buildBareFrame40(int a0) {
        return frame("buildBareFrame40", a0);
    }

    public static byte[] buildBareFrame41(int a0) {
        return frame("buildBareFrame41", a0);
    }

    public static byte[] buildBareFrame42(int a0) {
        return frame("buildBareFrame42", a0);
    }

    public static byte[] buildBareFrame43(int a0) {
        return frame("buildBareFrame43", a0);
    }

    public static byte[] buildBareFrame44(int a0) {
        return frame("buildBareFrame44", a0);
    }

    public static byte[] buildBareFrame46(int a0) {
        return frame("buildBareFrame46", a0);
    }

    public static byte[] buildBareFrame47(int a0) {
        return frame("buildBareFrame47", a0);
    }

    public static byte[] buildBareFrame48(int a0) {
        return frame("buildBareFrame48", a0);
    }

    public static byte[] buildBareFrame49(int a0) {
        return frame("buildBareFrame49", a0);
    }

    public static byte[] buildBareFrame50(int a0) {
        return frame("buildBareFrame50", a0);
    }

    public static byte[] buildBareFrame52(int a0) {
        return frame("buildBareFrame52", a0);
    }

    public static byte[] buildBareFrame53(int a0) {
        return frame("buildBareFrame53", a0);
    }

    public static byte[] buildBareFrame54(int a0) {
        return frame("buildBareFrame54", a0);
    }

    public static byte[] buildBareFrame55(int a0) {
        return frame("buildBareFrame55", a0);
    }

    public static byte[] buildBareFrame58(int a0) {
        return frame("buildBareFrame58", a0);
    }

    public static byte[] buildBareFrame59(int a0) {
        return frame("buildBareFrame59", a0);
    }

    public static byte[] buildBareFrame6(int a0) {
        return frame("buildBareFrame6", a0);
    }

    public static byte[] buildBareFrame61(int a0) {
        return frame("buildBareFrame61", a0);
    }

    public static byte[] buildBareFrame64(int a0) {
        return frame("buildBareFrame64", a0);
    }

    public static byte[] buildBareFrame65(int a0) {
        return frame("buildBareFrame65", a0);
    }

    public static byte[] buildBareFrame66(int a0) {
        return frame("buildBareFrame66", a0);
    }

    public static byte[] buildBareFrame67(int a0) {
        return frame("buildBareFrame67", a0);
    }

    public static byte[] buildBareFrame7(int a0) {
        return frame("buildBareFrame7", a0);
    }

    public static byte[] buildBareFrame8(int a0) {
        return frame("buildBareFrame8", a0);
    }

    /**
     * The boolean follows the int as a one-byte TAG_BOOL field.
     */
    public static byte[] buildBasicDataMode(int a0, boolean a1) {
        return frame("buildBasicDataMode", a0, a1);
    }

    public static byte[] buildBindRandomKey(int a0, String a1) {
        return frame("buildBindRandomKey", a0, a1);
    }

    public static byte[] buildBindRequest(int a0) {
        return frame("buildBindRequest", a0);
    }

    public static byte[] buildBindResult(int a0, String a1) {
        return frame("buildBindResult", a0, a1);
    }

    public static byte[] buildBleConnectParameters() {
        return frame("buildBleConnectParameters");
    }

    public static byte[] buildBloodOxygenSettings(int a0, ContinuousBloodOxygenSettingsBean a1) {
        return frame("buildBloodOxygenSettings", a0, a1);
    }

    public static byte[] buildBloodOxygenSettingsRequest(int a0) {
        return frame("buildBloodOxygenSettingsRequest", a0);
    }

    public static byte[] buildBluetoothName(int a0, BluetoothNameSettingBean a1) {
        return frame("buildBluetoothName", a0, a1);
    }

    public static byte[] buildBluetoothNameRequest(int a0) {
        return frame("buildBluetoothNameRequest", a0);
    }

    public static byte[] buildBreathingLight(int a0, BreathingLightSettingsBean a1) {
        return frame("buildBreathingLight", a0, a1);
    }

    public static byte[] buildCallReminder(int a0, int a1, int a2) {
        return frame("buildCallReminder", a0, a1, a2);
    }

    public static byte[] buildCallState(int a0, int a1) {
        return frame("buildCallState", a0, a1);
    }

    public static byte[] buildClassicBluetoothState(int a0, ClassicBluetoothStateBean a1) {
        return frame("buildClassicBluetoothState", a0, a1);
    }

    public static byte[] buildClassicBluetoothStateRequest(int a0) {
        return frame("buildClassicBluetoothStateRequest", a0);
    }

    public static byte[] buildClassicConnectStatusRequest(int a0) {
        return frame("buildClassicConnectStatusRequest", a0);
    }

    /**
     * The list becomes one TAG_JSON field holding a JSON array of the beans; a null list becomes a
     * TAG_NULL field instead.
     */
    public static byte[] buildClockInfo(int a0, List<ClockInfoBean> a1) {
        return frame("buildClockInfo", a0, a1);
    }

    public static byte[] buildCloseFindPhone(int a0) {
        return frame("buildCloseFindPhone", a0);
    }

    public static byte[] buildCollectionContacts(int a0, List<ContactBean> a1) {
        return frame("buildCollectionContacts", a0, a1);
    }

    public static byte[] buildContacts(int a0, List<ContactBean> a1) {
        return frame("buildContacts", a0, a1);
    }

    /**
     * Field order is int, int, the contact list as JSON, then three more ints. The whole list's
     * JSON must fit one field's 16-bit length.
     */
    public static byte[] buildContactsCy2(int a0, int a1, List<ContactBean> a2, int a3, int a4, int a5) {
        return frame("buildContactsCy2", a0, a1, a2, a3, a4, a5);
    }

    /**
     * SEFitnessTypeId passes frame's Enum test before its own branch; the branch order there
     * decides whether it goes out as a number or as text.
     */
    public static byte[] buildDailyDataRequest(int a0, SEFitnessTypeId a1) {
        return frame("buildDailyDataRequest", a0, a1);
    }

    public static byte[] buildDeleteWatchFace(int a0, String a1) {
        return frame("buildDeleteWatchFace", a0, a1);
    }

    public static byte[] buildDiyWatchFaceConfig(DiyWatchFaceConfigBean a0, int a1) {
        return frame("buildDiyWatchFaceConfig", a0, a1);
    }

    public static byte[] buildDiyWatchFaceConfigRequest(String a0, int a1) {
        return frame("buildDiyWatchFaceConfigRequest", a0, a1);
    }

    public static byte[] buildDiyWatchFaceRequest(String a0, int a1, boolean a2, DiyWatchFaceConfigBean a3) {
        return frame("buildDiyWatchFaceRequest", a0, a1, a2, a3);
    }

    public static byte[] buildDoNotDisturb(int a0, DoNotDisturbModeBean a1) {
        return frame("buildDoNotDisturb", a0, a1);
    }

    public static byte[] buildDrinkWaterReminder(int a0, CommonReminderBean a1) {
        return frame("buildDrinkWaterReminder", a0, a1);
    }

    public static byte[] buildDrinkWaterRequest(int a0) {
        return frame("buildDrinkWaterRequest", a0);
    }

    public static byte[] buildEventInfo(int a0, List<EventInfoBean> a1) {
        return frame("buildEventInfo", a0, a1);
    }

    public static byte[] buildExamSettings(int a0, List<ExamSettingsBean> a1) {
        return frame("buildExamSettings", a0, a1);
    }

    public static byte[] buildExamSettingsRequest(int a0) {
        return frame("buildExamSettingsRequest", a0);
    }

    public static byte[] buildFamilyAvatars(int a0, FamilyContactListBean a1) {
        return frame("buildFamilyAvatars", a0, a1);
    }

    public static byte[] buildFindWear(int a0) {
        return frame("buildFindWear", a0);
    }

    public static byte[] buildFindWearSettings(int a0, FindWearSettingsBean a1) {
        return frame("buildFindWearSettings", a0, a1);
    }

    public static byte[] buildFindWearSettingsRequest(int a0) {
        return frame("buildFindWearSettingsRequest", a0);
    }

    /**
     * These builders use the shared "fixed" op, not their method name, and put their number in the
     * int field.
     */
    public static byte[] buildFixedFrame1() {
        return fixedFrame(1);
    }

    public static byte[] buildFixedFrame2() {
        return fixedFrame(2);
    }

    public static byte[] buildFixedFrame5() {
        return fixedFrame(5);
    }

    public static byte[] buildFixedFrame6() {
        return fixedFrame(6);
    }

    public static byte[] buildFixedFrame7() {
        return fixedFrame(7);
    }

    public static byte[] buildFixedFrame8() {
        return fixedFrame(8);
    }

    public static byte[] buildFixedFrame9() {
        return fixedFrame(9);
    }

    public static byte[] buildForecastWeather(int a0, WeatherDayBean a1) {
        return frame("buildForecastWeather", a0, a1);
    }

    public static byte[] buildHeartRateMonitor(int a0, HeartRateMonitorBean a1) {
        return frame("buildHeartRateMonitor", a0, a1);
    }

    public static byte[] buildHeartRateMonitorRequest(int a0) {
        return frame("buildHeartRateMonitorRequest", a0);
    }

    public static byte[] buildHourlyWeather(int a0, WeatherPerHourBean a1) {
        return frame("buildHourlyWeather", a0, a1);
    }

    public static byte[] buildLanguage(int a0, int a1) {
        return frame("buildLanguage", a0, a1);
    }

    public static byte[] buildLanguageListRequest(int a0) {
        return frame("buildLanguageListRequest", a0);
    }

    public static byte[] buildLostAvatarRequest(int a0) {
        return frame("buildLostAvatarRequest", a0);
    }

    public static byte[] buildMealsReminder(int a0, CommonReminderBean a1) {
        return frame("buildMealsReminder", a0, a1);
    }

    public static byte[] buildMealsReminderRequest(int a0) {
        return frame("buildMealsReminderRequest", a0);
    }

    public static byte[] buildMedicationReminder(int a0, CommonReminderBean a1) {
        return frame("buildMedicationReminder", a0, a1);
    }

    public static byte[] buildMedicationReminderRequest(int a0) {
        return frame("buildMedicationReminderRequest", a0);
    }

    public static byte[] buildMotionRecognition(int a0, boolean a1, boolean a2) {
        return frame("buildMotionRecognition", a0, a1, a2);
    }

    public static byte[] buildMotionRecognitionRequest(int a0) {
        return frame("buildMotionRecognitionRequest", a0);
    }

    public static byte[] buildMusicInfo(int a0, MusicInfoBean a1) {
        return frame("buildMusicInfo", a0, a1);
    }

    public static byte[] buildNotificationSettings(int a0, NotificationSettingsBean a1) {
        return frame("buildNotificationSettings", a0, a1);
    }

    public static byte[] buildNotificationSettingsRequest(int a0) {
        return frame("buildNotificationSettingsRequest", a0);
    }

    public static byte[] buildOverlayScreen(int a0, boolean a1) {
        return frame("buildOverlayScreen", a0, a1);
    }

    public static byte[] buildPhotograph(int a0, int a1) {
        return frame("buildPhotograph", a0, a1);
    }

    public static byte[] buildPhysiologicalCycle(int a0, PhysiologicalCycleBean a1) {
        return frame("buildPhysiologicalCycle", a0, a1);
    }

    public static byte[] buildPowerSaving(int a0, boolean a1) {
        return frame("buildPowerSaving", a0, a1);
    }

    /**
     * The boolean comes first, then two text fields. A null for either string becomes a TAG_NULL
     * field.
     */
    public static byte[] buildPrepareOta(boolean a0, String a1, String a2) {
        return frame("buildPrepareOta", a0, a1, a2);
    }

    /**
     * The pressure value travels as a four-byte TAG_FLOAT field.
     */
    public static byte[] buildPressure(int a0, float a1) {
        return frame("buildPressure", a0, a1);
    }

    public static byte[] buildPressureMode(int a0, PressureModeBean a1) {
        return frame("buildPressureMode", a0, a1);
    }

    public static byte[] buildPressureModeRequest(int a0) {
        return frame("buildPressureModeRequest", a0);
    }

    /**
     * A list of strings is not a String, so it falls through to Gson and goes out as one JSON
     * array, not as TAG_TEXT fields.
     */
    public static byte[] buildQuickReplies(int a0, List<String> a1) {
        return frame("buildQuickReplies", a0, a1);
    }

    public static byte[] buildQuickWidgets(int a0, List<WidgetBean> a1) {
        return frame("buildQuickWidgets", a0, a1);
    }

    public static byte[] buildRapidEyeMovement(int a0, boolean a1) {
        return frame("buildRapidEyeMovement", a0, a1);
    }

    public static byte[] buildRapidEyeMovementRequest(int a0) {
        return frame("buildRapidEyeMovementRequest", a0);
    }

    public static byte[] buildRealTimeHeartRateConfig(int a0, RealTimeHeartRateConfigBean a1) {
        return frame("buildRealTimeHeartRateConfig", a0, a1);
    }

    public static byte[] buildRealTimeHeartRateRequest(int a0) {
        return frame("buildRealTimeHeartRateRequest", a0);
    }

    public static byte[] buildRingAutoSportConfig(RingAutoActiveSportConfigBean a0, int a1) {
        return frame("buildRingAutoSportConfig", a0, a1);
    }

    public static byte[] buildRingAutoSportConfigRequest(int a0) {
        return frame("buildRingAutoSportConfigRequest", a0);
    }

    public static byte[] buildRingSleepConfig(RingSleepConfigBean a0, int a1) {
        return frame("buildRingSleepConfig", a0, a1);
    }

    public static byte[] buildRingSleepConfigRequest(int a0) {
        return frame("buildRingSleepConfigRequest", a0);
    }

    public static byte[] buildRingSportStatus(SendRingSportStatusBean a0, int a1) {
        return frame("buildRingSportStatus", a0, a1);
    }

    public static byte[] buildRingSportStatusRequest(int a0) {
        return frame("buildRingSportStatusRequest", a0);
    }

    public static byte[] buildScheduleReminder(int a0, SchedulerBean a1) {
        return frame("buildScheduleReminder", a0, a1);
    }

    public static byte[] buildScheduleReminderRequest(int a0) {
        return frame("buildScheduleReminderRequest", a0);
    }

    public static byte[] buildSchoolMode(int a0, SchoolBean a1) {
        return frame("buildSchoolMode", a0, a1);
    }

    public static byte[] buildSchoolModeRequest(int a0) {
        return frame("buildSchoolModeRequest", a0);
    }

    public static byte[] buildScreenDisplay(int a0, ScreenDisplayBean a1) {
        return frame("buildScreenDisplay", a0, a1);
    }

    public static byte[] buildScreenSetting(int a0, ScreenSettingBean a1) {
        return frame("buildScreenSetting", a0, a1);
    }

    public static byte[] buildSecondaryScreenSportRequest(SportRequestBean a0, int a1) {
        return frame("buildSecondaryScreenSportRequest", a0, a1);
    }

    public static byte[] buildSecondaryScreenSportResponse(SportResponseBean a0, int a1) {
        return frame("buildSecondaryScreenSportResponse", a0, a1);
    }

    public static byte[] buildSedentaryReminder(int a0, CommonReminderBean a1) {
        return frame("buildSedentaryReminder", a0, a1);
    }

    public static byte[] buildSedentaryReminderRequest(int a0) {
        return frame("buildSedentaryReminderRequest", a0);
    }

    public static byte[] buildSleepMode(int a0, SleepModeBean a1) {
        return frame("buildSleepMode", a0, a1);
    }

    public static byte[] buildSleepModeRequest(int a0) {
        return frame("buildSleepModeRequest", a0);
    }

    public static byte[] buildSleepReminder(int a0, SleepReminder a1) {
        return frame("buildSleepReminder", a0, a1);
    }

    public static byte[] buildSleepReminderRequest(int a0) {
        return frame("buildSleepReminderRequest", a0);
    }

    public static byte[] buildSosContacts(int a0, EmergencyContactBean a1) {
        return frame("buildSosContacts", a0, a1);
    }

    public static byte[] buildSportIconInfoWidgets(int a0, List<WidgetBean> a1) {
        return frame("buildSportIconInfoWidgets", a0, a1);
    }

    public static byte[] buildSportIcons(int a0, List<WidgetBean> a1) {
        return frame("buildSportIcons", a0, a1);
    }

    /**
     * The ByteString's bytes are copied into a TAG_BYTES field unchanged; an empty ByteString
     * gives a field of length 0.
     */
    public static byte[] buildSportIds(ByteString a0) {
        return frame("buildSportIds", a0);
    }

    public static byte[] buildSportIdsAlt(ByteString a0) {
        return frame("buildSportIdsAlt", a0);
    }

    public static byte[] buildSportIdsRequest(int a0) {
        return frame("buildSportIdsRequest", a0);
    }

    public static byte[] buildSportOtherWidgets(int a0, List<WidgetBean> a1) {
        return frame("buildSportOtherWidgets", a0, a1);
    }

    public static byte[] buildSportResponse(int a0, SportResponseBean a1) {
        return frame("buildSportResponse", a0, a1);
    }

    public static byte[] buildStartEcg(int a0) {
        return frame("buildStartEcg", a0);
    }

    /**
     * The stock list comes before the int, so its JSON is the first argument field.
     */
    public static byte[] buildStockInfo(List<StockInfoBean> a0, int a1) {
        return frame("buildStockInfo", a0, a1);
    }

    public static byte[] buildStockSymbols(List<StockSymbolBean> a0, int a1) {
        return frame("buildStockSymbols", a0, a1);
    }

    public static byte[] buildStopEcg(int a0) {
        return frame("buildStopEcg", a0);
    }

    public static byte[] buildSymbol(int a0, String a1) {
        return frame("buildSymbol", a0, a1);
    }

    public static byte[] buildSystemNotification(int a0, int a1, String a2, String a3, String a4) {
        return frame("buildSystemNotification", a0, a1, a2, a3, a4);
    }

    public static byte[] buildTemperatureSettings(int a0, BodyTemperatureSettingBean a1) {
        return frame("buildTemperatureSettings", a0, a1);
    }

    public static byte[] buildTemperatureSettingsRequest(int a0) {
        return frame("buildTemperatureSettingsRequest", a0);
    }

    public static byte[] buildTemperatureType(int a0, int a1) {
        return frame("buildTemperatureType", a0, a1);
    }

    public static byte[] buildTemplateGeneral(int a0, String a1, String a2, String a3) {
        return frame("buildTemplateGeneral", a0, a1, a2, a3);
    }

    /**
     * The long is an eight-byte TAG_LONG field. The boxed Boolean may be null, and then it becomes
     * a TAG_NULL field rather than a one-byte value.
     */
    public static byte[] buildTimeSet(int a0, long a1, Boolean a2) {
        return frame("buildTimeSet", a0, a1, a2);
    }

    public static byte[] buildTimeSync(int a0, boolean a1) {
        return frame("buildTimeSync", a0, a1);
    }

    public static byte[] buildUnitType(int a0, int a1) {
        return frame("buildUnitType", a0, a1);
    }

    /**
     * UserInfo is serialized by Gson after three int fields, so any change to UserInfo's fields
     * changes this JSON.
     */
    public static byte[] buildUserInformation(int a0, int a1, int a2, UserInfo a3) {
        return frame("buildUserInformation", a0, a1, a2, a3);
    }

    public static byte[] buildUserProfileFrame(int a0, UserInfo a1) {
        return frame("buildUserProfileFrame", a0, a1);
    }

    public static byte[] buildVerifyUserNumber(int a0, String a1) {
        return frame("buildVerifyUserNumber", a0, a1);
    }

    public static byte[] buildVibrationIntensity(int a0, int a1) {
        return frame("buildVibrationIntensity", a0, a1);
    }

    public static byte[] buildVibrationTime(int a0, int a1) {
        return frame("buildVibrationTime", a0, a1);
    }

    public static byte[] buildWashHandReminder(int a0, CommonReminderBean a1) {
        return frame("buildWashHandReminder", a0, a1);
    }

    public static byte[] buildWashHandReminderRequest(int a0) {
        return frame("buildWashHandReminderRequest", a0);
    }

    public static byte[] buildWatchFaceId(int a0, String a1) {
        return frame("buildWatchFaceId", a0, a1);
    }

    /**
     * Without arguments the frame is only the op field.
     */
    public static byte[] buildWatchFaceListRequest() {
        return frame("buildWatchFaceListRequest");
    }

    public static byte[] buildWatchFaceRequest(String a0, int a1, boolean a2) {
        return frame("buildWatchFaceRequest", a0, a1, a2);
    }

    /**
     * Same argument types as buildDailyDataRequest; only the op text differs.
     */
    public static byte[] buildWearFrame(int a0, SEFitnessTypeId a1) {
        return frame("buildWearFrame", a0, a1);
    }

    public static byte[] buildWidgetList(int a0, List<WidgetBean> a1) {
        return frame("buildWidgetList", a0, a1);
    }

    public static byte[] buildWorldClockSetting(int a0, List<WorldClockBean> a1) {
        return frame("buildWorldClockSetting", a0, a1);
    }

    /**
     * As in the other setting builders, the int comes first and the bean follows as a JSON field.
     */
    public static byte[] buildWristScreen(int a0, WristScreenBean a1) {
        return frame("buildWristScreen", a0, a1);
    }
}
