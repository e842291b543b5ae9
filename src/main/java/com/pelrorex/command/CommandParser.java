// Stand-in for the KCT watch SDK's CommandParser (com.pelrorex.command, no registry serves it): reads the body
// temperature records out of a command 0x12 packet's tail. Each record is 13 bytes: the 6-byte device time
// (year - 2000, month, day, hour, minute, second), the mode byte, then body, surface and ambient temperature,
// each a big-endian unsigned short in hundredths of a degree Celsius.
package com.pelrorex.command;

import java.util.ArrayList;
import java.util.List;

public class CommandParser {
    private static final int RECORD_LENGTH = 13;

    private final int commandType;

    public CommandParser(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }

    /** The records in the packet's tail, or null when it holds no whole record. */
    public List<Request2> parse(PacketHeader packet) {
        byte[] tail = packet.getTailPart();
        if (tail.length < RECORD_LENGTH) {
            return null;
        }
        List<Request2> records = new ArrayList<>();
        for (int offset = 0; offset + RECORD_LENGTH <= tail.length; offset += RECORD_LENGTH) {
            Request2 record = new Request2();
            record.date = Utils.readCalendar(tail, offset).getTime();
            record.mode = tail[offset + 6] & 0xFF;
            record.temperature = ByteSwap.BigEndian.readUnsignedShort(tail, offset + 7) / 100.0;
            record.surfaceTemperature = ByteSwap.BigEndian.readUnsignedShort(tail, offset + 9) / 100.0;
            record.ambientTemperature = ByteSwap.BigEndian.readUnsignedShort(tail, offset + 11) / 100.0;
            records.add(record);
        }
        return records;
    }
}
