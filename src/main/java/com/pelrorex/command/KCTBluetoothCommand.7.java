package com.pelrorex.command;

import android.location.Location;
import android.text.TextUtils;
import app.dispatch.StringBuilderHelper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class KCTBluetoothCommand {
    private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<>();
    private boolean ready = false;
    private int sequence = 0;
    private int total = 0;
    private ArrayList<String> gpsLines = new ArrayList();
    HashMap<String, Object> extraMap = null;

    public static class CommandState {
        private final ArrayList<Integer> firstValues;
        private final ArrayList<Integer> secondValues;
        private int lastValue;
        private final long timestamp;

        private CommandState(long timestamp) {
            this.firstValues = new ArrayList<>();
            this.secondValues = new ArrayList<>();
            this.timestamp = timestamp;
        }

        private void addFirstValue(int value) {
            this.firstValues.add(Integer.valueOf(value));
        }

        private void addSecondValue(int value) {
            this.secondValues.add(Integer.valueOf(value));
        }

    }

    public static class DeviceInfoHolder {
        private static final int CHUNK_SIZE = 1048576;
        private static final int MAX_BUFFER_SIZE = 5242880;
        private StringBuffer buffer = new StringBuffer();
        private int count = 0;
        public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();
        private ArrayList<HashMap<String, Object>> records = new ArrayList<>();

        public interface ResponseHandler {
            void handle(String str, String[] strArr, IReceiveListener iReceiveListener);
        }

        public class StatusParser implements ResponseHandler {
            private StatusParser() {
            }

            @Override
            public void handle(String line, String[] arr, IReceiveListener callback) {
                Long longField = null;
                Integer intField;
                Integer secondIntField;
                // All three values are parsed from the same field, arr[2]. With fewer than five
                // fields, all three are reported as null.
                if (arr.length >= 5) {
                    longField = Utils.toLong(arr[2], null);
                    intField = Utils.toInteger(arr[2], (Integer) null);
                    secondIntField = Utils.toInteger(arr[2], (Integer) null);
                } else {
                    secondIntField = null;
                    intField = null;
                }
                callback.onReceive(4194304, true, longField, intField, secondIntField);
            }
        }

        public class HeartRateHandler implements ResponseHandler {
            private HeartRateHandler() {
            }

            @Override
            public void handle(String line, String[] arr, IReceiveListener callback) {
                if (arr.length >= 3) {
                    for (int i = 2; i < arr.length; i++) {
                        if (arr[i].contains("|")) {
                            HashMap<String, Object> map = new HashMap<>();
                            String[] timeAndRate = arr[i].split("\\|");
                            String dateStr = timeAndRate.length >= 1 ? timeAndRate[0] : "";
                            String heartStr = timeAndRate.length >= 2 ? timeAndRate[1] : "";
                            map.put("date", dateStr);
                            map.put("heart", heartStr);
                            DeviceInfoHolder.this.records.add(map);
                        }
                    }
                    // Records are cleared after delivery so the next response does not resend
                    // them. When no entry contains '|', no callback is made at all.
                    if (DeviceInfoHolder.this.records.size() > 0) {
                        callback.onReceive(14, true, DeviceInfoHolder.this.records);
                        DeviceInfoHolder.this.records.clear();
                    }
                } else {
                    callback.onReceive(14, true, "");
                }
            }
        }

        public class SportDataHandler implements ResponseHandler {
            private SportDataHandler() {
            }

            @Override
            public void handle(String line, String[] arr, IReceiveListener callback) {
                String packSum;
                String packIndex;
                // With three or fewer fields there is no payload to read, so an empty result is
                // reported and the buffer is left as it is.
                if (arr.length <= 3) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                    callback.onReceive(18, true, "");
                    return;
                }
                String sportIndex = arr[2];
                String keyPrefix = "GET,18," + sportIndex + ",";
                // A '|' in the fourth field marks a single-packet record. The whole payload after
                // the "GET,18,<index>," prefix replaces anything buffered from an earlier record.
                if (arr[3].indexOf('|') >= 0) {
                    DeviceInfoHolder.this.buffer.setLength(0);
                    packSum = "";
                    packIndex = "";
                    // The prefix is located in the raw line rather than rebuilt from arr, so
                    // commas inside the payload survive. For "GET,18,7,0|..." the payload starts
                    // right after "GET,18,7,".
                    int start = line.indexOf(keyPrefix);
                    if (start < 0) {
                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                        callback.onReceive(18, true, "");
                        return;
                    }
                    DeviceInfoHolder.this.buffer.append(line.substring(keyPrefix.length() + start));
                } else if (arr.length <= 5) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                    callback.onReceive(18, true, "");
                    return;
                } else {
                    // multi-packet record: collect packets until the last one arrives
                    packSum = arr[3];
                    packIndex = arr[4];
                    // Packet "1" starts a new record and drops any partial data left from an
                    // interrupted transfer. Later packets append to what is already buffered, so
                    // they must arrive in order.
                    if ("1".equals(packIndex)) {
                        DeviceInfoHolder.this.buffer.setLength(0);
                    }
                    int start2 = line.indexOf(keyPrefix + packSum + "," + packIndex + ",");
                    if (start2 < 0) {
                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                        callback.onReceive(18, true, "");
                        return;
                    }
                    // The offset skips the prefix, the sum, the index and their two trailing
                    // commas. For "GET,18,7,3,2,abc" the prefix "GET,18,7," is 9 characters, "3"
                    // and "2" add 1 each, and the commas add 2, so the payload "abc" starts at 13.
                    DeviceInfoHolder.this.buffer.append(line.substring(keyPrefix.length() + packSum.length() + packIndex.length() + 2 + start2));
                    // Every packet except the last is acknowledged with its sport index, sum and
                    // index and then returns without parsing. The buffer is kept so the following
                    // packet can append to it.
                    if (!packIndex.equals(packSum)) {
                        callback.onReceive(18, true, sportIndex, packSum, packIndex);
                        return;
                    }
                }
                // Everything from the last "end" marker onward is dropped, along with one trailing
                // comma. This keeps the terminator out of the final field.
                int end = DeviceInfoHolder.this.buffer.lastIndexOf("end");
                if (end >= 0) {
                    DeviceInfoHolder.this.buffer.delete(end, DeviceInfoHolder.this.buffer.length());
                    if (DeviceInfoHolder.this.buffer.length() > 0
                            && DeviceInfoHolder.this.buffer.charAt(DeviceInfoHolder.this.buffer.length() - 1) == ',') {
                        DeviceInfoHolder.this.buffer.deleteCharAt(DeviceInfoHolder.this.buffer.length() - 1);
                    }
                }
                ArrayList<HashMap<String, Object>> incrementalData = new ArrayList<>();
                ArrayList<Location> locationList = new ArrayList<>();
                // The limit of -1 keeps trailing empty fields, so positional field indices stay
                // stable even when the closing fields are blank.
                String[] dataArr = DeviceInfoHolder.this.buffer.toString().split(",", -1);
                String goalMode = "";
                String goal = "";
                String startTime = "";
                long startTimestamp = 0;
                String endTime = "";
                long endTimestamp = 0;
                String time = "";
                String steps = "";
                String distance = "";
                String calorie = "";
                String pace = "";
                String speed = "";
                String frequency = "";
                String stride = "";
                String altitude = "";
                String heart = "";
                String pauseTime = "";
                String pauseNumber = "";
                String maxStride = "";
                String minStride = "";
                String heartArray = "";
                String frequencyArray = "";
                String speedArray = "";
                String paceArray = "";
                String altitudeArray = "";
                String trajectoryArray = "";
                String sportType = null;
                String originalSportType = "";
                // Whether the first field contains '|' decides the layout: without it, fields are
                // plain and positional; with it, the first field is a '|'-packed summary.
                if (dataArr[0].indexOf('|') < 0) {
                    // G703 format: plain comma-separated fields
                    if (dataArr.length > 0) {
                        sportType = dataArr[0];
                        originalSportType = sportType;
                    }
                    if (dataArr.length > 1) {
                        startTime = dataArr[1];
                        startTimestamp = 0;
                        try {
                            // The parsed date is converted to seconds to match the SW branch. When
                            // parsing fails, startTimestamp stays 0.
                            startTimestamp = DeviceInfoHolder.getDateFormat().parse(startTime).getTime() / 1000;
                        } catch (Throwable th) {
                            // an unparseable start time leaves the timestamp at 0
                        }
                    }
                    if (dataArr.length > 2) {
                        time = dataArr[2];
                    }
                    if (dataArr.length > 3) {
                        distance = dataArr[3];
                    }
                    if (dataArr.length > 4) {
                        calorie = dataArr[4];
                    }
                    if (dataArr.length > 5) {
                        pace = dataArr[5];
                    }
                    if (dataArr.length > 6) {
                        speed = dataArr[6];
                    }
                    if (dataArr.length > 7) {
                        frequency = dataArr[7];
                        // Frequency may carry the step count as "freq|steps". When it does, steps
                        // are taken from it directly.
                        if (frequency.contains("|")) {
                            String[] fArr = frequency.split("\\|");
                            frequency = fArr[0];
                            steps = fArr[1];
                        }
                    }
                    if (dataArr.length > 8) {
                        stride = dataArr[8];
                        // Without an explicit step count, steps are derived as
                        // distance*1000/stride. For example, a distance of 3 and a stride of 75
                        // give 40. A non-numeric value or a zero stride is logged and steps stay
                        // empty.
                        if (TextUtils.isEmpty(steps)) {
                            SdkLogProxy.logInfo("KCTBluetoothCommand", "Get18: G703: calc steps from stride");
                            try {
                                steps = String.valueOf((Long.parseLong(distance) * 1000) / Long.parseLong(stride));
                            } catch (Throwable throwable) {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: calc steps from stride: " + throwable);
                            }
                        }
                    }
                    if (dataArr.length > 9) {
                        altitude = dataArr[9];
                    }
                    if (dataArr.length > 10) {
                        heart = dataArr[10];
                    }
                    // index of the field after the pause data; Integer.MAX_VALUE when there is none
                    int ppIndex = Integer.MAX_VALUE;
                    if (dataArr.length > 11) {
                        pauseTime = dataArr[11];
                        if (pauseTime.contains(":")) {
                            String[] ppArr = pauseTime.split(":");
                            pauseTime = ppArr[0];
                            pauseNumber = ppArr.length > 1 ? ppArr[1] : "";
                            ppIndex = 12;
                        }
                        // Each check stops once ppIndex has been set, so the first test that
                        // matches wins. A coordinate-like field (containing ':', '|' and '.') at
                        // 19 implies index 12, and one at 20 implies index 13.
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 14 && dataArr[14].contains(":")) {
                            ppIndex = 12;
                        }
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 19 && dataArr[19].contains(":") && dataArr[19].contains("|") && dataArr[19].contains(".")) {
                            ppIndex = 12;
                        }
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 20 && dataArr[20].contains(":") && dataArr[20].contains("|") && dataArr[20].contains(".")) {
                            ppIndex = 13;
                        }
                        // With no marker, the field count decides: exactly 20 fields means
                        // pauseNumber is at 12. Longer records default to 13, which is only a
                        // guess.
                        if (ppIndex == Integer.MAX_VALUE) {
                            if (dataArr.length < 20) {
                                ppIndex = 12;
                            } else if (dataArr.length == 20) {
                                pauseNumber = dataArr[12];
                                ppIndex = 13;
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: can't recognize data format, guess fields.");
                                ppIndex = 13;
                            }
                        }
                    }
                    // Each optional field is read only when dataArr reaches ppIndex+k. When
                    // ppIndex is still Integer.MAX_VALUE, every one of these conditions is false,
                    // so nothing is read.
                    if (dataArr.length > ppIndex) {
                        maxStride = dataArr[ppIndex];
                    }
                    if (dataArr.length - 1 > ppIndex) {
                        minStride = dataArr[ppIndex + 1];
                    }
                    if (dataArr.length - 2 > ppIndex) {
                        heartArray = dataArr[ppIndex + 2];
                    }
                    if (dataArr.length - 3 > ppIndex) {
                        frequencyArray = dataArr[ppIndex + 3];
                    }
                    if (dataArr.length - 4 > ppIndex) {
                        speedArray = dataArr[ppIndex + 4];
                    }
                    if (dataArr.length - 5 > ppIndex) {
                        paceArray = dataArr[ppIndex + 5];
                    }
                    // the trajectory is the first field from 18 on with coordinates; the altitudes precede it
                    String lastArrItem;
                    // Only indices 18 to 21 are searched. When no trajectory is found, tIndex is
                    // reset to 18 and the fallback below scans from there for altitudes.
                    int tIndex = 18;
                    while (true) {
                        if (tIndex > 21 || dataArr.length <= tIndex) {
                            tIndex = 18;
                            trajectoryArray = "";
                            lastArrItem = "";
                            break;
                        }
                        trajectoryArray = dataArr[tIndex];
                        // A field counts as a trajectory when it contains '.' along with ':' or
                        // '|'. The field just before it, from index 19 on, is taken as the
                        // altitude list.
                        if ((trajectoryArray.contains(":") || trajectoryArray.contains("|")) && trajectoryArray.contains(".")) {
                            if (tIndex - 18 > 0) {
                                lastArrItem = dataArr[tIndex - 1];
                            } else {
                                lastArrItem = "";
                            }
                            tIndex++;
                            break;
                        }
                        tIndex++;
                    }
                    if (TextUtils.isEmpty(trajectoryArray)) {
                        // With no trajectory, empty or "0" fields up to index 20 are skipped and
                        // the first real value is used as the altitude list. An empty result
                        // becomes "0", and the trajectory is set to "0".
                        while (tIndex <= 20 && dataArr.length > tIndex && (dataArr[tIndex].isEmpty() || dataArr[tIndex].equals("0"))) {
                            tIndex++;
                        }
                        if (tIndex <= 20 && dataArr.length > tIndex) {
                            altitudeArray = dataArr[tIndex];
                        } else {
                            altitudeArray = lastArrItem;
                        }
                        if (TextUtils.isEmpty(altitudeArray)) {
                            altitudeArray = "0";
                        }
                        trajectoryArray = "0";
                    } else {
                        altitudeArray = lastArrItem;
                    }
                    // A leading or trailing ':' would otherwise add an empty first or last point
                    // when the string is split.
                    if (altitudeArray.startsWith(":")) {
                        altitudeArray = altitudeArray.substring(1);
                    }
                    if (altitudeArray.endsWith(":")) {
                        altitudeArray = altitudeArray.substring(0, altitudeArray.length() - 1);
                    }
                    if (trajectoryArray.startsWith(":")) {
                        trajectoryArray = trajectoryArray.substring(1);
                    }
                    if (trajectoryArray.endsWith(":")) {
                        trajectoryArray = trajectoryArray.substring(0, trajectoryArray.length() - 1);
                    }
                    // A trajectory of "0" or an empty trajectory means no location points.
                    if (!trajectoryArray.isEmpty() && !trajectoryArray.equals("0")) {
                        String[] trackArr = trajectoryArray.split(":", -1);
                        String[] altArr = altitudeArray.split(":", -1);
                        for (int i = 0; i < trackArr.length; i++) {
                            String tLoc = trackArr[i];
                            String[] tArr = tLoc.split("\\|", -1);
                            if (tArr.length >= 2) {
                                String latText = tArr[0];
                                Double latVal = Utils.toDouble(latText, (Double) null);
                                if (latVal == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: track latitude " + latText + " format error");
                                }
                                String lonText = tArr[1];
                                Double lonVal = Utils.toDouble(lonText, (Double) null);
                                if (lonVal == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: track longitude " + lonText + " format error");
                                }
                                // Altitudes are paired with points by position, and only when both
                                // lists have the same length. Otherwise no altitude is set on any
                                // point.
                                Double altVal = altArr.length == trackArr.length ? Utils.toDoubleOrNull(altArr[i]) : null;
                                // A point with an unparseable latitude or longitude is logged and
                                // skipped. The other points are still added.
                                if (!(latVal == null || lonVal == null)) {
                                    Location location = Utils.createLocation(latVal.doubleValue(), lonVal.doubleValue());
                                    if (altVal != null) {
                                        location.setAltitude(altVal.doubleValue());
                                    }
                                    locationList.add(location);
                                }
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: trackArr[" + i + "] " + tLoc + " format error");
                            }
                        }
                    }
                } else {
                    // SW format: '|'-separated summary, then incremental ("8") and location ("9") records
                    String[] segmentArr = dataArr[0].split("\\|", -1);
                    if (segmentArr.length > 0) {
                        originalSportType = segmentArr[0];
                        // The device codes are remapped to the codes this SDK reports. Unknown
                        // codes leave sportType null, and the output then falls back to
                        // originalSportType.
                        switch (originalSportType) {
                            case "0":
                                sportType = "1";
                                break;
                            case "1":
                                sportType = "2";
                                break;
                            case "2":
                                sportType = "11";
                                break;
                            case "3":
                                sportType = "4";
                                break;
                            case "4":
                                sportType = "3";
                                break;
                            case "5":
                                sportType = "5";
                                break;
                            default:
                                sportType = null;
                                break;
                        }
                    }
                    if (segmentArr.length > 1) {
                        goalMode = segmentArr[1];
                    }
                    if (segmentArr.length > 2) {
                        goal = segmentArr[2];
                    }
                    if (segmentArr.length > 3) {
                        String startText = segmentArr[3];
                        Long val = Utils.toLong(startText, null);
                        if (val == null) {
                            SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: start time " + startText + " format error");
                            startTimestamp = 0;
                        } else {
                            startTimestamp = val.longValue();
                        }
                        // Start and end times arrive in epoch seconds. A missing or bad value
                        // formats as 0 seconds, which is the epoch date.
                        startTime = DeviceInfoHolder.getDateFormat().format(new Date(startTimestamp * 1000));
                    }
                    if (segmentArr.length > 4) {
                        String endText = segmentArr[4];
                        Long val2 = Utils.toLong(endText, null);
                        if (val2 == null) {
                            SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: end time " + endText + " format error");
                        } else {
                            endTimestamp = val2.longValue();
                        }
                        endTime = DeviceInfoHolder.getDateFormat().format(new Date(endTimestamp * 1000));
                    }
                    if (segmentArr.length > 5) {
                        time = segmentArr[5];
                    }
                    if (segmentArr.length > 6) {
                        steps = segmentArr[6];
                    }
                    if (segmentArr.length > 7) {
                        distance = segmentArr[7];
                    }
                    if (segmentArr.length > 8) {
                        calorie = segmentArr[8];
                    }
                    if (segmentArr.length > 9) {
                        String paceStr = segmentArr[9];
                        if (!paceStr.isEmpty()) {
                            // A pace of "0" sets both pace and speed to "0" and skips the division
                            // below, which would otherwise produce infinity.
                            if (paceStr.equals("0")) {
                                pace = "0";
                                speed = pace;
                            } else {
                                Double aVal = Utils.toDouble(paceStr, (Double) null);
                                if (aVal != null) {
                                    // sport types "2" and "3" carry the reciprocal value
                                    if ("2".equals(originalSportType) || "3".equals(originalSportType)) {
                                        // For original types "2" and "3" the value is converted
                                        // with 3600000/value. For example, a value of 12 gives
                                        // 300000.
                                        aVal = 3600000.0d / aVal;
                                    }
                                    long valLong = aVal.longValue();
                                    double valDouble = aVal;
                                    pace = StringBuilderHelper.concat("", valLong);
                                    // Speed is the same converted value scaled by 1000 and
                                    // truncated to a whole number. For example, 2.5 gives "2500".
                                    speed = StringBuilderHelper.concat("", (long) (valDouble * 1000.0d));
                                } else {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: avg_pace " + paceStr + " format error");
                                }
                            }
                        }
                    }
                    if (segmentArr.length > 10) {
                        String heartStr = segmentArr[10];
                    }
                    if (segmentArr.length > 11) {
                        String altitudeStr = segmentArr[11];
                    }
                    if (segmentArr.length > 12) {
                        String avgAltitudeStr = segmentArr[12];
                    }
                    // Index 0 holds the summary, so record scanning starts at 1. Records with a
                    // tag other than "8" or "9" are ignored.
                    int arrIndex = 1;
                    while (arrIndex < dataArr.length) {
                        String scStr = dataArr[arrIndex];
                        String[] scArr = scStr.split("\\|", -1);
                        if ("8".equals(scArr[0])) {
                            // An incremental record needs eight fields. Each field that fails to
                            // parse is logged and falls back to 0 instead of dropping the record.
                            if (scArr.length >= 8) {
                                long timestamp;
                                try {
                                    timestamp = Long.parseLong(scArr[1]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData timestamp " + scArr[1] + " format error");
                                    timestamp = 0;
                                }
                                try {
                                    Long.parseLong(scArr[2]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData step " + scArr[2] + " format error");
                                }
                                double segmentDistance;
                                try {
                                    segmentDistance = Double.parseDouble(scArr[3]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData distance " + scArr[3] + " format error");
                                    segmentDistance = 0;
                                }
                                double consume;
                                try {
                                    consume = Double.parseDouble(scArr[4]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData calorie " + scArr[4] + " format error");
                                    consume = 0;
                                }
                                double segmentPace = 0;
                                // An empty or "0" pace stays 0, which avoids dividing by zero when
                                // converting types "2" and "3".
                                if (!scArr[5].isEmpty() && !scArr[5].equals("0")) {
                                    try {
                                        segmentPace = Double.parseDouble(scArr[5]);
                                        if ("2".equals(originalSportType) || "3".equals(originalSportType)) {
                                            segmentPace = 3600000.0d / segmentPace;
                                        }
                                    } catch (Throwable th) {
                                        SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData delta_pace " + scArr[5] + " format error");
                                    }
                                }
                                int hr;
                                try {
                                    hr = Integer.parseInt(scArr[6]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData heartrate " + scArr[6] + " format error");
                                    hr = 0;
                                }
                                double alt;
                                try {
                                    alt = Double.parseDouble(scArr[7]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData altitude " + scArr[7] + " format error");
                                    alt = 0.0d;
                                }
                                HashMap<String, Object> map2 = new HashMap<>();
                                map2.put("timestamp", Long.valueOf(timestamp));
                                // The step count is always reported as 0. The parsed step value is
                                // only checked for format and not used.
                                map2.put("step", 0L);
                                map2.put("distance", Double.valueOf(segmentDistance));
                                // Calorie is scaled by 1000. For example, 1.5 becomes 1500.0.
                                map2.put("consume", Double.valueOf(consume * 1000.0d));
                                map2.put("pace", Long.valueOf((long) segmentPace));
                                map2.put("heartRate", Integer.valueOf(hr));
                                map2.put("altitude", Double.valueOf(alt));
                                incrementalData.add(map2);
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData " + scStr + " format error");
                            }
                        } else if ("9".equals(scArr[0])) {
                            if (scArr.length >= 4) {
                                Long val3 = Utils.toLong(scArr[1], null);
                                if (val3 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location timestamp " + scArr[1] + " format error");
                                } else {
                                    // The location timestamp is converted from seconds to
                                    // milliseconds. When it cannot be parsed, it stays null and is
                                    // passed to the location as null.
                                    val3 = Long.valueOf(val3 * 1000);
                                }
                                Double latVal2 = Utils.toDouble(scArr[2], (Double) null);
                                if (latVal2 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location latitude " + scArr[2] + " format error");
                                }
                                Double lonVal2 = Utils.toDouble(scArr[3], (Double) null);
                                if (lonVal2 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location longitude " + scArr[3] + " format error");
                                }
                                if (latVal2 != null && lonVal2 != null) {
                                    locationList.add(Utils.createTimedLocation(val3, latVal2.doubleValue(), lonVal2.doubleValue(), (Double) null));
                                }
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location " + scStr + " format error");
                            }
                        }
                        arrIndex++;
                    }
                }
                HashMap<String, Object> dataMap = new HashMap<>();
                // Packet fields appear only for multi-packet records. Single-packet records leave
                // packSum empty.
                if (!packSum.isEmpty()) {
                    dataMap.put("pack_sum", packSum);
                    dataMap.put("pack_index", packIndex);
                }
                dataMap.put("sport_index", sportIndex);
                dataMap.put("originalSportType", originalSportType);
                dataMap.put("sportType", sportType != null ? sportType : originalSportType);
                dataMap.put("goalMode", goalMode);
                dataMap.put("goal", goal);
                dataMap.put("startTime", startTime);
                Calendar cal = Calendar.getInstance();
                dataMap.put("startTimestamp", Long.valueOf(startTimestamp));
                // The calendar breakdown uses the device's default time zone. A start timestamp of
                // 0 yields the epoch date.
                cal.setTimeInMillis(1000 * startTimestamp);
                dataMap.put("year", Integer.valueOf(cal.get(1)));
                dataMap.put("month", Integer.valueOf(cal.get(2) + 1));
                dataMap.put("day", Integer.valueOf(cal.get(5)));
                dataMap.put("hour", Integer.valueOf(cal.get(11)));
                dataMap.put("minute", Integer.valueOf(cal.get(12)));
                dataMap.put("second", Integer.valueOf(cal.get(13)));
                dataMap.put("endTime", endTime);
                dataMap.put("endTimestamp", Long.valueOf(endTimestamp));
                dataMap.put("time", time);
                dataMap.put("steps", steps);
                dataMap.put("distance", distance);
                dataMap.put("calorie", calorie);
                dataMap.put("pace", pace);
                dataMap.put("speed", speed);
                dataMap.put("incrementalData", incrementalData);
                dataMap.put("locationList", locationList);
                dataMap.put("frequency", frequency);
                dataMap.put("stride", stride);
                dataMap.put("altitude", altitude);
                dataMap.put("heart", heart);
                dataMap.put("pauseTime", pauseTime);
                dataMap.put("pauseNumber", pauseNumber);
                dataMap.put("maxStride", maxStride);
                dataMap.put("minStride", minStride);
                dataMap.put("heartArray", heartArray);
                dataMap.put("frequencyArray", frequencyArray);
                dataMap.put("speedArray", speedArray);
                dataMap.put("paceArray", paceArray);
                dataMap.put("altitudeArray", altitudeArray);
                dataMap.put("trajectoryArray", trajectoryArray);
                callback.onReceive(18, true, dataMap);
                // The buffer is cleared after a completed record so the next response starts
                // empty. Early returns before this point leave it untouched.
                DeviceInfoHolder.this.buffer.setLength(0);
            }
        }
    }

}
