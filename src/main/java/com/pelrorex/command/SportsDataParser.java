// Stand-in for the KCT watch SDK's SportsDataParser (com.pelrorex.command, no registry serves it): gathers the packets
// of one sport history record (command 0xBA) into a HealthDataSet record. Packets flagged "more follows" (the header's
// 0x40 flag, PacketHeader.isAck) are added to the open record; the packet without it closes the record and hands it
// back. The record's start time is the 6-byte device time that opens the first packet's tail.
package com.pelrorex.command;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportsDataParser {
    private final int type;
    private final HealthDataSet dataSet;
    private HealthDataSet.HealthRecord current;

    public SportsDataParser(int type, HealthDataSet dataSet) {
        this.type = type;
        this.dataSet = dataSet;
    }

    public int getType() {
        return type;
    }

    /** The finished records once the packet closes one, else null. */
    public List<HealthDataSet.HealthRecord> parse(PacketHeader packet) {
        byte[] tail = packet.getTailPart();
        if (current == null) {
            Date start = tail.length >= 6 ? Utils.readCalendar(tail, 0).getTime() : new Date();
            current = dataSet.new HealthRecord(packet.getSequence(), start);
            current.startTime = start;
        }
        current.addPacket(packet.getRaw());
        if (packet.isAck()) {
            return null;
        }
        List<HealthDataSet.HealthRecord> finished = new ArrayList<>();
        finished.add(current);
        current = null;
        return finished;
    }
}
