package app.db.model;

/**
 * One row of the greenDAO table "Ble_GPS_Table", read and written by BleGpsDao. The comment on
 * each field names the column it is stored in.
 */
public final class BleGpsRecord {

    /** GPS_INDEX */
    public String value1;
    /** DATE_TIME */
    public String value2;
    /** DATE_YEAR */
    public Integer value3;
    /** DATE_MONTH */
    public Integer value4;
    /** DATE_DAY */
    public Integer value5;
    /** HOUR */
    public Integer value6;
    /** MINUTE */
    public Integer value7;
    /** SECOND */
    public Integer value8;
    /** LON */
    public Float value9;
    /** LAT */
    public Float value10;
    /** HEIGHT */
    public Integer value11;
    /** DISTANCE */
    public Integer value12;
    /** PACE */
    public Integer value13;

    public BleGpsRecord() {
    }

    public BleGpsRecord(String value1, String value2, Integer value3, Integer value4, Integer value5, Integer value6, Integer value7, Integer value8, Float value9, Float value10, Integer value11, Integer value12, Integer value13) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
    }
}
