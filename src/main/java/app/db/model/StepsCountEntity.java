package app.db.model;

/**
 * One row of the greenDAO table "StepsC_Table", read and written by StepsCountDao. The comment on
 * each field names the column it is stored in.
 */
public final class StepsCountEntity {

    /** _id */
    public Long id;
    /** MID */
    public String mid;
    /** UPLOAD */
    public Integer count;
    /** BLE_MAC */
    public String date;
    /** SUBSECTION */
    public Boolean flag;
    /** DATE_TIME */
    public String time;
    /** DATE */
    public String dateTime;
    /** DATE_YEAR */
    public Integer int1;
    /** DATE_MONTH */
    public Integer int2;
    /** DATE_WEEK */
    public Integer int3;
    /** DATE_DAY */
    public Integer int4;
    /** DATE_HOUR */
    public Integer int5;
    /** STEP */
    public Integer int6;
    /** DAY_STEP */
    public Integer int7;
    /** DISTANCE */
    public Float float1;
    /** DAY_DISTANCE */
    public Float float2;
    /** CALORIES */
    public Float float3;
    /** DAY_CALORIES */
    public Float float4;
    /** RESERVE0 */
    public String text1;
    /** RESERVE1 */
    public String text2;
    /** DATA */
    public String text3;

    public StepsCountEntity() {
    }

    public StepsCountEntity(Long id, String mid, Integer count, String date, Boolean flag, String time, String dateTime, Integer int1, Integer int2, Integer int3, Integer int4, Integer int5, Integer int6, Integer int7, Float float1, Float float2, Float float3, Float float4, String text1, String text2, String text3) {
        this.id = id;
        this.mid = mid;
        this.count = count;
        this.date = date;
        this.flag = flag;
        this.time = time;
        this.dateTime = dateTime;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.float1 = float1;
        this.float2 = float2;
        this.float3 = float3;
        this.float4 = float4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
