package com.pelrorex.command;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds the device response handlers and the state they share between calls. Handlers read and
 * write the holder's record list and line buffers, so one holder's handlers must not run at the
 * same time.
 */
public class KCTBluetoothCommand {
    private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<>();
    private boolean ready = false;

    private HashMap<String, Object> j = new HashMap<>();

    /**
     * The buffers and record list persist across handle calls. This lets a multi-packet response
     * be assembled over several lines.
     */
    public static class DeviceInfoHolder {
        @Deprecated
        private static final int DEPRECATED_ZERO = 0;
        private ArrayList<HashMap<String, Object>> records=new ArrayList<>();
        public MtkDeviceStatusInfo deviceStatus=new MtkDeviceStatusInfo();

        /**
         * Every handler gets the raw line and the same line split on commas. parts[0] and parts[1]
         * are the command header, and payload fields start at parts[2] (parts[3] for alarms).
         */
        public interface ResponseHandler{
            void handle(String line, String[] parts,IReceiveListener mReceiveListener);
        }

        /**
         * Reports one numeric field and two integer fields from the payload. All three are null
         * when the line has fewer than five parts, and also when a field fails to parse, since the
         * parse default is null.
         */
        public class StatusParser implements ResponseHandler{
            private StatusParser() {}

            public StatusParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                Long longPart = null;
                Integer firstIntPart;
                Integer secondIntPart;
                if (parts.length >= 5) {
                    longPart = Utils.parseLong(parts[2], null);
                    firstIntPart = Utils.parseInteger(parts[3], null);
                    secondIntPart = Utils.parseInteger(parts[4], null);
                } else {
                    firstIntPart = null;
                    secondIntPart = null;
                }

                // Fires even when every value is null, so the listener always gets a reply for
                // this command.
                mReceiveListener.onReceive(0x400000, true, longPart, firstIntPart, secondIntPart);
            }
        }

        /**
         * Collects "time|rate" entries into the holder's shared record list and delivers them in
         * one batch.
         */
        public class HeartRateHandler implements ResponseHandler{
            private HeartRateHandler() {}

            public HeartRateHandler(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                if (parts.length >= 3) {
                    int i;
                    for (i = 2; i < parts.length; ++i) {
                        // Fields without a '|' are skipped, not reported as empty entries.
                        if (parts[i].contains("|")) {
                            HashMap<String, Object> mHeartRateDate = new HashMap<>();
                                    String time = "",heartRate = "";
                                    // With no limit argument, split drops trailing empty strings.
                                    // "t|" therefore yields one element, and the rate stays "".
                                    String[] datas = parts[i].split("\\|");
                                    if(datas.length>= 1){
                                        time = datas[0];
                                    }
                                    if(datas.length>=2){
                                        heartRate = datas[1];
                                    }
                            mHeartRateDate.put("date",time);
                            mHeartRateDate.put("heart",heartRate);
                            DeviceInfoHolder.getRecords(DeviceInfoHolder.this).add(mHeartRateDate);
                        }
                    }

                    // The listener gets the holder's own list, which is cleared right after the
                    // call. A listener that keeps the list must copy it before returning. If no
                    // field held a '|', nothing is sent at all.
                    if (DeviceInfoHolder.getRecords(DeviceInfoHolder.this).size() > 0) {
                        mReceiveListener.onReceive(0xE, true, DeviceInfoHolder.getRecords(DeviceInfoHolder.this));
                        DeviceInfoHolder.getRecords(DeviceInfoHolder.this).clear();
                    }
                } else {
                    // A header-only line is answered with an empty string instead of a list.
                    mReceiveListener.onReceive(0xE, true, "");
                }
            }
        }

        /**
         * Assembles sleep records that may arrive split over several packets. Until the last
         * packet is seen, it reports {packetSum, packetIndex}, and it then reports the parsed
         * records.
         */
        public class SleepPacketParser implements ResponseHandler{
            private SleepPacketParser() {}

            public SleepPacketParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                Object[] result;
                String packetSum;
                String packetIndex;
                if (parts.length < 3) {
                    DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                    packetSum = "";
                    packetIndex = "";
                    result = null;
                } else {
                    // A stored version takes precedence. Without one, the format is guessed from
                    // the first payload field: a '|' there means the older inline-record form
                    // (1.1), otherwise the packetised form (1.2).
                    Double version = DeviceInfoHolder.getVersionValue(DeviceInfoHolder.this);

                    if (version == null) {
                        if (parts[2].contains("|")) {
                            version = 1.1;
                        } else {
                            version = 1.2;
                        }
                    }

                    // Below protocol version 1.12 the records come without packet sum and index.
                    if (version < 1.12) {
                        DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                        int i2 = 2;
                        String separator = "";
                        while (i2 < parts.length) {
                            // Limit -1 keeps trailing empty fields, so positions 0..2 stay aligned
                            // even when values are blank.
                            String[] info = parts[i2].split("\\|", -1);
                            StringBuilder entry = new StringBuilder();
                            if (info.length >= 3) {
                                // The second and third fields are swapped here, so the buffer
                                // holds date|mode|time. Any fields past the third are appended
                                // after commas.
                                entry = new StringBuilder(info[0] + "|" + info[2] + "|" + info[1]);
                                int i4 = 3;
                                while (i4 < info.length) {
                                    entry.append(",");
                                    entry.append(info[i4]);
                                    ++i4;
                                }
                            }

                            // A field with fewer than three '|' parts still adds a separator and
                            // an empty entry. That entry is dropped later by the length check in
                            // the record loop.
                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).append(separator).append(entry);
                            ++i2;
                            separator = ",";
                        }
                        packetSum = "";
                        packetIndex = "";
                        result = null;
                    } else if (parts.length >= 5) {
                        packetSum = parts[2];
                        packetIndex = parts[3];
                        StringBuilder verifyStr = new StringBuilder();
                        verifyStr.append(parts[0]);
                        verifyStr.append(",");
                        verifyStr.append(parts[1]);
                        verifyStr.append(",");
                        verifyStr.append(packetSum);
                        verifyStr.append(",");
                        verifyStr.append(packetIndex);
                        // The payload is cut from the raw line instead of rejoined from parts.
                        // This keeps its commas and empty fields exactly as sent. Example:
                        // "GET,12,3,1,a|b|c,d|e|f" gives "a|b|c,d|e|f".
                        int index = line.indexOf(verifyStr.toString());
                        if (index >= 0) {
                            String signDataLine = line.substring(verifyStr.length() + index);
                            // Strips the comma that follows the index, so the appended payload
                            // does not start with an empty record.
                            if (signDataLine.startsWith(",")) {
                                signDataLine = signDataLine.substring(1);
                            }

                            // Each packet's payload is appended directly after the previous one
                            // with no separator added. Packets are therefore concatenated exactly
                            // as the device splits them.
                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).append(signDataLine);
                            // Index and sum are compared as strings. Only an exact match ("3" vs
                            // "3") ends the sequence, while "03" vs "3" keeps buffering.
                            if (!packetIndex.equals(packetSum)) {
                                result = new Object[]{packetSum, packetIndex};
                            } else {
                                result = null;
                            }
                        } else {
                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                            result = null;
                        }
                    } else {
                        DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                        packetSum = "";
                        packetIndex = "";
                        result = null;
                    }
                }

                // Parses only when no progress result is pending and something was buffered. An
                // empty final payload therefore falls through to the "" reply.
                if (result == null && DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).length() != 0) {
                    ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                    for (String s : DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).toString().split(",", -1)) {
                        String[] infos = s.split("\\|", -1);
                        if (infos.length >= 3) {
                            String date = "";
                            if (infos.length > 0) {
                                date = infos[0];
                            }
                            String time = "";
                            String mode = "";
                            if (infos.length > 1) {
                                // Time is recognised by its ':'. This lets both date|time|mode and
                                // date|mode|time orders be read into the same keys.
                                if (infos[1].contains(":")) {
                                    time = infos[1];
                                    if (infos.length > 2) {
                                        mode = infos[2];
                                    }
                                } else {
                                    mode = infos[1];
                                    if (infos.length > 2) {
                                        time = infos[2];
                                    }
                                }
                            }

                            HashMap<String, Object> mSleepPacketData = new HashMap<>();
                            // Every record of a finished sequence carries the sum and index of the
                            // last packet, not the packet it came from. In the legacy form, both
                            // are "".
                            mSleepPacketData.put("packet_sum", packetSum);
                            mSleepPacketData.put("packet_index", packetIndex);
                            mSleepPacketData.put("date", date);
                            mSleepPacketData.put("time", time);
                            mSleepPacketData.put("mode", mode);
                            records.add(mSleepPacketData);
                        }
                    }

                    // Cleared after parsing, so the next sequence starts empty.
                    DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                    result = new Object[]{records};
                }

                // The listener always receives an Object[]. It holds {sum, index} while packets
                // are still arriving, {records list} when complete, or {""} otherwise.
                if (result == null) {
                    result = new Object[]{
                            ""
                    };
                }

                mReceiveListener.onReceive(0xD, true, result);
            }
        }

        /**
         * Joins the payload fields back together with commas, restoring the text after the two
         * header fields. Example: parts {"A","B","x","y"} gives "x,y".
         */
        public class TextParser implements ResponseHandler{
            private TextParser() {}

            public TextParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                if (parts.length >= 3) {
                    StringBuffer buf = new StringBuffer();
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        if (i2 == parts.length - 1) {
                            buf.append(parts[i2]);
                        } else {
                            buf.append(parts[i2] + ",");
                        }
                    }

                    mReceiveListener.onReceive(0x11, true, buf.toString());
                } else {
                    mReceiveListener.onReceive(0x11, true, "");
                }
            }
        }


        /**
         * Reports daily deep/light sleep totals. Entries whose date fails to parse, or that have
         * fewer than three fields, are logged and skipped, not reported.
         */
        public class SleepSummaryParser implements ResponseHandler{
            private SleepSummaryParser() {}

            public SleepSummaryParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> mSleepSummaryList = new ArrayList<>();
                int i = 2;
                while (i < parts.length) {
                    String dataString = parts[i];
                    String[] data = dataString.split("\\|", -1);
                    if (data.length >= 3) {
                        HashMap<String, Object> mSleepSummaryData = new HashMap<>();
                        String dataStr = data[0];
                        String deepSleepDurationStr = data[1];
                        String lightSleepDurationStr = data[2];
                        Date date = Utils.parseDate(dataStr, Utils.DAY_FORMAT);

                        if (date == null) {
                            Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: date (").append(dataStr).append(") format error").toString());
                        } else {
                            // Unparseable durations become 0 instead of dropping the entry.
                            long deepSleepDuration = Utils.parseLongValue(deepSleepDurationStr, 0L);
                            long lightSleepDuration = Utils.parseLongValue(lightSleepDurationStr, 0L);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                            // This truncates the date to local midnight, so "date" is midnight of
                            // that day in epoch seconds.
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            mSleepSummaryData.put("date", (calendar.getTimeInMillis() / 1000));
                            mSleepSummaryData.put("deepSleepDuration", deepSleepDuration);
                            mSleepSummaryData.put("lightSleepDuration", lightSleepDuration);
                            mSleepSummaryList.add(mSleepSummaryData);
                        }
                    } else {
                        Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                .append(parts[1]).append(" parse: data (").append(dataString).append(") format error").toString());
                    }

                    ++i;
                }

                // Always replies, with an empty list when nothing was valid.
                mReceiveListener.onReceive(0xC, true, mSleepSummaryList);
            }
        }

        /**
         * Same packet assembly as SleepPacketParser, but for sport records kept in the outer
         * buffer.
         */
        public class SportPacketParser implements ResponseHandler{
            private SportPacketParser() {}

            public SportPacketParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                Object[] result;
                String packetSum = "";
                // Stays "" in the legacy form and in the short-packet form, so records then carry
                // empty packet fields.
                Object packetIndex = packetSum;
                if (parts.length < 3) {
                    DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                    result = null;
                } else {
                    Double version = DeviceInfoHolder.getVersionValue(DeviceInfoHolder.this);

                    if (version == null) {
                        if (parts[2].contains("|")) {
                            version = 1.1;
                        } else {
                            version = 1.2;
                        }
                    }

                    // Below protocol version 1.12 the records come without packet sum and index.
                    if (version < 1.12) {
                        DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                        int i2 = 2;
                        Object separator = "";
                        while (i2 < parts.length) {
                            // Legacy fields are copied as-is with no reordering. This differs from
                            // the sleep legacy path.
                            DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).append(separator).append(parts[i2]);
                            ++i2;
                            separator = ",";
                        }

                        result = null;
                    } else {
                        if (parts.length >= 5) {
                            String sum = parts[2];
                            String current = parts[3];

                            // The header to find is fixed to command "GET,11" and includes the
                            // trailing comma. A line with another header, or one with no payload
                            // after the index, is treated as not found and resets the buffer.
                            String verifyStr = "GET,11," + sum + "," + current + ",";
                            int index = line.indexOf(verifyStr);
                            if (index >= 0) {
                                String signDataLine = line.substring(verifyStr.length() + index);
                                DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).append(signDataLine);
                                // A non-final packet leaves the buffer growing and reports {sum,
                                // current}. The final packet (current equals sum as strings) falls
                                // through to parsing.
                                result = (current.equals(sum) ? null : new Object[]{sum, current});
                            } else {
                                DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                                result = null;
                            }

                            packetSum = sum;
                            packetIndex = current;
                        } else {
                            DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                            result = null;
                        }
                    }
                }

                if (result == null && DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).length() != 0) {
                    ArrayList<HashMap<String, Object>> packets = new ArrayList<>();
                    for (String s : DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).toString().split(",", -1)) {
                        String[] info = s.split("\\|", -1);
                        if (info.length >= 3) {

                            // Fields map by position: date, time, mode, step, distance, calorie
                            // and delta time. Missing trailing positions stay "".
                            String date = "",time = "",stamp = "",step = "",distance = "",cal = "",delta= "";
                            if (info.length > 0) {
                                date = info[0];
                            }
                            if (info.length > 1) {
                                time = info[1];
                            }

                            if (info.length > 2) {
                                stamp = info[2];
                            }

                            if (info.length > 3) {
                                step = info[3];
                            }

                            if (info.length > 4) {
                                distance = info[4];
                            }

                            if (info.length > 5) {
                                cal = info[5];
                            }

                            if (info.length > 6) {
                                delta = info[6];
                            }

                            HashMap<String, Object> mSportPacketData = new HashMap<>();
                            mSportPacketData.put("packet_sum", packetSum);
                            mSportPacketData.put("packet_index", packetIndex);
                            mSportPacketData.put("date", date);
                            mSportPacketData.put("time", time);
                            mSportPacketData.put("mode", stamp);
                            mSportPacketData.put("step", step);
                            mSportPacketData.put("distance", distance);
                            mSportPacketData.put("calorie", cal);
                            mSportPacketData.put("delta_time", delta);
                            packets.add(mSportPacketData);
                        }
                    }

                    DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                    result = new Object[]{packets};
                }

                if (result == null) {
                    result = new Object[]{
                            ""
                    };
                }

                // Same reply shape as the sleep packets: {sum, index}, {packets list} or {""}.
                mReceiveListener.onReceive(0xB, true, result);
            }
        }

        /**
         * Collects "date|step|distance|calorie|time" entries into the shared record list. Note the
         * field order differs from the key order stored.
         */
        public class StepDataParser implements ResponseHandler{
            private StepDataParser() {}

            public StepDataParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                if (parts.length >= 3) {
                    HashMap<String, Object> mStepDate;
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        if(parts[i2].contains("|")) {
                            try {
                                mStepDate = new HashMap<>();
                                String[] datas = parts[i2].split("\\|",-1);
                                String date = "",step = "",calorie = "",distance="",time = "";

                                if(datas.length > 0){
                                    date = datas[0];
                                }
                                if(datas.length >1){
                                    step = datas[1];
                                    // These parses only check the format and log. The raw string
                                    // is stored even when it is not a number.
                                    try{
                                        Integer.parseInt(step);
                                    }catch (Throwable th){
                                        Log10.w("KCTBluetoothCommand","Get10: step " + step + " format error");
                                    }
                                }
                                if(datas.length >2){
                                    distance = datas[2];
                                    try{
                                        Integer.parseInt(distance);
                                    }catch (Throwable th){
                                        Log10.w("KCTBluetoothCommand","Get10: distance " + distance + " format error");
                                    }
                                }
                                if(datas.length > 3){
                                    calorie = datas[3];
                                    try{
                                        Integer.parseInt(calorie);
                                    }catch (Throwable th){
                                        Log10.w("KCTBluetoothCommand","Get10: calorie " + calorie + " format error");
                                    }
                                }

                                if(datas.length >4)
                                    time = datas[4];

                                mStepDate.put("date",date);
                                mStepDate.put("step",step);
                                mStepDate.put("calorie",calorie);
                                mStepDate.put("distance",distance);
                                mStepDate.put("time",time);

                                // Entries go into the holder's list, which is also used by
                                // HeartRateHandler. Both clear it after delivering, so a batch
                                // never mixes with a later one.
                                DeviceInfoHolder.getRecords(DeviceInfoHolder.this).add(mStepDate);

                            }catch(Throwable th){
                                Log10.e("KCTBluetoothCommand","数据格式错误，忽略该数据");
                            }
                        }
                    }

                    if (DeviceInfoHolder.getRecords(DeviceInfoHolder.this).size() > 0) {
                        // The same list instance is passed and then cleared, as in
                        // HeartRateHandler. It is sent only when at least one entry was added.
                        mReceiveListener.onReceive(0xA, true, DeviceInfoHolder.getRecords(DeviceInfoHolder.this));
                        DeviceInfoHolder.getRecords(DeviceInfoHolder.this).clear();
                    }
                } else {
                    mReceiveListener.onReceive(0xA, true, "");
                }
            }
        }

        /**
         * Parses "time|duration|quality" sleep entries. Time is reported in epoch seconds, and bad
         * numbers default to 0.
         */
        public class SleepParser implements ResponseHandler{
            private SleepParser() {}

            public SleepParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                if (parts.length > 2) {
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        String[] data = parts[i2].split("\\|", -1);
                        if (data.length >= 3) {
                            Date date = Utils.parseDate(data[0], Utils.TIME_FORMAT);
                            if (date == null) {
                                Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                        .append(parts[1]).append(" parse: date (").append(data[0]).append(") format error").toString());
                            } else {
                                Long duration = Utils.parseLong(data[1], 0L);
                                Integer quality = Utils.parseInteger(data[2], 0);
                                HashMap<String, Object> mSleepData = new HashMap<>();
                                mSleepData.put("time", (date.getTime() / 1000));
                                mSleepData.put("duration", duration);
                                mSleepData.put("quality", quality);
                                records.add(mSleepData);
                            }
                        } else {
                            Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: sleep data (").append(parts[i2]).append(") format error").toString());
                        }
                    }
                }

                mReceiveListener.onReceive(3, true, records);
            }
        }

        /**
         * Parses "time|steps|distance|calorie" entries. Distance and calorie arrive in tenths, so
         * "123" becomes 12.3.
         */
        public class SportsParser implements ResponseHandler{
            private SportsParser() {}

            public SportsParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                if (parts.length > 2) {
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        String[] data = parts[i2].split("\\|", -1);
                        if (data.length >= 4) {
                            Date date = Utils.parseDate(data[0], Utils.TIME_FORMAT);
                            if (date == null) {
                                Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                        .append(parts[1]).append(" parse: date (").append(data[0]).append(") format error").toString());
                            } else {
                                Long steps = Utils.parseLong(data[1], 0L);
                                double distance = Utils.parseDouble(data[2], 0.0) / 10.0;
                                double calorie = Utils.parseDouble(data[3], 0.0) / 10.0;
                                HashMap<String, Object> mSportsData = new HashMap<>();
                                mSportsData.put("time", (date.getTime() / 1000));
                                mSportsData.put("step", steps);
                                mSportsData.put("calorie", calorie);
                                mSportsData.put("distance", distance);
                                records.add(mSportsData);
                            }
                        } else {
                            Log10.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: sports data (").append(parts[i2]).append(") format error").toString());
                        }
                    }
                }

                mReceiveListener.onReceive(2, true, records);
            }
        }

        /**
         * Alarm entries start at parts[3], one field later than the other handlers, so parts[2] is
         * never read here.
         */
        public class AlarmParser implements ResponseHandler{
            private AlarmParser() {}

            public AlarmParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList mAlarmData = new ArrayList();
                if (parts.length > 3) {
                    int i2;
                    for (i2 = 3; i2 < parts.length; ++i2) {
                        String[] values = parts[i2].split("\\|", -1);

                        String time = "";
                        if (values.length > 0) {
                            time = values[0];
                        }
                        String bitMap = "";
                        if (values.length > 1) {
                            bitMap = values[1];
                        }

                        String ring = "";
                        if (values.length > 2) {
                            ring = values[2];
                        }

                        String vibrationCount = "";
                        if (values.length > 3) {
                            vibrationCount = values[3];
                        }

                        String enable = "";
                        if (values.length > 4) {
                            enable = values[4];
                        }

                        // The "category" key is added only when a sixth field exists, so listeners
                        // must handle its absence.
                        String category = null;
                        if(values.length > 5){
                            category = values[5];
                        }

                        HashMap<String, Object> mFacTypeRespCountData = new HashMap<>();
                        mFacTypeRespCountData.put("time", time);
                        mFacTypeRespCountData.put("repeat", bitMap);
                        mFacTypeRespCountData.put("ring", ring);
                        mFacTypeRespCountData.put("alertMode", vibrationCount);
                        mFacTypeRespCountData.put("enable", enable);
                        if(category != null){
                            mFacTypeRespCountData.put("category", category);
                        }
                        mAlarmData.add(mFacTypeRespCountData);
                    }
                }

                mReceiveListener.onReceive(0xF, true, mAlarmData);
            }
        }

        /**
         * Parses mixed health entries, each starting with a type code. Codes 0, 1 and 3 are
         * decoded. "2" and unknown codes match no case and are skipped without logging.
         */
        public class HealthDataParser implements ResponseHandler{
            private HealthDataParser() {}

            public HealthDataParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList mHealthDataList = new ArrayList();
                Integer sportsType = 0;
                Integer sleepType = 1;
                if (parts.length > 2) {
                    int i;
                    for (i = 2; i < parts.length; ++i) {
                        String[] fields = parts[i].split("\\|", -1);
                        int type = -1;

                        // A field with no '|' still has fields[0], since split always yields at
                        // least one element, so this never throws.
                        switch (fields[0]) {
                            case "0": {
                                type = 0;
                                break;
                            }
                            case "1": {
                                type = 1;
                                break;
                            }
                            case "2": {
                                type = 2;
                                break;
                            }
                            case "3": {
                                type = 3;
                                break;
                            }
                        }
                        switch (type) {
                            case 0: {
                                if (fields.length >= 5) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        Long steps = Utils.parseLong(fields[2], 0L);
                                        // Tenths again: "57" gives 5.7.
                                        double distance = Utils.parseDouble(fields[3], 0.0) / 10.0;
                                        double calorie = Utils.parseDouble(fields[4], 0.0) / 10.0;
                                        HashMap<String, Object> data = new HashMap<>();
                                        data.put("dateType", sportsType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("step", steps);
                                        data.put("calorie", calorie);
                                        data.put("distance", distance);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: sports data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                            case 1: {
                                if (fields.length >= 5) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        Long duration = Utils.parseLong(fields[2], 0L);
                                        Long shock = Utils.parseLong(fields[3], 0L);
                                        // The default quality is sportsType, which is 0.
                                        Integer quality = Utils.parseInteger(fields[4], sportsType);
                                        HashMap<String, Object> data = new HashMap<>();
                                        data.put("dateType", sleepType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("duration", duration);
                                        data.put("shock", shock);
                                        data.put("quality", quality);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: sleep data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                            case 3: {
                                if (fields.length >= 3) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        int heartRate = Utils.parseInt(fields[2], 0);
                                        HashMap<String, Object> data = new HashMap<>();
                                        // Heart-rate entries are tagged with sleepType (1) as
                                        // their dateType.
                                        data.put("dateType", sleepType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("heartRate", heartRate);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log10.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: heart rate data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                        }
                    }
                }

                // Always replies, with an empty list when no entry was usable.
                mReceiveListener.onReceive(1, true, mHealthDataList);
            }
        }

    }


    /**
     * Per-command accumulator with a fixed timestamp, two integer lists and a last value. It is
     * reached only through static accessors that take the instance.
     */
    public static class CommandState {
        private final ArrayList<Integer> firstValues = new ArrayList<>();
        private final ArrayList<Integer> secondValues = new ArrayList<>();
        private final long timestamp;
        private int lastValue;

        public CommandState(long time, KCTBluetoothCommandOwner owner) {
            this(time);
        }

        public static void addExtra(CommandState state, int value) {
            state.addSecondValue(value);
        }

        /**
         * Returns the live list, not a copy, so callers see and can change later additions.
         */
        public static ArrayList getSecondValues(CommandState state) {
            return state.secondValues;
        }

        public static long getTimestamp(CommandState state) {
            return state.timestamp;
        }

        private CommandState(long timestamp) {
            super();
            this.timestamp = timestamp;
        }

        public static ArrayList getFirstValues(CommandState state) {
            return state.firstValues;
        }

        /**
         * Returns the value it stores, so the call can be used as an expression.
         */
        public static int setLastValue(CommandState state, int value) {
            state.lastValue = value;
            return value;
        }

        public static void addValue(CommandState state, int value) {
            state.addFirstValue(value);
        }

        private void addFirstValue(int value) {
            this.firstValues.add(Integer.valueOf(value));
        }

        private void addSecondValue(int value) {
            this.secondValues.add(Integer.valueOf(value));
        }

        public static int getLastValue(CommandState state) {
            return state.lastValue;
        }
    }
}
