/*
 * Decodes an alarm-list response packet into a list of FcAlarm objects. The payload is a run of
 * records. Each record is a signed length byte followed by that many bytes: five packed bytes
 * holding date, time, weekday, on flag and id, then an optional text label. A malformed record
 * aborts the whole parse with FcFormatException. A null or empty payload yields an empty list.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;

import java.util.ArrayList;

import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmParser implements Mapper {
    public static final AlarmParser INSTANCE = new AlarmParser();

    @Override
    public Object apply(Object o) {
        Packet packet = (Packet) o;
        Intrinsics.checkNotNullParameter(packet, "it");
        ArrayList<FcAlarm> list = new ArrayList<>(5);

        byte[] data = packet.data;
        if (data != null && data.length > 0) {
            int pos = 0;
            while (pos < data.length) {
                int len = data[pos++];
                // Because the length byte is signed, lengths above 127 arrive negative and fail
                // this same check.
                if (len < 5 || pos + len > data.length) {
                    //长度太短 或者超出字节数组长度
                    throw new FcFormatException(packet);
                }
                byte[] itemData = new byte[len];
                System.arraycopy(data, pos, itemData, 0, len);
                int index = 0;
                int b0 = itemData[index++];
                int year = (b0 >> 2) & 0x3F;
                int b1 = itemData[index++];
                // Example record 61 54 71 48 85 gives year 24, month 4|1 = 5, day 10, hour 7,
                // minute 4|1 = 5, weekday 1, open true and id 5.
                int month = (b0 << 2 & 0xF) | (b1 >> 6 & 0x3);
                int day = (b1 >> 1) & 0x1F;
                int b2 = itemData[index++];
                int hour = (b1 << 4 & 0x10) | (b2 >> 4 & 0xF);
                int b3 = itemData[index++];
                int minute = (b2 << 2 & 0x3F) | (b3 >> 6 & 0x3);
                int weekday = (b3 >> 3) & 0x7;
                int b4 = itemData[index];
                boolean open = ((b4 >> 7) & 1) == 1;
                int id = b4 & 0x7F;
                String label = null;
                //其余为文本标签
                if (len > 5) {
                    // The label is decoded with the platform default charset.
                    label = new String(itemData, 5, len - 5);
                }
                FcAlarm alarm = new FcAlarm(weekday);
                alarm.g = id;
                alarm.h = open;
                alarm.b = year + 2000;
                // Month is stored zero-based, so month 5 becomes 4; the year is stored as an
                // offset from 2000.
                alarm.c = month - 1;
                alarm.d = day;
                alarm.e = hour;
                alarm.f = minute;
                alarm.i = label;
                list.add(alarm);
                pos += len;
            }
        }
        return list;
    }
}
