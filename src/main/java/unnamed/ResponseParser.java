/*
 * Decodes reply frames from a device into JSON and writes the JSON, a MrdReadEnum tag and usually
 * status 1 into the caller's MrdReadRequest. Each frame arrives as an int array with one byte
 * value per element. Most parsers are static and read fixed offsets, often after copying
 * data[1..18] into an 18-element payload, so that payload[k] is data[k + 1]. Bean results go
 * through beanToRequestJson, which serializes declared fields by reflection, or through
 * putBeanJsonArrays when list fields hold plain numbers; simple replies go through toJsonString.
 * The instance method parseHistoryData keeps per-type lists on the object across calls and emits a
 * list only on that type's final packet, so the packets of one type must reach the same instance
 * in order. parseDeviceInfo also uses the instance flag skipLeadingZero while it formats the
 * screen library version.
 */
package unnamed;

import com.lorretra.sdk_mrd2019.bean.MrdBean;
import com.lorretra.sdk_mrd2019.bean.common.DrinkReminderBean;
import com.lorretra.sdk_mrd2019.bean.common.LatitudeType;
import com.lorretra.sdk_mrd2019.bean.common.LongitudeType;
import com.lorretra.sdk_mrd2019.bean.read.AlgorithmParametersBean;
import com.lorretra.sdk_mrd2019.bean.read.AlgorithmParametersBean2;
import com.lorretra.sdk_mrd2019.bean.read.AlgorithmParametersBean3;
import com.lorretra.sdk_mrd2019.bean.read.BoModel;
import com.lorretra.sdk_mrd2019.bean.read.BpModel;
import com.lorretra.sdk_mrd2019.bean.read.DialIndexBean;
import com.lorretra.sdk_mrd2019.bean.read.EcgModel;
import com.lorretra.sdk_mrd2019.bean.read.EventClockBean;
import com.lorretra.sdk_mrd2019.bean.read.FemalePhysiologyInfoBean;
import com.lorretra.sdk_mrd2019.bean.read.FirmwareBean;
import com.lorretra.sdk_mrd2019.bean.read.GetSportTargetBean;
import com.lorretra.sdk_mrd2019.bean.read.SetSportTargetBean;
import com.lorretra.sdk_mrd2019.bean.read.HeartModel;
import com.lorretra.sdk_mrd2019.bean.read.InstantSportBean;
import com.lorretra.sdk_mrd2019.bean.read.MrdFindLostDevice;
import com.lorretra.sdk_mrd2019.bean.read.MrdGpsSportBean;
import com.lorretra.sdk_mrd2019.bean.read.MrdSportGpsReportBean;
import com.lorretra.sdk_mrd2019.bean.read.PpgBean;
import com.lorretra.sdk_mrd2019.bean.read.SedentaryInfoBean;
import com.lorretra.sdk_mrd2019.bean.read.SetTimeBean;
import com.lorretra.sdk_mrd2019.bean.read.SleepModel;
import com.lorretra.sdk_mrd2019.bean.read.SportBean;
import com.lorretra.sdk_mrd2019.bean.read.TempModel;
import com.lorretra.sdk_mrd2019.bean.read.TestModeContract;
import com.lorretra.sdk_mrd2019.bean.read.UiVersionBean;
import com.lorretra.sdk_mrd2019.bean.read.WatchScreenBean;
import com.lorretra.sdk_mrd2019.bean.read.history.BoHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.BpHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.HrHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.HrvHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.MettHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.PressureHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.SleepHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.SportHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.StepHistoryBean;
import com.lorretra.sdk_mrd2019.bean.read.history.TempHistoryBean;
import com.lorretra.sdk_mrd2019.bean.send.AppPush;
import com.lorretra.sdk_mrd2019.bean.send.AppPushEnum;
import com.lorretra.sdk_mrd2019.bean.send.MrdClock;
import com.lorretra.sdk_mrd2019.bean.send.MrdClocks;
import com.lorretra.sdk_mrd2019.bean.send.MrdNotDisturb;
import com.lorretra.sdk_mrd2019.bean.send.MrdSedentary;
import com.lorretra.sdk_mrd2019.bean.send.MrdUserInfo;
import com.lorretra.sdk_mrd2019.bean.send.MrdWeather;
import com.lorretra.sdk_mrd2019.bean.send.MrdWeathers;
import com.lorretra.sdk_mrd2019.read.MrdReadEnum;
import com.lorretra.sdk_mrd2019.read.MrdReadRequest;
import com.lorretra.sdk_mrd2019.read.MrdStopEnum;
import com.lorretra.sdk_mrd2019.read.MrdStopTextBean;
import com.lorretra.sdk_mrd2019.utils.BitUtil;
import com.lorretra.sdk_mrd2019.utils.HexUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {

    /**
     * Flag used only by the screen-info branch of parseDeviceInfo. It is true while leading '0'
     * characters of the library version string are being dropped, becomes false at the first kept
     * character, and is set back to true when the loop ends so the next call starts fresh.
     */
    public boolean skipLeadingZero = true;

    /**
     * Accumulators for parseHistoryData, one per history type, filled packet by packet and cleared
     * right after their batch is serialized. hrList, boList, tempList, mettList and pressureList
     * receive plain numbers for putBeanJsonArrays; bpList, stepList, sleepList and sportList
     * receive item beans for beanToRequestJson.
     */
    public final ArrayList hrList = new ArrayList();
    public final ArrayList boList = new ArrayList();
    public final ArrayList tempList = new ArrayList();
    public final ArrayList bpList = new ArrayList();
    public final ArrayList stepList = new ArrayList();
    public final ArrayList sleepList = new ArrayList();
    public final ArrayList mettList = new ArrayList();
    public final ArrayList pressureList = new ArrayList();
    public final ArrayList sportList = new ArrayList();

    /**
     * Handles one packet of a multi-packet history transfer; data[1] holds the history type. For
     * list types, data[3] is the total packet count, data[4] this packet's index from 0, data[5]
     * the item count, and items start at data[6]. Until the final packet arrives, items are only
     * added to the type's list and mrdReadRequest is not changed. Types 4 and 6 and any unknown
     * type are ignored.
     */
    public final void parseHistoryData(int[] data, MrdReadRequest mrdReadRequest) {
        // Read position for the byte-per-item types 1, 9 and 10. The loop helper hands back the
        // next index, so the position starts at the first item byte.
        int index = 6;
        switch (data[1]) {
            case 1: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.hrList;
                // Each item is one byte, so an item count of 3 reads data[6], data[7] and data[8].
                // A count of 0 adds nothing but still reaches the final-packet check.
                if (itemCount != 0) {
                    // the helper adds the unsigned byte to the list and returns the next index
                    for (; index < itemCount + 6; index = androidx.health.connect.client.records.b.a(data[index] & 0xff, list, index, 1)) {
                    }
                }
                // A packet is final when index + 1 equals the total, so with 4 packets the flush
                // happens when data[4] is 3. A total of 0 makes the only packet final.
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    HrHistoryBean hrHistoryBean = new HrHistoryBean();
                    hrHistoryBean.setHrList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Hr_History_Data);
                    // putBeanJsonArrays is used because the list holds plain numbers rather than
                    // item beans.
                    putBeanJsonArrays(hrHistoryBean, mrdReadRequest);
                    // The list is cleared only after the JSON string has been built, so the next
                    // transfer of this type starts from an empty list.
                    list.clear();
                }
                return;
            }
            case 2: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.bpList;
                if (itemCount != 0) {
                    // Two bytes per reading, high pressure then low pressure, each masked to
                    // 0-255. An item count of 2 covers data[6..9].
                    for (int i = 6; i < (itemCount * 2) + 6; i += 2) {
                        BpHistoryBean.BpItem bpItem = new BpHistoryBean.BpItem();
                        bpItem.setHp(data[i] & 255);
                        bpItem.setLp(data[i + 1] & 255);
                        list.add(bpItem);
                    }
                }
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    BpHistoryBean bpHistoryBean = new BpHistoryBean();
                    bpHistoryBean.setBpList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Bp_History_Data);
                    // beanToRequestJson is used here because the list holds BpItem beans; each
                    // bean becomes one JSON object inside the array.
                    beanToRequestJson(bpHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 3: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.boList;
                if (itemCount != 0) {
                    for (int i = 6; i < (itemCount * 2) + 6; i += 2) {
                        // The two bytes are joined as integer and fraction text. 98 and 5 give
                        // 98.5, while 98 and 15 give 98.15, because the second byte is not scaled.
                        list.add(Float.valueOf((data[i] & 255) + "." + (data[i + 1] & 255)));
                    }
                }
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    BoHistoryBean boHistoryBean = new BoHistoryBean();
                    boHistoryBean.setBoList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Bo_History_Data);
                    putBeanJsonArrays(boHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 5: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.stepList;
                if (itemCount != 0) {
                    // Six bytes per item, holding three big-endian 16-bit values: steps, calories
                    // and mileage. An item count of 2 covers data[6..17].
                    for (int i = 6; i < (itemCount * 6) + 6; i += 6) {
                        // High byte shifted by 8 plus low byte: 0x01 followed by 0x2C gives 256 +
                        // 44 = 300.
                        int stepCount = ((data[i] & 255) << 8) + (data[i + 1] & 255);
                        int calories = ((data[i + 2] & 255) << 8) + (data[i + 3] & 255);
                        int mileage = ((data[i + 4] & 255) << 8) + (data[i + 5] & 255);
                        StepHistoryBean.StepItem stepItem = new StepHistoryBean.StepItem();
                        stepItem.setStepCount(stepCount);
                        stepItem.setCalories(calories);
                        stepItem.setMileage(mileage);
                        list.add(stepItem);
                    }
                }
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    StepHistoryBean stepHistoryBean = new StepHistoryBean();
                    stepHistoryBean.setStepList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Step_History_Data);
                    beanToRequestJson(stepHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 7: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.tempList;
                if (itemCount != 0) {
                    for (int i = 6; i < (itemCount * 2) + 6; i += 2) {
                        // A big-endian 16-bit value in tenths: 0x01 followed by 0x6D is 365, which
                        // is stored as 36.5.
                        list.add(Float.valueOf((float) ((((data[i] & 255) * 256) + (data[i + 1] & 255)) / 10.0)));
                    }
                }
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    TempHistoryBean tempHistoryBean = new TempHistoryBean();
                    tempHistoryBean.setTempList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Temp_History_Data);
                    putBeanJsonArrays(tempHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 8: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                // A type-8 packet carries exactly one sleep record and no item count, so data[5]
                // is already the first start-date byte.
                SleepHistoryBean.SleepItem sleepItem = new SleepHistoryBean.SleepItem();
                // Each date part is read by printing the byte in hex and parsing that text as
                // decimal, so 0x23 yields 23. A byte with a hex letter, such as 0x1A, prints as
                // "1a" and parseInt throws NumberFormatException.
                sleepItem.setStartYear(Integer.parseInt(Integer.toHexString(data[5] & 255)));
                sleepItem.setStartMonth(Integer.parseInt(Integer.toHexString(data[6] & 255)));
                sleepItem.setStartDay(Integer.parseInt(Integer.toHexString(data[7] & 255)));
                sleepItem.setStartHour(Integer.parseInt(Integer.toHexString(data[8] & 255)));
                sleepItem.setStartMinute(Integer.parseInt(Integer.toHexString(data[9] & 255)));
                sleepItem.setEndYear(Integer.parseInt(Integer.toHexString(data[10] & 255)));
                sleepItem.setEndMonth(Integer.parseInt(Integer.toHexString(data[11] & 255)));
                sleepItem.setEndDay(Integer.parseInt(Integer.toHexString(data[12] & 255)));
                sleepItem.setEndHour(Integer.parseInt(Integer.toHexString(data[13] & 255)));
                sleepItem.setEndMinute(Integer.parseInt(Integer.toHexString(data[14] & 255)));
                // Duration is big-endian from data[15..16]. data[17] is stored unmasked as the
                // sleep type.
                sleepItem.setDuration(((data[15] & 255) << 8) + (data[16] & 255));
                sleepItem.setType(data[17]);
                ArrayList list = this.sleepList;
                list.add(sleepItem);
                if (packetIndex + 1 == packetTotal || packetTotal == 0) {
                    list.size();
                    SleepHistoryBean sleepHistoryBean = new SleepHistoryBean();
                    sleepHistoryBean.setSleepList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sleep_History_Data);
                    beanToRequestJson(sleepHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 9: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.mettList;
                if (itemCount != 0) {
                    // the helper adds the unsigned byte to the list and returns the next index
                    for (; index < itemCount + 6; index = androidx.health.connect.client.records.b.a(data[index] & 0xff, list, index, 1)) {
                    }
                }
                // The pre-increment makes this the same final-packet test as index + 1 == total in
                // the other cases.
                if (++packetIndex == packetTotal || packetTotal == 0) {
                    list.size();
                    MettHistoryBean mettHistoryBean = new MettHistoryBean();
                    mettHistoryBean.setMettList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Mett_History_Data);
                    putBeanJsonArrays(mettHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 10: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                int itemCount = data[5];
                ArrayList list = this.pressureList;
                if (itemCount != 0) {
                    // the helper adds the unsigned byte to the list and returns the next index
                    for (; index < itemCount + 6; index = androidx.health.connect.client.records.b.a(data[index] & 0xff, list, index, 1)) {
                    }
                }
                if (++packetIndex == packetTotal || packetTotal == 0) {
                    list.size();
                    PressureHistoryBean pressureHistoryBean = new PressureHistoryBean();
                    pressureHistoryBean.setPressureList(list);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Pressure_History_Data);
                    putBeanJsonArrays(pressureHistoryBean, mrdReadRequest);
                    list.clear();
                }
                return;
            }
            case 11: {
                int packetTotal = data[3];
                int packetIndex = data[4];
                // A zero item count skips the record but still runs the final-packet check, so an
                // empty last packet still flushes whatever earlier packets collected.
                if (data[5] != 0) {
                    SportHistoryBean.SportItem sportItem = new SportHistoryBean.SportItem();
                    sportItem.setSportType(data[6]);
                    // Only the parity of data[7] is kept: 3 gives 1 and 4 gives 0.
                    sportItem.setSportStatus(data[7] % 2);
                    // Steps, calories, mileage and duration are big-endian pairs joined by shift
                    // and OR; for example, 0x01 and 0x2C give 300.
                    sportItem.setStepCount((data[8] << 8) | data[9]);
                    sportItem.setCalories((data[10] << 8) | data[11]);
                    sportItem.setMileage((data[12] << 8) | data[13]);
                    int[] timeBytes = new int[4];
                    System.arraycopy(data, 14, timeBytes, 0, 4);
                    // data[14..17] is a count of seconds. It is turned into milliseconds, and then
                    // the default zone's raw offset, which excludes daylight saving, is
                    // subtracted.
                    sportItem.setSportDate(new Date((BitUtil.bytesToLong(timeBytes) * 1000L) - TimeZone.getDefault().getRawOffset()).getTime());
                    sportItem.setDuration((data[18] << 8) | data[19]);
                    this.sportList.add(sportItem);
                }
                if (++packetIndex == packetTotal || packetTotal == 0) {
                    SportHistoryBean sportHistoryBean = new SportHistoryBean();
                    sportHistoryBean.setSportList(this.sportList);
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sport_History_Data);
                    beanToRequestJson(sportHistoryBean, mrdReadRequest);
                    this.sportList.clear();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Dispatches on payload[0], which is data[1]. 11 and 22 only report clearData and shutDown, 80
     * reports the heart-rate correction state, 104 decodes screen info, and 4, 5 and 6 decode
     * brightness, firmware and battery. Any other command leaves mrdReadRequest untouched. It is
     * an instance method because the screen branch uses skipLeadingZero.
     */
    public final void parseDeviceInfo(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        // data must have at least 19 elements, or arraycopy throws IndexOutOfBoundsException
        // before any command is checked.
        System.arraycopy(data, 1, payload, 0, 18);
        int command = payload[0];
        if (command != 11) {
            if (command == 22) {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.shutDown);
                return;
            } else if (command == 80) {
                mrdReadRequest.setStatus(1);
                // payload[1] is data[2]. A value of 1 reports open; any other value reports close.
                if (payload[1] == 1) {
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrCorrectingOpen);
                    return;
                } else {
                    mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrCorrectingClose);
                    return;
                }
            } else if (command != 104) {
                switch (command) {
                    case 4:
                        // Brightness and battery come back as plain key/value JSON built by
                        // toJsonString, not through a bean.
                        int brightness = payload[1];
                        mrdReadRequest.setStatus(1);
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.brightness);
                        mrdReadRequest.setJson(toJsonString(new String[]{"brightness"}, new Integer[]{brightness}));
                        return;
                    case 5:
                        FirmwareBean firmwareBean = new FirmwareBean();
                        int[] dateBytes = new int[3];
                        int[] typeBytes = new int[2];
                        System.arraycopy(payload, 1, dateBytes, 0, 3);
                        // The type bytes come from data, not payload, so they are data[11] and
                        // data[12].
                        System.arraycopy(data, 11, typeBytes, 0, 2);
                        BitUtil.bytesToDate(dateBytes, 4);
                        // The version is data[7..9] joined with dots, so 1, 2 and 10 give
                        // "1.2.10".
                        String version = (data[7] & 255) + "." + (data[8] & 255) + "." + (data[9] & 255);
                        String firmwareType;
                        // The firmware type is filled only when data[10] is 85; otherwise it is an
                        // empty string.
                        if (data[10] == 85) {
                            String bcd2Str = BitUtil.bcd2Str(typeBytes);
                            StringBuilder sb = new StringBuilder();
                            // left-pad the type with zeros to four digits
                            for (int padLength = 4; padLength - bcd2Str.length() > 0; padLength--) {
                                // The loop appends 4 minus the text length in zeros. If bcd2Str
                                // returns "12", it runs for padLength 4 and 3 and gives "0012";
                                // text of four or more characters gets no zeros.
                                sb.append("0");
                            }
                            firmwareType = sb.append(bcd2Str).toString();
                        } else {
                            firmwareType = "";
                        }
                        firmwareBean.setFirmwareVersion(version);
                        firmwareBean.setFirmwareType(firmwareType);
                        // No setStatus call is needed here, because beanToRequestJson sets status
                        // 1 after writing the JSON.
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.version);
                        beanToRequestJson(firmwareBean, mrdReadRequest);
                        return;
                    case 6:
                        // payload[7] and payload[8] are data[8] and data[9]; the bytes between the
                        // command and these two are not read.
                        int battery = payload[7];
                        int batteryState = payload[8];
                        mrdReadRequest.setStatus(1);
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.battery);
                        mrdReadRequest.setJson(toJsonString(new String[]{"battery", "batteryState"}, new Integer[]{battery, batteryState}));
                        return;
                    default:
                        return;
                }
            } else {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.WatchScreenInfo);
                WatchScreenBean watchScreenBean = new WatchScreenBean();
                // Width and height are big-endian pairs from data[5..6] and data[7..8]. Platform
                // is the pair data[2..3], and shape is the single byte data[4].
                watchScreenBean.setWidth((data[5] * 256) + data[6]);
                watchScreenBean.setHeight((data[7] * 256) + data[8]);
                watchScreenBean.setPlatform((data[2] << 8) | data[3]);
                watchScreenBean.setShape(data[4]);
                // The library version is the 16-bit value from data[9..10], turned into text by
                // HexUtil.convertToString16 and then reshaped below into a decimal number.
                String libHex = HexUtil.convertToString16((data[9] * 256) + data[10]);
                StringBuffer stringBuffer = new StringBuffer();
                char[] charArray = libHex.toCharArray();
                // drops leading zeros and puts a dot after the first remaining digit
                for (int i = 0; i < charArray.length; i++) {
                    char c = charArray[i];
                    // For a string "0102", the first '0' is dropped, '1' becomes "1.", the next
                    // '0' gives "1.0" and the final '2' gives "1.02", so setLib receives 1.02.
                    // Zeros after the first kept character stay because the flag is false by then.
                    if (c != '0' || !this.skipLeadingZero) {
                        this.skipLeadingZero = false;
                        // A dot follows only the first kept character, and only when more
                        // characters remain. A lone "5" therefore stays "5", and a later character
                        // never adds a second dot.
                        if (i != charArray.length - 1 && stringBuffer.indexOf(".") < 0) {
                            stringBuffer.append(c);
                            stringBuffer.append(".");
                        } else {
                            stringBuffer.append(c);
                        }
                    }
                }
                // Resetting the flag makes the next call skip leading zeros again; otherwise later
                // strings would keep their leading zeros.
                this.skipLeadingZero = true;
                watchScreenBean.setLib(Float.parseFloat(stringBuffer.toString()));
                beanToRequestJson(watchScreenBean, mrdReadRequest);
                return;
            }
        } else {
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.clearData);
        }
    }

    /**
     * Reports the light-time setting. isRead is true only when data[1] is 1, and time is data[2]
     * as received.
     */
    public static void parseLightTime(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.LightTime);
        mrdReadRequest.setJson(toJsonString(new String[]{"isRead", "time"}, new Object[]{Boolean.valueOf(data[1] == 1), Integer.valueOf(data[2])}));
    }

    /**
     * Decodes an ECG heart-rate record: length from data[2..3], count from data[4..5], a six-byte
     * date from data[6..11] and the rate from data[12]. All of these go into HeartModel before the
     * tag is chosen.
     */
    public static void parseHeartData(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        int rate = data[12];
        int[] lengthBytes = new int[2];
        int[] countBytes = new int[2];
        int[] dateBytes = new int[6];
        System.arraycopy(data, 2, lengthBytes, 0, 2);
        System.arraycopy(data, 4, countBytes, 0, 2);
        System.arraycopy(data, 6, dateBytes, 0, 6);
        // The same six date bytes are read twice through BitUtil.bytesToDate, with argument 0 for
        // the date string and 4 for the day string, the same pairing used for date and day
        // elsewhere in this class.
        String date = BitUtil.bytesToDate(dateBytes, 0);
        String day = BitUtil.bytesToDate(dateBytes, 4);
        // byte3ToInt receives two-byte arrays here, as in the other parsers that read length and
        // count fields.
        int length = BitUtil.byte3ToInt(lengthBytes);
        int count = BitUtil.byte3ToInt(countBytes);
        beanToRequestJson(new HeartModel(date, day, length, count, rate), mrdReadRequest);
        // The tag is chosen after the JSON is written. An unknown data[1] keeps the earlier tag
        // next to the new JSON and status 1.
        switch (command) {
            case 0:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgHrLast);
                return;
            case 1:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgHrHistory);
                return;
            case 2:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgHrNum);
                return;
            case 3:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgHrTest);
                return;
            default:
                return;
        }
    }

    /**
     * Decodes step replies by payload[0]: 128 gives the history length, 192 gives one history day,
     * and any other command gives real-time totals. Each branch fills one SportBean, which is
     * serialized at the end.
     */
    public static void parseStepData(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        SportBean sportBean = new SportBean();
        int command = payload[0];
        if (command == 128) {
            sportBean.setHisLength(payload[1]);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Step_history_num);
        } else if (command != 192) {
            int[] stepValues = new int[3];
            // Three 3-byte values lie back to back. For i = 1, 2 and 3 the copy starts at payload
            // offsets 1, 4 and 7, which covers data[2..10]: steps, mileage and calories.
            for (int i = 1; i < 4; i++) {
                int[] valueBytes = new int[3];
                System.arraycopy(payload, (i * 3) - 2, valueBytes, 0, 3);
                stepValues[i - 1] = BitUtil.byte3ToInt(valueBytes);
            }
            // Real-time totals carry no time of their own, so the phone's current time and day are
            // stored with them.
            Date date = new Date();
            sportBean.setStepDate(date);
            sportBean.setStepDateLong(date.getTime());
            sportBean.setStepDay(BitUtil.getYMD(date));
            sportBean.setStepNum(stepValues[0]);
            sportBean.setStepMileage(stepValues[1]);
            sportBean.setStepCalorie(stepValues[2]);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Step_realTime);
        } else {
            int[] dayBytes = new int[3];
            int[] stepBytes = new int[3];
            int hisLength = payload[1];
            int hisCount = payload[2];
            // Day bytes are payload[3..5] and steps are payload[8..10]; payload[6..7] is not read.
            System.arraycopy(payload, 3, dayBytes, 0, 3);
            System.arraycopy(payload, 8, stepBytes, 0, 3);
            String day = BitUtil.bytesToDate(dayBytes, 4);
            int stepNum = BitUtil.byte3ToInt(stepBytes);
            sportBean.setHisLength(hisLength);
            sportBean.setHisCount(hisCount);
            sportBean.setStepNum(stepNum);
            sportBean.setStepDay(day);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Step_history);
        }
        beanToRequestJson(sportBean, mrdReadRequest);
    }

    /**
     * Echoes the set-time reply. Each of data[1..7] passes through BitUtil.byteOr16int and goes to
     * the SetTimeBean constructor in that order.
     */
    public static void parseSetTime(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setStatus(1);
        SetTimeBean setTimeBean = new SetTimeBean(BitUtil.byteOr16int(data[1]), BitUtil.byteOr16int(data[2]), BitUtil.byteOr16int(data[3]), BitUtil.byteOr16int(data[4]), BitUtil.byteOr16int(data[5]), BitUtil.byteOr16int(data[6]), BitUtil.byteOr16int(data[7]));
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SetTime);
        beanToRequestJson(setTimeBean, mrdReadRequest);
    }

    public static void parseSleep(int[] data, MrdReadRequest mrdReadRequest) {
        // data[2] is the total segment count and data[3] this segment's position. Start time is
        // data[4..8], end time data[9..13], duration data[14..15] and type data[16]; data[12] is
        // the end-time byte tested below.
        int sleepLength = data[2];
        int sleepCount = data[3];
        int[] startBytes = new int[5];
        int[] endBytes = new int[5];
        int[] durationBytes = new int[2];
        int deepSleep = 0;
        System.arraycopy(data, 4, startBytes, 0, 5);
        System.arraycopy(data, 9, endBytes, 0, 5);
        System.arraycopy(data, 14, durationBytes, 0, 2);
        String startTime = BitUtil.bytesToDate(startBytes, 1);
        String endTime = BitUtil.bytesToDate(endBytes, 1);
        int duration = BitUtil.byte3ToInt(durationBytes);
        String endDay = BitUtil.bytesToDate(endBytes, 4);
        int command = data[1];
        int type = data[16];
        // hours are BCD, so 0x20 and above means from 20:00 on, which counts to the next day
        String sleepDay = data[12] >= 32 ? BitUtil.getCalculateDay(endDay, 1) : endDay;
        // For example, an end-hour byte of 0x21 (33) is at least 32, so the day from the end time
        // is moved by one through getCalculateDay(endDay, 1).
        int shallowSleep;
        int awake;
        // The whole duration goes into one bucket chosen by type: 1 is shallow, 2 is deep, 3 is
        // awake. Any other type leaves all three at 0 but is still passed to SleepModel.
        if (type == 1) {
            shallowSleep = duration;
            awake = 0;
        } else if (type == 2) {
            shallowSleep = 0;
            awake = 0;
            deepSleep = duration;
        } else if (type == 3) {
            awake = duration;
            shallowSleep = 0;
        } else {
            shallowSleep = 0;
            awake = 0;
        }
        SleepModel sleepModel = new SleepModel(sleepDay, sleepLength, sleepCount, startTime, endTime, type, shallowSleep, deepSleep, awake);
        sleepModel.toString();
        beanToRequestJson(sleepModel, mrdReadRequest);
        switch (command) {
            case 0:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.SleepLast);
                return;
            case 1:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.SleepHistory);
                return;
            case 2:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.SleepNum);
                return;
            default:
                return;
        }
    }

    /**
     * Decodes a day's sleep summary. Totals for length, shallow, deep and awake are big-endian
     * pairs in data[10..17]; start and end are second timestamps in data[2..5] and data[6..9]. The
     * model gets type 4 and count 0.
     */
    public static void parseSleepDay(int[] data, MrdReadRequest mrdReadRequest) {
        SleepModel sleepModel;
        int[] startBytes = new int[4];
        int[] endBytes = new int[4];
        int sleepLength = BitUtil.doubleByteToInt(data[10], data[11]);
        int shallowSleep = BitUtil.doubleByteToInt(data[12], data[13]);
        int deepSleep = BitUtil.doubleByteToInt(data[14], data[15]);
        int awake = BitUtil.doubleByteToInt(data[16], data[17]);
        System.arraycopy(data, 2, startBytes, 0, 4);
        System.arraycopy(data, 6, endBytes, 0, 4);
        long startMillis = BitUtil.bytesToLong(startBytes) * 1000L;
        long endMillis = BitUtil.bytesToLong(endBytes) * 1000L;
        // A zero start timestamp means no times: the model gets empty day and time strings but
        // still carries the four totals.
        if (startMillis != 0L) {
            // Both instants are shifted by the default zone's raw offset, which leaves out
            // daylight saving.
            long startLocal = startMillis - TimeZone.getDefault().getRawOffset();
            long endLocal = endMillis - TimeZone.getDefault().getRawOffset();
            // If start is after end, the method returns without writing anything, so
            // mrdReadRequest keeps its previous JSON, tag and status.
            if (startLocal > endLocal) {
                return;
            }
            String endHour = BitUtil.longToTimeHH(endLocal);
            String ymd = BitUtil.getYMD(new Date(endLocal));
            try {
                // A sleep ending at 20:00 or later counts to the next day, as in parseSleep. If
                // the hour text does not parse, the exception is swallowed and the end date is
                // kept.
                if (Integer.parseInt(endHour) >= 20) {
                    ymd = BitUtil.getCalculateDay(ymd, 1);
                }
            } catch (Exception ignored) {
            }
            sleepModel = new SleepModel(ymd, sleepLength, 0, BitUtil.longToTime(startLocal), BitUtil.longToTime(endLocal), 4,
                    shallowSleep, deepSleep, awake);
        } else {
            sleepModel = new SleepModel("", sleepLength, 0, "", "", 4, shallowSleep, deepSleep, awake);
        }
        beanToRequestJson(sleepModel, mrdReadRequest);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SleepDay);
    }

    /**
     * Decodes blood-pressure replies by data[1]. Commands 1 and 3 pass the shifted payload to
     * parseBpModel, and 2 reports only the record count. Any other command serializes an empty
     * BpModel without changing the tag.
     */
    public static void parseBpData(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        BpModel bpModel = new BpModel();
        if (command == 0) {
            // The pressures are payload[11] and payload[12] (data[12] and data[13]) read through
            // BitUtil.byteToInt. The heart rate is payload[13] masked to 0-255, and the date is
            // payload[5..10].
            int highPressure = BitUtil.byteToInt(payload[11]);
            int lowPressure = BitUtil.byteToInt(payload[12]);
            int heartRate = payload[13] & 255;
            int[] dateBytes = new int[6];
            System.arraycopy(payload, 5, dateBytes, 0, 6);
            String date = BitUtil.bytesToDate(dateBytes, 0);
            String day = BitUtil.bytesToDate(dateBytes, 4);
            bpModel.setBpDate(date);
            bpModel.setBpDay(day);
            bpModel.setBpHp(highPressure);
            bpModel.setBpLp(lowPressure);
            bpModel.setBpHr(heartRate);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BpLast);
        } else if (command == 1) {
            bpModel = parseBpModel(payload);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BpHistory);
        } else if (command != 2) {
            if (command == 3) {
                bpModel = parseBpModel(payload);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.BpTest);
            }
        } else {
            int[] lengthBytes = new int[2];
            // payload[1..2], that is data[2..3], holds the record count.
            System.arraycopy(payload, 1, lengthBytes, 0, 2);
            bpModel.setBpLength(BitUtil.byte3ToInt(lengthBytes));
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BpNum);
        }
        beanToRequestJson(bpModel, mrdReadRequest);
    }

    /**
     * Unpacks one ECG wave packet. The high nibble of data[1] is the packet number and the low
     * nibble the user, so 0x23 (35) gives num 2 and user 3. The remaining bytes are big-endian
     * 16-bit samples starting at data[2].
     */
    public static void parseEcgWave(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgTest);
        EcgModel ecgModel = new EcgModel();
        ecgModel.setNum(data[1] / 16);
        ecgModel.setUser(data[1] % 16);
        ArrayList<EcgModel.WaveData> waves = new ArrayList<>();
        int i = 2;
        // The loop stops one short of the end so data[i + 1] stays in range. A 20-element array
        // yields nine samples from data[2..19]; with 21 elements the odd trailing byte data[20] is
        // dropped.
        while (i < data.length - 1) {
            EcgModel.WaveData waveData = new EcgModel.WaveData();
            waveData.setX(((data[i] & 255) * 256) + (data[i + 1] & 255));
            waves.add(waveData);
            i += 2;
        }
        ecgModel.setSave_waves(waves);
        beanToRequestJson(ecgModel, mrdReadRequest);
    }

    /**
     * Decodes blood-oxygen replies by data[1]. Unlike parseBpData, it indexes the raw frame
     * directly and passes the whole array to parseBoModel.
     */
    public static void parseBoData(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        BoModel boModel = new BoModel();
        if (command == 0) {
            int rateInteger = data[12];
            int rateDecimal = data[13];
            int[] dateBytes = new int[6];
            System.arraycopy(data, 6, dateBytes, 0, 6);
            String date = BitUtil.bytesToDate(dateBytes, 0);
            String day = BitUtil.bytesToDate(dateBytes, 4);
            boModel.setboDay(day);
            boModel.setboDate(date);
            // %01d has a minimum width of 1, so 97 and 3 give "97.3" and 97 and 12 give "97.12";
            // the decimal byte is not scaled.
            boModel.setboRate(String.format("%d.%01d", Integer.valueOf(rateInteger), Integer.valueOf(rateDecimal)));
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BoLast);
        } else if (command == 1) {
            boModel = parseBoModel(data);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BoHistory);
        } else if (command != 2) {
            if (command == 3) {
                boModel = parseBoModel(data);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.BoTest);
            } else if (command == 5) {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.ZCareSetting);
                mrdReadRequest.setJson(toJsonString(new String[]{"ZCare_Setting_Status"}, new Boolean[]{Boolean.TRUE}));
                return;
            }
        } else {
            int[] lengthBytes = new int[2];
            System.arraycopy(data, 2, lengthBytes, 0, 2);
            boModel.setboLength(BitUtil.byte3ToInt(lengthBytes));
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.BoNum);
        }
        beanToRequestJson(boModel, mrdReadRequest);
    }

    /**
     * Decodes a temperature reply. Length, count and date come from payload[1..2], payload[3..4]
     * and payload[5..10]. The JSON is written before the tag is chosen, and commands other than
     * 0-3 keep the previous tag.
     */
    public static void parseTempData(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        int command = payload[0];
        // Tenths of a degree from payload[11..12], which is data[12..13]: 0x01 followed by 0x6E is
        // 366, giving 36.6.
        float temp = (((payload[11] & 255) * 256) + (payload[12] & 255)) / 10.0F;
        int lowNibble = (payload[13] & 255) % 16;
        int[] lengthBytes = new int[2];
        int[] countBytes = new int[2];
        int[] dateBytes = new int[6];
        System.arraycopy(payload, 1, lengthBytes, 0, 2);
        System.arraycopy(payload, 3, countBytes, 0, 2);
        System.arraycopy(payload, 5, dateBytes, 0, 6);
        String date = BitUtil.bytesToDate(dateBytes, 0);
        String day = BitUtil.bytesToDate(dateBytes, 4);
        int length = BitUtil.byte3ToInt(lengthBytes);
        int count = BitUtil.byte3ToInt(countBytes);
        beanToRequestJson(new TempModel(date, day, length, count, temp), mrdReadRequest);
        if (command == 0) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.TempLast);
        } else if (command == 1) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.TempHistory);
        } else if (command == 2) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.TempNum);
        } else if (command == 3) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.TempTest);
        }
    }

    /**
     * Expects an array already shifted by one, as parseBpData passes its payload, so offsets are
     * one lower than in the raw frame. Length is at 1..2, count at 3..4, date at 5..10, pressures
     * at 11 and 12, and the heart rate, masked to 0-255, at 13.
     */
    public static BpModel parseBpModel(int[] data) {
        int highPressure = BitUtil.byteToInt(data[11]);
        int lowPressure = BitUtil.byteToInt(data[12]);
        int heartRate = data[13] & 255;
        int[] lengthBytes = new int[2];
        int[] countBytes = new int[2];
        int[] dateBytes = new int[6];
        System.arraycopy(data, 1, lengthBytes, 0, 2);
        System.arraycopy(data, 3, countBytes, 0, 2);
        System.arraycopy(data, 5, dateBytes, 0, 6);
        String date = BitUtil.bytesToDate(dateBytes, 0);
        String day = BitUtil.bytesToDate(dateBytes, 4);
        int length = BitUtil.byte3ToInt(lengthBytes);
        int count = BitUtil.byte3ToInt(countBytes);
        return new BpModel(date, day, length, count, highPressure, lowPressure, heartRate);
    }

    /**
     * Expects the raw frame: length at data[2..3], count at data[4..5], date at data[6..11]. The
     * rate bytes data[12] and data[13] are passed with "." to b.j, whose result becomes the rate
     * argument of BoModel.
     */
    public static BoModel parseBoModel(int[] data) {
        int rateInteger = data[12];
        int rateDecimal = data[13];
        int[] lengthBytes = new int[2];
        int[] countBytes = new int[2];
        int[] dateBytes = new int[6];
        System.arraycopy(data, 2, lengthBytes, 0, 2);
        System.arraycopy(data, 4, countBytes, 0, 2);
        System.arraycopy(data, 6, dateBytes, 0, 6);
        String date = BitUtil.bytesToDate(dateBytes, 0);
        String day = BitUtil.bytesToDate(dateBytes, 4);
        int length = BitUtil.byte3ToInt(lengthBytes);
        int count = BitUtil.byte3ToInt(countBytes);
        return new BoModel(date, day, length, count, androidx.health.connect.client.records.b.j(rateInteger, ".", rateDecimal));
    }

    /**
     * Reports one ECG setting chosen by payload[0], which is data[1]. Commands 1 and 6 are
     * big-endian pairs from data[2..3]; 7, 8 and 9 are the single byte data[2]; 10 gives a
     * connection value from data[3] and a time from data[4]. Unknown commands change nothing.
     */
    public static void parseEcgSettings(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        int command = payload[0];
        if (command == 1) {
            // A big-endian pair: 0x01 followed by 0xF4 gives 500.
            int signal = ((payload[1] & 255) * 256) + (payload[2] & 255);
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgSignal);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgSignal"}, new Integer[]{Integer.valueOf(signal)}));
        } else if (command == 6) {
            int speed = ((payload[1] & 255) * 256) + (payload[2] & 255);
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgSpeed);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgSpeed"}, new Integer[]{Integer.valueOf(speed)}));
        } else if (command == 7) {
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgBlf);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgBlf"}, new Integer[]{Integer.valueOf(payload[1])}));
        } else if (command == 8) {
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgLpf);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgLpf"}, new Integer[]{Integer.valueOf(payload[1])}));
        } else if (command == 9) {
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgNmt);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgNmt"}, new Integer[]{Integer.valueOf(payload[1])}));
        } else if (command == 10) {
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.EcgConnection);
            mrdReadRequest.setJson(toJsonString(new String[]{"EcgConnection", "time"}, new Integer[]{Integer.valueOf(payload[2]), Integer.valueOf(payload[3])}));
        }
    }

    /**
     * Reports a test start or stop chosen by data[2]. Only a device-sent stop (case 0 with
     * isDevice) decodes the stop reasons and measurement details; other cases set only the tag.
     * The JSON for device frames has six keys, and for other frames only isDevice.
     */
    public static void parseTestStop(int[] data, MrdReadRequest mrdReadRequest, boolean isDevice) {
        JSONArray stopArray = new JSONArray();
        MrdStopTextBean mrdStopTextBean = new MrdStopTextBean();
        switch (data[2]) {
            case 0:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestStop);
                if (isDevice) {
                    MrdStopEnum[] values = MrdStopEnum.values();
                    // Bit i of data[3], counting from 0, selects constant i of MrdStopEnum, so 5
                    // (binary 101) adds the names of constants 0 and 2. The enum needs a constant
                    // for every bit that can be set, or values[i] throws
                    // ArrayIndexOutOfBoundsException.
                    byte stopBits = (byte) data[3];
                    for (int i = 0; i < 8; i++) {
                        if (((stopBits >> i) & 1) != 0) {
                            stopArray.put(values[i].name());
                        }
                    }
                    // The temperature test mode is stored only when data[4] is 85 and data[5] maps
                    // to a TempTestMode value.
                    if (data[4] == 85 && TestModeContract.TempTestMode.valueOf(data[5]) != null) {
                        mrdStopTextBean.setTempTestMode(data[5]);
                    }
                    // data[6] equal to 170 marks the measurement as valid. Mode and error are then
                    // stored only if data[7] and data[8] map to known enum values.
                    if (data[6] == 170) {
                        mrdStopTextBean.setMeasureValid(true);
                        TestModeContract.MrdMeasureMode measureMode = TestModeContract.MrdMeasureMode.valueOf(data[7]);
                        TestModeContract.MrdTestErrorEnum testError = TestModeContract.MrdTestErrorEnum.valueOf(data[8]);
                        if (measureMode != null) {
                            mrdStopTextBean.setMeasureMode(data[7]);
                        }
                        if (testError != null) {
                            mrdStopTextBean.setError(data[8]);
                        }
                    }
                }
                break;
            case 1:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestHRStart);
                break;
            case 2:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestHRSingle);
                break;
            case 3:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestECGStop);
                break;
            case 4:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestECGStart);
                break;
            case 5:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestBPStart);
                break;
            case 6:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestBOStart);
                break;
            case 7:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestTEMPStart);
                break;
            case 8:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestGLUStart);
                break;
            case 9:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.TestStressStart);
                break;
            default:
                break;
        }
        // Status is set for every data[2], including unknown values, which leave the tag
        // unchanged.
        mrdReadRequest.setStatus(1);
        if (isDevice) {
            String[] keys = {"isDevice", "ss_type", "stopEnum", "measureValid", "measureMode", "error"};
            Object[] values = new Object[6];
            values[0] = Boolean.valueOf(isDevice);
            // ss_type carries the raw stop bitmask data[3], next to the decoded names in stopEnum.
            values[1] = Integer.valueOf(data[3]);
            values[2] = stopArray;
            values[3] = Boolean.valueOf(mrdStopTextBean.isMeasureValid());
            values[4] = mrdStopTextBean.getMeasureMode();
            values[5] = mrdStopTextBean.getError();
            mrdReadRequest.setJson(toJsonString(keys, values));
            return;
        }
        mrdReadRequest.setJson(toJsonString(new String[]{"isDevice"}, new Object[]{Boolean.valueOf(isDevice)}));
    }

    /**
     * Decodes a bit-packed sport history reply. After unpacking header, counters, totals, time and
     * duration, the record kind decides which fields the SportBean receives and which tag is set.
     */
    public static void parseSportHistory(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        SportBean sportBean = new SportBean();
        // The header byte's bit string is parsed as binary: characters 0-3 give sportMode and 4-7
        // give recordKind, so "00110001" gives 3 and 1.
        String headerBits = BitUtil.bitToString(payload[0]);
        int sportMode = Integer.parseInt(headerBits.substring(0, 4), 2);
        int recordKind = Integer.parseInt(headerBits.substring(4, 8), 2);
        // stepType is the last two characters of payload[1]'s bit string, a value from 0 to 3; it
        // is stored plus 2.
        int stepType = Integer.parseInt(BitUtil.bitToString(payload[1]).substring(6, 8), 2);
        int[] countBytes = new int[3];
        System.arraycopy(payload, 2, countBytes, 0, 3);
        String countBits = BitUtil.bitToString(countBytes);
        // The 24 bits of payload[2..4] split into two 12-bit values, hisLength first and then
        // hisCount, each at most 4095.
        int hisLength = Integer.parseInt(countBits.substring(0, 12), 2);
        int hisCount = Integer.parseInt(countBits.substring(12, 24), 2);
        int[] valueBytes = new int[7];
        System.arraycopy(payload, 5, valueBytes, 0, 7);
        String valueBits = BitUtil.bitToString(valueBytes);
        // Of the 56 bits of payload[5..11], the first five characters are skipped. Three 17-bit
        // fields follow: steps (5-21), calories (22-38) and mileage (39-55), each at most 131071.
        int stepNum = Integer.parseInt(valueBits.substring(5, 22), 2);
        int stepCalorie = Integer.parseInt(valueBits.substring(22, 39), 2);
        int stepMileage = Integer.parseInt(valueBits.substring(39, 56), 2);
        int[] timeBytes = new int[4];
        System.arraycopy(payload, 12, timeBytes, 0, 4);
        // Seconds from payload[12..15] are converted to milliseconds and shifted by the raw zone
        // offset.
        long timeMillis = (BitUtil.bytesToLong(timeBytes) * 1000L) - TimeZone.getDefault().getRawOffset();
        BitUtil.timeStamp2Date(String.valueOf(timeMillis), "");
        int[] durationBytes = new int[2];
        System.arraycopy(payload, 16, durationBytes, 0, 2);
        int stepTime = BitUtil.byte3ToInt(durationBytes);
        // recordKind 1 is a full history record, 2 gives only the history length, and 3 sets the
        // real-time tag with an empty bean. Other kinds serialize the bean without changing the
        // tag.
        if (recordKind == 1) {
            sportBean.setStepNum(stepNum);
            sportBean.setStepMileage(stepMileage);
            sportBean.setStepCalorie(stepCalorie);
            sportBean.setHisLength(hisLength);
            sportBean.setHisCount(hisCount);
            // The zero test applies to the already-shifted time, so the date fields are set unless
            // that shifted value is exactly 0.
            if (timeMillis != 0L) {
                Date date = new Date(timeMillis);
                sportBean.setStepDate(date);
                sportBean.setStepDateLong(date.getTime());
                sportBean.setStepDay(BitUtil.getYMD(date));
            }
            sportBean.setStepTime(stepTime);
            sportBean.setStepType(stepType + 2);
            sportBean.setSportMode(sportMode);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sport_history);
        } else if (recordKind == 2) {
            sportBean.setHisLength(hisLength);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sport_history_num);
        } else if (recordKind == 3) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sport_realTime);
        }
        beanToRequestJson(sportBean, mrdReadRequest);
    }

    /**
     * Device-sent replies start their fields one byte later, at data[2] instead of data[1].
     */
    public static void parseCameraView(int[] data, MrdReadRequest mrdReadRequest, boolean isDevice) {
        int stateByte = data[isDevice ? 2 : 1];
        int viewByte = data[isDevice ? 3 : 2];
        // If bit 7 of the state byte is set, viewOnOff is bit 0 of that byte (0 or 1); otherwise
        // it is bit 0 of the next byte plus 2 (2 or 3). 0x81 gives 1, and 0x00 followed by 0x01
        // gives 3.
        int viewOnOff = (stateByte & 128) == 128 ? stateByte & 1 : (viewByte & 1) + 2;
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.CameraView);
        mrdReadRequest.setJson(toJsonString(new String[]{"viewOnOff", "isDevice"}, new Object[]{Integer.valueOf(viewOnOff), Boolean.valueOf(isDevice)}));
    }

    /**
     * data[1] selects the reply. Commands 1, 2 and 4 are acknowledgements with status 1 only.
     * Command 3 also decodes a pregnancy flag (data[2] == 1), a date from data[3..5] and two day
     * counts from data[6..7]. Other commands change nothing.
     */
    public static void parseFemaleInfo(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        if (command != 1) {
            if (command == 2) {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.FEMALE_MENSTRUATION);
                return;
            } else if (command == 3) {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.FEMALE_DUE_INFO);
                FemalePhysiologyInfoBean femalePhysiologyInfoBean = new FemalePhysiologyInfoBean();
                femalePhysiologyInfoBean.setPregnancy(data[2] == 1);
                femalePhysiologyInfoBean.setYear(data[3]);
                femalePhysiologyInfoBean.setMonth(data[4]);
                femalePhysiologyInfoBean.setDay(data[5]);
                femalePhysiologyInfoBean.setDayOfMenstrual(data[6]);
                femalePhysiologyInfoBean.setDayOfMenstrualPeriod(data[7]);
                beanToRequestJson(femalePhysiologyInfoBean, mrdReadRequest);
                return;
            } else if (command != 4) {
                return;
            } else {
                mrdReadRequest.setStatus(1);
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.FEMALE_DUE_INFO_CLEAN);
                return;
            }
        }
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.FEMALE_DUE_DATE);
    }

    /**
     * Status is set before the command check, so even an unknown command marks the request done
     * without changing tag or JSON. Command 1 reads the clock id from data[2] and hour and minute
     * from data[8] and data[9]; data[3..7] are not read.
     */
    public static void parseEventClock(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setStatus(1);
        int command = data[1];
        if (command == 0) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Event_Clock_Clean);
        } else if (command == 1) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Event_Clock_Time);
            EventClockBean eventClockBean = new EventClockBean();
            eventClockBean.setId(data[2] & 255);
            eventClockBean.setHour(data[8] & 255);
            eventClockBean.setMinute(data[9] & 255);
            beanToRequestJson(eventClockBean, mrdReadRequest);
        }
    }

    /**
     * Handles two layouts. When data[1] is 4, the switches byte is data[2] and the fields start at
     * data[4]. Otherwise data[1] is itself the switches byte and the fields start one position
     * earlier, at data[3]. The field order is interval, ignore-window start and end, then
     * drink-window start and end.
     */
    public static void parseDrinkReminder(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.Drink_Reminder_Info);
        mrdReadRequest.setStatus(1);
        DrinkReminderBean drinkReminderBean = new DrinkReminderBean();
        if (data[1] == 4) {
            drinkReminderBean.setInterval(data[4]);
            // %02X prints each time byte in hex, so the bytes 0x08 and 0x30 give "08:30".
            drinkReminderBean.setStartIngoreTime(String.format("%02X:%02X", Integer.valueOf(data[5]), Integer.valueOf(data[6])));
            drinkReminderBean.setEndIngoreTime(String.format("%02X:%02X", Integer.valueOf(data[7]), Integer.valueOf(data[8])));
            drinkReminderBean.setStartDrinkTime(String.format("%02X:%02X", Integer.valueOf(data[9]), Integer.valueOf(data[10])));
            drinkReminderBean.setEndDrinkTime(String.format("%02X:%02X", Integer.valueOf(data[11]), Integer.valueOf(data[12])));
            int switches = data[2];
            // Switches value 1 enables the drink reminder, 2 the ignore window and 3 both; any
            // other value turns both off.
            if (switches == 1) {
                drinkReminderBean.setBootDrink(true);
                drinkReminderBean.setBootIgnore(false);
            } else if (switches == 2) {
                drinkReminderBean.setBootDrink(false);
                drinkReminderBean.setBootIgnore(true);
            } else if (switches == 3) {
                drinkReminderBean.setBootDrink(true);
                drinkReminderBean.setBootIgnore(true);
            } else {
                drinkReminderBean.setBootDrink(false);
                drinkReminderBean.setBootIgnore(false);
            }
        } else {
            drinkReminderBean.setInterval(data[3]);
            drinkReminderBean.setStartIngoreTime(String.format("%02X:%02X", Integer.valueOf(data[4]), Integer.valueOf(data[5])));
            drinkReminderBean.setEndIngoreTime(String.format("%02X:%02X", Integer.valueOf(data[6]), Integer.valueOf(data[7])));
            drinkReminderBean.setStartDrinkTime(String.format("%02X:%02X", Integer.valueOf(data[8]), Integer.valueOf(data[9])));
            drinkReminderBean.setEndDrinkTime(String.format("%02X:%02X", Integer.valueOf(data[10]), Integer.valueOf(data[11])));
            int switches = data[1];
            if (switches == 1) {
                drinkReminderBean.setBootDrink(true);
                drinkReminderBean.setBootIgnore(false);
            } else if (switches == 2) {
                drinkReminderBean.setBootDrink(false);
                drinkReminderBean.setBootIgnore(true);
            } else if (switches == 3) {
                drinkReminderBean.setBootDrink(true);
                drinkReminderBean.setBootIgnore(true);
            } else {
                drinkReminderBean.setBootDrink(false);
                drinkReminderBean.setBootIgnore(false);
            }
        }
        beanToRequestJson(drinkReminderBean, mrdReadRequest);
    }

    /**
     * Command 0 acknowledges a dial change. Command 3 reports the current dial data[2], whether
     * the installed dial is enabled (data[3] == 1) and its index data[4] * 100 + data[5], so 1 and
     * 23 give 123. Other commands change nothing.
     */
    public static void parseDialIndex(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        if (command != 0) {
            if (command == 3) {
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Dial_Index);
                mrdReadRequest.setStatus(1);
                DialIndexBean dialIndexBean = new DialIndexBean();
                dialIndexBean.setHasEnableInstalledDial(data[3] == 1);
                dialIndexBean.setCurrentDialIndex(data[2]);
                dialIndexBean.setInstalledDialIndex((data[4] * 100) + data[5]);
                beanToRequestJson(dialIndexBean, mrdReadRequest);
                return;
            }
            return;
        }
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.Chance_Dial_Index);
        mrdReadRequest.setStatus(1);
    }

    /**
     * Maps data[2] values 1 to 5 to play/pause, previous, next, volume up and volume down, with
     * status 1. No JSON is written, and other values leave mrdReadRequest untouched.
     */
    public static void parseMusicControl(int[] data, MrdReadRequest mrdReadRequest) {
        int action = data[2];
        if (action == 1) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Start_Or_Pause);
            mrdReadRequest.setStatus(1);
        } else if (action == 2) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Music_Previous);
            mrdReadRequest.setStatus(1);
        } else if (action == 3) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Music_Next);
            mrdReadRequest.setStatus(1);
        } else if (action == 4) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Volume_Increase);
            mrdReadRequest.setStatus(1);
        } else if (action == 5) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Volume_Decrease);
            mrdReadRequest.setStatus(1);
        }
    }

    public static void parseInstantSportOrPpg(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[19];
        // This copy takes 19 bytes, data[1..19], so data needs at least 20 elements.
        System.arraycopy(data, 1, payload, 0, 19);
        int command = payload[0];
        if (command == 4) {
            // Five big-endian 16-bit samples come from payload[2..11], which is data[3..12].
            // payload[12..17] is not read, and the heart rate is payload[18]. The sample time is
            // the phone's current time.
            ArrayList<Integer> ppgList = new ArrayList<>();
            ppgList.add(Integer.valueOf(((payload[2] & 255) << 8) + (payload[3] & 255)));
            ppgList.add(Integer.valueOf(((payload[4] & 255) << 8) + (payload[5] & 255)));
            ppgList.add(Integer.valueOf(((payload[6] & 255) << 8) + (payload[7] & 255)));
            ppgList.add(Integer.valueOf(((payload[8] & 255) << 8) + (payload[9] & 255)));
            ppgList.add(Integer.valueOf(((payload[10] & 255) << 8) + (payload[11] & 255)));
            PpgBean ppgBean = new PpgBean();
            ppgBean.setTime(new Date().getTime());
            ppgBean.setHr(payload[18] & 255);
            ppgBean.setNumber(payload[1] & 255);
            ppgBean.setPpgList(ppgList);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.Ppg_Data);
            // putBeanJsonArrays writes ppgList as a plain number array.
            putBeanJsonArrays(ppgBean, mrdReadRequest);
        } else if (command == 5) {
            InstantSportBean instantSportBean = new InstantSportBean();
            instantSportBean.setSoprtType(payload[2] & 255);
            // Steps are big-endian from payload[6..7]; payload[3..5] is not read.
            instantSportBean.setStep(((payload[6] & 255) * 256) + (payload[7] & 255));
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.InstantSport);
            beanToRequestJson(instantSportBean, mrdReadRequest);
        }
    }

    /**
     * Decodes the sedentary reminder settings. The on flag is element 7 of
     * BitUtil.getBitArray(data[2]). Interval and step threshold are big-endian pairs from
     * data[3..4] and data[13..14]. The do-not-disturb and active windows are hour/minute bytes in
     * data[5..12].
     */
    public static void parseSedentarySetting(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SettingSedentaryInfo);
        SedentaryInfoBean sedentaryInfoBean = new SedentaryInfoBean();
        byte[] bitArray = BitUtil.getBitArray(data[2]);
        BitUtil.toHexString(bitArray);
        BitUtil.toHexString(data);
        if (bitArray[7] == 0) {
            sedentaryInfoBean.setTurn(false);
        } else {
            sedentaryInfoBean.setTurn(true);
        }
        sedentaryInfoBean.setInterval(((data[3] & 255) * 256) + (data[4] & 255));
        // Hex text is parsed as decimal, so 0x12 gives 12. These bytes are not masked; a negative
        // value prints as eight hex digits, and parseInt throws NumberFormatException.
        sedentaryInfoBean.setStartHourDisturb(Integer.parseInt(Integer.toHexString(data[5])));
        sedentaryInfoBean.setStartMinuteDisturb(Integer.parseInt(Integer.toHexString(data[6])));
        sedentaryInfoBean.setEndHourDisturb(Integer.parseInt(Integer.toHexString(data[7])));
        sedentaryInfoBean.setEndMinuteDisturb(Integer.parseInt(Integer.toHexString(data[8])));
        sedentaryInfoBean.setStartHour(Integer.parseInt(Integer.toHexString(data[9])));
        sedentaryInfoBean.setStartMinute(Integer.parseInt(Integer.toHexString(data[10])));
        sedentaryInfoBean.setEndHour(Integer.parseInt(Integer.toHexString(data[11])));
        sedentaryInfoBean.setEndMinute(Integer.parseInt(Integer.toHexString(data[12])));
        sedentaryInfoBean.setStepThresholdv(((data[13] & 255) * 256) + (data[14] & 255));
        beanToRequestJson(sedentaryInfoBean, mrdReadRequest);
    }

    /**
     * Decodes a step-section reply. The two 12-bit counters are unpacked for every command;
     * payload[0] then decides between a full record, a count-only reply or an empty bean.
     */
    public static void parseStepSection(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        System.arraycopy(data, 1, payload, 0, 18);
        SportBean sportBean = new SportBean();
        int command = payload[0];
        int[] countBytes = new int[3];
        System.arraycopy(payload, 1, countBytes, 0, 3);
        // two 12-bit values packed into three bytes
        int highPart = (countBytes[0] << 4) & 0xff0;
        // For 0x12, 0x34, 0x56, hisLength is 0x123 (291) and hisCount is 0x456 (1110). The middle
        // byte's high nibble ends the first value, and its low nibble starts the second.
        int middleByte = countBytes[1];
        int hisLength = (highPart | ((middleByte >> 4) & 0xf)) & 0xfff;
        int hisCount = ((countBytes[2] & 0xff) | ((middleByte & 0xf) << 8)) & 0xfff;
        // command >> 2 == 1 matches 4 to 7; together with command 1, these are full records.
        // command >> 1 == 1 matches 2 and 3, the count-only reply. Other commands serialize an
        // empty bean and keep the previous tag.
        if (command >> 2 == 1 || command == 1) {
            int[] stepBytes = new int[3];
            int[] calorieBytes = new int[3];
            int[] mileageBytes = new int[3];
            int[] timeBytes = new int[4];
            // Duration is the single byte payload[17]. Steps, calories and mileage are 3-byte
            // values at payload[4], payload[7] and payload[10], and the seconds timestamp is
            // payload[13..16].
            int stepTime = payload[17] & 255;
            System.arraycopy(payload, 4, stepBytes, 0, 3);
            System.arraycopy(payload, 7, calorieBytes, 0, 3);
            System.arraycopy(payload, 10, mileageBytes, 0, 3);
            System.arraycopy(payload, 13, timeBytes, 0, 4);
            long timeMillis = BitUtil.bytesToLong(timeBytes) * 1000L;
            // Unlike parseSportHistory, the zero test applies to the unshifted value, so a zero
            // timestamp leaves the date fields unset.
            if (timeMillis != 0L) {
                long localMillis = timeMillis - TimeZone.getDefault().getRawOffset();
                Date date = new Date(localMillis);
                sportBean.setStepDate(date);
                sportBean.setStepDateLong(date.getTime());
                sportBean.setStepDay(BitUtil.getYMD(new Date(localMillis)));
            }
            int stepNum = BitUtil.byte3ToInt(stepBytes);
            int stepCalorie = BitUtil.byte3ToInt(calorieBytes);
            int stepMileage = BitUtil.byte3ToInt(mileageBytes);
            sportBean.setStepNum(stepNum);
            sportBean.setStepMileage(stepMileage);
            sportBean.setStepCalorie(stepCalorie);
            sportBean.setHisLength(hisLength);
            sportBean.setHisCount(hisCount);
            sportBean.setStepTime(stepTime);
            sportBean.setStepType(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.StepSection_history);
        } else if (command >> 1 == 1) {
            sportBean.setHisLength(hisLength);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.StepSection_history_num);
        }
        beanToRequestJson(sportBean, mrdReadRequest);
    }

    /**
     * Decodes a GPS track point. Column count and packet index are big-endian pairs from
     * data[1..2] and data[3..4], the time is data[7..11], and latitude and longitude come from
     * data[12..15] and data[16..19], so data needs at least 20 elements.
     */
    public static void parseGpsSportData(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.GPS_Sport_Data);
        mrdReadRequest.setStatus(1);
        MrdGpsSportBean mrdGpsSportBean = new MrdGpsSportBean();
        mrdGpsSportBean.setDataColumnCount((data[1] << 8) + data[2]);
        mrdGpsSportBean.setIndexOfPackage(((long) data[3] << 8) + data[4]);
        // Accuracy is two bytes joined with a dot as text: 3 and 5 give 3.5, and 3 and 25 give
        // 3.25.
        mrdGpsSportBean.setHorizontalAccuracy(Float.parseFloat(data[5] + "." + data[6]));
        Calendar instance = Calendar.getInstance();
        // The packet carries no year, so the current year is used. The month byte is shifted to
        // Calendar's count from 0, and out-of-range fields roll over leniently.
        instance.set(Calendar.getInstance().get(Calendar.YEAR), data[7] - 1, data[8], data[9], data[10], data[11]);
        // Only month, day and time are printed, for example "03-15 08:30:00", so the year set
        // above does not appear in the output.
        mrdGpsSportBean.setTime(new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINESE).format(instance.getTime()));
        // The top two bits of the first coordinate byte select the hemisphere. (byte >> 6) == 1
        // holds only for 0x40-0x7F and means south; 0x00-0x3F and 0x80-0xFF give north. Longitude
        // below uses the same test on data[16].
        if (((data[12] & 255) >> 6) == 1) {
            mrdGpsSportBean.setLatitudeType(LatitudeType.SouthLatitude.code);
        } else {
            mrdGpsSportBean.setLatitudeType(LatitudeType.NorthernLatitude.code);
        }
        int[] coordinateBytes = new int[4];
        System.arraycopy(data, 12, coordinateBytes, 0, 4);
        // getNumber turns 22, 33, 4, 55 into "22330455", and dividing by 1000000 gives 22.330455.
        // An integer divided by one million is exact at scale 6, so RoundingMode.UNNECESSARY does
        // not throw.
        String latitude = getNumber(coordinateBytes);
        mrdGpsSportBean.setLatitude(new BigDecimal(latitude).divide(new BigDecimal("1000000"), 6, RoundingMode.UNNECESSARY).doubleValue());
        if (((data[16] & 255) >> 6) == 1) {
            mrdGpsSportBean.setLongitudeTYpe(LongitudeType.WestLongitude.code);
        } else {
            mrdGpsSportBean.setLongitudeTYpe(LongitudeType.EastLongitude.code);
        }
        // The same four-element array is reused for longitude; the copy overwrites all four slots.
        System.arraycopy(data, 16, coordinateBytes, 0, 4);
        mrdGpsSportBean.setLongitude(new BigDecimal(getNumber(coordinateBytes)).divide(new BigDecimal("1000000"), 6, RoundingMode.UNNECESSARY).doubleValue());
        beanToRequestJson(mrdGpsSportBean, mrdReadRequest);
    }

    /**
     * Decodes one HRV record. The count is data[2..3], the index data[4..5], a hex-printed date
     * and time data[6..11], and the value data[12].
     */
    public static void parseHrvHistory(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.Hrv_History_Data);
        mrdReadRequest.setStatus(1);
        HrvHistoryBean hrvHistoryBean = new HrvHistoryBean();
        // For byte values 0-255, both branches give data[2] * 256 + data[3].
        if (data[1] == 2) {
            hrvHistoryBean.setDataNum((data[2] * 256) | data[3]);
        } else {
            hrvHistoryBean.setDataNum((data[2] << 8) | data[3]);
        }
        hrvHistoryBean.setIndex((data[4] << 8) | data[5]);
        hrvHistoryBean.setYear(Integer.parseInt(Integer.toHexString(data[6] & 255)));
        hrvHistoryBean.setMonth(Integer.parseInt(Integer.toHexString(data[7] & 255)));
        hrvHistoryBean.setDay(Integer.parseInt(Integer.toHexString(data[8] & 255)));
        hrvHistoryBean.setHour(Integer.parseInt(Integer.toHexString(data[9] & 255)));
        hrvHistoryBean.setMinute(Integer.parseInt(Integer.toHexString(data[10] & 255)));
        hrvHistoryBean.setSecond(Integer.parseInt(Integer.toHexString(data[11] & 255)));
        hrvHistoryBean.setHrv(data[12]);
        beanToRequestJson(hrvHistoryBean, mrdReadRequest);
    }

    /**
     * Reports how many history records exist for the type in data[1], reading the count from the
     * single byte data[3] in every handled case. Types 4 and 6 and unknown types return before any
     * change.
     */
    public static void parseHistoryCount(int[] data, MrdReadRequest mrdReadRequest) {
        String[] keys;
        Integer[] values;
        switch (data[1]) {
            case 1:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Hr_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"HrCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 2:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Bp_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"BpCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 3:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Bo_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"BoCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 4:
            case 6:
            default:
                return;
            case 5:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Step_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"StepCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 7:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Temp_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"TempCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 8:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sleep_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"SleepCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 9:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Mett_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"MettCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 10:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Pressure_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"PressureCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
            case 11:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sport_History_Count);
                mrdReadRequest.setStatus(1);
                keys = new String[]{"SportCount"};
                values = new Integer[]{Integer.valueOf(data[3])};
                break;
        }
        // Reached only from a case that assigned both keys and values.
        mrdReadRequest.setJson(toJsonString(keys, values));
    }

    public static void parseHrData(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        int rate = data[12];
        int[] lengthBytes = new int[2];
        int[] countBytes = new int[2];
        int[] dateBytes = new int[6];
        System.arraycopy(data, 2, lengthBytes, 0, 2);
        System.arraycopy(data, 4, countBytes, 0, 2);
        System.arraycopy(data, 6, dateBytes, 0, 6);
        String date = BitUtil.bytesToDate(dateBytes, 0);
        String day = BitUtil.bytesToDate(dateBytes, 4);
        int length = BitUtil.byte3ToInt(lengthBytes);
        int count = BitUtil.byte3ToInt(countBytes);
        beanToRequestJson(new HeartModel(date, day, length, count, rate), mrdReadRequest);
        switch (command) {
            case 0:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrLast);
                return;
            case 1:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrHistory);
                return;
            case 2:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrNum);
                return;
            case 3:
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.HrTest);
                return;
            default:
                return;
        }
    }

    /**
     * Bit 7 of data[2] marks a name packet rather than a content packet. The low six bits of the
     * same byte are the info id stored below.
     */
    public static void parseAppPush(int[] data, MrdReadRequest mrdReadRequest) {
        AppPush appPush = new AppPush();
        if ((data[2] & 128) == 128) {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.AppPushName);
        } else {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.AppPushContent);
        }
        // Every enum value is checked and a later match overwrites an earlier one. When nothing
        // matches, the push enum stays unset.
        for (AppPushEnum appPushEnum : AppPushEnum.values()) {
            // A phone push (id 3) maps to answer when the info id is 1, hang up
            // otherwise.
            if (appPushEnum.getId() == 3 && data[1] == 3) {
                if ((data[2] & 63) == 1) {
                    appPush.setPushEnum(AppPushEnum.AnswerPhone);
                } else {
                    appPush.setPushEnum(AppPushEnum.HangUpPhone);
                }
            } else if (appPushEnum.getId() == data[1]) {
                appPush.setPushEnum(appPushEnum);
            }
        }
        appPush.setInfoId(data[2] & 63);
        beanToRequestJson(appPush, mrdReadRequest);
    }

    /**
     * payload is data[2..18], so data needs at least 19 elements. Weight, height, sex and age come
     * from data[2..5]; walk and run come from data[7] and data[8].
     */
    public static void parseUserInfo(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.UserInfo);
        MrdUserInfo mrdUserInfo = new MrdUserInfo();
        int[] payload = new int[17];
        System.arraycopy(data, 2, payload, 0, 17);
        mrdUserInfo.setWeight(payload[0] & 255);
        mrdUserInfo.setHeight(payload[1] & 255);
        mrdUserInfo.setSex(payload[2] & 255);
        mrdUserInfo.setAge(payload[3]);
        // Walk and run stay at the bean's defaults unless data[6] is 85.
        if (payload[4] == 85) {
            mrdUserInfo.setWalk(payload[5] & 255);
            mrdUserInfo.setRun(payload[6] & 255);
        }
        beanToRequestJson(mrdUserInfo, mrdReadRequest);
    }

    /**
     * appSet is true when data[2] is 0, the switch is data[3] == 1, and the interval is data[4] *
     * 256 + data[5], so 0 and 30 give 30.
     */
    public static void parseTimingHrTest(int[] data, MrdReadRequest mrdReadRequest) {
        boolean appSet = data[2] == 0;
        boolean onOff = data[3] == 1;
        int time = (data[4] * 256) + data[5];
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.TimingHrTest);
        mrdReadRequest.setJson(toJsonString(new String[]{"OnOff", "time", "appSet"}, new Object[]{Boolean.valueOf(onOff), Integer.valueOf(time), Boolean.valueOf(appSet)}));
    }

    /**
     * The switch is data[2] == 1, and the interval is the big-endian pair data[3..4].
     */
    public static void parseTimingTempTest(int[] data, MrdReadRequest mrdReadRequest) {
        boolean onOff = data[2] == 1;
        int time = (data[3] * 256) + data[4];
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.TimingTempTest);
        mrdReadRequest.setJson(toJsonString(new String[]{"OnOff", "time"}, new Object[]{Boolean.valueOf(onOff), Integer.valueOf(time)}));
    }

    /**
     * Uses the same layout as parseGpsSportData from data[5] on, with the same GPS_Sport_Data tag,
     * but data[2..4] hold a step count.
     */
    public static void parseGpsReport(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.GPS_Sport_Data);
        mrdReadRequest.setStatus(1);
        MrdSportGpsReportBean mrdSportGpsReportBean = new MrdSportGpsReportBean();
        // The three bytes are joined as decimal text without padding: 1, 23, 45 give "12345", and
        // 1, 2, 3 give 123.
        mrdSportGpsReportBean.setStep(Integer.parseInt("" + data[2] + data[3] + data[4]));
        mrdSportGpsReportBean.setHorizontalAccuracy(Float.parseFloat(data[5] + "." + data[6]));
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.getInstance().get(Calendar.YEAR), data[7] - 1, data[8], data[9], data[10], data[11]);
        mrdSportGpsReportBean.setTime(new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINESE).format(instance.getTime()));
        if (((data[12] & 255) >> 6) == 1) {
            mrdSportGpsReportBean.setLatitudeType(LatitudeType.SouthLatitude.code);
        } else {
            mrdSportGpsReportBean.setLatitudeType(LatitudeType.NorthernLatitude.code);
        }
        int[] coordinateBytes = new int[4];
        System.arraycopy(data, 12, coordinateBytes, 0, 4);
        String latitude = getNumber(coordinateBytes);
        mrdSportGpsReportBean.setLatitude(new BigDecimal(latitude).divide(new BigDecimal("1000000"), 6, RoundingMode.UNNECESSARY).doubleValue());
        if (((data[16] & 255) >> 6) == 1) {
            mrdSportGpsReportBean.setLongitudeTYpe(LongitudeType.WestLongitude.code);
        } else {
            mrdSportGpsReportBean.setLongitudeTYpe(LongitudeType.EastLongitude.code);
        }
        System.arraycopy(data, 16, coordinateBytes, 0, 4);
        mrdSportGpsReportBean.setLongitude(new BigDecimal(getNumber(coordinateBytes)).divide(new BigDecimal("1000000"), 6, RoundingMode.UNNECESSARY).doubleValue());
        beanToRequestJson(mrdSportGpsReportBean, mrdReadRequest);
    }

    /**
     * Builds "a.b.c" from data[2..4], so 1, 0, 5 gives "1.0.5"; up is data[5] == 1.
     */
    public static void parseUiVersion(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.UI_VERSION);
        mrdReadRequest.setStatus(1);
        UiVersionBean uiVersionBean = new UiVersionBean();
        uiVersionBean.setUiVersion(data[2] + "." + data[3] + "." + data[4]);
        uiVersionBean.setUp(data[5] == 1);
        beanToRequestJson(uiVersionBean, mrdReadRequest);
    }

    /** The sport-target reply: data[0] is the command (7) the watch answers. */
    public static SetSportTargetBean readSportTarget(int[] data) {
        SetSportTargetBean target = new SetSportTargetBean();
        // Success is true only when data[0] is 7; no other byte is read.
        target.setSuccess(data[0] == 7);
        return target;
    }

    // Replies 0x55, 0x5D and 0x60 sub 2 / sub 4 (heart-rate interval, sleep heart-rate count): their field
    // layouts are not known from the tree, so the reply is handed on whole, as its bytes.
    public static void parseCommand55(int[] data, MrdReadRequest mrdReadRequest) {
        rawReply(data, mrdReadRequest);
    }

    public static void parseCommand5D(int[] data, MrdReadRequest mrdReadRequest) {
        rawReply(data, mrdReadRequest);
    }

    public static void setHeartRateInterval(int[] data, MrdReadRequest mrdReadRequest) {
        rawReply(data, mrdReadRequest);
    }

    public static void setEnableSleepHrCount(int[] data, MrdReadRequest mrdReadRequest) {
        rawReply(data, mrdReadRequest);
    }

    /**
     * Puts the whole array under "data" as the text from Arrays.toString, for example "[85, 1,
     * 2]". No tag is set, so the request keeps its earlier one.
     */
    private static void rawReply(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setJson(toJsonString(new String[]{"data"}, new Object[]{java.util.Arrays.toString(data)}));
    }

    /**
     * Six big-endian 16-bit values from data[2..13], each being the high byte shifted by 8 plus
     * the low byte. inquire is data[1] == 2.
     */
    public static void parseAlgorithmParameters(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.AlgorithmParameters);
        AlgorithmParametersBean algorithmParametersBean = new AlgorithmParametersBean();
        algorithmParametersBean.setInquire(data[1] == 2);
        algorithmParametersBean.setFF_DURATION((data[2] << 8) + data[3]);
        algorithmParametersBean.setINACTIVITY_TOL((data[4] << 8) + data[5]);
        algorithmParametersBean.setFALL_MIN_MAGNITUDE((data[6] << 8) + data[7]);
        algorithmParametersBean.setSTATE_INACTIVITY_TIMEOUT((data[8] << 8) + data[9]);
        algorithmParametersBean.setFALL_MIN_INACTIVITY((data[10] << 8) + data[11]);
        algorithmParametersBean.setFF_THS((data[12] << 8) + data[13]);
        beanToRequestJson(algorithmParametersBean, mrdReadRequest);
    }

    /**
     * Eight big-endian pairs from data[2..17], in the same high-then-low order.
     */
    public static void parseAlgorithmParameters2(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.AlgorithmParameters2);
        AlgorithmParametersBean2 algorithmParametersBean = new AlgorithmParametersBean2();
        algorithmParametersBean.setMIN_AC((data[2] << 8) + data[3]);
        algorithmParametersBean.setMAX_AC((data[4] << 8) + data[5]);
        algorithmParametersBean.setMIN_WALK_SD((data[6] << 8) + data[7]);
        algorithmParametersBean.setMAX_WALK_SD((data[8] << 8) + data[9]);
        algorithmParametersBean.setMIN_FF_AC((data[10] << 8) + data[11]);
        algorithmParametersBean.setMAX_FF_AC((data[12] << 8) + data[13]);
        algorithmParametersBean.setMIN_MOTION_AC((data[14] << 8) + data[15]);
        algorithmParametersBean.setMAX_MOTION_AC((data[16] << 8) + data[17]);
        beanToRequestJson(algorithmParametersBean, mrdReadRequest);
    }

    /**
     * Four big-endian pairs from data[2..9].
     */
    public static void parseAlgorithmParameters3(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.AlgorithmParameters3);
        AlgorithmParametersBean3 algorithmParametersBean = new AlgorithmParametersBean3();
        algorithmParametersBean.setMIN_STILL_AC((data[2] << 8) + data[3]);
        algorithmParametersBean.setMAX_STILL_AC((data[4] << 8) + data[5]);
        algorithmParametersBean.setMIN_STILL_SD((data[6] << 8) + data[7]);
        algorithmParametersBean.setMAX_STILL_SD((data[8] << 8) + data[9]);
        beanToRequestJson(algorithmParametersBean, mrdReadRequest);
    }

    public static void parseClocks(int[] data, MrdReadRequest mrdReadRequest) {
        int[] payload = new int[18];
        int clockCount = 2;
        // payload is data[2..19], so data needs at least 20 elements.
        System.arraycopy(data, 2, payload, 0, 18);
        MrdClocks mrdClocks = new MrdClocks();
        int command = data[1];
        // Clock count by command: 0 (set) and 1 (get) give 3, 128 and 129 give 5, and 130 keeps
        // the initial 2. Any other command gives 5 without changing the tag.
        if (command != 0) {
            if (command != 1) {
                switch (command) {
                    case 128:
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SetClock);
                        clockCount = 5;
                        break;
                    case 129:
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SetClock);
                        clockCount = 5;
                        break;
                    case 130:
                        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SetClock);
                        break;
                    default:
                        clockCount = 5;
                        break;
                }
            } else {
                mrdReadRequest.setMrdReadEnum(MrdReadEnum.GetClock);
                clockCount = 3;
            }
        } else {
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.SetClock);
            clockCount = 3;
        }
        // on/off flags come first, the hour/minute pairs start at offset 5
        for (int i = 0; i < clockCount; i++) {
            // With five clocks the flags are payload[0..4] and the times payload[5..14], so the
            // flags end just before the times. Clock 2 reads hour payload[9] and minute
            // payload[10].
            int offset = i * 2;
            int hour = BitUtil.byteOr16int(payload[offset + 5]);
            int minute = BitUtil.byteOr16int(payload[offset + 6]);
            MrdClock mrdClock = new MrdClock(hour, minute, payload[i] == 1);
            mrdClocks.getList().add(mrdClock);
        }
        beanToRequestJson(mrdClocks, mrdReadRequest);
    }

    public static void parseWeather(int[] data, MrdReadRequest mrdReadRequest) {
        MrdWeathers mrdWeathers = new MrdWeathers();
        mrdReadRequest.setStatus(1);
        // data[1] is the number of days, and each day is four bytes starting at data[2 + 4i], so 2
        // days read data[2..9]. A count of 0 gives an empty list; otherwise data needs at least 4
        // × count + 2 elements.
        for (int i = 0; i < data[1]; i++) {
            int offset = i * 4;
            MrdWeather mrdWeather = new MrdWeather(data[offset + 2], data[offset + 3], data[offset + 4], data[offset + 5]);
            mrdWeathers.getList().add(mrdWeather);
        }
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.Weather);
        beanToRequestJson(mrdWeathers, mrdReadRequest);
    }

    /**
     * Fills the same bean as parseUserInfo, but directly from data[1..6] in order, with no gate
     * byte, so walk and run are set on every call.
     */
    public static void parseUserInfoBasic(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.UserInfo);
        MrdUserInfo mrdUserInfo = new MrdUserInfo();
        mrdUserInfo.setWeight(data[1]);
        mrdUserInfo.setHeight(data[2]);
        mrdUserInfo.setSex(data[3]);
        mrdUserInfo.setAge(data[4]);
        mrdUserInfo.setWalk(data[5]);
        mrdUserInfo.setRun(data[6]);
        beanToRequestJson(mrdUserInfo, mrdReadRequest);
    }

    /**
     * Three 24-bit big-endian targets from data[3..5], data[6..8] and data[9..11]; 0x00, 0x27,
     * 0x10 give 10000. The masks keep each byte in its own 8-bit slot.
     */
    public static void parseSportTarget(int[] data, MrdReadRequest mrdReadRequest) {
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.SettingSportTarget);
        GetSportTargetBean getSportTargetBean = new GetSportTargetBean();
        int mainHigh = data[3];
        int mainMiddle = data[4];
        int mainLow = data[5];
        int singleHigh = data[6];
        int singleMiddle = data[7];
        int singleLow = data[8];
        int mileageHigh = data[9];
        int mileageMiddle = data[10];
        int mileageLow = data[11];
        getSportTargetBean.setMainTarget(((mainHigh << 16) & 16711680) + ((mainMiddle << 8) & 65280) + (mainLow & 255));
        getSportTargetBean.setSingleTarget(((singleHigh << 16) & 16711680) + ((singleMiddle << 8) & 65280) + (singleLow & 255));
        getSportTargetBean.setTargetMileage(((mileageHigh << 16) & 16711680) + ((mileageMiddle << 8) & 65280) + (mileageLow & 255));
        beanToRequestJson(getSportTargetBean, mrdReadRequest);
    }

    /**
     * Bit 0 of data[1] is the switch and bit 1 the lunch break, so 3 turns both on. The interval
     * is data[2..3], followed by four hex-printed times in data[4..11]. The constructor takes the
     * break window before the reminder window.
     */
    public static void parseSedentary(int[] data, MrdReadRequest mrdReadRequest) {
        int flags = data[1];
        boolean onOff = (flags & 1) == 1;
        boolean lunchBreak = (flags & 2) == 2;
        int interval = (data[2] * 256) + data[3];
        String startTime = String.format("%02X:%02X", Integer.valueOf(data[4]), Integer.valueOf(data[5]));
        String endTime = String.format("%02X:%02X", Integer.valueOf(data[6]), Integer.valueOf(data[7]));
        String breakStartTime = String.format("%02X:%02X", Integer.valueOf(data[8]), Integer.valueOf(data[9]));
        String breakEndTime = String.format("%02X:%02X", Integer.valueOf(data[10]), Integer.valueOf(data[11]));
        beanToRequestJson(new MrdSedentary(onOff, lunchBreak, breakStartTime, breakEndTime, startTime, endTime, interval), mrdReadRequest);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.Sedentary);
    }

    /**
     * Command 2 carries an explicit switch in data[2], with times in data[3..6]. Any other command
     * is itself the switch, with 1 meaning on, and its times sit one byte earlier, in data[2..5].
     */
    public static void parseNoDisturb(int[] data, MrdReadRequest mrdReadRequest) {
        int command = data[1];
        if (command == 2) {
            MrdNotDisturb mrdNotDisturb = new MrdNotDisturb(data[2] == 1, String.format("%02X:%02X", Integer.valueOf(data[3]), Integer.valueOf(data[4])), String.format("%02X:%02X", Integer.valueOf(data[5]), Integer.valueOf(data[6])));
            mrdReadRequest.setStatus(1);
            mrdReadRequest.setMrdReadEnum(MrdReadEnum.DoNotDisturbCmd);
            beanToRequestJson(mrdNotDisturb, mrdReadRequest);
            return;
        }
        MrdNotDisturb mrdNotDisturb = new MrdNotDisturb(command == 1, String.format("%02X:%02X", Integer.valueOf(data[2]), Integer.valueOf(data[3])), String.format("%02X:%02X", Integer.valueOf(data[4]), Integer.valueOf(data[5])));
        mrdReadRequest.setStatus(1);
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.DoNotDisturbCmd);
        beanToRequestJson(mrdNotDisturb, mrdReadRequest);
    }

    /**
     * The payload starts at data[2] for device-sent frames and at data[1] otherwise. payload[1]
     * nonzero means on, and payload[2] is the timeout.
     */
    public static void parseFindLostDevice(int[] data, MrdReadRequest mrdReadRequest, boolean isDevice) {
        int[] payload = new int[18];
        if (isDevice) {
            System.arraycopy(data, 2, payload, 0, 18);
        } else {
            System.arraycopy(data, 1, payload, 0, 18);
        }
        MrdFindLostDevice mrdFindLostDevice = new MrdFindLostDevice();
        // Exactly one of the three mode flags is true for payload[0] values 0, 1 and 2; any other
        // value leaves all three false.
        mrdFindLostDevice.setFindDevice(payload[0] == 0);
        mrdFindLostDevice.setFindApp(payload[0] == 1);
        mrdFindLostDevice.setLostApp(payload[0] == 2);
        mrdFindLostDevice.setOnOff(payload[1] != 0);
        // success reads data[0], which lies outside the payload in both layouts.
        mrdFindLostDevice.setSuccess(data[0] == 16);
        mrdFindLostDevice.setTimeout(payload[2]);
        // queryLostApp needs data[0] of 16 and data[1] of 3. For non-device frames, data[1] is
        // payload[0], so a mode of 3 sets none of the three mode flags.
        if (data[0] == 16 && data[1] == 3) {
            mrdFindLostDevice.setQueryLostApp(true);
        } else {
            mrdFindLostDevice.setQueryLostApp(false);
        }
        mrdReadRequest.setMrdReadEnum(MrdReadEnum.FindLostDevice);
        beanToRequestJson(mrdFindLostDevice, mrdReadRequest);
    }

    /**
     * Serializes a bean into mrdReadRequest's JSON by reflection. It covers the bean class's own
     * declared fields, private and static ones included, but not inherited ones, and each field
     * name becomes a key. An ArrayList field becomes a JSON array with one object per element,
     * built one level deep from that element's declared fields.
     */
    public static void beanToRequestJson(MrdBean mrdBean, MrdReadRequest mrdReadRequest) {
        JSONObject json = new JSONObject();
        for (Field field : mrdBean.getClass().getDeclaredFields()) {
            try {
                // The field is looked up again by name, which returns the same field;
                // setAccessible lets private fields be read.
                Field declaredField = mrdBean.getClass().getDeclaredField(field.getName());
                declaredField.setAccessible(true);
                Class<?> type = declaredField.getType();
                Object value;
                // The declared type must be exactly ArrayList; a field declared as List or as
                // another type goes to the plain-value branch.
                if (type == ArrayList.class) {
                    ArrayList list = (ArrayList) declaredField.get(mrdBean);
                    JSONArray array = new JSONArray();
                    // A null list becomes an empty array.
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // An element that is not a MrdBean throws ClassCastException, caught
                            // by the outer handler, so the whole field is left out.
                            MrdBean item = (MrdBean) iterator.next();
                            JSONObject itemJson = new JSONObject();
                            for (Field itemField : item.getClass().getDeclaredFields()) {
                                try {
                                    Field itemDeclaredField = item.getClass().getDeclaredField(itemField.getName());
                                    itemDeclaredField.setAccessible(true);
                                    // A failure while reading an element field drops only that one
                                    // key from the element's object.
                                    itemJson.put(itemField.getName(), itemDeclaredField.get(item));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            array.put(itemJson);
                        }
                    }
                    value = array;
                } else {
                    value = declaredField.get(mrdBean);
                }
                // org.json's put removes the key when the value is null, so null fields are absent
                // from the output.
                json.put(field.getName(), value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The JSON and status 1 are set even if every field failed, in which case the JSON is
        // "{}".
        mrdReadRequest.setJson(json.toString());
        mrdReadRequest.setStatus(1);
    }

    /**
     * Concatenates the decimal form of each value, padding values below 10 to two characters, so
     * 22, 33, 4, 55 gives "22330455". Values of 100 or more add three digits, and a negative such
     * as -5 prints as "-5".
     */
    public static String getNumber(int[] data) {
        StringBuilder sb = new StringBuilder();
        for (int value : data) {
            if (value < 10) {
                sb.append(String.format(Locale.getDefault(), "%02d", Integer.valueOf(value)));
            } else {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    public static void logHex(int[] data) {
        if (data.length == 0) {
            return;
        }
        new StringBuilder(data.length);
        for (int value : data) {
            String.format("%02X ", Integer.valueOf(value));
        }
    }

    /**
     * Works like beanToRequestJson, but ArrayList elements are put directly as numbers, which
     * suits lists of Integer or Float. A non-Number element throws ClassCastException, and that
     * field is left out.
     */
    public static void putBeanJsonArrays(MrdBean mrdBean, MrdReadRequest mrdReadRequest) {
        JSONObject json = new JSONObject();
        for (Field field : mrdBean.getClass().getDeclaredFields()) {
            try {
                Field declaredField = mrdBean.getClass().getDeclaredField(field.getName());
                declaredField.setAccessible(true);
                if (declaredField.getType() == ArrayList.class) {
                    ArrayList list = (ArrayList) declaredField.get(mrdBean);
                    JSONArray array = new JSONArray();
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            array.put((Number) iterator.next());
                        }
                    }
                    json.put(field.getName(), array);
                } else {
                    json.put(field.getName(), declaredField.get(mrdBean));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // As in beanToRequestJson, status 1 is set after the JSON even if fields failed.
        mrdReadRequest.setJson(json.toString());
        mrdReadRequest.setStatus(1);
    }

    /**
     * Pairs keys[i] with values[i]. A JSONException stops the loop but keeps the keys already put.
     * values shorter than keys throws an ArrayIndexOutOfBoundsException, which is not caught here.
     * A null value leaves its key out.
     */
    public static String toJsonString(String[] keys, Object[] values) {
        JSONObject json = new JSONObject();
        int i = 0;
        try {
            for (; i < keys.length; i++) {
                json.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
