package device.protocol;

import android.os.Handler;
import android.util.Log;

import com.dradanor.oplayerlibrary.bean.AlarmEntry;
import bean.DeviceBindInfo;
import bean.DialConfig;
import bean.DialData;
import bean.DialMessage;
import bean.DialSwitches;
import com.dradanor.oplayerlibrary.bean.ReminderEntry;
import bean.SleepEntry;
import bean.SleepRecord;
import com.dradanor.oplayerlibrary.bean.SportPushBean;
import bean.TriathlonData;

import com.bumptech.glide.d;
import com.obvelio.fundo.dfu.DfuUtils;
import com.pelrorex.command.CommandHelpers;
import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import app.fundo.command.CommandPacker;
import app.fundo.command.OtaManager;

import database.DatabaseHelper;

import format.BuilderAppender;

import app.dispatch.StringBuilderHelper;

import app.fota.SwitchTask;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import util.ByteUtils;
import logging.Logger2;

/**
 * Every field is public and mutable, and the reassembly and reminder-buffering fields hold state
 * across calls, so two chunk streams interleaved on one instance would mix their fragments.
 */
public final class PacketParser {
    /**
     * Holds the header and the bytes received so far for a frame longer than one chunk; each new
     * fragment replaces it with a larger copy rather than growing it in place.
     */
    public byte[] packetBuffer;
    /**
     * Sixteen-bit value taken from header byte 4 (high) and byte 5 (low) when a frame starts; the
     * single-chunk path compares the payload checksum against it.
     */
    public int expectedChecksum;
    /**
     * Total frame length including the 8 header bytes; a nonzero value is what routes a chunk
     * without a fresh start into the continuation branch, and it is reset to 0 whenever a frame is
     * finished or rejected.
     */
    public int expectedLength;
    /**
     * Reused for both the battery reply (main 4, sub 65) and the live step reply (sub -84); a
     * fresh map is assigned before each dispatch, so a map already handed out is never modified
     * afterwards.
     */
    public HashMap batteryInfo = null;
    /**
     * Cursor for parseSportDetail and parseTriathlonDetail; both pre-increment it before every
     * read, so before a call it must point at the byte just before the record, and afterwards it
     * points at the record's last byte (plus 30 for the triathlon layout).
     */
    public int parseOffset = 0;
    public byte[] cachedBytes = null;
    public int cachedCount = 0;
    /**
     * Target map for both detail parsers; keys they share, such as version, year, type and the
     * heart-rate zone keys, are overwritten by whichever parser ran last, and nothing here clears
     * the map.
     */
    public HashMap triathlonData = new HashMap<>();
    /**
     * First part of a multi-frame text reminder reply (main 2, sub 99), kept until a frame with
     * nextFlag 0 arrives; only one part is held, so a second buffered part replaces the first.
     */
    public byte[] textRemindPart = null;
    /**
     * Joined reminder bytes being parsed; set back to null as soon as at least one reminder has
     * been dispatched.
     */
    public byte[] textRemindData = null;
    /**
     * Bit 6 of header byte 1 from the most recent frame start; the reminder handler reads it to
     * decide whether to buffer the payload (1) or parse it (0).
     */
    public int nextFlag = 0;
    /**
     * Reset together with trackMap and trackData whenever a track file list (main -95, sub 2) of
     * at least 8 bytes arrives.
     */
    public boolean[] trackFlags = new boolean[2];
    public HashMap trackMap = new HashMap<>();
    public byte[] trackData = null;
    public final int noValue;
    /**
     * True while no multi-chunk frame is pending; a new frame can only start while it is true, so
     * during a pending frame even a chunk beginning with -70 is appended as continuation data.
     */
    public boolean complete;
    /**
     * Created by the no-argument Handler constructor, which binds to the Looper of the
     * constructing thread, so the parser must be built on a thread that has one.
     */
    public final Handler handler;
    /**
     * Posted 1000 ms after each fragment and removed before every re-post, so it only runs if no
     * further chunk of a pending frame arrives within one second.
     */
    public final SwitchTask timeoutRunnable;

    /**
     * The timeout task receives this instance and the constant 28; the Handler is created here, so
     * construction must happen on a Looper thread.
     */
    public PacketParser() {
        noValue = -1;
        complete = true;
        handler = new Handler();
        timeoutRunnable = new SwitchTask(this, 28);
    }

    /**
     * Decodes dial (watch face) replies; bytes 5 and 6 give mainType and subType, and subType
     * selects one of three layouts (0x81 id lists, 0x84 config, 0 switches). Any other subType
     * yields a message with only the two types set, and input shorter than 7 bytes yields null.
     */
    public static DialMessage parseDialData(byte[] data) {
        int index = 7;
        DialMessage dialMessage;
        if (data.length >= 7) {
            // Masking with 0xff keeps the stored types in 0..255 instead of letting values above
            // 127 become negative.
            int uLeft = data[5] & 0xff;
            int uRight = data[6] & 0xff;
            dialMessage = new DialMessage();
            dialMessage.mainType = uLeft;
            dialMessage.subType = uRight;
            // Casting back to byte lets the comparison with (byte) 0x81 match: uRight 129 becomes
            // -127, the same value (byte) 0x81 produces.
            byte dialCmd = (byte) uRight;
            // The 0x81 layout needs at least 14 bytes: counts at 7 (custom), 8 (image) and 9
            // (watch), then the current dial id at 10..13.
            if (dialCmd == (byte) 0x81 && data.length >= 14) {
                int configCustom = data[7] & 0xff;
                int configImage = data[8] & 0xff;
                int configWatch = data[9] & 0xff;
                // Each id takes 4 bytes after the 14-byte head; for example 2 custom and 3 image
                // ids need 14 + 4 * 5 = 34 bytes, and a shorter array returns the message with
                // dialData left null.
                if (data.length < 14 + 4 * (configImage + configCustom)) {
                    return dialMessage;
                }
                byte[] currentDialDat = new byte[4];
                System.arraycopy(data, 10, currentDialDat, 0, currentDialDat.length);
                // The current dial id comes from bytes 10..13 through readInt, while the list ids
                // below use toLong.
                int currentDialId = ByteUtils.readInt(currentDialDat);
                long[] imageIds = new long[configImage];
                index = 14;
                // Image ids are read first even though the custom count byte comes first; with 1
                // custom and 2 image ids, the image ids sit at 14..21 and the custom id at 22..25.
                for (int i = 0; i < configImage; i++) {
                    byte[] dialDat = new byte[4];
                    System.arraycopy(data, index, dialDat, 0, dialDat.length);
                    index += 4;
                    imageIds[i] = ByteUtils.toLong(dialDat);
                }
                // Continues from the index the image loop left behind, so the custom ids always
                // directly follow the image ids.
                long[] customDialIds = new long[configCustom];
                for (int i = 0; i < configCustom; i++) {
                    byte[] dialDat = new byte[4];
                    System.arraycopy(data, index, dialDat, 0, dialDat.length);
                    Logger2.debug("parseDial: \u81ea\u5b9a\u4e49\u8868\u76d8id = " + ByteUtils.toHexLog(dialDat));
                    index += 4;
                    customDialIds[i] = ByteUtils.toLong(dialDat);
                }
                DialData dialData = new DialData();
                dialData.customCount = configCustom;
                dialData.imageCount = configImage;
                dialData.watchCount = configWatch;
                dialData.currentDialId = currentDialId;
                dialData.customDialIds = customDialIds;
                dialData.imageDialIds = imageIds;
                dialMessage.dialData = dialData;
            }

            // For 0x84, index still holds its initial 7, because only the 0x81 branch moves it;
            // this layout therefore reads bytes 7..11.
            if (dialCmd == (byte) 0x84) {
                // Two big-endian 16-bit values, for example bytes 0x01 0x02 give 258; the
                // post-increments move index from 7 to 11 across both lines.
                int sportSelect = (data[index++] & 0xff) << 8 | data[index++] & 0xff;
                int statusBar = (data[index++] & 0xff) << 8 | data[index++] & 0xff;
                int pomodoroCount = data[index] & 0xff;
                DialConfig dialConfig = new DialConfig();
                dialConfig.sportSelect = sportSelect;
                dialConfig.statusBar = statusBar;
                dialConfig.pomodoroCount = pomodoroCount;
                dialMessage.config = dialConfig;
            } else if (uRight == 0) {
                boolean clockHour = data[index++] == 1;
                boolean moonPhases = data[index++] == 1;
                boolean dateWeek = data[index++] == 1;
                byte[] currentDialDat = new byte[4];
                System.arraycopy(data, index, currentDialDat, 0, currentDialDat.length);
                int currentDialId = ByteUtils.readInt(currentDialDat);
                DialSwitches dialSwitches = new DialSwitches();
                dialSwitches.currentDialId = currentDialId;
                dialSwitches.clockHour = clockHour;
                dialSwitches.moonPhases = moonPhases;
                dialSwitches.dateWeek = dateWeek;
                dialMessage.switches = dialSwitches;
            }
        } else {
            // A null result is still dispatched by the main 22 branch of dispatchCommand, so the
            // receiver must accept null.
            dialMessage = null;
        }
        return dialMessage;
    }

    /**
     * Returns a header-free payload when a frame is complete and passes its check, or null while
     * waiting for more chunks, on a short chunk, or on a checksum mismatch.
     */
    public final byte[] reassemblePacket(byte[] data) {
        byte first = data[0];
        SwitchTask switchTask = timeoutRunnable;
        Handler handler = this.handler;
        // -70 is 0xBA as an unsigned byte and marks a frame start; it counts as a start only when
        // no multi-chunk frame is pending.
        if (-70 == first && complete) {
            // A start chunk of 8 bytes or fewer carries no payload and is dropped without touching
            // any state.
            if (data.length > 8) {
                // Checksum is big-endian in header bytes 4 and 5; for example 0x12 then 0x34 give
                // 0x1234 = 4660.
                expectedChecksum = ((data[5] & 255) | ((data[4] & 255) << 8));
                // Header bytes 2 and 3 give the payload length, and 8 is added for the header; for
                // example 0x00 0x20 gives 32 + 8 = 40 bytes in total.
                expectedLength = ((data[2] & 255) << 8 | (data[3] & 255)) + 8;
                // Stores bit 6 of header byte 1 in nextFlag for every frame start, whether or not
                // the frame fits in this chunk.
                androidx.health.connect.client.records.b.u("next = ", nextFlag = (data[1] >> 6) & 1, "OplayerErrorLog");
                // When the declared total exceeds this chunk, the chunk (header included) is kept
                // as the start of packetBuffer and a frame is marked pending.
                if (expectedLength > data.length) {
                    packetBuffer = data;
                    complete = false;
                    // Removing before posting keeps at most one timeout queued and makes the
                    // one-second wait count from the latest chunk.
                    handler.removeCallbacks(switchTask);
                    handler.postDelayed(switchTask, 1000L);
                } else {
                    // When the chunk holds at least the declared total, everything after the 8
                    // header bytes is taken as the payload, including any bytes beyond the
                    // declared length.
                    byte[] packet = new byte[data.length - 8];
                    System.arraycopy(data, 8, packet, 0, packet.length);
                    // A checksumVersion of 0 selects ByteUtils.checksum; any other value selects
                    // checksumV2.
                    int checksum = d.checksumVersion == 0 ? ByteUtils.checksum(packet) : ByteUtils.checksumV2(packet);
                    // Cleared before the comparison so that a mismatch also leaves no pending
                    // frame for the next chunk.
                    expectedLength = 0;
                    if (checksum == expectedChecksum) {
                        return packet;
                    }

                    // On a mismatch the method falls through to return null, so the frame is
                    // dropped without any dispatch.
                    Log.d("OplayerErrorLog", "Single packet verification error");
                }
            }
        } else if (expectedLength != 0) {
            handler.removeCallbacks(switchTask);
            handler.postDelayed(switchTask, 1000L);
            // Builds a new array of the combined size and copies the old buffer and the new chunk
            // into it; the old buffer is not modified.
            byte[] result = new byte[packetBuffer.length + data.length];
            System.arraycopy(packetBuffer, 0, result, 0, packetBuffer.length);
            System.arraycopy(data, 0, result, packetBuffer.length, data.length);
            packetBuffer = result;
            DfuUtils.appendAndLogNative(new StringBuilder("dataValue.length: "), result.length);
            // Only an exact total ends the frame; for example with expectedLength 40, chunks of 20
            // and 20 bytes complete it on the second call and yield a 32-byte payload.
            if (packetBuffer.length == expectedLength) {
                complete = true;
                // The payload starts after the 8 header bytes that the first stored chunk carried.
                byte[] finalPacket = new byte[packetBuffer.length - 8];
                System.arraycopy(packetBuffer, 8, finalPacket, 0, finalPacket.length);
                if (d.checksumVersion == 0) {
                    ByteUtils.checksum(finalPacket);
                } else {
                    ByteUtils.checksumV2(finalPacket);
                }
                // Resetting to 0 ends the continuation state so the next chunk must be a fresh
                // start.
                expectedLength = 0;
                return finalPacket;
            }
        }
        return null;
    }

    /**
     * Entry point for every received chunk; only a complete payload of at least five bytes leads
     * to a dispatch, carrying the main command byte 0, the sub command byte 2 and a decoded value.
     */
    public final void dispatchCommand(byte[] data, DisconnectTimerTask timeoutChecker) {
        byte[] packet = reassemblePacket(data);

        // Payload bytes 0 and 2 hold the command bytes and values start at index 5, so a shorter
        // payload is ignored.
        if (packet != null && packet.length >= 5) {
            byte datah = packet[2];

            // Main command 1 is handled in its own if rather than the else-if chain, so after its
            // switch the same payload also reaches the final else below, whose switch on the sub
            // command runs as well.
            if (packet[0] == 1) {
                Logger2.debug(StringBuilderHelper.start("commandParse \u63a5\u6536\u6570\u636e==  ", datah, "--").append(ByteUtils.toHex(packet)).toString());
                switch (datah) {
                    case 19:
                        DfuUtils.appendAndLogNative(new StringBuilder("commandParse \u63a5\u6536\u6570\u636e==1="), packet.length);
                        // The version reply needs more than 15 bytes: bytes 5, 6 and 7 as signed
                        // numbers joined by dots (1, 2, 3 give "1.2.3"), byte 8 as a number, and
                        // bytes 9..11 through bytesToInt.
                        if (packet.length > 15) {
                            Object[] versionInfo = new Object[]{
                                    (int) packet[5] + "." + (int) packet[6] + "." + (int) packet[7],
                                    (int) packet[8],
                                    ByteUtils.bytesToInt(new byte[]{packet[9], packet[10], packet[11]})
                            };
                            timeoutChecker.dispatch(packet[0], datah, versionInfo);
                        }
                        break;
                    // Sub -53 (0xCB) passes byte 5 as an int; there is no length check beyond the
                    // five-byte minimum.
                    case -53: {
                        byte agpsState = packet[5];
                        Logger2.debug("\u539f\u6570\u636e\u8fd4\u56deagps\u72b6\u6001\u6307\u4ee4" + (int) agpsState);
                        timeoutChecker.dispatch(packet[0], datah, (int) agpsState);
                        break;
                    }
                    default:
                        // Every other sub command of main 1 is passed as the whole payload to the
                        // OtaManager singleton instead of being dispatched.
                        OtaManager.getInstance().handleResponse(packet);
                        break;
                }
            }

            byte mainCmd = packet[0];
            // -125 is 0x83 unsigned; this branch covers pairing replies.
            if (mainCmd == -125) {
                Logger2.debug("\u914d\u5bf9\u6307\u4ee4\u8fd4\u56de");
                switch (datah) {
                    case 2: {
                        Logger2.debug("commandParse \u914d\u5bf9  " + ByteUtils.toHex(packet));
                        // With two hex characters per byte, skipping 10 characters starts at
                        // payload byte 5; the first 12 characters (bytes 5..10) are stored as uuid
                        // and the next 12 (bytes 11..16) as mac.
                        String macData = ByteUtils.toHex(packet).substring(10);
                        String address = macData.substring(0, 12);
                        String str = macData.substring(12, 24);
                        // The pairing value is optional: byte 17 when the payload has at least 18
                        // bytes, otherwise 0.
                        byte pairCode = packet.length > 17 ? packet[17] : 0;
                        HashMap map = new HashMap<>();
                        // Twenty-four zero characters mean both 6-byte fields are all zero, which
                        // sets isNeedBind to true.
                        if (macData.startsWith("000000000000000000000000")) {
                            map.put("isNeedBind", Boolean.TRUE);
                        } else {
                            map.put("isNeedBind", Boolean.FALSE);
                        }
                        map.put("mac", str);
                        map.put("uuid", address);
                        map.put("pairValue", (int) pairCode);
                        timeoutChecker.dispatch(packet[0], datah, map);
                        break;
                    }
                    case 1:
                        Logger2.debug("\u539f\u6570\u636e\u8fd4\u56de\u4ee3\u8868\u4e0d\u652f\u6301\u914d\u5bf9\u6307\u4ee4");
                        // Sub 1 carries no data and always dispatches TRUE.
                        timeoutChecker.dispatch(packet[0], datah, Boolean.TRUE);
                        break;

                    default:
                        Logger2.debug("commandParse \u914d\u5bf9\u672a\u77e5\u6307\u4ee4  " + ByteUtils.toHex(packet));
                        break;
                }
            } else if (mainCmd == 4) {
                switch (datah) {
                    case 65: {
                        // Stores raw byte 5 and byte 6 as signed ints, so values above 127 come
                        // out negative.
                        batteryInfo = new HashMap<>();
                        batteryInfo.put("DATA_BATTERY", (int) packet[5]);
                        batteryInfo.put("DATA_BATTERY_STATE", (int) packet[6]);
                        timeoutChecker.dispatch(packet[0], datah, batteryInfo);
                        break;
                    }
                    case 67: {
                        if (packet.length >= 6) {
                            // TRUE is dispatched when byte 5 is 0 and FALSE for any other value;
                            // payloads shorter than 6 bytes dispatch nothing.
                            timeoutChecker.dispatch(mainCmd, datah, packet[5] == 0);
                        }
                        break;
                    }
                    case 97: {
                        // Byte 5 is the total count; when byte 6 exists it is also stored as
                        // singleMaximum.
                        byte value1 = packet[5];
                        Logger2.info("\u8054\u7cfb\u4eba\u603b\u6570\uff1a contanct = " + (int) value1);
                        HashMap map = new HashMap<>();
                        if (packet.length > 6) {
                            byte value2 = packet[6];
                            map.put("totalContact", (int) value1);
                            map.put("singleMaximum", (int) value2);
                            // Besides the dispatch, byte 6 is passed to the CommandPacker
                            // singleton's setSequence, a side effect that reaches beyond this
                            // reply.
                            CommandPacker.getInstance().setSequence(value2);
                            timeoutChecker.dispatch(packet[0], datah, map);
                        } else {
                            map.put("totalContact", (int) value1);
                            timeoutChecker.dispatch(packet[0], datah, map);
                        }
                        break;
                    }
                    case 103: {
                        byte value1 = packet[5];
                        Logger2.info("ICE\u8bbe\u7f6e\u54cd\u5e94 " + (int) value1);
                        timeoutChecker.dispatch(packet[0], datah, (int) value1);
                        break;
                    }
                    case 99: {
                        byte value1 = packet[5];
                        Logger2.info("\u8054\u7cfb\u4eba\u540c\u6b65\u54cd\u5e94 " + (int) value1);
                        timeoutChecker.dispatch(packet[0], datah, (int) value1);
                        break;
                    }
                    case 100: {
                        DfuUtils.appendAndLogNative(new StringBuilder("\u8f93\u51facontactsName="), packet.length);
                        // The guard needs lengths at bytes 7 and 8 that are both non-negative and
                        // fit: name length 4 and number length 6 need at least 9 + 4 + 6 = 19
                        // bytes, with the name at 9..12 and the number at 13..18.
                        if (packet.length > 8 && packet[7] >= 0 && packet[8] >= 0 && 9 + packet[7] + packet[8] <= packet.length) {
                            HashMap map = new HashMap<>();
                            byte contactsSize = packet[5];
                            byte contactsIndex = packet[6];
                            byte nameLen = packet[7];
                            byte numberLen = packet[8];
                            map.put("contactsSize", (int) contactsSize);
                            map.put("contactsIndexes", (int) contactsIndex);
                            // A byte length is at most 127 after the sign check, so each buffer is
                            // at most 127 bytes.
                            byte[] nameData = new byte[nameLen];
                            byte[] numberData = new byte[numberLen];
                            Logger2.debug(new StringBuilder("ICE\u540c\u6b65\u54cd\u5e94").append(contactsSize).append("---").append(contactsIndex).append("---").append(nameLen).append("---").append(numberLen)
                                    .append("---").toString());
                            System.arraycopy(packet, 9, nameData, 0, nameLen);
                            System.arraycopy(packet, nameLen + 9, numberData, 0, numberLen);
                            try {
                                // Both strings are decoded as UTF-16 little-endian, two bytes per
                                // character, so an odd byte length leaves a trailing partial
                                // character.
                                map.put("contactsName", new String(nameData, "UTF_16LE"));
                            } catch (UnsupportedEncodingException e) {
                                map.put("contactsName", "");
                                e.printStackTrace();
                            }
                            try {
                                map.put("contactsNumber", new String(numberData, "UTF_16LE"));
                            } catch (UnsupportedEncodingException e) {
                                map.put("contactsName", "");
                                e.printStackTrace();
                            }
                            String name;
                            try {
                                // This third decoding of the name only feeds the log line below.
                                name = new String(nameData, "UTF_16LE");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                name = null;
                            }
                            StringBuilder builder = new StringBuilder("\u8f93\u51facontactsName=").append(name).append("--").append(contactsSize).append("---");
                            androidx.health.connect.client.records.b.z(builder, contactsIndex, "---", nameLen, "---");
                            Logger2.debug(builder.append(numberLen).append("--").append(ByteUtils.toHexLog(nameData)).append("--")
                                    .append(ByteUtils.toText(nameData)).append("--").append(ByteUtils.toHexLog(numberData)).toString());
                            timeoutChecker.dispatch(packet[0], datah, map);
                        }
                        break;
                    }
                    case 69: {
                        // Success is reported as TRUE only when byte 5 is 0.
                        DfuUtils.appendAndLogNative(new StringBuilder("\u662f\u5426\u914d\u5bf9\u6210\u529f "), packet[5]);
                        timeoutChecker.dispatch(packet[0], datah, packet[5] == 0);
                        break;
                    }
                    case 70: {
                        // Subs 70, 71 and 72 read no payload bytes and dispatch fixed strings, so
                        // the receiver tells them apart by the sub command.
                        timeoutChecker.dispatch(mainCmd, datah, "open camera");
                        break;
                    }
                    case 71: {
                        timeoutChecker.dispatch(mainCmd, datah, "take Photo");
                        break;
                    }
                    case 72: {
                        timeoutChecker.dispatch(mainCmd, datah, "exit camera");
                        break;
                    }
                    default:
                        break;
                }
            } else if (mainCmd == 16) {

                // Reads the same byte as datah.
                byte dataCmd = packet[2];

                if (dataCmd == 9) {
                    Logger2.info("\u6307\u9488\u5f52\u4f4d\u54cd\u5e94 " + ByteUtils.toHexLog(packet) + "--" + packet.length);

                    // Sub 9 dispatches byte 5 as an int only when the payload has more than five
                    // bytes.
                    if (packet.length > 5) {
                        final byte value1 = packet[5];
                        Logger2.info("\u6307\u9488\u5f52\u4f4d\u54cd\u5e94 " + (int) value1);
                        timeoutChecker.dispatch(packet[0], datah, (int) value1);
                    }
                }
            } else if (mainCmd == 6) {
                if (packet[2] == 97) {
                    // Logs bytes 0..4 appended back to back without separators, followed by the
                    // payload length.
                    Logger2.debug(StringBuilderHelper.start("\u77ed\u4fe1\u56de\u590d  ", datah, "----").append(packet[0]).append(packet[1])
                            .append(packet[2]).append(packet[3]).append(packet[4]).append("----").append(packet.length).toString());
                    ArrayList list = new ArrayList<>();
                    // Layout: byte 6 is the number length, the number starts at byte 7 (or 8, see
                    // below), the info length sits at numberLen + 8, and the info follows it.
                    if (packet.length > 6) {
                        int numberLen = packet[6];
                        // The info length byte must lie inside the payload; for example a number
                        // length of 3 reads the info length at 11 and the info from 12.
                        if (numberLen < 0 || numberLen + 8 >= packet.length) {
                            return;
                        }
                        byte infoLen = packet[numberLen + 8];
                        // Also rejects a negative info length and any info that would run past the
                        // end; a rejected reply dispatches nothing.
                        if (infoLen < 0 || numberLen + 9 + infoLen > packet.length) {
                            return;
                        }
                        byte[] numberData = new byte[numberLen];
                        byte[] infoData = new byte[infoLen];
                        // a leading '+' shifts the number by one byte
                        if (ByteUtils.fromCode("" + (int) packet[7]).equals("+")) {
                            System.arraycopy(packet, 8, numberData, 0, numberLen);
                        } else {
                            System.arraycopy(packet, 7, numberData, 0, numberLen);
                        }
                        System.arraycopy(packet, numberLen + 9, infoData, 0, infoLen);
                        HashMap map = new HashMap<>();
                        // Both fields go through ByteUtils.toText; the single map is wrapped in a
                        // one-element list before dispatch.
                        map.put("number", ByteUtils.toText(numberData));
                        map.put("information", ByteUtils.toText(infoData));
                        list.add(map);
                        timeoutChecker.dispatch(packet[0], datah, list);
                    }
                }
            } else if (mainCmd == 22) {
                Logger2.debug("\u8868\u76d8\u6570\u636e  " + (int) datah);
                // Sub 2 passes the whole payload to parseDialData, which reads its type bytes at 5
                // and 6.
                if (datah == 2) {
                    DialMessage dialMessage = parseDialData(packet);
                    timeoutChecker.dispatch(packet[0], datah, dialMessage);
                } else if (datah == 4) {
                    // Sub 4 reports the last payload byte as 0..255, whatever the payload length.
                    int value = packet[packet.length - 1] & 0xff;
                    timeoutChecker.dispatch(packet[0], datah, value);
                } else if (datah == 6 && packet.length == 6) {
                    int value = packet[5] & 0xff;
                    timeoutChecker.dispatch(packet[0], datah, value);
                }
            } else if (mainCmd == 18) {
                Logger2.debug("\u4f53\u6e29\u4e3b\u6570\u636e  " + (int) datah);
                switch (datah) {
                    case 9: {
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[5]);
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[6]);
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[7]);
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[8]);
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[9]);
                        Logger2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) packet[10]);

                        // The enable flag is true only for 1; the other five values are stored as
                        // Byte objects, not Integer, unlike most maps in this parser.
                        HashMap bodyTem = new HashMap<>();
                        bodyTem.put("enable", packet[5] == 1);
                        bodyTem.put("startHour", packet[6]);
                        bodyTem.put("startMin", packet[7]);
                        bodyTem.put("endHour", packet[8]);
                        bodyTem.put("endMin", packet[9]);
                        bodyTem.put("interval", packet[10]);
                        Logger2.debug("\u4f53\u6e29\u6570\u636e\u914d\u7f6e\u56de\u8c03 " + bodyTem.toString());
                        timeoutChecker.dispatch(packet[0], datah, bodyTem);
                        break;
                    }
                    case 2: {
                        // Temperature history needs more than 8 bytes; year, month and day come
                        // from bytes 5..7, byte 8 is not read, and records start at byte 9.
                        if (packet.length <= 8) {
                            break;
                        }
                        // The signed year byte is added to 2000.
                        int year = packet[5] + 2000;
                        byte month = packet[6];
                        byte day = packet[7];
                        int n = packet.length - 9;
                        byte[] bpArr = new byte[n];
                        System.arraycopy(packet, 9, bpArr, 0, packet.length - 9);
                        ArrayList list = new ArrayList<>();
                        // Fewer than four record bytes returns without any dispatch.
                        if (n < 4) {
                            Logger2.debug("\u4f53\u6e29\u4e0d\u5b8c\u6574  " + bpArr);
                            return;
                        }

                        // A trailing partial record is skipped: with 10 record bytes, records
                        // start at 0 and 4, and the 2 bytes at 8 are left out by the continue.
                        for (int index = 0; index < n; index += 4) {
                            // each record is hour, minute, integer part, fraction part
                            if (n < index + 4) {
                                continue;
                            }
                            byte j = bpArr[index];
                            byte k = bpArr[index + 1];
                            // The pieces are joined as year-month-day hour:minute to match the
                            // yyyy-MM-dd HH:mm pattern given to the parser.
                            StringBuilder date = CommandHelpers.join(year, "-", month, "-", day);
                            date.append(" ");
                            date.append(j);
                            date.append(":");
                            date.append(k);

                            byte xx = bpArr[index + 2];
                            byte xx1 = bpArr[index + 3];
                            Logger2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03\u65f6\u95f4  " + date.toString());
                            Date time = com.bumptech.glide.DateHelpers.parse(date.toString(), "yyyy-MM-dd HH:mm");
                            HashMap map = new HashMap<>();
                            map.put("timestamp", time.getTime());
                            // The two bytes are joined as decimal text, so 36 and 5 give 36.5 and
                            // 36 and 12 give 36.12; the fraction byte is read as digits, not as
                            // hundredths.
                            map.put("temperature", Double.parseDouble((int) xx + "." + (int) xx1));
                            list.add(map);
                            Logger2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03 1 " + map.toString());
                        }
                        Logger2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03 " + list.toString());
                        timeoutChecker.dispatch(packet[0], datah, list);
                        break;
                    }
                    case 3: {
                        byte ttI = packet[5];
                        byte ttF = packet[6];
                        // Sub 3 builds the current temperature the same way from bytes 5 and 6.
                        timeoutChecker.dispatch(packet[0], datah, Double.parseDouble((int) ttI + "." + (int) ttF));
                        break;
                    }
                    default:
                        break;
                }
            } else if (mainCmd == -127) {
                // -127 is 0x81 unsigned; these are sport control messages.
                switch (datah) {
                    case 2:
                    case 7:
                        // Subs 2 and 7 dispatch a Boolean (byte 5 equal to 1) when byte 5 exists,
                        // and the string "start sport" when it does not, so the value type depends
                        // on the length.
                        if (packet.length > 5) {
                            timeoutChecker.dispatch(mainCmd, datah, packet[5] == 1);
                            break;
                        }
                        timeoutChecker.dispatch(mainCmd, datah, "start sport");
                        break;
                    case 4:
                        timeoutChecker.dispatch(mainCmd, datah, "pause sport");
                        break;
                    case 5:
                        timeoutChecker.dispatch(mainCmd, datah, "pause sport response");
                        break;
                    case 6:
                        timeoutChecker.dispatch(mainCmd, datah, "restart sport");
                        break;
                    case 8:
                        timeoutChecker.dispatch(mainCmd, datah, "end sport");
                        break;
                    case 9:
                        timeoutChecker.dispatch(mainCmd, datah, "end sport response");
                        break;
                    default:
                        Logger2.debug("\u6295\u5c4f\u8fd0\u52a8 \u672a\u77e5Key " + (int) datah);
                        break;
                }
            } else if (mainCmd == 20) {
                // Sub 2 reads byte 5, a 4-byte total at 6..9 through toInt, and a flag at byte 10
                // that is true only when it equals 1; the three are sent as an Object array.
                if (datah == 2) {
                    byte value = packet[5];
                    int total = ByteUtils.toInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});
                    boolean enabled = packet[10] == 1;
                    Object[] resp = {(int) value, total, enabled};
                    timeoutChecker.dispatch(packet[0], datah, resp);
                } else if (datah == 4) {
                    // Sub 4 needs more than 9 bytes: two 16-bit values at 5..6 and 7..8 and a flag
                    // at 9.
                    if (packet.length > 9) {
                        int first = ByteUtils.bytesToInt(new byte[]{packet[5], packet[6]});
                        int second = ByteUtils.bytesToInt(new byte[]{packet[7], packet[8]});
                        boolean enabled = packet[9] == 1;
                        Object[] resp = {first, second, enabled};
                        timeoutChecker.dispatch(packet[0], datah, resp);
                    }
                } else if (datah == 6) {
                    ByteUtils.toInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});
                }
            } else if (mainCmd == 13) {
                Logger2.debug("\u97f3\u4e50\u63a7\u5236 -\u300b" + ByteUtils.toHexLog(packet));
                // Any sub command other than 74 and 10 dispatches the fixed string "music
                // control".
                switch (datah) {
                    case 74: {
                        // Sub 74 needs 8 bytes; the map keys are hand (byte 5 as 0..255), raise
                        // and wrist (bytes 6 and 7, true only when equal to 1).
                        if (packet.length < 8) {
                            return;
                        }
                        int unreadMsg = packet[5] & 255;
                        boolean answer = packet[6] == 1;
                        boolean reject = packet[7] == 1;
                        HashMap map = new HashMap<>();
                        map.put("hand", unreadMsg);
                        map.put("raise", answer);
                        map.put("wrist", reject);
                        timeoutChecker.dispatch(packet[0], datah, map);
                        break;
                    }
                    case 10: {
                        // Sub 10 stores bytes 5 and 6 as unsigned values 0..255 under type and
                        // value.
                        HashMap unreadMap = new HashMap<>();
                        unreadMap.put("type", packet[5] & 0xFF);
                        unreadMap.put("value", packet[6] & 0xFF);
                        timeoutChecker.dispatch(packet[0], datah, unreadMap);
                        break;
                    }
                    default: {
                        timeoutChecker.dispatch(packet[0], datah, "music control");
                    }
                }
            } else if (mainCmd == -124) {
                if (datah == 2) {
                    // -124 is 0x84 unsigned; sub 2 dispatches TRUE only when byte 5 equals 1.
                    timeoutChecker.dispatch(mainCmd, datah, packet[5] == 1);
                }
            } else if (mainCmd == 2) {
                switch (datah) {
                    case -91: {
                        // A count byte of -1 (0xFF unsigned) is treated as zero entries.
                        byte count = packet[5];
                        if (count == -1) {
                            count = 0;
                        }
                        // The entries follow from byte 6, so the payload needs count + 6 bytes; a
                        // count of 3 reads bytes 6, 7 and 8 and needs at least 9.
                        if (count < 0 || count + 6 > packet.length) {
                            break;
                        }
                        byte[] temp = new byte[count];
                        SportPushBean clockBean = new SportPushBean();
                        clockBean.setSportCount(count);
                        for (int rr = 0; rr < count; rr++) {
                            temp[rr] = packet[rr + 6];
                        }
                        clockBean.setSportSeat(temp);
                        timeoutChecker.dispatch(packet[0], datah, clockBean);
                        break;
                    }
                    case -89:
                        // Sub -89 dispatches TRUE for any nonzero byte 5.
                        timeoutChecker.dispatch(mainCmd, datah, packet[5] != 0);
                        break;
                    // These four sub commands share one rule: at least 6 bytes, and TRUE for any
                    // nonzero byte 5.
                    case -87:
                    case -83:
                    case -17:
                    case -13:
                        if (packet.length < 6) {
                            return;
                        }
                        timeoutChecker.dispatch(mainCmd, datah, packet[5] != 0);
                        break;
                    case -62: {
                        // Sub -62 needs 9 bytes and reads a 4-byte value at 5..8 through readInt.
                        if (packet.length >= 9) {
                            byte[] valueData = new byte[4];
                            System.arraycopy(packet, 5, valueData, 0, 4);
                            int value = ByteUtils.readInt(valueData);
                            timeoutChecker.dispatch(packet[0], datah, value);
                        }
                        break;
                    }
                    case -60: {
                        byte dataCmd = packet[5];
                        Logger2.info("\u540d\u7247\u8bbe\u7f6e\u54cd\u5e94 " + (int) dataCmd);
                        // Sub -60 dispatches byte 5 as an int, while subs -46, -44, -30 and -28
                        // below dispatch TRUE only when byte 5 equals 1.
                        timeoutChecker.dispatch(packet[0], datah, (int) dataCmd);
                        break;
                    }
                    case -46: {
                        byte dataCmd = packet[5];
                        Logger2.info("\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u6d88\u606f\u54cd\u5e94 " + (int) dataCmd);
                        timeoutChecker.dispatch(packet[0], datah, dataCmd == 1);
                        break;
                    }
                    case -44: {
                        byte dataCmd = packet[5];
                        Logger2.info("\u83b7\u53d6\u81ea\u5b9a\u4e49\u6d88\u606f\u54cd\u5e94 " + (int) dataCmd);
                        timeoutChecker.dispatch(packet[0], datah, dataCmd == 1);
                        break;
                    }
                    case -30: {
                        byte dataCmd = packet[5];
                        Logger2.info("\u8bbe\u7f6e\u624b\u8868\u662f\u5426\u5f00\u542f\u6d88\u606f\u56de\u590d\u529f\u80fd\u54cd\u5e94 " + (int) dataCmd);
                        timeoutChecker.dispatch(packet[0], datah, dataCmd == 1);
                        break;
                    }
                    case -28: {
                        byte dataCmd = packet[5];
                        Logger2.info("\u83b7\u53d6\u624b\u8868\u662f\u5426\u5f00\u542f\u6d88\u606f\u56de\u590d\u529f\u80fd\u54cd\u5e94 " + (int) dataCmd);
                        timeoutChecker.dispatch(packet[0], datah, dataCmd == 1);
                        break;
                    }
                    case -26: {
                        // Sub -26 needs 7 bytes and stores bytes 5 and 6 as signed ints.
                        if (packet.length >= 7) {
                            HashMap map = new HashMap<>();
                            map.put("btLinkStatus", (int) packet[5]);
                            map.put("sppLinkStatus", (int) packet[6]);
                            timeoutChecker.dispatch(packet[0], datah, map);
                        }
                        break;
                    }
                    case -15: {
                        Logger2.info("\u83b7\u53d6\u624b\u8868\u663e\u793a\u914d\u7f6e\u54cd\u5e94\u8fd4\u56de== " + packet.length);
                        // The brightness level count at byte 9 sets the rest of the layout: levels
                        // at 10..9+count, then start and end times as two 16-bit values; a count
                        // of 3 needs 3 + 14 = 17 bytes.
                        if (packet.length >= 10 && packet[9] >= 0 && packet.length >= packet[9] + 14) {
                            HashMap map = new HashMap<>();
                            map.put("luminance", (int) packet[5]);
                            map.put("theDashboard", (int) packet[6]);
                            map.put("isRaiseTheWrist", (int) packet[7]);
                            map.put("lightUpTime", (int) packet[8]);
                            int scaleCount = packet[9];
                            ArrayList list = new ArrayList<>();
                            // each step adds one brightness level to the list and returns the next index
                            for (int i = 0; i < scaleCount; i = androidx.health.connect.client.records.b.a(packet[i + 10],
                                    list, i, 1)) {
                            }
                            // Both times sit directly after the levels, at count + 10 and count +
                            // 12.
                            map.put("startTime", ByteUtils.bytesToInt(new byte[]{packet[scaleCount + 10], packet[scaleCount + 11]}));
                            map.put("endTime", ByteUtils.bytesToInt(new byte[]{packet[scaleCount + 12], packet[scaleCount + 13]}));
                            Logger2.debug("brightScalebyte==" + list);
                            map.put("brightScaleList", list);
                            timeoutChecker.dispatch(packet[0], datah, map);
                        }
                        break;
                    }
                    case -11:
                        if (packet.length < 6) {
                            return;
                        }
                        // Sub -11 dispatches byte 5 as a signed int once 6 bytes are present.
                        timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                        break;
                    // Sub 17 is consumed without a dispatch, whereas an unlisted sub command
                    // reaches the default and dispatches a fixed string.
                    case 17:
                        break;
                    case 19: {
                        Logger2.debug("\u8f93\u51faworldClockName=" + packet.length);
                        ArrayList list1 = new ArrayList<>();
                        // World clock replies are handed to DatabaseHelper.runTask under the tag
                        // worldClocks, together with the payload, an empty list, the callback and
                        // the sub command; this method dispatches nothing for them.
                        DatabaseHelper.getInstance().runTask(new WorldClockReplyTask(packet, list1, timeoutChecker, datah), "worldClocks");
                        break;
                    }
                    case 43: {
                        byte[] tempData1 = new byte[8];
                        Logger2.info("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94== " + packet.length);
                        // Needs more than 12 bytes so that the 8 bytes at 5..12 can be copied and
                        // turned into a bit string.
                        if (packet.length > 12) {
                            System.arraycopy(packet, 5, tempData1, 0, tempData1.length);
                            Logger2.debug("\u8f93\u51fanotifiDataNew==$" + ByteUtils.toHexLog(tempData1));
                            String sss = ByteUtils.hexToBinary("" + ByteUtils.toHex(tempData1));
                            Logger2.info("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94 " + sss);
                            // Dropping the first character keeps 63 of the 64 characters that 8
                            // bytes produce.
                            String low63Bits = sss.substring(1);
                            Logger2.info("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94low63Bits " + low63Bits);
                            timeoutChecker.dispatch(packet[0], datah, low63Bits);
                        }
                        break;
                    }
                    // Sub 47 is a full settings read laid out as fixed blocks after byte 5: 25
                    // bytes of alarms, then blocks at 30, 38, 46, 47, 52, 58, 62, 70, 72 and 76,
                    // with optional tail bytes that depend on the total length.
                    case 47: {
                        Logger2.debug("\u8bfb\u53d6\u7cfb\u7edf\u8fd4\u56de  \n " + ByteUtils.toHexLog(packet));
                        byte[] data1 = new byte[25];
                        byte[] conData1 = new byte[8];
                        byte[] conData2 = new byte[8];
                        byte[] conData3 = new byte[1];
                        byte[] conData4 = new byte[5];
                        byte[] conData5 = new byte[6];
                        byte[] conData6 = new byte[4];
                        byte[] conData7 = new byte[8];
                        byte[] conData8 = new byte[2];
                        byte[] conData9 = new byte[4];
                        byte[] conData10 = new byte[3];
                        byte[] conData11 = new byte[1];
                        byte[] conData12 = new byte[6];

                        // These copies run before any variant check and reach byte 78, so the
                        // payload must be at least 79 bytes; a shorter one throws
                        // ArrayIndexOutOfBoundsException out of dispatchCommand.
                        System.arraycopy(packet, 5, data1, 0, data1.length);
                        System.arraycopy(packet, 30, conData1, 0, conData1.length);
                        System.arraycopy(packet, 38, conData2, 0, conData2.length);
                        System.arraycopy(packet, 46, conData3, 0, conData3.length);
                        System.arraycopy(packet, 47, conData4, 0, conData4.length);
                        System.arraycopy(packet, 52, conData5, 0, conData5.length);
                        System.arraycopy(packet, 58, conData6, 0, conData6.length);
                        System.arraycopy(packet, 62, conData7, 0, conData7.length);
                        System.arraycopy(packet, 70, conData8, 0, conData8.length);
                        System.arraycopy(packet, 72, conData9, 0, conData9.length);
                        System.arraycopy(packet, 76, conData10, 0, conData10.length);

                        // A 91-byte payload widens the block at 70 to 4 bytes and moves the next
                        // two blocks 2 bytes later, to 74 and 78.
                        if (packet.length == 91) {
                            byte[] conData12_ = new byte[4];

                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8 = conData12_;
                            System.arraycopy(packet, 74, conData9, 0, conData9.length);
                            System.arraycopy(packet, 78, conData10, 0, conData10.length);
                        } else if (packet[4] == 76) {
                            byte[] conData12_ = new byte[4];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8 = conData12_;
                        } else if (packet[4] == 77) {
                            byte[] conData12_ = new byte[4];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8 = conData12_;
                        } else if (packet[4] == 83) {
                            byte[] conData12_ = new byte[4];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8 = conData12_;
                        } else if (packet[4] == 88) {
                            byte[] conData12_ = new byte[4];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8 = conData12_;
                        } else {
                            // Any other payload keeps the 2-byte block at 70; these copies repeat
                            // the ones made above.
                            System.arraycopy(packet, 70, conData8, 0, conData8.length);
                            System.arraycopy(packet, 72, conData9, 0, conData9.length);
                            System.arraycopy(packet, 76, conData10, 0, conData10.length);
                        }

                        ArrayList alarms = new ArrayList<>();

                        // Five alarms of 5 bytes each: hour, minute, repeat byte, type, and an
                        // enable flag that is true only when equal to 1.
                        for (int i = 0; i < 25; i += 5) {
                            String repeatStr = ByteUtils.toBinary(data1[i + 2]);
                            //这个也要倒着
                            repeatStr = new StringBuilder(repeatStr).reverse().toString();
                            // After the reversal, characters s0..s6 are picked one by one;
                            // substring(6, 7) needs the bit string to have at least 7 characters.
                            String r0 = repeatStr.substring(0, 1);
                            String r1 = repeatStr.substring(1, 2);
                            String r2 = repeatStr.substring(2, 3);
                            String r3 = repeatStr.substring(3, 4);
                            String r4 = repeatStr.substring(4, 5);
                            String r5 = repeatStr.substring(5, 6);
                            String r6 = repeatStr.substring(6, 7);

                            Logger2.debug("---   repeatStr  " + repeatStr);
                            StringBuilder stringBuilder = new StringBuilder();
                            // The result is s6 s0 s1 s2 s3 s4 s5, moving the seventh reversed
                            // character to the front and leaving out any eighth.
                            stringBuilder.append(r6).append(r0).append(r1).append(r2).append(r3).append(r4).append(r5);

                            AlarmEntry item = new AlarmEntry();
                            item.setHour(data1[i]);
                            item.setMinute(data1[i + 1]);
                            Logger2.debug("---   stringBuilder.toString()  " + stringBuilder.toString());
                            // A literal 0 is appended, so every repeat string has 8 characters.
                            item.setRepeat(stringBuilder.toString() + "0");
                            item.setType(data1[i + 3]);
                            item.setEnable(data1[i + 4] == 1);
                            alarms.add(item);
                        }
                        HashMap map = new HashMap<>();
                        // Block at 30: enable (true only when equal to 1), start and end bytes,
                        // the repeat byte as a bit string without reversal, and two 16-bit values
                        // for time and threshold.
                        map.put("enable", conData1[0] == 1);
                        map.put("start", (int) conData1[1]);
                        map.put("end", (int) conData1[2]);
                        //这里最后要倒着
                        map.put("repeat", (ByteUtils.toBinary(conData1[3])));
                        map.put("time", ByteUtils.bytesToInt(new byte[]{conData1[4], conData1[5]}));
                        map.put("threshold", ByteUtils.bytesToInt(new byte[]{conData1[6], conData1[7]}));
                        Logger2.debug("\u4e45\u5750\u63d0\u9192 \u63a5\u6536 " + map.toString());
                        HashMap map1 = new HashMap<>();
                        // Block at 38: sex, age, one-byte height and weight through bytesToInt,
                        // and a 3-byte goal; its eighth byte is not read.
                        map1.put("sex", (int) conData2[0]);
                        map1.put("age", (int) conData2[1]);
                        map1.put("height", ByteUtils.bytesToInt(new byte[]{conData2[2]}));
                        map1.put("weight", ByteUtils.bytesToInt(new byte[]{conData2[3]}));
                        map1.put("goal", ByteUtils.bytesToInt(new byte[]{conData2[4], conData2[5], conData2[6]}));
                        // Byte 46 on its own, later stored as an int in slot 3.
                        byte miles = conData3[0];

                        HashMap map2 = new HashMap<>();
                        // Block at 47 has five bytes: an enable flag and a start and end hour and
                        // minute.
                        map2.put("enable", conData4[0] == 1);
                        map2.put("startHour", (int) conData4[1]);
                        map2.put("startMin", (int) conData4[2]);
                        map2.put("endHour", (int) conData4[3]);
                        map2.put("endMin", (int) conData4[4]);

                        HashMap map3 = new HashMap<>();
                        // Block at 52 adds an interval byte to the same five fields.
                        map3.put("enable", conData5[0] == 1);
                        map3.put("startHour", (int) conData5[1]);
                        map3.put("startMin", (int) conData5[2]);
                        map3.put("endHour", (int) conData5[3]);
                        map3.put("endMin", (int) conData5[4]);
                        map3.put("interval", (int) conData5[5]);

                        HashMap map4 = new HashMap<>();
                        // Block at 58 stores four single bytes as signed ints.
                        map4.put("language", (int) conData6[0]);
                        map4.put("hour", (int) conData6[1]);
                        map4.put("screen", (int) conData6[2]);
                        map4.put("pair", (int) conData6[3]);

                        HashMap map5 = new HashMap<>();
                        // Block at 62: window fields, the repeat byte as a bit string, and a
                        // 16-bit interval at its bytes 6 and 7.
                        map5.put("enable", conData7[0] == 1);
                        map5.put("startHour", (int) conData7[1]);
                        map5.put("startMin", (int) conData7[2]);
                        map5.put("endHour", (int) conData7[3]);
                        map5.put("endMin", (int) conData7[4]);
                        map5.put("repeat", ByteUtils.toBinary(conData7[5]));
                        map5.put("interval", ByteUtils.bytesToInt(new byte[]{conData7[6], conData7[7]}));

                        ByteUtils.bytesToInt(new byte[]{conData9[0], conData9[1], conData9[2]});

                        HashMap map6 = new HashMap<>();
                        // Three bytes at 76 (or 78 for a 91-byte payload): hand as an int, raise
                        // and wrist true only when equal to 1.
                        map6.put("hand", (int) conData10[0]);
                        map6.put("raise", conData10[1] == 1);
                        map6.put("wrist", conData10[2] == 1);

                        // The array has fixed positions: 0 alarms, 1 through 7 the block maps and
                        // the byte at 46, 8 the bit string of the block at 70, 9 the
                        // hand/raise/wrist map, and 10 through 12 optional raw tail bytes.
                        Object[] resp = new Object[13];
                        resp[0] = alarms;
                        resp[1] = map;
                        resp[2] = map1;
                        resp[3] = (int) miles;
                        resp[4] = map2;
                        resp[5] = map3;
                        resp[6] = map4;
                        resp[7] = map5;
                        resp[8] = ByteUtils.hexToBinary("" + ByteUtils.toHex(conData8));
                        resp[9] = map6;

                        // Tail slots depend on the exact length: 80 adds byte 79, 86 adds bytes 79
                        // and 80..85, 91 takes them from 81 and 82..87; other lengths, and slot 12
                        // in every case, keep null.
                        if (packet.length == 79) {
                            resp[10] = null;
                            resp[11] = null;
                            resp[12] = null;
                        } else if (packet.length == 80) {
                            System.arraycopy(packet, 79, conData11, 0, conData11.length);
                            resp[10] = conData11;
                            resp[11] = null;
                            resp[12] = null;
                        } else if (packet.length == 86) {
                            System.arraycopy(packet, 79, conData11, 0, conData11.length);
                            System.arraycopy(packet, 80, conData12, 0, conData12.length);
                            resp[10] = conData11;
                            resp[11] = conData12;
                            resp[12] = null;
                        } else if (packet.length == 91) {
                            System.arraycopy(packet, 81, conData11, 0, conData11.length);
                            System.arraycopy(packet, 82, conData12, 0, conData12.length);
                            resp[10] = conData11;
                            resp[11] = conData12;
                        }
                        // Uses packet[2], which holds the same value as datah.
                        timeoutChecker.dispatch(packet[0], packet[2], resp);
                        break;
                    }
                    // Sub 63 follows the sub 47 layout and tail rules, but its variants widen the
                    // block at 70 to 8 bytes.
                    case 63: {
                        Logger2.debug("\u65b0\u8bfb\u53d6\u7cfb\u7edf\u8fd4\u56de  \n " + ByteUtils.toHexLog(packet));
                        byte[] data1_n = new byte[25];
                        byte[] conData1_n = new byte[8];
                        byte[] conData2_n = new byte[8];
                        byte[] conData3_n = new byte[1];
                        byte[] conData4_n = new byte[5];
                        byte[] conData5_n = new byte[6];
                        byte[] conData6_n = new byte[4];
                        byte[] conData7_n = new byte[8];
                        byte[] conData8_n = new byte[2];
                        byte[] conData9_n = new byte[4];
                        byte[] conData10_n = new byte[3];
                        byte[] conData11_n = new byte[1];
                        byte[] conData12_n = new byte[6];

                        System.arraycopy(packet, 5, data1_n, 0, data1_n.length);
                        System.arraycopy(packet, 30, conData1_n, 0, conData1_n.length);
                        System.arraycopy(packet, 38, conData2_n, 0, conData2_n.length);
                        System.arraycopy(packet, 46, conData3_n, 0, conData3_n.length);
                        System.arraycopy(packet, 47, conData4_n, 0, conData4_n.length);
                        System.arraycopy(packet, 52, conData5_n, 0, conData5_n.length);
                        System.arraycopy(packet, 58, conData6_n, 0, conData6_n.length);
                        System.arraycopy(packet, 62, conData7_n, 0, conData7_n.length);
                        System.arraycopy(packet, 70, conData8_n, 0, conData8_n.length);
                        System.arraycopy(packet, 72, conData9_n, 0, conData9_n.length);
                        System.arraycopy(packet, 76, conData10_n, 0, conData10_n.length);
                        // For header byte 4 equal to 80, 81 or 92, the 8-byte block at 70 pushes
                        // the next two blocks 4 bytes later, to 78 and 82.
                        if (packet[4] == 80) {
                            byte[] conData12_ = new byte[8];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8_n = conData12_;
                            System.arraycopy(packet, 78, conData9_n, 0, conData9_n.length);
                            System.arraycopy(packet, 82, conData10_n, 0, conData10_n.length);
                        } else if (packet[4] == 81) {
                            byte[] conData12_ = new byte[8];

                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8_n = conData12_;
                            System.arraycopy(packet, 78, conData9_n, 0, conData9_n.length);
                            System.arraycopy(packet, 82, conData10_n, 0, conData10_n.length);
                        } else if (packet[4] == 87) {
                            byte[] conData12_ = new byte[8];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8_n = conData12_;
                        } else if (packet[4] == 92) {
                            byte[] conData12_ = new byte[8];
                            System.arraycopy(packet, 70, conData12_, 0, conData12_.length);
                            conData8_n = conData12_;
                            System.arraycopy(packet, 78, conData9_n, 0, conData9_n.length);
                            System.arraycopy(packet, 82, conData10_n, 0, conData10_n.length);
                        } else {
                            System.arraycopy(packet, 70, conData8_n, 0, conData8_n.length);
                            System.arraycopy(packet, 72, conData9_n, 0, conData9_n.length);
                            System.arraycopy(packet, 76, conData10_n, 0, conData10_n.length);
                        }
                        ArrayList alarms = new ArrayList<>();

                        // Same alarm decoding as sub 47: five 5-byte records and the same
                        // reordering of the reversed repeat bits.
                        for (int i = 0; i < 25; i += 5) {
                            String repeatStr = ByteUtils.toBinary(data1_n[i + 2]);
                            //这个也要倒着
                            repeatStr = new StringBuilder(repeatStr).reverse().toString();
                            String g0 = repeatStr.substring(0, 1);
                            String g1 = repeatStr.substring(1, 2);
                            String g2 = repeatStr.substring(2, 3);
                            String g3 = repeatStr.substring(3, 4);
                            String g4 = repeatStr.substring(4, 5);
                            String g5 = repeatStr.substring(5, 6);
                            String g6 = repeatStr.substring(6, 7);

                            Logger2.debug("---   repeatStr  " + repeatStr);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(g6).append(g0).append(g1).append(g2).append(g3).append(g4).append(g5);

                            AlarmEntry item = new AlarmEntry();
                            item.setHour(data1_n[i]);
                            item.setMinute(data1_n[i + 1]);
                            Logger2.debug("---   stringBuilder.toString()  " + stringBuilder.toString());
                            item.setRepeat(stringBuilder.toString() + "0");
                            item.setType(data1_n[i + 3]);
                            item.setEnable(data1_n[i + 4] == 1);
                            alarms.add(item);
                        }
                        HashMap map = new HashMap<>();
                        map.put("enable", conData1_n[0] == 1);
                        map.put("start", (int) conData1_n[1]);
                        map.put("end", (int) conData1_n[2]);
                        //这里最后要倒着
                        map.put("repeat", (ByteUtils.toBinary(conData1_n[3])));
                        map.put("time", ByteUtils.bytesToInt(new byte[]{conData1_n[4], conData1_n[5]}));
                        map.put("threshold", ByteUtils.bytesToInt(new byte[]{conData1_n[6], conData1_n[7]}));
                        Logger2.debug("\u4e45\u5750\u63d0\u9192 \u63a5\u6536 " + map.toString());
                        HashMap map1 = new HashMap<>();
                        map1.put("sex", (int) conData2_n[0]);
                        map1.put("age", (int) conData2_n[1]);
                        map1.put("height", ByteUtils.bytesToInt(new byte[]{conData2_n[2]}));
                        map1.put("weight", ByteUtils.bytesToInt(new byte[]{conData2_n[3]}));
                        map1.put("goal", ByteUtils.bytesToInt(new byte[]{conData2_n[4], conData2_n[5], conData2_n[6]}));
                        byte miles = conData3_n[0];

                        HashMap map2 = new HashMap<>();
                        map2.put("enable", conData4_n[0] == 1);
                        map2.put("startHour", (int) conData4_n[1]);
                        map2.put("startMin", (int) conData4_n[2]);
                        map2.put("endHour", (int) conData4_n[3]);
                        map2.put("endMin", (int) conData4_n[4]);

                        HashMap map3 = new HashMap<>();
                        map3.put("enable", conData5_n[0] == 1);
                        map3.put("startHour", (int) conData5_n[1]);
                        map3.put("startMin", (int) conData5_n[2]);
                        map3.put("endHour", (int) conData5_n[3]);
                        map3.put("endMin", (int) conData5_n[4]);
                        map3.put("interval", (int) conData5_n[5]);

                        HashMap map4 = new HashMap<>();
                        map4.put("language", (int) conData6_n[0]);
                        map4.put("hour", (int) conData6_n[1]);
                        map4.put("screen", (int) conData6_n[2]);
                        map4.put("pair", (int) conData6_n[3]);

                        HashMap map5 = new HashMap<>();
                        map5.put("enable", conData7_n[0] == 1);
                        map5.put("startHour", (int) conData7_n[1]);
                        map5.put("startMin", (int) conData7_n[2]);
                        map5.put("endHour", (int) conData7_n[3]);
                        map5.put("endMin", (int) conData7_n[4]);
                        map5.put("repeat", ByteUtils.toBinary(conData7_n[5]));
                        map5.put("interval", ByteUtils.bytesToInt(new byte[]{conData7_n[6], conData7_n[7]}));

                        ByteUtils.bytesToInt(new byte[]{conData9_n[0], conData9_n[1], conData9_n[2]});

                        HashMap map6 = new HashMap<>();
                        map6.put("hand", (int) conData10_n[0]);
                        map6.put("raise", conData10_n[1] == 1);
                        map6.put("wrist", conData10_n[2] == 1);

                        Object[] resp = new Object[13];
                        resp[0] = alarms;
                        resp[1] = map;
                        resp[2] = map1;
                        resp[3] = (int) miles;
                        resp[4] = map2;
                        resp[5] = map3;
                        resp[6] = map4;
                        resp[7] = map5;
                        // The bit string comes from 2 or 8 bytes, depending on which variant set
                        // the block at 70.
                        resp[8] = ByteUtils.hexToBinary("" + ByteUtils.toHex(conData8_n));
                        Logger2.debug("\u8f93\u51fanotifiDataNew==$" + ByteUtils.toHexLog(conData8_n));
                        resp[9] = map6;

                        if (packet.length == 79) {
                            resp[10] = null;
                            resp[11] = null;
                            resp[12] = null;
                        } else if (packet.length == 80) {
                            System.arraycopy(packet, 79, conData11_n, 0, conData11_n.length);
                            resp[10] = conData11_n;
                            resp[11] = null;
                            resp[12] = null;
                        } else if (packet.length == 86) {
                            System.arraycopy(packet, 79, conData11_n, 0, conData11_n.length);
                            System.arraycopy(packet, 80, conData12_n, 0, conData12_n.length);
                            resp[10] = conData11_n;
                            resp[11] = conData12_n;
                            resp[12] = null;
                        } else if (packet.length == 91) {
                            System.arraycopy(packet, 81, conData11_n, 0, conData11_n.length);
                            System.arraycopy(packet, 82, conData12_n, 0, conData12_n.length);
                            resp[10] = conData11_n;
                            resp[11] = conData12_n;
                        }
                        timeoutChecker.dispatch(packet[0], packet[2], resp);
                        break;
                    }
                    case 65: {
                        Logger2.debug("\u8bbe\u5907\u529f\u80fd\u8fd4\u56de\uff1a" + ByteUtils.toHexLog(packet));
                        HashMap featureMap = new HashMap<>();
                        // Exactly 9 bytes stores one readInt value at 5..8 as long1; since readInt
                        // returns an int, a negative value stays negative after the widening.
                        if (packet.length == 9) {
                            byte[] dbytes = new byte[4];
                            System.arraycopy(packet, 5, dbytes, 0, dbytes.length);
                            featureMap.put("long1", (long) ByteUtils.readInt(dbytes));
                        } else if (packet.length >= 13) {
                            byte[] data2 = new byte[8];
                            System.arraycopy(packet, 5, data2, 0, data2.length);
                            final Long l1 = ByteUtils.toLong(data2);
                            final long l2 = ByteUtils.toLong(new byte[]{data2[4], data2[5], data2[6], data2[7]});
                            featureMap.put("long1", l1);
                            featureMap.put("long2", l2);
                        }
                        timeoutChecker.dispatch(packet[0], datah, featureMap);
                        break;
                    }
                    case 67: {
                        // Layout: status at 5, 6-byte address at 6..11, and the name in all
                        // remaining bytes; a 20-byte payload gives an 8-byte name.
                        if (packet.length >= 12) {
                            byte value = packet[5];
                            byte[] macAddress = new byte[6];
                            byte[] nameData = new byte[packet.length - 12];
                            System.arraycopy(packet, 6, macAddress, 0, 6);
                            System.arraycopy(packet, 12, nameData, 0, nameData.length);
                            String name = ByteUtils.toText(nameData);

                            DeviceBindInfo deviceBindInfo = new DeviceBindInfo();
                            deviceBindInfo.setStatus(value);
                            deviceBindInfo.setName(name);
                            deviceBindInfo.setMac(macAddress);

                            timeoutChecker.dispatch(packet[0], datah, deviceBindInfo);
                        }
                        break;
                    }
                    case 69:
                        if (packet.length >= 6) {
                            timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                        }
                        break;
                    case 72: {
                        DfuUtils.appendAndLogNative(new StringBuilder("\u751f\u7406\u5468\u671f\u8fd4\u56de =").append(ByteUtils.toHex(packet))
                                .append("=").append(packet[0]).append("=").append(packet[1]).append("="), packet[2]);
                        // Ten signed bytes at 5..14 become ints; 0x02 and 0x48 are 2 and 72, the
                        // same command pair this case matches.
                        timeoutChecker.dispatch((byte) 0x02, (byte) 0x48,
                                new Object[]{(int) packet[5], (int) packet[6], (int) packet[7], (int) packet[8], (int) packet[9],
                                        (int) packet[10], (int) packet[11], (int) packet[12], (int) packet[13], (int) packet[14]});
                        break;
                    }
                    case 82:
                        DfuUtils.appendAndLogNative(new StringBuilder("AGPS \u7c7b\u578b\uff1a"), packet[5]);
                        // Sub 82 dispatches byte 5 as a Byte object, not an int.
                        timeoutChecker.dispatch(packet[0], datah, packet[5]);
                        break;
                    case 99: {
                        // A 6-byte payload dispatches an empty reminder list, and the check below
                        // then stops it; a 7-byte payload dispatches nothing.
                        if (packet.length == 6) {
                            ArrayList list = new ArrayList<>();
                            HashMap map = new HashMap<>();
                            map.put("textRemindsNew", list);
                            timeoutChecker.dispatch(packet[0], datah, map);
                        }
                        if (packet.length < 8) {
                            return;
                        }
                        // nextFlag comes from the header of the frame that carried this payload,
                        // so a 0 there marks the final (or only) part.
                        if (this.nextFlag == 0) {
                            // last part: join with any buffered part and parse the reminders
                            int len = packet.length - 5;
                            byte[] part = new byte[len];
                            System.arraycopy(packet, 5, part, 0, packet.length - 5);
                            byte[] previous = this.textRemindPart;
                            if (previous == null) {
                                this.textRemindData = new byte[len];
                                System.arraycopy(part, 0, this.textRemindData, 0, len);
                            } else {
                                // The joined array is the buffered part followed by the bytes
                                // after index 4 of this payload.
                                this.textRemindData = new byte[previous.length + len];
                                DfuUtils.appendAndLogNative(new StringBuilder("\u6587\u672c\u95f9\u949f\u6570\u636e\u5408\u6210\u7ed3\u679c\uff1a"),
                                        this.textRemindPart.length);
                                byte[] buffered = this.textRemindPart;
                                System.arraycopy(buffered, 0, this.textRemindData, 0, buffered.length);
                                System.arraycopy(part, 0, this.textRemindData, this.textRemindPart.length, len);
                            }
                            Logger2.debug("\u6587\u672c\u95f9\u949f\u6570\u636e\u5408\u6210\u7ed3\u679c\uff1a" + this.textRemindData.length);
                            Logger2.debug("textRemindArr===" + ByteUtils.toHexLog(this.textRemindData));
                            ArrayList list = new ArrayList<>();
                            Logger2.debug("\u6587\u672c\u95f9\u949f\u8fd4\u56de   " + ByteUtils.toHexLog(this.textRemindData));
                            byte[] remindData = this.textRemindData;
                            int pos = 0;
                            // Each record: byte 0 not read, hour at 1, minute at 2, repeat byte at
                            // 3, type at 4, enable at 5 (true when positive), text length at 6,
                            // and the text from 7.
                            while (pos < remindData.length - 6) {
                                byte hour = remindData[pos + 1];
                                byte minute = remindData[pos + 2];
                                byte repeatBits = remindData[pos + 3];
                                byte type = remindData[pos + 4];
                                boolean enabled = remindData[pos + 5] > 0;
                                // The reversed bit string of the repeat byte gets a trailing 0.
                                String repeat = new StringBuilder(ByteUtils.toBinary(repeatBits)).reverse().append("0").toString();
                                int lenPos = pos + 6;
                                int textLen = remindData[lenPos];
                                // Stops at a negative length or a text reaching the end of the
                                // array; with pos 0 and length 4 the text at 7..10 needs at least
                                // 12 bytes.
                                if (textLen < 0 || lenPos + textLen >= remindData.length) {
                                    break;
                                }
                                byte[] text = new byte[textLen];
                                System.arraycopy(remindData, pos + 7, text, 0, textLen);
                                // pos advances by textLen + 6, so with pos 0 and a 4-byte text the
                                // next record is read from 10.
                                pos += textLen + 6;
                                ReminderEntry entry = new ReminderEntry();
                                entry.setHour(hour);
                                entry.setMinute(minute);
                                entry.setRepeat(repeat);
                                entry.setType(type);
                                entry.setEnable(enabled);
                                entry.setText(ByteUtils.toText(text));
                                list.add(entry);
                                HashMap map = new HashMap<>();
                                map.put("textRemindsNew", list);
                                // The dispatch happens inside the loop, once per record, each time
                                // with the same list grown by one entry.
                                timeoutChecker.dispatch(packet[0], datah, map);
                                // Clearing the fields does not stop the loop, because it keeps
                                // reading through the local remindData reference.
                                this.textRemindPart = null;
                                this.textRemindData = null;
                                StringBuilder builder = new StringBuilder("\u8f93\u51fatextRemindArr.length=+=");
                                androidx.health.connect.client.records.b.z(builder, packet[0], "--", datah, "--");
                                Logger2.debug(builder.append(list).append("--").append(entry).append("--").toString());
                            }
                            byte[] current = this.textRemindData;
                            // Only reached with data left when the loop parsed nothing; exactly 6
                            // bytes is read as one reminder without text, enabled only when byte 5
                            // equals 1.
                            if (current != null && 6 == current.length) {
                                byte hour = remindData[1];
                                byte minute = remindData[2];
                                byte repeatBits = remindData[3];
                                byte type = remindData[4];
                                boolean enabled = remindData[5] == 1;
                                String repeat = new StringBuilder(ByteUtils.toBinary(repeatBits)).reverse().append("0").toString();
                                ReminderEntry entry = new ReminderEntry();
                                entry.setHour(hour);
                                entry.setMinute(minute);
                                entry.setRepeat(repeat);
                                entry.setType(type);
                                entry.setEnable(enabled);
                                entry.setText("");
                                list.add(entry);
                                HashMap map = new HashMap<>();
                                map.put("textRemindsNew", list);
                                timeoutChecker.dispatch(packet[0], datah, map);
                                this.textRemindPart = null;
                                this.textRemindData = null;
                            }
                            break;
                        }
                        // more parts follow: keep this one buffered
                        int len = packet.length - 5;
                        byte[] part = new byte[len];
                        System.arraycopy(packet, 5, part, 0, packet.length - 5);
                        Logger2.debug("textRemindArr==$=" + ByteUtils.toHexLog(part));
                        // Copies the bytes after index 4 into a fresh array, replacing any part
                        // already buffered.
                        this.textRemindPart = new byte[len];
                        System.arraycopy(part, 0, this.textRemindPart, 0, len);
                        Logger2.debug("textRemindArr==$==" + ByteUtils.toHexLog(this.textRemindPart));
                        break;
                    }
                    case 101: {
                        byte value = packet[5];
                        Logger2.info("\u6587\u672c\u95f9\u949f\u83b7\u53d6\u4e2a\u6570\u54cd\u5e94 " + (int) value);
                        // Sub 101 dispatches byte 5 as an int with no length check.
                        timeoutChecker.dispatch(packet[0], datah, (int) value);
                        break;
                    }
                    case 113:
                        if (packet.length < 6) {
                            return;
                        }
                        // Sub 113 needs 6 bytes and dispatches TRUE for any nonzero byte 5.
                        timeoutChecker.dispatch(mainCmd, datah, packet[5] != 0);
                        break;
                    case 114:
                        timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                        break;
                    default:
                        // Any unlisted sub command of main 2 dispatches this fixed string instead
                        // of a decoded value.
                        timeoutChecker.dispatch(mainCmd, datah, "COMMAND_MAIN_SET");
                        break;
                }
            } else if (mainCmd == -95) {
                // -95 is 0xA1 unsigned; sub 2 lists stored track files and needs at least 8 bytes.
                if (datah == 2) {
                    if (packet.length < 8) {
                        return;
                    }
                    // Any track data collected earlier is discarded when a new file list arrives.
                    trackData = null;
                    this.trackMap = new HashMap<>();
                    this.trackFlags = new boolean[2];
                    Logger2.info("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94 " + (int) packet[5] + "---"
                            + (int) packet[6]);
                    // Byte 5 is the file count and byte 6 the first name length; the first name
                    // starts at 7 and a notModify byte follows it.
                    byte fileCount = packet[5];
                    int nameLen = packet[6];
                    ArrayList list = new ArrayList<>();
                    try {
                        int offset = nameLen;
                        for (int i = 0; i < fileCount; i++) {
                            Logger2.debug("datadatadata=$datal=" + packet.length + "---" + nameLen);
                            if (i == 0) {
                                byte[] nameData = new byte[nameLen];
                                byte notModify = packet[nameLen + 7];
                                Logger2.debug("datadatadata=$datal==" + (int) notModify);
                                // next is the index of the first notModify byte; later entries
                                // read their length one byte after the current offset.
                                int next = nameLen + 7;
                                System.arraycopy(packet, 7, nameData, 0, nameLen);
                                HashMap map = new HashMap<>();
                                map.put("fileLength", (int) fileCount);
                                map.put("name", ByteUtils.toText(nameData));
                                map.put("notModify", (int) notModify);
                                list.add(map);
                                Logger2.info("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name== " + next
                                        + "--" + next + "---" + ByteUtils.toHexLog(nameData) + "\n" + ByteUtils.toText(nameData) + "--" + list);
                                nameLen = next;
                                offset = nameLen;
                            } else if (offset <= packet.length) {
                                int lenPos = offset + 1;
                                byte len = packet[lenPos];
                                byte[] nameData = new byte[len];
                                byte notModify = packet[offset + 2 + len];
                                System.arraycopy(packet, offset + 2, nameData, 0, len);
                                Logger2.info("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name=== " + offset
                                        + "--" + (int) len + "---" + i + (int) packet[lenPos] + "---" + ByteUtils.toHexLog(nameData) + "\n"
                                        + ByteUtils.toText(nameData));
                                HashMap map = new HashMap<>();
                                map.put("fileLength", (int) fileCount);
                                map.put("name", ByteUtils.toText(nameData));
                                map.put("notModify", (int) notModify);
                                list.add(map);
                                // The new offset again points at the entry's notModify byte, which
                                // keeps the length at offset + 1 for the next entry.
                                int nextOffset = len + 2 + offset;
                                Logger2.info("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name= " + nextOffset
                                        + "--" + (int) len + "---" + (int) notModify + "--" + ByteUtils.toHexLog(nameData) + "\n"
                                        + ByteUtils.toText(nameData) + "--" + list);
                                offset = nextOffset;
                                nameLen = len;
                            }
                        }
                        // Inside the try, so any exception while reading, such as an index past
                        // the end, ends the parse without a dispatch.
                        timeoutChecker.dispatch(packet[0], datah, list);
                    } catch (Exception e) {
                    }
                } else if (datah == 4) {
                    // Sub 4 track data goes to a SportReplyTask with mode 0 under the tag
                    // ParserTrackData; this method dispatches nothing for it.
                    DatabaseHelper.getInstance().runTask(new SportReplyTask(this, packet, timeoutChecker, datah, 0), "ParserTrackData");
                } else if (datah == 10) {
                    Logger2.debug("\u8f68\u8ff9\u540d\u79f0\u53d1\u9001\u8fd4\u56de\u54cd\u5e94\uff1a" + ByteUtils.toHexLog(packet));
                    byte value = packet[5];
                    timeoutChecker.dispatch(packet[0], datah, (int) value);
                }
            } else if (mainCmd == -96) {
                // -96 is 0xA0 unsigned; subs 1, 4 and 6 dispatch byte 5 as an int, and sub 2
                // dispatches every byte after index 4 as a raw array.
                if (datah == 1) {
                    timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                } else if (datah == 2) {
                    final int len = packet.length - 5;
                    final byte[] bpArr = new byte[len];
                    System.arraycopy(packet, 5, bpArr, 0, len);
                    Logger2.debug("\u5f55\u97f3\u6570\u636e\uff1a" + ByteUtils.toHexLog(packet));
                    timeoutChecker.dispatch(packet[0], datah, bpArr);
                } else if (datah == 4) {
                    byte value = packet[5];
                    Logger2.debug("\u5f55\u97f3 COMMAND_AI_MAKE_STATE -\u300b" + (int) value);
                    timeoutChecker.dispatch(packet[0], datah, (int) value);
                } else if (datah == 6) {
                    timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                }
            } else if (mainCmd == -93) {
                // -93 is 0xA3 unsigned; sub 2 needs 8 bytes, has a number length at 5 and the
                // number from 6, then a name length and the name.
                if (datah == 2) {
                    if (packet.length < 8) {
                        return;
                    }
                    Logger2.info("\u83b7\u53d6\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u53f7\u7801\u54cd\u5e94 "
                            + (int) packet[5] + "---" + (int) packet[6]);

                    byte pLen = packet[5];
                    // With a number length of 3, the number occupies 6..8, the name length is at 9
                    // and the name starts at 10.
                    if (pLen < 0 || pLen + 6 >= packet.length) {
                        return;
                    }
                    byte[] pData = new byte[pLen];
                    System.arraycopy(packet, 6, pData, 0, pLen);
                    int namePos = pLen + 6;
                    byte nLen = packet[namePos];
                    // A negative name length or a name past the end returns without a dispatch.
                    if (nLen < 0 || namePos + 1 + nLen > packet.length) {
                        return;
                    }
                    byte[] nData = new byte[nLen];
                    System.arraycopy(packet, namePos + 1, nData, 0, nLen);

                    HashMap ice = new HashMap<>();
                    ice.put("number", ByteUtils.toText(pData));
                    ice.put("name", ByteUtils.toText(nData));
                    timeoutChecker.dispatch(packet[0], datah, ice);
                } else if (datah == 4) {
                    byte value = packet[5];
                    Logger2.info("\u5220\u9664\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u54cd\u5e94 " + (int) value);
                    timeoutChecker.dispatch(packet[0], datah, (int) value);
                } else if (datah == 6) {
                    byte value = packet[5];
                    Logger2.info("\u4e0b\u53d1\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u53f7\u7801\u54cd\u5e94 " + (int) value);
                    timeoutChecker.dispatch(packet[0], datah, (int) value);
                } else if (datah == 7) {
                    // Sub 7 logs byte 5 only; the phone number length is at byte 6 and the number
                    // starts at byte 7.
                    Logger2.info("\u62e8\u6253\u7d27\u6025\u8054\u7cfb\u4eba\u7535\u8bdd " + (int) packet[5]);
                    if (packet.length < 8) {
                        return;
                    }
                    byte pLen = packet[6];
                    if (pLen < 0 || pLen + 7 > packet.length) {
                        return;
                    }
                    byte[] pData = new byte[pLen];
                    System.arraycopy(packet, 7, pData, 0, pLen);
                    String phone = ByteUtils.toText(pData);
                    timeoutChecker.dispatch(packet[0], datah, phone);
                } else if (datah == 8) {
                    byte value = packet[5];
                    Logger2.info("\u7d27\u6025\u54cd\u94c3\u54cd\u5e94 " + (int) value);
                    timeoutChecker.dispatch(packet[0], datah, (int) value);
                }
            } else if (mainCmd == 7) {
                // Main 7 sub 114 always dispatches TRUE, whatever the payload holds.
                if (datah == 114) {
                    timeoutChecker.dispatch(mainCmd, datah, Boolean.TRUE);
                }
            } else {
                // Any main command not matched above, including 1 after its own block, is
                // dispatched here by sub command alone.
                switch (datah) {
                    case -81: {
                        // Sub -81 uses 7-byte records: year, month, day, hour, minute and second,
                        // then a value; the year text is "20" followed by the byte.
                        int len = packet.length - 5;
                        byte[] boArr = new byte[len];
                        System.arraycopy(packet, 5, boArr, 0, packet.length - 5);
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < len; i += 7) {
                            Date date = com.bumptech.glide.DateHelpers.parse("20" + (int) boArr[i] + "-" + (int) boArr[i + 1] + "-"
                                    + (int) boArr[i + 2] + " " + (int) boArr[i + 3] + ":" + (int) boArr[i + 4] + ":"
                                    + (int) boArr[i + 5], "yyyy-MM-dd HH:mm:ss");
                            HashMap map = new HashMap<>();
                            map.put("date", date);
                            map.put("bo", (int) boArr[i + 6]);
                            list.add(map);
                        }
                        timeoutChecker.dispatch(packet[0], datah, list);
                        break;
                    }
                    case -70:
                        // Sub -70 sport data goes to a SportReplyTask with mode 1 under the tag
                        // ParserSportData.
                        DatabaseHelper.getInstance().runTask(new SportReplyTask(this, packet, timeoutChecker, datah, 1), "ParserSportData");
                        break;
                    case -48: {
                        Logger2.debug("\u96f6\u661f\u5c0f\u7761\u503c\uff1a" + ByteUtils.toHexLog(packet));
                        // Needs 9 bytes: year (plus 2000), month, day, and an entry count at byte
                        // 8.
                        if (packet.length < 9) {
                            return;
                        }
                        int year = packet[5] + 2000;
                        byte month = packet[6];
                        byte day = packet[7];
                        byte count = packet[8];
                        ArrayList list = new ArrayList<>();
                        // Each entry is a type byte and a 16-bit value; the bound i * 3 + 11 keeps
                        // both value bytes inside, so a count of 2 needs 15 bytes.
                        for (int i = 0; i < count && i * 3 + 11 < packet.length; i++) {
                            int base = i * 3;
                            byte type = packet[base + 9];
                            int value = ByteUtils.bytesToInt(new byte[]{packet[base + 10], packet[base + 11]});
                            SleepEntry sleepEntry = new SleepEntry();
                            sleepEntry.setType(type);
                            sleepEntry.setValue(value);
                            list.add(sleepEntry);
                        }
                        SleepRecord sleepRecord = new SleepRecord();
                        sleepRecord.setYear(year);
                        sleepRecord.setMonth(month);
                        sleepRecord.setDay(day);
                        sleepRecord.setItems(list);
                        timeoutChecker.dispatch(packet[0], datah, sleepRecord);
                        break;
                    }
                    case 81:
                        Logger2.debug("find phone");
                        // Sub 81 passes the whole payload array as the value.
                        timeoutChecker.dispatch(packet[0], datah, packet);
                        break;
                    case -79: {
                        HashMap map = new HashMap<>();
                        // Sub -79 stores bytes 5 and 6 as unsigned 0..255 values.
                        map.put("bpmMax", packet[5] & 0xff);
                        map.put("bpmMin", packet[6] & 0xff);
                        timeoutChecker.dispatch(packet[0], datah, map);
                        break;
                    }
                    case -78:
                        timeoutChecker.dispatch(mainCmd, datah, (int) packet[5]);
                        break;
                    case -68: {
                        byte value = packet[5];
                        timeoutChecker.dispatch(packet[0], datah, (int) value);
                        break;
                    }
                    case -67: {
                        Logger2.debug("\u538b\u529b\u503c\uff1a" + ByteUtils.toHex(packet));
                        // Integer division drops a trailing partial record: a 20-byte payload
                        // gives 2 records at 5..18, and byte 19 is left out.
                        int count = (packet.length - 5) / 7;
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            HashMap map = new HashMap<>();
                            int base = i * 7;
                            // The year is the signed byte plus 2000; the other fields are signed
                            // ints.
                            map.put("year", packet[base + 5] + 2000);
                            map.put("month", (int) packet[base + 6]);
                            map.put("day", (int) packet[base + 7]);
                            map.put("hour", (int) packet[base + 8]);
                            map.put("minute", (int) packet[base + 9]);
                            map.put("second", (int) packet[base + 10]);
                            map.put("pressure", (int) packet[base + 11]);
                            list.add(map);
                        }
                        Logger2.debug("\u538b\u529b\u503c\uff1a" + list.toString());
                        timeoutChecker.dispatch(packet[0], datah, list);
                        break;
                    }
                    case -94: {
                        // Sub -94: year, month and day at 5..7, then 3-byte entries from byte 8.
                        if (packet.length > 5) {
                            Object[] resp = new Object[4];
                            ArrayList list = new ArrayList<>();
                            resp[0] = packet[5] + 2000;
                            resp[1] = (int) packet[6];
                            resp[2] = (int) packet[7];
                            int n = packet.length - 8;
                            byte[] bpArr = new byte[n];
                            System.arraycopy(packet, 8, bpArr, 0, packet.length - 8);
                            for (int i = 0; i < n; i += 3) {
                                HashMap map = new HashMap<>();
                                byte sleepMode = bpArr[i];
                                // Modes above 2 become 1; negative bytes pass through unchanged.
                                if (sleepMode > 2) {
                                    sleepMode = 1;
                                }
                                // The index each helper call returns selects the byte for the next
                                // field.
                                int hourIndex = CommandHelpers.putAndAdvance(sleepMode, map, "sleepMode", i, 1);
                                int minuteIndex = CommandHelpers.putAndAdvance(bpArr[hourIndex], map, "sleepHour", i, 2);
                                map.put("sleepMinute", (int) bpArr[minuteIndex]);
                                list.add(map);
                            }
                            resp[3] = list;
                            timeoutChecker.dispatch(packet[0], datah, resp);
                        }
                        break;
                    }
                    case -93: {
                        // Payloads shorter than 105 bytes are logged and not dispatched.
                        if (packet.length < 105) {
                            if (packet.length == 113) {
                                byte year = packet[5];
                                byte month = packet[6];
                                byte day = packet[7];
                                byte[] dataArr = new byte[96];
                                System.arraycopy(packet, 9, dataArr, 0, packet.length - 17);

                                int[] dataArrInt = new int[24];
                                int i = 0;
                                while (i < 96) {
                                    if (dataArr[i] == (byte) 255) {
                                        dataArrInt[i / 4] = 0;
                                    } else {
                                        dataArrInt[i / 4] = ByteUtils.bytesToInt(new byte[]{dataArr[i], dataArr[i + 1],
                                                dataArr[i + 2], dataArr[i + 3]});
                                    }
                                    i += 4;
                                }

                                ArrayList stepInfoArr = new ArrayList<>();
                                for (int ii = 0; ii < 24; ++ii) {
                                    int step = dataArrInt[ii];
                                    if (step > 0) {
                                        HashMap stepMap = new HashMap<>();
                                        stepMap.put("year", ("20" + (int) year));
                                        stepMap.put("month", (int) month);
                                        stepMap.put("day", (int) day);
                                        stepMap.put("hour", ii);
                                        stepMap.put("step", step);
                                        stepInfoArr.add(stepMap);
                                    }
                                }
                                timeoutChecker.dispatch(packet[0], datah, stepInfoArr);
                                break;
                            }

                            Logger2.info("\u8ba1\u6b65\u5386\u53f2\u6570\u636e\u9519\u8bef");
                            break;
                        }

                        // Byte 8 is not read; the 96 bytes from 9 are 24 hourly slots of 4 bytes
                        // each.
                        byte year = packet[5];
                        byte month = packet[6];
                        byte day = packet[7];
                        byte[] dataArr = new byte[96];
                        System.arraycopy(packet, 9, dataArr, 0, 96);

                        int[] dataArrInt = new int[24];
                        int i = 0;
                        while (i < 96) {
                            // A slot whose first byte is 0xFF counts as 0 steps, whatever its
                            // other bytes hold.
                            if (dataArr[i] == (byte) 255) {
                                dataArrInt[i / 4] = 0;
                            } else {
                                dataArrInt[i / 4] = ByteUtils.bytesToInt(new byte[]{dataArr[i], dataArr[i + 1],
                                        dataArr[i + 2], dataArr[i + 3]});
                            }
                            i += 4;
                        }

                        ArrayList stepInfoArr = new ArrayList<>();
                        for (int ii = 0; ii < 24; ++ii) {
                            int step = dataArrInt[ii];
                            // Hours with zero or negative steps are omitted, and the year is
                            // stored as the text "20" followed by the byte.
                            if (step > 0) {
                                HashMap stepMap = new HashMap<>();
                                stepMap.put("year", ("20" + (int) year));
                                stepMap.put("month", (int) month);
                                stepMap.put("day", (int) day);
                                stepMap.put("hour", ii);
                                stepMap.put("step", step);
                                stepInfoArr.add(stepMap);
                            }
                        }
                        timeoutChecker.dispatch(packet[0], datah, stepInfoArr);
                        break;
                    }
                    case -92: {
                        // Sub -92 uses 7-byte records: year, month, day, hour, minute and second,
                        // then a heart rate read as 0..255.
                        final int len2 = packet.length - 5;
                        final byte[] heartArr = new byte[len2];
                        System.arraycopy(packet, 5, heartArr, 0, packet.length - 5);
                        ArrayList list4 = new ArrayList<>();
                        for (int i = 0; i < len2; i += 7) {
                            StringBuilder date2 = new StringBuilder();
                            date2.append("20" + (int) heartArr[i]);
                            date2.append("-");
                            date2.append(String.valueOf(heartArr[i + 1]));
                            date2.append("-");
                            date2.append(String.valueOf(heartArr[i + 2]));
                            date2.append(" ");
                            date2.append(String.valueOf(heartArr[i + 3]));
                            date2.append(":");
                            date2.append(String.valueOf(heartArr[i + 4]));
                            date2.append(":");
                            date2.append(String.valueOf(heartArr[i + 5]));
                            Logger2.debug("\u5386\u53f2\u5fc3\u7387\u8fd4\u56de " + date2.toString() + "  \u5fc3\u7387 " + (int) heartArr[i + 6]);
                            final Date time2 = com.bumptech.glide.DateHelpers.parse(date2.toString(), "yyyy-MM-dd HH:mm:ss");
                            final HashMap map2 = new HashMap<>();
                            final int ii = heartArr[i + 6] & 0xff;
                            // Records with an unparsed date, a rate of 0 or a rate of 255 are
                            // skipped.
                            if (time2 == null || ii == 0) continue;
                            if (ii == 255) continue;
                            map2.put("date", time2);
                            map2.put("heart", ii);
                            list4.add(map2);
                        }
                        // Nothing is dispatched when every record was skipped.
                        if (list4.size() > 0) {
                            timeoutChecker.dispatch(packet[0], datah, list4);
                        }
                        break;
                    }
                    case -91: {
                        Logger2.debug("\u5386\u53f2\u8fd0\u52a8\u8fd4\u56de   " + ByteUtils.toHexLog(packet));
                        // The layout is chosen by li, the payload length minus 5: a multiple of
                        // 16, then a multiple of 49, then anything above 49; 784 is a multiple of
                        // both and takes the 16-byte layout.
                        int li = packet.length - 5;
                        byte[] arr = new byte[li];
                        System.arraycopy(packet, 5, arr, 0, packet.length - 5);
                        if (li % 16 == 0) {
                            ArrayList hs = new ArrayList<>();
                            for (int aa = 0; aa < li; aa += 16) {
                                byte year_ = arr[aa];
                                byte month_ = arr[aa + 1];
                                byte day_ = arr[aa + 2];
                                byte hour_ = arr[aa + 3];
                                byte min_ = arr[aa + 4];
                                byte endHour_ = arr[aa + 5];
                                byte endMin_ = arr[aa + 6];
                                int type_ = arr[aa + 7] & 0xff;
                                // Step bytes 8..11 of each 16-byte record form a big-endian
                                // unsigned value; 00 00 01 02 gives 258.
                                byte[] libStep = {arr[aa + 8], arr[aa + 9], arr[aa + 10], arr[aa + 11]};

                                long val = 0L;
                                for (int i1 = 0; i1 < 4; i1++) {
                                    val += (libStep[i1] & 0xffL) << (3 - i1) * 8;
                                }

                                // Calorie is the float in bytes 12..15 of the record.
                                float calorie = ByteUtils.toFloat(new byte[]{arr[aa + 12], arr[aa + 13], arr[aa + 14], arr[aa + 15]});
                                HashMap aItem = new HashMap<>();
                                DfuUtils.putFour(year_, aItem, "year", month_, "month", day_, "day", hour_, "startHour");
                                DfuUtils.putFour(min_, aItem, "startMin", endHour_, "endHour", endMin_, "endMin", type_, "type");
                                aItem.put("step", (int) val);
                                aItem.put("calorie", calorie);
                                hs.add(aItem);
                            }
                            timeoutChecker.dispatch(packet[0], datah, hs);
                            break;
                        }
                        if (li % 49 == 0) {
                            ArrayList hs = new ArrayList<>();
                            for (int aa = 0; aa < li; aa += 49) {
                                // The 49-byte record starts with type; date and time follow at
                                // 1..6, four 4-byte totals at 7..22, three heart bytes at 23..25
                                // as 0..255, and six 16-bit values at 26..37.
                                int type_ = arr[aa] & 0xff;
                                byte year_ = arr[aa + 1];
                                byte month_ = arr[aa + 2];
                                byte day_ = arr[aa + 3];
                                byte hour_ = arr[aa + 4];
                                byte min_ = arr[aa + 5];
                                byte sec_ = arr[aa + 6];
                                int printTime = ByteUtils.bytesToInt(new byte[]{arr[aa + 7], arr[aa + 8], arr[aa + 9], arr[aa + 10]});
                                int pisDistance = ByteUtils.bytesToInt(new byte[]{arr[aa + 11], arr[aa + 12], arr[aa + 13], arr[aa + 14]});
                                int printCalorie = ByteUtils.bytesToInt(new byte[]{arr[aa + 15], arr[aa + 16], arr[aa + 17], arr[aa + 18]});
                                int printStep = ByteUtils.bytesToInt(new byte[]{arr[aa + 19], arr[aa + 20], arr[aa + 21], arr[aa + 22]});
                                int maxHeart = Byte.toUnsignedInt(arr[aa + 23]);
                                int avgHeart = Byte.toUnsignedInt(arr[aa + 24]);
                                int minHeart = Byte.toUnsignedInt(arr[aa + 25]);
                                int maxFrequency = ByteUtils.bytesToInt(new byte[]{arr[aa + 26], arr[aa + 27]});
                                int avgFrequency = ByteUtils.bytesToInt(new byte[]{arr[aa + 28], arr[aa + 29]});
                                int minFrequency = ByteUtils.bytesToInt(new byte[]{arr[aa + 30], arr[aa + 31]});
                                int maxPace = ByteUtils.bytesToInt(new byte[]{arr[aa + 32], arr[aa + 33]});
                                int avgPace = ByteUtils.bytesToInt(new byte[]{arr[aa + 34], arr[aa + 35]});
                                int minPace = ByteUtils.bytesToInt(new byte[]{arr[aa + 36], arr[aa + 37]});
                                int gpsNumber = ByteUtils.bytesToInt(new byte[]{arr[aa + 19], arr[aa + 20], arr[aa + 21], arr[aa + 22]});
                                HashMap aitem = new HashMap<>();
                                // Only this layout's year key adds 2000; the 16-byte layout stores
                                // the raw year byte.
                                aitem.put("year", year_ + 2000);
                                aitem.put("month", (int) month_);
                                aitem.put("day", (int) day_);
                                aitem.put("hour", (int) hour_);
                                DfuUtils.putFour(min_, aitem, "minute", sec_, "second", type_, "type", printTime, "sportTime");
                                DfuUtils.putFour(pisDistance, aitem, "sportDistance", printCalorie, "sportCalorie", printStep,
                                        "sportStep", maxHeart, "maxHeart");
                                DfuUtils.putFour(avgHeart, aitem, "avgHeart", minHeart, "minHeart", maxFrequency,
                                        "maxFrequency", avgFrequency, "avgFrequency");
                                DfuUtils.putFour(minFrequency, aitem, "minFrequency", maxPace, "maxPace", avgPace, "avgPace",
                                        minPace, "minPace");
                                aitem.put("gpsNumber", gpsNumber);
                                hs.add(aitem);
                            }

                            timeoutChecker.dispatch(packet[0], datah, hs);
                            break;
                        }
                        if (li > 49) {
                            ArrayList hs = new ArrayList<>();
                            // Anything longer than 49 bytes that is not a multiple of 16 or 49 is
                            // read as one 49-byte summary plus GPS points after it.
                            int type_ = arr[0] & 0xff;
                            byte year_ = arr[1];
                            byte month_ = arr[2];
                            byte day_ = arr[3];
                            byte hour_ = arr[4];
                            byte min_ = arr[5];
                            byte sec_ = arr[6];
                            int printTime = ByteUtils.bytesToInt(new byte[]{arr[7], arr[8], arr[9], arr[10]});
                            int pisDistance = ByteUtils.bytesToInt(new byte[]{arr[11], arr[12], arr[13], arr[14]});
                            int printCalorie = ByteUtils.bytesToInt(new byte[]{arr[15], arr[16], arr[17], arr[18]});
                            int printStep = ByteUtils.bytesToInt(new byte[]{arr[19], arr[20], arr[21], arr[22]});
                            int maxHeart = Byte.toUnsignedInt(arr[23]);
                            int avgHeart = Byte.toUnsignedInt(arr[24]);
                            int minHeart = Byte.toUnsignedInt(arr[25]);
                            int maxFrequency = ByteUtils.bytesToInt(new byte[]{arr[26], arr[27]});
                            int avgFrequency = ByteUtils.bytesToInt(new byte[]{arr[28], arr[29]});
                            int minFrequency = ByteUtils.bytesToInt(new byte[]{arr[30], arr[31]});
                            int maxPace = ByteUtils.bytesToInt(new byte[]{arr[32], arr[33]});
                            int avgPace = ByteUtils.bytesToInt(new byte[]{arr[34], arr[35]});
                            int minPace = ByteUtils.bytesToInt(new byte[]{arr[36], arr[37]});
                            int gpsNumber = ByteUtils.bytesToInt(new byte[]{arr[19], arr[20], arr[21], arr[22]});
                            HashMap map = new HashMap<>();
                            int year = year_ + 2000;
                            DfuUtils.putFour(year, map, "year", month_, "month", day_, "day", hour_, "hour");
                            DfuUtils.putFour(min_, map, "minute", sec_, "second", type_, "type", printTime, "sportTime");
                            DfuUtils.putFour(pisDistance, map, "sportDistance", printCalorie, "sportCalorie",
                                    printStep, "sportStep", maxHeart, "maxHeart");
                            DfuUtils.putFour(avgHeart, map, "avgHeart", minHeart, "minHeart", maxFrequency,
                                    "maxFrequency", avgFrequency, "avgFrequency");
                            DfuUtils.putFour(minFrequency, map, "minFrequency", maxPace, "maxPace", avgPace,
                                    "avgPace", minPace, "minPace");
                            map.put("gpsNumber", gpsNumber);

                            ArrayList list = new ArrayList<>();
                            // Points are read in steps of 16 from byte 49 while i stays below li -
                            // 49.
                            for (int i = 49; i < li - 49; i += 16) {
                                // In each point, byte 0 is not read; bytes 1..5 are month, day,
                                // hour, minute and second, and bytes 6..7 form a 16-bit value.
                                byte m_ = arr[i + 1];
                                byte d_ = arr[i + 2];
                                byte h_ = arr[i + 3];
                                byte min = arr[i + 4];
                                byte s = arr[i + 5];
                                int print1 = ByteUtils.bytesToInt(new byte[]{arr[i + 6], arr[i + 7]});
                                int print2 = ByteUtils.bytesToInt(new byte[]{arr[i + 8], arr[i + 9], arr[i + 10], arr[i + 11]});
                                int print3 = ByteUtils.bytesToInt(new byte[]{arr[i + 12], arr[i + 13], arr[i + 14], arr[i + 15]});

                                StringBuilder sb = CommandHelpers.join(year, "|", m_, "|", d_);
                                BuilderAppender.appendPair(sb, "|", h_, "|", min);
                                BuilderAppender.appendPair(sb, "|", s, "|", print1);
                                // Each point becomes a string of fields separated by |, with a
                                // literal -1 and two 4-byte values divided by 1e6; 116400000 gives
                                // 116.4.
                                list.add(sb.append("|-1|").append(print2 / 1E06).append("|").append(print3 / 1E06).toString());
                            }
                            map.put("gpsList", list);
                            hs.add(map);
                            timeoutChecker.dispatch(packet[0], datah, hs);
                        }
                        break;
                    }
                    case -85:
                        if (packet.length >= 6) {
                            // Sub -85 needs 6 bytes and dispatches byte 5 as 0..255.
                            timeoutChecker.dispatch(mainCmd, datah, packet[5] & 0xff);
                        }
                        break;
                    case -84: {
                        Logger2.debug("COMMAND_DATA_RESULT_STEP \u5b9e\u65f6\u6b65\u6570\uff1a" + ByteUtils.toHexLog(packet));
                        float calorie = 0.0F;
                        int step = 0;
                        float distance;
                        try {
                            // Steps come from big-endian unsigned bytes 5..8; calorie and distance
                            // are floats from 9..12 and 13..16.
                            byte[] stepData = {packet[5], packet[6], packet[7], packet[8]};
                            long total = 0L;
                            for (int i1 = 0; i1 < 4; i1++) {
                                total += (stepData[i1] & 0xffL) << (3 - i1) * 8;
                            }
                            step = (int) total;
                            calorie = ByteUtils.toFloatValue(new byte[]{packet[9], packet[10], packet[11], packet[12]});
                            distance = ByteUtils.toFloatValue(new byte[]{packet[13], packet[14], packet[15], packet[16]});
                        } catch (Exception e) {
                            Log.e("TAG", "error" + e.getMessage());
                            Logger2.info(" \u5f53\u524d\u6b65\u6570\u8f6c\u6362\u5f02\u5e38    " + e.toString());
                            distance = 0.0F;
                        }
                        // Reuses the batteryInfo field with a new map under the DATA_STEP,
                        // DATA_CALORIE and DATA_DISTANCE keys.
                        batteryInfo = new HashMap<>();
                        batteryInfo.put("DATA_STEP", step);
                        batteryInfo.put("DATA_CALORIE", calorie);
                        batteryInfo.put("DATA_DISTANCE", distance);
                        timeoutChecker.dispatch(packet[0], datah, batteryInfo);
                        break;
                    }
                    case -83: {
                        final int len = packet.length - 5;
                        final byte[] bpArr = new byte[len];
                        System.arraycopy(packet, 5, bpArr, 0, packet.length - 5);
                        final ArrayList list = new ArrayList<>();
                        // Sub -83 uses 8-byte records: year, month, day, hour, minute and second,
                        // then two unsigned bytes for bpmMax and bpmMin.
                        for (int i = 0; i < len; i += 8) {
                            // A trailing partial record is only logged and left out of the list.
                            if (len < i + 8) {
                                Logger2.debug("\u8f93\u51fabpArr.length+" + len + "---" + i);
                            } else {
                                final Date time = com.bumptech.glide.DateHelpers.parse("20" + (int) bpArr[i] + "-" + (int) bpArr[i + 1] + "-"
                                        + (int) bpArr[i + 2] + " " + (int) bpArr[i + 3] + ":" + (int) bpArr[i + 4] + ":"
                                        + (int) bpArr[i + 5], "yyyy-MM-dd HH:mm:ss");
                                final HashMap map = new HashMap<>();
                                map.put("date", time);
                                int minIndex = CommandHelpers.putAndAdvance(bpArr[i + 6] & 0xff, map, "bpmMax", i, 7);
                                map.put("bpmMin", bpArr[minIndex] & 255);
                                list.add(map);
                            }
                        }

                        timeoutChecker.dispatch(packet[0], datah, list);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads one triathlon record from bs starting at parseOffset + 1; every read pre-increments
     * the shared cursor, so calls can walk consecutive records in one array.
     */
    public final void parseTriathlonDetail(byte[] bs) {
        TriathlonData bean = new TriathlonData();
        // Version, type and six date and time bytes come first, 8 bytes in all.
        byte version = bs[++parseOffset];
        byte type = bs[++parseOffset];
        byte year = bs[++parseOffset];
        byte month = bs[++parseOffset];
        byte day = bs[++parseOffset];
        byte hour = bs[++parseOffset];
        byte minute = bs[++parseOffset];
        byte second = bs[++parseOffset];
        Calendar calendar = Calendar.getInstance();
        int fullYear = year + 2000;
        // Calendar months start at 0, hence month - 1; the year is the signed byte plus 2000.
        calendar.set(fullYear, month - 1, day, hour, minute, second);
        // Calendar.set leaves the current millisecond field as it was, and dividing by 1000 drops
        // it, giving whole seconds.
        long startTime = calendar.getTime().getTime() / 1000L;
        Logger2.debug("\u8fd0\u52a8\u94c1\u4eba\u4e09\u9879\u8be6\u60c5\u6570\u636e\u89e3\u6790 \u5f00\u59cb\u516c\u91cc\u724c\u89e3\u6790\uff01\uff01="
                + parseOffset + "--" + startTime);
        // Java fills array initializers left to right, so the four pre-increments read consecutive
        // bytes in order; fifteen such unsigned 4-byte values take 60 bytes.
        long sportTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long sportDistance = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long sportCalorie = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long swimDistance = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long swimTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long cyclingDistance = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long runDistance = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long cyclingTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long runTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long transitionOneTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long swimSpeed = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long cyclingSpeed = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long runPace = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long transitionTwoTime = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        long recordCount = ByteUtils.toUnsignedLong(new byte[]{bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]});
        // Three heart bytes as 0..255, five 16-bit zone values, three more single bytes, then a
        // 16-bit stroke rate complete the 86 bytes read.
        int maxHeart = bs[++parseOffset] & 0xff;
        int minHeart = bs[++parseOffset] & 0xff;
        int avgHeart = bs[++parseOffset] & 0xff;
        int limit = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        int anaerobic = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        int aerobic = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        int fatBurning = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        int warmUp = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        int aerobicValue = bs[++parseOffset] & 0xff;
        int anaerobicValue = bs[++parseOffset] & 0xff;
        int heartRateRecoveryRate = bs[++parseOffset] & 0xff;
        int averageStrokeRate = ByteUtils.bytesToInt(new byte[]{bs[++parseOffset], bs[++parseOffset]});
        // skip the reserved tail of the record
        parseOffset += 30;
        bean.version = version;
        bean.sportType = type;
        bean.startTime = startTime;
        bean.sportTime = sportTime;
        bean.sportDistance = (float) sportDistance;
        bean.sportCalorie = sportCalorie;
        bean.swimDistance = (float) swimDistance;
        bean.swimTime = swimTime;
        bean.cyclingDistance = (float) cyclingDistance;
        bean.runDistance = (float) runDistance;
        bean.cyclingTime = cyclingTime;
        bean.runTime = runTime;
        bean.transitionOneTime = transitionOneTime;
        bean.swimSpeed = (float) swimSpeed;
        bean.cyclingSpeed = (float) cyclingSpeed;
        bean.runPace = runPace;
        bean.transitionTwoTime = transitionTwoTime;
        bean.recordCount = recordCount;
        bean.maxHeart = maxHeart;
        bean.minHeart = minHeart;
        bean.avgHeart = avgHeart;
        bean.limit = limit;
        bean.anaerobic = anaerobic;
        bean.aerobic = aerobic;
        bean.fatBurning = fatBurning;
        bean.warmUp = warmUp;
        bean.aerobicValue = aerobicValue;
        bean.anaerobicValue = anaerobicValue;
        bean.heartRateRecoveryRate = heartRateRecoveryRate;
        bean.averageStrokeRate = averageStrokeRate;
        // When a bean is already stored under triathlonBean, that earlier bean is put back and the
        // new one is only logged.
        if (!triathlonData.containsKey("triathlonBean")) {
            triathlonData.put("triathlonBean", bean);
        } else {
            TriathlonData localTriathlonBean = (TriathlonData) triathlonData.get("triathlonBean");
            if (localTriathlonBean != null) {
                triathlonData.put("triathlonBean", localTriathlonBean);
            }
        }
        Logger2.debug("\u8fd0\u52a8\u94c1\u4eba\u4e09\u9879\u8be6\u60c5\u6570\u636e\u89e3\u6790 triathlonBean" + bean);
        triathlonData.put("version", (int) version);
        triathlonData.put("year", fullYear);
        triathlonData.put("month", (int) month);
        triathlonData.put("day", (int) day);
        triathlonData.put("hour", (int) hour);
        triathlonData.put("minute", (int) minute);
        triathlonData.put("second", (int) second);
        triathlonData.put("type", (int) type);
        // The long values are cast to int here, while the bean keeps them as long or float.
        triathlonData.put("sportTime", (int) sportTime);
        triathlonData.put("sportDistance", (int) sportDistance);
        triathlonData.put("maxHeart", maxHeart);
        triathlonData.put("avgHeart", avgHeart);
        triathlonData.put("minHeart", minHeart);
        triathlonData.put("limit", limit);
        triathlonData.put("anaerobic", anaerobic);
        triathlonData.put("aerobic", aerobic);
        triathlonData.put("fatBurning", fatBurning);
        triathlonData.put("warmUp", warmUp);
        triathlonData.put("aerobicValue", aerobicValue);
        triathlonData.put("anaerobicValue", anaerobicValue);
        triathlonData.put("heartRateRecoveryRate", heartRateRecoveryRate);
    }

    /**
     * Reads one sport summary of 95 bytes from parseOffset + 1 with the same pre-increment cursor,
     * and writes flat keys into triathlonData without a bean.
     */
    public final void parseSportDetail(byte[] bs) {
        byte b1 = bs[++parseOffset];
        // Type is read as 0..255, while version and the six date bytes stay signed.
        int sportType = bs[++parseOffset] & 0xff;
        byte b2 = bs[++parseOffset];
        byte b3 = bs[++parseOffset];
        byte b4 = bs[++parseOffset];
        byte b5 = bs[++parseOffset];
        byte b6 = bs[++parseOffset];
        byte b7 = bs[++parseOffset];
        // Four 4-byte values through toInt follow the date: sportTime, sportDistance, sportCalorie
        // and sportStep, in that order.
        int s = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int s2 = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int s3 = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int s4 = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        // Three heart bytes are read as 0..255.
        int s7 = Byte.toUnsignedInt(bs[++parseOffset]);
        int s8 = Byte.toUnsignedInt(bs[++parseOffset]);
        int s9 = Byte.toUnsignedInt(bs[++parseOffset]);
        // The six 16-bit values come before the altitude pair, so the read order differs from the
        // order of the puts below.
        int maxFrequency = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int avgFrequency = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int minFrequency = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int maxPace = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int avgPace = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int minPace = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int goUpAltitude = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int dropAltitude = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int gpsNumber = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int kilometer = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int stepCount = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int hrCount = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int detailsCount = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int effectiveExerciseTime = ByteUtils.toInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset], bs[++parseOffset], bs[++parseOffset]
        });
        int oneLap = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int averageLapTime = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int distanceOneLap = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int sportsExperience = Byte.toUnsignedInt(bs[++parseOffset]);
        int averageStepLength = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int averageVerticalSpeed = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int averageSpeed = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int bestSpeed = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int bestPace = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int limit = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int anaerobic = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int aerobic = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int fatBurning = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int warmUp = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int aerobicValue = Byte.toUnsignedInt(bs[++parseOffset]);
        int anaerobicValue = Byte.toUnsignedInt(bs[++parseOffset]);
        int heartRateRecoveryRate = Byte.toUnsignedInt(bs[++parseOffset]);
        // These two bytes are read only to move the cursor so the stroke rate that follows lines
        // up.
        ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        int averageStrokeRate = ByteUtils.bytesToInt(new byte[]{
                bs[++parseOffset], bs[++parseOffset]
        });
        // Shares keys with parseTriathlonDetail, so whichever parser runs last sets version, the
        // date, type and the heart-rate zone values.
        triathlonData.put("version", (int) b1);
        DfuUtils.putWithOffset(b2, 2000, triathlonData, "year");
        triathlonData.put("month", (int) b3);
        triathlonData.put("day", (int) b4);
        triathlonData.put("hour", (int) b5);
        triathlonData.put("minute", (int) b6);
        triathlonData.put("second", (int) b7);
        triathlonData.put("type", sportType);
        triathlonData.put("sportTime", s);
        triathlonData.put("sportDistance", s2);
        triathlonData.put("sportCalorie", s3);
        triathlonData.put("sportStep", s4);
        triathlonData.put("maxHeart", s7);
        triathlonData.put("avgHeart", s8);
        triathlonData.put("minHeart", s9);
        triathlonData.put("goUpAltitude", goUpAltitude);
        triathlonData.put("dropAltitude", dropAltitude);
        triathlonData.put("maxFrequency", maxFrequency);
        triathlonData.put("avgFrequency", avgFrequency);
        triathlonData.put("minFrequency", minFrequency);
        triathlonData.put("maxPace", maxPace);
        triathlonData.put("avgPace", avgPace);
        triathlonData.put("minPace", minPace);
        triathlonData.put("gpsNumber", gpsNumber);
        triathlonData.put("hrCount", hrCount);
        triathlonData.put("kilometer", kilometer);
        triathlonData.put("stepCount", stepCount);
        triathlonData.put("detailsCount", detailsCount);
        triathlonData.put("effectiveExerciseTime", effectiveExerciseTime);
        triathlonData.put("oneLap", oneLap);
        triathlonData.put("averageLapTime", averageLapTime);
        triathlonData.put("distanceOneLap", distanceOneLap);
        triathlonData.put("sportsExperience", sportsExperience);
        triathlonData.put("averageStepLength", averageStepLength);
        triathlonData.put("averageVerticalSpeed", averageVerticalSpeed);
        triathlonData.put("averageSpeed", averageSpeed);
        triathlonData.put("bestSpeed", bestSpeed);
        triathlonData.put("bestPace", bestPace);
        triathlonData.put("limit", limit);
        triathlonData.put("anaerobic", anaerobic);
        triathlonData.put("aerobic", aerobic);
        triathlonData.put("fatBurning", fatBurning);
        triathlonData.put("warmUp", warmUp);
        triathlonData.put("aerobicValue", aerobicValue);
        triathlonData.put("anaerobicValue", anaerobicValue);
        triathlonData.put("heartRateRecoveryRate", heartRateRecoveryRate);
        triathlonData.put("averageStrokeRate", averageStrokeRate);
    }
}
