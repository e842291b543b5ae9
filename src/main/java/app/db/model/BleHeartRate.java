/*
 * Holds one heart-rate table row as public fields that are all nullable object types: Long,
 * String, Integer and Boolean, so any column can be absent.
 */
package app.db.model;

/**
 * One row of the greenDAO table "Ble_HeartRate_Table", read and written by BleHeartRateDao. The comment on
 * each field names the column it is stored in.
 */
public final class BleHeartRate {

    /** _id */
    public Long sensorId;
    /** MID */
    public String sensorGroupMac;
    /** BLE_MAC */
    public String mac;
    /** DATE */
    public String firmwareVer;
    /** DATE_TIME */
    public String serialNum;
    /** DATE_YEAR */
    public Integer connectionState;
    /** DATE_MONTH */
    public Integer rtcTime;
    /** DATE_WEEK */
    public Integer rtcTimeOfConn;
    /** DATE_DAY */
    public Integer rtcTimeOfDisc;
    /** DATE_HOUR */
    public Integer rtcTimeOfReadFirmwareVer;
    /** UPLOAD */
    public Integer rtcTimeOfReadSerialNum;
    /** HISTORY */
    public Boolean isAlarmMode;
    /** HISTORY_INTACT */
    public Boolean isManualMode;
    /** HEART_RATE */
    public Integer detectionInterval;
    /** DATA */
    public String defaultName;
    /** RESERVE0 */
    public String bindName;
    /** RESERVE1 */
    public String bleMacAddress;

    /**
     * Leaves every field null, for code that sets the fields one at a time.
     */
    public BleHeartRate() {
    }

    /**
     * Arguments are positional in field order. Many neighbours share a type, so swapping two of
     * them, such as rtcTimeOfConn and rtcTimeOfDisc, still compiles but stores each value in the
     * other's column.
     */
    public BleHeartRate(Long sensorId, String sensorGroupMac, String mac, String firmwareVer, String serialNum, Integer connectionState, Integer rtcTime, Integer rtcTimeOfConn, Integer rtcTimeOfDisc, Integer rtcTimeOfReadFirmwareVer, Integer rtcTimeOfReadSerialNum, Boolean isAlarmMode, Boolean isManualMode, Integer detectionInterval, String defaultName, String bindName, String bleMacAddress) {
        this.sensorId = sensorId;
        this.sensorGroupMac = sensorGroupMac;
        this.mac = mac;
        this.firmwareVer = firmwareVer;
        this.serialNum = serialNum;
        this.connectionState = connectionState;
        this.rtcTime = rtcTime;
        this.rtcTimeOfConn = rtcTimeOfConn;
        this.rtcTimeOfDisc = rtcTimeOfDisc;
        this.rtcTimeOfReadFirmwareVer = rtcTimeOfReadFirmwareVer;
        this.rtcTimeOfReadSerialNum = rtcTimeOfReadSerialNum;
        // Both flags are Boolean objects, so a null argument stays null and is not the same as
        // false.
        this.isAlarmMode = isAlarmMode;
        this.isManualMode = isManualMode;
        this.detectionInterval = detectionInterval;
        this.defaultName = defaultName;
        this.bindName = bindName;
        this.bleMacAddress = bleMacAddress;
    }
}
