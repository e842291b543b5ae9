package app.db.model;

/**
 * One row of the greenDAO table "Fit_Cloud_HeartRate_Table", read and written by HeartRateDao5. The comment on
 * each field names the column it is stored in.
 */
public final class HeartRateEntity {

    /** _id */
    public Long id;
    /** MID */
    public String date;
    /** BLE_MAC */
    public String isUpateSUCCESSFUL;
    /** DATE */
    public String address;
    /** DATE_TIME */
    public String devName;
    /** DATE_YEAR */
    public Integer hour;
    /** DATE_MONTH */
    public Integer heart;
    /** DATE_WEEK */
    public Integer nx;
    /** DATE_DAY */
    public Integer ny;
    /** DATE_HOUR */
    public Integer nz;
    /** UPLOAD */
    public Integer bodystate;
    /** HISTORY */
    public Boolean modeState;
    /** HISTORY_INTACT */
    public Boolean isUploadBlueToothSUCCESSFUL;
    /** HEART_RATE */
    public Integer isUploadServerSUCCESSFUL;
    /** DATA */
    public String time1;
    /** RESERVE0 */
    public String time2;
    /** RESERVE1 */
    public String time3;

    public HeartRateEntity() {
    }

    public HeartRateEntity(Long id, String date, String isUpateSUCCESSFUL, String address, String devName, Integer hour, Integer heart, Integer nx, Integer ny, Integer nz, Integer bodystate, Boolean modeState, Boolean isUploadBlueToothSUCCESSFUL, Integer isUploadServerSUCCESSFUL, String time1, String time2, String time3) {
        this.id = id;
        this.date = date;
        this.isUpateSUCCESSFUL = isUpateSUCCESSFUL;
        this.address = address;
        this.devName = devName;
        this.hour = hour;
        this.heart = heart;
        this.nx = nx;
        this.ny = ny;
        this.nz = nz;
        this.bodystate = bodystate;
        this.modeState = modeState;
        this.isUploadBlueToothSUCCESSFUL = isUploadBlueToothSUCCESSFUL;
        this.isUploadServerSUCCESSFUL = isUploadServerSUCCESSFUL;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
    }
}
