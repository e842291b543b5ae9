package bud.sync;

import android.text.format.DateUtils;

import sink.SyncSink;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.melritec.codec.DialProtocol;

import logging.BdLogger;
import logging.BdThrowable;

import sport.data.SyncDataRaw;

/**
 * Helper methods for parsing and editing raw data.
 */
public abstract class RawDataParser
{
    public static List parseSyncData(SyncDataRaw sync, SyncSink sink)
    {
        List<byte[]> items = sync.items;
        // No fragments yields null rather than the sink's result.
        if (items.size() <= 0) {
            return null;
        }
        // The buffer is at least 8 bytes so a header always fits even when the element size is
        // smaller.
        int elementSize = sink.getBlockSize();
        // Accumulates elements into this array.
        byte[] element = new byte[Math.max(8, elementSize)];
        int cumulate = 0;
        // The frame header is 8 bytes.
        int cumulateMax = 8;
        boolean isHeader = true;

        ParsedHeader header = null;
        for (byte[] item : items) {
            // Reads fragments with variable length.
            if (item == null || item.length == 0) {
                // Null or empty fragments are skipped, since elements and headers may span
                // fragment boundaries.
                continue;
            }
            // Accumulate elements.
            for (byte b : item) {
                element[cumulate] = b;
                cumulate++;
                // Bytes accumulate across fragments until the current target size, 8 for a header
                // or the block size for an element, is reached.
                if (cumulate != cumulateMax) {
                    continue;
                }
                if (isHeader) {
                    /*
                     * The header holds the count, start time and interval of the
                     * elements that follow it.
                     */
                    final int budRole = sync.type;
                    header = parseFrameHeader(element, budRole);
                    // A zero count would never end a frame, so the parser stays in header mode
                    // instead.
                    if (header.count != 0) {
                        isHeader = false;
                        // Elements after a valid header are read at the sink's block size.
                        cumulateMax = elementSize;
                        sink.writeHeader(header);
                    }
                    else {
                        /*
                         * An empty header is logged and the next 8 bytes are read as a
                         * header again.
                         */
                        BdLogger.instance.tag(TAG);
                        BdThrowable.onEmptyHeader(budRole);
                    }
                }
                else {
                    // Writes the element at its timestamp.
                    final long offset = header.startTime + header.index * header.interval;
                    // The same buffer is reused for the next element, so the sink sees its
                    // contents only during this call.
                    sink.writeBlock(offset, element);
                    // Moves index then.
                    header.index++;
                    // Is the end of the frame?
                    if (header.index == header.count) {
                        isHeader = true;
                        cumulateMax = 8;
                    }
                }
                // Reset counter.
                cumulate = 0;
            }
        }
        // Trailing bytes that do not complete a header or element are dropped.
        return sink.finish();
    }

    /**
     * Parses an 8-byte frame header: count, timestamp and interval.
     */
    public static ParsedHeader parseFrameHeader(byte[] cmd, int budRole)
    {
        ParsedHeader header = new ParsedHeader();
        int temp;

        // Element count, big-endian.
        temp = cmd[0] & 0xFF;
        // Count is big-endian from bytes 0 and 1, so 0x01 0x2C gives 300.
        header.count = temp << 8;
        temp = cmd[1] & 0xFF;
        header.count |= temp;

        // Decodes the timestamp at offset 2.
        GregorianCalendar date = new GregorianCalendar();
        // Bytes 2 to 5 hold the start time.
        header.startTime = DialProtocol.decodeTimestampV1(cmd, 2, date);

        // The interval is in minutes, except for roles 7 and 16.
        temp = (cmd[6] & 0xFF) << 8;
        temp |= cmd[7] & 0xFF;
        switch (budRole) {
            default:
                // Bytes 6 and 7 form a big-endian value; 5 becomes 300000 ms here.
                header.interval = DateUtils.MINUTE_IN_MILLIS * temp;
                break;
            case 7:
            case 16:
                // Roles 7 and 16 use the raw value unscaled.
                header.interval = temp;
                break;
        }
        // Each frame's element index starts from zero.
        header.index = 0;

        BdLogger.instance.tag(TAG);
        BdThrowable.onHeaderParsed(budRole, header.startTime, header.interval);
        return header;
    }

    private static final String TAG = "Fc#SyncDataParser";
}
