/*
 * Builds the byte frames sent over the Bluetooth link to the watch. Each builder lays out a
 * payload for one module and command pair and passes it to buildCommand, or sends a header with no
 * data through the two-argument buildFrame. Both paths end in DateUtils.packFrame with a frame
 * index taken from the shared BluetoothChannel. That channel's packetIndex is read and advanced on
 * every build while its connection is set, and 0 is used when it is not. The class is normally
 * used through one lazily created instance whose constructor captures the channel. Every builder
 * throws NullPointerException if that channel is null.
 */
package app.fundo.command;

import com.bumptech.glide.DateHelpers;
import com.obvelio.fundo.dfu.DfuUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import model.AlarmEntry;
import model.ContactData;
import model.ReminderEntry;

import device.protocol.PacketParser;

import protocol.DateUtils;

import util.ByteUtils;
import logging.Logger2;

public final class CommandPacker {
    /**
     * Holds the shared instance; it stays null until the first getInstance call and is then
     * reused.
     */
    public static CommandPacker instance;
    /**
     * Channel captured at construction. buildFrame and buildCommand read its connection and
     * packetIndex to number each frame, so the counter is shared with that channel and not kept
     * here.
     */
    public BluetoothChannel bluetoothManager = null;
    public PacketParser connection = null;
    public int sequence = 0;
    /** Contact records merged into one packet of the contact upload; 0 sends each contact alone. */
    public int contactsPerFile = 0;

    public CommandPacker() {
        // A CommandPacker built directly with new also binds to the channel's shared instance, so
        // its frames draw from the same packetIndex as the singleton's.
        this.bluetoothManager = BluetoothChannel.getInstance();
    }

    /**
     * Creates the instance lazily. The second null check, made inside the class lock, keeps two
     * threads that both saw null from each creating their own packer.
     */
    public static CommandPacker getInstance() {
        if (instance == null) {
            synchronized (CommandPacker.class) {
                if (instance == null) {
                    instance = new CommandPacker();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a Locale's language code to the watch's language number, checking codes in a fixed
     * order. Any language not listed, including an empty one, falls back to 1, the same value as
     * English.
     */
    public static int getSystemLanguageCode(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        Logger2.info("getSystemLanguage: locale = " + locale.toString() + "--" + language);
        // Chinese is split by country: zh_CN gives 0 and zh_TW gives 14. "iw" and "in" are the
        // legacy codes Java's Locale reports for Hebrew and Indonesian, which is why "in" is
        // accepted next to "id".
        return (language.equals("en") || language.equals("us")) ? 1 : language.equals("zh") ? country.equals("CN") ? 0 : 14 : language.equals("ru") ? 2 : language.equals("es") ? 3 : language.equals("de") ? 4 : language.equals("it") ? 5 : language.equals("fr") ? 6 : language.equals("pt") ? 7 : language.equals("pl") ? 8 : language.equals("nl") ? 9 : language.equals("el") ? 10 : language.equals("tr") ? 11 : language.equals("ro") ? 12 : language.equals("ja") ? 13 : language.equals("iw") ? 15 : language.equals("da") ? 16 : language.equals("sr") ? 17 : language.equals("sv") ? 18 : language.equals("cs") ? 19 : language.equals("sk") ? 20 : language.equals("hu") ? 21 : language.equals("ar") ? 22 : language.equals("bg") ? 23 : language.equals("th") ? 24 : language.equals("uk") ? 25 : language.equals("fi") ? 26 : language.equals("nb") ? 27 : language.equals("ko") ? 28 : (language.equals("id") || language.equals("in")) ? 29 : language.equals("kk") ? 30 : language.equals("vi") ? 31 : language.equals("hi") ? 32 : language.equals("et") ? 33 : language.equals("lv") ? 34 : language.equals("fa") ? 35 : language.equals("ca") ? 36 : language.equals("hr") ? 37 : language.equals("ba") ? 38 : language.equals("lt") ? 39 : 1;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Status query with no data, sent as a bare five-byte header on module -93, command 1.
     */
    public final byte[] queryStatus() {
        return buildFrame((byte) -93, (byte) 1);
    }

    /**
     * The flag is sent as the second of two bytes on module 22, command 1; the first byte is
     * always 0.
     */
    public final byte[] buildFlag(byte b) {
        return buildCommand((byte) 22, (byte) 1, new byte[]{(byte) 0, (byte) b});
    }

    /**
     * Packs the current local date and time with the clock mode. The year is sent as an offset
     * from 2000, so 2024 is sent as 24.
     */
    public final byte[] buildTimePacket(boolean mode24h) {
        Date now = new Date();
        int year = DateHelpers.year(now) - 2000;
        int month = DateHelpers.month(now);
        int day = DateHelpers.dayOfMonth(now);
        DateHelpers.dayOfWeek(now);
        int hour = DateHelpers.hourOfDay(now);
        int minute = DateHelpers.minute(now);
        int second = DateHelpers.second(now);
        // getOffset returns milliseconds. Dividing by 3600 and then by 1000 gives whole hours,
        // truncated toward zero; UTC+8 gives 28,800,000 / 3600 / 1000 = 8.
        byte tiemzone = (byte) ((TimeZone.getDefault().getOffset(now.getTime()) / 3600) / 1000);
        byte clockMode = (byte) (mode24h ? 0 : 1);
        // Field order is year, month, day, hour, minute, second, clock mode (0 for 24-hour, 1 for
        // 12-hour), then the zone offset in tenths of an hour, so UTC+8 is sent as 80.
        byte[] content = new byte[]{(byte) year, (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second, (byte) clockMode, (byte) (tiemzone * 10)};
        return buildCommand((byte) 2, (byte) 32, content);
    }

    /**
     * Encodes two tagged fields: tag 1, a two-byte length with the low byte first, the song bytes,
     * then tag 2 with the same layout for the artist.
     */
    public final byte[] buildMusicInfo(String songname, String artistName) {
        byte[] rsname = ByteUtils.toBytes(songname);
        byte[] artistname = ByteUtils.toBytes(artistName);
        int songNameLength = rsname.length;
        int artistNameLength = artistname.length;
        // The size is the two name lengths plus three bytes per field. For a 4-byte song and a
        // 2-byte artist this gives 4 + 3 + 2 + 3 = 12 bytes.
        byte[] cmd = new byte[(((rsname.length + 2) + 1) + 1 + artistname.length + 2)];
        Logger2.info("音乐数组长度：" + (rsname.length + artistname.length));
        byte[] songNameData = new byte[]{(byte) (songNameLength & 255), (byte) ((songNameLength >> 8) & 255)};
        byte[] artistNameData = new byte[]{(byte) (artistNameLength & 255), (byte) ((artistNameLength >> 8) & 255)};
        byte songNameID = (byte) 1;
        byte artistNameID = (byte) 2;
        cmd[0] = (byte) songNameID;
        System.arraycopy(songNameData, 0, cmd, 1, songNameData.length);
        System.arraycopy(rsname, 0, cmd, songNameData.length + 1, rsname.length);
        // The artist tag goes right after the song bytes, at offset 3 + song length. The artist
        // length follows one byte later and the artist bytes two bytes after that.
        cmd[(songNameData.length + 1) + rsname.length] = (byte) artistNameID;
        System.arraycopy(artistNameData, 0, cmd, (songNameData.length + 1) + rsname.length + 1, artistNameData.length);
        System.arraycopy(artistname, 0, cmd, (songNameData.length + 1) + rsname.length + 1 + artistNameData.length, artistname.length);
        return buildCommand((byte) 14, (byte) -14, cmd);
    }

    /**
     * Both units are cut to one byte each, distance first and then temperature.
     */
    public final byte[] buildUnitSettings(int distance, int tempUnit) {
        Logger2.info("发送单位设置 距离单位  " + distance + "   温度单位  " + tempUnit);
        return buildCommand((byte) 2, (byte) 1, new byte[]{(byte) distance, (byte) tempUnit});
    }

    /**
     * Seven-byte payload: fixed bytes 1 and 3, the target type, then the four bytes
     * ByteUtils.intToBytes gives for the value, copied in that order.
     */
    public final byte[] buildTargetPacket(int targetType, int value) {
        byte[] targetBytes = new byte[7];
        byte[] byteValue = ByteUtils.intToBytes(value);
        targetBytes[0] = (byte) 1;
        targetBytes[1] = (byte) 3;
        targetBytes[2] = (byte) targetType;
        System.arraycopy(byteValue, 0, targetBytes, 3, 4);
        return buildCommand((byte) 22, (byte) 3, targetBytes);
    }

    /**
     * Payload is the type byte, the low eight bits of the content length, then the content bytes.
     * A 10-byte text with type 2 gives a 12-byte payload starting 02 0A.
     */
    public final byte[] buildMessage(int type, String value) {
        byte[] contentBytes = ByteUtils.toBytes(value);
        byte[] data = new byte[(contentBytes.length + 2)];
        data[0] = (byte) type;
        data[1] = (byte) (contentBytes.length & 255);
        System.arraycopy(contentBytes, 0, data, 2, contentBytes.length);
        return buildCommand((byte) -95, (byte) 3, data);
    }

    /** Asks the watch for one stored track file by name (track module -95, command 3); type 0 then 1. */
    public final byte[] buildFileCommand(int type, String name) {
        // Uses the same layout as buildMessage (type, one-byte name length, name bytes) and the
        // same module and command, so the watch tells the two apart only by the type byte.
        byte[] nameBytes = ByteUtils.toBytes(name);
        byte[] data = new byte[(nameBytes.length + 2)];
        data[0] = (byte) type;
        data[1] = (byte) (nameBytes.length & 255);
        System.arraycopy(nameBytes, 0, data, 2, nameBytes.length);
        return buildCommand((byte) -95, (byte) 3, data);
    }

    /**
     * Plain alias for buildFileCommand; it adds no checks and no bytes.
     */
    public final byte[] trackFileCommand(int type, String name) {
        return buildFileCommand(type, name);
    }

    /**
     * Wraps already encoded bytes with no changes on module 4, command 98. This is the same pair
     * buildContactSync uses, so it can carry records built by encodeContact.
     */
    public final byte[] wrapPayload(byte[] payload) {
        return buildCommand((byte) 4, (byte) 98, payload);
    }

    /**
     * Payload is the icon byte followed by the given day's year minus 2000, month, day, hour,
     * minute and second. Unlike the time packet, it carries no clock mode and no zone byte.
     */
    public final byte[] buildWeatherPacket(byte weatherIcon, Date day) {
        int year = DateHelpers.year(day) - 2000;
        int month = DateHelpers.month(day);
        int dayOfMonth = DateHelpers.dayOfMonth(day);
        DateHelpers.dayOfWeek(day);
        int hour = DateHelpers.hourOfDay(day);
        int minute = DateHelpers.minute(day);
        int second = DateHelpers.second(day);
        byte[] content = new byte[]{(byte) weatherIcon, (byte) year, (byte) month, (byte) dayOfMonth, (byte) hour, (byte) minute, (byte) second};
        return buildCommand((byte) 10, (byte) -96, content);
    }

    /**
     * Version query with no data on module 1, command -54.
     */
    public final byte[] queryVersion() {
        return buildFrame((byte) 1, (byte) -54);
    }

    /**
     * Builds a header-only command whose five-byte body is module, 0, command, 0, 0. It skips
     * DateUtils.encodePacket and passes this body straight to packFrame.
     */
    public final byte[] buildFrame(byte module, byte command) {
        byte[] bytes = new byte[]{module, (byte) 0, command, (byte) 0, (byte) 0};
        if (this.bluetoothManager == null) {
            Logger2.info("FundoBluetoothManager is null ");
            throw new NullPointerException("FundoBluetoothManager is null ");
        }
        // the frame counter only advances while a connection exists
        int index = 0;
        if (this.bluetoothManager.connection != null) {
            index = this.bluetoothManager.packetIndex;
            this.bluetoothManager.packetIndex = index + 1;
        }
        // Each call uses one index while connected, so building a frame that is never sent still
        // moves the counter on.
        return DateUtils.packFrame(index, bytes);
    }

    /** A command with a one-byte payload (a switch value such as on 0 / off 1). */
    public final byte[] buildFrame(byte module, byte command, byte value) {
        // Delegates to buildCommand, so it advances the frame counter exactly as a longer payload
        // would.
        return buildCommand(module, command, new byte[]{value});
    }

    /**
     * Common path for commands with data: encodePacket builds the body from module, command and
     * data, and packFrame adds the frame index.
     */
    public final byte[] buildCommand(byte module, byte command, byte[] data) {
        if (this.bluetoothManager == null) {
            Logger2.info("FundoBluetoothManager is null ");
            throw new NullPointerException("FundoBluetoothManager is null ");
        }
        // The payload is encoded before the index is taken, so an exception from encodePacket
        // leaves packetIndex unchanged.
        byte[] packet = DateUtils.encodePacket(module, command, data);
        // the frame counter only advances while a connection exists
        int index;
        if (this.bluetoothManager.connection != null) {
            index = this.bluetoothManager.packetIndex;
            this.bluetoothManager.packetIndex = index + 1;
        } else {
            index = 0;
        }
        return DateUtils.packFrame(index, packet);
    }

    /**
     * Device information query with no data on module 16, command 9.
     */
    public final byte[] queryDeviceInfo() {
        return buildFrame((byte) 16, (byte) 9);
    }

    /**
     * Payload is four bytes: language number, clock mode (0 for 24-hour, 1 for 12-hour),
     * brightness cut to one byte, and a pairing flag that this method always sends as 0.
     */
    public final byte[] buildUserSettingsPacket(byte lang, boolean mode24h, int brightness) {
        byte clockMode = (byte) (mode24h ? 0 : 1);
        byte isPair = (byte) 0;
        byte[] cmd = new byte[]{lang, clockMode, (byte) brightness, isPair};
        Logger2.info("系统用户设置下发  \n  语言代码  " + lang + " 小时制设置 " + clockMode + " 亮屏时间   " + brightness + "  是否配对  " + isPair);
        return buildCommand((byte) 2, (byte) 39, cmd);
    }

    /**
     * Lays out age and weight as two bytes each, then two bytes of payload size, a two-byte
     * checksum of the payload with the high byte first, and the payload bytes from offset 8. The
     * total size is the payload length plus 8.
     */
    public final byte[] buildHeaderPacket(int age, int weight, byte[] payload) {
        int i;
        byte[] packetData = new byte[(payload.length + 8)];
        byte[] ages = ByteUtils.hexToBytes(Integer.toHexString(age));
        byte[] weights = ByteUtils.hexToBytes(Integer.toHexString(weight));
        byte[] size = ByteUtils.hexToBytes(Integer.toHexString(payload.length));
        // Age is written with the high byte first. When the hex conversion gives one byte, it goes
        // in the low slot and the high slot is 0. When it gives more than two bytes, the default
        // case leaves both slots 0.
        switch (ages.length) {
            case 0:
                packetData[0] = (byte) 0;
                packetData[1] = (byte) age;
                break;
            case 1:
                packetData[0] = (byte) 0;
                packetData[1] = ages[0];
                break;
            case 2:
                packetData[0] = ages[0];
                packetData[1] = ages[1];
                break;
            default:
                break;
        }
        // Weight follows the same rule as age. With no default case, a result longer than two
        // bytes also leaves both slots at their initial 0.
        switch (weights.length) {
            case 0:
                packetData[2] = (byte) 0;
                packetData[3] = (byte) weight;
                break;
            case 1:
                packetData[2] = (byte) 0;
                packetData[3] = weights[0];
                break;
            case 2:
                packetData[2] = weights[0];
                packetData[3] = weights[1];
                break;
        }
        switch (size.length) {
            case 0:
                packetData[4] = (byte) 0;
                packetData[5] = (byte) payload.length;
                break;
            case 1:
                packetData[4] = (byte) 0;
                packetData[5] = size[0];
                break;
            case 2:
                packetData[4] = size[1];
                packetData[5] = size[0];
                break;
        }
        int crc = ByteUtils.checksum(payload);
        packetData[6] = (byte) ((crc >> 8) & 255);
        packetData[7] = (byte) (crc & 255);
        // Copies the payload behind the eight header bytes. At i = 8 it reads payload[0], so data
        // offset i holds payload[i - 8].
        for (i = 8; i < packetData.length; i++) {
            packetData[i] = payload[i - 8];
        }
        return buildCommand((byte) 20, (byte) 3, packetData);
    }

    /**
     * Payload is the first four bytes of DateUtils.toBytes(totalLength), then the first four bytes
     * of toBytes(value), then the data. Both conversions must return at least four bytes or the
     * copies throw.
     */
    public final byte[] buildSessionPacket(int totalLength, int value, byte[] data) {
        byte[] totalData = DateUtils.toBytes(totalLength);
        byte[] patch = DateUtils.toBytes(value);
        byte[] binData = new byte[(data.length + 8)];
        System.arraycopy(totalData, 0, binData, 0, 4);
        System.arraycopy(patch, 0, binData, 4, 4);
        System.arraycopy(data, 0, binData, 8, data.length);
        Logger2.info("组装：" + ByteUtils.toHexString(binData));
        return buildCommand((byte) 1, (byte) -62, binData);
    }

    /**
     * Joins the reminders into one payload. Only the first record is prefixed with a count byte,
     * which is the list size. Each record holds hour, minute, repeat byte, mode, enabled flag (1
     * or 0), title length and the title bytes.
     */
    public final byte[] buildReminderPacket(ArrayList<ReminderEntry> reminderSet) {
        byte[] dataAll = new byte[0];
        int index = 0;
        boolean first = true;
        int i = 0;
        while (i < reminderSet.size()) {
            ReminderEntry reminderEntry = (ReminderEntry) reminderSet.get(i);
            Logger2.info("当前第" + i + "个闹钟  " + reminderEntry.toString());
            // Requires a repeat string of at least seven characters; a shorter one makes substring
            // throw. The first seven characters get a trailing "0" and are reversed, so "1100000"
            // becomes "11000000" and then "00000011" before parseByte.
            String repeat = reminderEntry.repeat.substring(0, 7) + "0";
            Logger2.info("保存闹钟重复=" + repeat);
            repeat = new StringBuilder(repeat).reverse().toString();
            if (repeat.length() == 8) {
                byte[] titleBytes = ByteUtils.toBytes(reminderEntry.title);
                int titleLength = titleBytes.length;
                Logger2.info("保存闹钟重复==" + titleBytes.length + "--" + reminderEntry.title);
                // Titles are cut to their first 30 encoded bytes, so the length byte written below
                // is never more than 30.
                if (titleBytes.length > 30) {
                    titleBytes = Arrays.copyOfRange(titleBytes, 0, 30);
                }
                DfuUtils.appendAndLog(new StringBuilder("保存闹钟重复===").append(titleLength).append("--")
                        .append(reminderEntry.title).append("--").append(ByteUtils.toHexString(titleBytes)).append("--"), titleBytes.length);
                byte[] data;
                if (first) {
                    // The first record gets one extra byte for the count, 7 header bytes in all,
                    // and the others get 6. Title "Tea" (3 bytes) gives a first record of 10
                    // bytes.
                    data = new byte[(titleBytes.length + 7)];
                    first = false;
                    data[index] = (byte) reminderSet.size();
                    index++;
                } else {
                    data = new byte[(titleBytes.length + 6)];
                }
                // Offsets step through the record in a fixed order. For the first record, index
                // starts at 1 because of the count byte, and for later records it starts at 0,
                // reset at the end of the loop.
                int index2 = index + 1;
                data[index] = reminderEntry.hour;
                index = index2 + 1;
                data[index2] = reminderEntry.minute;
                index2 = index + 1;
                data[index] = ByteUtils.parseByte(repeat);
                index = index2 + 1;
                data[index2] = reminderEntry.mode;
                index2 = index + 1;
                data[index] = (byte) (reminderEntry.enabled ? 1 : 0);
                index = index2 + 1;
                data[index2] = (byte) (titleBytes.length & 255);
                System.arraycopy(titleBytes, 0, data, index, titleBytes.length);
                // Each record is appended by copying into a new array, so the cost of joining
                // grows with the square of the number of reminders.
                byte[] tData = new byte[(dataAll.length + data.length)];
                System.arraycopy(dataAll, 0, tData, 0, dataAll.length);
                System.arraycopy(data, 0, tData, dataAll.length, data.length);
                dataAll = tData;
                Logger2.info("闹钟分段数据   " + i + "  下标 " + (i * 5) + "   " + ByteUtils.toHexString(data));
            }
            i++;
            index = 0;
        }
        Logger2.info("闹钟拼接数据   " + ByteUtils.toHexString(dataAll));
        return buildCommand((byte) 2, (byte) 96, dataAll);
    }

    /**
     * Fills a fixed 25-byte payload of five 5-byte slots: hour, minute, repeat byte, mode and
     * enabled flag. Alarms past the fifth are dropped, and unused slots stay all zero.
     */
    public final byte[] buildAlarmPacket(ArrayList<AlarmEntry> alarms) {
        Logger2.info("command_a2d_setAlarm_pack  remidn size " + alarms.size());
        byte[] dataAll = new byte[25];
        byte[] data = new byte[5];
        Logger2.info("command_a2d_setAlarm_pack fill remidn size " + alarms.size());
        for (int i = 0; i < Math.min(alarms.size(), 5); i++) {
            AlarmEntry alarmEntry = (AlarmEntry) alarms.get(i);
            Logger2.info("当前第" + i + "个闹钟  " + alarmEntry.toString());
            data[0] = (byte) alarmEntry.hour;
            data[1] = (byte) alarmEntry.minute;
            String repeat = alarmEntry.repeat;
            // Moves the first repeat character behind the next six, adds "0", then reverses the
            // result. "1000000" becomes "00000010" and then "01000000"; the string needs at least
            // seven characters.
            repeat = (repeat.substring(1, 7) + repeat.charAt(0)) + "0";
            Logger2.info("保存闹钟重复=" + repeat);
            repeat = new StringBuffer(repeat).reverse().toString();
            if (repeat.length() == 8) {
                data[2] = ByteUtils.parseByte(repeat);
                data[3] = (byte) alarmEntry.mode;
                data[4] = (byte) (alarmEntry.enabled ? 1 : 0);
                Logger2.info("闹钟分段数据   " + i + "  下标 " + (i * 5) + "   " + ByteUtils.toHexString(data));
                // Slot i starts at byte i * 5, so the third alarm fills bytes 10 to 14. The data
                // buffer is shared across iterations, but all five of its bytes are rewritten
                // before each copy.
                System.arraycopy(data, 0, dataAll, i * 5, data.length);
            }
        }
        Logger2.info("闹钟拼接数据   " + ByteUtils.toHexString(dataAll));
        return buildCommand((byte) 2, (byte) 33, dataAll);
    }

    /**
     * A null contact sends a bare header on module 4, command 98. Otherwise the payload is index,
     * flag, name length, number length, then the name and number bytes, with no group fields.
     */
    public final byte[] buildContactSync(ContactData contact) {
        if (contact == null) {
            return buildFrame((byte) 4, (byte) 98);
        }
        String name = contact.name;
        String number = contact.number;

        Logger2.debug("contactsName = " + name);
        Logger2.debug("contactsNumber = " + number);

        byte[] bname = ByteUtils.toBytes(name);
        byte[] bnumber = ByteUtils.toBytes(number);

        Logger2.debug("name = " + bname.length);
        Logger2.debug("number = " + bnumber.length);

        Logger2.debug("name = " + ByteUtils.toHexString(bname));
        Logger2.debug("number = " + ByteUtils.toHexString(bnumber));

        // Size is the four header bytes plus both strings, so a 5-byte name and a 10-byte number
        // give 19 bytes.
        byte[] remiceData = new byte[(((bname.length + 4) + bnumber.length))];
        remiceData[0] = (byte) (contact.index & 0xFF);
        remiceData[1] = (byte) (contact.flag & 0xFF);
        remiceData[2] = (byte) (bname.length & 0xFF);//  name 长度。
        remiceData[3] = (byte) (bnumber.length & 0xFF);//  number 长度
        System.arraycopy(bname, 0, remiceData, 4, bname.length);
        System.arraycopy(bnumber, 0, remiceData, 4 + bname.length, bnumber.length);

        return buildCommand((byte) 4, (byte) 98, remiceData);
    }

    /** One contact record for a merged contact packet (see encodeContact). */
    public static byte[] packContact(ContactData contact) {
        return encodeContact(contact);
    }

    /**
     * Builds one contact record for the merged upload in the same layout as buildContactSync,
     * followed by two group-name bytes and the two-byte group id. It throws on a null contact or
     * null strings before any bytes are built.
     */
    public static byte[] encodeContact(ContactData contact) {
        int index = contact.index;
        int flag = contact.flag;
        String name = contact.name;
        String mobile = contact.number;
        String group = contact.groupName;
        int gid = contact.groupId;

        Logger2.debug("contactsName = " + name);
        Logger2.debug("contactsNumber = " + mobile);
        Logger2.debug("groupName = " + group);
        Logger2.debug("groupId = " + gid);

        byte[] bname = ByteUtils.toBytes(name);
        byte[] bnumber = ByteUtils.toBytes(mobile);

        Logger2.debug("name = " + bname.length);
        Logger2.debug("number = " + bnumber.length);

        Logger2.debug("name = " + ByteUtils.toHexString(bname));
        Logger2.debug("number = " + ByteUtils.toHexString(bnumber));

        // Four bytes are added past the number for the group fields. A group name shorter than two
        // bytes leaves its slots 0.
        byte[] remiceData = new byte[((((bname.length + 4) + bnumber.length) + 4))];
        remiceData[0] = (byte) (index & 0xFF);
        remiceData[1] = (byte) (flag & 0xFF);
        remiceData[2] = (byte) (bname.length & 0xFF);//  name 长度。
        remiceData[3] = (byte) (bnumber.length & 0xFF);//  number 长度
        System.arraycopy(bname, 0, remiceData, 4, bname.length);
        System.arraycopy(bnumber, 0, remiceData, 4 + bname.length, bnumber.length);

        name.toCharArray();
        int offset = 4 + bname.length;
        offset += bnumber.length;

        byte[] gname = ByteUtils.toBytes(group);
        System.arraycopy(gname, 0, remiceData, offset, Math.min(gname.length, 2));
        // This skips exactly two bytes whatever the group name length. Only the first two bytes
        // of the group name are copied; the id fills the other two.
        offset += 2;
        // The group id is stored with the low byte first, so id 0x0102 is written as 02 then 01.
        // Bits above the low 16 are dropped.
        remiceData[offset] = (byte) ((gid & 0xFF) & 0xFF);
        offset++;
        remiceData[offset] = (byte) ((gid >> 8 & 0xFF) & 0xFF);
        return remiceData;
    }

    /**
     * Sends the action plus two percentages, each computed as result * 100 / total with integer
     * division. A result of zero or less sends 0 without dividing, and 3 of 4 gives 75.
     */
    public final byte[] buildProgressPacket(int action, int resultEvaluate, int totalEvaluate, int resultGesture, int totalGesture) {
        byte[] progress = new byte[3];
        int process1 = 0;
        int process2 = 0;
        if (resultEvaluate > 0) {
            process1 = resultEvaluate * 100 / totalEvaluate;
        }
        if (resultGesture > 0) {
            process2 = resultGesture * 100 / totalGesture;
        }
        progress[0] = (byte) action;
        progress[1] = (byte) process1;
        progress[2] = (byte) process2;
        return buildCommand((byte) 14, (byte) -15, progress);
    }

    // The music/volume state packet (14/-15) in the argument order the volume sync passes: play
    // state, max media, current media, current call, max call.
    public final byte[] volumeSync(int play, int maxMedia, int curMedia, int curCall, int maxCall) {
        // Media volume becomes the first percentage and call volume the second. For example,
        // current media 6 of a maximum of 15 gives 40.
        return buildProgressPacket(play, curMedia, maxMedia, curCall, maxCall);
    }

    /**
     * Sync request with no data on module 2, command 68.
     */
    public final byte[] buildSyncRequest() {
        return buildFrame((byte) 2, (byte) 68);
    }

    /**
     * Parses a colon-separated hex MAC into six bytes. The payload is the packet bytes from offset
     * 0, the MAC at offsets 6 to 11, and a 1 at offset 12, for 13 bytes in all.
     */
    public final byte[] buildMacAddressPacket(String mac, byte[] packet) {
        byte[] macbyte = new byte[6];
        int index = 0;
        // Each part is decoded as hexadecimal, so "A4" becomes 0xA4. A MAC with more than six
        // parts overruns macbyte, and a part that is not hex makes Integer.decode throw
        // NumberFormatException.
        for (String str : mac.split(":")) {
            Integer octet = Integer.decode("0x" + str);
            int nextIndex = index + 1;
            macbyte[index] = octet.byteValue();
            index = nextIndex;
        }
        byte[] packetData = new byte[13];
        // The packet is copied before the MAC, so any bytes it has past offset 5 are overwritten
        // by the MAC and the trailing 1.
        System.arraycopy(packet, 0, packetData, 0, packet.length);
        System.arraycopy(macbyte, 0, packetData, 6, 6);
        packetData[12] = (byte) 1;
        return buildCommand((byte) 4, (byte) 68, packetData);
    }

    /**
     * Heart-rate query with no data on module 2, command -63.
     */
    public final byte[] queryHeartRate() {
        return buildFrame((byte) 2, (byte) -63);
    }
}
