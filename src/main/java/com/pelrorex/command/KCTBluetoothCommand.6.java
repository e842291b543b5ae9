package com.pelrorex.command;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class KCTBluetoothCommand {
    private CommandState commandState;
    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    private int count = 0;
    private int index = 0;
    private int offset = 0;

    /** One ECG record: its start time, the heart rates and the lead samples. */
    public static class CommandState {
        private final long timestamp;
        private final ArrayList<Integer> heartRates = new ArrayList<>();
        private final ArrayList<Integer> leadData = new ArrayList<>();
        private int lastValue;

        private CommandState(long timestamp) {
            this.timestamp = timestamp;
        }

        private void addValue(int value) {
            this.heartRates.add(Integer.valueOf(value));
        }

        private void addExtra(int value) {
            this.leadData.add(Integer.valueOf(value));
        }
    }

    public static class DeviceInfoHolder {
        private StringBuffer buffer = new StringBuffer();
        public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();
        private static final int MAX_BUFFER_SIZE2 = 3145728;
        private int state = 0;
        private final Map<String, Object> cache = new HashMap<>();

        public interface ResponseHandler {
            void handle(String response, String[] parts, IReceiveListener listener);
        }

        public class EcgPacketHandler implements ResponseHandler {
            private EcgPacketHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList<HashMap<String, Object>> ecgList = new ArrayList<>();
                Integer zero = 0;
                // Two fields means the device reports no data: finish with an empty list and reset
                // the transfer state.
                if (receiveSplitStr.length == 2) {
                    getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    setState(DeviceInfoHolder.this, 0);
                    listener.onReceive(51, true, Boolean.TRUE, zero, zero, ecgList);
                    return;
                }
                // Three fields cannot be parsed into total and current, so the transfer is ended
                // and the listener gets nulls instead of a list.
                if (receiveSplitStr.length < 4) {
                    getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    setState(DeviceInfoHolder.this, 0);
                    listener.onReceive(51, true, Boolean.TRUE, null, null, null);
                    return;
                }
                Integer total = Utils.parseInteger(receiveSplitStr[2]);
                Integer current = Utils.parseInteger(receiveSplitStr[3]);
                if (total != null && current != null) {
                    // 0 of 0 is the device's way of saying there is nothing to send; it ends with
                    // an empty list rather than null.
                    if (total.intValue() == 0 && current.intValue() == 0) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        listener.onReceive(51, true, Boolean.TRUE, total, current, ecgList);
                        return;
                    }
                    // A negative total ends the transfer with a null list, unlike 0 of 0.
                    if (total.intValue() <= 0) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        listener.onReceive(51, true, Boolean.TRUE, total, current, null);
                        return;
                    }
                    // packet 1 starts a new transfer, any other packet must follow the previous one
                    if (current.intValue() == 1) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    } else if (getState(DeviceInfoHolder.this) + 1 != current.intValue()) {
                        // A packet that does not follow the last accepted one (duplicate, gap or
                        // out of order) is dropped silently: state and buffer stay as they were
                        // and the listener is not called, so the transfer can only resume with the
                        // expected packet or restart at packet 1.
                        return;
                    }
                    // State holds the number of the last accepted packet; 0 means no transfer is
                    // in progress, so the next packet must be 1.
                    setState(DeviceInfoHolder.this, current.intValue());
                    String recvFmt = receiveSplitStr[0] + "," + receiveSplitStr[1] + "," + receiveSplitStr[2] + "," + receiveSplitStr[3];
                    // The payload is whatever follows the first four comma fields, taken from the
                    // raw string so that commas inside the payload survive. Example:
                    // "A,B,3,2,x|y,z#" gives "x|y,z#" after the separating comma is removed.
                    int begin = receiveString.indexOf(recvFmt);
                    // Only begin > 0 takes the payload; a match at position 0 appends nothing,
                    // though the packet still counts as accepted.
                    if (begin > 0) {
                        String tmp2 = receiveString.substring(begin + recvFmt.length());
                        if (tmp2.startsWith(",")) {
                            tmp2 = tmp2.substring(1);
                        }
                        getReceiveBuffer(DeviceInfoHolder.this).append(tmp2);
                        // every complete record in the buffer ends with '#'
                        while (true) {
                            int end = getReceiveBuffer(DeviceInfoHolder.this).indexOf("#");
                            if (end < 0) {
                                break;
                            }
                            String record = getReceiveBuffer(DeviceInfoHolder.this).substring(0, end);
                            StringBuffer stringBuffer = getReceiveBuffer(DeviceInfoHolder.this);
                            // Removing the record and its '#' before parsing keeps the buffer
                            // holding only the unfinished tail, which the next packet continues.
                            stringBuffer.delete(0, end + 1);
                            parseEcgRecord(record, ecgList);
                        }
                    }
                    // Records split across packets are completed by later packets, so ecgList for
                    // an intermediate packet holds only records whose '#' arrived in it.
                    if (current.equals(total)) {
                        // At the last packet, whatever is left in the buffer after the '#' loop is
                        // a final record with no trailing '#'; it is split and parsed so it is not
                        // lost. Empty pieces are skipped by parseEcgRecord.
                        String[] records = getReceiveBuffer(DeviceInfoHolder.this).toString().split("#");
                        for (String record : records) {
                            parseEcgRecord(record, ecgList);
                        }
                    }
                    if (current.equals(total)) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        // Only the last packet reports completion (TRUE) and clears the buffer and
                        // state; earlier packets report FALSE so the caller keeps waiting.
                        listener.onReceive(51, true, Boolean.TRUE, total, current, ecgList);
                    } else {
                        listener.onReceive(51, true, Boolean.FALSE, total, current, ecgList);
                    }
                    return;
                }
                // Reached when total or current is not a number: the transfer is reset and ended
                // with a null list.
                getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                setState(DeviceInfoHolder.this, 0);
                listener.onReceive(51, true, Boolean.TRUE, total, current, null);
            }

            /**
             * Parses one record "date|time|heart|lead...,heart|lead...,..." into a CommandState
             * and, if recordList is given, appends a map with timestamp in seconds, heart rates
             * and lead samples. Returns null on empty input or any format error, and then adds
             * nothing to the list.
             */
            private CommandState parseEcgRecord(String rawData, ArrayList<HashMap<String, Object>> recordList) {
                if (rawData != null && !rawData.isEmpty() && !rawData.equals("#")) {
                    String[] valueArray = rawData.split(",");
                    CommandState record = null;
                    for (int i = 0; i < valueArray.length; i++) {
                        String pointStr = valueArray[i];
                        String[] pointValues = pointStr.split("\\|");
                        // the first point starts with date and time, the others with the heart rate
                        int pos = 2;
                        // The first point carries date and time, so it needs at least four fields
                        // (date, time, heart rate, one more); the record and its timestamp are
                        // created only here.
                        if (i == 0) {
                            if (pointValues.length < 4) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history fmt error (" + pointStr + ")");
                                return null;
                            }
                            String dateTime = pointValues[0] + " " + pointValues[1];
                            try {
                                Date date = Utils.DATE_TIME_FORMAT.parse(dateTime);
                                // The timestamp is stored in whole seconds: a parse result of
                                // 1,700,000,000,123 ms becomes 1,700,000,000.
                                record = new CommandState(date.getTime() / 1000L);
                            } catch (Throwable th) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history datetime error (" + dateTime + ")");
                                return null;
                            }
                        } else {
                            if (pointValues.length < 2) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history fmt error (" + pointStr + ")");
                                return null;
                            }
                            pos = 0;
                        }
                        Integer pointVal = Utils.parseInteger(pointValues[pos]);
                        if (pointVal == null) {
                            SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history heart fmt error (" + pointValues[pos] + ")");
                            return null;
                        }
                        record.addValue(pointVal.intValue());
                        while (true) {
                            pos++;
                            if (pos >= pointValues.length) {
                                break;
                            }
                            // Every field after the heart rate is a lead sample; a non-numeric
                            // sample is not caught here and propagates out of the handler.
                            record.addExtra(Utils.parseInteger(pointValues[pos]).intValue());
                        }
                    }
                    if (recordList != null) {
                        HashMap<String, Object> ecgMap = new HashMap<>();
                        ecgMap.put("timestamp", Long.valueOf(record.timestamp));
                        ecgMap.put("heartRateList", record.heartRates.toArray(new Integer[0]));
                        ecgMap.put("leadData", record.leadData.toArray(new Integer[0]));
                        recordList.add(ecgMap);
                    }
                    return record;
                }
                return null;
            }
        }

        public class BloodPressureHandler implements ResponseHandler {
            private BloodPressureHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                if (receiveSplitStr.length >= 3) {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        if (receiveSplitStr[i].contains("|")) {
                            HashMap record = new HashMap();
                            String[] fields = receiveSplitStr[i].split("\\|");
                            String date = fields.length >= 1 ? fields[0] : "";
                            String highBp = fields.length >= 2 ? fields[1] : "";
                            String lowBp = fields.length >= 3 ? fields[2] : "";
                            record.put("date", date);
                            record.put("highBp", highBp);
                            record.put("lowBp", lowBp);
                            // Records build up in the shared holder list, which is handed to the
                            // listener and then cleared, so the listener gets the same list
                            // instance that is emptied right after the call.
                            getDeviceInfoHolder(DeviceInfoHolder.this).add(record);
                        }
                    }

                    // If no field contained '|', the listener is not called at all.
                    if (getDeviceInfoHolder(DeviceInfoHolder.this).size() > 0) {
                        listener.onReceive(19, true, getDeviceInfoHolder(DeviceInfoHolder.this));
                        getDeviceInfoHolder(DeviceInfoHolder.this).clear();
                    }
                } else {
                    listener.onReceive(19, true, "");
                }

            }
        }

        public class OxygenHandler implements ResponseHandler {
            private OxygenHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                if (receiveSplitStr.length >= 3) {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        if (receiveSplitStr[i].contains("|")) {
                            HashMap record = new HashMap();
                            String[] fields = receiveSplitStr[i].split("\\|");
                            String date = fields.length >= 1 ? fields[0] : "";
                            String oxygen = fields.length >= 2 ? fields[1] : "";
                            record.put("date", date);
                            record.put("oxy", oxygen);
                            getDeviceInfoHolder(DeviceInfoHolder.this).add(record);
                        }
                    }

                    if (getDeviceInfoHolder(DeviceInfoHolder.this).size() > 0) {
                        listener.onReceive(20, true, getDeviceInfoHolder(DeviceInfoHolder.this));
                        getDeviceInfoHolder(DeviceInfoHolder.this).clear();
                    }
                } else {
                    listener.onReceive(20, true, "");
                }

            }
        }

        public class HeartRateHandler implements ResponseHandler {
            private HeartRateHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {

                if (receiveSplitStr.length >= 3) {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        if (receiveSplitStr[i].contains("|")) {
                            HashMap record = new HashMap();
                            String[] fields = receiveSplitStr[i].split("\\|");
                            String date = fields.length >= 1 ? fields[0] : "";
                            String heart = fields.length >= 2 ? fields[1] : "";
                            record.put("date", date);
                            record.put("heart", heart);
                            getDeviceInfoHolder(DeviceInfoHolder.this).add(record);
                        }
                    }

                    if (getDeviceInfoHolder(DeviceInfoHolder.this).size() > 0) {
                        listener.onReceive(14, true, getDeviceInfoHolder(DeviceInfoHolder.this));
                        getDeviceInfoHolder(DeviceInfoHolder.this).clear();
                    }
                } else {
                    listener.onReceive(14, true, "");
                }

            }
        }

        public class AlarmHandler implements ResponseHandler {
            private AlarmHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList alarms = new ArrayList();
                // Alarm entries start at the fourth field. The -1 limit keeps empty trailing
                // fields, so a blank enable flag stays "" instead of being dropped; category is
                // put only when a sixth field exists.
                if (receiveSplitStr.length > 3) {
                    for (int i = 3; i < receiveSplitStr.length; ++i) {
                        String[] fields = receiveSplitStr[i].split("\\|", -1);
                        String time = fields.length > 0 ? fields[0] : "";
                        String repeat = fields.length > 1 ? fields[1] : "";
                        String ring = fields.length > 2 ? fields[2] : "";
                        String alertMode = fields.length > 3 ? fields[3] : "";
                        String enable = fields.length > 4 ? fields[4] : "";
                        String category = null;
                        if (fields.length > 5) {
                            category = fields[5];
                        }

                        HashMap alarm = new HashMap();
                        alarm.put("time", time);
                        alarm.put("repeat", repeat);
                        alarm.put("ring", ring);
                        alarm.put("alertMode", alertMode);
                        alarm.put("enable", enable);
                        if (category != null) {
                            alarm.put("category", category);
                        }

                        alarms.add(alarm);
                    }
                }

                // Always reports, passing an empty list when there are no alarms.
                listener.onReceive(1048589, false, alarms);
            }
        }

        public class UserProfileHandler implements ResponseHandler {
            private UserProfileHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                if (receiveSplitStr.length >= 3) {
                    // Only the third field is read; without '|' the listener is never called.
                    if (receiveSplitStr[2].contains("|")) {
                        HashMap profile = new HashMap();
                        String[] fields = receiveSplitStr[2].split("\\|");
                        String goal = fields.length >= 1 ? fields[0] : "";
                        String sex = fields.length >= 2 ? fields[1] : "";
                        String height = fields.length >= 3 ? fields[2] : "";
                        String weight = fields.length >= 4 ? fields[3] : "";
                        profile.put("goal", goal);
                        profile.put("sex", sex);
                        profile.put("height", height);
                        profile.put("weight", weight);
                        listener.onReceive(21, true, profile);
                    }
                } else {
                    listener.onReceive(21, true, "");
                }

            }
        }

        public class EcgHistoryHandler implements ResponseHandler {
            private EcgHistoryHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList records = new ArrayList();

                try {
                    // Each entry is parsed on its own, so a malformed entry is logged and skipped
                    // while the rest are still reported.
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        try {
                            // each entry is "<date>;<heart rate>|<heart rate>|..."
                            String entry = receiveSplitStr[i];
                            String[] parts = entry.split(";");
                            Date date = getDateFormat().parse(parts[0]);
                            CommandState record = new CommandState(date.getTime() / 1000L);
                            String[] values = parts[1].split("\\|");

                            for (String value : values) {
                                int heartRate = Integer.parseInt(value);
                                // Lead samples are derived from the running heart-rate count and
                                // the current value, so they are computed before the value is
                                // added; calling addValue first would shift the index by one.
                                int[] leads = KCTBluetoothCommand.calculateRange(KCTBluetoothCommand.getInstance(), record.heartRates.size(), heartRate);
                                record.addValue(heartRate);
                                if (leads != null) {
                                    for (int lead : leads) {
                                        record.addExtra(lead);
                                    }
                                }
                            }

                            HashMap recordMap = new HashMap();
                            recordMap.put("timestamp", record.timestamp);
                            recordMap.put("heartRateList", record.heartRates.toArray(new Integer[0]));
                            recordMap.put("leadData", record.leadData.toArray(new Integer[0]));
                            records.add(recordMap);
                        } catch (Throwable e) {
                            SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK ECG one history data fmt error");
                        }
                    }
                } catch (Throwable e) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK ECG all history data fmt error");
                }

                // Always reports, even with an empty list when every entry failed.
                listener.onReceive(5242980, true, records);
            }
        }
    }
}
